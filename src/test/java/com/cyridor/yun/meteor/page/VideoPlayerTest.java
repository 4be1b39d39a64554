/*
 * Robolectric tests run video playback through VideoPlayerView and VideoFragment on tiny generated
 * MP4 files that carry only a movie header. Each player callback becomes a string in events. play
 * moves the main looper's clock, which the reported positions follow, while awaitEvent and
 * assertNoProgressFor wait in real time. The tests cover start, progress, pause and resume,
 * volume, taps, completion, restarting, stopping, destroying, load errors and the fragment's pause
 * and network rules.
 */
package com.cyridor.yun.meteor.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppContextHolder;
import unnamed.ExoVideoPlayer;
import unnamed.PlayerCallback;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<String> events = new CopyOnWriteArrayList<>();
    private final PlayerCallback recorder = new PlayerCallback() {
        public void onPlayStart() {
            events.add("start");
        }

        public void onPlayError(int errorCode, String msg) {
            events.add("error " + errorCode + " " + msg);
        }

        public void onPlayComplete() {
            events.add("complete");
        }

        public void onPlayViewClick() {
            events.add("click");
        }

        public void onPlayProgress(boolean playContinue, boolean finished, long position, long duration) {
            // Tests match these exact strings, such as progress 1500/1500 finished.
            events.add("progress " + position + "/" + duration + (finished ? " finished" : ""));
        }
    };

    @Before
    public void setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
    }

    /** A file with an MP4 movie header of the given duration (1000 units a second), behind a box to skip. */
    private String video(long durationMs) throws Exception {
        return video(folder.newFile(), durationMs);
    }

    public static String video(File file, long durationMs) throws Exception {
        // 44 bytes: an 8-byte ftyp box with no body, then a 36-byte moov holding a 28-byte mvhd.
        // In the mvhd, version and flags, creation and modification times are zero, the timescale
        // is 1000 and the duration is durationMs. A duration over Integer.MAX_VALUE would wrap in
        // the int cast.
        ByteBuffer mp4 = ByteBuffer.allocate(44);
        mp4.putInt(8).put("ftyp".getBytes()).putInt(36).put("moov".getBytes()).putInt(28).put("mvhd".getBytes());
        mp4.putInt(0).putInt(0).putInt(0).putInt(1000).putInt((int) durationMs);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(mp4.array());
        }
        // A file URI, the form the players are started with.
        return Uri.fromFile(file).toString();
    }

    /** Runs the main looper (without moving the clock) until the event has come, as the loading thread and the
     * progress timer post to it in real time. */
    private void awaitEvent(String event) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds; idle runs only tasks already due, and a
        // failure names the events seen so far.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (events.contains(event)) {
                return;
            }
            Thread.sleep(10);
        }
        fail(event + " not in " + events);
    }

    private static void play(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void tap(View view) {
        // A lone ACTION_UP at the origin is enough for the view to report a click.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private void assertNoProgressFor(long realMillis) throws InterruptedException {
        // Runs what is pending, clears, then waits in real time without moving the clock; anything
        // reported meanwhile means the progress timer still runs.
        shadowOf(Looper.getMainLooper()).idle();
        events.clear();
        Thread.sleep(realMillis);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.toString(), events.isEmpty());
    }

    @Test
    public void playerViewPlaysPausesStopsAndReportsToItsCallback() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        VideoPlayerView view = new VideoPlayerView(context);
        view.start(video(1500), recorder);
        awaitEvent("start");
        // Start is reported before any progress.
        assertEquals("start", events.get(0));

        play(600);
        awaitEvent("progress 600/1500");
        // Paused at 600: moving the clock 300 ms and waiting 250 ms of real time bring no
        // progress, and the played time stays 600. After resuming, 100 ms more gives 700.
        view.pause();
        play(300);
        assertNoProgressFor(250);
        assertEquals(600, view.getVideoPlayedDuration());
        view.resume();
        play(100);
        awaitEvent("progress 700/1500");

        view.setVolume(0.25f);
        assertEquals(0.25f, ((ExoVideoPlayer) view.getPlayer()).getVolume(), 0f);
        tap(view);
        assertTrue(events.contains("click"));

        // 800 ms more reaches 1500: completion is reported, then one last progress marked
        // finished, and the timer stops.
        play(800);
        awaitEvent("complete");
        assertEquals("progress 1500/1500 finished", events.get(events.indexOf("complete") + 1));
        assertNoProgressFor(250);

        // started again with another video: it starts, reports progress and completes once more
        view.start(video(1000), recorder);
        awaitEvent("start");
        play(400);
        awaitEvent("progress 400/1000");
        play(600);
        awaitEvent("complete");
        // Destroying resets the duration to -1 and stops progress.
        view.destroy();
        assertEquals(-1, view.getVideoDuration());
        assertNoProgressFor(250);

        // stopped half way: finished from then on, and each later call seeks back to where it stopped
        VideoPlayerView stopped = new VideoPlayerView(context);
        stopped.start(video(1500), recorder);
        events.clear();
        awaitEvent("start");
        play(400);
        // Stopped at 400: after the seek to 1000 and the resume, 300 ms on the clock still leaves
        // the played time at 400, and no progress follows.
        stopped.stopVideo();
        ExoVideoPlayer player = (ExoVideoPlayer) stopped.getPlayer();
        player.seekToPosition(1000);
        stopped.resume();
        play(300);
        assertEquals(400, stopped.getVideoPlayedDuration());
        assertNoProgressFor(250);

        stopped.destroy();

        VideoPlayerView broken = new VideoPlayerView(context);
        // A missing file fails with IO error code 1 and never reports a start.
        broken.start("file:///no/such/video.mp4", recorder);
        awaitEvent("error 1 ERROR_CODE_IO");
        assertFalse(events.contains("start"));
        broken.destroy();
    }

    /** Hosts the fragment in an activity after giving it the url and the callback, as its parent screen does. */
    private ActivityController<FragmentActivity> host(VideoFragment fragment, String url) {
        fragment.start(url, recorder);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the fragment before host returns, so its view and player exist when
        // the test goes on.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return controller;
    }

    @Test
    public void videoFragmentPlaysHonoursPauseIgnoreResumeAndReportsDurations() throws Exception {
        VideoFragment fragment = new VideoFragment();
        ActivityController<FragmentActivity> controller = host(fragment, video(1500));
        awaitEvent("start");
        assertEquals("start", events.get(0));

        play(500);
        awaitEvent("progress 500/1500");
        assertEquals(1500, fragment.getVideoDuration());
        assertEquals(500, fragment.getVideoPlayedDuration());

        // With pause-ignore-resume set, an activity pause and resume leave playback at 500.
        // Clearing it and calling resumeVideo plays on, and 300 ms more gives 800.
        fragment.setPauseIgnoreResume(true);
        controller.pause().resume();
        play(300);
        assertEquals(500, fragment.getVideoPlayedDuration());
        fragment.setPauseIgnoreResume(false);
        fragment.resumeVideo();
        play(300);
        assertEquals(800, fragment.getVideoPlayedDuration());

        tap(fragment.getView());
        assertTrue(events.contains("click"));
        // 700 ms more, 1500 in all, ends the video: completion comes, then a final progress marked
        // finished, then nothing more.
        play(700);
        awaitEvent("complete");
        assertEquals("progress 1500/1500 finished", events.get(events.indexOf("complete") + 1));
        assertNoProgressFor(250);
        controller.pause().stop().destroy();

        host(new VideoFragment(), "file:///no/such/video.mp4");
        awaitEvent("error 1 ERROR_CODE_IO");
    }

    @Test
    public void fragmentResumesOnlyOnlineAndReloadsWhenPausedOffline() throws Exception {
        VideoFragment fragment = new VideoFragment();
        ActivityController<FragmentActivity> controller = host(fragment, video(1500));
        awaitEvent("start");
        play(400);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network, resumeVideo after pauseVideo does nothing, so 300 ms later the
        // played time is still 400.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        fragment.pauseVideo();
        fragment.resumeVideo();
        play(300);
        assertEquals(400, fragment.getVideoPlayedDuration());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Back online, resumeVideo reloads the video: the duration reads -1 until it is prepared
        // again. Progress then resumes from 400, and 100 ms later it reaches 500.
        fragment.resumeVideo();
        assertEquals(-1, fragment.getVideoDuration());
        events.clear();
        awaitEvent("progress 400/1500");
        play(100);
        assertEquals(500, fragment.getVideoPlayedDuration());
        controller.pause().stop().destroy();
    }
}
