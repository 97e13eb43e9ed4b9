package com.zenmerix.im;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Every member is a static final int with a literal initializer, so each one is a compile-time
 * constant. Java copies such constants into every class that reads them when that class is
 * compiled. If a value here changes, classes compiled against the old value keep the old number
 * until they are recompiled too. Being constants, these fields can also be used where Java
 * requires constant expressions, such as annotation arguments and switch case labels.
 */
public final class R2 {
  /**
   * The color ids run without gaps from 920 to 1186, which makes 1186 - 920 + 1 = 267 entries, one
   * per field. Adding or removing a field in the middle moves every later value up or down by one.
   * So the whole class has to be kept in step, not only the edited line.
   */
  public static final class color {
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 920;

    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 921;

    @ColorRes
    public static final int abc_btn_colored_borderless_text_material = 922;

    @ColorRes
    public static final int abc_btn_colored_text_material = 923;

    @ColorRes
    public static final int abc_color_highlight_material = 924;

    @ColorRes
    public static final int abc_decor_view_status_guard = 925;

    @ColorRes
    public static final int abc_decor_view_status_guard_light = 926;

    @ColorRes
    public static final int abc_hint_foreground_material_dark = 927;

    @ColorRes
    public static final int abc_hint_foreground_material_light = 928;

    @ColorRes
    public static final int abc_input_method_navigation_guard = 929;

    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark = 930;

    @ColorRes
    public static final int abc_primary_text_disable_only_material_light = 931;

    @ColorRes
    public static final int abc_primary_text_material_dark = 932;

    @ColorRes
    public static final int abc_primary_text_material_light = 933;

    @ColorRes
    public static final int abc_search_url_text = 934;

    @ColorRes
    public static final int abc_search_url_text_normal = 935;

    @ColorRes
    public static final int abc_search_url_text_pressed = 936;

    @ColorRes
    public static final int abc_search_url_text_selected = 937;

    @ColorRes
    public static final int abc_secondary_text_material_dark = 938;

    @ColorRes
    public static final int abc_secondary_text_material_light = 939;

    @ColorRes
    public static final int abc_tint_btn_checkable = 940;

    @ColorRes
    public static final int abc_tint_default = 941;

    @ColorRes
    public static final int abc_tint_edittext = 942;

    @ColorRes
    public static final int abc_tint_seek_thumb = 943;

    @ColorRes
    public static final int abc_tint_spinner = 944;

    @ColorRes
    public static final int abc_tint_switch_thumb = 945;

    @ColorRes
    public static final int abc_tint_switch_track = 946;

    @ColorRes
    public static final int accent_material_dark = 947;

    @ColorRes
    public static final int accent_material_light = 948;

    @ColorRes
    public static final int androidx_core_ripple_material_light = 949;

    @ColorRes
    public static final int androidx_core_secondary_text_default_material_light = 950;

    @ColorRes
    public static final int background_floating_material_dark = 951;

    @ColorRes
    public static final int background_floating_material_light = 952;

    @ColorRes
    public static final int background_material_dark = 953;

    @ColorRes
    public static final int background_material_light = 954;

    @ColorRes
    public static final int beige_four = 955;

    @ColorRes
    public static final int bg_hui = 956;

    @ColorRes
    public static final int bg_red = 957;

    @ColorRes
    public static final int bg_system = 958;

    @ColorRes
    public static final int bright_foreground_disabled_material_dark = 959;

    @ColorRes
    public static final int bright_foreground_disabled_material_light = 960;

    @ColorRes
    public static final int bright_foreground_inverse_material_dark = 961;

    @ColorRes
    public static final int bright_foreground_inverse_material_light = 962;

    @ColorRes
    public static final int bright_foreground_material_dark = 963;

    @ColorRes
    public static final int bright_foreground_material_light = 964;

    @ColorRes
    public static final int brown = 965;

    @ColorRes
    public static final int brown_1 = 966;

    @ColorRes
    public static final int brown_2 = 967;

    @ColorRes
    public static final int brown_3 = 968;

    @ColorRes
    public static final int brown_grey = 969;

    @ColorRes
    public static final int butterscotch_two = 970;

    @ColorRes
    public static final int button_material_dark = 971;

    @ColorRes
    public static final int button_material_light = 972;

    @ColorRes
    public static final int cardview_dark_background = 973;

    @ColorRes
    public static final int cardview_light_background = 974;

    @ColorRes
    public static final int cardview_shadow_end_color = 975;

