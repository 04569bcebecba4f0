/*
 * Builds a banner ad view, puts it into the activity's ad area and starts loading an ad. Load
 * results are only logged.
 */
package org.vv.business;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;

import org.vv.english900.near.R;

public class GDTBanner {
	/**
	 * Static, so each new GDTBanner replaces the single reference that all instances share.
	 */
	private static BannerView banner;
	private static final String TAG = "GDTBanner";

	public GDTBanner(Activity activity) {
		// 创建BannerView
		banner = new BannerView(activity, ADSize.BANNER, Constants.APPID,
				Constants.BannerPosID);
		banner.setRefresh(30);
		banner.setADListener(new AbstractBannerADListener() {
			@Override
			public void onNoAD(int errorCode) {
				Log.i(TAG, "BannerNoAD，eCode=" + errorCode);
			}

			@Override
			public void onADReceiv() {
				Log.i(TAG, "ONBannerReceive");
			}
		});
		// With a non-null root, inflate attaches the ad layout to ll_ad and returns ll_ad itself,
		// so the lookup below searches inside that container.
		View layout = activity.getLayoutInflater()
				.inflate(R.layout.ad,
						(ViewGroup) activity.findViewById(R.id.ll_ad));
		LinearLayout ll = (LinearLayout) layout.findViewById(R.id.ad_layout);
		ll.addView(banner);
		banner.loadAD();
	}

}
