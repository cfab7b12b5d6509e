/*
 * Holds one int constant per drawable name in a final class that cannot be instantiated, so code
 * reads a field such as R$drawable.lb_ic_play and passes the number on wherever a drawable ID is
 * taken. The fields share no mutable state and need no call order, because each is a fixed
 * compile-time constant. Values rise strictly as the field names go up in ASCII order, so every
 * value in the class is distinct.
 */
package com.draratra.time.calendar;

/**
 * Being final with only a private constructor, the class serves purely as a namespace for its
 * static fields: nothing can subclass it or create an instance of it.
 */
public final class R$drawable {
	
	  /**
	   * Each field is static final int with a constant initialiser, so Java inlines the number
	   * into every class that reads it. If a value here changes, the classes that use it must be
	   * recompiled, or they keep the old number.
	   */
	  public final static int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
	  
	  public final static int abc_action_bar_item_background_material = 0x7f080008;
	  
	  public final static int abc_btn_borderless_material = 0x7f080009;
	  
	  public final static int abc_btn_check_material = 0x7f08000a;
	  
	  /**
	   * Fields that sit next to each other need not differ by one. For example,
	   * abc_btn_check_material is 0x7f08000a, while this field is 0x7f08000c, a step of 2. So
	   * never derive one ID by adding an offset to another; always name the field.
	   */
	  public final static int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
	  
	  public final static int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
	  
	  public final static int abc_btn_colored_material = 0x7f08000e;
	  
	  public final static int abc_btn_default_mtrl_shape = 0x7f08000f;
	  
	  public final static int abc_btn_radio_material = 0x7f080010;
	  
	  public final static int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
	  
	  public final static int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
	  
	  /**
	   * Since these are constant expressions and no two share a value, any set of them can serve
	   * as case labels in one switch statement without a duplicate-label compile error.
	   */
	  public final static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
	  
	  public final static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
	  
	  public final static int abc_cab_background_internal_bg = 0x7f080016;
	  
	  public final static int abc_cab_background_top_material = 0x7f080017;
	  
	  public final static int abc_cab_background_top_mtrl_alpha = 0x7f080018;
	  
	  public final static int abc_control_background_material = 0x7f080019;
	  
	  public final static int abc_dialog_material_background = 0x7f08001a;
	  
	  public final static int abc_edit_text_material = 0x7f08001b;
	  
	  public final static int abc_ic_ab_back_material = 0x7f08001c;
	  
	  public final static int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
	  
	  public final static int abc_ic_clear_material = 0x7f08001e;
	  
	  public final static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
	  
	  public final static int abc_ic_go_search_api_material = 0x7f080020;
	  
	  public final static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
	  
	  public final static int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
	  
	  public final static int abc_ic_menu_overflow_material = 0x7f080023;
	  
	  public final static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
	  
	  public final static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
	  
	  public final static int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
	  
	  public final static int abc_ic_search_api_material = 0x7f080027;
	  
	  public final static int abc_ic_star_black_16dp = 0x7f080028;
	  
	  public final static int abc_ic_star_black_36dp = 0x7f080029;
	  
	  public final static int abc_ic_star_black_48dp = 0x7f08002a;
	  
	  public final static int abc_ic_star_half_black_16dp = 0x7f08002b;
	  
	  public final static int abc_ic_star_half_black_36dp = 0x7f08002c;
	  
	  public final static int abc_ic_star_half_black_48dp = 0x7f08002d;
	  
	  public final static int abc_ic_voice_search_api_material = 0x7f08002e;
	  
	  public final static int abc_item_background_holo_dark = 0x7f08002f;
	  
	  public final static int abc_item_background_holo_light = 0x7f080030;
	  
	  public final static int abc_list_divider_material = 0x7f080031;
	  
	  public final static int abc_list_divider_mtrl_alpha = 0x7f080032;
	  
	  public final static int abc_list_focused_holo = 0x7f080033;
	  
	  public final static int abc_list_longpressed_holo = 0x7f080034;
	  
	  public final static int abc_list_pressed_holo_dark = 0x7f080035;
	  
