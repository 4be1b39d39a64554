package com.zp.z_file.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.zp.z_file.R;

import java.io.IOException;

import unnamed.AudioPlayClickListener;
import unnamed.ThreadUtils;

/** Plays an audio file: a play/pause button, a seek bar of the position and a chronometer of the time played. */
public class ZFileAudioPlayDialog extends Dialog {
    /** State: playing. */
    public static final int oo0oOoOO = 0;
    /** State: stopped (not started yet, or played to the end). */
    private static final int STOPPED = 2;
    private static final long PROGRESS_MILLIS = 500;

    /** State: paused. */
    public final int O0O0O0O = 1;
    /** The state: playing, paused or stopped. */
    public int ooOO0o0o = STOPPED;
    public MediaPlayer oO0oOo0O;
    /** The chronometer's base, and the time playback last started or resumed. */
    public long oO00OO0O;
    public long o000Ooo;
    private final String filePath;
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (ooOO0o0o == oo0oOoOO) {
                bar().setProgress(oO0oOo0O.getCurrentPosition());
                ThreadUtils.postDelayed(this, PROGRESS_MILLIS);
            }
        }
    };

    public ZFileAudioPlayDialog(Context context, String filePath) {
        super(context);
        this.filePath = filePath;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_zfile_audio_play);
        oO00oOO0(R.id.dialog_zfile_audio_play).setOnClickListener(new AudioPlayClickListener(this));
        bar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && ooOO0o0o == oo0oOoOO) {
                    oO0oOo0O.seekTo(progress);
                    chronometer().setBase(SystemClock.elapsedRealtime() - progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /** The view of this id in the dialog. */
    public View oO00oOO0(int id) {
        return findViewById(id);
    }

    /** Plays the file from its start. */
    public void initPlayer() {
        release();
        oO0oOo0O = new MediaPlayer();
        try {
            oO0oOo0O.setDataSource(filePath);
            oO0oOo0O.prepare();
        } catch (IOException e) {
            Log.e("ZFileAudioPlayDialog", "cannot play " + filePath, e);
            release();
            return;
        }
        oO0oOo0O.setOnCompletionListener(player -> {
            ooOO0o0o = STOPPED;
            ThreadUtils.removeCallbacks(progressTask);
            bar().setProgress(0);
            chronometer().stop();
            ((ImageView) oO00oOO0(R.id.dialog_zfile_audio_play)).setImageResource(R.drawable.zfile_play);
        });
        bar().setMax(oO0oOo0O.getDuration());
        bar().setProgress(0);
        oO00OO0O = o000Ooo = SystemClock.elapsedRealtime();
        chronometer().setBase(oO00OO0O);
        chronometer().start();
        play();
    }

    /** Resumes playing from the seek bar's position. */
    public void o0Oo0ooO() {
        oO0oOo0O.seekTo(bar().getProgress());
        play();
    }

    private void play() {
        oO0oOo0O.start();
        ooOO0o0o = oo0oOoOO;
        ((ImageView) oO00oOO0(R.id.dialog_zfile_audio_play)).setImageResource(R.drawable.zfile_pause);
        ThreadUtils.postDelayed(progressTask, PROGRESS_MILLIS);
    }

    private void release() {
        ThreadUtils.removeCallbacks(progressTask);
        if (oO0oOo0O != null) {
            oO0oOo0O.release();
            oO0oOo0O = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        release();
        ooOO0o0o = STOPPED;
    }

    private SeekBar bar() {
        return (SeekBar) oO00oOO0(R.id.dialog_zfile_audio_bar);
    }

    private Chronometer chronometer() {
        return (Chronometer) oO00oOO0(R.id.dialog_zfile_audio_nowTime);
    }
}
