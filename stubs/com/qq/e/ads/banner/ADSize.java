/*
 * Stand-in for the GDT ad SDK's banner sizes (see BannerView): only the size that is used.
 */
package com.qq.e.ads.banner;

public enum ADSize {
	BANNER
}
