/*
 * Plays one audio file with MediaPlayer and keeps a seek bar and a chronometer in step with it.
 * initPlayer builds and prepares a fresh player, sets the bar's maximum to the duration in
 * milliseconds and starts playback. play then posts progressTask, which copies the player's
 * position into the bar every 500 ms while playState is PLAYING. Clicks on the play button go to
 * AudioPlayClickListener, which gets this dialog; resumePlay restarts from the bar's position.
 * onStop releases the player, so initPlayer must run again before resumePlay.
 */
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
    public static final int PLAYING = 0;
    /** State: stopped (not started yet, or played to the end). */
    private static final int STOPPED = 2;
    /**
     * Delay in milliseconds before the first progress update in play and between each repost.
     */
    private static final long PROGRESS_MILLIS = 500;

    /** State: paused. */
    public final int PAUSED = 1;
    /** The state: playing, paused or stopped. */
    public int playState = STOPPED;
    /**
     * Null until initPlayer prepares a player, and null again after release; the seek listener
     * only touches it while playState is PLAYING.
     */
    public MediaPlayer mediaPlayer;
    /** The chronometer's base. */
    public long chronometerBase;
    /** The time playback last started or resumed. */
    public long lastStartTime;
    private final String filePath;
    /**
     * The loop stops itself: it reposts only while playing, so any other state ends it after at
     * most one more run, and removeCallbacks drops a pending run.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (playState == PLAYING) {
                // The bar's maximum is the duration in ms, so positions map directly: at 12.5 s
                // into a 30 s file, the maximum is 30000 and the progress is 12500.
                bar().setProgress(mediaPlayer.getCurrentPosition());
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
        findView(R.id.dialog_zfile_audio_play).setOnClickListener(new AudioPlayClickListener(this));
        bar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser skips the bar changes made by progressTask and initPlayer, so those
                // never seek the player back onto itself.
                if (fromUser && playState == PLAYING) {
                    mediaPlayer.seekTo(progress);
                    // Moves the base back by the new position so the chronometer shows it: seeking
                    // to 42000 sets the base to now minus 42 s, and it reads 0:42.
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
    public View findView(int id) {
        return findViewById(id);
    }

    /** Plays the file from its start. */
    public void initPlayer() {
        // Drops any earlier player and pending update first, so a restart neither leaks a player
        // nor runs two update loops.
        release();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(filePath);
            // prepare is synchronous and blocks the calling thread until the file is ready.
            mediaPlayer.prepare();
        } catch (IOException e) {
            Log.e("ZFileAudioPlayDialog", "cannot play " + filePath, e);
            // On failure the half-built player is released and left null, and the state and the
            // views stay as they were.
            release();
            return;
        }
        mediaPlayer.setOnCompletionListener(player -> {
            // On completion the player is not released, so a later resumePlay seeks to the reset
            // bar position 0 and plays from the start.
            playState = STOPPED;
            ThreadUtils.removeCallbacks(progressTask);
            bar().setProgress(0);
            chronometer().stop();
            ((ImageView) findView(R.id.dialog_zfile_audio_play)).setImageResource(R.drawable.zfile_play);
        });
        bar().setMax(mediaPlayer.getDuration());
        bar().setProgress(0);
        // Both take the same clock reading, so the chronometer counts from 0:00.
        chronometerBase = lastStartTime = SystemClock.elapsedRealtime();
        chronometer().setBase(chronometerBase);
        chronometer().start();
        play();
    }

    /** Resumes playing from the seek bar's position. */
    public void resumePlay() {
        // Dragging the bar while not playing only moves the bar, since the listener ignores it
        // then; this seek applies that position on resume.
        mediaPlayer.seekTo(bar().getProgress());
        play();
    }

    /**
     * The first progress update runs 500 ms after playback starts.
     */
    private void play() {
        mediaPlayer.start();
        playState = PLAYING;
        ((ImageView) findView(R.id.dialog_zfile_audio_play)).setImageResource(R.drawable.zfile_pause);
        ThreadUtils.postDelayed(progressTask, PROGRESS_MILLIS);
    }

    private void release() {
        // The pending update is removed before the player is released, so the task cannot read a
        // released player.
        ThreadUtils.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        release();
        playState = STOPPED;
    }

    /**
     * Each call looks the view up again; it finds it only after setContentView in onCreate.
     */
    private SeekBar bar() {
        return (SeekBar) findView(R.id.dialog_zfile_audio_bar);
    }

    private Chronometer chronometer() {
        return (Chronometer) findView(R.id.dialog_zfile_audio_nowTime);
    }
}
