package com.zensatia.basemodule;

import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Every field in R2 is a static final int set from a literal, so each one is a compile-time
 * constant. Java copies its value into every class that reads it, instead of linking to the field.
 * If a value here changes, callers that were not recompiled keep the old number. For example, code
 * built while layout.dialog_et was 2791 still passes 2791 after the field changes. Because these
 * are constants, they can also serve as switch case labels and as annotation arguments. Every
 * number is distinct across all the nested classes, so one int never names two entries.
 */
public final class R2 {

    public static final class layout {

        /**
         * This is the lowest layout id. Any layout added before it would collide with
         * integer.status_bar_notification_info_maxnum, 2746, unless the other values moved too.
         */
        @LayoutRes public static final int abc_action_bar_title_item = 2747;

        @LayoutRes public static final int abc_action_bar_up_container = 2748;

        @LayoutRes public static final int abc_action_menu_item_layout = 2749;

        @LayoutRes public static final int abc_action_menu_layout = 2750;

        @LayoutRes public static final int abc_action_mode_bar = 2751;

        @LayoutRes public static final int abc_action_mode_close_item_material = 2752;

        @LayoutRes public static final int abc_activity_chooser_view = 2753;

        @LayoutRes public static final int abc_activity_chooser_view_list_item = 2754;

        @LayoutRes public static final int abc_alert_dialog_button_bar_material = 2755;

        @LayoutRes public static final int abc_alert_dialog_material = 2756;

        @LayoutRes public static final int abc_alert_dialog_title_material = 2757;

        @LayoutRes public static final int abc_cascading_menu_item_layout = 2758;

        @LayoutRes public static final int abc_dialog_title_material = 2759;

        @LayoutRes public static final int abc_expanded_menu_layout = 2760;

        @LayoutRes public static final int abc_list_menu_item_checkbox = 2761;

        @LayoutRes public static final int abc_list_menu_item_icon = 2762;

        @LayoutRes public static final int abc_list_menu_item_layout = 2763;

        @LayoutRes public static final int abc_list_menu_item_radio = 2764;

        @LayoutRes public static final int abc_popup_menu_header_item_layout = 2765;

        @LayoutRes public static final int abc_popup_menu_item_layout = 2766;

        @LayoutRes public static final int abc_screen_content_include = 2767;

        @LayoutRes public static final int abc_screen_simple = 2768;

        @LayoutRes public static final int abc_screen_simple_overlay_action_mode = 2769;

        @LayoutRes public static final int abc_screen_toolbar = 2770;

        @LayoutRes public static final int abc_search_dropdown_item_icons_2line = 2771;

        @LayoutRes public static final int abc_search_view = 2772;

        @LayoutRes public static final int abc_select_dialog_material = 2773;

        @LayoutRes public static final int abc_tooltip = 2774;

        @LayoutRes public static final int custom_dialog = 2775;

        @LayoutRes public static final int design_bottom_navigation_item = 2776;

        @LayoutRes public static final int design_bottom_sheet_dialog = 2777;

        @LayoutRes public static final int design_layout_snackbar = 2778;

        @LayoutRes public static final int design_layout_snackbar_include = 2779;

        @LayoutRes public static final int design_layout_tab_icon = 2780;

        @LayoutRes public static final int design_layout_tab_text = 2781;

        @LayoutRes public static final int design_menu_item_action_area = 2782;

        @LayoutRes public static final int design_navigation_item = 2783;

        @LayoutRes public static final int design_navigation_item_header = 2784;

        @LayoutRes public static final int design_navigation_item_separator = 2785;

        @LayoutRes public static final int design_navigation_item_subheader = 2786;

        @LayoutRes public static final int design_navigation_menu = 2787;

        @LayoutRes public static final int design_navigation_menu_item = 2788;

        @LayoutRes public static final int design_text_input_end_icon = 2789;

        @LayoutRes public static final int design_text_input_start_icon = 2790;

        @LayoutRes public static final int dialog_et = 2791;

        @LayoutRes public static final int dialog_tv = 2792;

        @LayoutRes public static final int internal_searchbar = 2793;

        @LayoutRes public static final int layout_no_result = 2794;

        @LayoutRes public static final int layout_toast = 2795;

        @LayoutRes public static final int mtrl_alert_dialog = 2796;

        @LayoutRes public static final int mtrl_alert_dialog_actions = 2797;

        @LayoutRes public static final int mtrl_alert_dialog_title = 2798;

