package com.zenmerix.im;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. The
 * compiler copies the number into every class that reads it, so a changed value only takes effect
 * once those classes are rebuilt. Being constants, they can also be used as annotation arguments
 * and as switch case labels.
 */
public final class R2 {

  /**
   * Values run from 1 to 36, one per name, in alphabetical order of name and with no gaps. A new
   * entry placed in order would shift every later value by one. Because the values are inlined,
   * all readers would then need recompiling.
   */
  public static final class anim {
    @AnimRes public static final int abc_fade_in = 1;
    @AnimRes public static final int abc_fade_out = 2;
    @AnimRes public static final int abc_grow_fade_in_from_bottom = 3;
    @AnimRes public static final int abc_popup_enter = 4;
    @AnimRes public static final int abc_popup_exit = 5;
    @AnimRes public static final int abc_shrink_fade_out_from_bottom = 6;
    @AnimRes public static final int abc_slide_in_bottom = 7;
    @AnimRes public static final int abc_slide_in_top = 8;
    @AnimRes public static final int abc_slide_out_bottom = 9;
    @AnimRes public static final int abc_slide_out_top = 10;
    @AnimRes public static final int abc_tooltip_enter = 11;
    @AnimRes public static final int abc_tooltip_exit = 12;
    @AnimRes public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
    @AnimRes public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
    @AnimRes public static final int btn_checkbox_to_checked_icon_null_animation = 15;
    @AnimRes public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
    @AnimRes public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
    @AnimRes public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
    @AnimRes public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
    @AnimRes public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
    @AnimRes public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
    @AnimRes public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
    @AnimRes public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
    @AnimRes public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
    @AnimRes public static final int design_bottom_sheet_slide_in = 25;
    @AnimRes public static final int design_bottom_sheet_slide_out = 26;
    @AnimRes public static final int design_snackbar_in = 27;
    @AnimRes public static final int design_snackbar_out = 28;
    @AnimRes public static final int gf_flip_horizontal_in = 29;
    @AnimRes public static final int gf_flip_horizontal_out = 30;
    @AnimRes public static final int loading_rotate = 31;
    @AnimRes public static final int mtrl_bottom_sheet_slide_in = 32;
    @AnimRes public static final int mtrl_bottom_sheet_slide_out = 33;
    @AnimRes public static final int mtrl_card_lowers_interpolator = 34;
    @AnimRes public static final int popup_enter = 35;
    @AnimRes public static final int popup_exit = 36;
  }

