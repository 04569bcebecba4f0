package org.vv.vo;

import java.util.ArrayList;

/**
 * A named group of lessons, as read from index.xml.
 */
public class Section {
	private String name;
	private ArrayList<English> englishList;

	public Section(String name, ArrayList<English> englishList) {
		this.name = name;
		this.englishList = englishList;
	}

	public ArrayList<English> getEnglishList() {
		return englishList;
	}

}
