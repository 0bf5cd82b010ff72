/*
 * Builds the saved screen from a ViewPager and a TabLayout: the pager's adapter holds a designs
 * fragment and a logos fragment, titled "Designs" and "Logos", and the tabs are tied to that pager
 * so each tab takes its text from the adapter's page titles.
 */
package com.app.logomakerofflineclone;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.logomakerofflineclone.adapter.LogoPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The saved screen: saved designs (SavedDrawingFragment) and saved logos (SavedLogosFragment), one
 * tab each, designs first.
 */
public class SavedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved);
        ViewPager viewPager = findViewById(R.id.viewpager);
        // The fragment list and the title list are matched by index, so they must stay the same
        // length and in the same order.
        viewPager.setAdapter(new LogoPagerAdapter(getSupportFragmentManager(),
                new ArrayList<Fragment>(Arrays.asList(new SavedDrawingFragment(), new SavedLogosFragment())),
                new ArrayList<>(Arrays.asList("Designs", "Logos"))));
        ((TabLayout) findViewById(R.id.tablayout)).setupWithViewPager(viewPager);
    }
}
