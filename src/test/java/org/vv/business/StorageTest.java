/*
 * Tests on Robolectric's shadow external storage: a text round trip through CacheService, what
 * CacheService.clean deletes and reports depending on whether storage is mounted, and the
 * free-space threshold of SDCardHelper.isAvaiableSpace.
 */
package org.vv.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** CacheService and SDCardHelper on the shadow external storage. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

	/**
	 * Creates or extends the file to exactly this many bytes with RandomAccessFile.setLength,
	 * giving it a size without writing any content.
	 */
	private static File sized(File file, long length) throws Exception {
		RandomAccessFile raf = new RandomAccessFile(file, "rw");
		raf.setLength(length);
		raf.close();
		return file;
	}

	@Test
	public void readTxtGivesBackWhatWriteTxtWroteWithoutLineBreaks() throws Exception {
		File file = File.createTempFile("cache", ".txt");
		CacheService.writeTxt(file, "Good morning.\nHow are you?");
		// The expected text is the written text with its newline dropped, not replaced by
		// anything.
		assertEquals("Good morning.How are you?", CacheService.readTxt(file));
	}

	@Test
	public void cleanCountsOnlyTheFilesItDeletes() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File cacheDir = new File(SDCardHelper.getCacheDir());
		File cached = sized(new File(cacheDir, "1.txt"), 2 * 1024 * 1024);
		File folder = new File(cacheDir, "folder");
		folder.mkdir();
		sized(new File(folder, "2.txt"), 3 * 1024 * 1024);
		// With storage removed, clean is expected to report 0 MB and leave the 2 MB file; once
		// mounted again it reports 2, so the 3 MB file in the subfolder is not counted and the
		// folder survives.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		assertEquals("释放了SD卡 0 MB 缓存文件占用空间", CacheService.clean());
		assertTrue(cached.exists());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertEquals("释放了SD卡 2 MB 缓存文件占用空间", CacheService.clean());
		assertFalse(cached.exists());
		assertTrue(folder.exists());
	}

	@Test
	public void isAvaiableSpaceNeedsMoreThanTheSizeOnMountedStorage() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// 1000 available blocks of 4096 bytes
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2000, 1000, 1000);
		// Available space is 1000 × 4096 = 4,096,000 bytes, so 4,095,999 passes and 4,096,000
		// fails: the size must be strictly less; on removed storage even 0 fails.
		assertTrue(SDCardHelper.isAvaiableSpace(4095999));
		assertFalse(SDCardHelper.isAvaiableSpace(4096000));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		assertFalse(SDCardHelper.isAvaiableSpace(0));
	}
}
