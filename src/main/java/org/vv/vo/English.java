package org.vv.vo;

import java.io.Serializable;

/**
 * One lesson: its name and the index that names its .lrc and .mp3 files.
 */
public class English implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	private int index;

	public English(String name, int index) {
		this.name = name;
		this.index = index;
	}

	public String getName() {
		return name;
	}

	public int getIndex() {
		return index;
	}

}