    @ColorRes
    public static final int cardview_shadow_start_color = 976;

    @ColorRes
    public static final int checkbox_themeable_attribute_color = 977;

    /**
     * colorAccent, colorPrimary and colorPrimaryDark keep their camel-case spelling. They are
     * still placed by character code among the lowercase names, so each stays exactly 1 above the
     * previous entry.
     */
    @ColorRes
    public static final int colorAccent = 978;

    @ColorRes
    public static final int colorPrimary = 979;

    @ColorRes
    public static final int colorPrimaryDark = 980;

    @ColorRes
    public static final int cool_grey = 981;

    /**
     * d8d8d8 is used as it stands. It is placed by string order between cool_grey (981) and
     * dark_blue (983), because '8' sorts before 'a'.
     */
    @ColorRes
    public static final int d8d8d8 = 982;

    @ColorRes
    public static final int dark_blue = 983;

    @ColorRes
    public static final int dark_sky_blue = 984;

    @ColorRes
    public static final int dark_sky_blue_two = 985;

    @ColorRes
    public static final int dark_taupe = 986;

    @ColorRes
    public static final int design_bottom_navigation_shadow_color = 987;

    @ColorRes
    public static final int design_box_stroke_color = 988;

    @ColorRes
    public static final int design_dark_default_color_background = 989;

    @ColorRes
    public static final int design_dark_default_color_error = 990;

    @ColorRes
    public static final int design_dark_default_color_on_background = 991;

    @ColorRes
    public static final int design_dark_default_color_on_error = 992;

    @ColorRes
    public static final int design_dark_default_color_on_primary = 993;

    @ColorRes
    public static final int design_dark_default_color_on_secondary = 994;

    @ColorRes
    public static final int design_dark_default_color_on_surface = 995;

    @ColorRes
    public static final int design_dark_default_color_primary = 996;

    @ColorRes
    public static final int design_dark_default_color_primary_dark = 997;

    @ColorRes
    public static final int design_dark_default_color_primary_variant = 998;

    @ColorRes
    public static final int design_dark_default_color_secondary = 999;

    /**
     * The ids cross from three to four digits here (999 to 1000). Nothing in the class depends on
     * digit count, and the step of 1 continues.
     */
    @ColorRes
    public static final int design_dark_default_color_secondary_variant = 1000;

    @ColorRes
    public static final int design_dark_default_color_surface = 1001;

    @ColorRes
    public static final int design_default_color_background = 1002;

    @ColorRes
    public static final int design_default_color_error = 1003;

    @ColorRes
    public static final int design_default_color_on_background = 1004;

    @ColorRes
    public static final int design_default_color_on_error = 1005;

    @ColorRes
    public static final int design_default_color_on_primary = 1006;

    @ColorRes
    public static final int design_default_color_on_secondary = 1007;

    @ColorRes
    public static final int design_default_color_on_surface = 1008;

    @ColorRes
    public static final int design_default_color_primary = 1009;

    @ColorRes
    public static final int design_default_color_primary_dark = 1010;

    @ColorRes
    public static final int design_default_color_primary_variant = 1011;

    @ColorRes
    public static final int design_default_color_secondary = 1012;

    @ColorRes
    public static final int design_default_color_secondary_variant = 1013;

    @ColorRes
    public static final int design_default_color_surface = 1014;

    @ColorRes
    public static final int design_error = 1015;

    @ColorRes
    public static final int design_fab_shadow_end_color = 1016;

    @ColorRes
    public static final int design_fab_shadow_mid_color = 1017;

    @ColorRes
    public static final int design_fab_shadow_start_color = 1018;

    @ColorRes
    public static final int design_fab_stroke_end_inner_color = 1019;

    @ColorRes
    public static final int design_fab_stroke_end_outer_color = 1020;

    @ColorRes
    public static final int design_fab_stroke_top_inner_color = 1021;

    @ColorRes
    public static final int design_fab_stroke_top_outer_color = 1022;

    @ColorRes
    public static final int design_icon_tint = 1023;

    @ColorRes
    public static final int design_snackbar_background_color = 1024;

    @ColorRes
    public static final int dim_foreground_disabled_material_dark = 1025;

    @ColorRes
    public static final int dim_foreground_disabled_material_light = 1026;

    @ColorRes
    public static final int dim_foreground_material_dark = 1027;

    @ColorRes
    public static final int dim_foreground_material_light = 1028;

    @ColorRes
    public static final int enable_cg_gs = 1029;

