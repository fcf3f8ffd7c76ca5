package com.fenrezo.dmvchinese;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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

    /** Taps a view only if a person could: it is shown and clickable. */
    static void tap(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        assertTrue("shown", view.isShown());
        assertTrue("clickable", view.isClickable());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Button choice(Activity activity, int number) {
        return (Button) activity.findViewById(CHOICE_IDS[number - 1]);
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

    /** A choice other than the right one. */
    static int wrongChoice(AnswerList entry) {
        return entry.getAnswer() % 3 + 1;
    }
}
