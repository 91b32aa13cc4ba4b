// Plain stand-in of the host's Image: an ImageView showing a picture from the app's assets.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class Image extends AndroidViewComponent {
    private static final String TAG = "Image";
    private final ImageView image;

    public Image(ComponentContainer container) {
        super(container, new ImageView(container.$context()));
        image = (ImageView) getView();
    }

    /** Shows the named asset file; a missing file is logged and shows nothing. */
    public void Picture(String path) {
        try (InputStream in = image.getContext().getAssets().open(path)) {
            image.setImageDrawable(Drawable.createFromStream(in, path));
        } catch (IOException e) {
            Log.w(TAG, "Cannot open picture " + path, e);
            image.setImageDrawable(null);
        }
    }

    public void Clickable(boolean clickable) {
        image.setClickable(clickable);
    }
}
