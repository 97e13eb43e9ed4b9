package com.zenmerix.amap;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant.
 * That lets it appear in annotation arguments and in switch case labels. Because it is a constant,
 * javac copies the number into each class that reads it. Changing a value therefore has no effect
 * on already-compiled callers until they are rebuilt too.
 */
public final class R2 {
  /**
   * Values start at 1130 and rise by exactly one per field in name order, with no gaps. The last
   * is 1226, so the class holds 1226 - 1130 + 1 = 97 entries. Adding a name in the middle while
   * keeping that pattern shifts every later value by one. Every caller compiled against the old
   * numbers then points at a different entry.
   */
  public static final class dimen {
    @DimenRes
    public static final int abc_action_bar_content_inset_material=1130;

    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav=1131;

    @DimenRes
    public static final int abc_action_bar_default_height_material=1132;

    @DimenRes
    public static final int abc_action_bar_default_padding_end_material=1133;

    @DimenRes
    public static final int abc_action_bar_default_padding_start_material=1134;

    @DimenRes
    public static final int abc_action_bar_elevation_material=1135;

    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material=1136;

    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material=1137;

    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material=1138;

    @DimenRes
    public static final int abc_action_bar_stacked_max_height=1139;

    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width=1140;

    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material=1141;

    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material=1142;

    @DimenRes
    public static final int abc_action_button_min_height_material=1143;

    @DimenRes
    public static final int abc_action_button_min_width_material=1144;

    @DimenRes
    public static final int abc_action_button_min_width_overflow_material=1145;

    @DimenRes
    public static final int abc_alert_dialog_button_bar_height=1146;

    @DimenRes
    public static final int abc_alert_dialog_button_dimen=1147;

    @DimenRes
    public static final int abc_button_inset_horizontal_material=1148;

    @DimenRes
    public static final int abc_button_inset_vertical_material=1149;

    @DimenRes
    public static final int abc_button_padding_horizontal_material=1150;

    @DimenRes
    public static final int abc_button_padding_vertical_material=1151;

    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width=1152;

    @DimenRes
    public static final int abc_config_prefDialogWidth=1153;

    @DimenRes
    public static final int abc_control_corner_material=1154;

    @DimenRes
    public static final int abc_control_inset_material=1155;

    @DimenRes
    public static final int abc_control_padding_material=1156;

    @DimenRes
    public static final int abc_dialog_corner_radius_material=1157;

    @DimenRes
    public static final int abc_dialog_fixed_height_major=1158;

    @DimenRes
    public static final int abc_dialog_fixed_height_minor=1159;

    @DimenRes
    public static final int abc_dialog_fixed_width_major=1160;

    @DimenRes
    public static final int abc_dialog_fixed_width_minor=1161;

    @DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons=1162;

    @DimenRes
    public static final int abc_dialog_list_padding_top_no_title=1163;

    @DimenRes
    public static final int abc_dialog_min_width_major=1164;

    @DimenRes
    public static final int abc_dialog_min_width_minor=1165;

    @DimenRes
    public static final int abc_dialog_padding_material=1166;

    @DimenRes
    public static final int abc_dialog_padding_top_material=1167;

    @DimenRes
    public static final int abc_dialog_title_divider_material=1168;

    @DimenRes
    public static final int abc_disabled_alpha_material_dark=1169;

    @DimenRes
    public static final int abc_disabled_alpha_material_light=1170;

    @DimenRes
    public static final int abc_dropdownitem_icon_width=1171;

    @DimenRes
    public static final int abc_dropdownitem_text_padding_left=1172;

    @DimenRes
    public static final int abc_dropdownitem_text_padding_right=1173;

    @DimenRes
    public static final int abc_edit_text_inset_bottom_material=1174;

    @DimenRes
    public static final int abc_edit_text_inset_horizontal_material=1175;

    @DimenRes
    public static final int abc_edit_text_inset_top_material=1176;

    @DimenRes
    public static final int abc_floating_window_z=1177;

    @DimenRes
    public static final int abc_list_item_height_large_material=1178;

    @DimenRes
    public static final int abc_list_item_height_material=1179;

    @DimenRes
    public static final int abc_list_item_height_small_material=1180;

    @DimenRes
    public static final int abc_list_item_padding_horizontal_material=1181;

    @DimenRes
    public static final int abc_panel_menu_list_width=1182;

    @DimenRes
    public static final int abc_progress_bar_height_material=1183;

    @DimenRes
    public static final int abc_search_view_preferred_height=1184;

    @DimenRes
    public static final int abc_search_view_preferred_width=1185;

