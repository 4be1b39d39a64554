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
		final ZFileAudioPlayDialog dialog = this.dialog;
		final int obj = ZFileAudioPlayDialog.oo0oOoOO;
		final int state = dialog.ooOO0o0o;
		if (state == dialog.O0O0O0O) {
			dialog.o0Oo0ooO();
			// Resume the chronometer from the seek bar position
			dialog.oO00OO0O = (dialog.o000Ooo = SystemClock.elapsedRealtime()) - (long) ((AppCompatSeekBar) dialog.oO00oOO0(R.id.dialog_zfile_audio_bar)).getProgress();
			int nowTimeId = R.id.dialog_zfile_audio_nowTime;
			((Chronometer) dialog.oO00oOO0(nowTimeId)).setBase(dialog.oO00OO0O);
			((Chronometer) dialog.oO00oOO0(nowTimeId)).start();

		} else if (state == 0) {
			MediaPlayer player = dialog.oO0oOo0O;
			final boolean playing = (player != null) && (player.isPlaying() != false);
			if (playing) {
				player = dialog.oO0oOo0O;
				if (player != null) {
					player.pause();
				}

				dialog.ooOO0o0o = dialog.O0O0O0O;
				((Chronometer) dialog.oO00oOO0(R.id.dialog_zfile_audio_nowTime)).stop();
				SystemClock.elapsedRealtime();
				((ImageView) dialog.oO00oOO0(R.id.dialog_zfile_audio_play)).setImageResource(R.drawable.zfile_play);
			}

		} else {
			dialog.initPlayer();
		}

		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	public AudioPlayClickListener(final ZFileAudioPlayDialog dialog) {
		super();
		this.dialog = dialog;
	}
}