	  public final static int abc_list_pressed_holo_light = 0x7f080036;
	  
	  /**
	   * This and the next field are the longest names in the class. Their order still follows
	   * ASCII order: "dark" sorts before "light", so the dark variant holds the smaller value,
	   * 0x7f080037 against 0x7f080038.
	   */
	  public final static int abc_list_selector_background_transition_holo_dark = 0x7f080037;
	  
	  public final static int abc_list_selector_background_transition_holo_light = 0x7f080038;
	  
	  public final static int abc_list_selector_disabled_holo_dark = 0x7f080039;
	  
	  public final static int abc_list_selector_disabled_holo_light = 0x7f08003a;
	  
	  public final static int abc_list_selector_holo_dark = 0x7f08003b;
	  
	  public final static int abc_list_selector_holo_light = 0x7f08003c;
	  
	  public final static int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
	  
	  public final static int abc_popup_background_mtrl_mult = 0x7f08003e;
	  
	  public final static int abc_ratingbar_indicator_material = 0x7f08003f;
	  
	  public final static int abc_ratingbar_material = 0x7f080040;
	  
	  public final static int abc_ratingbar_small_material = 0x7f080041;
	  
	  public final static int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
	  
	  public final static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
	  
	  public final static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
	  
	  public final static int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
	  
	  public final static int abc_scrubber_track_mtrl_alpha = 0x7f080046;
	  
	  public final static int abc_seekbar_thumb_material = 0x7f080047;
	  
	  public final static int abc_seekbar_tick_mark_material = 0x7f080048;
	  
	  public final static int abc_seekbar_track_material = 0x7f080049;
	  
	  public final static int abc_spinner_mtrl_am_alpha = 0x7f08004a;
	  
	  public final static int abc_spinner_textfield_background_material = 0x7f08004b;
	  
	  public final static int abc_switch_thumb_material = 0x7f08004c;
	  
	  public final static int abc_switch_track_mtrl_alpha = 0x7f08004d;
	  
	  public final static int abc_tab_indicator_material = 0x7f08004e;
	  
	  public final static int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
	  
	  public final static int abc_text_cursor_material = 0x7f080050;
	  
	  public final static int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
	  
	  public final static int abc_text_select_handle_left_mtrl_light = 0x7f080052;
	  
	  public final static int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
	  
	  public final static int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
	  
	  public final static int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
	  
	  public final static int abc_text_select_handle_right_mtrl_light = 0x7f080056;
	  
	  public final static int abc_textfield_activated_mtrl_alpha = 0x7f080057;
	  
	  public final static int abc_textfield_default_mtrl_alpha = 0x7f080058;
	  
	  public final static int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
	  
	  public final static int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
	  
	  public final static int abc_textfield_search_material = 0x7f08005b;
	  
	  /**
	   * abc_vector_test is the highest abc_ value at 0x7f08005c, and the next field starts at
	   * 0x7f080065, a step of 9. Ordering is kept across prefixes, but the step size is not fixed.
	   */
	  public final static int abc_vector_test = 0x7f08005c;
	  
	  public final static int avd_hide_password = 0x7f080065;
	  
	  public final static int avd_show_password = 0x7f080066;
	  
	  /**
	   * The four calendar_ fields run from 0x7f08008b to 0x7f08008e without a break. They sit
	   * together only because their names sort together, not because the code groups them in any
	   * other way.
	   */
	  public final static int calendar_selector_login_btn = 0x7f08008b;
	  
	  public final static int calendar_shape_login_btn_normal = 0x7f08008c;
	  
	  public final static int calendar_shape_login_btn_pressed = 0x7f08008d;
	  
	  public final static int calendar_shape_select_time_bg = 0x7f08008e;
	  
	  /**
	   * Here the value jumps from 0x7f08008e to 0x7f0800b4, a difference of 38, even though the
	   * two fields are neighbours in the list.
	   */
	  public final static int design_bottom_navigation_item_background = 0x7f0800b4;
	  
	  public final static int design_fab_background = 0x7f0800b5;
	  
