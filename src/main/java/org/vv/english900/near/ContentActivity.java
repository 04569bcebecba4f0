/*
 * Plays one lesson's MP3 from the assets while showing its lyric text and highlighting the current
 * line. onCreate wires the buttons and restores the font size, shows a loading dialog through the
 * handler, then starts a thread that loads the lyric and audio and afterwards starts a 500 ms
 * timer. While not paused, the timer pushes the player position to the seek bar and time label and
 * passes it to LyricAdapter, whose callbacks post messages so text changes run on the UI thread.
 * isTimerPause is shared by the play button, seek bar, completion listener and timer. onDestroy
 * and initTimer lock the activity, so no timer starts after destruction.
 */
package org.vv.english900.near;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.vv.business.AudioUtils;
import org.vv.business.GDTBanner;
import org.vv.vo.English;

public class ContentActivity extends Activity implements LyricAdapter.LyricListener {
	/**
	 * Handler message codes: INIT_LRC and INIT_LRC_COMPLETE open and close the loading dialog,
	 * CHANGE_LRC selects a lyric line, and UPDATE_TIME refreshes the time label.
	 */
	private static final int INIT_LRC = 0x1000;
	private static final int INIT_LRC_COMPLETE = 0x1001;
	private static final int CHANGE_LRC = 0x1002;
	private static final int UPDATE_TIME = 0x2000;
	TextView etLrc;
	TextView tvTime;
	ImageButton ibPlay;
	ImageButton ibRaise;
	ImageButton ibLower;
	ImageButton ibFontSmall;
	ImageButton ibFontBig;
	SeekBar skbProgress;
	MediaPlayer mediaPlayer;
	Timer mTimer;
	TimerTask mTimerTask;
	/**
	 * While true, the timer task returns without touching the seek bar, label or lyric. It starts
	 * true, so nothing updates until loadData clears it.
	 */
	boolean isTimerPause = true;
	String currentTime = "0:00";
	int currentPosition = 0;
	int duration = 0;
	/**
	 * Character offset just past each shown line's "\r\n" in the joined lyric text, in line order;
	 * a leading marker line gets no entry.
	 */
	ArrayList<Integer> lyricEndList = new ArrayList<Integer>();
	LyricAdapter lyricAdapter;
	boolean hasLrc = false;
	boolean isPlay = false;
	boolean isScrollLrc = true;
	/**
	 * Read and written only while holding the activity's lock, in onDestroy and initTimer.
	 */
	boolean isDestroyed = false;
	// 字体
	public static final float MAX_TEXT_SIZE = 25;// 字体最大的值
	public static final float MIN_TEXT_SIZE = 10;// 字体最小的值
	float fontSize = 18; // 字体大小
	/**
	 * Step added or removed per font button press, so the size moves 1 sp at a time between
	 * MIN_TEXT_SIZE and MAX_TEXT_SIZE.
	 */
	float zoomScale = 1; // 字体缩放的级别
	ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.content);
		// The banner is created only when the current clock value exceeds this fixed millisecond
		// value.
		if(System.currentTimeMillis()>1502722508993L){
			new GDTBanner(this);
		}
		
		ibPlay = (ImageButton) this.findViewById(R.id.ib_play);
		ibRaise = (ImageButton) findViewById(R.id.ib_raise);
		ibLower = (ImageButton) findViewById(R.id.ib_lower);
		ibFontBig = (ImageButton) findViewById(R.id.ib_font_raise);
		ibFontSmall = (ImageButton) findViewById(R.id.ib_font_lower);
		tvTime = (TextView) this.findViewById(R.id.tv_time);
		skbProgress = (SeekBar) this.findViewById(R.id.skb_progress);
		etLrc = (TextView) this.findViewById(R.id.et_lyric);
		 // The view is kept focused with its cursor hidden so that the selection set for
		 // CHANGE_LRC is drawn in the highlight colour.
		 etLrc.setCursorVisible(false);
		 etLrc.setHighlightColor(0xffafecff);
		 etLrc.setFocusable(true);
		 etLrc.setFocusableInTouchMode(true);
		 etLrc.requestFocus();

		// Assigned before the volume listeners below can run, because they call it directly.
		audioUtils = new AudioUtils(this);
		lyricAdapter = new LyricAdapter();
		lyricAdapter.setListener(this);
		ibPlay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mediaPlayer != null) {
					// Toggles between playing and paused, and clears or sets isTimerPause to match
					// so the timer updates only during playback.
					if (isPlay == false) {
						mediaPlayer.start();
						isPlay = true;
						isTimerPause = false;
						ibPlay.setImageResource(R.drawable.playback_pause);
					} else {
						mediaPlayer.pause();
						isPlay = false;
						isTimerPause = true;
						ibPlay.setImageResource(R.drawable.playback_play);
					}
				}
			}
		});
		ibFontSmall.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				System.out.println(fontSize);
				// Example: 18 becomes 17, and at 10 the size stays 10. The value is saved under
				// content_text_size so onCreate restores it on the next launch.
				fontSize -= zoomScale;
				if (fontSize < MIN_TEXT_SIZE) {
					fontSize = MIN_TEXT_SIZE;
				}
				etLrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
				SharedPreferences.Editor editor = getSharedPreferences(
						"Settings", MODE_PRIVATE).edit();
				editor.putFloat("content_text_size", fontSize);
				editor.commit();
			}
		});
		ibFontBig.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Example: 24 becomes 25, and further presses keep it at 25.
				fontSize += zoomScale;
				if (fontSize > MAX_TEXT_SIZE) {
					fontSize = MAX_TEXT_SIZE;
				}
				etLrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
				SharedPreferences.Editor editor = getSharedPreferences(
						"Settings", MODE_PRIVATE).edit();
				editor.putFloat("content_text_size", fontSize);
				editor.commit();
			}
		});
		ibRaise.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				audioUtils.raiseAudio();
			}
		});
		ibLower.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				audioUtils.lowerAudio();
			}
		});
		SharedPreferences settings = getSharedPreferences("Settings",
				MODE_PRIVATE);
		// With nothing saved yet, the default of 18 sp is used.
		fontSize = settings.getFloat("content_text_size", 18);
		etLrc.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
		skbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				if (mediaPlayer != null) {
					// Seeks to the released thumb position in milliseconds, since the timer sets
					// the bar's max to the duration, and then lets the timer resume updates.
					int progress = seekBar.getProgress();
					mediaPlayer.seekTo(progress);
					skbProgress.setProgress(progress);
					isTimerPause = false;
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				// Pausing the timer while dragging keeps it from moving the thumb back to the
				// playing position.
				isTimerPause = true;
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
			}
		});
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				// Rewinds to the start and shows the play icon, so the next press replays from 0
				// with the timer paused until then.
				currentPosition = 0;
				skbProgress.setProgress(currentPosition);
				mp.seekTo(0);
				isPlay = false;
				ibPlay.setImageResource(R.drawable.playback_play);
				isTimerPause = true;
			}
		});
		// Read before the loading thread starts, because loadData builds the asset names from its
		// index.
		english = (English) getIntent().getSerializableExtra("english");
		handler.sendEmptyMessage(INIT_LRC);
		// loadData runs first so that the timer starts only after the player has been prepared,
		// all off the UI thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				loadData();
				initTimer();
			}
		}).start();
	}

	/**
	 * Created during construction on the UI thread, so handleMessage runs there; the timer and
	 * lyric callbacks change views only through these messages.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case INIT_LRC:
				progressDialog = new ProgressDialog(ContentActivity.this);
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progressDialog.setMessage("正在加载字幕文件");
				progressDialog.show();
				break;
			case INIT_LRC_COMPLETE:
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				etLrc.setText((String) msg.obj);
				break;
			case CHANGE_LRC:
				// the selection shows in the highlight colour
				((EditText) etLrc).setSelection(msg.arg1, msg.arg2);
				break;
			case UPDATE_TIME:
				// currentTime was written by updateShowTime on the timer thread just before this
				// message was sent.
				tvTime.setText(currentTime);
				break;
			}
		}
	};

	AudioUtils audioUtils;
	English english;

	@Override
	protected synchronized void onDestroy() {
		isDestroyed = true;
		// the timer is created on the loading thread and may not exist yet: initTimer then
		// starts none
		if (mTimerTask != null) {
			mTimerTask.cancel();
		}
		if (mTimer != null) {
			mTimer.cancel();
		}
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		super.onDestroy();
	}

	private synchronized void initTimer() {
		// If onDestroy has already run, no timer is created; the shared lock keeps the two from
		// interleaving.
		if (isDestroyed) {
			return;
		}
		mTimer = new Timer();
		mTimerTask = new TimerTask() {
			@Override
			public void run() {
				if (isTimerPause == true || mediaPlayer == null) {
					return;
				}
				duration = mediaPlayer.getDuration();
				currentPosition = mediaPlayer.getCurrentPosition();
				// Updates happen only when the reported duration exceeds 1000 ms.
				if (duration > 1000) {
					skbProgress.setMax(duration);
					skbProgress.setProgress(currentPosition);
					updateShowTime();
					handler.sendEmptyMessage(UPDATE_TIME);
					if (hasLrc) {
						if (isScrollLrc) {
							lyricAdapter.notifyTime(currentPosition);
						}
					}
				}
			}
		};
		// The first run is immediate, and then it repeats every 500 ms on the Timer's own thread.
		mTimer.schedule(mTimerTask, 0, 500);
	}

	protected void updateShowTime() {
		// Example: 65000 ms gives 65 s, which is 1 minute and 5 seconds, shown as "1:05" with the
		// padding zero.
		int timePast = currentPosition / 1000;
		int showMunites = timePast / 60;
		int showSeconds = timePast % 60;
		if (showSeconds < 10) {
			currentTime = showMunites + ":0" + showSeconds;
		} else {
			currentTime = showMunites + ":" + showSeconds;
		}
	}

	private void loadData() {
		// Set before loading so the timer forwards positions to the lyric once it runs.
		hasLrc = true;
		// Both assets are named by the lesson index, for example 5.lrc (decoded as gb2312) and
		// 5.mp3.
		lyricAdapter.LoadLyric(english.getIndex() + ".lrc", "gb2312");
		AssetFileDescriptor afd = null;
		try {

			afd = this.getAssets().openFd(english.getIndex() + ".mp3");
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		try {
			// The player is reset before a new source is set, and prepare blocks on this
			// background thread rather than the UI thread.
			mediaPlayer.reset();
			mediaPlayer.setDataSource(afd.getFileDescriptor(),
					afd.getStartOffset(), afd.getLength());
			mediaPlayer.prepare();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// the player keeps its own copy of the descriptor
		try {
			afd.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Lets the timer start updating; it still reports the position while paused at 0 until
		// play is pressed.
		isTimerPause = false;
	}

	@Override
	public void onLyricLoaded() {
		// Cleared so a repeated load does not keep offsets from the earlier text.
		lyricEndList.clear();
		int count = lyricAdapter.getLyricCount();
		StringBuffer sbBuffer = new StringBuffer();
		for (int i = 0; i < count; i++) {
			if (i == 0
					&& lyricAdapter.getLyric(i).indexOf("rrting.com") != -1) {
				sbBuffer.append(lyricAdapter.getLyric(i)).append("\r\n");
			} else {
				sbBuffer.append(lyricAdapter.getLyric(i)).append("\r\n");
				lyricEndList.add(sbBuffer.length());
			}
		}
		Message msg = handler.obtainMessage();
		msg.what = INIT_LRC_COMPLETE;
		msg.obj = sbBuffer.toString();
		handler.sendMessage(msg);
	}

	@Override
	public void onLyricChanged(int lyricIndex) {
		// A leading marker line has no recorded end, so the ends of the others sit one place
		// earlier in lyricEndList, and the marker line itself is never selected.
		int endIndex = lyricIndex
				- (lyricAdapter.getLyricCount() - lyricEndList.size());
		// endIndex is negative only for a leading marker line, which is never highlighted.
		if (endIndex >= 0) {
			int end = lyricEndList.get(endIndex);
			// The line starts where the one before it ends: its text and "\r\n" back.
			int start = end - lyricAdapter.getLyric(lyricIndex).length() - 2;
			handler.obtainMessage(CHANGE_LRC, start, end).sendToTarget();
		}
	}

}
