/*
 * Checks that FinishMenuScreen shows the score and the total it receives as String extras, which
 * is the form the Finish buttons send them in.
 */
package com.fenrezo.dmvchinese;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FinishMenuScreenTest {

    @Test
    public void itShowsTheScoreOutOfTheTotalItWasSent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishMenuScreen.class)
                .putExtra("score", "30")
                .putExtra("questionTotal", "36");
        FinishMenuScreen screen =
                Robolectric.buildActivity(FinishMenuScreen.class, intent).setup().get();
        TextView score = screen.findViewById(R.id.scoreTV);
        // Only "30/36" is matched, so the test does not depend on the rest of the score_text
        // wording.
        assertTrue(score.getText().toString().contains("30/36"));
    }
}
