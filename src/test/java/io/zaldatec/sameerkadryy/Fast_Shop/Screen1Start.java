package io.zaldatec.sameerkadryy.Fast_Shop;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): launches Screen1 as Android does, with -Dlink=URL as a VIEW link,
 * serves the check's picture from 127.0.0.1, lets 15 s of the app's clock pass and prints each
 * change of what shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1Start extends Screen1Harness {
    @Test
    public void start() throws Exception {
        String link = System.getProperty("link");
        launch(link == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        String shows = "";
        for (int ms = 0; ms <= 15000; ms += 100) {
            String now = shown(screen.Vertical_loading) ? "the loading panel"
                    : shown(screen.Vertical_No_internet) ? "the no-connection panel" : "no panel";
            if (!now.equals(shows)) {
                System.out.printf("%5.1f s  shows %s%n", ms / 1000.0, now);
                shows = now;
            }
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started != null) {
                String value = started.getStringExtra(Form.START_VALUE);
                System.out.printf("%5.1f s  opens %s %s%n", ms / 1000.0, started.getComponent().getShortClassName(),
                        value == null ? "without a start value" : "with start value " + value);
                // Android pauses Screen1 when the screen it opened comes up.
                controller.pause();
            }
            pass(100);
        }
    }
}
