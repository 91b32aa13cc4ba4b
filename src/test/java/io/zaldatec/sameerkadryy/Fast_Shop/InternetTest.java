/*
 * Exercises Screen1's Internet component through the harness. Each test changes how the check
 * server answers, advances the main looper's clock with pass, and then reads which of
 * Vertical_loading and Vertical_No_internet is visible or how many requests arrived. The harness
 * runs each check inline on the main thread, so advancing the clock is what makes checks happen.
 * GetNetworkType is instead checked against active networks set on Robolectric's
 * ConnectivityManager shadow.
 */
package io.zaldatec.sameerkadryy.Fast_Shop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class InternetTest extends Screen1Harness {
    @Test
    public void aSuccessfulCheckSavesThePictureAndShowsTheLoadingPanel() throws Exception {
        // The first check fails, so the later switch to 200 must be picked up by a following check
        // within 5000 ms.
        server.status = 404;
        launch(new Intent(Intent.ACTION_MAIN));
        server.status = 200;
        pass(5000);
        assertTrue(shown(screen.Vertical_loading));
        assertFalse(shown(screen.Vertical_No_internet));
        File saved = new File(screen.getExternalFilesDir(null), "loding/test_image.jpg");
        // Equal bytes show that the whole picture body was written to the file.
        assertArrayEquals(server.picture, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aFailedStalledOrRefusedCheckShowsTheNoConnectionPanel() throws Exception {
        server.status = 404;
        launch(new Intent(Intent.ACTION_MAIN));
        assertTrue(shown(screen.Vertical_No_internet));
        assertFalse(shown(screen.Vertical_loading));
        server.status = 200;
        pass(5000);
        // A check that gets only part of the picture must still leave the no-connection panel up.
        server.stall = true;
        pass(5000);
        assertTrue(shown(screen.Vertical_No_internet));
        // With the port closed, the check's connection is refused.
        server.close();
        pass(5000);
        assertTrue(shown(screen.Vertical_No_internet));
        assertFalse(shown(screen.Vertical_loading));
    }

    @Test
    public void stopCheckingOrClosingTheScreenEndsTheChecksAndStartCheckingResumesThem() throws Exception {
        launch(new Intent(Intent.ACTION_MAIN));
        screen.Internet1.StopChecking();
        int requests = server.requests.get();
        // 15000 ms with checking stopped must add no request to the count taken just after
        // stopping.
        pass(15000);
        assertEquals(requests, server.requests.get());
        screen.Internet1.StartChecking();
        // pass(0) runs only the tasks already due, so StartChecking itself must send exactly one
        // check at once.
        pass(0);
        assertEquals(requests + 1, server.requests.get());
        // After Screen1 is destroyed, the count stays at requests + 1 however long the clock runs.
        controller.pause().stop().destroy();
        pass(15000);
        assertEquals(requests + 1, server.requests.get());
    }

    @Test
    public void getNetworkTypeTellsWifiMobileAndNoConnection() throws Exception {
        launch(new Intent(Intent.ACTION_MAIN));
        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Ethernet is neither WiFi nor mobile, so it reads as No Connection, as does having no
        // active network below.
        int[] types = {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_ETHERNET};
        String[] answers = {"WiFi", "Mobile", "No Connection"};
        for (int i = 0; i < types.length; i++) {
            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, types[i], 0, true, NetworkInfo.State.CONNECTED));
            assertEquals(answers[i], screen.Internet1.GetNetworkType());
        }
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("No Connection", screen.Internet1.GetNetworkType());
    }
}