    @DimenRes
    public static final int abc_seekbar_track_background_height_material=1186;

    @DimenRes
    public static final int abc_seekbar_track_progress_height_material=1187;

    @DimenRes
    public static final int abc_select_dialog_padding_start_material=1188;

    @DimenRes
    public static final int abc_switch_padding=1189;

    @DimenRes
    public static final int abc_text_size_body_1_material=1190;

    @DimenRes
    public static final int abc_text_size_body_2_material=1191;

    @DimenRes
    public static final int abc_text_size_button_material=1192;

    @DimenRes
    public static final int abc_text_size_caption_material=1193;

    @DimenRes
    public static final int abc_text_size_display_1_material=1194;

    @DimenRes
    public static final int abc_text_size_display_2_material=1195;

    @DimenRes
    public static final int abc_text_size_display_3_material=1196;

    @DimenRes
    public static final int abc_text_size_display_4_material=1197;

    @DimenRes
    public static final int abc_text_size_headline_material=1198;

    @DimenRes
    public static final int abc_text_size_large_material=1199;

    @DimenRes
    public static final int abc_text_size_medium_material=1200;

    @DimenRes
    public static final int abc_text_size_menu_header_material=1201;

    @DimenRes
    public static final int abc_text_size_menu_material=1202;

    @DimenRes
    public static final int abc_text_size_small_material=1203;

    @DimenRes
    public static final int abc_text_size_subhead_material=1204;

    @DimenRes
    public static final int abc_text_size_subtitle_material_toolbar=1205;

    @DimenRes
    public static final int abc_text_size_title_material=1206;

    @DimenRes
    public static final int abc_text_size_title_material_toolbar=1207;

    @DimenRes
    public static final int action_bar_size=1208;

    @DimenRes
    public static final int activity_horizontal_margin=1209;

    @DimenRes
    public static final int activity_vertical_margin=1210;

    @DimenRes
    public static final int appcompat_dialog_background_inset=1211;

    @DimenRes
    public static final int base_dpi=1212;

    @DimenRes
    public static final int cardview_compat_inset_shadow=1213;

    @DimenRes
    public static final int cardview_default_elevation=1214;

    @DimenRes
    public static final int cardview_default_radius=1215;

    @DimenRes
    public static final int compat_button_inset_horizontal_material=1216;

    @DimenRes
    public static final int compat_button_inset_vertical_material=1217;

    @DimenRes
    public static final int compat_button_padding_horizontal_material=1218;

    @DimenRes
    public static final int compat_button_padding_vertical_material=1219;

    @DimenRes
    public static final int compat_control_corner_material=1220;

    @DimenRes
    public static final int compat_notification_large_icon_max_height=1221;

    @DimenRes
    public static final int compat_notification_large_icon_max_width=1222;

    @DimenRes
    public static final int default_dimension=1223;

    @DimenRes
    public static final int design_appbar_elevation=1224;

    @DimenRes
    public static final int design_bottom_navigation_active_item_max_width=1225;

    /**
     * This is the highest dimen value, 1226. A field appended after it keeps the sequence by
     * taking 1227, which still sits well below the first drawable value, 2216.
     */
    @DimenRes
    public static final int design_bottom_navigation_active_item_min_width=1226;

  }

  /**
   * Values start at 2216 and rise by exactly one per field in name order, with no gaps. The last
   * is 2390, so the class holds 2390 - 2216 + 1 = 175 entries. The same shifting applies here:
   * inserting a name while keeping the sequence changes the value of every later field.
   */
  public static final class drawable {
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha=2216;

    @DrawableRes
    public static final int abc_action_bar_item_background_material=2217;

    @DrawableRes
    public static final int abc_btn_borderless_material=2218;

    @DrawableRes
    public static final int abc_btn_check_material=2219;

    @DrawableRes
    public static final int abc_btn_check_material_anim=2220;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000=2221;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015=2222;

    @DrawableRes
    public static final int abc_btn_colored_material=2223;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape=2224;

    @DrawableRes
    public static final int abc_btn_radio_material=2225;

    @DrawableRes
    public static final int abc_btn_radio_material_anim=2226;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000=2227;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015=2228;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001=2229;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012=2230;

    @DrawableRes
    public static final int abc_cab_background_internal_bg=2231;

    @DrawableRes
    public static final int abc_cab_background_top_material=2232;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha=2233;

    @DrawableRes
    public static final int abc_control_background_material=2234;

    @DrawableRes
    public static final int abc_dialog_material_background=2235;

    @DrawableRes
    public static final int abc_edit_text_material=2236;

    @DrawableRes
    public static final int abc_ic_ab_back_material=2237;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp=2238;

