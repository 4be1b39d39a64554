/*
 * Callback that receives a non-null Exception when an operation reports a failure.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public  interface ExceptionCallback {
	void onError (@RecentlyNonNull Exception exception);
}
