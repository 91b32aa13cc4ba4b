// Plain stand-in of the host's ComponentCategory, with only the category this app uses.
package com.google.appinventor.components.common;

public enum ComponentCategory {
    EXTENSION
}
