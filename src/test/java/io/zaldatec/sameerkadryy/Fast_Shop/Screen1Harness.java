package io.zaldatec.sameerkadryy.Fast_Shop;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

/** Launches Screen1 as Android does, with its connection check pointed at a server on 127.0.0.1. */
abstract class Screen1Harness {
    CheckServer server;
    ActivityController<Screen1> controller;
    Screen1 screen;

    @Before
    public void serve() throws Exception {
        // Every test starts with a server that answers 200; tests change the status afterwards.
        server = new CheckServer(200);
        // Each check runs at once on the main thread, so the app's clock alone decides what happens.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopServing() {
        server.close();
    }

    Screen1 launch(Intent intent) throws Exception {
        controller = Robolectric.buildActivity(Screen1.class, intent).create();
        screen = controller.get();
        // Internet1 exists only after create, so the check is pointed at the server between create
        // and start.
        server.pointAt(screen.Internet1);
        controller.start().postCreate(null).resume().visible();
        return screen;
    }

    static void pass(long milliseconds) {
        // Advances the paused main looper's clock and runs everything that falls due, clock ticks
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }

    static boolean shown(AndroidViewComponent component) {
        // INVISIBLE and GONE both count as not shown.
        return component.getView().getVisibility() == View.VISIBLE;
    }
}
