package org.vv.english900.near;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a lesson's .lrc lyrics from the class path beside index.xml and tells its listener when
 * they are loaded and which line has come as playback moves on.
 */
public class LyricAdapter {

	public interface LyricListener {
		void onLyricLoaded();

		void onLyricChanged(int lyricIndex);
	}

	/** A leading time tag such as [01:02.50]. */
	private static final Pattern TIME_TAG = Pattern
			.compile("\\[(\\d+):(\\d+(?:\\.\\d+)?)\\]");
	private ArrayList<Lyric> lyrics = new ArrayList<Lyric>();
	private int lyricIndex = -1;
	private LyricListener listener;

	private static class Lyric {
		long time;
		String text;
	}

	public void setListener(LyricListener listener) {
		this.listener = listener;
	}

	/**
	 * Keeps each timed line's text in time order; a line with several tags counts at each, a line
	 * with none (such as [ti:...]) is no lyric.
	 */
	public void LoadLyric(String fileName, String encoding) {
		lyrics.clear();
		lyricIndex = -1;
		try (BufferedReader br = new BufferedReader(new InputStreamReader(
				LyricAdapter.class.getClassLoader().getResourceAsStream(
						"org/vv/data/" + fileName), encoding))) {
			String line;
			while ((line = br.readLine()) != null) {
				Matcher m = TIME_TAG.matcher(line);
				ArrayList<Long> times = new ArrayList<Long>();
				while (m.lookingAt()) {
					times.add(Long.parseLong(m.group(1)) * 60000
							+ Math.round(Double.parseDouble(m.group(2)) * 1000));
					m.region(m.end(), line.length());
				}
				for (long time : times) {
					Lyric lyric = new Lyric();
					lyric.time = time;
					lyric.text = line.substring(m.regionStart()).trim();
					lyrics.add(lyric);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		Collections.sort(lyrics, new Comparator<Lyric>() {
			@Override
			public int compare(Lyric a, Lyric b) {
				return Long.compare(a.time, b.time);
			}
		});
		listener.onLyricLoaded();
	}

	public int getLyricCount() {
		return lyrics.size();
	}

	public String getLyric(int i) {
		return lyrics.get(i).text;
	}

	/**
	 * Tells the listener when the last line whose time has come at this millisecond changes.
	 */
	public void notifyTime(long millisecond) {
		int i = -1;
		while (i + 1 < lyrics.size() && lyrics.get(i + 1).time <= millisecond) {
			i++;
		}
		if (i != lyricIndex) {
			lyricIndex = i;
			if (i >= 0) {
				listener.onLyricChanged(i);
			}
		}
	}

}