	  public final static int design_ic_visibility = 0x7f0800b6;
	  
	  public final static int design_ic_visibility_off = 0x7f0800b7;
	  
	  public final static int design_password_eye = 0x7f0800b8;
	  
	  public final static int design_snackbar_background = 0x7f0800b9;
	  
	  public final static int ic_launcher_background = 0x7f08010b;
	  
	  public final static int ic_launcher_foreground = 0x7f08010c;
	  
	  public final static int ic_mtrl_chip_checked_black = 0x7f08010d;
	  
	  public final static int ic_mtrl_chip_checked_circle = 0x7f08010e;
	  
	  public final static int ic_mtrl_chip_close_circle = 0x7f08010f;
	  
	  /**
	   * Across the 50 lb_ fields, the values run without a break from 0x7f080126 to 0x7f080157:
	   * 0x157 minus 0x126 is 49, one less than the field count. That pattern is true only of the
	   * values as written, and no code should rely on it.
	   */
	  public final static int lb_action_bg = 0x7f080126;
	  
	  public final static int lb_action_bg_focused = 0x7f080127;
	  
	  public final static int lb_background = 0x7f080128;
	  
	  public final static int lb_card_foreground = 0x7f080129;
	  
	  public final static int lb_card_shadow_focused = 0x7f08012a;
	  
	  public final static int lb_card_shadow_normal = 0x7f08012b;
	  
	  public final static int lb_control_button_primary = 0x7f08012c;
	  
	  public final static int lb_control_button_secondary = 0x7f08012d;
	  
	  public final static int lb_headers_right_fading = 0x7f08012e;
	  
	  public final static int lb_ic_actions_right_arrow = 0x7f08012f;
	  
	  public final static int lb_ic_cc = 0x7f080130;
	  
	  public final static int lb_ic_fast_forward = 0x7f080131;
	  
	  public final static int lb_ic_fast_rewind = 0x7f080132;
	  
	  public final static int lb_ic_guidedactions_item_chevron = 0x7f080133;
	  
	  public final static int lb_ic_hq = 0x7f080134;
	  
	  public final static int lb_ic_in_app_search = 0x7f080135;
	  
	  public final static int lb_ic_loop = 0x7f080136;
	  
	  public final static int lb_ic_loop_one = 0x7f080137;
	  
	  public final static int lb_ic_more = 0x7f080138;
	  
	  public final static int lb_ic_nav_arrow = 0x7f080139;
	  
	  public final static int lb_ic_pause = 0x7f08013a;
	  
	  public final static int lb_ic_pip = 0x7f08013b;
	  
	  public final static int lb_ic_play = 0x7f08013c;
	  
	  public final static int lb_ic_play_fit = 0x7f08013d;
	  
	  /**
	   * lb_ic_play_fit sorts before lb_ic_playback_loop because the underscore (0x5F) is lower
	   * than the letter b (0x62) in ASCII, which is why its value is one less.
	   */
	  public final static int lb_ic_playback_loop = 0x7f08013e;
	  
	  public final static int lb_ic_replay = 0x7f08013f;
	  
	  public final static int lb_ic_sad_cloud = 0x7f080140;
	  
	  public final static int lb_ic_search_mic = 0x7f080141;
	  
	  public final static int lb_ic_search_mic_out = 0x7f080142;
	  
	  public final static int lb_ic_shuffle = 0x7f080143;
	  
	  public final static int lb_ic_skip_next = 0x7f080144;
	  
	  public final static int lb_ic_skip_previous = 0x7f080145;
	  
	  public final static int lb_ic_stop = 0x7f080146;
	  
	  public final static int lb_ic_thumb_down = 0x7f080147;
	  
	  public final static int lb_ic_thumb_down_outline = 0x7f080148;
	  
	  public final static int lb_ic_thumb_up = 0x7f080149;
	  
	  public final static int lb_ic_thumb_up_outline = 0x7f08014a;
	  
	  public final static int lb_in_app_search_bg = 0x7f08014b;
	  
	  public final static int lb_in_app_search_shadow_focused = 0x7f08014c;
	  
