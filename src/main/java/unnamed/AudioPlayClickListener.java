/*
 * Toggles audio playback in the dialog on each click, using the dialog's shared playState to
 * choose between resume, pause and a fresh start. Resuming rebuilds the chronometer base from the
 * seek bar so the shown time matches the player position. Pausing stops the chronometer and swaps
 * the icon back to the play image. Each click is then reported to the tracking helper.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zp.z_file.R;
import com.zp.z_file.ui.dialog.ZFileAudioPlayDialog;

public final class AudioPlayClickListener implements View.OnClickListener {
	public final ZFileAudioPlayDialog dialog;

	@Override
	public final void onClick(final View view) {
		final int state = dialog.playState;
		if (state == dialog.PAUSED) {
			// For example, a seek bar progress of 5000 ms at elapsedRealtime 100000 gives base
			// 95000, so the chronometer shows 0:05.
			dialog.resumePlay();
			// Resume the chronometer from the seek bar position
			dialog.chronometerBase = (dialog.lastStartTime = SystemClock.elapsedRealtime()) - ((AppCompatSeekBar) dialog.findView(R.id.dialog_zfile_audio_bar)).getProgress();
			((Chronometer) dialog.findView(R.id.dialog_zfile_audio_nowTime)).setBase(dialog.chronometerBase);
			((Chronometer) dialog.findView(R.id.dialog_zfile_audio_nowTime)).start();

		} else if (state == ZFileAudioPlayDialog.PLAYING) {
			MediaPlayer player = dialog.mediaPlayer;
			if (player != null && player.isPlaying()) {
				player.pause();

				// Storing PAUSED here sends the next click to the resume branch. The state changes
				// only when the player exists and is playing, so a click with a null or stopped
				// player does nothing but track the click.
				dialog.playState = dialog.PAUSED;
				((Chronometer) dialog.findView(R.id.dialog_zfile_audio_nowTime)).stop();
				SystemClock.elapsedRealtime();
				((ImageView) dialog.findView(R.id.dialog_zfile_audio_play)).setImageResource(R.drawable.zfile_play);
			}

		} else {
			// Any state other than paused or playing, such as before the first playback, builds a
			// player from scratch.
			dialog.initPlayer();
		}

		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	public AudioPlayClickListener(final ZFileAudioPlayDialog dialog) {
		super();
		this.dialog = dialog;
	}
}