        @LayoutRes public static final int mtrl_alert_select_dialog_item = 2799;

        @LayoutRes public static final int mtrl_alert_select_dialog_multichoice = 2800;

        @LayoutRes public static final int mtrl_alert_select_dialog_singlechoice = 2801;

        @LayoutRes public static final int mtrl_calendar_day = 2802;

        @LayoutRes public static final int mtrl_calendar_day_of_week = 2803;

        @LayoutRes public static final int mtrl_calendar_days_of_week = 2804;

        @LayoutRes public static final int mtrl_calendar_horizontal = 2805;

        @LayoutRes public static final int mtrl_calendar_month = 2806;

        @LayoutRes public static final int mtrl_calendar_month_labeled = 2807;

        @LayoutRes public static final int mtrl_calendar_month_navigation = 2808;

        @LayoutRes public static final int mtrl_calendar_months = 2809;

        @LayoutRes public static final int mtrl_calendar_vertical = 2810;

        @LayoutRes public static final int mtrl_calendar_year = 2811;

        @LayoutRes public static final int mtrl_layout_snackbar = 2812;

        @LayoutRes public static final int mtrl_layout_snackbar_include = 2813;

        @LayoutRes public static final int mtrl_picker_actions = 2814;

        @LayoutRes public static final int mtrl_picker_dialog = 2815;

        @LayoutRes public static final int mtrl_picker_fullscreen = 2816;

        @LayoutRes public static final int mtrl_picker_header_dialog = 2817;

        @LayoutRes public static final int mtrl_picker_header_fullscreen = 2818;

        @LayoutRes public static final int mtrl_picker_header_selection_text = 2819;

        @LayoutRes public static final int mtrl_picker_header_title_text = 2820;

        @LayoutRes public static final int mtrl_picker_header_toggle = 2821;

        @LayoutRes public static final int mtrl_picker_text_input_date = 2822;

        @LayoutRes public static final int mtrl_picker_text_input_date_range = 2823;

        @LayoutRes public static final int notification_action = 2824;

        @LayoutRes public static final int notification_action_tombstone = 2825;

        @LayoutRes public static final int notification_template_custom_big = 2826;

        @LayoutRes public static final int notification_template_icon_group = 2827;

        @LayoutRes public static final int notification_template_part_chronometer = 2828;

        @LayoutRes public static final int notification_template_part_time = 2829;

        @LayoutRes public static final int select_dialog_item_material = 2830;

        @LayoutRes public static final int select_dialog_multichoice_material = 2831;

        @LayoutRes public static final int select_dialog_singlechoice_material = 2832;

        @LayoutRes public static final int support_simple_spinner_dropdown_item = 2833;

        @LayoutRes public static final int test_action_chip = 2834;

        @LayoutRes public static final int test_chip_zero_corner_radius = 2835;

        @LayoutRes public static final int test_design_checkbox = 2836;

        @LayoutRes public static final int test_design_radiobutton = 2837;

        @LayoutRes public static final int test_reflow_chipgroup = 2838;

        @LayoutRes public static final int test_toolbar = 2839;

        @LayoutRes public static final int test_toolbar_custom_background = 2840;

        @LayoutRes public static final int test_toolbar_elevation = 2841;

        @LayoutRes public static final int test_toolbar_surface = 2842;

        @LayoutRes public static final int text_view_with_line_height_from_appearance = 2843;

        @LayoutRes public static final int text_view_with_line_height_from_layout = 2844;

        @LayoutRes public static final int text_view_with_line_height_from_style = 2845;

        @LayoutRes public static final int text_view_with_theme_line_height = 2846;

        @LayoutRes public static final int text_view_without_line_height = 2847;

        /**
         * This is the highest layout id. The next number, 2849, already belongs to
         * plurals.mtrl_badge_content_description.
         */
        @LayoutRes public static final int view_patient_name_remark = 2848;
    }

    public static final class integer {

        @IntegerRes public static final int abc_config_activityDefaultDur = 2726;

        @IntegerRes public static final int abc_config_activityShortDur = 2727;

        @IntegerRes public static final int app_bar_elevation_anim_duration = 2728;

        @IntegerRes public static final int bottom_sheet_slide_duration = 2729;

        @IntegerRes public static final int cancel_button_image_alpha = 2730;

        @IntegerRes public static final int config_tooltipAnimTime = 2731;

        @IntegerRes public static final int design_snackbar_text_max_lines = 2732;

