/*
 * Starts the app from its launcher intent and checks that each of the three menu buttons starts
 * the right screen with the right TESTMODE.
 */
package com.fenrezo.dmvchinese;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuScreenTest {

    @Test
    public void theLauncherStartsEachScreenWithItsTestMode() throws Exception {
        Activity menu = Screens.startFromLauncher();

        assertStarts(menu, R.id.test36Button, DMVActivity.class, "TEST36");
        assertStarts(menu, R.id.testAllButton, DMVActivity.class, "TESTALL");
        assertStarts(menu, R.id.reviewButton, AllAnswersReview.class, "TESTALL");
    }

    private static void assertStarts(Activity menu, int buttonId, Class<?> screen, String mode) {
        Screens.tap(menu, buttonId);
        // getNextStartedActivity takes the intent off Robolectric's record of started activities,
        // so each call sees the one started by the tap just made.
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(mode, started.getStringExtra("TESTMODE"));
    }
}