    @DrawableRes
    public static final int abc_ic_clear_material=2239;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha=2240;

    @DrawableRes
    public static final int abc_ic_go_search_api_material=2241;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha=2242;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha=2243;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material=2244;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha=2245;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha=2246;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha=2247;

    @DrawableRes
    public static final int abc_ic_search_api_material=2248;

    @DrawableRes
    public static final int abc_ic_star_black_16dp=2249;

    @DrawableRes
    public static final int abc_ic_star_black_36dp=2250;

    @DrawableRes
    public static final int abc_ic_star_black_48dp=2251;

    @DrawableRes
    public static final int abc_ic_star_half_black_16dp=2252;

    @DrawableRes
    public static final int abc_ic_star_half_black_36dp=2253;

    @DrawableRes
    public static final int abc_ic_star_half_black_48dp=2254;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material=2255;

    @DrawableRes
    public static final int abc_item_background_holo_dark=2256;

    @DrawableRes
    public static final int abc_item_background_holo_light=2257;

    @DrawableRes
    public static final int abc_list_divider_material=2258;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha=2259;

    @DrawableRes
    public static final int abc_list_focused_holo=2260;

    @DrawableRes
    public static final int abc_list_longpressed_holo=2261;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark=2262;

    @DrawableRes
    public static final int abc_list_pressed_holo_light=2263;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark=2264;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light=2265;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark=2266;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light=2267;

    @DrawableRes
    public static final int abc_list_selector_holo_dark=2268;

    @DrawableRes
    public static final int abc_list_selector_holo_light=2269;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult=2270;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult=2271;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material=2272;

    @DrawableRes
    public static final int abc_ratingbar_material=2273;

    @DrawableRes
    public static final int abc_ratingbar_small_material=2274;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha=2275;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000=2276;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005=2277;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha=2278;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha=2279;

    @DrawableRes
    public static final int abc_seekbar_thumb_material=2280;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material=2281;

    @DrawableRes
    public static final int abc_seekbar_track_material=2282;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha=2283;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material=2284;

    @DrawableRes
    public static final int abc_switch_thumb_material=2285;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha=2286;

    @DrawableRes
    public static final int abc_tab_indicator_material=2287;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha=2288;

    @DrawableRes
    public static final int abc_text_cursor_material=2289;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark=2290;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light=2291;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark=2292;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light=2293;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark=2294;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light=2295;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha=2296;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha=2297;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha=2298;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha=2299;

    @DrawableRes
    public static final int abc_textfield_search_material=2300;

    @DrawableRes
    public static final int abc_vector_test=2301;

    @DrawableRes
    public static final int avd_hide_password=2302;

    @DrawableRes
    public static final int avd_show_password=2303;

    @DrawableRes
    public static final int bg_4_lg_white=2304;

    @DrawableRes
    public static final int bg_4_mcg=2305;

    @DrawableRes
    public static final int bg_4_orgain=2306;

    @DrawableRes
    public static final int bg_4_vlp=2307;

    @DrawableRes
    public static final int bg_4_vlp_orange=2308;

    @DrawableRes
    public static final int bg_4_white=2309;

    @DrawableRes
    public static final int bg_d8_2=2310;

    @DrawableRes
    public static final int bg_white_whitetwo=2311;

    @DrawableRes
    public static final int btn_checkbox_checked_mtrl=2312;

    @DrawableRes
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=2313;

    @DrawableRes
    public static final int btn_checkbox_unchecked_mtrl=2314;

    @DrawableRes
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=2315;

    @DrawableRes
    public static final int btn_radio_off_mtrl=2316;

    @DrawableRes
    public static final int btn_radio_off_to_on_mtrl_animation=2317;

    @DrawableRes
    public static final int btn_radio_on_mtrl=2318;

    @DrawableRes
    public static final int btn_radio_on_to_off_mtrl_animation=2319;

    @DrawableRes
    public static final int custom_toast=2320;

    @DrawableRes
    public static final int decoraction_dialog=2321;

    @DrawableRes
    public static final int design_bottom_navigation_item_background=2322;

    @DrawableRes
    public static final int design_fab_background=2323;

    @DrawableRes
    public static final int design_ic_visibility=2324;

    @DrawableRes
    public static final int design_ic_visibility_off=2325;

    @DrawableRes
    public static final int design_password_eye=2326;

    @DrawableRes
    public static final int design_snackbar_background=2327;

    @DrawableRes
    public static final int ic_cancel=2328;

    @DrawableRes
    public static final int ic_close_white=2329;

