package com.app.logomakerofflineclone;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The saved designs screen: it shows SavedDrawingFragment.
 */
public class SavedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, new SavedDrawingFragment())
                    .commit();
        }
    }
}