        @IntegerRes public static final int design_tab_indicator_anim_duration_ms = 2733;

        @IntegerRes public static final int hide_password_duration = 2734;

        @IntegerRes public static final int mtrl_badge_max_character_count = 2735;

        @IntegerRes public static final int mtrl_btn_anim_delay_ms = 2736;

        @IntegerRes public static final int mtrl_btn_anim_duration_ms = 2737;

        @IntegerRes public static final int mtrl_calendar_header_orientation = 2738;

        @IntegerRes public static final int mtrl_calendar_selection_text_lines = 2739;

        @IntegerRes public static final int mtrl_calendar_year_selector_span = 2740;

        @IntegerRes public static final int mtrl_card_anim_delay_ms = 2741;

        @IntegerRes public static final int mtrl_card_anim_duration_ms = 2742;

        @IntegerRes public static final int mtrl_chip_anim_duration = 2743;

        @IntegerRes public static final int mtrl_tab_indicator_anim_duration_ms = 2744;

        @IntegerRes public static final int show_password_duration = 2745;

        @IntegerRes public static final int status_bar_notification_info_maxnum = 2746;
    }

    /**
     * The one plurals id, 2849, fills the single number between the last layout id (2848) and the
     * first string id (2850). Because of it, 2726 through 2953 form one unbroken run.
     */
    public static final class plurals {

        @PluralsRes public static final int mtrl_badge_content_description = 2849;
    }

    /**
     * String ids run without gaps from 2850 to 2953, 104 entries. Field names keep the exact
     * spelling and case of the names they stand for, so NotExist, QQFail and taskIdTwo stay as
     * they are. Java identifiers are case-sensitive, so a reference that changes the case fails to
     * compile.
     */
    public static final class string {

        @StringRes public static final int NotExist = 2850;

        @StringRes public static final int QQFail = 2851;

        @StringRes public static final int WXFail = 2852;

        @StringRes public static final int abc_action_bar_home_description = 2853;

        @StringRes public static final int abc_action_bar_up_description = 2854;

        @StringRes public static final int abc_action_menu_overflow_description = 2855;

        @StringRes public static final int abc_action_mode_done = 2856;

        @StringRes public static final int abc_activity_chooser_view_see_all = 2857;

        @StringRes public static final int abc_activitychooserview_choose_application = 2858;

        @StringRes public static final int abc_capital_off = 2859;

        @StringRes public static final int abc_capital_on = 2860;

        @StringRes public static final int abc_menu_alt_shortcut_label = 2861;

        @StringRes public static final int abc_menu_ctrl_shortcut_label = 2862;

        @StringRes public static final int abc_menu_delete_shortcut_label = 2863;

        @StringRes public static final int abc_menu_enter_shortcut_label = 2864;

        @StringRes public static final int abc_menu_function_shortcut_label = 2865;

        @StringRes public static final int abc_menu_meta_shortcut_label = 2866;

        @StringRes public static final int abc_menu_shift_shortcut_label = 2867;

        @StringRes public static final int abc_menu_space_shortcut_label = 2868;

        @StringRes public static final int abc_menu_sym_shortcut_label = 2869;

        @StringRes public static final int abc_prepend_shortcut_label = 2870;

        @StringRes public static final int abc_search_hint = 2871;

        @StringRes public static final int abc_searchview_description_clear = 2872;

        @StringRes public static final int abc_searchview_description_query = 2873;

        @StringRes public static final int abc_searchview_description_search = 2874;

        @StringRes public static final int abc_searchview_description_submit = 2875;

        @StringRes public static final int abc_searchview_description_voice = 2876;

        @StringRes public static final int abc_shareactionprovider_share_with = 2877;

        @StringRes public static final int abc_shareactionprovider_share_with_application = 2878;

        @StringRes public static final int abc_toolbar_collapse_description = 2879;

        @StringRes public static final int app_name = 2880;

        @StringRes public static final int appbar_scrolling_view_behavior = 2881;

        @StringRes public static final int bottom_sheet_behavior = 2882;

        @StringRes public static final int character_counter_content_description = 2883;

        @StringRes public static final int character_counter_overflowed_content_description = 2884;

        @StringRes public static final int character_counter_pattern = 2885;

        @StringRes public static final int chip_text = 2886;

        @StringRes public static final int clear_text_end_icon_content_description = 2887;

        @StringRes public static final int error_icon_content_description = 2888;

        @StringRes public static final int exposed_dropdown_menu_content_description = 2889;

