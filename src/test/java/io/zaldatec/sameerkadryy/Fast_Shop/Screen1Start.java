package io.zaldatec.sameerkadryy.Fast_Shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The start command (README): launches Screen1 as Android does, with -Dlink=URL as a VIEW link,
 * serves the check's picture from 127.0.0.1, lets 15 s of the app's clock pass and prints each
 * change of what shows and each error dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1Start extends Screen1Harness {
    @Test
    public void start() throws Exception {
        // Without -Dlink the screen is launched as from the home screen, with no link.
        String link = System.getProperty("link");
        launch(link == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        String shows = "";
        int errors = 0;
        // Samples every 100 ms from 0 to 15000 ms, 151 times, and prints only when something
        // changes.
        for (int ms = 0; ms <= 15000; ms += 100) {
            // If both panels were visible, the loading panel is the one reported.
            String now = shown(screen.Vertical_loading) ? "the loading panel"
                    : shown(screen.Vertical_No_internet) ? "the no-connection panel" : "no panel";
            if (!now.equals(shows)) {
                System.out.printf("%5.1f s  shows %s%n", ms / 1000.0, now);
                shows = now;
            }
            // getNextStartedActivity removes the intent it returns, so each opened screen is
            // printed once.
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started != null) {
                String value = started.getStringExtra(Form.START_VALUE);
                System.out.printf("%5.1f s  opens %s %s%n", ms / 1000.0, started.getComponent().getShortClassName(),
                        value == null ? "without a start value" : "with start value " + value);
                // Android brings up the screen that was opened (create, start, resume), then pauses and stops Screen1.
                Robolectric.buildActivity(Screen_main.class, started).setup();
                controller.pause().stop();
            }
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            // errors counts the dialogs already printed; the shown list only grows, so only new
            // dialogs are printed.
            for (; errors < dialogs.size(); errors++) {
                // Every dialog shown is taken to be an AlertDialog.
                ShadowAlertDialog error = shadowOf((AlertDialog) dialogs.get(errors));
                System.out.printf("%5.1f s  error dialog %s: %s%n", ms / 1000.0, error.getTitle(), error.getMessage());
            }
            pass(100);
        }
    }
}
