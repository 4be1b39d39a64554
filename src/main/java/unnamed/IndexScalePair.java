/*
 * Immutable pair of an int index and a float scale, with equality and hashing defined on both
 * fields so it can serve as a map key or set element.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class IndexScalePair {

    public final int index;
    public final float scale;

    public IndexScalePair(int index, float scale) {
        this.index = index;
        this.scale = scale;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || IndexScalePair.class != other.getClass()) {
            return false;
        }
        IndexScalePair that = (IndexScalePair) other;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // agrees with floatToIntBits in hashCode.
        return this.index == that.index && Float.compare(that.scale, this.scale) == 0;
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + index;
        result = 31 * result + Float.floatToIntBits(scale);
        return result;
    }
}
