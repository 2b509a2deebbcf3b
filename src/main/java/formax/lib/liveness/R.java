package formax.lib.liveness;

public final class R {
    public static final class attr {
        public static final int circle_color = 2130772149;
        public static final int circle_width = 2130772148;
        public static final int max_time = 2130772150;
        public static final int redus_color = 2130772153;
        public static final int text_color = 2130772152;
        public static final int text_redus = 2130772154;
        public static final int text_size = 2130772151;
    }
    
    public static final class color {
        public static final int actionsheet_blue = 2131558407;
        public static final int alertdialog_line = 2131558408;
        public static final int black = 2131558673;
        public static final int darkGray = 2131558734;
        public static final int darkgray = 2131558735;
        public static final int gray_background = 2131558758;
        public static final int lightGray = 2131558773;
        public static final int lightGreen = 2131558774;
        public static final int lightYellow = 2131558775;
        public static final int lightgray = 2131558776;
        public static final int liveness_2189f0 = 2131558777;
        public static final int liveness_4f7be5 = 2131558778;
        public static final int liveness_525252 = 2131558779;
        public static final int liveness_5889ff = 2131558780;
        public static final int liveness_666666 = 2131558781;
        public static final int liveness_FF2A34 = 2131558782;
        public static final int liveness_e5e5e5 = 2131558783;
        public static final int orange = 2131558861;
        public static final int orange2 = 2131558862;
        public static final int text_color = 2131558914;
        public static final int title_bar_background = 2131558915;
        public static final int white = 2131558928;
    }
    
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131361813;
        public static final int activity_vertical_margin = 2131361872;
        public static final int linkface_dialog_notice_dimen = 2131362221;
        public static final int linkface_note_title = 2131362222;
        public static final int notice_size = 2131362246;
    }
    
    public static final class drawable {
        public static final int approve_bg_shape = 2130837592;
        public static final int background = 2130837598;
        public static final int bg_corner_4577dc = 2130837619;
        public static final int bg_corner_live_dialog = 2130837627;
        public static final int bg_shape_4577dc = 2130837638;
        public static final int credit_apply_step_2 = 2130837681;
        public static final int credit_bg_shape_white = 2130837732;
        public static final int credit_card_shadow = 2130837742;
        public static final int credit_homepage_bg = 2130837759;
        public static final int credit_linkface_notice_bg = 2130837780;
        public static final int ic_back = 2130838122;
        public static final int linkface_alertdialog_left_selector = 2130838156;
        public static final int linkface_alertdialog_right_selector = 2130838157;
        public static final int linkface_alertdialog_single_selector = 2130838158;
        public static final int linkface_alert_bg = 2130838152;
        public static final int linkface_alert_btn_left_pressed = 2130838153;
        public static final int linkface_alert_btn_right_pressed = 2130838154;
        public static final int linkface_alert_btn_single_pressed = 2130838155;
        public static final int linkface_blink = 2130838159;
        public static final int linkface_blink1 = 2130838160;
        public static final int linkface_blink2 = 2130838161;
        public static final int linkface_check_status = 2130838162;
        public static final int linkface_dialog_icon_glasses = 2130838163;
        public static final int linkface_dialog_icon_light = 2130838164;
        public static final int linkface_dialog_icon_phone = 2130838165;
        public static final int linkface_dialog_icon_time = 2130838166;
        public static final int linkface_icon_novoice = 2130838167;
        public static final int linkface_icon_return = 2130838168;
        public static final int linkface_icon_voice = 2130838169;
        public static final int linkface_main_bg = 2130838170;
        public static final int linkface_mask_background = 2130838171;
        public static final int linkface_mouth = 2130838172;
        public static final int linkface_mouth2 = 2130838173;
        public static final int linkface_nod = 2130838174;
        public static final int linkface_nod5 = 2130838175;
        public static final int linkface_notice_bg = 2130838176;
        public static final int linkface_pic_five = 2130838177;
        public static final int linkface_pic_fivesolid = 2130838178;
        public static final int linkface_pic_four = 2130838179;
        public static final int linkface_pic_foursolid = 2130838180;
        public static final int linkface_pic_one = 2130838181;
        public static final int linkface_pic_onesolid = 2130838182;
        public static final int linkface_pic_three = 2130838183;
        public static final int linkface_pic_threesolid = 2130838184;
        public static final int linkface_pic_two = 2130838185;
        public static final int linkface_pic_twosolid = 2130838186;
        public static final int linkface_round_button = 2130838187;
        public static final int linkface_round_shape = 2130838188;
        public static final int linkface_trans_bg = 2130838189;
        public static final int linkface_yaw = 2130838190;
        public static final int linkface_yaw1 = 2130838191;
        public static final int linkface_yaw4 = 2130838192;
        public static final int live_ness_checked = 2130838195;
        public static final int live_ness_unchecked = 2130838196;
        public static final int liveness_action_bg_shape = 2130838197;
        public static final int liveness_begin = 2130838198;
        public static final int page_number_1 = 2130838418;
        public static final int page_number_2 = 2130838419;
        public static final int page_number_3 = 2130838420;
        public static final int page_number_4 = 2130838421;
        public static final int selector_bg_live_dialog_cancel = 2130838465;
        public static final int selector_bg_live_dialog_ok = 2130838466;
    }
    
    public static final class id {
        public static final int anim_frame = 2131624819;
        public static final int approve_gp = 2131624501;
        public static final int back = 2131624500;
        public static final int btn_neg = 2131624835;
        public static final int btn_pos = 2131624837;
        public static final int credit_shadow = 2131624502;
        public static final int dialog_cancel = 2131624829;
        public static final int dialog_content = 2131624827;
        public static final int dialog_ok = 2131624830;
        public static final int dialog_title = 2131624826;
        public static final int image = 2131624039;
        public static final int image_mask = 2131624815;
        public static final int img_line = 2131624836;
        public static final int lLayout_bg = 2131624824;
        public static final int linkface_dialog_btn = 2131624828;
        public static final int linkface_dialog_content = 2131624825;
        public static final int linkface_return_btn = 2131624817;
        public static final int linkface_sound_play_btn = 2131624818;
        public static final int linkface_title = 2131624504;
        public static final int noteText = 2131624820;
        public static final int notNoteCheckbox = 2131624507;
        public static final int note_line1 = 2131624503;
        public static final int note_line3 = 2131624506;
        public static final int noticeLinearLayout = 2131624816;
        public static final int overlapFragment = 2131624814;
        public static final int start_button = 2131624508;
        public static final int step_navigation = 2131624250;
        public static final int surfaceViewCamera = 2131624831;
        public static final int surfaceViewOverlap = 2131624832;
        public static final int textView = 2131624505;
        public static final int time_view = 2131624822;
        public static final int title = 2131624043;
        public static final int txt_msg = 2131624834;
        public static final int txt_title = 2131624833;
        public static final int viewGroup = 2131624821;
        public static final int wait_time_notice = 2131624823;
    }
    
    public static final class integer {
        public static final int animation_action_time = 2131689474;
        public static final int linkface_max_time = 2131689477;
    }
    
    public static final class layout {
        public static final int credit_linkface_activity_liveness_note = 2130968698;
        public static final int linkface_activity_liveness = 2130968777;
        public static final int linkface_activity_liveness_dialog = 2130968778;
        public static final int linkface_activity_liveness_note = 2130968779;
        public static final int linkface_fragment_camera_overlap = 2130968780;
        public static final int linkface_view_alertdialog = 2130968781;
    }
    
    public static final class string {
        public static final int app_name = 2131230942;
        public static final int blink = 2131230948;
        public static final int cancel = 2131230781;
        public static final int linkface_cancel_text = 2131231433;
        public static final int linkface_failure_dialog_glasses_notice = 2131231434;
        public static final int linkface_failure_dialog_light_notice = 2131231435;
        public static final int linkface_failure_dialog_phone_notice = 2131231436;
        public static final int linkface_failure_dialog_time_notice = 2131231437;
        public static final int linkface_failure_dialog_title = 2131231438;
        public static final int linkface_note_main_text = 2131231439;
        public static final int linkface_note_noglasses_text = 2131231440;
        public static final int linkface_note_nohat_text = 2131231441;
        public static final int linkface_note_not_note_next = 2131231442;
        public static final int linkface_note_start_detect = 2131231443;
        public static final int linkface_note_toodark_text = 2131231444;
        public static final int linkface_ok_text = 2131231445;
        public static final int liveDetect = 2131231446;
        public static final int liveface = 2131231447;
        public static final int mouth = 2131231478;
        public static final int multiImg = 2131231582;
        public static final int nod = 2131231595;
        public static final int note_01 = 2131231598;
        public static final int note_blink = 2131231599;
        public static final int note_cancel = 2131231600;
        public static final int note_done_detect = 2131231601;
        public static final int note_mouth = 2131231602;
        public static final int note_nod = 2131231603;
        public static final int note_yaw = 2131231604;
        public static final int restart_preview = 2131231750;
        public static final int result_note = 2131231751;
        public static final int sensetime_app_name = 2131231766;
        public static final int singleImg = 2131231809;
        public static final int start_button = 2131231826;
        public static final int start_note = 2131231827;
        public static final int time_out_dialog_msg = 2131231832;
        public static final int time_out_dialog_title = 2131231833;
        public static final int track_missed_dialog_msg = 2131231836;
        public static final int track_missed_dialog_title = 2131231837;
        public static final int yaw = 2131231856;
    }
    
    public static final class style {
        public static final int AlertDialogStyle = 2131427491;
        public static final int album_checkbox = 2131427749;
    }
    
    public static final class styleable {
        public static final int[] CircleTimeView = { 2130772148, 2130772149,
                2130772150, 2130772151, 2130772152, 2130772153, 2130772154 };
        public static final int CircleTimeView_circle_color = 1;
        public static final int CircleTimeView_circle_width = 0;
        public static final int CircleTimeView_max_time = 2;
        public static final int CircleTimeView_redus_color = 5;
        public static final int CircleTimeView_text_color = 4;
        public static final int CircleTimeView_text_redus = 6;
        public static final int CircleTimeView_text_size = 3;
    }
}
