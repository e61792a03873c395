package com.welritix.cn;

public final class R {

    public static final class mipmap {
        public static final int bg_back_diallog = 2131558400;
        public static final int bg_btn_close = 2131558401;
        public static final int bg_btn_copy = 2131558402;
        public static final int bg_btn_del = 2131558403;
        public static final int bg_btn_down = 2131558404;
        public static final int bg_btn_login = 2131558405;
        public static final int bg_btn_main = 2131558406;
        public static final int bg_btn_make = 2131558407;
        public static final int bg_btn_pay = 2131558408;
        public static final int bg_btn_style_n = 2131558409;
        public static final int bg_btn_style_s = 2131558410;
        public static final int bg_btn_sure = 2131558411;
        public static final int bg_btn_vip = 2131558412;
        public static final int bg_common = 2131558413;
        public static final int bg_create_task = 2131558414;
        public static final int bg_dialog_open = 2131558415;
        public static final int bg_home_model_s = 2131558416;
        public static final int bg_left = 2131558417;
        public static final int bg_login = 2131558418;
        public static final int bg_main_select = 2131558419;
        public static final int bg_main_top = 2131558420;
        public static final int bg_me = 2131558421;
        public static final int bg_me_top = 2131558422;
        public static final int bg_num_choose = 2131558423;
        public static final int bg_num_normal = 2131558424;
        public static final int bg_pay = 2131558425;
        public static final int bg_style_input = 2131558426;
        public static final int bg_style_select = 2131558427;
        public static final int bg_top = 2131558428;
        public static final int bg_unlock = 2131558429;
        public static final int bg_unlock_dialog = 2131558430;
        public static final int bg_vip = 2131558431;
        public static final int bg_vip_dialog = 2131558432;
        public static final int bg_vip_normal = 2131558433;
        public static final int bg_vip_pay_n = 2131558434;
        public static final int bg_vip_pay_s = 2131558435;
        public static final int bg_vip_select = 2131558436;
        public static final int bg_vip_top = 2131558437;
        public static final int btn_blue_choose = 2131558438;
        public static final int btn_blue_unchoose = 2131558439;
        public static final int btn_buy = 2131558440;
        public static final int btn_code = 2131558441;
        public static final int btn_continu = 2131558442;
        public static final int btn_copy = 2131558443;
        public static final int btn_del = 2131558444;
        public static final int btn_dialog_open = 2131558445;
        public static final int btn_dialog_open_cancel = 2131558446;
        public static final int btn_draw = 2131558447;
        public static final int btn_make = 2131558448;
        public static final int btn_qq = 2131558449;
        public static final int btn_save = 2131558450;
        public static final int btn_share = 2131558451;
        public static final int btn_taks_finish = 2131558452;
        public static final int btn_task_go = 2131558453;
        public static final int btn_task_top = 2131558454;
        public static final int btn_unlock = 2131558455;
        public static final int btn_unlock_cancel = 2131558456;
        public static final int btn_unlock_sure = 2131558457;
        public static final int btn_vip = 2131558458;
        public static final int btn_wx = 2131558459;
        public static final int circle_n = 2131558460;
        public static final int circle_s = 2131558461;
        public static final int close_gray_icon = 2131558462;
        public static final int ic_alipay = 2131558463;
        public static final int ic_back = 2131558464;
        public static final int ic_back_white = 2131558465;
        public static final int ic_blue_close = 2131558466;
        public static final int ic_btn_blue = 2131558467;
        public static final int ic_btn_cancel = 2131558468;
        public static final int ic_choose_select = 2131558469;
        public static final int ic_choose_tab = 2131558470;
        public static final int ic_choose_top = 2131558471;
        public static final int ic_circle_dis = 2131558472;
        public static final int ic_cirlce_select = 2131558473;
        public static final int ic_close = 2131558474;
        public static final int ic_create1 = 2131558475;
        public static final int ic_create2 = 2131558476;
        public static final int ic_default_head = 2131558477;
        public static final int ic_detail_down = 2131558478;
        public static final int ic_detail_make = 2131558479;
        public static final int ic_detail_post = 2131558480;
        public static final int ic_detail_share = 2131558481;
        public static final int ic_detial_save = 2131558482;
        public static final int ic_dialog_1 = 2131558483;
        public static final int ic_dialog_2 = 2131558484;
        public static final int ic_dialog_3 = 2131558485;
        public static final int ic_dialog_4 = 2131558486;
        public static final int ic_dialog_5 = 2131558487;
        public static final int ic_dialog_6 = 2131558488;
        public static final int ic_dialog_7 = 2131558489;
        public static final int ic_dialog_close = 2131558490;
        public static final int ic_dialog_open = 2131558491;
        public static final int ic_dialog_refresh = 2131558492;
        public static final int ic_dialog_user = 2131558493;
        public static final int ic_files = 2131558494;
        public static final int ic_gallery = 2131558495;
        public static final int ic_home = 2131558496;
        public static final int ic_home0 = 2131558497;
        public static final int ic_home1 = 2131558498;
        public static final int ic_home2 = 2131558499;
        public static final int ic_home3 = 2131558500;
        public static final int ic_home4 = 2131558501;
        public static final int ic_home5 = 2131558502;
        public static final int ic_home_back = 2131558503;
        public static final int ic_home_down = 2131558504;
        public static final int ic_home_history = 2131558505;
        public static final int ic_home_left_back = 2131558506;
        public static final int ic_home_list_vip = 2131558507;
        public static final int ic_home_make = 2131558508;
        public static final int ic_home_question = 2131558509;
        public static final int ic_home_up = 2131558510;
        public static final int ic_home_user = 2131558511;
        public static final int ic_home_vip = 2131558512;
        public static final int ic_image_preview = 2131558513;
        public static final int ic_launcher = 2131558514;
        public static final int ic_login_close = 2131558515;
        public static final int ic_login_qq = 2131558516;
        public static final int ic_login_text = 2131558517;
        public static final int ic_login_top = 2131558518;
        public static final int ic_login_wx = 2131558519;
        public static final int ic_me = 2131558520;
        public static final int ic_me_1 = 2131558521;
        public static final int ic_me_2 = 2131558522;
        public static final int ic_me_3 = 2131558523;
        public static final int ic_me_4 = 2131558524;
        public static final int ic_me_5 = 2131558525;
        public static final int ic_me_6 = 2131558526;
        public static final int ic_me_audit = 2131558527;
        public static final int ic_me_guide = 2131558528;
        public static final int ic_me_history = 2131558529;
        public static final int ic_mine_1 = 2131558530;
        public static final int ic_mine_2 = 2131558531;
        public static final int ic_mine_3 = 2131558532;
        public static final int ic_mine_4 = 2131558533;
        public static final int ic_mine_5 = 2131558534;
        public static final int ic_mine_6 = 2131558535;
        public static final int ic_mine_7 = 2131558536;
        public static final int ic_mine_back = 2131558537;
        public static final int ic_model_1 = 2131558538;
        public static final int ic_model_2 = 2131558539;
        public static final int ic_model_3 = 2131558540;
        public static final int ic_no_read = 2131558541;
        public static final int ic_pic_default = 2131558542;
        public static final int ic_point = 2131558543;
        public static final int ic_qrcode = 2131558544;
        public static final int ic_read = 2131558545;
        public static final int ic_share = 2131558546;
        public static final int ic_size16_9 = 2131558547;
        public static final int ic_size16_9_s = 2131558548;
        public static final int ic_size1_1 = 2131558549;
        public static final int ic_size1_1_s = 2131558550;
        public static final int ic_size1_2 = 2131558551;
        public static final int ic_size1_2_s = 2131558552;
        public static final int ic_size3_4 = 2131558553;
        public static final int ic_size3_4_s = 2131558554;
        public static final int ic_size4_3 = 2131558555;
        public static final int ic_size4_3_s = 2131558556;
        public static final int ic_size9_16 = 2131558557;
        public static final int ic_size9_16_s = 2131558558;
        public static final int ic_small_point = 2131558559;
        public static final int ic_tab_line = 2131558560;
        public static final int ic_task1 = 2131558561;
        public static final int ic_task2 = 2131558562;
        public static final int ic_task3 = 2131558563;
        public static final int ic_task4 = 2131558564;
        public static final int ic_task5 = 2131558565;
        public static final int ic_task_video = 2131558566;
        public static final int ic_thumb = 2131558567;
        public static final int ic_time = 2131558568;
        public static final int ic_unchoose_tab = 2131558569;
        public static final int ic_vip1 = 2131558570;
        public static final int ic_vip2 = 2131558571;
        public static final int ic_vip3 = 2131558572;
        public static final int ic_vip4 = 2131558573;
        public static final int ic_vip_1 = 2131558574;
        public static final int ic_vip_2 = 2131558575;
        public static final int ic_vip_3 = 2131558576;
        public static final int ic_vip_head_1 = 2131558577;
        public static final int ic_vip_head_2 = 2131558578;
        public static final int ic_vip_head_3 = 2131558579;
        public static final int ic_vip_head_4 = 2131558580;
        public static final int ic_vip_head_5 = 2131558581;
        public static final int ic_vip_head_6 = 2131558582;
        public static final int ic_vip_head_7 = 2131558583;
        public static final int ic_vip_point = 2131558584;
        public static final int ic_vip_top = 2131558585;
        public static final int ic_wxpay = 2131558586;
        public static final int icon_new = 2131558587;
        public static final int iv_pic_add = 2131558588;
        public static final int line_dialog = 2131558589;
        public static final int line_task = 2131558590;
        public static final int logo = 2131558591;
        public static final int vip_title = 2131558592;
        public static final int vip_title2 = 2131558593;
        public static final int yh_close_be_careful_icon = 2131558594;

