/*
 * Starts the game the way the launcher does and provides helpers that the other tests import.
 * launch resolves the package's launch intent to its activity class, builds the activity through
 * setup and drains the main looper so posted start-up work has run. touch sends a press and a
 * release, then drains the looper again, so a click handler and anything it posts have finished
 * before a test reads state.
 */
package com.valrolio.cognitivecraze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    public static ActivityController<? extends CognitiveCraze> launch() throws ClassNotFoundException {
        ConCraCle app = (ConCraCle) RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The screen class comes from the launch intent instead of being named, and asSubclass
        // throws if it isn't a CognitiveCraze.
        Class<? extends CognitiveCraze> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(CognitiveCraze.class);
        ActivityController<? extends CognitiveCraze> controller = Robolectric.buildActivity(screen, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    public static List<String> words(GridLayout grid) {
        List<String> words = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Each child is cast to TextView; a grid holding any other view throws
            // ClassCastException.
            words.add(((TextView) grid.getChildAt(i)).getText().toString());
        }
        return words;
    }

    public static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // A down and an up with the same time at point (1,1) inside the view make a tap, which
        // fires the view's click listener.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsOnLevelOneMemorizing() throws Exception {
        CognitiveCraze game = launch().get();
        // Prints the starting state for reading in the test output; the assertions below don't
        // depend on it.
        System.out.println(game.timerText.getText() + "\n" + words(game.wordGrid) + "\n"
                + game.selectionTitle.getText() + ": " + words(game.selectionGrid) + "\n" + game.scoreText.getText());
        assertTrue(game.getApplication() instanceof ConCraCle);
        assertEquals(1, game.level);
        assertEquals(3, game.wordGrid.getChildCount());
        assertEquals(List.of("", "", ""), words(game.selectionGrid));
        // With no rounds played, the share after the dash is empty.
        assertEquals("0 / 0 - ", game.scoreText.getText().toString());
        assertTrue(game.timerText.getText().toString().startsWith("Memorize the words!"));
    }
}
