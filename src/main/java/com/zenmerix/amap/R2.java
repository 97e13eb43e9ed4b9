/*
 * Maps resource names to fixed integer identifiers, with one nested class per resource kind:
 * animations, theme attributes, booleans, colors, dimensions, drawables, view ids, strings, styles
 * and styleable entries. Each field is a static final int set to a literal, which makes it a
 * compile-time constant that javac copies into every class that reads it. Because of that, the
 * fields can appear where Java demands constants, such as annotation arguments and switch case
 * labels, and a changed number reaches a caller only after that caller is recompiled. The nested
 * classes hold number ranges that rise in declaration order and never overlap, starting at 1 in
 * anim and ending at 5161 in styleable, with unused stretches between some ranges. There is no
 * executable code, so nothing here changes at run time and there is no call order to follow.
 */
package com.zenmerix.amap;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds only static nested classes, so callers read values as R2.kind.name and never need an
 * instance. Every number sits in exactly one nested class's range, so a bare value maps back to a
 * single constant. If two names in one switch share a value, javac rejects the switch as having a
 * duplicate case label.
 */
public final class R2 {
    public static final class anim {
        /**
         * Numbering starts at 1, not 0, so no constant here equals 0, which Android treats as "no
         * resource" (Resources.ID_NULL).
         */
        @AnimRes
        public static final int abc_fade_in = 1;

        @AnimRes
        public static final int abc_fade_out = 2;

        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;

        @AnimRes
        public static final int abc_popup_enter = 4;

        @AnimRes
        public static final int abc_popup_exit = 5;

        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;

        @AnimRes
        public static final int abc_slide_in_bottom = 7;

        @AnimRes
        public static final int abc_slide_in_top = 8;

        @AnimRes
        public static final int abc_slide_out_bottom = 9;

        @AnimRes
        public static final int abc_slide_out_top = 10;

        @AnimRes
        public static final int abc_tooltip_enter = 11;

        @AnimRes
        public static final int abc_tooltip_exit = 12;

        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;

        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;

        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;

        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;

        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;

        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;

        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;

        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;

        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;

        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;

        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;

        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;

        @AnimRes
        public static final int design_bottom_sheet_slide_in = 25;

        @AnimRes
        public static final int design_bottom_sheet_slide_out = 26;

        @AnimRes
        public static final int design_snackbar_in = 27;

        @AnimRes
        public static final int design_snackbar_out = 28;

        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 29;

        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 30;

        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 31;

        @AnimRes
        public static final int popup_enter = 32;

        /**
         * Last animation value; theme attributes pick up immediately at 34.
         */
        @AnimRes
        public static final int popup_exit = 33;
    }

    public static final class attr {
        /**
         * The first attribute takes 34, one past popup_exit (33), the last animation.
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
        @AttrRes
        public static final int background=92;
        @AttrRes
        public static final int backgroundColor=93;
        /**
         * The first run ends at 94. The next attribute value, tabTextAppearance, is 769, and no
         * constant anywhere in R2 uses 95 through 768, a stretch of 674 numbers.
         */
        @AttrRes
        public static final int backgroundInsetBottom=94;
        /**
         * Starts the second run at 769. From here each value is one more than the previous
         * field's, up to 887.
         */
        @AttrRes
        public static final int tabTextAppearance = 769;

        @AttrRes
        public static final int tabTextColor = 770;

        @AttrRes
        public static final int tabUnboundedRipple = 771;

        @AttrRes
        public static final int targetId = 772;

        @AttrRes
        public static final int telltales_tailColor = 773;

        @AttrRes
        public static final int telltales_tailScale = 774;

        @AttrRes
        public static final int telltales_velocityMode = 775;

        /**
         * Its value, 776, is 7 above tabTextAppearance (769), matching its position as the eighth
         * field of the second run.
         */
        @AttrRes
        public static final int textAllCaps = 776;

        @AttrRes
        public static final int textAppearanceBody1 = 777;

        @AttrRes
        public static final int textAppearanceBody2 = 778;

        @AttrRes
        public static final int textAppearanceButton = 779;

        @AttrRes
        public static final int textAppearanceCaption = 780;

        @AttrRes
        public static final int textAppearanceHeadline1 = 781;

        @AttrRes
        public static final int textAppearanceHeadline2 = 782;

        @AttrRes
        public static final int textAppearanceHeadline3 = 783;

        @AttrRes
        public static final int textAppearanceHeadline4 = 784;

        @AttrRes
        public static final int textAppearanceHeadline5 = 785;

        @AttrRes
        public static final int textAppearanceHeadline6 = 786;

        @AttrRes
        public static final int textAppearanceLargePopupMenu = 787;

        @AttrRes
        public static final int textAppearanceLineHeightEnabled = 788;

        @AttrRes
        public static final int textAppearanceListItem = 789;

        @AttrRes
        public static final int textAppearanceListItemSecondary = 790;

        @AttrRes
        public static final int textAppearanceListItemSmall = 791;

        @AttrRes
        public static final int textAppearanceOverline = 792;

        @AttrRes
        public static final int textAppearancePopupMenuHeader = 793;

        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 794;

        @AttrRes
        public static final int textAppearanceSearchResultTitle = 795;

        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 796;

        @AttrRes
        public static final int textAppearanceSubtitle1 = 797;

        @AttrRes
        public static final int textAppearanceSubtitle2 = 798;

        @AttrRes
        public static final int textColorAlertDialogListItem = 799;

        @AttrRes
        public static final int textColorSearchUrl = 800;

        @AttrRes
        public static final int textEndPadding = 801;

        @AttrRes
        public static final int textInputLayoutFocusedRectEnabled = 802;

        @AttrRes
        public static final int textInputStyle = 803;

        @AttrRes
        public static final int textLocale = 804;

        @AttrRes
        public static final int textStartPadding = 805;

        /**
         * Part of the second attribute run, so its value (806) lies between 769 and 887 like every
         * name declared after tabTextAppearance.
         */
        @AttrRes
        public static final int theme = 806;

        @AttrRes
        public static final int themeLineHeight = 807;

        @AttrRes
        public static final int thickness = 808;

        @AttrRes
        public static final int thumbColor = 809;

        @AttrRes
        public static final int thumbElevation = 810;

        @AttrRes
        public static final int thumbRadius = 811;

        @AttrRes
        public static final int thumbTextPadding = 812;

        @AttrRes
        public static final int thumbTint = 813;

        @AttrRes
        public static final int thumbTintMode = 814;

        @AttrRes
        public static final int tickColor = 815;

        @AttrRes
        public static final int tickColorActive = 816;

        @AttrRes
        public static final int tickColorInactive = 817;

        @AttrRes
        public static final int tickMark = 818;

        @AttrRes
        public static final int tickMarkTint = 819;

        @AttrRes
        public static final int tickMarkTintMode = 820;

        @AttrRes
        public static final int tint = 821;

        @AttrRes
        public static final int tintMode = 822;

        @AttrRes
        public static final int title = 823;

        @AttrRes
        public static final int titleEnabled = 824;

        @AttrRes
        public static final int titleMargin = 825;

        @AttrRes
        public static final int titleMarginBottom = 826;

        @AttrRes
        public static final int titleMarginEnd = 827;

        @AttrRes
        public static final int titleMarginStart = 828;

        @AttrRes
        public static final int titleMarginTop = 829;

        @AttrRes
        public static final int titleMargins = 830;

        @AttrRes
        public static final int titleTextAppearance = 831;

        @AttrRes
        public static final int titleTextColor = 832;

        @AttrRes
        public static final int titleTextStyle = 833;

        @AttrRes
        public static final int toolbarId = 834;

        @AttrRes
        public static final int toolbarNavigationButtonStyle = 835;

        @AttrRes
        public static final int toolbarStyle = 836;

        @AttrRes
        public static final int tooltipForegroundColor = 837;

        @AttrRes
        public static final int tooltipFrameBackground = 838;

        @AttrRes
        public static final int tooltipStyle = 839;

        @AttrRes
        public static final int tooltipText = 840;

        @AttrRes
        public static final int touchAnchorId = 841;

        @AttrRes
        public static final int touchAnchorSide = 842;

        @AttrRes
        public static final int touchRegionId = 843;

        @AttrRes
        public static final int track = 844;

        @AttrRes
        public static final int trackColor = 845;

        @AttrRes
        public static final int trackColorActive = 846;

        @AttrRes
        public static final int trackColorInactive = 847;

        @AttrRes
        public static final int trackHeight = 848;

        @AttrRes
        public static final int trackTint = 849;

        @AttrRes
        public static final int trackTintMode = 850;

        @AttrRes
        public static final int transitionDisable = 851;

        @AttrRes
        public static final int transitionEasing = 852;

        @AttrRes
        public static final int transitionFlags = 853;

        @AttrRes
        public static final int transitionPathRotate = 854;

        @AttrRes
        public static final int transitionShapeAppearance = 855;

        @AttrRes
        public static final int triggerId = 856;

        @AttrRes
        public static final int triggerReceiver = 857;

        @AttrRes
        public static final int triggerSlack = 858;

        @AttrRes
        public static final int ttcIndex = 859;

        @AttrRes
        public static final int useCompatPadding = 860;

        @AttrRes
        public static final int useMaterialThemeColors = 861;

        @AttrRes
        public static final int values = 862;

        @AttrRes
        public static final int verticalOffset = 863;

        @AttrRes
        public static final int viewInflaterClass = 864;

