/*
 * Observes Integer values and logs each one as text under the tag LogUtil.decode gives; a null
 * value logs as null.
 */
package unnamed;

import androidx.lifecycle.Observer;

/** Logs the values posted under StorageRegistry.VALUE_KEY. */
public final class ValueConverter implements Observer<Integer> {
    public static final ValueConverter INSTANCE = new ValueConverter();

    @Override
    public void onChanged(Integer value) {
        LogUtil.log(LogUtil.decode(""), String.valueOf(value));
    }
}
