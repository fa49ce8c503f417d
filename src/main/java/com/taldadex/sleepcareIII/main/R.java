package com.taldadex.sleepcareIII.main;

public final class R {
    public static final class anim {
        /** Slide from bottom anim.<br> */
        public static final int slide_in_from_bottom = 0x7f010000;
        /** Slide from top anim.<br> */
        public static final int slide_in_from_top = 0x7f010001;
        /** Slide to bottom anim.<br> */
        public static final int slide_out_to_bottom = 0x7f010002;
        /** Slide to top anim.<br> */
        public static final int slide_out_to_top = 0x7f010003;
        /** Window close anim.<br> */
        public static final int window_close_anim = 0x7f010004;
        /** Window show anim.<br> */
        public static final int window_show_anim = 0x7f010005;
    }
    public static final class attr {
        /** 边框宽度<br>
          */
        public static final int borderWidth = 0x7f020000;
        public static final int civ_border_color = 0x7f020001;
        /** Overlay for circle image view<br>
          */
        public static final int civ_border_overlay = 0x7f020002;
        /** 图片的边沿宽度<br>
          */
        public static final int civ_border_width = 0x7f020003;
        /** Fill color for circle image view<br>
          */
        public static final int civ_fill_color = 0x7f020004;
        public static final int offBorderColor = 0x7f020005;
        public static final int offColor = 0x7f020006;
        public static final int onColor = 0x7f020007;
        public static final int ptrAdapterViewBackground = 0x7f020008;
        public static final int ptrAnimationStyle = 0x7f020009;
        public static final int ptrDrawable = 0x7f02000a;
        public static final int ptrDrawableBottom = 0x7f02000b;
        public static final int ptrDrawableEnd = 0x7f02000c;
        public static final int ptrDrawableStart = 0x7f02000d;
        public static final int ptrDrawableTop = 0x7f02000e;
        public static final int ptrHeaderBackground = 0x7f02000f;
        public static final int ptrHeaderSubTextColor = 0x7f020010;
        public static final int ptrHeaderTextAppearance = 0x7f020011;
        public static final int ptrHeaderTextColor = 0x7f020012;
        public static final int ptrListViewExtrasEnabled = 0x7f020013;
        public static final int ptrMode = 0x7f020014;
        public static final int ptrOverScroll = 0x7f020015;
        public static final int ptrRefreshableViewBackground = 0x7f020016;
        public static final int ptrRotateDrawableWhilePulling = 0x7f020017;
        public static final int ptrScrollingWhileRefreshingEnabled = 0x7f020018;
        public static final int ptrShowIndicator = 0x7f020019;
        public static final int ptrSubHeaderTextAppearance = 0x7f02001a;
        public static final int spotColor = 0x7f02001b;
        public static final int textColor = 0x7f02001c;
        /** 文本内容<br>
          */
        public static final int textContent = 0x7f02001d;
        /** 文本的大小<br>
          */
        public static final int textSize = 0x7f02001e;
    }
    public static final class color {
        public static final int aliceblue = 0x7f030000;
        public static final int antiquewhite = 0x7f030001;
        public static final int aqua = 0x7f030002;
        public static final int aquamarine = 0x7f030003;
        public static final int aty_white_bg = 0x7f030004;
        public static final int azure = 0x7f030005;
        public static final int beige = 0x7f030006;
        public static final int bisque = 0x7f030007;
        public static final int black = 0x7f030008;
        public static final int blanchedalmond = 0x7f030009;
        public static final int blue = 0x7f03000a;
        public static final int blue_download = 0x7f03000b;
        public static final int blueviolet = 0x7f03000c;
        public static final int bottom = 0x7f03000d;
        public static final int bottom_sel = 0x7f03000e;
        public static final int brown = 0x7f03000f;
        public static final int burlywood = 0x7f030010;
        public static final int cadetblue = 0x7f030011;
        public static final int caldroid_black = 0x7f030012;
        public static final int caldroid_darker_gray = 0x7f030013;
        public static final int caldroid_gray = 0x7f030014;
        public static final int caldroid_holo_blue_dark = 0x7f030015;
        public static final int caldroid_holo_blue_light = 0x7f030016;
        public static final int caldroid_lighter_gray = 0x7f030017;
        public static final int caldroid_sky_blue = 0x7f030018;
        public static final int caldroid_transparent = 0x7f030019;
        public static final int caldroid_white = 0x7f03001a;
        public static final int calendar_bg = 0x7f03001b;
        public static final int chart_blue = 0x7f03001c;
        public static final int chart_dark_green = 0x7f03001d;
        public static final int chart_green = 0x7f03001e;
        public static final int chart_orange = 0x7f03001f;
        public static final int chart_red = 0x7f030020;
        public static final int chartreuse = 0x7f030021;
        public static final int chocolate = 0x7f030022;
        public static final int confirm_options = 0x7f030023;
        public static final int coral = 0x7f030024;
        public static final int cornflowerblue = 0x7f030025;
        public static final int cornsilk = 0x7f030026;
        public static final int crimson = 0x7f030027;
        public static final int current_state_dark_blue_text = 0x7f030028;
        public static final int current_state_list_item = 0x7f030029;
        public static final int cyan = 0x7f03002a;
        public static final int dark_green = 0x7f03002b;
        public static final int darkblue = 0x7f03002c;
        public static final int darkcyan = 0x7f03002d;
        public static final int darkgoldenrod = 0x7f03002e;
        public static final int darkgray = 0x7f03002f;
        public static final int darkgreen = 0x7f030030;
        public static final int darkgrey = 0x7f030031;
        public static final int darkkhaki = 0x7f030032;
        public static final int darkmagenta = 0x7f030033;
        public static final int darkolivegreen = 0x7f030034;
        public static final int darkorange = 0x7f030035;
        public static final int darkorchid = 0x7f030036;
        public static final int darkred = 0x7f030037;
        public static final int darksalmon = 0x7f030038;
        public static final int darkseagreen = 0x7f030039;
        public static final int darkslateblue = 0x7f03003a;
        public static final int darkslategray = 0x7f03003b;
        public static final int darkslategrey = 0x7f03003c;
        public static final int darkturquoise = 0x7f03003d;
        public static final int darkviolet = 0x7f03003e;
        public static final int deep_sleep_color = 0x7f03003f;
        public static final int deeppink = 0x7f030040;
        public static final int deepskyblue = 0x7f030041;
        public static final int dimgray = 0x7f030042;
        public static final int dimgrey = 0x7f030043;
        public static final int dodgerblue = 0x7f030044;
        public static final int firebrick = 0x7f030045;
        public static final int first_sleep_color = 0x7f030046;
        public static final int floralwhite = 0x7f030047;
        public static final int forecast_gray = 0x7f030048;
        public static final int forestgreen = 0x7f030049;
        public static final int fragment_background = 0x7f03004a;
        public static final int fragment_text_color = 0x7f03004b;
        public static final int fuchsia = 0x7f03004c;
        public static final int gainsboro = 0x7f03004d;
        public static final int ghostwhite = 0x7f03004e;
        public static final int gold = 0x7f03004f;
        public static final int goldenrod = 0x7f030050;
        public static final int grAy = 0x7f030051;
        public static final int gray = 0x7f030052;
        public static final int green = 0x7f030053;
        public static final int greenyellow = 0x7f030054;
        public static final int grey = 0x7f030055;
        public static final int honeydew = 0x7f030056;
        public static final int hotpink = 0x7f030057;
        public static final int in_bed_color = 0x7f030058;
        public static final int indianred = 0x7f030059;
        public static final int indigo = 0x7f03005a;
        public static final int ivory = 0x7f03005b;
        public static final int khaki = 0x7f03005c;
        public static final int lavender = 0x7f03005d;
        public static final int lavenderblush = 0x7f03005e;
        public static final int lawngreen = 0x7f03005f;
        public static final int lemonchiffon = 0x7f030060;
        public static final int light_black = 0x7f030061;
        /** 浅橙色
          */
        public static final int light_orange = 0x7f030062;
        public static final int light_sleep_color = 0x7f030063;
        public static final int lightblue = 0x7f030064;
        public static final int lightcoral = 0x7f030065;
        public static final int lightcyan = 0x7f030066;
        public static final int lightgoldenrodyellow = 0x7f030067;
        public static final int lightgray = 0x7f030068;
        public static final int lightgreen = 0x7f030069;
        public static final int lightgrey = 0x7f03006a;
        public static final int lightpink = 0x7f03006b;
        public static final int lightsalmon = 0x7f03006c;
        public static final int lightseagreen = 0x7f03006d;
        public static final int lightskyblue = 0x7f03006e;
        public static final int lightslategray = 0x7f03006f;
        public static final int lightslategrey = 0x7f030070;
        public static final int lightsteelblue = 0x7f030071;
        public static final int lightyellow = 0x7f030072;
        public static final int lime = 0x7f030073;
        public static final int limegreen = 0x7f030074;
        public static final int linen = 0x7f030075;
        public static final int magenta = 0x7f030076;
        public static final int maroon = 0x7f030077;
        public static final int mediumaquamarine = 0x7f030078;
        public static final int mediumblue = 0x7f030079;
        public static final int mediumorchid = 0x7f03007a;
        public static final int mediumpurple = 0x7f03007b;
        public static final int mediumseagreen = 0x7f03007c;
        public static final int mediumslateblue = 0x7f03007d;
        public static final int mediumspringgreen = 0x7f03007e;
        public static final int mediumturquoise = 0x7f03007f;
        public static final int mediumvioletred = 0x7f030080;
        public static final int midnightblue = 0x7f030081;
        public static final int mintcream = 0x7f030082;
        public static final int mistyrose = 0x7f030083;
        public static final int moccasin = 0x7f030084;
        public static final int morelightgreen = 0x7f030085;
        public static final int navajowhite = 0x7f030086;
        public static final int navy = 0x7f030087;
        public static final int oldlace = 0x7f030088;
        public static final int olive = 0x7f030089;
        public static final int olivedrab = 0x7f03008a;
        public static final int orange = 0x7f03008b;
        public static final int orange_download = 0x7f03008c;
        public static final int orangered = 0x7f03008d;
        public static final int orchid = 0x7f03008e;
        public static final int palegoldenrod = 0x7f03008f;
        public static final int palegreen = 0x7f030090;
        public static final int paleturquoise = 0x7f030091;
        public static final int palevioletred = 0x7f030092;
        public static final int papayawhip = 0x7f030093;
        public static final int peachpuff = 0x7f030094;
        public static final int peru = 0x7f030095;
        public static final int pick_date = 0x7f030096;
        public static final int pink = 0x7f030097;
        public static final int plum = 0x7f030098;
        public static final int powderblue = 0x7f030099;
        public static final int province_line_border = 0x7f03009a;
        public static final int pull_refresh_textview = 0x7f03009b;
        public static final int purple = 0x7f03009c;
        public static final int red = 0x7f03009d;
        public static final int rosybrown = 0x7f03009e;
        public static final int royalblue = 0x7f03009f;
        public static final int saddlebrown = 0x7f0300a0;
        public static final int salmon = 0x7f0300a1;
        public static final int sandybrown = 0x7f0300a2;
        public static final int scf_state_left_text = 0x7f0300a3;
        public static final int scf_state_orange_text = 0x7f0300a4;
        public static final int scf_state_right_text = 0x7f0300a5;
        public static final int scf_state_term_explain_text = 0x7f0300a6;
        public static final int seagreen = 0x7f0300a7;
        public static final int seashell = 0x7f0300a8;
        public static final int select_options = 0x7f0300a9;
        public static final int sienna = 0x7f0300aa;
        public static final int silver = 0x7f0300ab;
        public static final int skyblue = 0x7f0300ac;
        public static final int slateblue = 0x7f0300ad;
        public static final int slategray = 0x7f0300ae;
        public static final int slategrey = 0x7f0300af;
        public static final int snow = 0x7f0300b0;
        public static final int springgreen = 0x7f0300b1;
        public static final int stat_normal = 0x7f0300b2;
        public static final int stat_unnormal = 0x7f0300b3;
        public static final int steelblue = 0x7f0300b4;
        public static final int stupidgreen = 0x7f0300b5;
        public static final int tan = 0x7f0300b6;
        public static final int teal = 0x7f0300b7;
        public static final int thistle = 0x7f0300b8;
        /** 白色的背景
          */
        public static final int title_white_bg = 0x7f0300b9;
        public static final int tomato = 0x7f0300ba;
        public static final int transparent = 0x7f0300bb;
        public static final int transparent_black = 0x7f0300bc;
        public static final int turquoise = 0x7f0300bd;
        public static final int user_center_btn_bg = 0x7f0300be;
        public static final int verystupidgreen = 0x7f0300bf;
        public static final int violet = 0x7f0300c0;
        public static final int wheat = 0x7f0300c1;
        public static final int white = 0x7f0300c2;
        public static final int whitesmoke = 0x7f0300c3;
        public static final int yellow = 0x7f0300c4;
    }
    public static final class dimen {
        public static final int about_us_copyrigt = 0x7f040000;
        public static final int about_us_logo_name = 0x7f040001;
        public static final int about_us_slogan = 0x7f040002;
        public static final int about_us_title = 0x7f040003;
        public static final int about_us_version_information = 0x7f040004;
        public static final int about_us_website = 0x7f040005;
        public static final int activity_horizontal_margin = 0x7f040006;
        public static final int activity_vertical_margin = 0x7f040007;
        public static final int big_size = 0x7f040008;
        public static final int bottom_size = 0x7f040009;
        public static final int cell_text_size = 0x7f04000a;
        public static final int chart_height = 0x7f04000b;
        public static final int current_state_big_text = 0x7f04000c;
        public static final int daily_chart_label = 0x7f04000d;
        public static final int daily_chart_title = 0x7f04000e;
        public static final int day_report_content = 0x7f04000f;
        public static final int day_report_disclaimer = 0x7f040010;
        /** 首页标题字体尺寸
          */
        public static final int first_page_header_size = 0x7f040011;
        public static final int fragment_text_size = 0x7f040012;
        public static final int header_footer_left_right_padding = 0x7f040013;
        public static final int header_footer_top_bottom_padding = 0x7f040014;
        public static final int history_padding = 0x7f040015;
        public static final int indicator_corner_radius = 0x7f040016;
        public static final int indicator_internal_padding = 0x7f040017;
        public static final int indicator_right_padding = 0x7f040018;
        public static final int line_stroke = 0x7f040019;
        public static final int login_padding = 0x7f04001a;
        public static final int login_small_text = 0x7f04001b;
        public static final int margin = 0x7f04001c;
        public static final int marginleft = 0x7f04001d;
        public static final int medium_size = 0x7f04001e;
        public static final int my_world_age_size = 0x7f04001f;
        public static final int portrait_width = 0x7f040020;
        public static final int rp_advice_title = 0x7f040021;
        public static final int rp_first_width = 0x7f040022;
        public static final int rp_padding = 0x7f040023;
        public static final int scf_chart_title = 0x7f040024;
        public static final int scf_evl_score_size = 0x7f040025;
        public static final int scf_label_size = 0x7f040026;
        public static final int scf_state_text_size = 0x7f040027;
        /** 小字体
          */
        public static final int small_size = 0x7f040028;
        public static final int stackbar_chart_height = 0x7f040029;
        public static final int state_num_size = 0x7f04002a;
        public static final int state_size = 0x7f04002b;
        public static final int state_size_small = 0x7f04002c;
        public static final int title_size = 0x7f04002d;
        public static final int toggle_button_height = 0x7f04002e;
        public static final int toggle_button_width = 0x7f04002f;
    }
    public static final class drawable {
        public static final int about_us = 0x7f050000;
        public static final int alert = 0x7f050001;
        public static final int alert_edit = 0x7f050002;
        public static final int alert_new = 0x7f050003;
        public static final int alert_num_bg = 0x7f050004;
        public static final int arrow = 0x7f050005;
        public static final int arrow_down1 = 0x7f050006;
        public static final int arrow_up1 = 0x7f050007;
        public static final int bg = 0x7f050008;
        public static final int blue_point = 0x7f050009;
        public static final int border = 0x7f05000a;
        public static final int border_bottom = 0x7f05000b;
        public static final int border_top_bg = 0x7f05000c;
        public static final int bottom_bg = 0x7f05000d;
        public static final int bottom_history = 0x7f05000e;
        public static final int bottom_history_sel = 0x7f05000f;
        public static final int bottom_me = 0x7f050010;
        public static final int bottom_me_sel = 0x7f050011;
        public static final int bottom_now = 0x7f050012;
        public static final int bottom_now_sel = 0x7f050013;
        public static final int bottom_report = 0x7f050014;
        public static final int bottom_report_sel = 0x7f050015;
        public static final int bt_download_bg = 0x7f050016;
        public static final int bt_download_bg2 = 0x7f050017;
        public static final int calendar_btn = 0x7f050018;
        public static final int calendar_next_arrow = 0x7f050019;
        public static final int calendar_prev_arrow = 0x7f05001a;
        public static final int clear_edit = 0x7f05001b;
        public static final int default_ptr_flip = 0x7f05001c;
        public static final int default_ptr_rotate = 0x7f05001d;
        public static final int delete = 0x7f05001e;
        public static final int disable_cell = 0x7f05001f;
        public static final int drop_arrow = 0x7f050020;
        public static final int edittext_border = 0x7f050021;
        public static final int find_password_name = 0x7f050022;
        public static final int find_password_phone = 0x7f050023;
        public static final int find_psw_dialog = 0x7f050024;
        public static final int gray_border = 0x7f050025;
        public static final int green_bottom = 0x7f050026;
        public static final int green_kuang = 0x7f050027;
        public static final int green_middle = 0x7f050028;
        public static final int green_radius_background = 0x7f050029;
        public static final int green_top = 0x7f05002a;
        public static final int high = 0x7f05002b;
        public static final int ic_launcher = 0x7f05002c;
        public static final int ic_loading_bg = 0x7f05002d;
        public static final int ic_loading_white_01 = 0x7f05002e;
        public static final int ic_loading_white_02 = 0x7f05002f;
        public static final int ic_loading_white_03 = 0x7f050030;
        public static final int ic_loading_white_04 = 0x7f050031;
        public static final int ic_loading_white_05 = 0x7f050032;
        public static final int ic_loading_white_06 = 0x7f050033;
        public static final int ic_loading_white_07 = 0x7f050034;
        public static final int ic_loading_white_08 = 0x7f050035;
        public static final int ic_loading_white_09 = 0x7f050036;
        public static final int ic_loading_white_10 = 0x7f050037;
        public static final int ic_loading_white_11 = 0x7f050038;
        public static final int ic_loading_white_12 = 0x7f050039;
        public static final int icon = 0x7f05003a;
        public static final int indicator_arrow = 0x7f05003b;
        public static final int indicator_bg_bottom = 0x7f05003c;
        public static final int indicator_bg_top = 0x7f05003d;
        public static final int kuang = 0x7f05003e;
        public static final int kuangxian = 0x7f05003f;
        public static final int left_arrow = 0x7f050040;
        public static final int login = 0x7f050041;
        public static final int login_button = 0x7f050042;
        public static final int login_password = 0x7f050043;
        public static final int login_password_icon = 0x7f050044;
        public static final int login_user = 0x7f050045;
        public static final int logout_btn = 0x7f050046;
        public static final int low = 0x7f050047;
        public static final int me_age = 0x7f050048;
        public static final int me_bg = 0x7f050049;
        public static final int me_gender = 0x7f05004a;
        public static final int me_name = 0x7f05004b;
        public static final int me_weight = 0x7f05004c;
        public static final int midle = 0x7f05004d;
        public static final int notification = 0x7f05004e;
        public static final int now_bg = 0x7f05004f;
        public static final int point_blue = 0x7f050050;
        public static final int point_blue_today = 0x7f050051;
        public static final int point_red = 0x7f050052;
        public static final int point_red_today = 0x7f050053;
        public static final int point_yellow = 0x7f050054;
        public static final int point_yellow_today = 0x7f050055;
        public static final int progress_drawable_white = 0x7f050056;
        public static final int progressbar_bg = 0x7f050057;
        public static final int pwd_btn = 0x7f050058;
        public static final int red_bottom = 0x7f050059;
        public static final int red_button = 0x7f05005a;
        public static final int red_middle = 0x7f05005b;
        public static final int red_stroke_bg = 0x7f05005c;
        public static final int red_top = 0x7f05005d;
        public static final int right_arrow = 0x7f05005e;
        public static final int ring_big = 0x7f05005f;
        public static final int ring_small = 0x7f050060;
        public static final int setting = 0x7f050061;
        public static final int setting_aboutus = 0x7f050062;
        public static final int setting_alert = 0x7f050063;
        public static final int setting_change_password = 0x7f050064;
        public static final int setting_download = 0x7f050065;
        public static final int setting_push = 0x7f050066;
        public static final int shape_progressbar_bg = 0x7f050067;
        public static final int shape_progressbar_mini = 0x7f050068;
        public static final int spinner_border = 0x7f050069;
        public static final int ssdk_auth_title_back = 0x7f05006a;
        public static final int ssdk_back_arr = 0x7f05006b;
        public static final int ssdk_logo = 0x7f05006c;
        public static final int ssdk_oks_classic_alipay = 0x7f05006d;
        public static final int ssdk_oks_classic_bluetooth = 0x7f05006e;
        public static final int ssdk_oks_classic_check_checked = 0x7f05006f;
        public static final int ssdk_oks_classic_check_default = 0x7f050070;
        public static final int ssdk_oks_classic_douban = 0x7f050071;
        public static final int ssdk_oks_classic_dropbox = 0x7f050072;
        public static final int ssdk_oks_classic_email = 0x7f050073;
        public static final int ssdk_oks_classic_evernote = 0x7f050074;
        public static final int ssdk_oks_classic_facebook = 0x7f050075;
        public static final int ssdk_oks_classic_facebookmessenger = 0x7f050076;
        public static final int ssdk_oks_classic_flickr = 0x7f050077;
        public static final int ssdk_oks_classic_foursquare = 0x7f050078;
        public static final int ssdk_oks_classic_googleplus = 0x7f050079;
        public static final int ssdk_oks_classic_instagram = 0x7f05007a;
        public static final int ssdk_oks_classic_instapaper = 0x7f05007b;
        public static final int ssdk_oks_classic_kaixin = 0x7f05007c;
        public static final int ssdk_oks_classic_kakaostory = 0x7f05007d;
        public static final int ssdk_oks_classic_kakaotalk = 0x7f05007e;
        public static final int ssdk_oks_classic_laiwang = 0x7f05007f;
        public static final int ssdk_oks_classic_laiwangmoments = 0x7f050080;
        public static final int ssdk_oks_classic_line = 0x7f050081;
        public static final int ssdk_oks_classic_linkedin = 0x7f050082;
        public static final int ssdk_oks_classic_mingdao = 0x7f050083;
        public static final int ssdk_oks_classic_pinterest = 0x7f050084;
        public static final int ssdk_oks_classic_platform_cell_back = 0x7f050085;
        public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f050086;
        public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f050087;
        public static final int ssdk_oks_classic_pocket = 0x7f050088;
        public static final int ssdk_oks_classic_progressbar = 0x7f050089;
        public static final int ssdk_oks_classic_qq = 0x7f05008a;
        public static final int ssdk_oks_classic_qzone = 0x7f05008b;
        public static final int ssdk_oks_classic_renren = 0x7f05008c;
        public static final int ssdk_oks_classic_shortmessage = 0x7f05008d;
        public static final int ssdk_oks_classic_sinaweibo = 0x7f05008e;
        public static final int ssdk_oks_classic_tencentweibo = 0x7f05008f;
        public static final int ssdk_oks_classic_tumblr = 0x7f050090;
        public static final int ssdk_oks_classic_twitter = 0x7f050091;
        public static final int ssdk_oks_classic_vkontakte = 0x7f050092;
        public static final int ssdk_oks_classic_wechat = 0x7f050093;
        public static final int ssdk_oks_classic_wechatfavorite = 0x7f050094;
        public static final int ssdk_oks_classic_wechatmoments = 0x7f050095;
        public static final int ssdk_oks_classic_whatsapp = 0x7f050096;
        public static final int ssdk_oks_classic_yixin = 0x7f050097;
        public static final int ssdk_oks_classic_yixinmoments = 0x7f050098;
        public static final int ssdk_oks_classic_youdao = 0x7f050099;
        public static final int ssdk_oks_ptr_ptr = 0x7f05009a;
        public static final int ssdk_title_div = 0x7f05009b;
        public static final int stat_normal = 0x7f05009c;
        public static final int stat_unnormal = 0x7f05009d;
        public static final int text_border = 0x7f05009e;
        public static final int time = 0x7f05009f;
        public static final int title_back = 0x7f0500a0;
        public static final int title_confirm = 0x7f0500a1;
        public static final int title_login = 0x7f0500a2;
        public static final int today_bg = 0x7f0500a3;
        public static final int user_photo = 0x7f0500a4;
        public static final int wechat_share_btn = 0x7f0500a5;
        public static final int welcome = 0x7f0500a6;
        public static final int wheel_bg = 0x7f0500a7;
        public static final int wheel_val = 0x7f0500a8;
        public static final int wifi = 0x7f0500a9;
        public static final int wifi_level_0 = 0x7f0500aa;
        public static final int wifi_level_1 = 0x7f0500ab;
        public static final int wifi_level_2 = 0x7f0500ac;
        public static final int wifi_level_3 = 0x7f0500ad;
        public static final int wifi_level_4 = 0x7f0500ae;
        public static final int wifi_pressed = 0x7f0500af;
    }
    public static final class id {
        public static final int LineVariation = 0x7f060000;
        public static final int aamnesia = 0x7f060001;
        public static final int about_us_view = 0x7f060002;
        public static final int action_settings = 0x7f060003;
        public static final int actual_sleep_time = 0x7f060004;
        public static final int advice = 0x7f060005;
        public static final int age_arrow = 0x7f060006;
        public static final int age_tag = 0x7f060007;
        public static final int age_text = 0x7f060008;
        public static final int age_view = 0x7f060009;
        public static final int ahi_values = 0x7f06000a;
        public static final int alert_btn = 0x7f06000b;
        public static final int alert_num_text = 0x7f06000c;
        public static final int alert_switch = 0x7f06000d;
        public static final int alert_text = 0x7f06000e;
        public static final int amnsia_d_chart_layout = 0x7f06000f;
        public static final int as = 0x7f060010;
        public static final int asleep_time = 0x7f060011;
        public static final int auto_login_checkbox = 0x7f060012;
        public static final int auto_refresh = 0x7f060013;
        public static final int averB = 0x7f060014;
        public static final int averH = 0x7f060015;
        public static final int back_btn = 0x7f060016;
        public static final int bianhao = 0x7f060017;
        public static final int both = 0x7f060018;
        public static final int bottom_bar = 0x7f060019;
        public static final int bottom_history_btn = 0x7f06001a;
        public static final int bottom_history_btn_week = 0x7f06001b;
        public static final int bottom_history_text = 0x7f06001c;
        public static final int bottom_history_text_week = 0x7f06001d;
        public static final int bottom_me_btn = 0x7f06001e;
        public static final int bottom_me_text = 0x7f06001f;
        public static final int bottom_now_btn = 0x7f060020;
        public static final int bottom_now_text = 0x7f060021;
        public static final int bottom_report_btn = 0x7f060022;
        public static final int bottom_report_text = 0x7f060023;
        public static final int breathe_rate = 0x7f060024;
        public static final int breathe_stat_image = 0x7f060025;
        public static final int breathe_stat_text = 0x7f060026;
        public static final int bt_download = 0x7f060027;
        public static final int bt_download_all = 0x7f060028;
        public static final int bt_now = 0x7f060029;
        public static final int button = 0x7f06002a;
        public static final int button2 = 0x7f06002b;
        public static final int button3 = 0x7f06002c;
        public static final int calendar = 0x7f06002d;
        public static final int calendar_btn = 0x7f06002e;
        public static final int calendar_gridview = 0x7f06002f;
        public static final int calendar_left_arrow = 0x7f060030;
        public static final int calendar_month_year_textview = 0x7f060031;
        public static final int calendar_right_arrow = 0x7f060032;
        public static final int calendar_title_view = 0x7f060033;
        public static final int calendar_tv = 0x7f060034;
        public static final int cancel_btn = 0x7f060035;
        public static final int change_passwd_view = 0x7f060036;
        public static final int chart = 0x7f060037;
        public static final int chart0 = 0x7f060038;
        public static final int chart1 = 0x7f060039;
        public static final int chart2 = 0x7f06003a;
        public static final int chart3 = 0x7f06003b;
        public static final int chart_tag = 0x7f06003c;
        public static final int check_box = 0x7f06003d;
        public static final int clear_edit = 0x7f06003e;
        public static final int condition = 0x7f06003f;
        public static final int confirm_btn = 0x7f060040;
        public static final int connect_device_btn = 0x7f060041;
        public static final int content = 0x7f060042;
        public static final int current_bg_layout = 0x7f060043;
        public static final int current_tab_two_breath = 0x7f060044;
        public static final int current_tab_two_breath_stop = 0x7f060045;
        public static final int current_tab_two_heart_beat = 0x7f060046;
        public static final int current_tab_two_time = 0x7f060047;
        public static final int damnesia = 0x7f060048;
        public static final int date_text = 0x7f060049;
        public static final int date_text_sts = 0x7f06004a;
        public static final int deep_sleep_rate_sts = 0x7f06004b;
        public static final int deepsleep_time = 0x7f06004c;
        public static final int delete_btn = 0x7f06004d;
        public static final int describe_download_view = 0x7f06004e;
        public static final int device_select = 0x7f06004f;
        public static final int device_sn = 0x7f060050;
        public static final int disabled = 0x7f060051;
        public static final int doctor_advice = 0x7f060052;
        public static final int doctor_beizhu = 0x7f060053;
        public static final int doctor_evaluator = 0x7f060054;
        public static final int doctor_jianyi = 0x7f060055;
        public static final int doctor_recommend = 0x7f060056;
        public static final int editText = 0x7f060057;
        public static final int editText2 = 0x7f060058;
        public static final int editText3 = 0x7f060059;
        public static final int edit_btn = 0x7f06005a;
        public static final int end_time = 0x7f06005b;
        public static final int fl_inner = 0x7f06005c;
        public static final int flip = 0x7f06005d;
        public static final int four = 0x7f06005e;
        public static final int fragment_content = 0x7f06005f;
        public static final int gender_arrow = 0x7f060060;
        public static final int gender_tag = 0x7f060061;
        public static final int gender_text = 0x7f060062;
        public static final int gender_view = 0x7f060063;
        public static final int gender_wheel = 0x7f060064;
        public static final int gridview = 0x7f060065;
        public static final int head_arrowImageView = 0x7f060066;
        public static final int head_contentLayout = 0x7f060067;
        public static final int head_lastUpdatedTextView = 0x7f060068;
        public static final int head_progressBar = 0x7f060069;
        public static final int head_tipsTextView = 0x7f06006a;
        public static final int heartbeats_rate = 0x7f06006b;
        public static final int heartbeats_stat_image = 0x7f06006c;
        public static final int heartbeats_stat_text = 0x7f06006d;
        public static final int id_tv_loadingmsg = 0x7f06006e;
        public static final int im_delete = 0x7f06006f;
        public static final int im_delete_all = 0x7f060070;
        public static final int image = 0x7f060071;
        public static final int info_age = 0x7f060072;
        public static final int info_name = 0x7f060073;
        public static final int info_sex = 0x7f060074;
        public static final int item_content = 0x7f060075;
        public static final int item_time = 0x7f060076;
        public static final int item_title = 0x7f060077;
        public static final int jianceriqi = 0x7f060078;
        public static final int layout_top = 0x7f060079;
        public static final int leave_bed_time = 0x7f06007a;
        public static final int linethree = 0x7f06007b;
        public static final int linetwo = 0x7f06007c;
        public static final int list_now = 0x7f06007d;
        public static final int list_view = 0x7f06007e;
        public static final int list_wifi = 0x7f06007f;
        public static final int ll_item = 0x7f060080;
        public static final int ll_sheng = 0x7f060081;
        public static final int ll_ss = 0x7f060082;
        public static final int load_more = 0x7f060083;
        public static final int login_btn = 0x7f060084;
        public static final int login_layout = 0x7f060085;
        public static final int logout_app = 0x7f060086;
        public static final int logout_btn = 0x7f060087;
        public static final int low_sleep_rate_sts = 0x7f060088;
        public static final int lowsleep_time = 0x7f060089;
        public static final int manualOnly = 0x7f06008a;
        public static final int maxB = 0x7f06008b;
        public static final int maxH = 0x7f06008c;
        public static final int max_heart_beat = 0x7f06008d;
        public static final int maxtime = 0x7f06008e;
        public static final int message = 0x7f06008f;
        public static final int minB = 0x7f060090;
        public static final int minH = 0x7f060091;
        public static final int min_heart_beat = 0x7f060092;
        public static final int months_infinite_pager = 0x7f060093;
        public static final int more_breathe = 0x7f060094;
        public static final int more_heartbeat = 0x7f060095;
        public static final int more_image = 0x7f060096;
        public static final int more_list = 0x7f060097;
        public static final int more_name = 0x7f060098;
        public static final int more_sleepscore = 0x7f060099;
        public static final int name = 0x7f06009a;
        public static final int name_arrow = 0x7f06009b;
        public static final int name_edittext = 0x7f06009c;
        public static final int name_tag = 0x7f06009d;
        public static final int name_text = 0x7f06009e;
        public static final int name_view = 0x7f06009f;
        public static final int negativeButton = 0x7f0600a0;
        public static final int new_image = 0x7f0600a1;
        public static final int new_password_confirm_edit = 0x7f0600a2;
        public static final int new_password_edit = 0x7f0600a3;
        public static final int night_outbed_time = 0x7f0600a4;
        public static final int night_outbed_times = 0x7f0600a5;
        public static final int nobreathing_num = 0x7f0600a6;
        public static final int node_image = 0x7f0600a7;
        public static final int normal_index_deep = 0x7f0600a8;
        public static final int normal_index_low = 0x7f0600a9;
        public static final int nr1_deviation = 0x7f0600aa;
        public static final int nr1_percent = 0x7f0600ab;
        public static final int nr1_time = 0x7f0600ac;
        public static final int nr2_deviation = 0x7f0600ad;
        public static final int nr2_percent = 0x7f0600ae;
        public static final int nr2_time = 0x7f0600af;
        public static final int nr3_deviation = 0x7f0600b0;
        public static final int nr3_percent = 0x7f0600b1;
        public static final int nr3_time = 0x7f0600b2;
        public static final int nr4_deviation = 0x7f0600b3;
        public static final int nr4_percent = 0x7f0600b4;
        public static final int nr4_time = 0x7f0600b5;
        public static final int old_password_edit = 0x7f0600b6;
        public static final int outbed_times = 0x7f0600b7;
        public static final int password_edittext = 0x7f0600b8;
        public static final int phone = 0x7f0600b9;
        public static final int pingjun = 0x7f0600ba;
        public static final int portrait = 0x7f0600bb;
        public static final int positiveButton = 0x7f0600bc;
        public static final int progress = 0x7f0600bd;
        public static final int progress_all = 0x7f0600be;
        public static final int pullDownFromTop = 0x7f0600bf;
        public static final int pullFromEnd = 0x7f0600c0;
        public static final int pullFromStart = 0x7f0600c1;
        public static final int pullUpFromBottom = 0x7f0600c2;
        public static final int pull_to_refresh_image = 0x7f0600c3;
        public static final int pull_to_refresh_progress = 0x7f0600c4;
        public static final int pull_to_refresh_sub_text = 0x7f0600c5;
        public static final int pull_to_refresh_text = 0x7f0600c6;
        public static final int push_switch = 0x7f0600c7;
        public static final int qianfushijian = 0x7f0600c8;
        public static final int qingxingcishu = 0x7f0600c9;
        public static final int rem_deviation = 0x7f0600ca;
        public static final int rem_percent = 0x7f0600cb;
        public static final int rem_rate_sts = 0x7f0600cc;
        public static final int rem_time = 0x7f0600cd;
        public static final int remsleep = 0x7f0600ce;
        public static final int result = 0x7f0600cf;
        public static final int rotate = 0x7f0600d0;
        public static final int rp_averB = 0x7f0600d1;
        public static final int rp_averH = 0x7f0600d2;
        public static final int rp_leave_bed_time = 0x7f0600d3;
        public static final int rp_maxB = 0x7f0600d4;
        public static final int rp_maxH = 0x7f0600d5;
        public static final int rp_minB = 0x7f0600d6;
        public static final int rp_minH = 0x7f0600d7;
        public static final int rp_nrem1 = 0x7f0600d8;
        public static final int rp_nrem2 = 0x7f0600d9;
        public static final int rp_nrem3 = 0x7f0600da;
        public static final int rp_nrem4 = 0x7f0600db;
        public static final int rp_rem = 0x7f0600dc;
        public static final int rp_sleep_state = 0x7f0600dd;
        public static final int rp_time_gobed = 0x7f0600de;
        public static final int rp_time_leavebed = 0x7f0600df;
        public static final int rp_time_sleep = 0x7f0600e0;
        public static final int rp_wake = 0x7f0600e1;
        public static final int rpt_AHI = 0x7f0600e2;
        public static final int rpt_AZHM = 0x7f0600e3;
        public static final int rpt_Bp = 0x7f0600e4;
        public static final int rpt_BreathStop = 0x7f0600e5;
        public static final int rpt_Hp = 0x7f0600e6;
        public static final int rpt_LYS = 0x7f0600e7;
        public static final int rpt_averB = 0x7f0600e8;
        public static final int rpt_averH = 0x7f0600e9;
        public static final int rpt_deep_sleep = 0x7f0600ea;
        public static final int rpt_dreamtime = 0x7f0600eb;
        public static final int rpt_light_sleep = 0x7f0600ec;
        public static final int rpt_maxB = 0x7f0600ed;
        public static final int rpt_maxH = 0x7f0600ee;
        public static final int rpt_minB = 0x7f0600ef;
        public static final int rpt_minH = 0x7f0600f0;
        public static final int rpt_nrem1 = 0x7f0600f1;
        public static final int rpt_nrem1_deviation = 0x7f0600f2;
        public static final int rpt_nrem2 = 0x7f0600f3;
        public static final int rpt_nrem2_deviation = 0x7f0600f4;
        public static final int rpt_nrem3 = 0x7f0600f5;
        public static final int rpt_nrem3_deviation = 0x7f0600f6;
        public static final int rpt_rem = 0x7f0600f7;
        public static final int rpt_rem_deviation = 0x7f0600f8;
        public static final int rpt_remtime = 0x7f0600f9;
        public static final int rpt_sleep_hide = 0x7f0600fa;
        public static final int rpt_sleeptotaltime = 0x7f0600fb;
        public static final int rpt_wake = 0x7f0600fc;
        public static final int rpt_wake_deviation = 0x7f0600fd;
        public static final int rushuishijian = 0x7f0600fe;
        public static final int scroll_content = 0x7f0600ff;
        public static final int scroll_view = 0x7f060100;
        public static final int scrollview = 0x7f060101;
        public static final int set_pwd_btn = 0x7f060102;
        public static final int setting_btn = 0x7f060103;
        public static final int show_pwd = 0x7f060104;
        public static final int sleep_hide_data = 0x7f060105;
        public static final int sleep_info_chart_layout = 0x7f060106;
        public static final int sleep_quality = 0x7f060107;
        public static final int sleep_sts_chart = 0x7f060108;
        public static final int sleep_time = 0x7f060109;
        public static final int sleepxiaolv = 0x7f06010a;
        public static final int snoring_time = 0x7f06010b;
        public static final int spinner = 0x7f06010c;
        public static final int spinner2 = 0x7f06010d;
        public static final int stack_bar_view = 0x7f06010e;
        public static final int stack_bar_view_sts = 0x7f06010f;
        public static final int standard_deviation = 0x7f060110;
        public static final int start_time = 0x7f060111;
        public static final int state = 0x7f060112;
        public static final int sure_button = 0x7f060113;
        public static final int tab_life_bg = 0x7f060114;
        public static final int tab_life_sts = 0x7f060115;
        public static final int tab_sleep_vla = 0x7f060116;
        public static final int tab_slp_bg = 0x7f060117;
        public static final int tel_id = 0x7f060118;
        public static final int test_result = 0x7f060119;
        public static final int text_list = 0x7f06011a;
        public static final int time_gobed = 0x7f06011b;
        public static final int time_leavebed = 0x7f06011c;
        public static final int time_sleep = 0x7f06011d;
        public static final int time_text = 0x7f06011e;
        public static final int title = 0x7f06011f;
        public static final int title_bar = 0x7f060120;
        public static final int title_text = 0x7f060121;
        public static final int tizhong = 0x7f060122;
        public static final int top_text = 0x7f060123;
        public static final int top_text_sts = 0x7f060124;
        public static final int total_id = 0x7f060125;
        public static final int totaltime = 0x7f060126;
        public static final int tv_download_percent = 0x7f060127;
        public static final int tv_download_percent_all = 0x7f060128;
        public static final int tv_download_state = 0x7f060129;
        public static final int tv_download_state_all = 0x7f06012a;
        public static final int tv_item = 0x7f06012b;
        public static final int tv_setwifi = 0x7f06012c;
        public static final int tx_hunhe_01 = 0x7f06012d;
        public static final int tx_hunhe_02 = 0x7f06012e;
        public static final int tx_hunhe_03 = 0x7f06012f;
        public static final int tx_hunhe_04 = 0x7f060130;
        public static final int tx_per_huxi = 0x7f060131;
        public static final int tx_zhongshu_01 = 0x7f060132;
        public static final int tx_zhongshu_02 = 0x7f060133;
        public static final int tx_zhongshu_03 = 0x7f060134;
        public static final int tx_zhongshu_04 = 0x7f060135;
        public static final int tx_zong = 0x7f060136;
        public static final int tx_zong_ahi = 0x7f060137;
        public static final int tx_zuichang = 0x7f060138;
        public static final int user_account = 0x7f060139;
        public static final int user_age = 0x7f06013a;
        public static final int user_edittext = 0x7f06013b;
        public static final int user_name = 0x7f06013c;
        public static final int user_sex = 0x7f06013d;
        public static final int user_weight = 0x7f06013e;
        public static final int view_pager = 0x7f06013f;
        public static final int wake_deviation = 0x7f060140;
        public static final int wake_percent = 0x7f060141;
        public static final int wake_time = 0x7f060142;
        public static final int wakedream_time = 0x7f060143;
        public static final int wakesleep = 0x7f060144;
        public static final int webview = 0x7f060145;
        public static final int wechat = 0x7f060146;
        public static final int wechat_movements = 0x7f060147;
        public static final int wechat_share_btn = 0x7f060148;
        public static final int weekday_gridview = 0x7f060149;
        public static final int weight_arrow = 0x7f06014a;
        public static final int weight_tag = 0x7f06014b;
        public static final int weight_text = 0x7f06014c;
        public static final int weight_view = 0x7f06014d;
        public static final int wifi_bssid = 0x7f06014e;
        public static final int wifi_edit = 0x7f06014f;
        public static final int wifi_level = 0x7f060150;
        public static final int wifi_list = 0x7f060151;
        public static final int wifi_lock = 0x7f060152;
        public static final int wifi_psw_edit = 0x7f060153;
        public static final int wifi_select = 0x7f060154;
        public static final int wifi_ssid = 0x7f060155;
        public static final int wochuangshijian = 0x7f060156;
    }
    public static final class layout {
        public static final int about_us_layout = 0x7f070000;
        public static final int activity_main = 0x7f070001;
        public static final int activity_singlepixel = 0x7f070002;
        public static final int alert_detail_activity = 0x7f070003;
        public static final int bottom_bar = 0x7f070004;
        public static final int calendar_activity = 0x7f070005;
        public static final int calendar_view = 0x7f070006;
        public static final int change_gender = 0x7f070007;
        public static final int change_name_activity = 0x7f070008;
        public static final int change_password_layout = 0x7f070009;
        public static final int chart_life_tag = 0x7f07000a;
        public static final int chart_sleep_tag = 0x7f07000b;
        public static final int date_cell = 0x7f07000c;
        public static final int date_grid_fragment = 0x7f07000d;
        public static final int describedownload_activity = 0x7f07000e;
        public static final int dialog = 0x7f07000f;
        public static final int dialog_list_layout = 0x7f070010;
        public static final int dialog_normal_layout = 0x7f070011;
        public static final int dialog_single_layout = 0x7f070012;
        public static final int doctor_recommend_layout = 0x7f070013;
        public static final int find_password_activity = 0x7f070014;
        public static final int find_password_fragment = 0x7f070015;
        public static final int graidview_iteam = 0x7f070016;
        public static final int graiview_one = 0x7f070017;
        public static final int head = 0x7f070018;
        public static final int history_24hours_fragment = 0x7f070019;
        public static final int history_72hours_fragment = 0x7f07001a;
        public static final int history_all_fragment = 0x7f07001b;
        public static final int huixishijian = 0x7f07001c;
        public static final int layout_sleep_nr = 0x7f07001d;
        public static final int layout_week = 0x7f07001e;
        public static final int list_iteam_now = 0x7f07001f;
        public static final int list_item = 0x7f070020;
        public static final int list_view = 0x7f070021;
        public static final int listfooter_more = 0x7f070022;
        public static final int login_layout = 0x7f070023;
        public static final int main = 0x7f070024;
        public static final int main2 = 0x7f070025;
        public static final int main_activity = 0x7f070026;
        public static final int me_fragment = 0x7f070027;
        public static final int more_list_item = 0x7f070028;
        public static final int moreuser = 0x7f070029;
        public static final int now_fragment = 0x7f07002a;
        public static final int phy_analysis_layout = 0x7f07002b;
        public static final int pop_window_now = 0x7f07002c;
        public static final int pull_to_refresh_header_horizontal = 0x7f07002d;
        public static final int pull_to_refresh_header_vertical = 0x7f07002e;
        public static final int report_detail_activity = 0x7f07002f;
        public static final int report_detail_activity_old = 0x7f070030;
        public static final int report_fragment = 0x7f070031;
        public static final int report_list_item = 0x7f070032;
        public static final int setting_activity = 0x7f070033;
        public static final int share_layout = 0x7f070034;
        public static final int sleep_evaluation_layout = 0x7f070035;
        public static final int sleep_information_layout = 0x7f070036;
        public static final int sleep_information_layout_new = 0x7f070037;
        public static final int sleep_state_new = 0x7f070038;
        public static final int sleep_state_old = 0x7f070039;
        public static final int sleep_sts_fragment = 0x7f07003a;
        public static final int spotwo = 0x7f07003b;
        public static final int title_alerts = 0x7f07003c;
        public static final int title_change_info = 0x7f07003d;
        public static final int title_history = 0x7f07003e;
        public static final int title_main = 0x7f07003f;
        public static final int title_report_detail = 0x7f070040;
        public static final int title_withback = 0x7f070041;
        public static final int tubiao = 0x7f070042;
        public static final int welcome = 0x7f070043;
        public static final int wifi_list = 0x7f070044;
        public static final int wifi_list_edit = 0x7f070045;
        public static final int wifi_list_header = 0x7f070046;
        public static final int wifi_list_item = 0x7f070047;
        public static final int wifi_setting_psw_dialog = 0x7f070048;
        public static final int xinlu = 0x7f070049;
    }
    public static final class menu {
        public static final int main = 0x7f080000;
        public static final int mainzp = 0x7f080001;
    }
    public static final class raw {
        public static final int alert = 0x7f090000;
        public static final int notify = 0x7f090001;
        public static final int tip = 0x7f090002;
    }
    public static final class string {
        public static final int AHI_value = 0x7f0a0000;
        public static final int NREM_sleep = 0x7f0a0001;
        public static final int NREM_sleep_title = 0x7f0a0002;
        public static final int REM_sleep = 0x7f0a0003;
        public static final int REM_sleep_title = 0x7f0a0004;
        public static final int about_us = 0x7f0a0005;
        public static final int action_settings = 0x7f0a0006;
        public static final int advice_and_direct = 0x7f0a0007;
        public static final int advice_title = 0x7f0a0008;
        public static final int affect_text = 0x7f0a0009;
        public static final int age = 0x7f0a000a;
        public static final int ahi_alarm = 0x7f0a000b;
        public static final int ahi_alarm_content = 0x7f0a000c;
        public static final int alarm_title = 0x7f0a000d;
        public static final int alert_sound = 0x7f0a000e;
        public static final int alerts = 0x7f0a000f;
        public static final int app_name = 0x7f0a0010;
        public static final int auto_login = 0x7f0a0011;
        public static final int average_breath_explain = 0x7f0a0012;
        public static final int average_breath_title = 0x7f0a0013;
        public static final int basic_sleep_info = 0x7f0a0014;
        public static final int bottom_now = 0x7f0a0015;
        public static final int breath_value = 0x7f0a0016;
        public static final int breathe_times = 0x7f0a0017;
        public static final int cancel = 0x7f0a0018;
        public static final int change_password = 0x7f0a0019;
        public static final int chart_tag_breathe = 0x7f0a001a;
        public static final int chart_tag_breathe_stop = 0x7f0a001b;
        public static final int chart_tag_heart = 0x7f0a001c;
        public static final int cognitive_explain = 0x7f0a001d;
        public static final int cognitive_title = 0x7f0a001e;
        public static final int company_mailbox = 0x7f0a001f;
        public static final int company_mailbox_detail = 0x7f0a0020;
        public static final int complete = 0x7f0a0021;
        public static final int confirm = 0x7f0a0022;
        public static final int continu_alarm = 0x7f0a0023;
        public static final int continu_alarm_content = 0x7f0a0024;
        public static final int current_state = 0x7f0a0025;
        public static final int current_state_breath = 0x7f0a0026;
        public static final int current_state_heart_beat = 0x7f0a0027;
        public static final int current_state_in_bed = 0x7f0a0028;
        public static final int current_state_off_bed = 0x7f0a0029;
        public static final int davalue = 0x7f0a002a;
        public static final int davalue_explain = 0x7f0a002b;
        public static final int definition_text_01 = 0x7f0a002c;
        public static final int definition_text_02 = 0x7f0a002d;
        public static final int definition_text_03 = 0x7f0a002e;
        public static final int delete = 0x7f0a002f;
        public static final int deninition_text_04 = 0x7f0a0030;
        public static final int describe_download = 0x7f0a0031;
        public static final int dlg_fraction_title = 0x7f0a0032;
        public static final int forget_password = 0x7f0a0033;
        public static final int fraction = 0x7f0a0034;
        public static final int gender = 0x7f0a0035;
        public static final int heart_beat_explain = 0x7f0a0036;
        public static final int heart_beat_title = 0x7f0a0037;
        public static final int heart_beat_value = 0x7f0a0038;
        public static final int heartbeats_rate = 0x7f0a0039;
        public static final int history_life_data = 0x7f0a003a;
        public static final int history_life_state = 0x7f0a003b;
        public static final int history_sleep_amnesia = 0x7f0a003c;
        public static final int history_sleep_data = 0x7f0a003d;
        public static final int history_sleep_quality = 0x7f0a003e;
        public static final int history_sleep_state = 0x7f0a003f;
        public static final int iknow = 0x7f0a0040;
        public static final int input_new_password = 0x7f0a0041;
        public static final int input_new_password_again = 0x7f0a0042;
        public static final int input_old_password = 0x7f0a0043;
        public static final int input_passwd = 0x7f0a0044;
        public static final int input_phone = 0x7f0a0045;
        public static final int input_user = 0x7f0a0046;
        public static final int input_user_name = 0x7f0a0047;
        public static final int item_height = 0x7f0a0048;
        public static final int just_to_remove_yellow_line = 0x7f0a0049;
        public static final int la_current_state = 0x7f0a004a;
        public static final int la_first_page = 0x7f0a004b;
        public static final int la_history = 0x7f0a004c;
        public static final int la_remind = 0x7f0a004d;
        public static final int la_sleep_comment = 0x7f0a004e;
        public static final int la_user_center = 0x7f0a004f;
        public static final int latest_20 = 0x7f0a0050;
        public static final int latest_24hours = 0x7f0a0051;
        public static final int latest_72hours = 0x7f0a0052;
        public static final int lg_login = 0x7f0a0053;
        public static final int logo_name = 0x7f0a0054;
        public static final int logout = 0x7f0a0055;
        public static final int logout_app = 0x7f0a0056;
        public static final int low_breath_times_explain = 0x7f0a0057;
        public static final int low_breath_times_title = 0x7f0a0058;
        public static final int midnight_alarm = 0x7f0a0059;
        public static final int midnight_alarm_content = 0x7f0a005a;
        public static final int networks_found_msg = 0x7f0a005b;
        public static final int no_breath_times_explain = 0x7f0a005c;
        public static final int no_breath_times_title = 0x7f0a005d;
        public static final int no_breathing_alarm = 0x7f0a005e;
        public static final int no_breathing_alarm_content = 0x7f0a005f;
        public static final int on_bed_state_value = 0x7f0a0060;
        public static final int one_month = 0x7f0a0061;
        public static final int one_week = 0x7f0a0062;
        public static final int p2refresh_doing_end_refresh = 0x7f0a0063;
        public static final int p2refresh_doing_head_refresh = 0x7f0a0064;
        public static final int p2refresh_end_click_load_more = 0x7f0a0065;
        public static final int p2refresh_end_load_more = 0x7f0a0066;
        public static final int p2refresh_head_load_more = 0x7f0a0067;
        public static final int p2refresh_pull_to_refresh = 0x7f0a0068;
        public static final int p2refresh_refresh_lasttime = 0x7f0a0069;
        public static final int p2refresh_release_refresh = 0x7f0a006a;
        public static final int physiology_info = 0x7f0a006b;
        public static final int physiology_note1 = 0x7f0a006c;
        public static final int physiology_note2 = 0x7f0a006d;
        public static final int pull_to_refresh_pull_label = 0x7f0a006e;
        public static final int pull_to_refresh_refreshing_label = 0x7f0a006f;
        public static final int pull_to_refresh_release_label = 0x7f0a0070;
        public static final int push = 0x7f0a0071;
        public static final int report_advice = 0x7f0a0072;
        public static final int report_life = 0x7f0a0073;
        public static final int report_period = 0x7f0a0074;
        public static final int report_sleep = 0x7f0a0075;
        public static final int report_title = 0x7f0a0076;
        public static final int roundup_title = 0x7f0a0077;
        public static final int sas_description = 0x7f0a0078;
        public static final int sas_explain = 0x7f0a0079;
        public static final int sc_detail = 0x7f0a007a;
        public static final int sc_evalution = 0x7f0a007b;
        public static final int sc_state = 0x7f0a007c;
        public static final int scf_average_breath = 0x7f0a007d;
        public static final int scf_breath_title = 0x7f0a007e;
        public static final int scf_deep_sleep = 0x7f0a007f;
        public static final int scf_heart_beat_average = 0x7f0a0080;
        public static final int scf_heart_beat_max = 0x7f0a0081;
        public static final int scf_heart_beat_min = 0x7f0a0082;
        public static final int scf_heart_beat_title = 0x7f0a0083;
        public static final int scf_low_breath_times = 0x7f0a0084;
        public static final int scf_no_breath_times = 0x7f0a0085;
        public static final int scf_shallow_sleep = 0x7f0a0086;
        public static final int scf_sleep_degree_title = 0x7f0a0087;
        public static final int scf_sleep_period_title = 0x7f0a0088;
        public static final int scf_snore_time_times = 0x7f0a0089;
        public static final int scf_state_awake_time = 0x7f0a008a;
        public static final int scf_state_blue_point = 0x7f0a008b;
        public static final int scf_state_breath_stop = 0x7f0a008c;
        public static final int scf_state_dark_point = 0x7f0a008d;
        public static final int scf_state_deep_sleep = 0x7f0a008e;
        public static final int scf_state_get_to_bed = 0x7f0a008f;
        public static final int scf_state_get_up = 0x7f0a0090;
        public static final int scf_state_green_point = 0x7f0a0091;
        public static final int scf_state_grey_point = 0x7f0a0092;
        public static final int scf_state_leave_bed = 0x7f0a0093;
        public static final int scf_state_light_sleep = 0x7f0a0094;
        public static final int scf_state_orange_point = 0x7f0a0095;
        public static final int scf_state_rem_point = 0x7f0a0096;
        public static final int scf_state_sleep_time = 0x7f0a0097;
        public static final int scf_stop_breath_times = 0x7f0a0098;
        public static final int setting = 0x7f0a0099;
        public static final int sleep_period = 0x7f0a009a;
        public static final int sleep_period_title = 0x7f0a009b;
        public static final int sleep_quality_value = 0x7f0a009c;
        public static final int slogan = 0x7f0a009d;
        public static final int snore_time_text = 0x7f0a009e;
        public static final int snore_time_text_title = 0x7f0a009f;
        public static final int ssdk_alipay = 0x7f0a00a0;
        public static final int ssdk_alipay_client_inavailable = 0x7f0a00a1;
        public static final int ssdk_baidutieba = 0x7f0a00a2;
        public static final int ssdk_baidutieba_client_inavailable = 0x7f0a00a3;
        public static final int ssdk_bluetooth = 0x7f0a00a4;
        public static final int ssdk_douban = 0x7f0a00a5;
        public static final int ssdk_dropbox = 0x7f0a00a6;
        public static final int ssdk_email = 0x7f0a00a7;
        public static final int ssdk_evernote = 0x7f0a00a8;
        public static final int ssdk_facebook = 0x7f0a00a9;
        public static final int ssdk_facebookmessenger = 0x7f0a00aa;
        public static final int ssdk_facebookmessenger_client_inavailable = 0x7f0a00ab;
        public static final int ssdk_flickr = 0x7f0a00ac;
        public static final int ssdk_foursquare = 0x7f0a00ad;
        public static final int ssdk_google_plus_client_inavailable = 0x7f0a00ae;
        public static final int ssdk_googleplus = 0x7f0a00af;
        public static final int ssdk_instagram = 0x7f0a00b0;
        public static final int ssdk_instagram_client_inavailable = 0x7f0a00b1;
        public static final int ssdk_instapager_email_or_password_incorrect = 0x7f0a00b2;
        public static final int ssdk_instapager_login_html = 0x7f0a00b3;
        public static final int ssdk_instapaper = 0x7f0a00b4;
        public static final int ssdk_instapaper_email = 0x7f0a00b5;
        public static final int ssdk_instapaper_login = 0x7f0a00b6;
        public static final int ssdk_instapaper_logining = 0x7f0a00b7;
        public static final int ssdk_instapaper_pwd = 0x7f0a00b8;
        public static final int ssdk_kaixin = 0x7f0a00b9;
        public static final int ssdk_kakaostory = 0x7f0a00ba;
        public static final int ssdk_kakaostory_client_inavailable = 0x7f0a00bb;
        public static final int ssdk_kakaotalk = 0x7f0a00bc;
        public static final int ssdk_kakaotalk_client_inavailable = 0x7f0a00bd;
        public static final int ssdk_laiwang = 0x7f0a00be;
        public static final int ssdk_laiwang_client_inavailable = 0x7f0a00bf;
        public static final int ssdk_laiwangmoments = 0x7f0a00c0;
        public static final int ssdk_line = 0x7f0a00c1;
        public static final int ssdk_line_client_inavailable = 0x7f0a00c2;
        public static final int ssdk_linkedin = 0x7f0a00c3;
        public static final int ssdk_mingdao = 0x7f0a00c4;
        public static final int ssdk_mingdao_share_content = 0x7f0a00c5;
        public static final int ssdk_neteasemicroblog = 0x7f0a00c6;
        public static final int ssdk_oks_cancel = 0x7f0a00c7;
        public static final int ssdk_oks_confirm = 0x7f0a00c8;
        public static final int ssdk_oks_contacts = 0x7f0a00c9;
        public static final int ssdk_oks_multi_share = 0x7f0a00ca;
        public static final int ssdk_oks_pull_to_refresh = 0x7f0a00cb;
        public static final int ssdk_oks_refreshing = 0x7f0a00cc;
        public static final int ssdk_oks_release_to_refresh = 0x7f0a00cd;
        public static final int ssdk_oks_share = 0x7f0a00ce;
        public static final int ssdk_oks_share_canceled = 0x7f0a00cf;
        public static final int ssdk_oks_share_completed = 0x7f0a00d0;
        public static final int ssdk_oks_share_failed = 0x7f0a00d1;
        public static final int ssdk_oks_sharing = 0x7f0a00d2;
        public static final int ssdk_pinterest = 0x7f0a00d3;
        public static final int ssdk_pinterest_client_inavailable = 0x7f0a00d4;
        public static final int ssdk_pocket = 0x7f0a00d5;
        public static final int ssdk_qq = 0x7f0a00d6;
        public static final int ssdk_qq_client_inavailable = 0x7f0a00d7;
        public static final int ssdk_qzone = 0x7f0a00d8;
        public static final int ssdk_renren = 0x7f0a00d9;
        public static final int ssdk_share_to_baidutieba = 0x7f0a00da;
        public static final int ssdk_share_to_mingdao = 0x7f0a00db;
        public static final int ssdk_share_to_qq = 0x7f0a00dc;
        public static final int ssdk_share_to_qzone = 0x7f0a00dd;
        public static final int ssdk_share_to_qzone_default = 0x7f0a00de;
        public static final int ssdk_shortmessage = 0x7f0a00df;
        public static final int ssdk_sinaweibo = 0x7f0a00e0;
        public static final int ssdk_sohumicroblog = 0x7f0a00e1;
        public static final int ssdk_sohusuishenkan = 0x7f0a00e2;
        public static final int ssdk_tencentweibo = 0x7f0a00e3;
        public static final int ssdk_tumblr = 0x7f0a00e4;
        public static final int ssdk_twitter = 0x7f0a00e5;
        public static final int ssdk_use_login_button = 0x7f0a00e6;
        public static final int ssdk_vkontakte = 0x7f0a00e7;
        public static final int ssdk_website = 0x7f0a00e8;
        public static final int ssdk_wechat = 0x7f0a00e9;
        public static final int ssdk_wechat_client_inavailable = 0x7f0a00ea;
        public static final int ssdk_wechatfavorite = 0x7f0a00eb;
        public static final int ssdk_wechatmoments = 0x7f0a00ec;
        public static final int ssdk_weibo_oauth_regiseter = 0x7f0a00ed;
        public static final int ssdk_weibo_upload_content = 0x7f0a00ee;
        public static final int ssdk_whatsapp = 0x7f0a00ef;
        public static final int ssdk_whatsapp_client_inavailable = 0x7f0a00f0;
        public static final int ssdk_yixin = 0x7f0a00f1;
        public static final int ssdk_yixin_client_inavailable = 0x7f0a00f2;
        public static final int ssdk_yixinmoments = 0x7f0a00f3;
        public static final int ssdk_youdao = 0x7f0a00f4;
        public static final int state_awake_time = 0x7f0a00f5;
        public static final int state_awake_time_title = 0x7f0a00f6;
        public static final int state_breath_stop = 0x7f0a00f7;
        public static final int state_breath_stop_title = 0x7f0a00f8;
        public static final int state_deep_sleep = 0x7f0a00f9;
        public static final int state_deep_sleep_title = 0x7f0a00fa;
        public static final int state_get_to_bed = 0x7f0a00fb;
        public static final int state_get_to_bed_title = 0x7f0a00fc;
        public static final int state_get_up = 0x7f0a00fd;
        public static final int state_get_up_title = 0x7f0a00fe;
        public static final int state_leave_bed = 0x7f0a00ff;
        public static final int state_leave_bed_title = 0x7f0a0100;
        public static final int state_light_sleep = 0x7f0a0101;
        public static final int state_light_sleep_title = 0x7f0a0102;
        public static final int state_sleep_time = 0x7f0a0103;
        public static final int state_sleep_time_title = 0x7f0a0104;
        public static final int statement = 0x7f0a0105;
        public static final int stop_breath_times = 0x7f0a0106;
        public static final int stop_breath_times_explain = 0x7f0a0107;
        public static final int stop_breath_times_title = 0x7f0a0108;
        public static final int stop_breath_value = 0x7f0a0109;
        public static final int symptoms_text_01 = 0x7f0a010a;
        public static final int symptoms_text_02 = 0x7f0a010b;
        public static final int symptoms_text_03 = 0x7f0a010c;
        public static final int symptoms_text_04 = 0x7f0a010d;
        public static final int symptoms_text_05 = 0x7f0a010e;
        public static final int symptoms_text_06 = 0x7f0a010f;
        public static final int title_forget_password = 0x7f0a0110;
        public static final int title_history_24 = 0x7f0a0111;
        public static final int title_history_72 = 0x7f0a0112;
        public static final int two_weeks = 0x7f0a0113;
        public static final int user_feedback_contact = 0x7f0a0114;
        public static final int user_feedback_content = 0x7f0a0115;
        public static final int user_name_value = 0x7f0a0116;
        public static final int username = 0x7f0a0117;
        public static final int usual_behavior_text_01 = 0x7f0a0118;
        public static final int usual_behavior_text_02 = 0x7f0a0119;
        public static final int version = 0x7f0a011a;
        public static final int website = 0x7f0a011b;
        public static final int website_detail = 0x7f0a011c;
        public static final int wechat = 0x7f0a011d;
        public static final int wechat_movements = 0x7f0a011e;
        public static final int weight = 0x7f0a011f;
        public static final int wifi_disabled_msg = 0x7f0a0120;
        public static final int wifi_disabling_msg = 0x7f0a0121;
        public static final int wifi_enabled_msg = 0x7f0a0122;
        public static final int wifi_enabling_msg = 0x7f0a0123;
        public static final int wifi_is_not_enabled_msg = 0x7f0a0124;
        public static final int wifi_unknown_state_msg = 0x7f0a0125;
        public static final int xlistview_footer_hint_normal = 0x7f0a0126;
        public static final int xlistview_footer_hint_ready = 0x7f0a0127;
        public static final int xlistview_header_hint_loading = 0x7f0a0128;
        public static final int xlistview_header_hint_normal = 0x7f0a0129;
        public static final int xlistview_header_hint_ready = 0x7f0a012a;
        public static final int xlistview_header_last_time = 0x7f0a012b;
    }
    public static final class style {
        public static final int ActionBarTitle = 0x7f0b0000;
        public static final int AppBaseTheme = 0x7f0b0001;
        /** Application theme.
         */
        public static final int AppTheme = 0x7f0b0002;
        public static final int CustomActionBar = 0x7f0b0003;
        public static final int Dialog = 0x7f0b0004;
        public static final int MyDialogStyle = 0x7f0b0005;
        public static final int PopupWindowAnim = 0x7f0b0006;
        public static final int StyleProgressBarMini = 0x7f0b0007;
        public static final int progress_dialog = 0x7f0b0008;
        public static final int sdw_79351b = 0x7f0b0009;
        public static final int sdw_white = 0x7f0b000a;
        public static final int text_15_666666_sdw = 0x7f0b000b;
        public static final int text_15_ffffff_sdw = 0x7f0b000c;
        public static final int text_16_666666 = 0x7f0b000d;
        public static final int text_18_ffffff = 0x7f0b000e;
    }
    public static final class xml {
        public static final int config = 0x7f0d0000;
    }
    public static final class styleable {
        /** Attributes for the CircleImageView.

           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #CircleImageView_civ_border_color com.taldadex.sleepcareIII.main:civ_border_color}</code></td><td></td></tr>
           <tr><td><code>{@link #CircleImageView_civ_border_overlay com.taldadex.sleepcareIII.main:civ_border_overlay}</code></td><td> Overlay for circle image view<br></td></tr>
           <tr><td><code>{@link #CircleImageView_civ_border_width com.taldadex.sleepcareIII.main:civ_border_width}</code></td><td> 图片的边沿宽度<br></td></tr>
           <tr><td><code>{@link #CircleImageView_civ_fill_color com.taldadex.sleepcareIII.main:civ_fill_color}</code></td><td> Fill color for circle image view<br></td></tr>
           </table>
           @see #CircleImageView_civ_border_color
           @see #CircleImageView_civ_border_overlay
           @see #CircleImageView_civ_border_width
           @see #CircleImageView_civ_fill_color
         */
        public static final int[] CircleImageView = {
            0x7f020001, 0x7f020002, 0x7f020003, 0x7f020004
        };
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#civ_border_color}
          attribute's value can be found in the {@link #CircleImageView} array.

