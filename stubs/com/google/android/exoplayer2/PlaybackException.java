// Stand-in for ExoPlayer (see README): a playback error with its code.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
    /** The source could not be opened or read. */
    public static final int ERROR_CODE_IO = 1;
    /** The source was read but holds no media the player knows. */
    public static final int ERROR_CODE_PARSING = 2;

    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public String getErrorCodeName() {
        switch (errorCode) {
            case ERROR_CODE_IO:
                return "ERROR_CODE_IO";
            case ERROR_CODE_PARSING:
                return "ERROR_CODE_PARSING";
            default:
                return "invalid error code";
        }
    }
}
