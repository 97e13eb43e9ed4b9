package com.zenmerix.amap;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

// Resource-constant classes for colors, booleans and attributes.
public final class R2 {

    /**
     * Attributes use the consecutive values 34 to 94, 94 - 34 + 1 = 61 entries, sorted by name.
     * This range does not overlap the bool and color ranges below, so each int in this class names
     * exactly one entry across all three groups.
     */
    public static final class attr {
        /**
         * Every field here is a static final int with a literal value, so it is a compile-time
         * constant. Java copies the number into each class that reads it, so changing a value here
         * has no effect on already compiled callers until they are rebuilt. The same property is
         * what allows these fields to be used as switch case labels and annotation element values.
         */
        @AttrRes
        public static final int actionBarDivider=34;
        @AttrRes
        public static final int actionBarItemBackground=35;
        @AttrRes
        public static final int actionBarPopupTheme=36;
        @AttrRes
        public static final int actionBarSize=37;
        @AttrRes
        public static final int actionBarSplitStyle=38;
        @AttrRes
        public static final int actionBarStyle=39;
        @AttrRes
        public static final int actionBarTabBarStyle=40;
        @AttrRes
        public static final int actionBarTabStyle=41;
        @AttrRes
        public static final int actionBarTabTextStyle=42;
        @AttrRes
        public static final int actionBarTheme=43;
        @AttrRes
        public static final int actionBarWidgetTheme=44;
        @AttrRes
        public static final int actionButtonStyle=45;
        @AttrRes
        public static final int actionDropDownStyle=46;
        @AttrRes
        public static final int actionLayout=47;
        @AttrRes
        public static final int actionMenuTextAppearance=48;
        @AttrRes
        public static final int actionMenuTextColor=49;
        @AttrRes
        public static final int actionModeBackground=50;
        @AttrRes
        public static final int actionModeCloseButtonStyle=51;
        @AttrRes
        public static final int actionModeCloseDrawable=52;
        @AttrRes
        public static final int actionModeCopyDrawable=53;
        @AttrRes
        public static final int actionModeCutDrawable=54;
        @AttrRes
        public static final int actionModeFindDrawable=55;
        @AttrRes
        public static final int actionModePasteDrawable=56;
        @AttrRes
        public static final int actionModePopupWindowStyle=57;
        @AttrRes
        public static final int actionModeSelectAllDrawable=58;
        @AttrRes
        public static final int actionModeShareDrawable=59;
        @AttrRes
        public static final int actionModeSplitBackground=60;
        @AttrRes
        public static final int actionModeStyle=61;
        @AttrRes
        public static final int actionModeWebSearchDrawable=62;
        @AttrRes
        public static final int actionOverflowButtonStyle=63;
        @AttrRes
        public static final int actionOverflowMenuStyle=64;
        @AttrRes
        public static final int actionProviderClass=65;
        @AttrRes
        public static final int actionTextColorAlpha=66;
        @AttrRes
        public static final int actionViewClass=67;
        @AttrRes
        public static final int activityChooserViewStyle=68;
        @AttrRes
        public static final int alertDialogButtonGroupStyle=69;
        @AttrRes
        public static final int alertDialogCenterButtons=70;
        @AttrRes
        public static final int alertDialogStyle=71;
        @AttrRes
        public static final int alertDialogTheme=72;
        @AttrRes
        public static final int allowStacking=73;
        /**
         * The name alpha here is an attribute entry with the value 74. It is unrelated to the
         * alpha byte of any color value, and it does not take part in color math.
         */
        @AttrRes
        public static final int alpha=74;
        @AttrRes
        public static final int alphabeticModifiers=75;
        @AttrRes
        public static final int altSrc=76;
        @AttrRes
        public static final int animate_relativeTo=77;
        @AttrRes
        public static final int animationMode=78;
        @AttrRes
        public static final int appBarLayoutStyle=79;
        @AttrRes
        public static final int applyMotionScene=80;
        @AttrRes
        public static final int arcMode=81;
        @AttrRes
        public static final int arrowHeadLength=82;
        @AttrRes
        public static final int arrowShaftLength=83;
        @AttrRes
        public static final int attributeName=84;
        @AttrRes
        public static final int autoCompleteTextViewStyle=85;
        @AttrRes
        public static final int autoSizeMaxTextSize=86;
        @AttrRes
        public static final int autoSizeMinTextSize=87;
        @AttrRes
        public static final int autoSizePresetSizes=88;
        @AttrRes
        public static final int autoSizeStepGranularity=89;
        @AttrRes
        public static final int autoSizeTextType=90;
        @AttrRes
        public static final int autoTransition=91;
        /**
         * background and backgroundColor are separate entries with different values, 92 and 93.
         * Each one identifies its own attribute, and one cannot be used in place of the other.
         */
        @AttrRes
        public static final int background=92;
        @AttrRes
        public static final int backgroundColor=93;
        @AttrRes
        public static final int backgroundInsetBottom=94;
    }

