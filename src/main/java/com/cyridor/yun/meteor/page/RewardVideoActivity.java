/*
 * Shows a RewardFragment in a full-window container and passes it the launching intent's extras as
 * arguments. The back key does nothing, so the fragment's own flow controls when the activity
 * ends.
 */
package com.cyridor.yun.meteor.page;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cyridor.yun.R;

import unnamed.AppContextHolder;

public class RewardVideoActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppContextHolder.setupWindow(this);
        setContentView(R.layout.meteor_container);
        Fragment rewardFragment = new RewardFragment();
        rewardFragment.setArguments(getIntent().getExtras());
        // Committing while allowing state loss lets the fragment be added even if the state was
        // already saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, rewardFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // back press is ignored
    }
}
