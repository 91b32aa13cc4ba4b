// Plain stand-in of the host's Component interface, written from this app's calls.
package com.google.appinventor.components.runtime;

public interface Component {
    /** The form that gets this component's events. */
    HandlesEventDispatching getDispatchDelegate();
}
