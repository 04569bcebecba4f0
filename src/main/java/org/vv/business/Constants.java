/*
 * Holds the app id and ad position ids; GDTBanner passes APPID and BannerPosID to its BannerView.
 */
package org.vv.business;

public class Constants {

    public static final String APPID = "YOUR_APP_ID";
    //开屏页的广告位id
    public static final String SplashPosID = "YOUR_SPLASH_POS_ID";
    public static final String InterteristalPosID = "YOUR_INTERSTITIAL_POS_ID";
    //banner的广告位id
    public static final String BannerPosID = "YOUR_BANNER_POS_ID";
}