        @AttrRes
        public static final int visibilityMode = 865;

        @AttrRes
        public static final int visibleCancelView = 866;

        @AttrRes
        public static final int voiceIcon = 867;

        @AttrRes
        public static final int vsReserve = 868;

        @AttrRes
        public static final int warmth = 869;

        @AttrRes
        public static final int waveDecay = 870;

        @AttrRes
        public static final int waveOffset = 871;

        @AttrRes
        public static final int wavePeriod = 872;

        @AttrRes
        public static final int waveShape = 873;

        @AttrRes
        public static final int waveVariesBy = 874;

        @AttrRes
        public static final int windowActionBar = 875;

        @AttrRes
        public static final int windowActionBarOverlay = 876;

        @AttrRes
        public static final int windowActionModeOverlay = 877;

        @AttrRes
        public static final int windowFixedHeightMajor = 878;

        @AttrRes
        public static final int windowFixedHeightMinor = 879;

        @AttrRes
        public static final int windowFixedWidthMajor = 880;

        @AttrRes
        public static final int windowFixedWidthMinor = 881;

        @AttrRes
        public static final int windowMinWidthMajor = 882;

        @AttrRes
        public static final int windowMinWidthMinor = 883;

        @AttrRes
        public static final int windowNoTitle = 884;

        @AttrRes
        public static final int yearSelectedStyle = 885;

        @AttrRes
        public static final int yearStyle = 886;

        /**
         * Ends the attribute range at 887; bool continues without a gap at 888.
         */
        @AttrRes
        public static final int yearTodayStyle = 887;
    }

    public static final class bool {
        /**
         * Its value, 888, is one above yearTodayStyle (887), the last attribute.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs=888;
        @BoolRes
        public static final int abc_allow_stacked_button_bar=889;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps=890;
        /**
         * The last boolean value (891); colors begin at 892.
         */
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps=891;
    }

    public static final class color {
        /**
         * Its value, 892, is one past the last boolean (891).
         */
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
        /**
         * colorAccent (944) comes before cool_grey (947) because the fourth character, 'l', sorts
         * before 'o'. The three color* names therefore take 944 to 946.
         */
        @ColorRes
        public static final int colorAccent=944;
        @ColorRes
        public static final int colorPrimary=945;
        @ColorRes
        public static final int colorPrimaryDark=946;
        @ColorRes
        public static final int cool_grey=947;
        /**
         * Placed by character order like the rest: the digit '8' sorts after the 'c' names and
         * before dark_taupe, giving 948 between cool_grey (947) and dark_taupe (949).
         */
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
        /**
         * halfTransparent (999) sorts after foreground_material_light (998) and before
         * highlighted_text_material_dark (1000), because 'a' comes before 'i' in the second
         * character.
         */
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
        /**
         * light_pink (1004) precedes lightblue (1005) because the underscore (code 95) sorts
         * before 'b' (code 98) at the sixth character.
         */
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
        /**
         * paleGreyFour (1090) precedes pale_grey3 (1091) because uppercase 'G' (code 71) sorts
         * before the underscore (code 95) at the fifth character.
         */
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
        /**
         * The three selector_* names take 1108 to 1110 and sort after
         * secondary_text_disabled_material_light (1107), because at the third character 'l' comes
         * after 'c'.
         */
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
        /**
         * white (1128) precedes white_two (1129) because a name that is a prefix of another sorts
         * first.
         */
        @ColorRes
        public static final int white=1128;
        /**
         * The last color value, 1129; dimensions start at 1130.
         */
        @ColorRes
        public static final int white_two=1129;
    }

    public static final class dimen {
        /**
         * Its value, 1130, is one past white_two (1129), the last color.
         */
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

        /**
         * action_bar_size (1208) follows the abc_* block because the third character, 't', sorts
         * after 'c'.
         */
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
         * The last dimension value, 1226. No constant in R2 uses 1227 through 2215, a stretch of
         * 989 numbers, and drawables resume at 2216.
         */
        @DimenRes
        public static final int design_bottom_navigation_active_item_min_width=1226;
    }

    public static final class drawable {
        /**
         * Starts the drawable range at 2216, not 1227, so the drawable numbers sit 990 above the
         * last dimension.
         */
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

        /**
         * The two avd_* names (2302, 2303) follow abc_vector_test (2301): at the second character,
         * 'v' sorts after 'b'.
         */
        @DrawableRes
        public static final int avd_hide_password=2302;

        @DrawableRes
        public static final int avd_show_password=2303;

        /**
         * The bg_* family takes 2304 to 2311, in character order: "bg_4_..." sorts before
         * "bg_d8..." and "bg_white...", because the digit '4' comes before letters.
         */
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

        /**
         * The selector_* drawables run 2374 to 2377. selector_16_* sorts before selector_4_*
         * because the characters are compared one by one, and '1' comes before '4', whatever the
         * numbers are.
         */
        @DrawableRes
        public static final int selector_16_a9a9a9_lg=2374;

        @DrawableRes
        public static final int selector_16_orange_lg=2375;

        @DrawableRes
        public static final int selector_4_white_orange=2376;

        @DrawableRes
        public static final int selector_choose_poi=2377;

        /**
         * shape_16_* (2378 to 2380) precedes shape_17_pgf (2381), because after "shape_1", '6'
         * sorts before '7'.
         */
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
         * The highest drawable value; the id range begins directly above it.
         */
        @DrawableRes
        public static final int tooltip_frame_light=2390;
    }

    /**
     * The ids the module's views bind (no piece held them): numbered on from the last drawable,
     * 2390, in name order.
     */
    public static final class id {
        @IdRes
        public static final int empty_view = 2391;
        @IdRes
        public static final int img_location = 2392;
        @IdRes
        public static final int img_marker = 2393;
        @IdRes
        public static final int img_selector = 2394;
        @IdRes
        public static final int img_shadow = 2395;
        /**
         * map (2396) sorts between img_shadow (2395) and marker (2397), because "map" and "marker"
         * differ at the third character, 'p' against 'r'.
         */
        @IdRes
        public static final int map = 2396;
        @IdRes
        public static final int marker = 2397;
        @IdRes
        public static final int recycler_poi = 2398;
        @IdRes
        public static final int recycler_suggestion = 2399;
        @IdRes
        public static final int search_bar = 2400;
        @IdRes
        public static final int tv_search = 2401;
        @IdRes
        public static final int tv_snippet = 2402;
        /**
         * The last id value, 2403. No constant in R2 uses 2404 through 2976, a stretch of 573
         * numbers, before the first string.
         */
        @IdRes
        public static final int tv_title = 2403;
    }

    /**
     * The strings the module binds (no piece held them): numbered up to 2981, just below the first
     * style, 2982, in name order.
     */
    public static final class string {
        @StringRes
        public static final int hintInputAddress = 2977;
        @StringRes
        public static final int permissionLocationDescription = 2978;
        @StringRes
        public static final int permissionMapAlert = 2979;
        @StringRes
        public static final int permissionPhoneStateDescription = 2980;
        /**
         * At 2981 it is the highest string value; AlertDialog_AppCompat already holds 2982, so the
         * string and style ranges touch without overlapping.
         */
        @StringRes
        public static final int permissionWriteOrReadDescription = 2981;
    }

    public static final class style {
        /**
         * Its value, 2982, is one above the last string (2981).
         */
        @StyleRes
        public static final int AlertDialog_AppCompat = 2982;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 2983;
        @StyleRes
        public static final int AndroidThemeColorAccentYellow = 2984;
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 2985;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 2986;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 2987;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 2988;
        @StyleRes
        public static final int Animation_MaterialComponents_BottomSheetDialog = 2989;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 2990;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 2991;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 2992;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 2993;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 2994;
        @StyleRes
        public static final int Base_CardView = 2995;
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2996;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 2997;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2998;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2999;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3000;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 3001;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 3002;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 3003;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 3004;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 3005;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 3006;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 3007;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 3008;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 3009;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 3010;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 3011;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 3012;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3013;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3014;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3015;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 3016;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3017;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 3018;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 3019;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3020;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3021;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 3022;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3023;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 3024;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3025;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 3026;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3027;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 3028;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3029;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3030;
        /**
         * The next five fields, up to ActionMode_Title (3035), keep the pattern that each value is
         * one more than the one declared before it. The run breaks right after that.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=3031;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=3032;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=3033;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=3034;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=3035;

        /**
         * Declared right after ActionMode_Title (3035) but numbered 3041. In character order the
         * Button, Button_* and DropDownItem names come before PopupMenu_*, so they hold 3036 to
         * 3040 further down.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=3041;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=3042;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=3043;

        /**
         * Takes 3036, one past ActionMode_Title (3035), even though three PopupMenu fields
         * numbered 3041 to 3043 are declared above it.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button=3036;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=3037;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=3038;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=3039;

        /**
         * DropDownItem takes 3040, the last number before the PopupMenu block's 3041 to 3043.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=3040;

        /**
         * Switch resumes at 3044, one past PopupMenu_Small (3043). From here each declared value
         * again follows the one before it.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch=3044;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=3045;

        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Badge=3046;

        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Button=3047;

        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Headline6=3048;

        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2=3049;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=3050;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=3051;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=3052;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat=3053;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar=3054;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark=3055;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=3056;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog=3057;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=3058;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light=3059;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog=3060;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=3061;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=3062;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=3063;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=3064;

        @StyleRes
        public static final int Base_Theme_AppCompat=3065;

        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu=3066;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog=3067;

        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge=3068;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert=3069;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize=3070;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth=3071;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light=3072;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar=3073;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog=3074;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=3075;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert=3076;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=3077;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=3078;

        @StyleRes
        public static final int Base_Theme_MaterialComponents=3079;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Bridge=3080;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_CompactMenu=3081;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog=3082;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge=3083;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Alert=3084;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge=3085;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=3086;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=3087;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light=3088;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Bridge=3089;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=3090;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=3091;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog=3092;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=3093;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=3094;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=3095;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=3096;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=3097;

        /**
         * The Base_V14 to Base_V28 names, 3098 to 3127, keep character order. "V14" and "V21" come
         * before "V22", "V23", "V26" and "V28", and all of these come before "V7" (3128 to 3135),
         * because '1' and '2' sort before '7'.
         */
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=3098;

        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=3099;

        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=3100;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents=3101;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Bridge=3102;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog=3103;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=3104;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light=3105;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=3106;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=3107;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=3108;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=3109;

