/*
 * Maps each drawable resource name to a fixed int ID, so code can ask the Android resource system
 * for that drawable by constant instead of by string name. The class holds nothing but these
 * constants and is never instantiated. Each value follows the platform's resource ID layout: a
 * package byte, then a type byte, then a 16-bit entry index. Every constant here shares the 0x7f08
 * prefix, so one package and one resource type cover the whole class. The values rise down the
 * list in the same order as the names sort by character code.
 */
package com.ys.location;

/**
 * Marked final, and its only constructor is private, so it can be neither subclassed nor created;
 * callers read the static fields directly, for example passing one to a drawable lookup on
 * Resources or a Context.
 */
public final class R$drawable {
  /**
   * Decoding this ID gives package byte 0x7f, type byte 0x08 and entry 0x0007. As a decimal int
   * that is 32520 × 65536 + 7 = 2131230727, which stays below 2^31, so the value is positive.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  
  public static final int abc_btn_borderless_material = 0x7f080009;
  
  /**
   * The next constant is 0x7f08000c, so entry 0x000b is skipped. Entries in this class are not
   * contiguous, and no ID may be computed by adding an offset to another.
   */
  public static final int abc_btn_check_material = 0x7f08000a;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  
  public static final int abc_btn_colored_material = 0x7f08000e;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  
  public static final int abc_btn_radio_material = 0x7f080010;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  
  /**
   * The numeric suffixes on these names are part of the names, not a range. 00001 maps to 0x0014
   * and 00012 to 0x0015, so the suffix digits do not predict the entry index.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  
  public static final int abc_cab_background_top_material = 0x7f080017;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  
  public static final int abc_control_background_material = 0x7f080019;
  
  public static final int abc_dialog_material_background = 0x7f08001a;
  
  public static final int abc_edit_text_material = 0x7f08001b;
  
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  
  public static final int abc_ic_clear_material = 0x7f08001e;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  
  public static final int abc_ic_search_api_material = 0x7f080027;
  
  public static final int abc_ic_star_black_16dp = 0x7f080028;
  
  public static final int abc_ic_star_black_36dp = 0x7f080029;
  
  public static final int abc_ic_star_black_48dp = 0x7f08002a;
  
  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
  
  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
  
  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
  
  public static final int abc_ic_voice_search_api_material = 0x7f08002e;
  
  public static final int abc_item_background_holo_dark = 0x7f08002f;
  
  public static final int abc_item_background_holo_light = 0x7f080030;
  
  public static final int abc_list_divider_material = 0x7f080031;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
  
  public static final int abc_list_focused_holo = 0x7f080033;
  
  public static final int abc_list_longpressed_holo = 0x7f080034;
  
  public static final int abc_list_pressed_holo_dark = 0x7f080035;
  
  public static final int abc_list_pressed_holo_light = 0x7f080036;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
  
  public static final int abc_list_selector_holo_dark = 0x7f08003b;
  
  public static final int abc_list_selector_holo_light = 0x7f08003c;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
  
  public static final int abc_ratingbar_indicator_material = 0x7f08003f;
  
  public static final int abc_ratingbar_material = 0x7f080040;
  
  public static final int abc_ratingbar_small_material = 0x7f080041;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
  
  public static final int abc_seekbar_thumb_material = 0x7f080047;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080048;
  
  public static final int abc_seekbar_track_material = 0x7f080049;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
  
  public static final int abc_spinner_textfield_background_material = 0x7f08004b;
  
  public static final int abc_switch_thumb_material = 0x7f08004c;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
  
  public static final int abc_tab_indicator_material = 0x7f08004e;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
  
  public static final int abc_text_cursor_material = 0x7f080050;
  
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
  
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
  
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
  
  public static final int abc_textfield_search_material = 0x7f08005b;
  
  /**
   * After this entry (0x005c) the next ID jumps to 0x0065, another gap in the sequence.
   */
  public static final int abc_vector_test = 0x7f08005c;
  
  public static final int avd_hide_password = 0x7f080065;
  
  public static final int avd_show_password = 0x7f080066;
  
