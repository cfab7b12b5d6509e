/*
 * Holds one int constant per drawable resource name, for code that refers to a drawable by its
 * numeric resource ID instead of by a string. The class has no behaviour: it is a final holder
 * with a private constructor, and every member is a public static final int. The constants keep no
 * shared mutable state and need no call order. Callers read them directly, for example as the
 * argument to an Android method that takes a drawable resource ID. A name and its number must stay
 * paired exactly as listed.
 */
package relish.wang.vehicleedittext;

/**
 * The binary name with a dollar sign is how Java names a nested class called drawable inside a
 * class called R. Declaring it final, together with the private constructor below, leaves it
 * usable only through its static fields.
 */
public final class R$drawable {
	/**
	 * Each field is initialised with a literal, so Java treats it as a compile-time constant. Code
	 * that reads it embeds the number itself rather than loading the field at run time. Changing a
	 * value here reaches such callers only once they are built again, and until then they keep the
	 * old number. Because the values are constant expressions, they can also serve as case labels
	 * in a switch over a resource ID.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
	public static final int abc_action_bar_item_background_material = 2131230728;
	public static final int abc_btn_borderless_material = 2131230729;
	public static final int abc_btn_check_material = 2131230730;
	/**
	 * The numbering is not dense: the previous constant is 2131230730 and this one is 2131230732,
	 * so 2131230731 belongs to no name in this class. Code must not compute one ID from another by
	 * adding an offset, because the next name in the list is not guaranteed to be the previous
	 * value plus one.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
	public static final int abc_btn_colored_material = 2131230734;
	public static final int abc_btn_default_mtrl_shape = 2131230735;
	public static final int abc_btn_radio_material = 2131230736;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
	public static final int abc_cab_background_internal_bg = 2131230742;
	public static final int abc_cab_background_top_material = 2131230743;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
	public static final int abc_control_background_material = 2131230745;
	public static final int abc_dialog_material_background = 2131230746;
	public static final int abc_edit_text_material = 2131230747;
	public static final int abc_ic_ab_back_material = 2131230748;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
	public static final int abc_ic_clear_material = 2131230750;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
	public static final int abc_ic_go_search_api_material = 2131230752;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
	public static final int abc_ic_menu_overflow_material = 2131230755;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
	public static final int abc_ic_search_api_material = 2131230759;
	public static final int abc_ic_star_black_16dp = 2131230760;
	public static final int abc_ic_star_black_36dp = 2131230761;
	public static final int abc_ic_star_black_48dp = 2131230762;
	public static final int abc_ic_star_half_black_16dp = 2131230763;
	public static final int abc_ic_star_half_black_36dp = 2131230764;
	public static final int abc_ic_star_half_black_48dp = 2131230765;
	public static final int abc_ic_voice_search_api_material = 2131230766;
	/**
	 * Dark and light variants sit next to each other here, at 2131230767 and 2131230768. That
	 * adjacency follows only from the alphabetical order of the names, not from any pairing rule,
	 * so nothing should rely on the light value being the dark value plus one.
	 */
	public static final int abc_item_background_holo_dark = 2131230767;
	public static final int abc_item_background_holo_light = 2131230768;
	public static final int abc_list_divider_material = 2131230769;
	public static final int abc_list_divider_mtrl_alpha = 2131230770;
	public static final int abc_list_focused_holo = 2131230771;
	public static final int abc_list_longpressed_holo = 2131230772;
	public static final int abc_list_pressed_holo_dark = 2131230773;
	public static final int abc_list_pressed_holo_light = 2131230774;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
	public static final int abc_list_selector_background_transition_holo_light = 2131230776;
	public static final int abc_list_selector_disabled_holo_dark = 2131230777;
	public static final int abc_list_selector_disabled_holo_light = 2131230778;
	public static final int abc_list_selector_holo_dark = 2131230779;
	public static final int abc_list_selector_holo_light = 2131230780;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
	public static final int abc_popup_background_mtrl_mult = 2131230782;
	public static final int abc_ratingbar_indicator_material = 2131230783;
	public static final int abc_ratingbar_material = 2131230784;
	public static final int abc_ratingbar_small_material = 2131230785;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
	public static final int abc_seekbar_thumb_material = 2131230791;
	public static final int abc_seekbar_tick_mark_material = 2131230792;
	public static final int abc_seekbar_track_material = 2131230793;
	public static final int abc_spinner_mtrl_am_alpha = 2131230794;
	public static final int abc_spinner_textfield_background_material = 2131230795;
	public static final int abc_switch_thumb_material = 2131230796;
	public static final int abc_switch_track_mtrl_alpha = 2131230797;
	public static final int abc_tab_indicator_material = 2131230798;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
	public static final int abc_text_cursor_material = 2131230800;
	public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
	public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
	public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
	public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
	public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
	public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
	public static final int abc_textfield_default_mtrl_alpha = 2131230808;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
	public static final int abc_textfield_search_material = 2131230811;
	/**
	 * This entry ends with 2131230812 and the next one starts at 2131230821, a gap of nine. In the
	 * shown list, the values rise in the same order as the names sort alphabetically. A new name
	 * therefore needs a value that keeps both orders consistent only if some code depends on that
	 * order, which none shown does.
	 */
	public static final int abc_vector_test = 2131230812;
	public static final int avd_hide_password = 2131230821;
	public static final int avd_show_password = 2131230822;
	public static final int btn_gray = 2131230853;
	public static final int btn_white = 2131230858;
	public static final int design_bottom_navigation_item_background = 2131230900;
	public static final int design_fab_background = 2131230901;
	public static final int design_ic_visibility = 2131230902;
	public static final int design_ic_visibility_off = 2131230903;
	public static final int design_password_eye = 2131230904;
	public static final int design_snackbar_background = 2131230905;
	/**
	 * ic_del is 2131230979 and the next constant is 2131230987, a gap of eight, which is another
	 * place where neighbouring names are not numerically adjacent.
	 */
	public static final int ic_del = 2131230979;
	public static final int ic_launcher_background = 2131230987;
	public static final int ic_launcher_foreground = 2131230988;
	public static final int ic_mtrl_chip_checked_black = 2131230989;
	public static final int ic_mtrl_chip_checked_circle = 2131230990;
	public static final int ic_mtrl_chip_close_circle = 2131230991;
	public static final int lb_action_bg = 2131231014;
	public static final int lb_action_bg_focused = 2131231015;
	public static final int lb_background = 2131231016;
	public static final int lb_card_foreground = 2131231017;
	public static final int lb_card_shadow_focused = 2131231018;
	public static final int lb_card_shadow_normal = 2131231019;
	public static final int lb_control_button_primary = 2131231020;
	public static final int lb_control_button_secondary = 2131231021;
	public static final int lb_headers_right_fading = 2131231022;
	public static final int lb_ic_actions_right_arrow = 2131231023;
	public static final int lb_ic_cc = 2131231024;
	public static final int lb_ic_fast_forward = 2131231025;
	public static final int lb_ic_fast_rewind = 2131231026;
	public static final int lb_ic_guidedactions_item_chevron = 2131231027;
	public static final int lb_ic_hq = 2131231028;
	public static final int lb_ic_in_app_search = 2131231029;
	public static final int lb_ic_loop = 2131231030;
	public static final int lb_ic_loop_one = 2131231031;
	public static final int lb_ic_more = 2131231032;
	public static final int lb_ic_nav_arrow = 2131231033;
	public static final int lb_ic_pause = 2131231034;
	public static final int lb_ic_pip = 2131231035;
	public static final int lb_ic_play = 2131231036;
	public static final int lb_ic_play_fit = 2131231037;
	public static final int lb_ic_playback_loop = 2131231038;
	public static final int lb_ic_replay = 2131231039;
	public static final int lb_ic_sad_cloud = 2131231040;
	public static final int lb_ic_search_mic = 2131231041;
	public static final int lb_ic_search_mic_out = 2131231042;
	public static final int lb_ic_shuffle = 2131231043;
	public static final int lb_ic_skip_next = 2131231044;
	public static final int lb_ic_skip_previous = 2131231045;
	public static final int lb_ic_stop = 2131231046;
	public static final int lb_ic_thumb_down = 2131231047;
	public static final int lb_ic_thumb_down_outline = 2131231048;
	public static final int lb_ic_thumb_up = 2131231049;
	public static final int lb_ic_thumb_up_outline = 2131231050;
	public static final int lb_in_app_search_bg = 2131231051;
	public static final int lb_in_app_search_shadow_focused = 2131231052;
	public static final int lb_in_app_search_shadow_normal = 2131231053;
	public static final int lb_onboarding_start_button_background = 2131231054;
	public static final int lb_playback_now_playing_bar = 2131231055;
	public static final int lb_playback_progress_bar = 2131231056;
	public static final int lb_search_orb = 2131231057;
	public static final int lb_selectable_item_rounded_rect = 2131231058;
	public static final int lb_speech_orb = 2131231059;
	public static final int lb_text_dot_one = 2131231060;
	public static final int lb_text_dot_one_small = 2131231061;
	public static final int lb_text_dot_two = 2131231062;
	public static final int lb_text_dot_two_small = 2131231063;
	/**
	 * The values jump from 2131231063 to 2131231085 between the previous group of names and this
	 * one. Lookups must therefore go through the named field every time, never through a base
	 * value plus an index into the list.
	 */
	public static final int mtrl_snackbar_background = 2131231085;
	public static final int mtrl_tabs_default_indicator = 2131231086;
	public static final int navigation_empty_icon = 2131231087;
	public static final int notification_action_background = 2131231089;
	public static final int notification_bg = 2131231090;
	public static final int notification_bg_low = 2131231091;
	public static final int notification_bg_low_normal = 2131231092;
	public static final int notification_bg_low_pressed = 2131231093;
	public static final int notification_bg_normal = 2131231094;
	public static final int notification_bg_normal_pressed = 2131231095;
	public static final int notification_icon_background = 2131231096;
	public static final int notification_template_icon_bg = 2131231097;
	public static final int notification_template_icon_low_bg = 2131231098;
	public static final int notification_tile_bg = 2131231099;
	public static final int notify_panel_notification_icon_bg = 2131231100;
	/**
	 * From here to the end the gaps widen, for example from 2131231121 to 2131231181 on the next
	 * line. This confirms again that the spacing between IDs carries no meaning a caller can use.
	 */
	public static final int selector_close_bg = 2131231121;
	public static final int shape_edittext_cursor = 2131231181;
	public static final int shape_toast_background = 2131231225;
	public static final int shape_user_agreement = 2131231226;
	public static final int shape_user_agreement_5dp = 2131231227;
	public static final int skin_btn_check = 2131231238;
	public static final int skin_btn_check_box = 2131231239;
	public static final int skin_btn_check_box_outline_blank = 2131231240;
	public static final int skin_btn_radio = 2131231241;
	public static final int skin_btn_radio_checked = 2131231242;
	public static final int skin_btn_radio_unchecked = 2131231243;
	public static final int tooltip_frame_dark = 2131231261;
	/**
	 * This is the largest value in the class, 2131231262. It is still below Integer.MAX_VALUE,
	 * 2147483647, so every constant here is a positive int. Storing one in an int, or comparing
	 * two of them with plain greater-than or less-than, cannot overflow or flip sign. No two
	 * fields share a value, so any of these IDs maps back to exactly one name in this class.
	 */
	public static final int tooltip_frame_light = 2131231262;

	/**
	 * The private constructor means that nothing outside the class can create an instance. Since
	 * the class is also final, the only way to use it is through the static constants above, each
	 * read as R$drawable.name.
	 */
	private R$drawable() {
	}
}