  /**
   * Values run from 721 to 913, again consecutive and in alphabetical order of name. They do not
   * overlap the 1 to 36 range of anim, so each number in this file belongs to exactly one entry.
   * Keep any new value distinct from both ranges. Two constants with the same number used in one
   * switch would fail to compile as duplicate case labels.
   */
  public static final class attr {
    @AttrRes public static final int showMotionSpec = 721;
    @AttrRes public static final int showPaths = 722;
    @AttrRes public static final int showText = 723;
    @AttrRes public static final int showTitle = 724;
    @AttrRes public static final int shrinkMotionSpec = 725;
    @AttrRes public static final int singleChoiceItemLayout = 726;
    @AttrRes public static final int singleLine = 727;
    @AttrRes public static final int singleSelection = 728;
    @AttrRes public static final int sizePercent = 729;
    @AttrRes public static final int sliderStyle = 730;
    @AttrRes public static final int snackbarButtonStyle = 731;
    @AttrRes public static final int snackbarStyle = 732;
    @AttrRes public static final int snackbarTextViewStyle = 733;
    @AttrRes public static final int spanCount = 734;
    @AttrRes public static final int spinBars = 735;
    @AttrRes public static final int spinnerDropDownItemStyle = 736;
    @AttrRes public static final int spinnerStyle = 737;
    @AttrRes public static final int splitTrack = 738;
    @AttrRes public static final int srcCompat = 739;
    @AttrRes public static final int stackFromEnd = 740;
    @AttrRes public static final int staggered = 741;
    @AttrRes public static final int startIconCheckable = 742;
    @AttrRes public static final int startIconContentDescription = 743;
    @AttrRes public static final int startIconDrawable = 744;
    @AttrRes public static final int startIconTint = 745;
    @AttrRes public static final int startIconTintMode = 746;
    @AttrRes public static final int state_above_anchor = 747;
    @AttrRes public static final int state_collapsed = 748;
    @AttrRes public static final int state_collapsible = 749;
    @AttrRes public static final int state_dragged = 750;
    @AttrRes public static final int state_liftable = 751;
    @AttrRes public static final int state_lifted = 752;
    @AttrRes public static final int statusBarBackground = 753;
    @AttrRes public static final int statusBarForeground = 754;
    @AttrRes public static final int statusBarScrim = 755;
    @AttrRes public static final int strokeColor = 756;
    @AttrRes public static final int strokeWidth = 757;
    @AttrRes public static final int subMenuArrow = 758;
    @AttrRes public static final int submitBackground = 759;
    @AttrRes public static final int subtitle = 760;
    @AttrRes public static final int subtitleTextAppearance = 761;
    @AttrRes public static final int subtitleTextColor = 762;
    @AttrRes public static final int subtitleTextStyle = 763;
    @AttrRes public static final int suffixText = 764;
    @AttrRes public static final int suffixTextAppearance = 765;
    @AttrRes public static final int suffixTextColor = 766;
    @AttrRes public static final int suggestionRowLayout = 767;
    @AttrRes public static final int switchMinWidth = 768;
    @AttrRes public static final int switchPadding = 769;
    @AttrRes public static final int switchStyle = 770;
    @AttrRes public static final int switchTextAppearance = 771;
    @AttrRes public static final int tabBackground = 772;
    @AttrRes public static final int tabContentStart = 773;
    @AttrRes public static final int tabGravity = 774;
    @AttrRes public static final int tabIconTint = 775;
    @AttrRes public static final int tabIconTintMode = 776;
    @AttrRes public static final int tabIndicator = 777;
    @AttrRes public static final int tabIndicatorAnimationDuration = 778;
    @AttrRes public static final int tabIndicatorColor = 779;
    @AttrRes public static final int tabIndicatorFullWidth = 780;
    @AttrRes public static final int tabIndicatorGravity = 781;
    @AttrRes public static final int tabIndicatorHeight = 782;
    @AttrRes public static final int tabInlineLabel = 783;
    @AttrRes public static final int tabMaxWidth = 784;
    @AttrRes public static final int tabMinWidth = 785;
    @AttrRes public static final int tabMode = 786;
    @AttrRes public static final int tabPadding = 787;
    @AttrRes public static final int tabPaddingBottom = 788;
    @AttrRes public static final int tabPaddingEnd = 789;
    @AttrRes public static final int tabPaddingStart = 790;
    @AttrRes public static final int tabPaddingTop = 791;
    @AttrRes public static final int tabRippleColor = 792;
    @AttrRes public static final int tabSelectedTextColor = 793;
    @AttrRes public static final int tabStyle = 794;
    @AttrRes public static final int tabTextAppearance = 795;
    @AttrRes public static final int tabTextColor = 796;
    @AttrRes public static final int tabUnboundedRipple = 797;
    @AttrRes public static final int targetId = 798;
    @AttrRes public static final int telltales_tailColor = 799;
    @AttrRes public static final int telltales_tailScale = 800;
    @AttrRes public static final int telltales_velocityMode = 801;
    @AttrRes public static final int textAllCaps = 802;
    @AttrRes public static final int textAppearanceBody1 = 803;
    @AttrRes public static final int textAppearanceBody2 = 804;
    @AttrRes public static final int textAppearanceButton = 805;
    @AttrRes public static final int textAppearanceCaption = 806;
    @AttrRes public static final int textAppearanceHeadline1 = 807;
    @AttrRes public static final int textAppearanceHeadline2 = 808;
    @AttrRes public static final int textAppearanceHeadline3 = 809;
    @AttrRes public static final int textAppearanceHeadline4 = 810;
    @AttrRes public static final int textAppearanceHeadline5 = 811;
    @AttrRes public static final int textAppearanceHeadline6 = 812;
    @AttrRes public static final int textAppearanceLargePopupMenu = 813;
    @AttrRes public static final int textAppearanceLineHeightEnabled = 814;
    @AttrRes public static final int textAppearanceListItem = 815;
    @AttrRes public static final int textAppearanceListItemSecondary = 816;
    @AttrRes public static final int textAppearanceListItemSmall = 817;
    @AttrRes public static final int textAppearanceOverline = 818;
    @AttrRes public static final int textAppearancePopupMenuHeader = 819;
    @AttrRes public static final int textAppearanceSearchResultSubtitle = 820;
    @AttrRes public static final int textAppearanceSearchResultTitle = 821;
    @AttrRes public static final int textAppearanceSmallPopupMenu = 822;
    @AttrRes public static final int textAppearanceSubtitle1 = 823;
    @AttrRes public static final int textAppearanceSubtitle2 = 824;
    @AttrRes public static final int textColorAlertDialogListItem = 825;
    @AttrRes public static final int textColorSearchUrl = 826;
    @AttrRes public static final int textEndPadding = 827;
    @AttrRes public static final int textInputLayoutFocusedRectEnabled = 828;
    @AttrRes public static final int textInputStyle = 829;
    @AttrRes public static final int textLocale = 830;
    @AttrRes public static final int textStartPadding = 831;
    @AttrRes public static final int theme = 832;
    @AttrRes public static final int themeLineHeight = 833;
    @AttrRes public static final int thickness = 834;
    @AttrRes public static final int thumbColor = 835;
    @AttrRes public static final int thumbElevation = 836;
    @AttrRes public static final int thumbRadius = 837;
    @AttrRes public static final int thumbTextPadding = 838;
    @AttrRes public static final int thumbTint = 839;
    @AttrRes public static final int thumbTintMode = 840;
    @AttrRes public static final int tickColor = 841;
    @AttrRes public static final int tickColorActive = 842;
    @AttrRes public static final int tickColorInactive = 843;
    @AttrRes public static final int tickMark = 844;
    @AttrRes public static final int tickMarkTint = 845;
    @AttrRes public static final int tickMarkTintMode = 846;
    @AttrRes public static final int tint = 847;
    @AttrRes public static final int tintMode = 848;
    @AttrRes public static final int title = 849;
    @AttrRes public static final int titleEnabled = 850;
    @AttrRes public static final int titleMargin = 851;
    @AttrRes public static final int titleMarginBottom = 852;
    @AttrRes public static final int titleMarginEnd = 853;
    @AttrRes public static final int titleMarginStart = 854;
    @AttrRes public static final int titleMarginTop = 855;
    @AttrRes public static final int titleMargins = 856;
    @AttrRes public static final int titleTextAppearance = 857;
    @AttrRes public static final int titleTextColor = 858;
    @AttrRes public static final int titleTextStyle = 859;
    @AttrRes public static final int toolbarId = 860;
    @AttrRes public static final int toolbarNavigationButtonStyle = 861;
    @AttrRes public static final int toolbarStyle = 862;
    @AttrRes public static final int tooltipForegroundColor = 863;
    @AttrRes public static final int tooltipFrameBackground = 864;
    @AttrRes public static final int tooltipStyle = 865;
    @AttrRes public static final int tooltipText = 866;
    @AttrRes public static final int touchAnchorId = 867;
    @AttrRes public static final int touchAnchorSide = 868;
    @AttrRes public static final int touchRegionId = 869;
    @AttrRes public static final int track = 870;
    @AttrRes public static final int trackColor = 871;
    @AttrRes public static final int trackColorActive = 872;
    @AttrRes public static final int trackColorInactive = 873;
    @AttrRes public static final int trackHeight = 874;
    @AttrRes public static final int trackTint = 875;
    @AttrRes public static final int trackTintMode = 876;
    @AttrRes public static final int transitionDisable = 877;
    @AttrRes public static final int transitionEasing = 878;
    @AttrRes public static final int transitionFlags = 879;
    @AttrRes public static final int transitionPathRotate = 880;
    @AttrRes public static final int transitionShapeAppearance = 881;
    @AttrRes public static final int triggerId = 882;
    @AttrRes public static final int triggerReceiver = 883;
    @AttrRes public static final int triggerSlack = 884;
    @AttrRes public static final int ttcIndex = 885;
    @AttrRes public static final int useCompatPadding = 886;
    @AttrRes public static final int useMaterialThemeColors = 887;
    @AttrRes public static final int values = 888;
    @AttrRes public static final int verticalOffset = 889;
    @AttrRes public static final int viewInflaterClass = 890;
    @AttrRes public static final int visibilityMode = 891;
    @AttrRes public static final int visibleCancelView = 892;
    @AttrRes public static final int voiceIcon = 893;
    @AttrRes public static final int vsReserve = 894;
    @AttrRes public static final int warmth = 895;
    @AttrRes public static final int waveDecay = 896;
    @AttrRes public static final int waveOffset = 897;
    @AttrRes public static final int wavePeriod = 898;
    @AttrRes public static final int waveShape = 899;
    @AttrRes public static final int waveVariesBy = 900;
    @AttrRes public static final int windowActionBar = 901;
    @AttrRes public static final int windowActionBarOverlay = 902;
    @AttrRes public static final int windowActionModeOverlay = 903;
    @AttrRes public static final int windowFixedHeightMajor = 904;
    @AttrRes public static final int windowFixedHeightMinor = 905;
    @AttrRes public static final int windowFixedWidthMajor = 906;
    @AttrRes public static final int windowFixedWidthMinor = 907;
    @AttrRes public static final int windowMinWidthMajor = 908;
    @AttrRes public static final int windowMinWidthMinor = 909;
    @AttrRes public static final int windowNoTitle = 910;
    @AttrRes public static final int yearSelectedStyle = 911;
    @AttrRes public static final int yearStyle = 912;
    @AttrRes public static final int yearTodayStyle = 913;
  }
}
