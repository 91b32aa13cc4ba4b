/*
 * Opens a file on the device in whichever app can view its type. OpenFile checks that the path
 * exists, builds a file URI from it, gets a MIME type from the path's extension through
 * getMimeType, and starts a view activity with both. A missing file or any thrown exception ends
 * the call quietly, with no result or event.
 */
package com.open.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

import java.io.File;

@DesignerComponent(
        version = 1,
        description = "Opens a file given its path.",
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = "https://example.com/icon.png"
)
@SimpleObject(external = true)
public class OpenFile extends AndroidNonvisibleComponent {
    /**
     * Context taken from the container and used only to start the view activity.
     */
    private Context context;

    public OpenFile(ComponentContainer container) {
        super(container.$form());
        this.context = container.$context();
    }

    private String getMimeType(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        // Only a null extension falls back to the wildcard type; for example "/sdcard/a.pdf" gives
        // "pdf" and then the map's type for it.
        if (extension != null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return "*/*";  // Default MIME type if unable to determine
    }

    @SimpleFunction(description = "Open a file given its path.")
    public void OpenFile(String filePath) {
        try {
            File file = new File(filePath);
            if (file.exists()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.fromFile(file);
                intent.setDataAndType(uri, getMimeType(filePath));
                // setFlags replaces any flags already on the intent, and no-history keeps the
                // opened activity off the back stack once the user leaves it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Errors are silently ignored
        }
    }
}
