/*
 * Loads 3.lrc with gb2312 encoding in setUp and records each listener call as a string, so the
 * tests compare the exact sequence of events.
 */
package org.vv.english900.near;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class LyricAdapterTest {
	private final List<String> events = new ArrayList<String>();
	private final LyricAdapter adapter = new LyricAdapter();

	@Before
	public void setUp() {
		adapter.setListener(new LyricAdapter.LyricListener() {
			@Override
			public void onLyricLoaded() {
				events.add("loaded");
			}

			@Override
			public void onLyricChanged(int lyricIndex) {
				events.add("changed " + lyricIndex);
			}
		});
		// 3.lrc: a [ti:] line, then a line at 2.5 s and 7.5 s between lines at 0 s and 5 s
		adapter.LoadLyric("3.lrc", "gb2312");
	}

	@Test
	public void keepsTimedLinesInTimeOrderWithoutTheirTags() {
		assertEquals(Arrays.asList("loaded"), events);
		// Four lyrics come from three timed lines because the line with two tags counts twice;
		// sorted by time it lands at positions 1 and 3.
		assertEquals(4, adapter.getLyricCount());
		assertEquals("Where is the gate? 登机口在哪里？", adapter.getLyric(0));
		assertEquals("Thank you. 谢谢。", adapter.getLyric(1));
		assertEquals("It is over there. 在那边。", adapter.getLyric(2));
		assertEquals("Thank you. 谢谢。", adapter.getLyric(3));
	}

	@Test
	public void notifiesOnlyWhenTheLineWhoseTimeHasComeChanges() {
		events.clear();
		adapter.notifyTime(0);
		adapter.notifyTime(2499);
		adapter.notifyTime(2500);
		adapter.notifyTime(9000);
		adapter.notifyTime(1000);
		assertEquals(Arrays.asList("changed 0", "changed 1", "changed 3", "changed 0"), events);
	}
}
