// Plain stand-in of the host's ProgressBar: the platform's indeterminate spinner.
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;

public class ProgressBar extends AndroidViewComponent {
    private final android.widget.ProgressBar bar;

    public ProgressBar(ComponentContainer container) {
        super(container, new android.widget.ProgressBar(container.$context()));
        bar = (android.widget.ProgressBar) getView();
        bar.setIndeterminate(true);
    }

    /** Every style shows the platform spinner in this stand-in. */
    public void AnimationStyle(String style) {
    }

    public void Color(int color) {
        bar.setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
