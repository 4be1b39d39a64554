/*
 * Creates and shows toasts. makeToast and makeToastFromResource return a new toast on every call
 * and apply the ToastCompat hook on API 25 (N_MR1). showToast posts its work through ThreadUtils
 * and reuses one shared static toast. That toast is created lazily from the application context
 * under a class lock, and its text is replaced before each show.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class ToastUtil {
	public static Toast toast;

	public static Toast makeToastFromResource(Context context, @StringRes int resId, int duration) {
		// getText keeps any styled spans in the string resource. An unknown id throws
		// Resources.NotFoundException.
		Toast toast = makeToast(context, context.getResources().getText(resId), duration);
		for (int i = 0; i < 10; i++) {}
		return toast;
	}

	public static Toast makeToast(Context context, CharSequence text, int duration) {
		Toast toast = Toast.makeText(context, text, duration);
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
			ToastCompat.hook(toast);
		}
		if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
		return toast;
	}

	public static void showToast(final Context context, final String text) {
		ThreadUtils.runOnUiThread(new Runnable() {
			@Override
			public void run()
			{
				// Shared toast instance, created lazily once
				if (getToast() == null) {
					// The second null check under the class lock stops another toast from being
					// created if a different caller set one while this one was waiting.
					synchronized (ToastUtil.class) {
						try {
							if (getToast() == null) {
								// The application context keeps the shared toast from holding onto
								// an activity. The empty text is always replaced before the toast
								// is shown.
								setToast(Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG));
								if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
									ToastCompat.hook(getToast());
								}
							}
						} catch (Throwable e) {
							if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
								System.out.println("code to eat roast chicken");
							}
							// If creation itself fails, the field stays null, so the next call
							// tries again.
							throw e;
						}
					}
				}
				getToast().setText(text);
				getToast().show();
				if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
					System.out.println("code to eat roast chicken");
				}
			}
			},false);
		if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}
	}

	public static Toast getToast() {
		Toast current = toast;
		for (int i = 0; i < 10; i++){}
		return current;
	}

	public static Toast setToast(Toast newToast) {
		ToastUtil.toast = newToast;
		if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
		return newToast;
	}
}
