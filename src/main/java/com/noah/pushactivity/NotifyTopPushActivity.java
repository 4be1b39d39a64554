/*
 * Shows a pushed message whose action button takes its text from the label extra when that is
 * non-empty, and the click goes to NotifyActionClickListener with the action and label.
 * handleAction opens a non-empty action as a uri through ACTION_VIEW, then finishes the screen.
 */
package com.noah.pushactivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gmiles.cleaner.R;

import unnamed.NotifyActionClickListener;

/** A pushed message shown at the top: its button opens the message's action (a link) and closes the screen. */
public class NotifyTopPushActivity extends AppCompatActivity {
    public static final String EXTRA_ACTION = "action";
    public static final String EXTRA_LABEL = "label";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_top_push);
        String action = getIntent().getStringExtra(EXTRA_ACTION);
        String label = getIntent().getStringExtra(EXTRA_LABEL);
        TextView button = findViewById(R.id.notify_top_push_action);
        // An empty or missing label keeps the layout's own button text.
        if (!TextUtils.isEmpty(label)) {
            button.setText(label);
        }
        button.setOnClickListener(new NotifyActionClickListener(this, action, label));
    }

    public void handleAction(String action) {
        if (!TextUtils.isEmpty(action)) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action)));
            } catch (ActivityNotFoundException e) {
                Log.w("NotifyTopPushActivity", "nothing opens " + action, e);
            }
        }
        finish();
    }
}
