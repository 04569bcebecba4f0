/*
 * Drives ContentActivity under Robolectric with lesson 1 in the intent, as MainActivity sends it.
 * Each test opens the activity, waits in real time until its timer exists, then runs the main
 * looper so work posted meanwhile is applied; tearDown takes every opened controller down. tick()
 * sleeps in real time to let the timer fire, while idleFor advances the main looper clock that
 * ShadowMediaPlayer's position follows, so the tests mix Thread.sleep and idleFor.
 */
package org.vv.english900.near;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.qq.e.ads.banner.BannerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.vv.vo.English;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {
	/**
	 * Holds every controller opened in a test, including the second one in the font-size test, so
	 * tearDown can take each through pause, stop and destroy.
	 */
	private final List<ActivityController<ContentActivity>> opened = new ArrayList<ActivityController<ContentActivity>>();

	@Before
	public void setUp() {
		// the host has no mp3 decoder: every lesson plays for 10 s
		ShadowMediaPlayer.setMediaInfoProvider(
				source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
	}

	@After
	public void tearDown() {
		for (ActivityController<ContentActivity> controller : opened) {
			// Takes each activity down through the lifecycle in Android's order.
			controller.pause().stop().destroy();
		}
	}

	/** Opens lesson 1 as the launcher does and waits until it is loaded. */
	private ContentActivity open() throws InterruptedException {
		Intent intent = new Intent().putExtra("english", new English("Good morning", 1));
		ActivityController<ContentActivity> controller = Robolectric
				.buildActivity(ContentActivity.class, intent).setup();
		opened.add(controller);
		ContentActivity activity = controller.get();
		// Polls every 10 ms for at most 1000 rounds, about 10 s, for mTimer to be set; the loop
		// ends either way, and the assertions then show whether loading finished.
		for (int i = 0; activity.mTimer == null && i < 1000; i++) {
			Thread.sleep(10);
		}
		// Runs what is queued on the main looper, so the lyric text the first test expects is
		// already in etLrc when open returns.
		idle();
		return activity;
	}

	/** Waits for a timer tick, then runs what it sent to the main thread. */
	private void tick() throws InterruptedException {
		// 700 ms of real time is taken as long enough for at least one timer tick.
		Thread.sleep(700);
		idle();
	}

	/** Presses play, lets the lesson play for this long, then waits for a timer tick. */
	private void playFor(ContentActivity activity, long millis) throws InterruptedException {
		activity.ibPlay.performClick();
		// Advances the main looper clock so the shadow player's position moves forward by millis,
		// for example 2600 ms in the time test.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		tick();
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private int playImage(ContentActivity activity) {
		// Reads which drawable resource the button's current image came from, to tell the play and
		// pause images apart.
		return shadowOf(activity.ibPlay.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void showsTheLessonsLyricsOnceLoaded() throws Exception {
		ContentActivity activity = open();
		// Each lyric line is expected in file order, each followed by \r\n.
		assertEquals("Good morning. 早上好。\r\nHow are you? 你好吗？\r\n"
				+ "Fine, thank you. 很好，谢谢。\r\n", activity.etLrc.getText().toString());
		assertFalse(activity.progressDialog.isShowing());
	}

	@Test
	public void playButtonTogglesThePlayerAndItsImage() throws Exception {
		ContentActivity activity = open();
		activity.ibPlay.performClick();
		assertTrue(activity.mediaPlayer.isPlaying());
		assertEquals(R.drawable.playback_pause, playImage(activity));
		activity.ibPlay.performClick();
		assertFalse(activity.mediaPlayer.isPlaying());
		assertEquals(R.drawable.playback_play, playImage(activity));
	}

	@Test
	public void timeAndSeekBarFollowThePlayerAndTheEndRewinds() throws Exception {
		ContentActivity activity = open();
		playFor(activity, 2600);
		// 2600 ms is expected to show as 0:02: minutes, then two-digit seconds, with the leftover
		// 600 ms dropped.
		assertEquals("0:02", activity.tvTime.getText().toString());
		// The max is the 10 000 ms duration set in setUp, and the progress the player position.
		assertEquals(10000, activity.skbProgress.getMax());
		assertEquals(2600, activity.skbProgress.getProgress());
		// Another 8000 ms takes the played time to 10 600 ms, past the 10 s length, so playback
		// completes; position, progress and the play image are then expected back at their start.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8000));
		assertEquals(0, activity.mediaPlayer.getCurrentPosition());
		assertEquals(0, activity.skbProgress.getProgress());
		assertEquals(R.drawable.playback_play, playImage(activity));
	}

	@Test
	public void lettingGoOfTheSeekBarSeeks() throws Exception {
		ContentActivity activity = open();
		SeekBar.OnSeekBarChangeListener listener = shadowOf(activity.skbProgress)
				.getOnSeekBarChangeListener();
		// Sets the max here so a progress of 4000 is within range whatever the activity set
		// before.
		activity.skbProgress.setMax(10000);
		// Calls the listener in the order a drag produces: start tracking, move, stop tracking;
		// the player is then expected at the bar's progress.
		listener.onStartTrackingTouch(activity.skbProgress);
		activity.skbProgress.setProgress(4000);
		listener.onStopTrackingTouch(activity.skbProgress);
		idle();
		assertEquals(4000, activity.mediaPlayer.getCurrentPosition());
	}

	@Test
	public void fontSizeStopsAt10And25AndIsRestoredOnTheNextOpen() throws Exception {
		ContentActivity activity = open();
		// Ten presses down and twenty up are more than enough to reach each limit, so the sizes
		// asserted show the text size is clamped at 10 and 25.
		for (int i = 0; i < 10; i++) {
			activity.ibFontSmall.performClick();
		}
		assertEquals(10f, activity.etLrc.getTextSize(), 0f);
		for (int i = 0; i < 20; i++) {
			activity.ibFontBig.performClick();
		}
		assertEquals(25f, activity.etLrc.getTextSize(), 0f);
		// A second open() builds a new activity, which is expected to start at the 25 last set, so
		// the size outlives the activity.
		assertEquals(25f, open().etLrc.getTextSize(), 0f);
	}

	@Test
	public void volumeButtonsLowerAndRaiseTheMusicStream() throws Exception {
		ContentActivity activity = open();
		AudioManager audioManager = (AudioManager) activity
				.getSystemService(Context.AUDIO_SERVICE);
		// Starts at 5 so one lower gives 4 and two raises give 6, one step per press.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		activity.ibLower.performClick();
		assertEquals(4, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
		activity.ibRaise.performClick();
		activity.ibRaise.performClick();
		assertEquals(6, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void theBannerSitsInTheAdArea() throws Exception {
		ContentActivity activity = open();
		// Looks up ad_layout inside ll_ad, so the banner must be the first child of that nested
		// layout.
		ViewGroup adLayout = activity.findViewById(R.id.ll_ad).findViewById(R.id.ad_layout);
		assertTrue(adLayout.getChildAt(0) instanceof BannerView);
	}

	@Test
	public void highlightsTheLineBeingSpoken() throws Exception {
		ContentActivity activity = open();
		// After 3000 ms of play the selection is expected to cover exactly the second lyric line,
		// including its trailing \r\n.
		playFor(activity, 3000);
		String text = activity.etLrc.getText().toString();
		assertEquals("How are you? 你好吗？\r\n", text.substring(
				activity.etLrc.getSelectionStart(), activity.etLrc.getSelectionEnd()));
	}
}
