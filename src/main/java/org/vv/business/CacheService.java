/*
 * Writes a string to a file, reads a text file back as one string, and deletes the files in the
 * app's cache folder on external storage, reporting the space freed. Each method catches and
 * prints IO errors instead of throwing them.
 */
package org.vv.business;

import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class CacheService {
	/**
	 * 写文本文件
	 */
	public static void writeTxt(File file, String txt) {
		BufferedWriter bw = null;
		try {
			// FileWriter replaces any earlier content of the file, and the finally block closes
			// the writer even when the write fails.
			bw = new BufferedWriter(new FileWriter(file));
			bw.write(txt);
			bw.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (bw != null) {
				try {
					bw.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 读文本文件
	 */
	public static String readTxt(File file) {
		// Lines are appended without separators, so a file holding "a", a newline and "b" reads
		// back as "ab"; if the file cannot be opened, the result is an empty string.
		StringBuffer sb = new StringBuffer();
		BufferedReader br = null;
		String line;
		try {
			br = new BufferedReader(new FileReader(file));
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return sb.toString();
	}

	/**
	 * 清除缓存
	 */
	public static String clean() {
		long fileSizeCount = 0L;
		if (SDCardHelper.hasSDCard()) {
			File cacheDir = new File(SDCardHelper.getCacheDir());
			if (cacheDir.exists()) {
				// Only plain files directly inside the folder are deleted, and subfolders are
				// skipped.
				File[] files = cacheDir.listFiles();
				for (File file : files) {
					if (file.isFile()) {
						// The size is read before the delete and counted only when the delete
						// succeeds.
						long fileSize = file.length();
						if (file.delete()) {
							fileSizeCount += fileSize;
							Log.d("删除成功", file.getAbsolutePath());
						} else {
							Log.d("删除失败", file.getAbsolutePath());
						}
					}
				}
			}
		}
		// Integer division rounds down: 1572864 bytes gives 1572864/1024/1024 = 1 MB, and anything
		// under 1 MB reports 0.
		return "释放了SD卡 " + fileSizeCount / 1024 / 1024 + " MB 缓存文件占用空间";
	}

}
