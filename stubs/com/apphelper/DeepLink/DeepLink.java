// Plain stand-in of the DeepLink extension, with only the constructor this app calls.
package com.apphelper.DeepLink;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

public class DeepLink extends AndroidNonvisibleComponent {
    public DeepLink(ComponentContainer container) {
        super(container.$form());
    }
}