    @ColorRes
    public static final int enable_cg_selector_orange_sg = 1030;

    @ColorRes
    public static final int enable_sg_gs = 1031;

    /**
     * enable_slate_d8d8d8 (1032) precedes enable_slate_db (1033) because '8' sorts before 'b'.
     */
    @ColorRes
    public static final int enable_slate_d8d8d8 = 1032;

    @ColorRes
    public static final int enable_slate_db = 1033;

    @ColorRes
    public static final int error_color_material_dark = 1034;

    @ColorRes
    public static final int error_color_material_light = 1035;

    @ColorRes
    public static final int error_yellow = 1036;

    /**
     * f9f9f9 is used as it stands. It lands at 1037, after error_yellow (1036) and before
     * faded_orange_two (1038), because '9' sorts before 'a'.
     */
    @ColorRes
    public static final int f9f9f9 = 1037;

    @ColorRes
    public static final int faded_orange_two = 1038;

    @ColorRes
    public static final int foreground_material_dark = 1039;

    @ColorRes
    public static final int foreground_material_light = 1040;

    @ColorRes
    public static final int greyish = 1041;

    @ColorRes
    public static final int halfTransparent = 1042;

    @ColorRes
    public static final int highlighted_text_material_dark = 1043;

    @ColorRes
    public static final int highlighted_text_material_light = 1044;

    @ColorRes
    public static final int lbg = 1045;

    @ColorRes
    public static final int light_bg = 1046;

    @ColorRes
    public static final int light_grey = 1047;

    @ColorRes
    public static final int light_pink = 1048;

    /**
     * lightblue (1049) follows light_pink (1048) because '_' sorts before lowercase letters. So an
     * underscore name can come before a name without one even when the letters look equal.
     */
    @ColorRes
    public static final int lightblue = 1049;

    @ColorRes
    public static final int main_color_gray = 1050;

    @ColorRes
    public static final int main_color_orange = 1051;

    @ColorRes
    public static final int maize = 1052;

    @ColorRes
    public static final int material_blue_grey_800 = 1053;

    @ColorRes
    public static final int material_blue_grey_900 = 1054;

    @ColorRes
    public static final int material_blue_grey_950 = 1055;

    @ColorRes
    public static final int material_deep_teal_200 = 1056;

    @ColorRes
    public static final int material_deep_teal_500 = 1057;

    @ColorRes
    public static final int material_grey_100 = 1058;

    @ColorRes
    public static final int material_grey_300 = 1059;

    @ColorRes
    public static final int material_grey_50 = 1060;

    @ColorRes
    public static final int material_grey_600 = 1061;

    @ColorRes
    public static final int material_grey_800 = 1062;

    @ColorRes
    public static final int material_grey_850 = 1063;

    @ColorRes
    public static final int material_grey_900 = 1064;

    @ColorRes
    public static final int material_on_background_disabled = 1065;

    @ColorRes
    public static final int material_on_background_emphasis_high_type = 1066;

    @ColorRes
    public static final int material_on_background_emphasis_medium = 1067;

    @ColorRes
    public static final int material_on_primary_disabled = 1068;

    @ColorRes
    public static final int material_on_primary_emphasis_high_type = 1069;

    @ColorRes
    public static final int material_on_primary_emphasis_medium = 1070;

    @ColorRes
    public static final int material_on_surface_disabled = 1071;

    @ColorRes
    public static final int material_on_surface_emphasis_high_type = 1072;

    @ColorRes
    public static final int material_on_surface_emphasis_medium = 1073;

    @ColorRes
    public static final int material_on_surface_stroke = 1074;

    @ColorRes
    public static final int material_slider_active_tick_marks_color = 1075;

    @ColorRes
    public static final int material_slider_active_track_color = 1076;

    @ColorRes
    public static final int material_slider_halo_color = 1077;

    @ColorRes
    public static final int material_slider_inactive_tick_marks_color = 1078;

    @ColorRes
    public static final int material_slider_inactive_track_color = 1079;

    @ColorRes
    public static final int material_slider_thumb_color = 1080;

    @ColorRes
    public static final int more_options = 1081;

    @ColorRes
    public static final int mtrl_bottom_nav_colored_item_tint = 1082;

    @ColorRes
    public static final int mtrl_bottom_nav_colored_ripple_color = 1083;

    @ColorRes
    public static final int mtrl_bottom_nav_item_tint = 1084;

