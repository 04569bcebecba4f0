/*
 * Stand-in for the GDT ad SDK's banner listener (see BannerView): the callbacks that are used.
 */
package com.qq.e.ads.banner;

public abstract class AbstractBannerADListener {
	public abstract void onNoAD(int errorCode);

	public abstract void onADReceiv();
}