        @StringRes public static final int fab_transformation_scrim_behavior = 2890;

        @StringRes public static final int fab_transformation_sheet_behavior = 2891;

        @StringRes public static final int hide_bottom_view_on_scroll_behavior = 2892;

        @StringRes public static final int icon_content_description = 2893;

        @StringRes public static final int item_view_role_description = 2894;

        @StringRes public static final int material_slider_range_end = 2895;

        @StringRes public static final int material_slider_range_start = 2896;

        @StringRes public static final int mtrl_badge_numberless_content_description = 2897;

        @StringRes public static final int mtrl_chip_close_icon_content_description = 2898;

        @StringRes public static final int mtrl_exceed_max_badge_number_content_description = 2899;

        @StringRes public static final int mtrl_exceed_max_badge_number_suffix = 2900;

        @StringRes public static final int mtrl_picker_a11y_next_month = 2901;

        @StringRes public static final int mtrl_picker_a11y_prev_month = 2902;

        @StringRes public static final int mtrl_picker_announce_current_selection = 2903;

        @StringRes public static final int mtrl_picker_cancel = 2904;

        @StringRes public static final int mtrl_picker_confirm = 2905;

        @StringRes public static final int mtrl_picker_date_header_selected = 2906;

        @StringRes public static final int mtrl_picker_date_header_title = 2907;

        @StringRes public static final int mtrl_picker_date_header_unselected = 2908;

        @StringRes public static final int mtrl_picker_day_of_week_column_header = 2909;

        @StringRes public static final int mtrl_picker_invalid_format = 2910;

        @StringRes public static final int mtrl_picker_invalid_format_example = 2911;

        @StringRes public static final int mtrl_picker_invalid_format_use = 2912;

        @StringRes public static final int mtrl_picker_invalid_range = 2913;

        @StringRes public static final int mtrl_picker_navigate_to_year_description = 2914;

        @StringRes public static final int mtrl_picker_out_of_range = 2915;

        @StringRes public static final int mtrl_picker_range_header_only_end_selected = 2916;

        @StringRes public static final int mtrl_picker_range_header_only_start_selected = 2917;

        @StringRes public static final int mtrl_picker_range_header_selected = 2918;

        @StringRes public static final int mtrl_picker_range_header_title = 2919;

        @StringRes public static final int mtrl_picker_range_header_unselected = 2920;

        @StringRes public static final int mtrl_picker_save = 2921;

        @StringRes public static final int mtrl_picker_text_input_date_hint = 2922;

        @StringRes public static final int mtrl_picker_text_input_date_range_end_hint = 2923;

        @StringRes public static final int mtrl_picker_text_input_date_range_start_hint = 2924;

        @StringRes public static final int mtrl_picker_text_input_day_abbr = 2925;

        @StringRes public static final int mtrl_picker_text_input_month_abbr = 2926;

        @StringRes public static final int mtrl_picker_text_input_year_abbr = 2927;

        @StringRes public static final int mtrl_picker_toggle_to_calendar_input_mode = 2928;

        @StringRes public static final int mtrl_picker_toggle_to_day_selection = 2929;

        @StringRes public static final int mtrl_picker_toggle_to_text_input_mode = 2930;

        @StringRes public static final int mtrl_picker_toggle_to_year_selection = 2931;

        @StringRes public static final int noWXClient = 2932;

        @StringRes public static final int password_toggle_content_description = 2933;

        @StringRes public static final int path_password_eye = 2934;

        @StringRes public static final int path_password_eye_mask_strike_through = 2935;

        @StringRes public static final int path_password_eye_mask_visible = 2936;

        @StringRes public static final int path_password_strike_through = 2937;

        @StringRes public static final int permissions_denied_tips = 2938;

        @StringRes public static final int permissions_record = 2939;

        @StringRes public static final int permissions_tips_camera = 2940;

        @StringRes public static final int permissions_tips_gallery = 2941;

        @StringRes public static final int permissions_tips_write = 2942;

        @StringRes public static final int rationale_ask = 2943;

        @StringRes public static final int rationale_ask_again = 2944;

        @StringRes public static final int reload = 2945;

        @StringRes public static final int search_menu_title = 2946;

        @StringRes public static final int shareCancel = 2947;

        @StringRes public static final int shareError = 2948;

        @StringRes public static final int shareSuccess = 2949;

        @StringRes public static final int share_icon_url = 2950;