        @StyleRes
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=3110;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat=3111;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Dialog=3112;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light=3113;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light_Dialog=3114;

        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents=3115;

        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Dialog=3116;

        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light=3117;

        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=3118;

        @StyleRes
        public static final int Base_V22_Theme_AppCompat=3119;

        @StyleRes
        public static final int Base_V22_Theme_AppCompat_Light=3120;

        @StyleRes
        public static final int Base_V23_Theme_AppCompat=3121;

        @StyleRes
        public static final int Base_V23_Theme_AppCompat_Light=3122;

        @StyleRes
        public static final int Base_V26_Theme_AppCompat=3123;

        @StyleRes
        public static final int Base_V26_Theme_AppCompat_Light=3124;

        @StyleRes
        public static final int Base_V26_Widget_AppCompat_Toolbar=3125;

        @StyleRes
        public static final int Base_V28_Theme_AppCompat=3126;

        @StyleRes
        public static final int Base_V28_Theme_AppCompat_Light=3127;

        @StyleRes
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=3128;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat=3129;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Dialog=3130;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light=3131;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light_Dialog=3132;

        @StyleRes
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=3133;

        @StyleRes
        public static final int Base_V7_Widget_AppCompat_EditText=3134;

        @StyleRes
        public static final int Base_V7_Widget_AppCompat_Toolbar=3135;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar=3136;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_Solid=3137;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabBar=3138;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabText=3139;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabView=3140;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton=3141;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode=3142;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_Overflow=3143;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionMode=3144;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActivityChooserView=3145;

        @StyleRes
        public static final int Base_Widget_AppCompat_AutoCompleteTextView=3146;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button=3147;

        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar=3148;

        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=3149;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless=3150;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored=3151;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=3152;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Colored=3153;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Small=3154;

        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=3155;

        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=3156;

        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_Switch=3157;

        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle=3158;

        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=3159;

        @StyleRes
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner=3160;

        @StyleRes
        public static final int Base_Widget_AppCompat_EditText=3161;

        @StyleRes
        public static final int Base_Widget_AppCompat_ImageButton=3162;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar=3163;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=3164;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=3165;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=3166;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=3167;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=3168;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu=3169;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=3170;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListMenuView=3171;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListPopupWindow=3172;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListView=3173;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_DropDown=3174;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_Menu=3175;

        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu=3176;

        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow=3177;

        @StyleRes
        public static final int Base_Widget_AppCompat_PopupWindow=3178;

        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar=3179;

        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=3180;

        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar=3181;

        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Indicator=3182;

        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Small=3183;

        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView=3184;

        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView_ActionBar=3185;

        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar=3186;

        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar_Discrete=3187;

        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner=3188;

        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner_Underlined=3189;

        @StyleRes
        public static final int Base_Widget_AppCompat_TextView=3190;

        @StyleRes
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem=3191;

        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar=3192;

        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=3193;

        @StyleRes
        public static final int Base_Widget_Design_TabLayout=3194;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=3195;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_CheckedTextView=3196;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_Chip=3197;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu=3198;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=3199;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=3200;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=3201;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_Slider=3202;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputEditText=3203;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputLayout=3204;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_TextView=3205;

        /**
         * CardView (3206) follows the Base_* block, because 'C' sorts after 'B' at the first
         * character.
         */
        @StyleRes
        public static final int CardView=3206;

        @StyleRes
        public static final int CardView_Dark=3207;

        @StyleRes
        public static final int CardView_Light=3208;

        @StyleRes
        public static final int EasyPermissions=3209;

        @StyleRes
        public static final int EasyPermissions_Transparent=3210;

        @StyleRes
        public static final int EmptyTheme=3211;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents=3212;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text=3213;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=3214;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=3215;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=3216;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=3217;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=3218;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=3219;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text=3220;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=3221;

        @StyleRes
        public static final int Platform_AppCompat=3222;

        @StyleRes
        public static final int Platform_AppCompat_Light=3223;

        @StyleRes
        public static final int Platform_MaterialComponents=3224;

        @StyleRes
        public static final int Platform_MaterialComponents_Dialog=3225;

        @StyleRes
        public static final int Platform_MaterialComponents_Light=3226;

        @StyleRes
        public static final int Platform_MaterialComponents_Light_Dialog=3227;

        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat=3228;

        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Dark=3229;

        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Light=3230;

        @StyleRes
        public static final int Platform_V21_AppCompat=3231;

        @StyleRes
        public static final int Platform_V21_AppCompat_Light=3232;

        @StyleRes
        public static final int Platform_V25_AppCompat=3233;

        @StyleRes
        public static final int Platform_V25_AppCompat_Light=3234;

        @StyleRes
        public static final int Platform_Widget_AppCompat_Spinner=3235;

        @StyleRes
        public static final int PopupAnimation=3236;

        @StyleRes
        public static final int RtlOverlay_DialogWindowTitle_AppCompat=3237;

        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=3238;

        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=3239;

        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=3240;

        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=3241;

        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=3242;

        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=3243;

        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=3244;

        /**
         * The last style value, 3245. No constant in R2 uses 3246 through 3970, a stretch of 725
         * numbers, before the styleable range.
         */
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=3245;
    }