    @ColorRes
    public static final int mtrl_bottom_nav_ripple_color = 1085;

    @ColorRes
    public static final int mtrl_btn_bg_color_selector = 1086;

    @ColorRes
    public static final int mtrl_btn_ripple_color = 1087;

    @ColorRes
    public static final int mtrl_btn_stroke_color_selector = 1088;

    @ColorRes
    public static final int mtrl_btn_text_btn_bg_color_selector = 1089;

    @ColorRes
    public static final int mtrl_btn_text_btn_ripple_color = 1090;

    @ColorRes
    public static final int mtrl_btn_text_color_disabled = 1091;

    @ColorRes
    public static final int mtrl_btn_text_color_selector = 1092;

    @ColorRes
    public static final int mtrl_btn_transparent_bg_color = 1093;

    @ColorRes
    public static final int mtrl_calendar_item_stroke_color = 1094;

    @ColorRes
    public static final int mtrl_calendar_selected_range = 1095;

    @ColorRes
    public static final int mtrl_card_view_foreground = 1096;

    @ColorRes
    public static final int mtrl_card_view_ripple = 1097;

    @ColorRes
    public static final int mtrl_chip_background_color = 1098;

    @ColorRes
    public static final int mtrl_chip_close_icon_tint = 1099;

    @ColorRes
    public static final int mtrl_chip_ripple_color = 1100;

    @ColorRes
    public static final int mtrl_chip_surface_color = 1101;

    @ColorRes
    public static final int mtrl_chip_text_color = 1102;

    @ColorRes
    public static final int mtrl_choice_chip_background_color = 1103;

    @ColorRes
    public static final int mtrl_choice_chip_ripple_color = 1104;

    @ColorRes
    public static final int mtrl_choice_chip_text_color = 1105;

    @ColorRes
    public static final int mtrl_error = 1106;

    @ColorRes
    public static final int mtrl_fab_bg_color_selector = 1107;

    @ColorRes
    public static final int mtrl_fab_icon_text_color_selector = 1108;

    @ColorRes
    public static final int mtrl_fab_ripple_color = 1109;

    @ColorRes
    public static final int mtrl_filled_background_color = 1110;

    @ColorRes
    public static final int mtrl_filled_icon_tint = 1111;

    @ColorRes
    public static final int mtrl_filled_stroke_color = 1112;

    @ColorRes
    public static final int mtrl_indicator_text_color = 1113;

    @ColorRes
    public static final int mtrl_navigation_item_background_color = 1114;

    @ColorRes
    public static final int mtrl_navigation_item_icon_tint = 1115;

    @ColorRes
    public static final int mtrl_navigation_item_text_color = 1116;

    @ColorRes
    public static final int mtrl_on_primary_text_btn_text_color_selector = 1117;

    @ColorRes
    public static final int mtrl_outlined_icon_tint = 1118;

    @ColorRes
    public static final int mtrl_outlined_stroke_color = 1119;

    @ColorRes
    public static final int mtrl_popupmenu_overlay_color = 1120;

    @ColorRes
    public static final int mtrl_scrim_color = 1121;

    @ColorRes
    public static final int mtrl_tabs_colored_ripple_color = 1122;

    @ColorRes
    public static final int mtrl_tabs_icon_color_selector = 1123;

    @ColorRes
    public static final int mtrl_tabs_icon_color_selector_colored = 1124;

    @ColorRes
    public static final int mtrl_tabs_legacy_text_color_selector = 1125;

    @ColorRes
    public static final int mtrl_tabs_ripple_color = 1126;

    @ColorRes
    public static final int mtrl_text_btn_text_color_selector = 1127;

    @ColorRes
    public static final int mtrl_textinput_default_box_stroke_color = 1128;

    @ColorRes
    public static final int mtrl_textinput_disabled_color = 1129;

    @ColorRes
    public static final int mtrl_textinput_filled_box_default_background_color = 1130;

    @ColorRes
    public static final int mtrl_textinput_focused_box_stroke_color = 1131;

    @ColorRes
    public static final int mtrl_textinput_hovered_box_stroke_color = 1132;

    @ColorRes
    public static final int notification_action_color_filter = 1133;

    @ColorRes
    public static final int notification_icon_bg_color = 1134;

    @ColorRes
    public static final int notification_material_background_media_default_color = 1135;

    @ColorRes
    public static final int orangeTwo = 1136;