        @StringRes public static final int status_bar_notification_info_overflow = 2951;

        @StringRes public static final int taskIdTwo = 2952;

        /**
         * This is the highest string id, 2953. The next number used in R2 is 3642, in style, so
         * 2954 to 3641 belong to none of these classes.
         */
        @StringRes public static final int title_settings_dialog = 2953;
    }

    public static final class style {

        @StyleRes public static final int Widget_MaterialComponents_TextView = 3642;

        @StyleRes public static final int Widget_MaterialComponents_Toolbar = 3643;

        @StyleRes public static final int Widget_MaterialComponents_Toolbar_Primary = 3644;

        @StyleRes public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 3645;

        @StyleRes public static final int Widget_MaterialComponents_Toolbar_Surface = 3646;

        @StyleRes public static final int Widget_MaterialComponents_Tooltip = 3647;

        @StyleRes public static final int Widget_Support_CoordinatorLayout = 3648;

        @StyleRes public static final int dialog = 3649;

        @StyleRes public static final int dialogNoDim = 3650;

        @StyleRes public static final int mwBG16 = 3651;

        @StyleRes public static final int mwCG13 = 3652;

        @StyleRes public static final int mwCG14 = 3653;

        @StyleRes public static final int mwCG15 = 3654;

        @StyleRes public static final int mwCenterSG13 = 3655;

        @StyleRes public static final int mwCenterSG14 = 3656;

        @StyleRes public static final int mwSG12 = 3657;

        @StyleRes public static final int mwSG13 = 3658;

        @StyleRes public static final int mwSG14 = 3659;

        @StyleRes public static final int mwSG15 = 3660;

        @StyleRes public static final int mwSG16 = 3661;

        @StyleRes public static final int mwSG17 = 3662;

        @StyleRes public static final int mwSG18 = 3663;

        @StyleRes public static final int mwSG19 = 3664;

        @StyleRes public static final int mwSG20 = 3665;

        @StyleRes public static final int mwWhite10 = 3666;

        @StyleRes public static final int mwWhite14 = 3667;

        @StyleRes public static final int mwWhite15 = 3668;

        @StyleRes public static final int mwWhite16 = 3669;

        @StyleRes public static final int mwWhite17 = 3670;

        @StyleRes public static final int wmCenterSG14 = 3671;

        @StyleRes public static final int wmSG14 = 3672;

        @StyleRes public static final int wmSG15 = 3673;

        @StyleRes public static final int wwBG14 = 3674;

        @StyleRes public static final int wwCG12 = 3675;

        @StyleRes public static final int wwCG13 = 3676;

        @StyleRes public static final int wwCG14 = 3677;

        @StyleRes public static final int wwCG15 = 3678;

        @StyleRes public static final int wwCenterCG12 = 3679;

        @StyleRes public static final int wwCenterSG14 = 3680;

        @StyleRes public static final int wwDT15 = 3681;

        @StyleRes public static final int wwDT22 = 3682;

        @StyleRes public static final int wwSBThree14 = 3683;

        @StyleRes public static final int wwSG10 = 3684;

        @StyleRes public static final int wwSG12 = 3685;

        @StyleRes public static final int wwSG13 = 3686;

        @StyleRes public static final int wwSG14 = 3687;

        @StyleRes public static final int wwSG15 = 3688;

        @StyleRes public static final int wwSG16 = 3689;

        @StyleRes public static final int wwSG17 = 3690;

        @StyleRes public static final int wwSG18 = 3691;

        @StyleRes public static final int wwSG19 = 3692;

        @StyleRes public static final int wwSG20 = 3693;

        @StyleRes public static final int wwSG22 = 3694;

        @StyleRes public static final int wwSG24 = 3695;

        @StyleRes public static final int wwWhite11 = 3696;

        @StyleRes public static final int wwWhite12 = 3697;

        @StyleRes public static final int wwWhite13 = 3698;

        @StyleRes public static final int wwWhite14 = 3699;

        @StyleRes public static final int wwWhite15 = 3700;

        @StyleRes public static final int wwWhite16 = 3701;

        @StyleRes public static final int wwWhite18 = 3702;

        @StyleRes public static final int wwWhite20 = 3703;

        /**
         * wwWhite9 sorts after wwWhite20 because the names are ordered as text, not by their
         * trailing number. Its value, 3704, follows that text order and is the highest number in
         * R2.
         */
        @StyleRes public static final int wwWhite9 = 3704;
    }
}