    public static final class styleable {
        /**
         * Starts the styleable range at 3971, 726 above the last style (3245).
         */
        @StyleableRes
        public static final int Badge_maxCharacterCount = 3971;
        @StyleableRes
        public static final int Badge_number = 3972;
        @StyleableRes
        public static final int Badge_verticalOffset = 3973;
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 3974;
        @StyleableRes
        public static final int BottomAppBar_elevation = 3975;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 3976;
        @StyleableRes
        public static final int BottomAppBar_fabAnimationMode = 3977;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 3978;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3979;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 3980;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 3981;
        @StyleableRes
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 3982;
        @StyleableRes
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 3983;
        @StyleableRes
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 3984;
        @StyleableRes
        public static final int BottomNavigationView_backgroundTint = 3985;
        @StyleableRes
        public static final int BottomNavigationView_elevation = 3986;
        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 3987;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 3988;
        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 3989;
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 3990;
        @StyleableRes
        public static final int BottomNavigationView_itemRippleColor = 3991;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 3992;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 3993;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 3994;
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 3995;
        @StyleableRes
        public static final int BottomNavigationView_menu = 3996;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_android_elevation = 3997;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_backgroundTint = 3998;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 3999;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 4000;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4001;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 4002;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 4003;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4004;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 4005;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4006;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 4007;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 4008;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 4009;
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 4010;
        @StyleableRes
        public static final int Capability_queryPatterns = 4011;
        @StyleableRes
        public static final int Capability_shortcutMatchRequired = 4012;
        @StyleableRes
        public static final int CardView_android_minHeight = 4013;
        @StyleableRes
        public static final int CardView_android_minWidth = 4014;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 4015;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 4016;
        @StyleableRes
        public static final int CardView_cardElevation = 4017;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 4018;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 4019;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 4020;
        @StyleableRes
        public static final int CardView_contentPadding = 4021;
        @StyleableRes
        public static final int CardView_contentPaddingBottom = 4022;
        @StyleableRes
        public static final int CardView_contentPaddingLeft = 4023;
        @StyleableRes
        public static final int CardView_contentPaddingRight = 4024;
        @StyleableRes
        public static final int CardView_contentPaddingTop = 4025;
        @StyleableRes
        public static final int Chip_android_checkable = 4026;
        @StyleableRes
        public static final int Chip_android_ellipsize = 4027;
        @StyleableRes
        public static final int Chip_android_maxWidth = 4028;
        @StyleableRes
        public static final int Chip_android_text = 4029;
        @StyleableRes
        public static final int Chip_android_textAppearance = 4030;
        @StyleableRes
        public static final int Chip_android_textColor = 4031;
        @StyleableRes
        public static final int Chip_checkedIcon = 4032;
        @StyleableRes
        public static final int Chip_checkedIconEnabled = 4033;
        @StyleableRes
        public static final int Chip_checkedIconTint = 4034;
        @StyleableRes
        public static final int Chip_checkedIconVisible = 4035;
        @StyleableRes
        public static final int Chip_chipBackgroundColor = 4036;
        @StyleableRes
        public static final int Chip_chipCornerRadius = 4037;
        @StyleableRes
        public static final int Chip_chipEndPadding = 4038;
        @StyleableRes
        public static final int Chip_chipIcon = 4039;
        @StyleableRes
        public static final int Chip_chipIconEnabled = 4040;
        @StyleableRes
        public static final int Chip_chipIconSize = 4041;
        @StyleableRes
        public static final int Chip_chipIconTint = 4042;
        @StyleableRes
        public static final int Chip_chipIconVisible = 4043;
        @StyleableRes
        public static final int Chip_chipMinHeight = 4044;
        @StyleableRes
        public static final int Chip_chipMinTouchTargetSize = 4045;
        @StyleableRes
        public static final int Chip_chipStartPadding = 4046;
        @StyleableRes
        public static final int Chip_chipStrokeColor = 4047;
        @StyleableRes
        public static final int Chip_chipStrokeWidth = 4048;
        @StyleableRes
        public static final int Chip_chipSurfaceColor = 4049;
        @StyleableRes
        public static final int Chip_closeIcon = 4050;
        @StyleableRes
        public static final int Chip_closeIconEnabled = 4051;
        @StyleableRes
        public static final int Chip_closeIconEndPadding = 4052;
        @StyleableRes
        public static final int Chip_closeIconSize = 4053;
        @StyleableRes
        public static final int Chip_closeIconStartPadding = 4054;
        @StyleableRes
        public static final int Chip_closeIconTint = 4055;
        @StyleableRes
        public static final int Chip_closeIconVisible = 4056;
        @StyleableRes
        public static final int Chip_ensureMinTouchTargetSize = 4057;
        @StyleableRes
        public static final int Chip_hideMotionSpec = 4058;
        @StyleableRes
        public static final int Chip_iconEndPadding = 4059;
        @StyleableRes
        public static final int Chip_iconStartPadding = 4060;
        @StyleableRes
        public static final int Chip_rippleColor = 4061;
        @StyleableRes
        public static final int Chip_shapeAppearance = 4062;
        @StyleableRes
        public static final int Chip_shapeAppearanceOverlay = 4063;
        @StyleableRes
        public static final int Chip_showMotionSpec = 4064;
        @StyleableRes
        public static final int Chip_textEndPadding = 4065;
        @StyleableRes
        public static final int Chip_textStartPadding = 4066;
        /**
         * ChipGroup (4067 to 4073) follows all Chip_* values (4026 to 4066), because "Chip" is a
         * prefix of "ChipGroup" and sorts first.
         */
        @StyleableRes
        public static final int ChipGroup_checkedChip = 4067;
        @StyleableRes
        public static final int ChipGroup_chipSpacing = 4068;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 4069;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 4070;
        @StyleableRes
        public static final int ChipGroup_selectionRequired = 4071;
        @StyleableRes
        public static final int ChipGroup_singleLine = 4072;
        @StyleableRes
        public static final int ChipGroup_singleSelection = 4073;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4074;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4075;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 4076;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 4077;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 4078;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4079;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4080;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4081;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4082;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4083;
        @StyleableRes
        public static final int CollapsingToolbarLayout_maxLines = 4084;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4085;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4086;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 4087;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 4088;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 4089;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 4090;
        /**
         * CollapsingToolbarLayout_Layout (4091, 4092) is numbered after every
         * CollapsingToolbarLayout_* attribute (4074 to 4090), so the shorter group finishes before
         * the longer group that extends its name.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4091;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4092;
        @StyleableRes
        public static final int ColorStateListItem_alpha = 4093;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 4094;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 4095;
        @StyleableRes
        public static final int CompoundButton_android_button = 4096;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 4097;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 4098;
        /**
         * Ends the first styleable run at 4099. No constant in R2 uses 4100 through 4209, a
         * stretch of 110 numbers.
         */
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 4099;
        /**
         * Starts the second styleable run at 4210. Within ConstraintLayout_Layout, the android_*
         * attributes take the lowest numbers (4210 to 4223), before barrierAllowsGoneWidgets
         * (4224).
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_elevation = 4210;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 4211;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 4212;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 4213;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 4214;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 4215;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_padding = 4216;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingBottom = 4217;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingEnd = 4218;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingLeft = 4219;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingRight = 4220;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingStart = 4221;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingTop = 4222;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_visibility = 4223;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4224;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 4225;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierMargin = 4226;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 4227;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 4228;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4229;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 4230;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 4231;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 4232;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 4233;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 4234;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 4235;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 4236;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 4237;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 4238;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 4239;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 4240;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 4241;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 4242;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 4243;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 4244;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalBias = 4245;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalGap = 4246;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 4247;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_wrapMode = 4248;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layoutDescription = 4249;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4250;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4251;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4252;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4253;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4254;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4255;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4256;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 4257;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4258;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4259;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4260;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4261;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4262;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4263;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4264;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4265;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4266;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4267;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4268;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4269;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4270;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4271;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4272;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4273;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4274;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4275;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 4276;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4277;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4278;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4279;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4280;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTag = 4281;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 4282;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4283;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4284;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4285;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4286;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4287;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4288;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4289;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4290;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4291;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4292;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4293;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4294;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4295;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4296;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4297;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4298;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4299;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4300;
        /**
         * ConstraintLayout_placeholder (4301, 4302) follows ConstraintLayout_Layout (ending 4300),
         * and ConstraintSet (from 4303) follows it, in character order of the group names.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 4301;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 4302;
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 4303;
        @StyleableRes
        public static final int ConstraintSet_android_elevation = 4304;
        @StyleableRes
        public static final int ConstraintSet_android_id = 4305;
        @StyleableRes
        public static final int ConstraintSet_android_layout_height = 4306;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom = 4307;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd = 4308;
        /**
         * Ends the second styleable run at 4309. No constant in R2 uses 4310 through 4442, a
         * stretch of 133 numbers.
         */
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft = 4309;
        /**
         * Starts the third styleable run at 4443. This run continues without gaps to the end of
         * the class at 5161.
         */
        @StyleableRes
        public static final int EmptyResultView_emptyDrawable = 4443;
        @StyleableRes
        public static final int EmptyResultView_emptyLayoutColor = 4444;
        @StyleableRes
        public static final int EmptyResultView_emptyVerticalBias = 4445;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_elevation = 4446;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 4447;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 4448;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_showMotionSpec = 4449;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 4450;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 4451;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 4452;
        @StyleableRes
        public static final int FloatingActionButton_android_enabled = 4453;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTint = 4454;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTintMode = 4455;
        @StyleableRes
        public static final int FloatingActionButton_borderWidth = 4456;
        @StyleableRes
        public static final int FloatingActionButton_elevation = 4457;
        @StyleableRes
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 4458;
        @StyleableRes
        public static final int FloatingActionButton_fabCustomSize = 4459;
        @StyleableRes
        public static final int FloatingActionButton_fabSize = 4460;
        @StyleableRes
        public static final int FloatingActionButton_hideMotionSpec = 4461;
        @StyleableRes
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 4462;
        @StyleableRes
        public static final int FloatingActionButton_maxImageSize = 4463;
        @StyleableRes
        public static final int FloatingActionButton_pressedTranslationZ = 4464;
        @StyleableRes
        public static final int FloatingActionButton_rippleColor = 4465;
        @StyleableRes
        public static final int FloatingActionButton_shapeAppearance = 4466;
        @StyleableRes
        public static final int FloatingActionButton_shapeAppearanceOverlay = 4467;
        @StyleableRes
        public static final int FloatingActionButton_showMotionSpec = 4468;
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 4469;
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4470;
        @StyleableRes
        public static final int FlowLayout_itemSpacing = 4471;
        @StyleableRes
        public static final int FlowLayout_lineSpacing = 4472;
        /**
         * FontFamily (4473 to 4479) comes before FontFamilyFont (4480 to 4489), because the
         * shorter group name sorts first.
         */
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 4473;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 4474;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 4475;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 4476;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 4477;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 4478;
        @StyleableRes
        public static final int FontFamily_fontProviderSystemFontFamily = 4479;
        /**
         * Inside FontFamilyFont the android_* attributes (4480 to 4484) come before the plain ones
         * (4485 to 4489), because "android_" sorts before "font" and "ttcIndex".
         */
        @StyleableRes
        public static final int FontFamilyFont_android_font = 4480;
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 4481;
        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 4482;
        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 4483;
        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 4484;
        @StyleableRes
        public static final int FontFamilyFont_font = 4485;
        @StyleableRes
        public static final int FontFamilyFont_fontStyle = 4486;
        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 4487;
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 4488;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 4489;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 4490;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 4491;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 4492;
        @StyleableRes
        public static final int GradientColor_android_centerColor = 4493;
        @StyleableRes
        public static final int GradientColor_android_centerX = 4494;
        @StyleableRes
        public static final int GradientColor_android_centerY = 4495;
        @StyleableRes
        public static final int GradientColor_android_endColor = 4496;
        @StyleableRes
        public static final int GradientColor_android_endX = 4497;
        @StyleableRes
        public static final int GradientColor_android_endY = 4498;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 4499;
        @StyleableRes
        public static final int GradientColor_android_startColor = 4500;
        @StyleableRes
        public static final int GradientColor_android_startX = 4501;
        @StyleableRes
        public static final int GradientColor_android_startY = 4502;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 4503;
        @StyleableRes
        public static final int GradientColor_android_type = 4504;
        @StyleableRes
        public static final int GradientColorItem_android_color = 4505;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 4506;
        @StyleableRes
        public static final int ImageFilterView_altSrc = 4507;
        @StyleableRes
        public static final int ImageFilterView_brightness = 4508;
        @StyleableRes
        public static final int ImageFilterView_contrast = 4509;
        @StyleableRes
        public static final int ImageFilterView_crossfade = 4510;
        @StyleableRes
        public static final int ImageFilterView_overlay = 4511;
        @StyleableRes
        public static final int ImageFilterView_round = 4512;
        @StyleableRes
        public static final int ImageFilterView_roundPercent = 4513;
        @StyleableRes
        public static final int ImageFilterView_saturation = 4514;
        @StyleableRes
        public static final int ImageFilterView_warmth = 4515;
        @StyleableRes
        public static final int Insets_paddingBottomSystemWindowInsets = 4516;
        @StyleableRes
        public static final int Insets_paddingLeftSystemWindowInsets = 4517;
        @StyleableRes
        public static final int Insets_paddingRightSystemWindowInsets = 4518;
        @StyleableRes
        public static final int KeyAttribute_android_alpha = 4519;
        @StyleableRes
        public static final int KeyAttribute_android_elevation = 4520;
        @StyleableRes
        public static final int KeyAttribute_android_rotation = 4521;
        @StyleableRes
        public static final int KeyAttribute_android_rotationX = 4522;
        @StyleableRes
        public static final int KeyAttribute_android_rotationY = 4523;
        @StyleableRes
        public static final int KeyAttribute_android_scaleX = 4524;
        @StyleableRes
        public static final int KeyAttribute_android_scaleY = 4525;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotX = 4526;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotY = 4527;
        @StyleableRes
        public static final int KeyAttribute_android_translationX = 4528;
        @StyleableRes
        public static final int KeyAttribute_android_translationY = 4529;
        @StyleableRes
        public static final int KeyAttribute_android_translationZ = 4530;
        @StyleableRes
        public static final int KeyAttribute_curveFit = 4531;
        @StyleableRes
        public static final int KeyAttribute_framePosition = 4532;
        @StyleableRes
        public static final int KeyAttribute_motionProgress = 4533;
        @StyleableRes
        public static final int KeyAttribute_motionTarget = 4534;
        @StyleableRes
        public static final int KeyAttribute_transitionEasing = 4535;
        @StyleableRes
        public static final int KeyAttribute_transitionPathRotate = 4536;
        @StyleableRes
        public static final int KeyCycle_android_alpha = 4537;
        @StyleableRes
        public static final int KeyCycle_android_elevation = 4538;
        @StyleableRes
        public static final int KeyCycle_android_rotation = 4539;
        @StyleableRes
        public static final int KeyCycle_android_rotationX = 4540;
        @StyleableRes
        public static final int KeyCycle_android_rotationY = 4541;
        @StyleableRes
        public static final int KeyCycle_android_scaleX = 4542;
        @StyleableRes
        public static final int KeyCycle_android_scaleY = 4543;
        @StyleableRes
        public static final int KeyCycle_android_translationX = 4544;
        @StyleableRes
        public static final int KeyCycle_android_translationY = 4545;
        @StyleableRes
        public static final int KeyCycle_android_translationZ = 4546;
        @StyleableRes
        public static final int KeyCycle_curveFit = 4547;
        @StyleableRes
        public static final int KeyCycle_framePosition = 4548;
        @StyleableRes
        public static final int KeyCycle_motionProgress = 4549;
        @StyleableRes
        public static final int KeyCycle_motionTarget = 4550;
        @StyleableRes
        public static final int KeyCycle_transitionEasing = 4551;
        @StyleableRes
        public static final int KeyCycle_transitionPathRotate = 4552;
        @StyleableRes
        public static final int KeyCycle_waveOffset = 4553;
        @StyleableRes
        public static final int KeyCycle_wavePeriod = 4554;
        @StyleableRes
        public static final int KeyCycle_waveShape = 4555;
        @StyleableRes
        public static final int KeyCycle_waveVariesBy = 4556;
        @StyleableRes
        public static final int KeyPosition_curveFit = 4557;
        @StyleableRes
        public static final int KeyPosition_drawPath = 4558;
        @StyleableRes
        public static final int KeyPosition_framePosition = 4559;
        @StyleableRes
        public static final int KeyPosition_keyPositionType = 4560;
        @StyleableRes
        public static final int KeyPosition_motionTarget = 4561;
        @StyleableRes
        public static final int KeyPosition_pathMotionArc = 4562;
        @StyleableRes
        public static final int KeyPosition_percentHeight = 4563;
        @StyleableRes
        public static final int KeyPosition_percentWidth = 4564;
        @StyleableRes
        public static final int KeyPosition_percentX = 4565;
        @StyleableRes
        public static final int KeyPosition_percentY = 4566;
        @StyleableRes
        public static final int KeyPosition_sizePercent = 4567;
        @StyleableRes
        public static final int KeyPosition_transitionEasing = 4568;
        @StyleableRes
        public static final int KeyTimeCycle_android_alpha = 4569;
        @StyleableRes
        public static final int KeyTimeCycle_android_elevation = 4570;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotation = 4571;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationX = 4572;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationY = 4573;
        @StyleableRes
        public static final int KeyTimeCycle_android_scaleX = 4574;
        @StyleableRes
        public static final int KeyTimeCycle_android_scaleY = 4575;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationX = 4576;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationY = 4577;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationZ = 4578;
        @StyleableRes
        public static final int KeyTimeCycle_curveFit = 4579;
        @StyleableRes
        public static final int KeyTimeCycle_framePosition = 4580;
        @StyleableRes
        public static final int KeyTimeCycle_motionProgress = 4581;
        @StyleableRes
        public static final int KeyTimeCycle_motionTarget = 4582;
        @StyleableRes
        public static final int KeyTimeCycle_transitionEasing = 4583;
        @StyleableRes
        public static final int KeyTimeCycle_transitionPathRotate = 4584;
        @StyleableRes
        public static final int KeyTimeCycle_waveDecay = 4585;
        @StyleableRes
        public static final int KeyTimeCycle_waveOffset = 4586;
        @StyleableRes
        public static final int KeyTimeCycle_wavePeriod = 4587;
        @StyleableRes
        public static final int KeyTimeCycle_waveShape = 4588;
        @StyleableRes
        public static final int KeyTrigger_framePosition = 4589;
        @StyleableRes
        public static final int KeyTrigger_motionTarget = 4590;
        @StyleableRes
        public static final int KeyTrigger_motion_postLayoutCollision = 4591;
        @StyleableRes
        public static final int KeyTrigger_motion_triggerOnCollision = 4592;
        @StyleableRes
        public static final int KeyTrigger_onCross = 4593;
        @StyleableRes
        public static final int KeyTrigger_onNegativeCross = 4594;
        @StyleableRes
        public static final int KeyTrigger_onPositiveCross = 4595;
        @StyleableRes
        public static final int KeyTrigger_triggerId = 4596;
        @StyleableRes
        public static final int KeyTrigger_triggerReceiver = 4597;
        @StyleableRes
        public static final int KeyTrigger_triggerSlack = 4598;
        @StyleableRes
        public static final int Layout_android_layout_height = 4599;
        @StyleableRes
        public static final int Layout_android_layout_marginBottom = 4600;
        @StyleableRes
        public static final int Layout_android_layout_marginEnd = 4601;
        @StyleableRes
        public static final int Layout_android_layout_marginLeft = 4602;
        @StyleableRes
        public static final int Layout_android_layout_marginRight = 4603;
        @StyleableRes
        public static final int Layout_android_layout_marginStart = 4604;
        @StyleableRes
        public static final int Layout_android_layout_marginTop = 4605;
        @StyleableRes
        public static final int Layout_android_layout_width = 4606;
        @StyleableRes
        public static final int Layout_android_orientation = 4607;
        @StyleableRes
        public static final int Layout_barrierAllowsGoneWidgets = 4608;
        @StyleableRes
        public static final int Layout_barrierDirection = 4609;
        @StyleableRes
        public static final int Layout_barrierMargin = 4610;
        @StyleableRes
        public static final int Layout_chainUseRtl = 4611;
        @StyleableRes
        public static final int Layout_constraint_referenced_ids = 4612;
        @StyleableRes
        public static final int Layout_constraint_referenced_tags = 4613;
        @StyleableRes
        public static final int Layout_layout_constrainedHeight = 4614;
        @StyleableRes
        public static final int Layout_layout_constrainedWidth = 4615;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_creator = 4616;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 4617;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_creator = 4618;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_toBottomOf = 4619;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_toTopOf = 4620;
        @StyleableRes
        public static final int Layout_layout_constraintCircle = 4621;
        @StyleableRes
        public static final int Layout_layout_constraintCircleAngle = 4622;
        @StyleableRes
        public static final int Layout_layout_constraintCircleRadius = 4623;
        @StyleableRes
        public static final int Layout_layout_constraintDimensionRatio = 4624;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toEndOf = 4625;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toStartOf = 4626;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_begin = 4627;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_end = 4628;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_percent = 4629;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_default = 4630;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_max = 4631;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_min = 4632;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_percent = 4633;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_bias = 4634;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_chainStyle = 4635;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_weight = 4636;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_creator = 4637;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toLeftOf = 4638;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toRightOf = 4639;
        @StyleableRes
        public static final int Layout_layout_constraintRight_creator = 4640;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toLeftOf = 4641;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toRightOf = 4642;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toEndOf = 4643;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toStartOf = 4644;
        @StyleableRes
        public static final int Layout_layout_constraintTop_creator = 4645;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toBottomOf = 4646;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toTopOf = 4647;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_bias = 4648;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_chainStyle = 4649;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_weight = 4650;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_default = 4651;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_max = 4652;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_min = 4653;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_percent = 4654;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteX = 4655;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteY = 4656;
        @StyleableRes
        public static final int Layout_layout_goneMarginBottom = 4657;
        @StyleableRes
        public static final int Layout_layout_goneMarginEnd = 4658;
        @StyleableRes
        public static final int Layout_layout_goneMarginLeft = 4659;
        @StyleableRes
        public static final int Layout_layout_goneMarginRight = 4660;
        @StyleableRes
        public static final int Layout_layout_goneMarginStart = 4661;
        @StyleableRes
        public static final int Layout_layout_goneMarginTop = 4662;
        @StyleableRes
        public static final int Layout_maxHeight = 4663;
        @StyleableRes
        public static final int Layout_maxWidth = 4664;
        @StyleableRes
        public static final int Layout_minHeight = 4665;
        @StyleableRes
        public static final int Layout_minWidth = 4666;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 4667;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4668;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 4669;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 4670;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 4671;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 4672;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 4673;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 4674;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 4675;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4676;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 4677;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 4678;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 4679;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4680;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 4681;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetBottom = 4682;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetEnd = 4683;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetStart = 4684;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetTop = 4685;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 4686;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 4687;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 4688;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 4689;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 4690;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_android_inputType = 4691;
        /**
         * Declared before MaterialButton but numbered 4713 to 4715. The values sort by group name,
         * so all of MaterialButton (4692 to 4712) is numbered first and ToggleGroup follows.
         */
        @StyleableRes
        public static final int MaterialButtonToggleGroup_checkedButton = 4713;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_selectionRequired = 4714;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_singleSelection = 4715;
        /**
         * Takes 4692, one past MaterialAutoCompleteTextView_android_inputType (4691). Its 21
         * attributes end at strokeWidth (4712).
         */
        @StyleableRes
        public static final int MaterialButton_android_background = 4692;
        @StyleableRes
        public static final int MaterialButton_android_checkable = 4693;
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 4694;
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 4695;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 4696;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 4697;
        @StyleableRes
        public static final int MaterialButton_backgroundTint = 4698;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 4699;
        @StyleableRes
        public static final int MaterialButton_cornerRadius = 4700;
        @StyleableRes
        public static final int MaterialButton_elevation = 4701;
        @StyleableRes
        public static final int MaterialButton_icon = 4702;
        @StyleableRes
        public static final int MaterialButton_iconGravity = 4703;
        @StyleableRes
        public static final int MaterialButton_iconPadding = 4704;
        @StyleableRes
        public static final int MaterialButton_iconSize = 4705;
        @StyleableRes
        public static final int MaterialButton_iconTint = 4706;
        @StyleableRes
        public static final int MaterialButton_iconTintMode = 4707;
        @StyleableRes
        public static final int MaterialButton_rippleColor = 4708;
        @StyleableRes
        public static final int MaterialButton_shapeAppearance = 4709;
        @StyleableRes
        public static final int MaterialButton_shapeAppearanceOverlay = 4710;
        @StyleableRes
        public static final int MaterialButton_strokeColor = 4711;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 4712;
        /**
         * MaterialCalendar continues at 4716, one past MaterialButtonToggleGroup_singleSelection
         * (4715), which is declared earlier in the source.
         */
        @StyleableRes
        public static final int MaterialCalendar_android_windowFullscreen = 4716;
        @StyleableRes
        public static final int MaterialCalendar_dayInvalidStyle = 4717;
        @StyleableRes
        public static final int MaterialCalendar_daySelectedStyle = 4718;
        @StyleableRes
        public static final int MaterialCalendar_dayStyle = 4719;
        @StyleableRes
        public static final int MaterialCalendar_dayTodayStyle = 4720;
        @StyleableRes
        public static final int MaterialCalendar_rangeFillColor = 4721;
        @StyleableRes
        public static final int MaterialCalendar_yearSelectedStyle = 4722;
        @StyleableRes
        public static final int MaterialCalendar_yearStyle = 4723;
        @StyleableRes
        public static final int MaterialCalendar_yearTodayStyle = 4724;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetBottom = 4725;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetLeft = 4726;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetRight = 4727;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetTop = 4728;
        @StyleableRes
        public static final int MaterialCalendarItem_itemFillColor = 4729;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearance = 4730;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 4731;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeColor = 4732;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeWidth = 4733;
        @StyleableRes
        public static final int MaterialCalendarItem_itemTextColor = 4734;
        @StyleableRes
        public static final int MaterialCardView_android_checkable = 4735;
        @StyleableRes
        public static final int MaterialCardView_cardForegroundColor = 4736;
        @StyleableRes
        public static final int MaterialCardView_checkedIcon = 4737;
        @StyleableRes
        public static final int MaterialCardView_checkedIconTint = 4738;
        @StyleableRes
        public static final int MaterialCardView_rippleColor = 4739;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearance = 4740;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearanceOverlay = 4741;
        @StyleableRes
        public static final int MaterialCardView_state_dragged = 4742;
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 4743;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 4744;
        @StyleableRes
        public static final int MaterialCheckBox_buttonTint = 4745;
        @StyleableRes
        public static final int MaterialCheckBox_useMaterialThemeColors = 4746;
        @StyleableRes
        public static final int MaterialRadioButton_buttonTint = 4747;
        @StyleableRes
        public static final int MaterialRadioButton_useMaterialThemeColors = 4748;
        @StyleableRes
        public static final int MaterialShape_shapeAppearance = 4749;
        @StyleableRes
        public static final int MaterialShape_shapeAppearanceOverlay = 4750;
        @StyleableRes
        public static final int MaterialTextAppearance_android_lineHeight = 4751;
        @StyleableRes
        public static final int MaterialTextAppearance_lineHeight = 4752;
        @StyleableRes
        public static final int MaterialTextView_android_lineHeight = 4753;
        @StyleableRes
        public static final int MaterialTextView_android_textAppearance = 4754;
        @StyleableRes
        public static final int MaterialTextView_lineHeight = 4755;
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 4756;
        @StyleableRes
        public static final int MenuGroup_android_enabled = 4757;
        @StyleableRes
        public static final int MenuGroup_android_id = 4758;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 4759;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 4760;
        @StyleableRes
        public static final int MenuGroup_android_visible = 4761;
        @StyleableRes
        public static final int MenuItem_actionLayout = 4762;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 4763;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 4764;
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 4765;
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 4766;
        @StyleableRes
        public static final int MenuItem_android_checkable = 4767;
        @StyleableRes
        public static final int MenuItem_android_checked = 4768;
        @StyleableRes
        public static final int MenuItem_android_enabled = 4769;
        @StyleableRes
        public static final int MenuItem_android_icon = 4770;
        @StyleableRes
        public static final int MenuItem_android_id = 4771;
        @StyleableRes
        public static final int MenuItem_android_menuCategory = 4772;
        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 4773;
        @StyleableRes
        public static final int MenuItem_android_onClick = 4774;
        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 4775;
        @StyleableRes
        public static final int MenuItem_android_title = 4776;
        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 4777;
        @StyleableRes
        public static final int MenuItem_android_visible = 4778;
        @StyleableRes
        public static final int MenuItem_contentDescription = 4779;
        @StyleableRes
        public static final int MenuItem_iconTint = 4780;
        @StyleableRes
        public static final int MenuItem_iconTintMode = 4781;
        @StyleableRes
        public static final int MenuItem_numericModifiers = 4782;
        @StyleableRes
        public static final int MenuItem_showAsAction = 4783;
        @StyleableRes
        public static final int MenuItem_tooltipText = 4784;
        @StyleableRes
        public static final int MenuView_android_headerBackground = 4785;
        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 4786;
        @StyleableRes
        public static final int MenuView_android_itemBackground = 4787;
        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 4788;
        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 4789;
        @StyleableRes
        public static final int MenuView_android_verticalDivider = 4790;
        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 4791;
        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 4792;
        @StyleableRes
        public static final int MenuView_subMenuArrow = 4793;
        @StyleableRes
        public static final int MockView_mock_diagonalsColor = 4794;
        @StyleableRes
        public static final int MockView_mock_label = 4795;
        @StyleableRes
        public static final int MockView_mock_labelBackgroundColor = 4796;
        @StyleableRes
        public static final int MockView_mock_labelColor = 4797;
        @StyleableRes
        public static final int MockView_mock_showDiagonals = 4798;
        @StyleableRes
        public static final int MockView_mock_showLabel = 4799;
        /**
         * MotionHelper takes 4806 and 4807, after the Motion_* group (4800 to 4805) declared
         * further down. The shorter name "Motion" sorts first, and its fields are numbered first.
         */
        @StyleableRes
        public static final int MotionHelper_onHide = 4806;
        @StyleableRes
        public static final int MotionHelper_onShow = 4807;
        @StyleableRes
        public static final int MotionLayout_applyMotionScene = 4808;
        @StyleableRes
        public static final int MotionLayout_currentState = 4809;
        @StyleableRes
        public static final int MotionLayout_layoutDescription = 4810;
        @StyleableRes
        public static final int MotionLayout_motionDebug = 4811;
        @StyleableRes
        public static final int MotionLayout_motionProgress = 4812;
        @StyleableRes
        public static final int MotionLayout_showPaths = 4813;
        @StyleableRes
        public static final int MotionScene_defaultDuration = 4814;
        @StyleableRes
        public static final int MotionScene_layoutDuringTransition = 4815;
        /**
         * MotionTelltales (4816 to 4818) is the last Motion-prefixed group by number.
         * NavigationView resumes at 4819.
         */
        @StyleableRes
        public static final int MotionTelltales_telltales_tailColor = 4816;
        @StyleableRes
        public static final int MotionTelltales_telltales_tailScale = 4817;
        @StyleableRes
        public static final int MotionTelltales_telltales_velocityMode = 4818;
        /**
         * Numbered 4800 to 4805, directly after MockView_mock_showLabel (4799), even though these
         * fields are declared after every other Motion-prefixed group.
         */
        @StyleableRes
        public static final int Motion_animate_relativeTo = 4800;
        @StyleableRes
        public static final int Motion_drawPath = 4801;
        @StyleableRes
        public static final int Motion_motionPathRotate = 4802;
        @StyleableRes
        public static final int Motion_motionStagger = 4803;
        @StyleableRes
        public static final int Motion_pathMotionArc = 4804;
        @StyleableRes
        public static final int Motion_transitionEasing = 4805;
        /**
         * Its value, 4819, follows MotionTelltales_telltales_velocityMode (4818), not
         * Motion_transitionEasing (4805), which is declared just above.
         */
        @StyleableRes
        public static final int NavigationView_android_background = 4819;
        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 4820;
        @StyleableRes
        public static final int NavigationView_android_maxWidth = 4821;
        @StyleableRes
        public static final int NavigationView_elevation = 4822;
        @StyleableRes
        public static final int NavigationView_headerLayout = 4823;
        @StyleableRes
        public static final int NavigationView_itemBackground = 4824;
        @StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 4825;
        @StyleableRes
        public static final int NavigationView_itemIconPadding = 4826;
        @StyleableRes
        public static final int NavigationView_itemIconSize = 4827;
        @StyleableRes
        public static final int NavigationView_itemIconTint = 4828;
        @StyleableRes
        public static final int NavigationView_itemMaxLines = 4829;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearance = 4830;
        @StyleableRes
        public static final int NavigationView_itemShapeAppearanceOverlay = 4831;
        @StyleableRes
        public static final int NavigationView_itemShapeFillColor = 4832;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetBottom = 4833;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetEnd = 4834;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetStart = 4835;
        @StyleableRes
        public static final int NavigationView_itemShapeInsetTop = 4836;
        @StyleableRes
        public static final int NavigationView_itemTextAppearance = 4837;
        @StyleableRes
        public static final int NavigationView_itemTextColor = 4838;
        @StyleableRes
        public static final int NavigationView_menu = 4839;
        @StyleableRes
        public static final int OnClick_clickAction = 4840;
        @StyleableRes
        public static final int OnClick_targetId = 4841;
        @StyleableRes
        public static final int OnSwipe_dragDirection = 4842;
        @StyleableRes
        public static final int OnSwipe_dragScale = 4843;
        @StyleableRes
        public static final int OnSwipe_dragThreshold = 4844;
        @StyleableRes
        public static final int OnSwipe_limitBoundsTo = 4845;
        @StyleableRes
        public static final int OnSwipe_maxAcceleration = 4846;
        @StyleableRes
        public static final int OnSwipe_maxVelocity = 4847;
        @StyleableRes
        public static final int OnSwipe_moveWhenScrollAtTop = 4848;
        @StyleableRes
        public static final int OnSwipe_nestedScrollFlags = 4849;
        @StyleableRes
        public static final int OnSwipe_onTouchUp = 4850;
        @StyleableRes
        public static final int OnSwipe_touchAnchorId = 4851;
        @StyleableRes
        public static final int OnSwipe_touchAnchorSide = 4852;
        @StyleableRes
        public static final int OnSwipe_touchRegionId = 4853;
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 4854;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 4855;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 4856;
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 4857;
        @StyleableRes
        public static final int PropertySet_android_alpha = 4858;
        @StyleableRes
        public static final int PropertySet_android_visibility = 4859;
        @StyleableRes
        public static final int PropertySet_layout_constraintTag = 4860;
        @StyleableRes
        public static final int PropertySet_motionProgress = 4861;
        @StyleableRes
        public static final int PropertySet_visibilityMode = 4862;
        @StyleableRes
        public static final int RangeSlider_values = 4863;
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 4864;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 4865;
        @StyleableRes
        public static final int RecyclerView_android_clipToPadding = 4866;
        @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 4867;
        @StyleableRes
        public static final int RecyclerView_android_orientation = 4868;
        @StyleableRes
        public static final int RecyclerView_fastScrollEnabled = 4869;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4870;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4871;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 4872;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 4873;
        @StyleableRes
        public static final int RecyclerView_layoutManager = 4874;
        @StyleableRes
        public static final int RecyclerView_reverseLayout = 4875;
        @StyleableRes
        public static final int RecyclerView_spanCount = 4876;
        @StyleableRes
        public static final int RecyclerView_stackFromEnd = 4877;
        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 4878;
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4879;
        @StyleableRes
        public static final int SearchBar_closeImm = 4880;
        @StyleableRes
        public static final int SearchBar_focus = 4881;
        @StyleableRes
        public static final int SearchBar_sb_float_height = 4882;
        @StyleableRes
        public static final int SearchBar_searchBarHint = 4883;
        @StyleableRes
        public static final int SearchBar_visibleCancelView = 4884;
        @StyleableRes
        public static final int SearchView_android_focusable = 4885;
        @StyleableRes
        public static final int SearchView_android_imeOptions = 4886;
        @StyleableRes
        public static final int SearchView_android_inputType = 4887;
        @StyleableRes
        public static final int SearchView_android_maxWidth = 4888;
        @StyleableRes
        public static final int SearchView_closeIcon = 4889;
        @StyleableRes
        public static final int SearchView_commitIcon = 4890;
        @StyleableRes
        public static final int SearchView_defaultQueryHint = 4891;
        @StyleableRes
        public static final int SearchView_goIcon = 4892;
        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 4893;
        @StyleableRes
        public static final int SearchView_layout = 4894;
        @StyleableRes
        public static final int SearchView_queryBackground = 4895;
        @StyleableRes
        public static final int SearchView_queryHint = 4896;
        @StyleableRes
        public static final int SearchView_searchHintIcon = 4897;
        @StyleableRes
        public static final int SearchView_searchIcon = 4898;
        @StyleableRes
        public static final int SearchView_submitBackground = 4899;
        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 4900;
        @StyleableRes
        public static final int SearchView_voiceIcon = 4901;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamily = 4902;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 4903;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomRight = 4904;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopLeft = 4905;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopRight = 4906;
        @StyleableRes
        public static final int ShapeAppearance_cornerSize = 4907;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomLeft = 4908;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomRight = 4909;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopLeft = 4910;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopRight = 4911;
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearance = 4912;
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearanceOverlay = 4913;
        @StyleableRes
        public static final int ShapeableImageView_strokeColor = 4914;
        @StyleableRes
        public static final int ShapeableImageView_strokeWidth = 4915;
        @StyleableRes
        public static final int Slider_android_enabled = 4916;
        @StyleableRes
        public static final int Slider_android_stepSize = 4917;
        @StyleableRes
        public static final int Slider_android_value = 4918;
        @StyleableRes
        public static final int Slider_android_valueFrom = 4919;
        @StyleableRes
        public static final int Slider_android_valueTo = 4920;
        @StyleableRes
        public static final int Slider_haloColor = 4921;
        @StyleableRes
        public static final int Slider_haloRadius = 4922;
        @StyleableRes
        public static final int Slider_labelBehavior = 4923;
        @StyleableRes
        public static final int Slider_labelStyle = 4924;
        @StyleableRes
        public static final int Slider_thumbColor = 4925;
        @StyleableRes
        public static final int Slider_thumbElevation = 4926;
        @StyleableRes
        public static final int Slider_thumbRadius = 4927;
        @StyleableRes
        public static final int Slider_tickColor = 4928;
        @StyleableRes
        public static final int Slider_tickColorActive = 4929;
        @StyleableRes
        public static final int Slider_tickColorInactive = 4930;
        @StyleableRes
        public static final int Slider_trackColor = 4931;
        @StyleableRes
        public static final int Slider_trackColorActive = 4932;
        @StyleableRes
        public static final int Slider_trackColorInactive = 4933;
        @StyleableRes
        public static final int Slider_trackHeight = 4934;
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 4935;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 4936;
        @StyleableRes
        public static final int Snackbar_snackbarTextViewStyle = 4937;
        @StyleableRes
        public static final int SnackbarLayout_actionTextColorAlpha = 4938;
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 4939;
        @StyleableRes
        public static final int SnackbarLayout_animationMode = 4940;
        @StyleableRes
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 4941;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTint = 4942;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTintMode = 4943;
        @StyleableRes
        public static final int SnackbarLayout_elevation = 4944;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 4945;
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 4946;
        @StyleableRes
        public static final int Spinner_android_entries = 4947;
        @StyleableRes
        public static final int Spinner_android_popupBackground = 4948;
        @StyleableRes
        public static final int Spinner_android_prompt = 4949;
        @StyleableRes
        public static final int Spinner_popupTheme = 4950;
        /**
         * StateListDrawable runs 4953 to 4958 by attribute. State_* (4951, 4952, declared lower
         * down) comes before it, and StateListDrawableItem (4959) and StateSet (4960) come after
         * it.
         */
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 4953;
        @StyleableRes
        public static final int StateListDrawable_android_dither = 4954;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 4955;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 4956;
        /**
         * Declared among the StateListDrawable fields but numbered 4959, after
         * StateListDrawable_android_visible (4958), because the group "StateListDrawableItem"
         * sorts after "StateListDrawable".
         */
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 4959;
        /**
         * Resumes the StateListDrawable attributes at 4957, two below
         * StateListDrawableItem_android_drawable (4959), which is declared just above.
         */
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 4957;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 4958;
        @StyleableRes
        public static final int StateSet_defaultState = 4960;
        /**
         * The two State_* fields take 4951 and 4952, the lowest values of the State-prefixed
         * groups, because "State" is the shortest prefix.
         */
        @StyleableRes
        public static final int State_android_id = 4951;
        @StyleableRes
        public static final int State_constraints = 4952;
        /**
         * SwitchCompat starts at 4961, one past StateSet_defaultState (4960), and its values
         * follow declaration order again.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 4961;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 4962;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 4963;
        @StyleableRes
        public static final int SwitchCompat_showText = 4964;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 4965;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 4966;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 4967;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 4968;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 4969;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 4970;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 4971;
        @StyleableRes
        public static final int SwitchCompat_track = 4972;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 4973;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 4974;
        @StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 4975;
        @StyleableRes
        public static final int TabItem_android_icon = 4976;
        @StyleableRes
        public static final int TabItem_android_layout = 4977;
        @StyleableRes
        public static final int TabItem_android_text = 4978;
        @StyleableRes
        public static final int TabLayout_tabBackground = 4979;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 4980;
        @StyleableRes
        public static final int TabLayout_tabGravity = 4981;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 4982;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 4983;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 4984;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 4985;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 4986;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 4987;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 4988;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 4989;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 4990;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 4991;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 4992;
        @StyleableRes
        public static final int TabLayout_tabMode = 4993;
        @StyleableRes
        public static final int TabLayout_tabPadding = 4994;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 4995;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 4996;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 4997;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 4998;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 4999;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 5000;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 5001;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 5002;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 5003;
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 5004;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 5005;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 5006;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 5007;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 5008;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 5009;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 5010;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 5011;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 5012;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 5013;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 5014;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 5015;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 5016;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 5017;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 5018;
        @StyleableRes
        public static final int TextAppearance_textLocale = 5019;
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5020;
        @StyleableRes
        public static final int TextInputLayout_android_enabled = 5021;
        @StyleableRes
        public static final int TextInputLayout_android_hint = 5022;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 5023;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 5024;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 5025;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 5026;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5027;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 5028;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 5029;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 5030;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 5031;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeErrorColor = 5032;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 5033;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidthFocused = 5034;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 5035;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 5036;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 5037;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextColor = 5038;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 5039;
        @StyleableRes
        public static final int TextInputLayout_counterTextColor = 5040;
        @StyleableRes
        public static final int TextInputLayout_endIconCheckable = 5041;
        @StyleableRes
        public static final int TextInputLayout_endIconContentDescription = 5042;
        @StyleableRes
        public static final int TextInputLayout_endIconDrawable = 5043;
        @StyleableRes
        public static final int TextInputLayout_endIconMode = 5044;
        @StyleableRes
        public static final int TextInputLayout_endIconTint = 5045;
        @StyleableRes
        public static final int TextInputLayout_endIconTintMode = 5046;
        @StyleableRes
        public static final int TextInputLayout_errorContentDescription = 5047;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 5048;
        @StyleableRes
        public static final int TextInputLayout_errorIconDrawable = 5049;
        @StyleableRes
        public static final int TextInputLayout_errorIconTint = 5050;
        @StyleableRes
        public static final int TextInputLayout_errorIconTintMode = 5051;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 5052;
        @StyleableRes
        public static final int TextInputLayout_errorTextColor = 5053;
        @StyleableRes
        public static final int TextInputLayout_helperText = 5054;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 5055;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 5056;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextColor = 5057;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 5058;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 5059;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 5060;
        @StyleableRes
        public static final int TextInputLayout_hintTextColor = 5061;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 5062;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 5063;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 5064;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 5065;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 5066;
        @StyleableRes
        public static final int TextInputLayout_placeholderText = 5067;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextAppearance = 5068;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextColor = 5069;
        @StyleableRes
        public static final int TextInputLayout_prefixText = 5070;
        @StyleableRes
        public static final int TextInputLayout_prefixTextAppearance = 5071;
        @StyleableRes
        public static final int TextInputLayout_prefixTextColor = 5072;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearance = 5073;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearanceOverlay = 5074;
        @StyleableRes
        public static final int TextInputLayout_startIconCheckable = 5075;
        @StyleableRes
        public static final int TextInputLayout_startIconContentDescription = 5076;
        @StyleableRes
        public static final int TextInputLayout_startIconDrawable = 5077;
        @StyleableRes
        public static final int TextInputLayout_startIconTint = 5078;
        @StyleableRes
        public static final int TextInputLayout_startIconTintMode = 5079;
        @StyleableRes
        public static final int TextInputLayout_suffixText = 5080;
        @StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 5081;
        @StyleableRes
        public static final int TextInputLayout_suffixTextColor = 5082;
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 5083;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 5084;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 5085;
        @StyleableRes
        public static final int Toolbar_android_gravity = 5086;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 5087;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 5088;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 5089;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 5090;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 5091;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 5092;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 5093;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 5094;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 5095;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 5096;
        @StyleableRes
        public static final int Toolbar_logo = 5097;
        @StyleableRes
        public static final int Toolbar_logoDescription = 5098;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 5099;
        @StyleableRes
        public static final int Toolbar_menu = 5100;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 5101;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 5102;
        @StyleableRes
        public static final int Toolbar_popupTheme = 5103;
        @StyleableRes
        public static final int Toolbar_subtitle = 5104;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 5105;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 5106;
        @StyleableRes
        public static final int Toolbar_title = 5107;
        @StyleableRes
        public static final int Toolbar_titleMargin = 5108;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 5109;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 5110;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 5111;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 5112;
        @StyleableRes
        public static final int Toolbar_titleMargins = 5113;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 5114;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 5115;
        @StyleableRes
        public static final int Tooltip_android_layout_margin = 5116;
        @StyleableRes
        public static final int Tooltip_android_minHeight = 5117;
        @StyleableRes
        public static final int Tooltip_android_minWidth = 5118;
        @StyleableRes
        public static final int Tooltip_android_padding = 5119;
        @StyleableRes
        public static final int Tooltip_android_text = 5120;
        @StyleableRes
        public static final int Tooltip_android_textAppearance = 5121;
        @StyleableRes
        public static final int Tooltip_backgroundTint = 5122;
        @StyleableRes
        public static final int Transform_android_elevation = 5123;
        @StyleableRes
        public static final int Transform_android_rotation = 5124;
        @StyleableRes
        public static final int Transform_android_rotationX = 5125;
        @StyleableRes
        public static final int Transform_android_rotationY = 5126;
        @StyleableRes
        public static final int Transform_android_scaleX = 5127;
        @StyleableRes
        public static final int Transform_android_scaleY = 5128;
        @StyleableRes
        public static final int Transform_android_transformPivotX = 5129;
        @StyleableRes
        public static final int Transform_android_transformPivotY = 5130;
        @StyleableRes
        public static final int Transform_android_translationX = 5131;
        @StyleableRes
        public static final int Transform_android_translationY = 5132;
        @StyleableRes
        public static final int Transform_android_translationZ = 5133;
        @StyleableRes
        public static final int Transition_android_id = 5134;
        @StyleableRes
        public static final int Transition_autoTransition = 5135;
        @StyleableRes
        public static final int Transition_constraintSetEnd = 5136;
        @StyleableRes
        public static final int Transition_constraintSetStart = 5137;
        @StyleableRes
        public static final int Transition_duration = 5138;
        @StyleableRes
        public static final int Transition_layoutDuringTransition = 5139;
        @StyleableRes
        public static final int Transition_motionInterpolator = 5140;
        @StyleableRes
        public static final int Transition_pathMotionArc = 5141;
        @StyleableRes
        public static final int Transition_staggered = 5142;
        @StyleableRes
        public static final int Transition_transitionDisable = 5143;
        @StyleableRes
        public static final int Transition_transitionFlags = 5144;
        @StyleableRes
        public static final int Variant_constraints = 5145;
        @StyleableRes
        public static final int Variant_region_heightLessThan = 5146;
        @StyleableRes
        public static final int Variant_region_heightMoreThan = 5147;
        @StyleableRes
        public static final int Variant_region_widthLessThan = 5148;
        @StyleableRes
        public static final int Variant_region_widthMoreThan = 5149;
        @StyleableRes
        public static final int View_android_focusable = 5150;
        @StyleableRes
        public static final int View_android_theme = 5151;
        @StyleableRes
        public static final int View_paddingEnd = 5152;
        @StyleableRes
        public static final int View_paddingStart = 5153;
        @StyleableRes
        public static final int View_theme = 5154;
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 5155;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 5156;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 5157;
        @StyleableRes
        public static final int ViewPager2_android_orientation = 5158;
        @StyleableRes
        public static final int ViewStubCompat_android_id = 5159;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 5160;
        /**
         * At 5161 it is the highest value in R2 and ends the third styleable run.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 5161;
    }
}
