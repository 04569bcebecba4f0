/*
 * Checks whether external storage is mounted, returns the app's cache folder path there (creating
 * the folder if needed), and tests free space. CacheService uses the first two methods to find the
 * files to delete.
 */
package org.vv.business;

import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.File;

public class SDCardHelper {
	/**
	 * 
	 * 判断SDCard是否存在 [当没有外挂SD卡时，内置ROM也被识别为存在sd卡]
	 */
	public static boolean hasSDCard() {
		String status = Environment.getExternalStorageState();
		if (status.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		}
		return false;
	}

	/**
	 * 
	 * 获取缓存文件夹
	 */
	public static String getCacheDir() {
		File sdDir = Environment.getExternalStorageDirectory();// 获取跟目录
		File appFile = new File(sdDir + "/English900near/");
		if (!appFile.exists()) {
			appFile.mkdirs();
		}
		// The returned path ends with a slash, so callers can append a file name directly.
		return sdDir + "/English900near/";
	}

	/**
	 * 
	 * 判断SDCard是否有足够的可用空间
	 * 
	 * @param spaceSize
	 *            空间大小
	 */
	public static boolean isAvaiableSpace(long spaceSize) {
		boolean ishasSpace = false;
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			String sdcard = Environment.getExternalStorageDirectory().getPath();
			StatFs statFs = new StatFs(sdcard);
			long blockSize = statFs.getBlockSize();
			long blocks = statFs.getAvailableBlocks();
			// Free bytes are available blocks times block size, both held as long. A request
			// exactly equal to the free space returns false, and so does any request when storage
			// is not mounted.
			long availableSpare = (blocks * blockSize);
			Log.d("剩余空间", "availableSpare = " + availableSpare);
			if (availableSpare > spaceSize)
				ishasSpace = true;
		}
		return ishasSpace;
	}
}