	  public final static int lb_in_app_search_shadow_normal = 0x7f08014d;
	  
	  public final static int lb_onboarding_start_button_background = 0x7f08014e;
	  
	  public final static int lb_playback_now_playing_bar = 0x7f08014f;
	  
	  public final static int lb_playback_progress_bar = 0x7f080150;
	  
	  public final static int lb_search_orb = 0x7f080151;
	  
	  public final static int lb_selectable_item_rounded_rect = 0x7f080152;
	  
	  public final static int lb_speech_orb = 0x7f080153;
	  
	  public final static int lb_text_dot_one = 0x7f080154;
	  
	  public final static int lb_text_dot_one_small = 0x7f080155;
	  
	  public final static int lb_text_dot_two = 0x7f080156;
	  
	  public final static int lb_text_dot_two_small = 0x7f080157;
	  
	  public final static int mtrl_snackbar_background = 0x7f08016d;
	  
	  public final static int mtrl_tabs_default_indicator = 0x7f08016e;
	  
	  public final static int navigation_empty_icon = 0x7f08016f;
	  
	  /**
	   * navigation_empty_icon is 0x7f08016f and this field is 0x7f080171, so even within a short
	   * run the values can skip a number.
	   */
	  public final static int notification_action_background = 0x7f080171;
	  
	  public final static int notification_bg = 0x7f080172;
	  
	  public final static int notification_bg_low = 0x7f080173;
	  
	  public final static int notification_bg_low_normal = 0x7f080174;
	  
	  public final static int notification_bg_low_pressed = 0x7f080175;
	  
	  public final static int notification_bg_normal = 0x7f080176;
	  
	  public final static int notification_bg_normal_pressed = 0x7f080177;
	  
	  public final static int notification_icon_background = 0x7f080178;
	  
	  public final static int notification_template_icon_bg = 0x7f080179;
	  
	  public final static int notification_template_icon_low_bg = 0x7f08017a;
	  
	  public final static int notification_tile_bg = 0x7f08017b;
	  
	  /**
	   * notify_ comes after every notification_ field because at the sixth letter, i sorts before
	   * y. This gives notify_panel_notification_icon_bg the higher value, 0x7f08017c.
	   */
	  public final static int notify_panel_notification_icon_bg = 0x7f08017c;
	  
	  public final static int selector_close_bg = 0x7f080191;
	  
	  /**
	   * The step from selector_close_bg at 0x7f080191 to 0x7f0801cd is 60, the widest between
	   * neighbouring fields in the class.
	   */
	  public final static int shape_edittext_cursor = 0x7f0801cd;
	  
	  public final static int shape_toast_background = 0x7f0801f9;
	  
	  public final static int shape_user_agreement = 0x7f0801fa;
	  
	  public final static int shape_user_agreement_5dp = 0x7f0801fb;
	  
	  /**
	   * The six skin_btn_ fields run from 0x7f080206 to 0x7f08020b without a break. The sort
	   * places check_box before radio, and radio_checked before radio_unchecked.
	   */
	  public final static int skin_btn_check = 0x7f080206;
	  
	  public final static int skin_btn_check_box = 0x7f080207;
	  
	  public final static int skin_btn_check_box_outline_blank = 0x7f080208;
	  
	  public final static int skin_btn_radio = 0x7f080209;
	  
	  public final static int skin_btn_radio_checked = 0x7f08020a;
	  
	  public final static int skin_btn_radio_unchecked = 0x7f08020b;
	  
	  public final static int tooltip_frame_dark = 0x7f08021d;
	  
	  /**
	   * Since values rise with name order, tooltip_frame_light has the largest value in the class,
	   * 0x7f08021e, and abc_ab_share_pack_mtrl_alpha, at 0x7f080007, has the smallest.
	   */
	  public final static int tooltip_frame_light = 0x7f08021e;
	  
	  /**
	   * The empty private constructor stops other classes from creating instances. The class has
	   * no instance fields, so an object of it would carry nothing.
	   */
	  private R$drawable() {
		}

}
