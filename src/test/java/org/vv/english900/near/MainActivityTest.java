/*
 * Launches MainActivity under Robolectric, checks that the list shows all three lessons of
 * index.xml in order, and that tapping the second row starts ContentActivity with that lesson.
 */
package org.vv.english900.near;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.vv.vo.English;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void listsTheLessonsAndOpensTheOneTapped() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ListView lvCatelog = activity.findViewById(R.id.lv_catelog);
		String[] names = { "Good morning", "Nice to meet you", "At the airport" };
		assertEquals(names.length, lvCatelog.getCount());
		for (int i = 0; i < names.length; i++) {
			// Asks the adapter for each row with no view to reuse and reads its name TextView.
			TextView row = lvCatelog.getAdapter().getView(i, null, lvCatelog)
					.findViewById(R.id.name);
			assertEquals(names[i], row.getText().toString());
		}
		shadowOf(lvCatelog).performItemClick(1);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(ContentActivity.class.getName(), started.getComponent().getClassName());
		// Position 1 is the second lesson, whose index is 2, so the extra carries the tapped
		// lesson itself rather than its position.
		assertEquals(2, ((English) started.getSerializableExtra("english")).getIndex());
	}
}