    @DrawableRes
    public static final int ic_delete_black=2330;

    @DrawableRes
    public static final int ic_edit_black=2331;

    @DrawableRes
    public static final int ic_mtrl_checked_circle=2332;

    @DrawableRes
    public static final int ic_mtrl_chip_checked_black=2333;

    @DrawableRes
    public static final int ic_mtrl_chip_checked_circle=2334;

    @DrawableRes
    public static final int ic_mtrl_chip_close_circle=2335;

    @DrawableRes
    public static final int ic_time_line=2336;

    @DrawableRes
    public static final int icon_current_location=2337;

    @DrawableRes
    public static final int icon_location=2338;

    @DrawableRes
    public static final int loading_circle=2339;

    @DrawableRes
    public static final int loading_square=2340;

    @DrawableRes
    public static final int material_ic_calendar_black_24dp=2341;

    @DrawableRes
    public static final int material_ic_clear_black_24dp=2342;

    @DrawableRes
    public static final int material_ic_edit_black_24dp=2343;

    @DrawableRes
    public static final int material_ic_keyboard_arrow_left_black_24dp=2344;

    @DrawableRes
    public static final int material_ic_keyboard_arrow_right_black_24dp=2345;

    @DrawableRes
    public static final int material_ic_menu_arrow_down_black_24dp=2346;

    @DrawableRes
    public static final int material_ic_menu_arrow_up_black_24dp=2347;

    @DrawableRes
    public static final int mtrl_dialog_background=2348;

    @DrawableRes
    public static final int mtrl_dropdown_arrow=2349;

    @DrawableRes
    public static final int mtrl_ic_arrow_drop_down=2350;

    @DrawableRes
    public static final int mtrl_ic_arrow_drop_up=2351;

    @DrawableRes
    public static final int mtrl_ic_cancel=2352;

    @DrawableRes
    public static final int mtrl_ic_error=2353;

    @DrawableRes
    public static final int mtrl_popupmenu_background=2354;

    @DrawableRes
    public static final int mtrl_popupmenu_background_dark=2355;

    @DrawableRes
    public static final int mtrl_tabs_default_indicator=2356;

    @DrawableRes
    public static final int navigation_empty_icon=2357;

    @DrawableRes
    public static final int no_msg=2358;

    @DrawableRes
    public static final int notification_action_background=2359;

    @DrawableRes
    public static final int notification_bg=2360;

    @DrawableRes
    public static final int notification_bg_low=2361;

    @DrawableRes
    public static final int notification_bg_low_normal=2362;

    @DrawableRes
    public static final int notification_bg_low_pressed=2363;

    @DrawableRes
    public static final int notification_bg_normal=2364;

    @DrawableRes
    public static final int notification_bg_normal_pressed=2365;

    @DrawableRes
    public static final int notification_icon_background=2366;

    @DrawableRes
    public static final int notification_template_icon_bg=2367;

    @DrawableRes
    public static final int notification_template_icon_low_bg=2368;

    @DrawableRes
    public static final int notification_tile_bg=2369;

    @DrawableRes
    public static final int notify_panel_notification_icon_bg=2370;

    @DrawableRes
    public static final int search=2371;

    @DrawableRes
    public static final int search_bar_left=2372;

    @DrawableRes
    public static final int search_bar_right=2373;

    @DrawableRes
    public static final int selector_16_a9a9a9_lg=2374;

    @DrawableRes
    public static final int selector_16_orange_lg=2375;

    @DrawableRes
    public static final int selector_4_white_orange=2376;

    @DrawableRes
    public static final int selector_choose_poi=2377;

    @DrawableRes
    public static final int shape_16_a9a9a9_white=2378;

    @DrawableRes
    public static final int shape_16_lg_white=2379;

    @DrawableRes
    public static final int shape_16_orange_white=2380;

    @DrawableRes
    public static final int shape_17_pgf=2381;

    @DrawableRes
    public static final int shape_gray=2382;

    @DrawableRes
    public static final int shape_selected=2383;

    @DrawableRes
    public static final int shape_shadow=2384;

    @DrawableRes
    public static final int switch_off=2385;

    @DrawableRes
    public static final int switch_on=2386;

    @DrawableRes
    public static final int test_custom_background=2387;

    @DrawableRes
    public static final int the_cursor=2388;

    @DrawableRes
    public static final int tooltip_frame_dark=2389;

    /**
     * This is the highest drawable value, 2390. A field appended after it keeps the sequence by
     * taking 2391, and it cannot collide with any dimen value, since those all lie below 1227.
     */
    @DrawableRes
    public static final int tooltip_frame_light=2390;

  }
}
