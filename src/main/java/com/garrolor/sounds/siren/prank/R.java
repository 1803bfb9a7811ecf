package com.garrolor.sounds.siren.prank;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int item_animation_fall_down = 0x7f01001d;
    }

    public static final class color {
        private color() {}

        public static final int black = 0x7f05002f;
        public static final int purple_200 = 0x7f05028d;
        public static final int purple_500 = 0x7f05028e;
        public static final int purple_700 = 0x7f05028f;
        public static final int teal_200 = 0x7f05029c;
        public static final int teal_700 = 0x7f05029d;
        public static final int white = 0x7f0502a0;
        public static final int yellow_m = 0x7f0502a1;
    }

    public static final class drawable {
        private drawable() {}

        public static final int bg_button_exit = 0x7f0700b1;
        public static final int bg_button_exit_yes = 0x7f0700b2;
        public static final int bg_sheet = 0x7f0700b3;
        public static final int card_back = 0x7f0700bc;
        public static final int card_favrioute_ic = 0x7f0700bd;
        public static final int card_unfavrioute_ic = 0x7f0700be;
        public static final int click_back = 0x7f0700bf;
        public static final int dialog_card_ads = 0x7f0700da;
        public static final int dilouge_cross_ic = 0x7f0700db;
        public static final int dilouge_gift_ic = 0x7f0700dc;
        public static final int dollar_coin = 0x7f0700dd;
        public static final int i_1 = 0x7f0700e0;
        public static final int i_10 = 0x7f0700e1;
        public static final int i_11 = 0x7f0700e2;
        public static final int i_12 = 0x7f0700e3;
        public static final int i_13 = 0x7f0700e4;
        public static final int i_14 = 0x7f0700e5;
        public static final int i_15 = 0x7f0700e6;
        public static final int i_16 = 0x7f0700e7;
        public static final int i_17 = 0x7f0700e8;
        public static final int i_18 = 0x7f0700e9;
        public static final int i_19 = 0x7f0700ea;
        public static final int i_2 = 0x7f0700eb;
        public static final int i_20 = 0x7f0700ec;
        public static final int i_21 = 0x7f0700ed;
        public static final int i_22 = 0x7f0700ee;
        public static final int i_23 = 0x7f0700ef;
        public static final int i_24 = 0x7f0700f0;
        public static final int i_25 = 0x7f0700f1;
        public static final int i_26 = 0x7f0700f2;
        public static final int i_27 = 0x7f0700f3;
        public static final int i_28 = 0x7f0700f4;
        public static final int i_29 = 0x7f0700f5;
        public static final int i_3 = 0x7f0700f6;
        public static final int i_30 = 0x7f0700f7;
        public static final int i_31 = 0x7f0700f8;
        public static final int i_32 = 0x7f0700f9;
        public static final int i_33 = 0x7f0700fa;
        public static final int i_34 = 0x7f0700fb;
        public static final int i_35 = 0x7f0700fc;
        public static final int i_36 = 0x7f0700fd;
        public static final int i_37 = 0x7f0700fe;
        public static final int i_38 = 0x7f0700ff;
        public static final int i_39 = 0x7f070100;
        public static final int i_4 = 0x7f070101;
        public static final int i_40 = 0x7f070102;
        public static final int i_41 = 0x7f070103;
        public static final int i_42 = 0x7f070104;
        public static final int i_43 = 0x7f070105;
        public static final int i_44 = 0x7f070106;
        public static final int i_5 = 0x7f070107;
        public static final int i_6 = 0x7f070108;
        public static final int i_7 = 0x7f070109;
        public static final int i_8 = 0x7f07010a;
        public static final int i_9 = 0x7f07010b;
        public static final int ic_action_name = 0x7f07010c;
        public static final int ic_contact_us = 0x7f070110;
        public static final int ic_launcher_background = 0x7f070112;
        public static final int ic_launcher_foreground = 0x7f070113;
        public static final int ic_more_apps = 0x7f070117;
        public static final int ic_off = 0x7f07011c;
        public static final int ic_on = 0x7f07011d;
        public static final int ic_privacy = 0x7f07011e;
        public static final int ic_rate_us = 0x7f07011f;
        public static final int ic_share = 0x7f070121;
        public static final int ic_sound = 0x7f070122;
        public static final int ic_spalsh_logo2 = 0x7f070123;
        public static final int ic_timer = 0x7f070124;
        public static final int icon_back = 0x7f070125;
        public static final int lock = 0x7f070127;
        public static final int lock_front = 0x7f070128;
        public static final int locks = 0x7f070129;
        public static final int non_click_back = 0x7f070166;
        public static final int resume_back = 0x7f070175;
        public static final int seek_back = 0x7f070178;
        public static final int sp_33 = 0x7f070179;
        public static final int spp_3 = 0x7f07017a;
        public static final int switch_track = 0x7f07017b;
        public static final int test_1 = 0x7f07017c;
        public static final int text_back = 0x7f07017e;
        public static final int ui_design = 0x7f070181;
        public static final int ui_favriout_btn = 0x7f070182;
        public static final int ui_horn_icon = 0x7f070183;
        public static final int ui_settings_btn = 0x7f070184;
        public static final int video_ic = 0x7f070186;
    }

    public static final class font {
        private font() {}

        public static final int rubik_bold = 0x7f080000;
        public static final int rubik_medium = 0x7f080001;
        public static final int rubik_regular = 0x7f080002;
    }

    public static final class id {
        private id() {}

        public static final int Container = 0x7f090004;
        public static final int MoreApps = 0x7f090007;
        public static final int RateUs = 0x7f090009;
        public static final int ShareApp = 0x7f09000f;
        public static final int ad_advertiser = 0x7f09004b;
        public static final int ad_app_icon = 0x7f09004c;
        public static final int ad_app_icon_card = 0x7f09004d;
        public static final int ad_attribute = 0x7f09004e;
        public static final int ad_body = 0x7f09004f;
        public static final int ad_call_to_action = 0x7f090050;
        public static final int ad_choices_container = 0x7f090051;
        public static final int ad_headline = 0x7f090054;
        public static final int ad_media = 0x7f090055;
        public static final int ad_price = 0x7f090057;
        public static final int ad_stars = 0x7f090058;
        public static final int ad_store = 0x7f090059;
        public static final int admob_native_container = 0x7f09005e;
        public static final int back_arrow = 0x7f090070;
        public static final int buttonNo = 0x7f090085;
        public static final int buttonStart = 0x7f090087;
        public static final int buttonYes = 0x7f090088;
        public static final int buy_coin = 0x7f090089;
        public static final int close_ad = 0x7f09009e;
        public static final int close_btn = 0x7f09009f;
        public static final int coins = 0x7f0900a1;
        public static final int coins_lotti = 0x7f0900a2;
        public static final int constraint1 = 0x7f0900a7;
        public static final int constraint2 = 0x7f0900a8;
        public static final int constraint3 = 0x7f0900a9;
        public static final int constraintLayoutParent = 0x7f0900aa;
        public static final int dilouge_cross_ic = 0x7f0900c7;
        public static final int dilouge_gift_ic = 0x7f0900c8;
        public static final int doller_coin = 0x7f0900d0;
        public static final int endconstraint = 0x7f0900e3;
        public static final int fb_native_container = 0x7f0900ea;
        public static final int fifteenSec = 0x7f0900eb;
        public static final int fiveMint = 0x7f0900f5;
        public static final int fourtyFiveSec = 0x7f0900fa;
        public static final int frameLayoutBanner = 0x7f0900fc;
        public static final int frameLayoutBannerOrNative = 0x7f0900fd;
        public static final int get_coin = 0x7f090100;
        public static final int ic_sound = 0x7f090115;
        public static final int ic_timer = 0x7f090116;
        public static final int item_fvrt = 0x7f09012a;
        public static final int item_img = 0x7f09012b;
        public static final int item_img_fvrt = 0x7f09012c;
        public static final int item_text_fvrt = 0x7f09012d;
        public static final int linearLayoutTo = 0x7f09013a;
        public static final int lock_layer = 0x7f09013e;
        public static final int loop_switch = 0x7f09013f;
        public static final int loop_text = 0x7f090140;
        public static final int lose_reward = 0x7f090141;
        public static final int mainImg = 0x7f090144;
        public static final int mianRv = 0x7f09015f;
        public static final int mian_rv = 0x7f090160;
        public static final int name = 0x7f090185;
        public static final int nativeAdViewLargeID = 0x7f090186;
        public static final int native_ad_body = 0x7f090187;
        public static final int native_ad_call_to_action = 0x7f090188;
        public static final int native_ad_icon = 0x7f09018a;
        public static final int native_ad_media = 0x7f09018b;
        public static final int native_ad_social_context = 0x7f09018c;
        public static final int native_ad_sponsored_label = 0x7f09018d;
        public static final int native_ad_title = 0x7f09018e;
        public static final int native_container = 0x7f090192;
        public static final int oneMint = 0x7f0901b1;
        public static final int orbit_position = 0x7f0901b3;
        public static final int play_after = 0x7f0901c3;
        public static final int play_switch = 0x7f0901c4;
        public static final int privacy = 0x7f0901c8;
        public static final int req_coin = 0x7f0901ce;
        public static final int resume_btn = 0x7f0901d0;
        public static final int setting_text_logo = 0x7f090202;
        public static final int showAd = 0x7f090206;
        public static final int showCoins = 0x7f090207;
        public static final int textViewNoFavs = 0x7f090245;
        public static final int textinput_error = 0x7f09024a;
        public static final int thirtySec = 0x7f09024f;
        public static final int timeText = 0x7f090251;
        public static final int timer = 0x7f090252;
        public static final int timerConstraint = 0x7f090253;
        public static final int timerconstraint = 0x7f090254;
        public static final int top_constraint = 0x7f09025b;
        public static final int top_text = 0x7f09025c;
        public static final int twoMint = 0x7f090266;
        public static final int ui_design = 0x7f090267;
        public static final int ui_favriout_btn = 0x7f090268;
        public static final int ui_horn_icon = 0x7f090269;
        public static final int ui_settings_btn = 0x7f09026a;
        public static final int video_ic = 0x7f090271;
        public static final int view = 0x7f090272;
        public static final int volumeConstraint = 0x7f09027b;
        public static final int volumeSeekbar = 0x7f09027c;
        public static final int volumeText = 0x7f09027d;
        public static final int y_coins_lable = 0x7f090288;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_favourite = 0x7f0c001c;
        public static final int activity_main = 0x7f0c001d;
        public static final int activity_main_horn = 0x7f0c001e;
        public static final int activity_setting = 0x7f0c001f;
        public static final int activity_splash = 0x7f0c0020;
        public static final int admob_native_ad = 0x7f0c0022;
        public static final int ads_close = 0x7f0c0023;
        public static final int bs_exit = 0x7f0c0027;
        public static final int favourite_item = 0x7f0c0039;
        public static final int fb_orignal_native = 0x7f0c003a;
        public static final int fragment_favourite = 0x7f0c003b;
        public static final int main_item = 0x7f0c0046;
        public static final int more_coins = 0x7f0c0061;
        public static final int unlock = 0x7f0c0090;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0f0000;
        public static final int ic_launcher_background = 0x7f0f0001;
        public static final int ic_launcher_foreground = 0x7f0f0002;
        public static final int ic_launcher_round = 0x7f0f0003;
    }

    public static final class raw {
        private raw() {}

        public static final int s1 = 0x7f110002;
        public static final int s10 = 0x7f110003;
        public static final int s11 = 0x7f110004;
        public static final int s12 = 0x7f110005;
        public static final int s13 = 0x7f110006;
        public static final int s14 = 0x7f110007;
        public static final int s15 = 0x7f110008;
        public static final int s16 = 0x7f110009;
        public static final int s17 = 0x7f11000a;
        public static final int s18 = 0x7f11000b;
        public static final int s19 = 0x7f11000c;
        public static final int s2 = 0x7f11000d;
        public static final int s20 = 0x7f11000e;
        public static final int s21 = 0x7f11000f;
        public static final int s22 = 0x7f110010;
        public static final int s23 = 0x7f110011;
        public static final int s24 = 0x7f110012;
        public static final int s25 = 0x7f110013;
        public static final int s26 = 0x7f110014;
        public static final int s27 = 0x7f110015;
        public static final int s28 = 0x7f110016;
        public static final int s29 = 0x7f110017;
        public static final int s3 = 0x7f110018;
        public static final int s30 = 0x7f110019;
        public static final int s31 = 0x7f11001a;
        public static final int s32 = 0x7f11001b;
        public static final int s33 = 0x7f11001c;
        public static final int s34 = 0x7f11001d;
        public static final int s35 = 0x7f11001e;
        public static final int s36 = 0x7f11001f;
        public static final int s37 = 0x7f110020;
        public static final int s38 = 0x7f110021;
        public static final int s39 = 0x7f110022;
        public static final int s4 = 0x7f110023;
        public static final int s40 = 0x7f110024;
        public static final int s41 = 0x7f110025;
        public static final int s42 = 0x7f110026;
        public static final int s43 = 0x7f110027;
        public static final int s44 = 0x7f110028;
        public static final int s5 = 0x7f110029;
        public static final int s6 = 0x7f11002a;
        public static final int s7 = 0x7f11002b;
        public static final int s8 = 0x7f11002c;
        public static final int s9 = 0x7f11002d;
        public static final int song = 0x7f11002e;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f12001c;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f120029;
        public static final int default_web_client_id = 0x7f12003d;
        public static final int gcm_defaultSenderId = 0x7f120047;
        public static final int google_api_key = 0x7f120048;
        public static final int google_app_id = 0x7f120049;
        public static final int google_crash_reporting_api_key = 0x7f12004a;
        public static final int google_storage_bucket = 0x7f12004b;
        public static final int privacy_policy = 0x7f1200bd;
        public static final int project_id = 0x7f1200be;
    }

    public static final class style {
        private style() {}

        public static final int SCBSwitch = 0x7f130157;
        public static final int Theme_GarroLor = 0x7f130206;
        public static final int Theme_App_Starting = 0x7f130207;
    }

    public static final class xml {
        private xml() {}

        public static final int network_security_config = 0x7f150001;
    }
}
