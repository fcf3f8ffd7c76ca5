package com.fenrezo.dmvchinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** What the screen tests share: taps as a person makes them, and reads of what is shown. */
final class Screens {

    static final int[] CHOICE_IDS = {R.id.answer1TV, R.id.answer2TV, R.id.answer3TV};

    private Screens() {
    }

    /** Starts the app as Android does: the package's launcher activity, set up and shown. */
    static Activity startFromLauncher() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fenrezo.dmvchinese");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /** Starts a screen with the given "TESTMODE", set up, shown and with its posted work run. */
    static <T extends Activity> ActivityController<T> start(Class<T> screen, String testMode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("TESTMODE", testMode);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Recreates the screen, as a rotation does, and returns the new activity. */
    static <T extends Activity> T recreate(ActivityController<T> controller) {
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Taps a view only if a person could: it is shown and clickable. */
    static void tap(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        assertTrue("shown", view.isShown());
        assertTrue("clickable", view.isClickable());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Button choice(Activity activity, int number) {
        return activity.findViewById(CHOICE_IDS[number - 1]);
    }

    static String question(Activity activity) {
        return ((TextView) activity.findViewById(R.id.questionTV)).getText().toString();
    }

    static boolean shown(Activity activity, int viewId) {
        return activity.findViewById(viewId).isShown();
    }

    /** The drawable resource that a view's background was made from. */
    static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** The bank entry that the screen (the activity or fragment holding the bank) shows now. */
    static AnswerList current(Object screen) throws ReflectiveOperationException {
        Field bank = screen.getClass().getDeclaredField("mQuestionBank");
        Field index = screen.getClass().getDeclaredField("mCurrentIndex");
        bank.setAccessible(true);
        index.setAccessible(true);
        return ((AnswerList[]) bank.get(screen))[index.getInt(screen)];
    }

    /** Taps the Finish button and returns the intent it starts, which opens FinishMenuScreen. */
    static Intent finish(Activity activity) {
        tap(activity, R.id.finishButton);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinishMenuScreen.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /** A check of the question on screen. */
    interface QuestionCheck {
        void check() throws ReflectiveOperationException;
    }

    /**
     * Taps Next until it gives way to Finish, checking each question shown, the first included,
     * and that Finish is hidden until the last; returns the number of the last question.
     */
    static int nextToTheEnd(Activity activity, QuestionCheck check)
            throws ReflectiveOperationException {
        int number = Integer.parseInt(question(activity).replaceAll("#(\\d+):.*", "$1"));
        check.check();
        while (shown(activity, R.id.nextButton)) {
            assertFalse(shown(activity, R.id.finishButton));
            tap(activity, R.id.nextButton);
            number++;
            assertTrue(question(activity).startsWith("#" + number + ":"));
            check.check();
        }
        assertTrue(shown(activity, R.id.finishButton));
        return number;
    }

    /** Checks that the question shows its sign picture, or takes no room when it has none. */
    static void assertPicture(Activity activity, AnswerList entry) {
        ImageView picture = activity.findViewById(R.id.questionIV);
        if (entry.getQuestionType() == 1) {
            assertEquals(0, picture.getLayoutParams().width);
        } else {
            assertEquals(300, picture.getLayoutParams().width);
            assertEquals(entry.getQuestionType(),
                    shadowOf(picture.getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * Checks that the right choice is marked green, a wrong pick (0 for none) red and the rest
     * neutral, with all three choices locked.
     */
    static void assertMarkedAndLocked(Activity activity, int right, int wrongPick) {
        for (int n = 1; n <= 3; n++) {
            assertEquals(n == right ? R.drawable.button_right_answer
                    : n == wrongPick ? R.drawable.button_wrong_answer
                    : R.drawable.button_shape_shadowed, background(choice(activity, n)));
            assertFalse(choice(activity, n).isClickable());
        }
    }

    /** A choice other than the right one. */
    static int wrongChoice(AnswerList entry) {
        return entry.getAnswer() % 3 + 1;
    }
}
