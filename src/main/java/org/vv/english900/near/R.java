package org.vv.english900.near;

public final class R {
	public static final class anim {
		public static final int scale_big = 0x7f040000;
		public static final int view_move_left_hide = 0x7f040001;
		public static final int view_move_left_show = 0x7f040002;
		public static final int view_move_right_hide = 0x7f040003;
		public static final int view_move_right_show = 0x7f040004;
		public static final int vv_alpha_in = 0x7f040005;
		public static final int vv_cycle = 0x7f040006;
		public static final int vv_shake = 0x7f040007;
	}
	public static final class attr {
	}
	public static final class color {
		public static final int blue = 0x7f08000b;
		public static final int black = 0x7f080015;
		public static final int dark_gray = 0x7f080016;
		public static final int white = 0x7f080017;
		public static final int light_transparent = 0x7f080019;
		public static final int dark_transparent = 0x7f08001a;
		public static final int transparent = 0x7f080018;
		public static final int orange = 0x7f08000e;
		public static final int red = 0x7f08000f;
		public static final int light_green = 0x7f080008;
		public static final int light_orange = 0x7f080009;
		public static final int light_blue = 0x7f080006;
		public static final int white_red = 0x7f080005;
		public static final int white_orange = 0x7f080004;
		public static final int white_green = 0x7f080003;
		public static final int dark_orange = 0x7f080013;
		public static final int dark_green = 0x7f080012;
		public static final int eye_green = 0x7f080000;
		public static final int white_blue = 0x7f080001;
		public static final int white_purple = 0x7f080002;
		public static final int light_purple = 0x7f080007;
		public static final int light_red = 0x7f08000a;
		public static final int purple = 0x7f08000c;
		public static final int green = 0x7f08000d;
		public static final int dark_blue = 0x7f080010;
		public static final int dark_purple = 0x7f080011;
		public static final int dark_red = 0x7f080014;
	}
	public static final class drawable {
		public static final int abs__ab_transparent_dark_holo=0x7f020000;
		public static final int abs__list_focused_holo=0x7f020001;
		public static final int abs__list_pressed_holo_dark=0x7f020002;
		public static final int abs__tab_indicator_ab_holo=0x7f020003;
		public static final int abs__tab_selected_focused_holo=0x7f020004;
		public static final int abs__tab_selected_holo=0x7f020005;
		public static final int abs__tab_selected_pressed_holo=0x7f020006;
		public static final int abs__tab_unselected_pressed_holo=0x7f020007;
		public static final int bg3=0x7f020008;
		public static final int bg_transparent=0x7f020009;
		public static final int btn_checked_bg=0x7f02000a;
		public static final int btn_download=0x7f02000b;
		public static final int button=0x7f02000c;
		public static final int download=0x7f02000d;
		public static final int download_press=0x7f02000e;
		public static final int font_capital=0x7f02000f;
		public static final int font_regular=0x7f020010;
		public static final int ic_launcher=0x7f020011;
		public static final int ic_logo=0x7f020012;
		public static final int no_scroll=0x7f020013;
		public static final int page_indicator=0x7f020014;
		public static final int page_indicator_focused=0x7f020015;
		public static final int play_bg=0x7f020016;
		public static final int playback_next=0x7f020017;
		public static final int playback_pause=0x7f020018;
		public static final int playback_play=0x7f020019;
		public static final int playback_prev=0x7f02001a;
		public static final int playback_stop=0x7f02001b;
		public static final int scroll=0x7f02001c;
		public static final int seekbar=0x7f02001d;
		public static final int seekbar_back=0x7f02001e;
		public static final int seekbar_second=0x7f02001f;
		public static final int seekbar_use=0x7f020020;
		public static final int selector_item=0x7f020021;
		public static final int sound_high=0x7f020022;
		public static final int sound_low=0x7f020023;
		public static final int tab_bg_selector=0x7f020024;
		public static final int thumb=0x7f020025;
		public static final int thumb_normal=0x7f020026;
		public static final int thumb_pressed=0x7f020027;
		public static final int toolbar=0x7f020028;
		public static final int welcome_bg=0x7f020029;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f050000;
		public static final int activity_vertical_margin = 0x7f050001;
		public static final int gv_item_size = 0x7f050002;
	}
	public static final class id {
		public static final int ad_layout = 0x7f090001;
		public static final int et_lyric = 0x7f090012;
		public static final int ib_font_lower = 0x7f09000c;
		public static final int ib_font_raise = 0x7f09000d;
		public static final int ib_lower = 0x7f090009;
		public static final int ib_play = 0x7f09000b;
		public static final int ib_raise = 0x7f09000a;
		public static final int iv_logo = 0x7f090002;
		public static final int linearLayout1 = 0x7f090006;
		public static final int ll_btns1 = 0x7f090008;
		public static final int scrollView1 = 0x7f090011;
		public static final int skb_progress = 0x7f09000f;
		public static final int tv_app_title = 0x7f090007;
		public static final int tv_name = 0x7f090003;
		public static final int tv_sub = 0x7f090004;
		public static final int tv_time = 0x7f090010;
		public static final int v_welcome = 0x7f090000;
		public static final int iv_download = 0x7f090005;
		public static final int ll_progress = 0x7f09000e;
		public static final int ll = 0x7f090016;
		public static final int ll_ad = 0x7f090013;
		public static final int ll_view = 0x7f090014;
		public static final int lv_catelog = 0x7f090018;
		public static final int name = 0x7f090017;
		public static final int pager = 0x7f090015;

	}
	public static final class layout {
		public static final int ad = 0x7f030001;
		public static final int activity_welcome = 0x7f030000;
		public static final int main = 0x7f030005;
		public static final int catelog_item = 0x7f030002;
		public static final int content = 0x7f030003;
		public static final int gv_item = 0x7f030004;
		public static final int tab_item = 0x7f030006;
		public static final int v_catelog = 0x7f030007;

	}
	public static final class string {
		public static final int app_name = 0x7f060000;
		public static final int btn_more = 0x7f060001;
	}
	public static final class style {
		public static final int black_bold = 0x7f070000;
		public static final int black_normal = 0x7f070001;
		public static final int white_bold = 0x7f070002;
		public static final int white_noraml = 0x7f070003;
	}
}
