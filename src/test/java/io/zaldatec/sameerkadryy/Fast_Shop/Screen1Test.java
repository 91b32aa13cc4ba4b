/*
 * Tests Screen1 through the harness, with the check server answering 200 unless a test sets 404
 * before launching. Most tests advance the app's clock 6000 ms, enough for a successful check and
 * a Clock1 tick, and then look at what Screen1 asked Android to start. Screen_main is then built
 * from that intent to read the start value it receives. Other tests call Form's handlers directly:
 * back, error reporting, event dispatch through EventDispatcher and the Kawa procedures that
 * Screen1 defines.
 */
package io.zaldatec.sameerkadryy.Fast_Shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test extends Screen1Harness {
    private static final String LINK = "https://shop.example/product/7";

    @Test
    public void startShowsTheDesignWithTheLoadingPanel() throws Exception {
        launch(new Intent(Intent.ACTION_MAIN));
        assertEquals("Screen1", screen.getTitle().toString());
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        assertEquals(-1, ((ColorDrawable) screen.Vertical_Arrangement1.getView().getBackground()).getColor());
        assertTrue(shown(screen.Vertical_loading));
        assertFalse(shown(screen.Vertical_No_internet));
        assertFalse(shown(screen.Web_Viewer1));
        assertEquals("https://shop.example/", screen.Web_Viewer1.HomeUrl());
        assertTrue(shadowOf((WebView) screen.Web_Viewer1.getView()).wasClearCacheCalled());
        assertNotNull(((ImageView) screen.Image1.getView()).getDrawable());
    }

    @Test
    public void clockOpensScreenMainOnceOnline() throws Exception {
        launch(new Intent(Intent.ACTION_MAIN));
        pass(6000);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Screen_main.class.getName(), started.getComponent().getClassName());
        // A MAIN intent has no data and no start value extra, so Form.startValue gives "", and
        // that is what Screen_main receives.
        assertEquals("", Robolectric.buildActivity(Screen_main.class, started).create().get().startValue());
    }

    @Test
    public void clockPassesTheShopLinkOnToScreenMain() throws Exception {
        // For a VIEW intent, startValue gives the data URI, so the link itself is passed on as
        // Screen_main's start value.
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse(LINK)));
        pass(6000);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(LINK, Robolectric.buildActivity(Screen_main.class, started).create().get().startValue());
    }

    @Test
    public void checksKeepUpdatingScreen1WhileScreenMainIsUp() throws Exception {
        launch(new Intent(Intent.ACTION_MAIN));
        pass(6000);
        Robolectric.buildActivity(Screen_main.class, shadowOf(screen).getNextStartedActivity()).setup();
        // As on Android, Screen_main comes up and Screen1 is paused and stopped but stays alive,
        // so its checks go on.
        controller.pause().stop();
        server.status = 404;
        pass(5000);
        // The failed check must set Screen1's internet variable to 0 and show its panel without an
        // error dialog, even though Screen1 is behind Screen_main.
        assertEquals(0, ((Number) screen.global$Mnvar$Mnenvironment.get(Screen1.INTERNET_VAR)).intValue());
        assertTrue(shown(screen.Vertical_No_internet));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void clockOpensNothingWhileOffline() throws Exception {
        server.status = 404;
        launch(new Intent(Intent.ACTION_MAIN));
        pass(6000);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void clockRaisesNoTimerWhileScreen1IsPaused() throws Exception {
        launch(new Intent(Intent.ACTION_MAIN));
        controller.pause();
        // While Screen1 is paused, Clock1's ticks must raise no Timer, so nothing opens; after
        // resume, the next ticks open Screen_main.
        pass(6000);
        assertNull(shadowOf(screen).getNextStartedActivity());
        controller.resume();
        pass(6000);
        assertNotNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void backLeavesScreen1Open() throws Exception {
        launch(new Intent(Intent.ACTION_MAIN));
        screen.onBackPressed();
        // Form ends the screen only when no BackPressed handler ran, so Screen1 must handle the
        // event.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void errorsShowADialogWhoseButtonEndsTheScreen() throws Exception {
        launch(new Intent(Intent.ACTION_MAIN));
        screen.processException(new IllegalStateException("broken"));
        assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // YailRuntimeError takes the message first and the title second, as the two asserts below
        // show.
        screen.processException(new YailRuntimeError("no such screen", "Screen not found"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Screen not found", shadowOf(dialog).getTitle().toString());
        assertEquals("no such screen", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // pass(0) lets the click's posted work run so that the screen can finish.
        pass(0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eventsOfAnUnboundComponentNameAreDroppedForGood() throws Exception {
        launch(new Intent(Intent.ACTION_MAIN));
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Timer");
        // "Ghost" has no bound component yet, so the form handles nothing and returns false.
        assertFalse(screen.dispatchEvent(screen.Clock1, "Ghost", "Timer", new Object[0]));
        List<String> ran = new ArrayList<>();
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.Clock1);
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Timer"), new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                ran.add("Ghost$Timer");
                return null;
            }
        });
        // Even with Ghost and Ghost$Timer now bound, the Timer dispatch must not run the handler;
        // the test expects the earlier failed dispatch to have dropped Ghost from delegation for
        // good.
        EventDispatcher.dispatchEvent(screen.Clock1, "Timer");
        assertTrue(ran.isEmpty());
    }

    @Test
    public void proceduresRejectArgumentsOfTheWrongType() throws Throwable {
        launch(new Intent(Intent.ACTION_MAIN));
        // The lookup takes a symbol: the string "Clock1" throws WrongType, while the symbol
        // CLOCK1_NAME finds the component.
        assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Clock1"));
        assertSame(screen.Clock1, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(Screen1.CLOCK1_NAME));
    }

    @Test
    public void symbolAppendJoinsSymbolNames() throws Throwable {
        // Joining the symbols Clock1 and $Timer must give the same interned handler symbol; a
        // plain string part throws WrongType.
        assertSame(Screen1.CLOCK1_TIMER_HANDLER,
                Screen1.symbolAppend(new Object[]{Screen1.CLOCK1_NAME, misc.string$To$Symbol("$Timer")}));
        assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[]{Screen1.CLOCK1_NAME, "$Timer"}));
    }
}
