package com.fenrezo.dmvchinese;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the score out of the question total, both sent by the Finish buttons as String extras.
 */
public class FinishMenuScreen extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finish_menu_screen);
        TextView scoreTextView = findViewById(R.id.scoreTV);
        scoreTextView.setText(getString(R.string.score_text,
                getIntent().getStringExtra("score"), getIntent().getStringExtra("questionTotal")));
    }
}
