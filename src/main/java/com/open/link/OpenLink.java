/*
 * Hands a URL string to any app that can view it through the single OpenURL block. The container
 * is kept so that its context can start the activity at call time.
 */
package com.open.link;

import android.content.Intent;
import android.net.Uri;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

@DesignerComponent(
    version = 1,
    description = "Opens a URL when a button is pressed.",
    category = ComponentCategory.EXTENSION,
    nonVisible = true,
    iconName = "https://example.com/icon.png"
)
@SimpleObject(external = true)
public class OpenLink extends AndroidNonvisibleComponent {

    /**
     * The whole container is kept, and OpenURL reads its context on each call.
     */
    private ComponentContainer container;

    public OpenLink(ComponentContainer container) {
        super(container.$form());
        this.container = container;
    }

    @SimpleFunction(description = "Opens the given URL in the device's web browser.")
    public void OpenURL(String url) {
        try {
            // Uri.parse does no validation, so the string reaches the intent as given; when no app
            // accepts it, startActivity throws and the catch only prints the trace.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            container.$context().startActivity(intent);
        } catch (Exception e) {
            // Handle exceptions (e.g., no app can open the URL)
            e.printStackTrace();
        }
    }
}