    /**
     * The bool group holds 888 to 891 and color begins right at 892, so the two ranges touch.
     * Adding a bool at 892 would duplicate the first color value unless the colors are shifted.
     * Two equal constants can no longer sit together in one switch, because Java rejects duplicate
     * case labels.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs=888;
        @BoolRes
        public static final int abc_allow_stacked_button_bar=889;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps=890;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps=891;
    }

    /**
     * Colors run from 892 to 1129 without gaps, 1129 - 892 + 1 = 238 entries. Like the other
     * groups, they are sorted by name in plain character order, so an upper-case letter or a digit
     * sorts before an underscore, as in paleGreyFour before pale_grey3. Values ascend with that
     * order, so inserting a name in the middle means renumbering every entry after it to keep the
     * sequence consecutive.
     */
    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark=892;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light=893;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material=894;
        @ColorRes
        public static final int abc_btn_colored_text_material=895;
        @ColorRes
        public static final int abc_color_highlight_material=896;
        @ColorRes
        public static final int abc_decor_view_status_guard=897;
        @ColorRes
        public static final int abc_decor_view_status_guard_light=898;
        @ColorRes
        public static final int abc_hint_foreground_material_dark=899;
        @ColorRes
        public static final int abc_hint_foreground_material_light=900;
        @ColorRes
        public static final int abc_input_method_navigation_guard=901;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark=902;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light=903;
        @ColorRes
        public static final int abc_primary_text_material_dark=904;
        @ColorRes
        public static final int abc_primary_text_material_light=905;
        @ColorRes
        public static final int abc_search_url_text=906;
        @ColorRes
        public static final int abc_search_url_text_normal=907;
        @ColorRes
        public static final int abc_search_url_text_pressed=908;
        @ColorRes
        public static final int abc_search_url_text_selected=909;
        @ColorRes
        public static final int abc_secondary_text_material_dark=910;
        @ColorRes
        public static final int abc_secondary_text_material_light=911;
        @ColorRes
        public static final int abc_tint_btn_checkable=912;
        @ColorRes
        public static final int abc_tint_default=913;
        @ColorRes
        public static final int abc_tint_edittext=914;
        @ColorRes
        public static final int abc_tint_seek_thumb=915;
        @ColorRes
        public static final int abc_tint_spinner=916;
        @ColorRes
        public static final int abc_tint_switch_track=917;
        @ColorRes
        public static final int accent_material_dark=918;
        @ColorRes
        public static final int accent_material_light=919;
        @ColorRes
        public static final int androidx_core_ripple_material_light=920;
        @ColorRes
        public static final int androidx_core_secondary_text_default_material_light=921;
        @ColorRes
        public static final int background_floating_material_dark=922;
        @ColorRes
        public static final int background_floating_material_light=923;
        @ColorRes
        public static final int background_material_dark=924;
        @ColorRes
        public static final int background_material_light=925;
        @ColorRes
        public static final int beige_four=926;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark=927;
        @ColorRes
        public static final int bright_foreground_disabled_material_light=928;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark=929;
        @ColorRes
        public static final int bright_foreground_inverse_material_light=930;
        @ColorRes
        public static final int bright_foreground_material_dark=931;
        @ColorRes
        public static final int bright_foreground_material_light=932;
        @ColorRes
        public static final int brown_1=933;
        @ColorRes
        public static final int brown_2=934;
        @ColorRes
        public static final int brown_3=935;
        @ColorRes
        public static final int brown_grey=936;
        @ColorRes
        public static final int button_material_dark=937;
        @ColorRes
        public static final int button_material_light=938;
        @ColorRes
        public static final int cardview_dark_background=939;
        @ColorRes
        public static final int cardview_light_background=940;
        @ColorRes
        public static final int cardview_shadow_end_color=941;
        @ColorRes
        public static final int cardview_shadow_start_color=942;
        @ColorRes
        public static final int checkbox_themeable_attribute_color=943;
        @ColorRes
        public static final int colorAccent=944;
        @ColorRes
        public static final int colorPrimary=945;
        @ColorRes
        public static final int colorPrimaryDark=946;
        @ColorRes
        public static final int cool_grey=947;
        @ColorRes
        public static final int d8d8d8=948;
        @ColorRes
        public static final int dark_taupe=949;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color=950;
        @ColorRes
        public static final int design_box_stroke_color=951;
        @ColorRes
        public static final int design_dark_default_color_background=952;
        @ColorRes
        public static final int design_dark_default_color_error=953;
        @ColorRes
        public static final int design_dark_default_color_on_background=954;
        @ColorRes
        public static final int design_dark_default_color_on_error=955;
        @ColorRes
        public static final int design_dark_default_color_on_primary=956;
        @ColorRes
        public static final int design_dark_default_color_on_secondary=957;
        @ColorRes
        public static final int design_dark_default_color_on_surface=958;
        @ColorRes
        public static final int design_dark_default_color_primary=959;
        @ColorRes
        public static final int design_dark_default_color_primary_dark=960;
        @ColorRes
        public static final int design_dark_default_color_primary_variant=961;
        @ColorRes
        public static final int design_dark_default_color_secondary=962;
        @ColorRes
        public static final int design_dark_default_color_secondary_variant=963;
        @ColorRes
        public static final int design_dark_default_color_surface=964;
        @ColorRes
        public static final int design_default_color_background=965;
        @ColorRes
        public static final int design_default_color_error=966;
        @ColorRes
        public static final int design_default_color_on_background=967;
        @ColorRes
        public static final int design_default_color_on_error=968;
        @ColorRes
        public static final int design_default_color_on_primary=969;
        @ColorRes
        public static final int design_default_color_on_secondary=970;
        @ColorRes
        public static final int design_default_color_on_surface=971;
        @ColorRes
        public static final int design_default_color_primary=972;
        @ColorRes
        public static final int design_default_color_primary_dark=973;
        @ColorRes
        public static final int design_default_color_primary_variant=974;
        @ColorRes
        public static final int design_default_color_secondary=975;
        @ColorRes
        public static final int design_default_color_secondary_variant=976;
        @ColorRes
        public static final int design_default_color_surface=977;
        @ColorRes
        public static final int design_error=978;
        @ColorRes
        public static final int design_fab_shadow_end_color=979;
        @ColorRes
        public static final int design_fab_shadow_mid_color=980;
        @ColorRes
        public static final int design_fab_shadow_start_color=981;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color=982;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color=983;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color=984;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color=985;
        @ColorRes
        public static final int design_icon_tint=986;
        @ColorRes
        public static final int design_snackbar_background_color=987;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark=988;
        @ColorRes
        public static final int dim_foreground_disabled_material_light=989;
        @ColorRes
        public static final int dim_foreground_material_dark=990;
        @ColorRes
        public static final int dim_foreground_material_light=991;
        @ColorRes
        public static final int enable_cg_selector_orange_sg=992;
        @ColorRes
        public static final int error_color_material_dark=993;
        @ColorRes
        public static final int error_color_material_light=994;
        @ColorRes
        public static final int f9f9f9=995;
        @ColorRes
        public static final int faded_orange_two=996;
        @ColorRes
        public static final int foreground_material_dark=997;
        @ColorRes
        public static final int foreground_material_light=998;
        @ColorRes
        public static final int halfTransparent=999;
        @ColorRes
        public static final int highlighted_text_material_dark=1000;
        @ColorRes
        public static final int highlighted_text_material_light=1001;
        @ColorRes
        public static final int light_bg=1002;
        @ColorRes
        public static final int light_grey=1003;
        @ColorRes
        public static final int light_pink=1004;
        @ColorRes
        public static final int lightblue=1005;
        @ColorRes
        public static final int main_color_gray=1006;
        @ColorRes
        public static final int main_color_orange=1007;
        @ColorRes
        public static final int material_blue_grey_800=1008;
        @ColorRes
        public static final int material_blue_grey_900=1009;
        @ColorRes
        public static final int material_blue_grey_950=1010;
        @ColorRes
        public static final int material_deep_teal_200=1011;
        @ColorRes
        public static final int material_deep_teal_500=1012;
        @ColorRes
        public static final int material_grey_100=1013;
        @ColorRes
        public static final int material_grey_300=1014;
        @ColorRes
        public static final int material_grey_50=1015;
        @ColorRes
        public static final int material_grey_600=1016;
        @ColorRes
        public static final int material_grey_800=1017;
        @ColorRes
        public static final int material_grey_850=1018;
        @ColorRes
        public static final int material_grey_900=1019;
        @ColorRes
        public static final int material_on_background_disabled=1020;
        @ColorRes
        public static final int material_on_background_emphasis_high_type=1021;
        @ColorRes
        public static final int material_on_background_emphasis_medium=1022;
        @ColorRes
        public static final int material_on_primary_disabled=1023;
        @ColorRes
        public static final int material_on_primary_emphasis_high_type=1024;
        @ColorRes
        public static final int material_on_primary_emphasis_medium=1025;
        @ColorRes
        public static final int material_on_surface_disabled=1026;
        @ColorRes
        public static final int material_on_surface_emphasis_high_type=1027;
        @ColorRes
        public static final int material_on_surface_emphasis_medium=1028;
        @ColorRes
        public static final int material_on_surface_stroke=1029;
        @ColorRes
        public static final int material_slider_active_tick_marks_color=1030;
        @ColorRes
        public static final int material_slider_active_track_color=1031;
        @ColorRes
        public static final int material_slider_halo_color=1032;
        @ColorRes
        public static final int material_slider_inactive_tick_marks_color=1033;
        @ColorRes
        public static final int material_slider_inactive_track_color=1034;
        @ColorRes
        public static final int material_slider_thumb_color=1035;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint=1036;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_ripple_color=1037;
        @ColorRes
        public static final int mtrl_bottom_nav_item_tint=1038;
        @ColorRes
        public static final int mtrl_bottom_nav_ripple_color=1039;
        @ColorRes
        public static final int mtrl_btn_bg_color_selector=1040;
        @ColorRes
        public static final int mtrl_btn_ripple_color=1041;
        @ColorRes
        public static final int mtrl_btn_stroke_color_selector=1042;
        @ColorRes
        public static final int mtrl_btn_text_btn_bg_color_selector=1043;
        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color=1044;
        @ColorRes
        public static final int mtrl_btn_text_color_disabled=1045;
        @ColorRes
        public static final int mtrl_btn_text_color_selector=1046;
        @ColorRes
        public static final int mtrl_btn_transparent_bg_color=1047;
        @ColorRes
        public static final int mtrl_calendar_item_stroke_color=1048;
        @ColorRes
        public static final int mtrl_calendar_selected_range=1049;
        @ColorRes
        public static final int mtrl_card_view_foreground=1050;
        @ColorRes
        public static final int mtrl_card_view_ripple=1051;
        @ColorRes
        public static final int mtrl_chip_background_color=1052;
        @ColorRes
        public static final int mtrl_chip_close_icon_tint=1053;
        @ColorRes
        public static final int mtrl_chip_ripple_color=1054;
        @ColorRes
        public static final int mtrl_chip_surface_color=1055;
        @ColorRes
        public static final int mtrl_chip_text_color=1056;
        @ColorRes
        public static final int mtrl_choice_chip_background_color=1057;
        @ColorRes
        public static final int mtrl_choice_chip_ripple_color=1058;
        @ColorRes
        public static final int mtrl_choice_chip_text_color=1059;
        @ColorRes
        public static final int mtrl_error=1060;
        @ColorRes
        public static final int mtrl_fab_bg_color_selector=1061;
        @ColorRes
        public static final int mtrl_fab_icon_text_color_selector=1062;
        @ColorRes
        public static final int mtrl_fab_ripple_color=1063;
        @ColorRes
        public static final int mtrl_filled_background_color=1064;
        @ColorRes
        public static final int mtrl_filled_icon_tint=1065;
        @ColorRes
        public static final int mtrl_filled_stroke_color=1066;
        @ColorRes
        public static final int mtrl_indicator_text_color=1067;
        @ColorRes
        public static final int mtrl_navigation_item_background_color=1068;
        @ColorRes
        public static final int mtrl_navigation_item_icon_tint=1069;
        @ColorRes
        public static final int mtrl_navigation_item_text_color=1070;
        @ColorRes
        public static final int mtrl_on_primary_text_btn_text_color_selector=1071;
        @ColorRes
        public static final int mtrl_outlined_icon_tint=1072;
        @ColorRes
        public static final int mtrl_outlined_stroke_color=1073;
        @ColorRes
        public static final int mtrl_popupmenu_overlay_color=1074;
        @ColorRes
        public static final int mtrl_scrim_color=1075;
        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color=1076;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector=1077;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored=1078;
        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector=1079;
        @ColorRes
        public static final int mtrl_tabs_ripple_color=1080;
        @ColorRes
        public static final int mtrl_text_btn_text_color_selector=1081;
        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color=1082;
        @ColorRes
        public static final int mtrl_textinput_disabled_color=1083;
        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color=1084;
        @ColorRes
        public static final int mtrl_textinput_focused_box_stroke_color=1085;
        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color=1086;
        @ColorRes
        public static final int notification_action_color_filter=1087;
        @ColorRes
        public static final int notification_icon_bg_color=1088;
        @ColorRes
        public static final int orangeTwo=1089;
        @ColorRes
        public static final int paleGreyFour=1090;
        @ColorRes
        public static final int pale_grey3=1091;
        @ColorRes
        public static final int pinkish_orange=1092;
        @ColorRes
        public static final int primary_dark_material_dark=1093;
        @ColorRes
        public static final int primary_dark_material_light=1094;
        @ColorRes
        public static final int primary_material_dark=1095;
        @ColorRes
        public static final int primary_material_light=1096;
        @ColorRes
        public static final int primary_text_default_material_dark=1097;
        @ColorRes
        public static final int primary_text_default_material_light=1098;
        @ColorRes
        public static final int primary_text_disabled_material_dark=1099;
        @ColorRes
        public static final int primary_text_disabled_material_light=1100;
        @ColorRes
        public static final int radiobutton_themeable_attribute_color=1101;
        @ColorRes
        public static final int ripple_material_dark=1102;
        @ColorRes
        public static final int ripple_material_light=1103;
        @ColorRes
        public static final int secondary_text_default_material_dark=1104;
        @ColorRes
        public static final int secondary_text_default_material_light=1105;
        @ColorRes
        public static final int secondary_text_disabled_material_dark=1106;
        @ColorRes
        public static final int secondary_text_disabled_material_light=1107;
        @ColorRes
        public static final int selector_sg_orange=1108;
        @ColorRes
        public static final int selector_sg_orange_cg=1109;
        @ColorRes
        public static final int selector_white_sg=1110;
        @ColorRes
        public static final int slate_grey=1111;
        @ColorRes
        public static final int soft_blue_1=1112;
        @ColorRes
        public static final int soft_blue_three=1113;
        @ColorRes
        public static final int soft_blue_two=1114;
        @ColorRes
        public static final int soft_green_1=1115;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark=1116;
        @ColorRes
        public static final int switch_thumb_disabled_material_light=1117;
        @ColorRes
        public static final int switch_thumb_material_dark=1118;
        @ColorRes
        public static final int switch_thumb_material_light=1119;
        @ColorRes
        public static final int switch_thumb_normal_material_dark=1120;
        @ColorRes
        public static final int switch_thumb_normal_material_light=1121;
        @ColorRes
        public static final int tan=1122;
        @ColorRes
        public static final int test_mtrl_calendar_day=1123;
        @ColorRes
        public static final int test_mtrl_calendar_day_selected=1124;
        @ColorRes
        public static final int tooltip_background_dark=1125;
        @ColorRes
        public static final int tooltip_background_light=1126;
        @ColorRes
        public static final int very_light_pink=1127;
        @ColorRes
        public static final int white=1128;
        @ColorRes
        public static final int white_two=1129;
    }

}