  /**
   * Entries jump from 0x0066 to 0x00b4 here. The ordering by name still holds across the gap, with
   * avd_ sorting before design_.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0800b4;
  
  public static final int design_fab_background = 0x7f0800b5;
  
  public static final int design_ic_visibility = 0x7f0800b6;
  
  public static final int design_ic_visibility_off = 0x7f0800b7;
  
  public static final int design_password_eye = 0x7f0800b8;
  
  public static final int design_snackbar_background = 0x7f0800b9;
  
  /**
   * Each field is a compile-time constant initialised from a literal, so Java inlines its value
   * into any class that reads it. A changed value only reaches those classes when they are
   * recompiled. The same property lets these fields serve as case labels in a switch.
   */
  public static final int ic_launcher_background = 0x7f08010b;
  
  public static final int ic_launcher_foreground = 0x7f08010c;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f08010d;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f08010e;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f08010f;
  
  /**
   * The fifty lb_ names run without a gap from 0x0126 through 0x0157, because 0x157 − 0x126 = 49
   * and one more gives 50. That run comes only from the name ordering and is not a rule callers
   * can depend on.
   */
  public static final int lb_action_bg = 0x7f080126;
  
  public static final int lb_action_bg_focused = 0x7f080127;
  
  public static final int lb_background = 0x7f080128;
  
  public static final int lb_card_foreground = 0x7f080129;
  
  public static final int lb_card_shadow_focused = 0x7f08012a;
  
  public static final int lb_card_shadow_normal = 0x7f08012b;
  
  public static final int lb_control_button_primary = 0x7f08012c;
  
  public static final int lb_control_button_secondary = 0x7f08012d;
  
  public static final int lb_headers_right_fading = 0x7f08012e;
  
  public static final int lb_ic_actions_right_arrow = 0x7f08012f;
  
  public static final int lb_ic_cc = 0x7f080130;
  
  public static final int lb_ic_fast_forward = 0x7f080131;
  
  public static final int lb_ic_fast_rewind = 0x7f080132;
  
  public static final int lb_ic_guidedactions_item_chevron = 0x7f080133;
  
  public static final int lb_ic_hq = 0x7f080134;
  
  public static final int lb_ic_in_app_search = 0x7f080135;
  
  /**
   * Both loop names are listed in sorted order, with lb_ic_loop before lb_ic_loop_one. Each has
   * its own ID: 0x0136 and 0x0137.
   */
  public static final int lb_ic_loop = 0x7f080136;
  
  public static final int lb_ic_loop_one = 0x7f080137;
  
  public static final int lb_ic_more = 0x7f080138;
  
  public static final int lb_ic_nav_arrow = 0x7f080139;
  
  public static final int lb_ic_pause = 0x7f08013a;
  
  public static final int lb_ic_pip = 0x7f08013b;
  
  /**
   * Both "play_" and "playb" follow "play" in character order, and '_' (0x5F) sorts below 'b'
   * (0x62). That explains the order lb_ic_play, lb_ic_play_fit, lb_ic_playback_loop.
   */
  public static final int lb_ic_play = 0x7f08013c;
  
  public static final int lb_ic_play_fit = 0x7f08013d;
  
  public static final int lb_ic_playback_loop = 0x7f08013e;
  
  public static final int lb_ic_replay = 0x7f08013f;
  
  public static final int lb_ic_sad_cloud = 0x7f080140;
  
  public static final int lb_ic_search_mic = 0x7f080141;
  
  public static final int lb_ic_search_mic_out = 0x7f080142;
  
  public static final int lb_ic_shuffle = 0x7f080143;
  
  public static final int lb_ic_skip_next = 0x7f080144;
  
  public static final int lb_ic_skip_previous = 0x7f080145;
  
  public static final int lb_ic_stop = 0x7f080146;
  
  public static final int lb_ic_thumb_down = 0x7f080147;
  
  public static final int lb_ic_thumb_down_outline = 0x7f080148;
  
  public static final int lb_ic_thumb_up = 0x7f080149;
  
  public static final int lb_ic_thumb_up_outline = 0x7f08014a;
  
  public static final int lb_in_app_search_bg = 0x7f08014b;
  
  public static final int lb_in_app_search_shadow_focused = 0x7f08014c;
  
  public static final int lb_in_app_search_shadow_normal = 0x7f08014d;
  