          @attr name com.taldadex.sleepcareIII.main:civ_border_color
        */
        public static final int CircleImageView_civ_border_color = 0;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#civ_border_overlay}
          attribute's value can be found in the {@link #CircleImageView} array.

          @attr name com.taldadex.sleepcareIII.main:civ_border_overlay
        */
        public static final int CircleImageView_civ_border_overlay = 1;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#civ_border_width}
          attribute's value can be found in the {@link #CircleImageView} array.

          @attr name com.taldadex.sleepcareIII.main:civ_border_width
        */
        public static final int CircleImageView_civ_border_width = 2;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#civ_fill_color}
          attribute's value can be found in the {@link #CircleImageView} array.

          @attr name com.taldadex.sleepcareIII.main:civ_fill_color
        */
        public static final int CircleImageView_civ_fill_color = 3;
        /** Attributes for the PullToRefresh.

           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #PullToRefresh_ptrAdapterViewBackground com.taldadex.sleepcareIII.main:ptrAdapterViewBackground}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrAnimationStyle com.taldadex.sleepcareIII.main:ptrAnimationStyle}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrDrawable com.taldadex.sleepcareIII.main:ptrDrawable}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrDrawableBottom com.taldadex.sleepcareIII.main:ptrDrawableBottom}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrDrawableEnd com.taldadex.sleepcareIII.main:ptrDrawableEnd}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrDrawableStart com.taldadex.sleepcareIII.main:ptrDrawableStart}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrDrawableTop com.taldadex.sleepcareIII.main:ptrDrawableTop}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrHeaderBackground com.taldadex.sleepcareIII.main:ptrHeaderBackground}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrHeaderSubTextColor com.taldadex.sleepcareIII.main:ptrHeaderSubTextColor}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrHeaderTextAppearance com.taldadex.sleepcareIII.main:ptrHeaderTextAppearance}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrHeaderTextColor com.taldadex.sleepcareIII.main:ptrHeaderTextColor}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrListViewExtrasEnabled com.taldadex.sleepcareIII.main:ptrListViewExtrasEnabled}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrMode com.taldadex.sleepcareIII.main:ptrMode}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrOverScroll com.taldadex.sleepcareIII.main:ptrOverScroll}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrRefreshableViewBackground com.taldadex.sleepcareIII.main:ptrRefreshableViewBackground}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrRotateDrawableWhilePulling com.taldadex.sleepcareIII.main:ptrRotateDrawableWhilePulling}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrScrollingWhileRefreshingEnabled com.taldadex.sleepcareIII.main:ptrScrollingWhileRefreshingEnabled}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrShowIndicator com.taldadex.sleepcareIII.main:ptrShowIndicator}</code></td><td></td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrSubHeaderTextAppearance com.taldadex.sleepcareIII.main:ptrSubHeaderTextAppearance}</code></td><td></td></tr>
           </table>
           @see #PullToRefresh_ptrAdapterViewBackground
           @see #PullToRefresh_ptrAnimationStyle
           @see #PullToRefresh_ptrDrawable
           @see #PullToRefresh_ptrDrawableBottom
           @see #PullToRefresh_ptrDrawableEnd
           @see #PullToRefresh_ptrDrawableStart
           @see #PullToRefresh_ptrDrawableTop
           @see #PullToRefresh_ptrHeaderBackground
           @see #PullToRefresh_ptrHeaderSubTextColor
           @see #PullToRefresh_ptrHeaderTextAppearance
           @see #PullToRefresh_ptrHeaderTextColor
           @see #PullToRefresh_ptrListViewExtrasEnabled
           @see #PullToRefresh_ptrMode
           @see #PullToRefresh_ptrOverScroll
           @see #PullToRefresh_ptrRefreshableViewBackground
           @see #PullToRefresh_ptrRotateDrawableWhilePulling
           @see #PullToRefresh_ptrScrollingWhileRefreshingEnabled
           @see #PullToRefresh_ptrShowIndicator
           @see #PullToRefresh_ptrSubHeaderTextAppearance
         */
        public static final int[] PullToRefresh = {
            0x7f020008, 0x7f020009, 0x7f02000a, 0x7f02000b,
            0x7f02000c, 0x7f02000d, 0x7f02000e, 0x7f02000f,
            0x7f020010, 0x7f020011, 0x7f020012, 0x7f020013,
            0x7f020014, 0x7f020015, 0x7f020016, 0x7f020017,
            0x7f020018, 0x7f020019, 0x7f02001a
        };
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#ptrAdapterViewBackground}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.taldadex.sleepcareIII.main:ptrAdapterViewBackground
        */
        public static final int PullToRefresh_ptrAdapterViewBackground = 0;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#ptrAnimationStyle}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.taldadex.sleepcareIII.main:ptrAnimationStyle
        */
        public static final int PullToRefresh_ptrAnimationStyle = 1;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#ptrDrawable}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.taldadex.sleepcareIII.main:ptrDrawable
        */
        public static final int PullToRefresh_ptrDrawable = 2;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#ptrDrawableBottom}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.taldadex.sleepcareIII.main:ptrDrawableBottom
        */
        public static final int PullToRefresh_ptrDrawableBottom = 3;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#ptrDrawableEnd}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.taldadex.sleepcareIII.main:ptrDrawableEnd
        */
        public static final int PullToRefresh_ptrDrawableEnd = 4;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#ptrDrawableStart}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.taldadex.sleepcareIII.main:ptrDrawableStart
        */
        public static final int PullToRefresh_ptrDrawableStart = 5;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#ptrDrawableTop}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.taldadex.sleepcareIII.main:ptrDrawableTop
        */
        public static final int PullToRefresh_ptrDrawableTop = 6;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#ptrHeaderBackground}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.taldadex.sleepcareIII.main:ptrHeaderBackground
        */
        public static final int PullToRefresh_ptrHeaderBackground = 7;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#ptrHeaderSubTextColor}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.taldadex.sleepcareIII.main:ptrHeaderSubTextColor
        */
        public static final int PullToRefresh_ptrHeaderSubTextColor = 8;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#ptrHeaderTextAppearance}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.taldadex.sleepcareIII.main:ptrHeaderTextAppearance
        */
        public static final int PullToRefresh_ptrHeaderTextAppearance = 9;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#ptrHeaderTextColor}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.taldadex.sleepcareIII.main:ptrHeaderTextColor
        */
        public static final int PullToRefresh_ptrHeaderTextColor = 10;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#ptrListViewExtrasEnabled}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.taldadex.sleepcareIII.main:ptrListViewExtrasEnabled
        */
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 11;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#ptrMode}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.taldadex.sleepcareIII.main:ptrMode
        */
        public static final int PullToRefresh_ptrMode = 12;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#ptrOverScroll}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.taldadex.sleepcareIII.main:ptrOverScroll
        */
        public static final int PullToRefresh_ptrOverScroll = 13;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#ptrRefreshableViewBackground}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.taldadex.sleepcareIII.main:ptrRefreshableViewBackground
        */
        public static final int PullToRefresh_ptrRefreshableViewBackground = 14;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#ptrRotateDrawableWhilePulling}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.taldadex.sleepcareIII.main:ptrRotateDrawableWhilePulling
        */
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#ptrScrollingWhileRefreshingEnabled}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.taldadex.sleepcareIII.main:ptrScrollingWhileRefreshingEnabled
        */
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 16;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#ptrShowIndicator}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.taldadex.sleepcareIII.main:ptrShowIndicator
        */
        public static final int PullToRefresh_ptrShowIndicator = 17;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#ptrSubHeaderTextAppearance}
          attribute's value can be found in the {@link #PullToRefresh} array.

