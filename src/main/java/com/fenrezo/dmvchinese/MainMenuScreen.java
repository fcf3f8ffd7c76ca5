package com.fenrezo.dmvchinese;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher: a 36-question test, a test of all questions, or the review of all answers.
 */
public class MainMenuScreen extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu_screen);
        startOnClick(R.id.test36Button, DMVActivity.class, "TEST36");
        startOnClick(R.id.testAllButton, DMVActivity.class, "TESTALL");
        startOnClick(R.id.reviewButton, AllAnswersReview.class, "TESTALL");
    }

    /** Makes the button start the screen with the given "TESTMODE" extra. */
    private void startOnClick(int buttonId, final Class<?> screen, final String testMode) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainMenuScreen.this, screen);
                intent.putExtra("TESTMODE", testMode);
                startActivity(intent);
            }
        });
    }
}