  public static final int lb_onboarding_start_button_background = 0x7f08014e;
  
  public static final int lb_playback_now_playing_bar = 0x7f08014f;
  
  public static final int lb_playback_progress_bar = 0x7f080150;
  
  public static final int lb_search_orb = 0x7f080151;
  
  public static final int lb_selectable_item_rounded_rect = 0x7f080152;
  
  public static final int lb_speech_orb = 0x7f080153;
  
  public static final int lb_text_dot_one = 0x7f080154;
  
  public static final int lb_text_dot_one_small = 0x7f080155;
  
  public static final int lb_text_dot_two = 0x7f080156;
  
  public static final int lb_text_dot_two_small = 0x7f080157;
  
  /**
   * The sole location_ entry takes 0x0158, directly after the lb_ run ends at 0x0157.
   */
  public static final int location_shape_search_bg = 0x7f080158;
  
  /**
   * The ID jumps from 0x0158 to 0x016d, so sorted neighbours can sit far apart in value.
   */
  public static final int mtrl_snackbar_background = 0x7f08016d;
  
  public static final int mtrl_tabs_default_indicator = 0x7f08016e;
  
  public static final int navigation_empty_icon = 0x7f08016f;
  
  /**
   * Between 0x0171 and 0x017c the notification_ names and notify_panel_notification_icon_bg follow
   * one another with no gaps. "notifi" sorts before "notify", so the notify_ name comes last.
   */
  public static final int notification_action_background = 0x7f080171;
  
  public static final int notification_bg = 0x7f080172;
  
  public static final int notification_bg_low = 0x7f080173;
  
  public static final int notification_bg_low_normal = 0x7f080174;
  
  public static final int notification_bg_low_pressed = 0x7f080175;
  
  public static final int notification_bg_normal = 0x7f080176;
  
  public static final int notification_bg_normal_pressed = 0x7f080177;
  
  public static final int notification_icon_background = 0x7f080178;
  
  public static final int notification_template_icon_bg = 0x7f080179;
  
  public static final int notification_template_icon_low_bg = 0x7f08017a;
  
  public static final int notification_tile_bg = 0x7f08017b;
  
  public static final int notify_panel_notification_icon_bg = 0x7f08017c;
  
  /**
   * The IDs between here and the next entry run from 0x0191 to 0x0197, and more gaps follow
   * through the shape_ entries.
   */
  public static final int selector_close_bg = 0x7f080191;
  
  public static final int selector_location_btn = 0x7f080197;
  
  public static final int shape_edittext_cursor = 0x7f0801cd;
  
  /**
   * The normal and pressed button shapes are adjacent at 0x01db and 0x01dc. Each stays a separate
   * ID, and neither is derived from the other.
   */
  public static final int shape_location_btn_normal = 0x7f0801db;
  
  public static final int shape_location_btn_pressed = 0x7f0801dc;
  
  public static final int shape_toast_background = 0x7f0801f9;
  
  /**
   * shape_user_agreement sorts before shape_user_agreement_5dp because it is a prefix of it, so it
   * gets the lower ID: 0x01fa before 0x01fb.
   */
  public static final int shape_user_agreement = 0x7f0801fa;
  
  public static final int shape_user_agreement_5dp = 0x7f0801fb;
  
  /**
   * The six skin_ constants fill 0x0206 through 0x020b without a break.
   */
  public static final int skin_btn_check = 0x7f080206;
  
  public static final int skin_btn_check_box = 0x7f080207;
  
  public static final int skin_btn_check_box_outline_blank = 0x7f080208;
  
  public static final int skin_btn_radio = 0x7f080209;
  
  public static final int skin_btn_radio_checked = 0x7f08020a;
  
  public static final int skin_btn_radio_unchecked = 0x7f08020b;
  
  /**
   * The two tooltip frames are the highest IDs in the class, at 0x021d and 0x021e, consistent with
   * tooltip_ sorting last.
   */
  public static final int tooltip_frame_dark = 0x7f08021d;
  
  public static final int tooltip_frame_light = 0x7f08021e;
  
  /**
   * Private and empty, so the class is never created; every member is a static constant.
   */
  private R$drawable() {}
}