    /**
     * paleGreyFour (1137) comes before pale_grey3 (1138) because the ordering is case-sensitive by
     * character code: uppercase 'G' sorts before '_'. Keep that rule when placing new mixed-case
     * names.
     */
    @ColorRes
    public static final int paleGreyFour = 1137;

    /**
     * pale_grey3 (1138) sorts before pinkish_orange (1139) because 'a' sorts before 'i'. The digit
     * suffix has no effect on where it lands.
     */
    @ColorRes
    public static final int pale_grey3 = 1138;

    @ColorRes
    public static final int pinkish_orange = 1139;

    @ColorRes
    public static final int pressed_slate_orange = 1140;

    @ColorRes
    public static final int primary_dark_material_dark = 1141;

    @ColorRes
    public static final int primary_dark_material_light = 1142;

    @ColorRes
    public static final int primary_material_dark = 1143;

    @ColorRes
    public static final int primary_material_light = 1144;

    @ColorRes
    public static final int primary_text_default_material_dark = 1145;

    @ColorRes
    public static final int primary_text_default_material_light = 1146;

    @ColorRes
    public static final int primary_text_disabled_material_dark = 1147;

    @ColorRes
    public static final int primary_text_disabled_material_light = 1148;

    @ColorRes
    public static final int radiobutton_themeable_attribute_color = 1149;

    @ColorRes
    public static final int record_red = 1150;

    @ColorRes
    public static final int ripple_material_dark = 1151;

    @ColorRes
    public static final int ripple_material_light = 1152;

    @ColorRes
    public static final int secondary_text_default_material_dark = 1153;

    @ColorRes
    public static final int secondary_text_default_material_light = 1154;

    @ColorRes
    public static final int secondary_text_disabled_material_dark = 1155;

    @ColorRes
    public static final int secondary_text_disabled_material_light = 1156;

    @ColorRes
    public static final int select_cg_gs = 1157;

    @ColorRes
    public static final int select_sg_gs = 1158;

    @ColorRes
    public static final int selector_sg_orange = 1159;

    @ColorRes
    public static final int selector_sg_orange_cg = 1160;

    @ColorRes
    public static final int selector_slate_white = 1161;

    @ColorRes
    public static final int selector_white_sg = 1162;

    @ColorRes
    public static final int slate_grey = 1163;

    @ColorRes
    public static final int soft_blue = 1164;

    @ColorRes
    public static final int soft_blue_1 = 1165;

    @ColorRes
    public static final int soft_blue_three = 1166;

    @ColorRes
    public static final int soft_blue_two = 1167;

    @ColorRes
    public static final int soft_green_1 = 1168;

    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 1169;

    @ColorRes
    public static final int switch_thumb_disabled_material_light = 1170;

    @ColorRes
    public static final int switch_thumb_material_dark = 1171;

    @ColorRes
    public static final int switch_thumb_material_light = 1172;

    @ColorRes
    public static final int switch_thumb_normal_material_dark = 1173;

    @ColorRes
    public static final int switch_thumb_normal_material_light = 1174;

    @ColorRes
    public static final int tan = 1175;

    @ColorRes
    public static final int taupe = 1176;

    @ColorRes
    public static final int test_mtrl_calendar_day = 1177;

    @ColorRes
    public static final int test_mtrl_calendar_day_selected = 1178;

    /**
     * time (1179) lies between test_mtrl_calendar_day_selected (1178) and tooltip_background_dark
     * (1180) only by alphabetical position. The ids carry no grouping by meaning.
     */
    @ColorRes
    public static final int time = 1179;

    @ColorRes
    public static final int tooltip_background_dark = 1180;

    @ColorRes
    public static final int tooltip_background_light = 1181;

    @ColorRes
    public static final int very_light_pink = 1182;

    @ColorRes
    public static final int warm_grey = 1183;

    @ColorRes
    public static final int white = 1184;

    @ColorRes
    public static final int white_three = 1185;

    /**
     * Last color entry. The next id after 1186 is not in this class, so a color appended after
     * white_two would need a value that does not collide with ids outside this class.
     */
    @ColorRes
    public static final int white_two = 1186;
  }

  /**
   * The dimen ids run without gaps from 2216 to 2277, which makes 2277 - 2216 + 1 = 62 fields.
   * This range does not overlap the color range (920 to 1186), so within this class an id never
   * matches a color id.
   */
  public static final class dimen {
    @DimenRes
    public static final int x692 = 2216;

    @DimenRes
    public static final int x693 = 2217;

    @DimenRes
    public static final int x694 = 2218;