          @attr name com.taldadex.sleepcareIII.main:ptrSubHeaderTextAppearance
        */
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 18;
        /** Attributes for the SingleLineTextView.

           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #SingleLineTextView_textColor com.taldadex.sleepcareIII.main:textColor}</code></td><td></td></tr>
           <tr><td><code>{@link #SingleLineTextView_textContent com.taldadex.sleepcareIII.main:textContent}</code></td><td> 文本内容<br></td></tr>
           <tr><td><code>{@link #SingleLineTextView_textSize com.taldadex.sleepcareIII.main:textSize}</code></td><td> 文本的大小<br></td></tr>
           </table>
           @see #SingleLineTextView_textColor
           @see #SingleLineTextView_textContent
           @see #SingleLineTextView_textSize
         */
        public static final int[] SingleLineTextView = {
            0x7f02001c, 0x7f02001d, 0x7f02001e
        };
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#textColor}
          attribute's value can be found in the {@link #SingleLineTextView} array.

          @attr name com.taldadex.sleepcareIII.main:textColor
        */
        public static final int SingleLineTextView_textColor = 0;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#textContent}
          attribute's value can be found in the {@link #SingleLineTextView} array.

          @attr name com.taldadex.sleepcareIII.main:textContent
        */
        public static final int SingleLineTextView_textContent = 1;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#textSize}
          attribute's value can be found in the {@link #SingleLineTextView} array.

