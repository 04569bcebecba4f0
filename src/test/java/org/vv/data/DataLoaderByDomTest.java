/*
 * Reads index.xml through DataLoaderByDom and checks its grouping: two sections, the first holding
 * two lessons and the second one, with the lesson indexes 2 and 3 as read.
 */
package org.vv.data;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;
import org.vv.vo.Section;

public class DataLoaderByDomTest {

	@Test
	public void groupsTheLessonsOfIndexXmlBySection() {
		ArrayList<Section> catelog = new DataLoaderByDom().getCatelog();
		assertEquals(2, catelog.size());
		assertEquals(2, catelog.get(0).getEnglishList().size());
		assertEquals("Nice to meet you", catelog.get(0).getEnglishList().get(1).getName());
		assertEquals(2, catelog.get(0).getEnglishList().get(1).getIndex());
		assertEquals(1, catelog.get(1).getEnglishList().size());
		assertEquals(3, catelog.get(1).getEnglishList().get(0).getIndex());
	}
}