    @DimenRes
    public static final int x695 = 2219;

    @DimenRes
    public static final int x696 = 2220;

    @DimenRes
    public static final int x697 = 2221;

    @DimenRes
    public static final int x698 = 2222;

    @DimenRes
    public static final int x699 = 2223;

    /**
     * Values follow string order of the names, not numeric order. That is why x7 (2224) sits
     * between x699 (2223) and x70 (2225), and x700 (2226) comes right after x70. Sorting by the
     * number in the name, or inserting a name in the wrong place, breaks the one-step sequence.
     */
    @DimenRes
    public static final int x7 = 2224;

    @DimenRes
    public static final int x70 = 2225;

    /**
     * x700 (2226) directly follows x70 (2225), because "x70" is a prefix of "x700" and a shorter
     * prefix sorts first.
     */
    @DimenRes
    public static final int x700 = 2226;

    @DimenRes
    public static final int x701 = 2227;

    @DimenRes
    public static final int x702 = 2228;

    @DimenRes
    public static final int x703 = 2229;

    @DimenRes
    public static final int x704 = 2230;

    @DimenRes
    public static final int x705 = 2231;

    @DimenRes
    public static final int x706 = 2232;

    @DimenRes
    public static final int x707 = 2233;

    @DimenRes
    public static final int x708 = 2234;

    @DimenRes
    public static final int x709 = 2235;

    /**
     * x71 (2236) comes only after all of x700 through x709 (2226 to 2235). This is ten entries
     * later than numeric order would place it, again from string ordering.
     */
    @DimenRes
    public static final int x71 = 2236;

    @DimenRes
    public static final int x710 = 2237;

    @DimenRes
    public static final int x711 = 2238;

    @DimenRes
    public static final int x712 = 2239;

    @DimenRes
    public static final int x713 = 2240;

    @DimenRes
    public static final int x714 = 2241;

    @DimenRes
    public static final int x715 = 2242;

    @DimenRes
    public static final int x716 = 2243;

    @DimenRes
    public static final int x717 = 2244;

    @DimenRes
    public static final int x718 = 2245;

    @DimenRes
    public static final int x719 = 2246;

    @DimenRes
    public static final int x72 = 2247;

    /**
     * x720 (2248) ends the x72 group before x73 (2249). No name between x720 and x73 appears in
     * this class, so the step stays 1.
     */
    @DimenRes
    public static final int x720 = 2248;

    @DimenRes
    public static final int x73 = 2249;

    @DimenRes
    public static final int x74 = 2250;

    @DimenRes
    public static final int x75 = 2251;

    @DimenRes
    public static final int x76 = 2252;

    @DimenRes
    public static final int x77 = 2253;

    @DimenRes
    public static final int x78 = 2254;

    @DimenRes
    public static final int x79 = 2255;

    /**
     * x8 (2256) falls between x79 (2255) and x80 (2257). This is the same prefix rule as x7,
     * applied one digit higher.
     */
    @DimenRes
    public static final int x8 = 2256;

    @DimenRes
    public static final int x80 = 2257;

    @DimenRes
    public static final int x81 = 2258;

    @DimenRes
    public static final int x82 = 2259;

    @DimenRes
    public static final int x83 = 2260;

    @DimenRes
    public static final int x84 = 2261;

    @DimenRes
    public static final int x85 = 2262;

    @DimenRes
    public static final int x86 = 2263;

    @DimenRes
    public static final int x87 = 2264;

    @DimenRes
    public static final int x88 = 2265;

    @DimenRes
    public static final int x89 = 2266;

    /**
     * x9 (2267) falls between x89 (2266) and x90 (2268) for the same reason.
     */
    @DimenRes
    public static final int x9 = 2267;

    @DimenRes
    public static final int x90 = 2268;

    @DimenRes
    public static final int x91 = 2269;

    @DimenRes
    public static final int x92 = 2270;

    @DimenRes
    public static final int x93 = 2271;

    @DimenRes
    public static final int x94 = 2272;

    @DimenRes
    public static final int x95 = 2273;

    @DimenRes
    public static final int x96 = 2274;

    @DimenRes
    public static final int x97 = 2275;

    @DimenRes
    public static final int x98 = 2276;

    /**
     * Last dimen entry. x99 sorts after x98 and ends the run at 2277. A new name such as x990
     * would sort between x99 and later entries by the same string rule.
     */
    @DimenRes
    public static final int x99 = 2277;
  }
}
