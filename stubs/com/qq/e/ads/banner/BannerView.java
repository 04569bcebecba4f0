/*
 * Stand-in for the GDT ad SDK's banner, which no package registry serves. A plain, empty view:
 * there is no ad server here, so loadAD always reports "no ad" to the listener.
 */
package com.qq.e.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
	/** The code given to onNoAD: no ad could be had. */
	public static final int NO_AD = 5004;
	private AbstractBannerADListener listener;

	public BannerView(Activity activity, ADSize size, String appId, String posId) {
		super(activity);
	}

	/** Nothing to refresh without an ad server. */
	public void setRefresh(int seconds) {
	}

	public void setADListener(AbstractBannerADListener listener) {
		this.listener = listener;
	}

	public void loadAD() {
		if (listener != null) {
			listener.onNoAD(NO_AD);
		}
	}
}
