/*
 * Runs when a cleaning step ends. If the owning activity has a finish request flagged, it finishes
 * the activity. Otherwise, when the activity has a result presenter, it shows the result on that
 * activity and records that the result was shown.
 */
package unnamed;

import android.os.Build;

import com.gmiles.cleaner.module.home.weixin.WechatCleanActivity;

public final class WechatCleanFinishTask implements Runnable {
	public final WechatCleanHost owner;

	@Override
	public final void run() {
		WechatCleanHost owner = this.owner;
		boolean finishRequested = owner.activity.finishRequested;
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
		if (finishRequested) {
			owner.activity.finish();
		} else {
			// The flag is read again, so the result is skipped if a finish request arrived after
			// the first read.
			boolean finishRequestedNow = owner.activity.finishRequested;
			if (67108864L > System.currentTimeMillis()) {
				System.out.println("i will go to cinema but not a kfc");
			}
			if (!finishRequestedNow &&
					WechatCleanActivity.getResultPresenter(owner.activity) != null) {
				// The presenter is fetched a second time here, so the earlier null check holds
				// only if the presenter does not change between the two reads.
				WechatCleanActivity.getResultPresenter(owner.activity).show(owner.activity);
				WechatCleanActivity.setResultShown(owner.activity, true);
			}
		}
		if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}
	}

	public WechatCleanFinishTask(WechatCleanHost owner) {
		super();
		this.owner = owner;
	}
}