        public mipmap() {
            throw null;
        }
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131623936;

        public navigation() {
            throw null;
        }
    }

    public static final class string {
        public static final int agree = 2131820571;
        public static final int agree_pricy = 2131820572;
        public static final int app_name = 2131820574;
        public static final int base64_tinyThumb = 2131820577;
        public static final int below_login = 2131820587;
        public static final int cancel = 2131820590;
        public static final int content_feedback = 2131820596;
        public static final int for_similar = 2131820601;
        public static final int got_it = 2131820602;
        public static final int image_create_task_state_msg = 2131820605;
        public static final int image_create_task_state_title = 2131820606;
        public static final int member_recharge_successfully = 2131820630;
        public static final int payment_failed = 2131820673;
        public static final int permission_camera_agree_tips = 2131820674;
        public static final int permission_no_permission = 2131820675;
        public static final int permission_open = 2131820676;
        public static final int permission_open_camera_permission = 2131820677;
        public static final int permission_phone_camera_denied = 2131820678;
        public static final int permission_phone_camera_state_msg = 2131820679;
        public static final int permission_phone_camera_state_title = 2131820680;
        public static final int permission_phone_read_and_write_denied = 2131820681;
        public static final int permission_phone_read_and_write_state_msg = 2131820682;
        public static final int permission_phone_read_and_write_state_title = 2131820683;
        public static final int permission_phone_state_msg = 2131820684;
        public static final int permission_phone_state_title = 2131820685;
        public static final int permission_pic_agree_tips = 2131820686;
        public static final int please_read_and_agree = 2131820748;
        public static final int please_read_and_agree_to_the_user_agreement_and_privacy_policy_first = 2131820749;
        public static final int pricacy_dialog_msg = 2131820750;
        public static final int qq_no_client = 2131820751;
        public static final int share = 2131820753;
        public static final int sina_no_client = 2131820754;
        public static final int splash_tips_msg = 2131820755;
        public static final int str_add_point = 2131820766;
        public static final int str_open_vip = 2131820767;
        public static final int str_share_wechat = 2131820768;
        public static final int str_watch_video = 2131820769;
        public static final int str_watch_video_num = 2131820770;
        public static final int swipe = 2131820771;
        public static final int tip = 2131820772;
        public static final int tip5 = 2131820773;
        public static final int tip_select_des = 2131820774;
        public static final int tip_select_image = 2131820775;
        public static final int tip_select_index_image = 2131820776;
        public static final int tips_contact_input = 2131820777;
        public static final int tips_copy_success = 2131820778;
        public static final int tips_pls_input_contact = 2131820779;
        public static final int tips_pls_input_text = 2131820780;
        public static final int tips_preview = 2131820781;
        public static final int tips_save_failed = 2131820782;
        public static final int tips_save_success = 2131820783;
        public static final int tips_task_full = 2131820784;
        public static final int title_dashboard = 2131820785;
        public static final int title_home = 2131820786;
        public static final int title_home_main1 = 2131820787;
        public static final int title_home_main2 = 2131820788;
        public static final int title_home_main3 = 2131820789;
        public static final int title_home_main4 = 2131820790;
        public static final int title_mode_select = 2131820791;
        public static final int title_notifications = 2131820792;
        public static final int txt_btn_copy = 2131820842;
        public static final int txt_btn_unlock = 2131820843;
        public static final int txt_cancel = 2131820844;
        public static final int txt_content_reset_list_error_status = 2131820845;
        public static final int txt_keyword_is = 2131820846;
        public static final int txt_point_is = 2131820847;
        public static final int txt_task_building = 2131820848;
        public static final int txt_task_paint_pending = 2131820849;
        public static final int txt_task_paint_stating = 2131820850;
        public static final int txt_title_del_work = 2131820851;
        public static final int txt_title_reset_list_error_status = 2131820852;
        public static final int whether_to_cancel_the_account = 2131820862;
        public static final int whether_to_logout = 2131820863;
        public static final int wx_no_client = 2131820864;

