package com.zenmerix.amap;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant that
 * Java inlines into any class that reads it. A changed value reaches callers only when those
 * callers are recompiled as well. Because they are constant expressions, they can also serve as
 * switch case labels or annotation arguments.
 */
public final class R2 {
  /**
   * The values run from 1 to 33 with no gaps, in the order the fields are listed. Each value must
   * stay unique within this class, since two fields sharing a value could not both appear as case
   * labels in one switch.
   */
  public static final class anim {
    /**
     * The androidx resource-type annotation lets lint flag a value from this class that is passed
     * where another resource type is expected. It has no effect on the number itself at runtime.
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

    @AnimRes
    public static final int popup_exit = 33;
  }

  /**
   * The values run from 769 to 887 with no gaps, which gives 887 - 769 + 1 = 119 fields, listed in
   * alphabetical order of name. They do not overlap the 1 to 33 range used in anim, so a value can
   * be read as belonging to only one of the two classes. Adding a field in the middle without
   * renumbering would break both the ordering and the contiguous run.
   */
  public static final class attr {
    /**
     * The annotation marks each int as an attribute reference for lint checks only. It does not
     * change the stored value.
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
     * The field name is a plain identifier here, and it does not clash with anything in the anim
     * class, because each nested class has its own scope.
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

    /**
     * These last three fields keep the alphabetical order, so a new name sorting after
     * yearTodayStyle would take 888.
     */
    @AttrRes
    public static final int yearSelectedStyle = 885;

    @AttrRes
    public static final int yearStyle = 886;

    @AttrRes
    public static final int yearTodayStyle = 887;
  }
}
