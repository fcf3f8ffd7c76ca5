package com.fenrezo.dmvchinese;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Hosts DMVFragment, the test screen, and hands it the intent's "TESTMODE": "TEST36" for a
 * 36-question test, any other value for the whole bank.
 */
public class DMVActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager brings the fragment back with its saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new DMVFragment())
                    .commit();
        }
    }

    public String getTestMode() {
        return getIntent().getStringExtra("TESTMODE");
    }
}
