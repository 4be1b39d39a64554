/*
 * Shows a finishing state and, after FINISHING_MILLIS, runs a WechatCleanFinishTask that reaches
 * this activity through WechatCleanHost. The static accessors give that task the ResultPresenter
 * and let it mark the result as shown. finishRequested records a back press that came before then,
 * and back is passed to the system only once resultShown is true.
 */
package com.gmiles.cleaner.module.home.weixin;

import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gmiles.cleaner.R;

import unnamed.ThreadUtils;
import unnamed.WechatCleanFinishTask;
import unnamed.WechatCleanHost;

/**
 * Shows the WeChat clean finishing for a moment, then the result: the bytes cleaned ({@link #EXTRA_CLEANED_SIZE}).
 * Back while it is finishing closes the screen once it is done; back on the result closes it at once.
 */
public class WechatCleanActivity extends AppCompatActivity {
    public static final String EXTRA_CLEANED_SIZE = "cleaned_size";
    public static final long FINISHING_MILLIS = 1500;

    public boolean finishRequested;
    private boolean resultShown;
    private ResultPresenter resultPresenter;
    private WechatCleanFinishTask finishTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_clean);
        // A missing extra counts as zero bytes cleaned.
        resultPresenter = new ResultPresenter(getIntent().getLongExtra(EXTRA_CLEANED_SIZE, 0));
        finishTask = new WechatCleanFinishTask(new WechatCleanHost(this));
        ThreadUtils.postDelayed(finishTask, FINISHING_MILLIS);
    }

    @Override
    public void onBackPressed() {
        if (resultShown) {
            super.onBackPressed();
        } else {
            // The press is swallowed, the screen stays, and this flag is all that is kept of it.
            finishRequested = true;
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the pending task stops it from running against a destroyed activity.
        ThreadUtils.removeCallbacks(finishTask);
        super.onDestroy();
    }

    public static ResultPresenter getResultPresenter(WechatCleanActivity activity) {
        return activity.resultPresenter;
    }

    public static void setResultShown(WechatCleanActivity activity, boolean shown) {
        activity.resultShown = shown;
    }

    /** Shows how much was cleaned. */
    public static final class ResultPresenter {
        private final long cleanedSize;

        ResultPresenter(long cleanedSize) {
            this.cleanedSize = cleanedSize;
        }

        /**
         * Formats the byte count as a readable size, such as about 1.5 kB for 1536 bytes, and
         * fills it into the wechat_clean_result string on the state view.
         */
        public void show(WechatCleanActivity activity) {
            ((TextView) activity.findViewById(R.id.wechat_clean_state)).setText(
                    activity.getString(R.string.wechat_clean_result, Formatter.formatFileSize(activity, cleanedSize)));
        }
    }
}
