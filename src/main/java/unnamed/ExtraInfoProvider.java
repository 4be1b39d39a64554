/*
 * Supplies extra info as a Bundle through getExtraInfo.
 */
package unnamed;

import android.os.Bundle;

public interface ExtraInfoProvider {
    Bundle getExtraInfo();
}
