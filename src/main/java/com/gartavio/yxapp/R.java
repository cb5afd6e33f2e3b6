package com.gartavio.yxapp;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_enter = 2130772008;
        public static final int slide_left = 2130772010;
        public static final int slide_out = 2130772011;
        public static final int slide_right = 2130772013;

        private anim() {
        }
    }

    public static final class attr {
        public static final int compat_sliding = 2130903317;
        public static final int mode = 2130903775;

        private attr() {
        }
    }

    public static final class color {
        public static final int bg_f0f0f0 = 2131034145;
        public static final int black = 2131034146;
        public static final int black_333 = 2131034147;
        public static final int black_666 = 2131034148;
        public static final int black_999 = 2131034149;
        public static final int black_CECECE = 2131034150;
        public static final int blue_3391F1 = 2131034151;
        public static final int blue_4E79A5 = 2131034152;
        public static final int brown = 2131034159;
        public static final int cyan = 2131034167;
        public static final int grey_475059 = 2131034214;
        public static final int purple = 2131034703;
        public static final int purple_200 = 2131034704;
        public static final int purple_500 = 2131034705;
        public static final int purple_700 = 2131034706;
        public static final int purple_D5738CF3 = 2131034707;
        public static final int teal_200 = 2131034721;
        public static final int teal_700 = 2131034722;
        public static final int trans_3 = 2131034732;
        public static final int transparent = 2131034733;
        public static final int view_bg = 2131034734;
        public static final int white = 2131034735;

        private color() {
        }
    }

    public static final class drawable {
        public static final int back = 2131165272;
        public static final int bottom_nav_item_selector = 2131165273;
        public static final int edit_cursor = 2131165293;
        public static final int enter_right_24 = 2131165294;
        public static final int ic_complaint = 2131165297;
        public static final int ic_dial = 2131165298;
        public static final int ic_home_24dp = 2131165300;
        public static final int ic_house = 2131165301;
        public static final int ic_housekepper = 2131165302;
        public static final int ic_launcher_background = 2131165304;
        public static final int ic_launcher_foreground = 2131165305;
        public static final int ic_me_24dp = 2131165309;
        public static final int ic_notdata = 2131165314;
        public static final int ic_notice = 2131165315;
        public static final int ic_phone = 2131165316;
        public static final int ic_picture = 2131165318;
        public static final int ic_repair = 2131165319;
        public static final int ic_repair_fang = 2131165320;
        public static final int ic_service_24dp = 2131165321;
        public static final int ic_setting_24 = 2131165322;
        public static final int ic_tool = 2131165323;
        public static final int ic_tool_fang = 2131165324;
        public static final int ic_visitor = 2131165325;
        public static final int ic_wechat = 2131165326;
        public static final int shape_bg_brown_6 = 2131165372;
        public static final int shape_bg_cyan_6 = 2131165373;
        public static final int shape_bg_purple_6 = 2131165374;
        public static final int shape_bg_trans_6 = 2131165375;
        public static final int shape_bg_write_6 = 2131165376;
        public static final int shape_com_blue_30 = 2131165377;
        public static final int shape_com_blue_6 = 2131165378;
        public static final int shape_com_blue_shen = 2131165379;
        public static final int shape_com_yellow_6 = 2131165380;
        public static final int shape_stroke_gray_6 = 2131165381;
        public static final int toast_bg = 2131165387;

        private drawable() {
        }
    }

    public static final class id {
        public static final int add_img = 2131230814;
        public static final int agreement_tv = 2131230815;
        public static final int appName_tv = 2131230826;
        public static final int appVersion_tv = 2131230827;
        public static final int banner_image = 2131230835;
        public static final int banner_view = 2131230836;
        public static final int bottom_nav_view = 2131230844;
        public static final int certification_tv = 2131230865;
        public static final int commName_tv = 2131230887;
        public static final int comm_tv = 2131230888;
        public static final int complaint_tv = 2131230889;
        public static final int content = 2131230894;
        public static final int default_ = 2131230912;
        public static final int detail_tv = 2131230921;
        public static final int doorplate_tv = 2131230930;
        public static final int editText = 2131230944;
        public static final int empty = 2131230947;
        public static final int exit_btn = 2131230954;
        public static final int feedback_tv = 2131230958;
        public static final int home_iv = 2131230985;
        public static final int home_ll = 2131230986;
        public static final int home_rv = 2131230987;
        public static final int home_tv = 2131230988;
        public static final int house_contact_tv = 2131230993;
        public static final int house_content_tv = 2131230994;
        public static final int house_content_tv1 = 2131230995;
        public static final int house_iv = 2131230996;
        public static final int house_name_tv = 2131230997;
        public static final int house_num_tv = 2131230998;
        public static final int house_phone_tv = 2131230999;
        public static final int house_time_tv = 2131231000;
        public static final int house_time_tv1 = 2131231001;
        public static final int house_tv = 2131231002;
        public static final int house_wechat_tv = 2131231003;
        public static final int life_tv = 2131231033;
        public static final int linkman_phone_tv = 2131231038;
        public static final int linkman_tv = 2131231039;
        public static final int login_btn = 2131231048;
        public static final int login_check = 2131231049;
        public static final int login_phone_edit = 2131231050;
        public static final int login_phone_layout = 2131231051;
        public static final int login_pwd_edit = 2131231052;
        public static final int login_tv = 2131231053;
        public static final int logo_iv = 2131231054;
        public static final int logout_tv = 2131231055;
        public static final int me_call = 2131231080;
        public static final int me_img = 2131231081;
        public static final int me_line = 2131231082;
        public static final int me_line1 = 2131231083;
        public static final int me_phone = 2131231084;
        public static final int me_tool_tv = 2131231085;
        public static final int mobile_navigation = 2131231093;
        public static final int msg = 2131231102;
        public static final int my_report_ry = 2131231130;
        public static final int navigation_home = 2131231140;
        public static final int navigation_me = 2131231141;
        public static final int navigation_service = 2131231142;
        public static final int netice_tv = 2131231143;
        public static final int notice = 2131231152;
        public static final int notice_content_tv = 2131231153;
        public static final int notice_img = 2131231154;
        public static final int notice_ry = 2131231155;
        public static final int notice_time_tv = 2131231156;
        public static final int notice_title_tv = 2131231157;
        public static final int notice_tv = 2131231158;
        public static final int noticeimg = 2131231159;
        public static final int privacy = 2131231188;
        public static final int privacy_ll = 2131231189;
        public static final int privacy_tv = 2131231190;
        public static final int pwd_layout = 2131231194;
        public static final int relation_tv = 2131231198;
        public static final int repair_tv = 2131231199;
        public static final int report_content_tv = 2131231201;
        public static final int report_name_tv = 2131231202;
        public static final int report_ry = 2131231203;
        public static final int report_time_tv = 2131231204;
        public static final int report_tv = 2131231205;
        public static final int report_type_tv = 2131231206;
        public static final int roomNum_tv = 2131231214;
        public static final int scale_both = 2131231226;
        public static final int scale_menu = 2131231227;
        public static final int scale_panel = 2131231228;
        public static final int service_iv = 2131231249;
        public static final int service_ll = 2131231250;
        public static final int service_ll2 = 2131231251;
        public static final int setting = 2131231252;
        public static final int setting_ll = 2131231253;
        public static final int submit_btn = 2131231295;
        public static final int time_tv = 2131231332;
        public static final int tool_tv = 2131231338;
        public static final int toolbar = 2131231339;
        public static final int translation = 2131231350;
        public static final int translation_scale = 2131231351;
        public static final int tv = 2131231353;
        public static final int tvBtn = 2131231354;
        public static final int type_tv = 2131231367;
        public static final int user_service = 2131231373;
        public static final int user_webview = 2131231374;
        public static final int useragtreement_tv = 2131231375;
        public static final int view = 2131231378;
        public static final int view_bottom = 2131231379;
        public static final int view_top = 2131231381;
        public static final int visitor_rela = 2131231388;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_borrow_tool = 2131427356;
        public static final int activity_feedback = 2131427358;
        public static final int activity_flash_screen = 2131427359;
        public static final int activity_hous = 2131427360;
        public static final int activity_housekeeper = 2131427361;
        public static final int activity_login = 2131427363;
        public static final int activity_main = 2131427364;
        public static final int activity_my_report_complaint = 2131427365;
        public static final int activity_notice = 2131427366;
        public static final int activity_notice_detial = 2131427367;
        public static final int activity_report_complain_detail = 2131427369;
        public static final int activity_reportrepair = 2131427370;
        public static final int activity_setting = 2131427371;
        public static final int activity_visitor = 2131427372;
        public static final int dialog_privacy = 2131427394;
        public static final int fragment_home = 2131427395;
        public static final int fragment_me = 2131427396;
        public static final int fragment_service = 2131427397;
        public static final int image_item = 2131427398;
        public static final int item_my_report_complaint = 2131427400;
        public static final int item_notice = 2131427401;
        public static final int my_report_item = 2131427449;
        public static final int page_empty = 2131427465;
        public static final int privacy_policy_activity = 2131427468;
        public static final int report_item = 2131427469;
        public static final int toast_view = 2131427492;
        public static final int toolbar_view = 2131427493;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131492864;
        public static final int menu = 2131492867;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int home = 2131558400;
        public static final int ic_launcher = 2131558401;
        public static final int ic_launcher_round = 2131558402;
        public static final int ic_property_bill = 2131558403;
        public static final int icon_default = 2131558404;
        public static final int logo = 2131558405;
        public static final int logo1 = 2131558406;
        public static final int me_opinion_add = 2131558407;
        public static final int service_bg = 2131558408;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131623936;

        private navigation() {
        }
    }

    public static final class string {
        public static final int agree = 2131755035;
        public static final int app_name = 2131755037;
        public static final int feedback = 2131755055;
        public static final int logintext = 2131755068;
        public static final int privacy = 2131755173;
        public static final int title_home = 2131755189;
        public static final int title_me = 2131755190;
        public static final int title_service = 2131755191;

        private string() {
        }
    }

    public static final class style {
        public static final int CheckBox = 2131820821;
        public static final int MyEditText = 2131820843;
        public static final int Theme_Yaxin = 2131821126;
        public static final int negativeBtnstyle = 2131821574;
        public static final int positiveBtnStyle = 2131821577;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] SuperSlidingPaneLayout = {2130903317, 2130903775};
        public static final int SuperSlidingPaneLayout_compat_sliding = 0;
        public static final int SuperSlidingPaneLayout_mode = 1;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;

        private xml() {
        }
    }
}
