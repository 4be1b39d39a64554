package com.cyridor.yun.component.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gmiles.cleaner.R;

import org.json.JSONObject;

import unnamed.LogUtil;
import unnamed.LogoutResponseListener;
import unnamed.NetworkClients;

/**
 * Tells the user that they were logged out; the hint to show waits here until cleared. Confirming sends the
 * logout to the backend, whose answer ends the login state and this screen.
 */
public class LogoutHintActivity extends AppCompatActivity {
    public static String hint;

    public static void clearHint() {
        hint = null;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView hintView = new TextView(this);
        hintView.setText(hint);
        Button confirm = new Button(this);
        confirm.setText(R.string.logout_hint_confirm);
        confirm.setOnClickListener(v -> NetworkClients.queue(this).add(new JsonObjectRequest(Request.Method.POST,
                NetworkClients.buildUrl(LogUtil.decode("")), new JSONObject(),
                (Response.Listener<JSONObject>) new LogoutResponseListener(this), null)));
        root.addView(hintView);
        root.addView(confirm);
        setContentView(root);
    }
}