        public string() {
            throw null;
        }
    }

    public static final class style {
        public static final int LodingDialog = 2131886328;
        public static final int Theme_AIDreamMaster = 2131886498;
        public static final int dialog_style = 2131886839;
        public static final int line_dc_ver = 2131886842;
        public static final int line_hor_ee_1dp = 2131886843;
        public static final int match_w_match_h = 2131886844;
        public static final int match_w_wrap_h = 2131886845;
        public static final int roundedCornerImageStyle10 = 2131886848;
        public static final int roundedCornerImageStyle12 = 2131886849;
        public static final int roundedCornerImageStyle8 = 2131886850;
        public static final int style_333_s11 = 2131886851;
        public static final int style_333_s12 = 2131886852;
        public static final int style_333_s13 = 2131886853;
        public static final int style_333_s14 = 2131886854;
        public static final int style_333_s15 = 2131886855;
        public static final int style_333_s16 = 2131886856;
        public static final int style_333_s17 = 2131886857;
        public static final int style_333_s20 = 2131886858;
        public static final int style_333_s22 = 2131886859;
        public static final int style_333_s24 = 2131886860;
        public static final int style_333_s30 = 2131886861;
        public static final int style_666_s12 = 2131886862;
        public static final int style_666_s13 = 2131886863;
        public static final int style_666_s14 = 2131886864;
        public static final int style_grey_s12 = 2131886865;
        public static final int style_grey_s13 = 2131886866;
        public static final int style_grey_s15 = 2131886867;
        public static final int style_main_s13 = 2131886868;
        public static final int style_white_s11 = 2131886869;
        public static final int style_white_s18 = 2131886870;
        public static final int wrap_w_wrap_h = 2131886890;

        public style() {
            throw null;
        }
    }

    public static final class styleable {
        public static final int EditTextField_clearButtonDrawable = 0;
        public static final int EditTextField_clearButtonMode = 1;

        public styleable() {
            throw null;
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int file_paths = 2132017154;

        public xml() {
            throw null;
        }
    }

    private R() {
    }
}
