package com.zenmerix.amap;

import androidx.annotation.StyleableRes;

/**
 * Holds styleable attribute ids as compile-time int constants. Because each field is static final
 * with a literal initializer, Java inlines the value into every class that reads it. Changing a
 * number here therefore has no effect on callers until they are recompiled too. The same property
 * lets these fields be used where only constants are allowed, such as annotation element values
 * and switch case labels.
 */
public final class R2 {
  /**
   * Fields here are declared in name order, not value order. Some groups sort later by name than
   * their numbers suggest, so find a value by searching for it rather than by position. Each name
   * has the form Group_attribute, and every value below is unique.
   */
  public static final class styleable {
    /**
     * StyleableRes lets lint flag an int passed where a styleable attribute is expected when it
     * does not come from a field annotated like this one. Keep the annotation on every field so
     * those checks still apply.
     */
    @StyleableRes
    public static final int MaterialButtonToggleGroup_selectionRequired = 4714;
    @StyleableRes
    public static final int MaterialButtonToggleGroup_singleSelection = 4715;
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
    @StyleableRes
    public static final int MotionTelltales_telltales_tailColor = 4816;
    @StyleableRes
    public static final int MotionTelltales_telltales_tailScale = 4817;
    @StyleableRes
    public static final int MotionTelltales_telltales_velocityMode = 4818;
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
    @StyleableRes
    public static final int StateListDrawable_android_constantSize = 4953;
    @StyleableRes
    public static final int StateListDrawable_android_dither = 4954;
    @StyleableRes
    public static final int StateListDrawable_android_enterFadeDuration = 4955;
    @StyleableRes
    public static final int StateListDrawable_android_exitFadeDuration = 4956;
    @StyleableRes
    public static final int StateListDrawableItem_android_drawable = 4959;
  }
}