          @attr name com.taldadex.sleepcareIII.main:textSize
        */
        public static final int SingleLineTextView_textSize = 2;
        /** Attributes for the ToggleButton.

           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #ToggleButton_borderWidth com.taldadex.sleepcareIII.main:borderWidth}</code></td><td> 边框宽度<br></td></tr>
           <tr><td><code>{@link #ToggleButton_offBorderColor com.taldadex.sleepcareIII.main:offBorderColor}</code></td><td></td></tr>
           <tr><td><code>{@link #ToggleButton_offColor com.taldadex.sleepcareIII.main:offColor}</code></td><td></td></tr>
           <tr><td><code>{@link #ToggleButton_onColor com.taldadex.sleepcareIII.main:onColor}</code></td><td></td></tr>
           <tr><td><code>{@link #ToggleButton_spotColor com.taldadex.sleepcareIII.main:spotColor}</code></td><td></td></tr>
           </table>
           @see #ToggleButton_borderWidth
           @see #ToggleButton_offBorderColor
           @see #ToggleButton_offColor
           @see #ToggleButton_onColor
           @see #ToggleButton_spotColor
         */
        public static final int[] ToggleButton = {
            0x7f020000, 0x7f020005, 0x7f020006, 0x7f020007,
            0x7f02001b
        };
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#borderWidth}
          attribute's value can be found in the {@link #ToggleButton} array.

          @attr name com.taldadex.sleepcareIII.main:borderWidth
        */
        public static final int ToggleButton_borderWidth = 0;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#offBorderColor}
          attribute's value can be found in the {@link #ToggleButton} array.

          @attr name com.taldadex.sleepcareIII.main:offBorderColor
        */
        public static final int ToggleButton_offBorderColor = 1;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#offColor}
          attribute's value can be found in the {@link #ToggleButton} array.

          @attr name com.taldadex.sleepcareIII.main:offColor
        */
        public static final int ToggleButton_offColor = 2;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#onColor}
          attribute's value can be found in the {@link #ToggleButton} array.

          @attr name com.taldadex.sleepcareIII.main:onColor
        */
        public static final int ToggleButton_onColor = 3;
        /**
          <p>This symbol is the offset where the {@link com.taldadex.sleepcareIII.main.R.attr#spotColor}
          attribute's value can be found in the {@link #ToggleButton} array.

          @attr name com.taldadex.sleepcareIII.main:spotColor
        */
        public static final int ToggleButton_spotColor = 4;
    };
}
