/*
 * Runs the test screen hosted by DMVActivity under Robolectric: answering, skipping, paging back,
 * finishing, recreation and the banner. The bank and the current index live in the fragment placed
 * in android.R.id.content, so current reads them from there by reflection. Taps and checks go
 * through the activity's views via Screens. The tests expect a pick to be scored, toasted,
 * coloured and locked. A question passed with Next and no pick must lock too, showing only its
 * answer.
 */
package com.fenrezo.dmvchinese;

import static com.fenrezo.dmvchinese.Screens.choice;
import static com.fenrezo.dmvchinese.Screens.finish;
import static com.fenrezo.dmvchinese.Screens.question;
import static com.fenrezo.dmvchinese.Screens.shown;
import static com.fenrezo.dmvchinese.Screens.tap;
import static com.fenrezo.dmvchinese.Screens.wrongChoice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DMVActivityTest {

    /**
     * Kept so that recreate can swap in the new activity. current then reads the fragment of the
     * activity shown now.
     */
    private ActivityController<DMVActivity> controller;

    private DMVActivity start(String testMode) {
        controller = Screens.start(DMVActivity.class, testMode);
        return controller.get();
    }

    /** The bank entry on screen, read from the fragment that holds the bank. */
    private AnswerList current() throws ReflectiveOperationException {
        return Screens.current(controller.get().getSupportFragmentManager()
                .findFragmentById(android.R.id.content));
    }

    private void tapChoice(int number) {
        tap(controller.get(), Screens.CHOICE_IDS[number - 1]);
    }

    private int nextToTheEnd() throws ReflectiveOperationException {
        return Screens.nextToTheEnd(controller.get(), () -> { });
    }

    @Test
    public void aTestOf36IsTakenToFinishWithItsScore() throws Exception {
        DMVActivity activity = start("TEST36");
        assertTrue(question(activity).startsWith("#1:Question "));
        assertFalse(shown(activity, R.id.previousButton));

        tapChoice(current().getAnswer());
        tap(activity, R.id.nextButton);
        // wrongChoice gives answer % 3 + 1, so an answer of 3 gives choice 1 and an answer of 1
        // gives 2. This wrong pick on #2 adds nothing, which leaves the score at 1.
        tapChoice(wrongChoice(current()));

        assertEquals(36, nextToTheEnd());
        Intent result = finish(activity);
        assertEquals("1", result.getStringExtra("score"));
        assertEquals("36", result.getStringExtra("questionTotal"));
    }

    @Test
    public void aTapColoursThePickRevealsTheAnswerToastsAndLocks() throws Exception {
        DMVActivity activity = start("TEST36");
        int right = current().getAnswer();
        tapChoice(right);
        assertEquals("Correct!", ShadowToast.getTextOfLatestToast());
        // A wrongPick of 0 means only the right choice is coloured and the other two stay neutral.
        Screens.assertMarkedAndLocked(activity, right, 0);

        tap(activity, R.id.nextButton);
        right = current().getAnswer();
        int wrong = wrongChoice(current());
        tapChoice(wrong);
        assertEquals("Incorrect!", ShadowToast.getTextOfLatestToast());
        Screens.assertMarkedAndLocked(activity, right, wrong);
    }

    @Test
    public void aSkippedQuestionCountsNothingAndOpensLockedWithItsAnswer() throws Exception {
        DMVActivity activity = start("TEST36");
        int right = current().getAnswer();
        int wrong = wrongChoice(current());
        tapChoice(wrong);
        tap(activity, R.id.nextButton);
        assertTrue(choice(activity, 1).isClickable());
        int skippedAnswer = current().getAnswer();

        tap(activity, R.id.previousButton);
        assertTrue(question(activity).startsWith("#1:"));
        assertFalse(shown(activity, R.id.previousButton));
        Screens.assertMarkedAndLocked(activity, right, wrong);

        tap(activity, R.id.nextButton);
        assertTrue(question(activity).startsWith("#2:"));
        // Passing #2 with Next and no pick locked it, so it comes back showing its answer with no
        // pick marked.
        Screens.assertMarkedAndLocked(activity, skippedAnswer, 0);
        nextToTheEnd();
        assertEquals("0", finish(activity).getStringExtra("score"));
    }

    @Test
    public void theWholeBankShowsItsPicturesAndItsLastQuestionStaysOpen() throws Exception {
        DMVActivity activity = start("TESTALL");
        // The lambda runs once for each of the 182 questions, checking the picture against the
        // entry's questionType.
        assertEquals(182, Screens.nextToTheEnd(activity,
                () -> Screens.assertPicture(activity, current())));
        // The last question is still clickable here, which tap asserts, so one right pick gives a
        // score of 1.
        tapChoice(current().getAnswer());
        Intent result = finish(activity);
        assertEquals("1", result.getStringExtra("score"));
        assertEquals("182", result.getStringExtra("questionTotal"));
    }

    @Test
    public void recreationKeepsTheQuestionScorePicksAndFinish() throws Exception {
        DMVActivity activity = start("TEST36");
        tapChoice(current().getAnswer());
        nextToTheEnd();
        String last = question(activity);

        activity = Screens.recreate(controller);
        // Only one fragment is allowed: DMVActivity adds its fragment only when there is no saved
        // state, and the restored one is reused.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertEquals(last, question(activity));
        assertTrue(shown(activity, R.id.finishButton));
        assertFalse(shown(activity, R.id.nextButton));

        tap(activity, R.id.previousButton);
        assertTrue(question(activity).startsWith("#35:"));
        // #35 was passed without a pick before recreation and stays locked. The score of 1 from #1
        // survives as well.
        assertFalse(choice(activity, 1).isClickable());
        assertEquals("1", finish(activity).getStringExtra("score"));
    }

    @Test
    public void theBannerGoesIntoItsContainerOnceLaidOut() {
        DMVActivity activity = start("TEST36");
        ViewGroup container = (ViewGroup) activity.findViewById(R.id.ad_view_container);
        // Screens.start idles the main looper after setup, so work posted during setup has run
        // before this count.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }
}
