// Plain stand-in of the host's OnDestroyListener: told when its form is destroyed.
package com.google.appinventor.components.runtime;

public interface OnDestroyListener {
    void onDestroy();
}
