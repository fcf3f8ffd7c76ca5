/*
 * Drives the answer review screen under Robolectric in both test modes. Every question it shows
 * must have its picture and its right choice marked, with all choices locked. start keeps the
 * controller in a field, so assertMarked and the recreation test reach the activity that is live
 * at that moment. Screens does the tapping and reading.
 */
package com.fenrezo.dmvchinese;

import static com.fenrezo.dmvchinese.Screens.finish;
import static com.fenrezo.dmvchinese.Screens.question;
import static com.fenrezo.dmvchinese.Screens.shown;
import static com.fenrezo.dmvchinese.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AllAnswersReviewTest {

    /**
     * Set by start. After Screens.recreate, controller.get() returns the new activity instead of
     * the first one.
     */
    private ActivityController<AllAnswersReview> controller;

    private AllAnswersReview start(String testMode) {
        controller = Screens.start(AllAnswersReview.class, testMode);
        return controller.get();
    }

    /** The question on screen shows its picture and its right answer marked, all choices locked. */
    private void assertMarked() throws ReflectiveOperationException {
        AllAnswersReview activity = controller.get();
        AnswerList entry = Screens.current(activity);
        Screens.assertPicture(activity, entry);
        Screens.assertMarkedAndLocked(activity, entry.getAnswer(), 0);
    }

    @Test
    public void reviewingAllAnswersWalksTheWholeBankMarked() throws Exception {
        AllAnswersReview activity = start("TESTALL");
        assertTrue(question(activity).startsWith("#1:Question "));
        assertFalse(shown(activity, R.id.previousButton));

        // Each of the 182 questions, #1 included, is checked as Next moves through it. A review
        // never records a pick, so Finish sends a score of 0.
        assertEquals(182, Screens.nextToTheEnd(activity, this::assertMarked));
        Intent result = finish(activity);
        assertEquals("0", result.getStringExtra("score"));
        assertEquals("182", result.getStringExtra("questionTotal"));
    }

    @Test
    public void a36ReviewStopsAt36AndPreviousKeepsTheMarking() throws Exception {
        AllAnswersReview activity = start("TEST36");
        assertEquals(36, Screens.nextToTheEnd(activity, () -> { }));

        tap(activity, R.id.previousButton);
        assertTrue(question(activity).startsWith("#35:"));
        assertMarked();
        assertEquals("36", finish(activity).getStringExtra("questionTotal"));
    }

    @Test
    public void recreationKeepsTheQuestionNumberAndFinish() throws Exception {
        start("TEST36");
        Screens.nextToTheEnd(controller.get(), () -> { });
        String last = question(controller.get());

        // The recreated activity must show #36 again, with Finish in place of Next, and the answer
        // still marked.
        AllAnswersReview activity = Screens.recreate(controller);
        assertEquals(last, question(activity));
        assertTrue(shown(activity, R.id.finishButton));
        assertFalse(shown(activity, R.id.nextButton));
        assertMarked();
    }
}
