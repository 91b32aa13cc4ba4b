package io.zaldatec.sameerkadryy.Fast_Shop;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

/**
 * The start command (README): launches Screen1 as Android does, with -Dlink=URL as a VIEW link,
 * lets 15 s of the app's clock pass and prints each change of what shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1Start {
    @Test
    public void start() throws Exception {
        try (CheckServer server = new CheckServer(200)) {
            String link = System.getProperty("link");
            Intent intent = link == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class, intent).setup();
            Screen1 screen = controller.get();
            System.out.println("Screen1 started" + (link == null ? "" : " by " + link));
            // The built-in check address is a placeholder: the checks go to this machine's server.
            server.pointAt(screen.Internet1);
            String shown = "";
            for (int ms = 0; ms <= 15000; ms += 100) {
                String now = (visible(screen.Vertical_loading.getView()) ? "loading panel" : "")
                        + (visible(screen.Vertical_No_internet.getView()) ? "no-connection panel" : "");
                if (!now.equals(shown)) {
                    System.out.printf("%5.1f s  shows the %s%n", ms / 1000.0, now);
                    shown = now;
                }
                Intent started = shadowOf(screen).getNextStartedActivity();
                if (started != null) {
                    String value = started.getStringExtra(Form.START_VALUE);
                    System.out.printf("%5.1f s  opens %s %s%n", ms / 1000.0, started.getComponent().getShortClassName(),
                            value == null ? "without a start value" : "with start value " + value);
                    controller.pause();
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        }
    }

    private static boolean visible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
