/*
 * Checks that OpenLink and OpenFile, created directly on a launched Screen1, ask Android to view a
 * link or a file. Robolectric records the started intents instead of opening anything, and
 * getNextStartedActivity takes each one off in turn.
 */
package io.zaldatec.sameerkadryy.Fast_Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.open.file.OpenFile;
import com.open.link.OpenLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class OpenComponentsTest extends Screen1Harness {
    @Test
    public void openUrlStartsAViewIntentForTheUrl() throws Exception {
        launch(new Intent(Intent.ACTION_MAIN));
        new OpenLink(screen).OpenURL("https://shop.example/cart");
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://shop.example/cart"), started.getData());
    }

    @Test
    public void openFileStartsAViewIntentWithTheTypeOfAnExistingFile() throws Exception {
        launch(new Intent(Intent.ACTION_MAIN));
        // Robolectric's MimeTypeMap is empty until taught, so the pdf type is added here for the
        // type assertion.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        File file = new File(screen.getFilesDir(), "catalogue.pdf");
        // Only the file's existence and extension matter to the check; the four bytes just give it
        // some content.
        Files.write(file.toPath(), new byte[]{'%', 'P', 'D', 'F'});
        OpenFile opener = new OpenFile(screen);
        opener.OpenFile(file.getPath());
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.fromFile(file), started.getData());
        assertEquals("application/pdf", started.getType());
        opener.OpenFile(new File(screen.getFilesDir(), "missing.pdf").getPath());
        // This is null because no intent was started for the missing file; the earlier intent was
        // already taken off.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
