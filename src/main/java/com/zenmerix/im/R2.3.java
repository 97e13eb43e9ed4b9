package com.zenmerix.im;

import androidx.annotation.StyleableRes;

/**
 * Every field is a static final int with a literal initializer, so each one is a compile-time
 * constant. That makes it legal in annotation arguments and switch case labels. It also means
 * javac copies the number into each class that reads it, so changing a value here only reaches a
 * caller after that caller is recompiled.
 */
public final class R2 {
  /**
   * All values in this group are distinct. Keep them that way: a caller that switches over two of
   * these with equal numbers would have duplicate case labels and fail to compile.
   */
  public static final class styleable {
    @StyleableRes
    public static final int MaterialCalendar_android_windowFullscreen = 5291;

    @StyleableRes
    public static final int MaterialCalendar_dayInvalidStyle = 5292;

    @StyleableRes
    public static final int MaterialCalendar_daySelectedStyle = 5293;

    @StyleableRes
    public static final int MaterialCalendar_dayStyle = 5294;

    @StyleableRes
    public static final int MaterialCalendar_dayTodayStyle = 5295;

    @StyleableRes
    public static final int MaterialCalendar_rangeFillColor = 5296;

    @StyleableRes
    public static final int MaterialCalendar_yearSelectedStyle = 5297;

    @StyleableRes
    public static final int MaterialCalendar_yearStyle = 5298;

    @StyleableRes
    public static final int MaterialCalendar_yearTodayStyle = 5299;

    /**
     * The numbering is not a dense run across groups: this group starts at 5302, not at 5300 after
     * the previous one. Do not compute one constant from another by adding an offset.
     */
    @StyleableRes
    public static final int MaterialCalendarItem_android_insetRight = 5302;

    @StyleableRes
    public static final int MaterialCalendarItem_android_insetTop = 5303;

    @StyleableRes
    public static final int MaterialCalendarItem_itemFillColor = 5304;

    @StyleableRes
    public static final int MaterialCalendarItem_itemShapeAppearance = 5305;

    @StyleableRes
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 5306;

    @StyleableRes
    public static final int MaterialCalendarItem_itemStrokeColor = 5307;

    @StyleableRes
    public static final int MaterialCalendarItem_itemStrokeWidth = 5308;

    @StyleableRes
    public static final int MaterialCalendarItem_itemTextColor = 5309;

    @StyleableRes
    public static final int MaterialCardView_android_checkable = 5310;

    @StyleableRes
    public static final int MaterialCardView_cardForegroundColor = 5311;

    @StyleableRes
    public static final int MaterialCardView_checkedIcon = 5312;

    @StyleableRes
    public static final int MaterialCardView_checkedIconTint = 5313;

    @StyleableRes
    public static final int MaterialCardView_rippleColor = 5314;

    @StyleableRes
    public static final int MaterialCardView_shapeAppearance = 5315;

    @StyleableRes
    public static final int MaterialCardView_shapeAppearanceOverlay = 5316;

    @StyleableRes
    public static final int MaterialCardView_state_dragged = 5317;

    @StyleableRes
    public static final int MaterialCardView_strokeColor = 5318;

    @StyleableRes
    public static final int MaterialCardView_strokeWidth = 5319;

    @StyleableRes
    public static final int MaterialCheckBox_buttonTint = 5320;

    @StyleableRes
    public static final int MaterialCheckBox_useMaterialThemeColors = 5321;

    @StyleableRes
    public static final int MaterialRadioButton_buttonTint = 5322;

    @StyleableRes
    public static final int MaterialRadioButton_useMaterialThemeColors = 5323;

    @StyleableRes
    public static final int MaterialShape_shapeAppearance = 5324;

    @StyleableRes
    public static final int MaterialShape_shapeAppearanceOverlay = 5325;

    @StyleableRes
    public static final int MaterialTextAppearance_android_lineHeight = 5326;

    @StyleableRes
    public static final int MaterialTextAppearance_lineHeight = 5327;

    @StyleableRes
    public static final int MaterialTextView_android_lineHeight = 5328;

    @StyleableRes
    public static final int MaterialTextView_android_textAppearance = 5329;

    @StyleableRes
    public static final int MaterialTextView_lineHeight = 5330;

    @StyleableRes
    public static final int MenuGroup_android_checkableBehavior = 5331;

    @StyleableRes
    public static final int MenuGroup_android_enabled = 5332;

    @StyleableRes
    public static final int MenuGroup_android_id = 5333;

    @StyleableRes
    public static final int MenuGroup_android_menuCategory = 5334;

    @StyleableRes
    public static final int MenuGroup_android_orderInCategory = 5335;

    @StyleableRes
    public static final int MenuGroup_android_visible = 5336;

    @StyleableRes
    public static final int MenuItem_actionLayout = 5337;

    @StyleableRes
    public static final int MenuItem_actionProviderClass = 5338;

    @StyleableRes
    public static final int MenuItem_actionViewClass = 5339;

    @StyleableRes
    public static final int MenuItem_alphabeticModifiers = 5340;

    @StyleableRes
    public static final int MenuItem_android_alphabeticShortcut = 5341;

    @StyleableRes
    public static final int MenuItem_android_checkable = 5342;

    @StyleableRes
    public static final int MenuItem_android_checked = 5343;

    @StyleableRes
    public static final int MenuItem_android_enabled = 5344;

    @StyleableRes
    public static final int MenuItem_android_icon = 5345;

    @StyleableRes
    public static final int MenuItem_android_id = 5346;

    @StyleableRes
    public static final int MenuItem_android_menuCategory = 5347;

    @StyleableRes
    public static final int MenuItem_android_numericShortcut = 5348;

    @StyleableRes
    public static final int MenuItem_android_onClick = 5349;

    @StyleableRes
    public static final int MenuItem_android_orderInCategory = 5350;

    @StyleableRes
    public static final int MenuItem_android_title = 5351;

    @StyleableRes
    public static final int MenuItem_android_titleCondensed = 5352;

    @StyleableRes
    public static final int MenuItem_android_visible = 5353;

    @StyleableRes
    public static final int MenuItem_contentDescription = 5354;

    @StyleableRes
    public static final int MenuItem_iconTint = 5355;

    @StyleableRes
    public static final int MenuItem_iconTintMode = 5356;

    @StyleableRes
    public static final int MenuItem_numericModifiers = 5357;

    @StyleableRes
    public static final int MenuItem_showAsAction = 5358;

    @StyleableRes
    public static final int MenuItem_tooltipText = 5359;

    @StyleableRes
    public static final int MenuView_android_headerBackground = 5360;

    @StyleableRes
    public static final int MenuView_android_horizontalDivider = 5361;

    @StyleableRes
    public static final int MenuView_android_itemBackground = 5362;

    @StyleableRes
    public static final int MenuView_android_itemIconDisabledAlpha = 5363;

    @StyleableRes
    public static final int MenuView_android_itemTextAppearance = 5364;

    @StyleableRes
    public static final int MenuView_android_verticalDivider = 5365;

    @StyleableRes
    public static final int MenuView_android_windowAnimationStyle = 5366;

    @StyleableRes
    public static final int MenuView_preserveIconSpacing = 5367;

    @StyleableRes
    public static final int MenuView_subMenuArrow = 5368;

    @StyleableRes
    public static final int MockView_mock_diagonalsColor = 5369;

    @StyleableRes
    public static final int MockView_mock_label = 5370;

    @StyleableRes
    public static final int MockView_mock_labelBackgroundColor = 5371;

    @StyleableRes
    public static final int MockView_mock_labelColor = 5372;

    @StyleableRes
    public static final int MockView_mock_showDiagonals = 5373;

    @StyleableRes
    public static final int MockView_mock_showLabel = 5374;

    @StyleableRes
    public static final int Motion_animate_relativeTo = 5375;

    @StyleableRes
    public static final int Motion_drawPath = 5376;

    @StyleableRes
    public static final int Motion_motionPathRotate = 5377;

    @StyleableRes
    public static final int Motion_motionStagger = 5378;

    @StyleableRes
    public static final int Motion_pathMotionArc = 5379;

    @StyleableRes
    public static final int Motion_transitionEasing = 5380;

    @StyleableRes
    public static final int MotionHelper_onHide = 5381;

    @StyleableRes
    public static final int MotionHelper_onShow = 5382;

    @StyleableRes
    public static final int MotionLayout_applyMotionScene = 5383;

    @StyleableRes
    public static final int MotionLayout_currentState = 5384;

    @StyleableRes
    public static final int MotionLayout_layoutDescription = 5385;

    @StyleableRes
    public static final int MotionLayout_motionDebug = 5386;

    @StyleableRes
    public static final int MotionLayout_motionProgress = 5387;

    @StyleableRes
    public static final int MotionLayout_showPaths = 5388;

    @StyleableRes
    public static final int MotionScene_defaultDuration = 5389;

    @StyleableRes
    public static final int MotionScene_layoutDuringTransition = 5390;

    @StyleableRes
    public static final int MotionTelltales_telltales_tailColor = 5391;

    @StyleableRes
    public static final int MotionTelltales_telltales_tailScale = 5392;

    @StyleableRes
    public static final int MotionTelltales_telltales_velocityMode = 5393;

    @StyleableRes
    public static final int NavigationView_android_background = 5394;

    @StyleableRes
    public static final int NavigationView_android_fitsSystemWindows = 5395;

    @StyleableRes
    public static final int NavigationView_android_maxWidth = 5396;

    @StyleableRes
    public static final int NavigationView_elevation = 5397;

    @StyleableRes
    public static final int NavigationView_headerLayout = 5398;

    @StyleableRes
    public static final int NavigationView_itemBackground = 5399;

    @StyleableRes
    public static final int NavigationView_itemHorizontalPadding = 5400;

    @StyleableRes
    public static final int NavigationView_itemIconPadding = 5401;

    @StyleableRes
    public static final int NavigationView_itemIconSize = 5402;

    @StyleableRes
    public static final int NavigationView_itemIconTint = 5403;

    @StyleableRes
    public static final int NavigationView_itemMaxLines = 5404;

    @StyleableRes
    public static final int NavigationView_itemShapeAppearance = 5405;

    @StyleableRes
    public static final int NavigationView_itemShapeAppearanceOverlay = 5406;

    @StyleableRes
    public static final int NavigationView_itemShapeFillColor = 5407;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetBottom = 5408;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetEnd = 5409;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetStart = 5410;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetTop = 5411;

    @StyleableRes
    public static final int NavigationView_itemTextAppearance = 5412;

    @StyleableRes
    public static final int NavigationView_itemTextColor = 5413;

    @StyleableRes
    public static final int NavigationView_menu = 5414;

    @StyleableRes
    public static final int OnClick_clickAction = 5415;

    @StyleableRes
    public static final int OnClick_targetId = 5416;

    @StyleableRes
    public static final int OnSwipe_dragDirection = 5417;

    @StyleableRes
    public static final int OnSwipe_dragScale = 5418;

    @StyleableRes
    public static final int OnSwipe_dragThreshold = 5419;

    @StyleableRes
    public static final int OnSwipe_limitBoundsTo = 5420;

    @StyleableRes
    public static final int OnSwipe_maxAcceleration = 5421;

    @StyleableRes
    public static final int OnSwipe_maxVelocity = 5422;

    @StyleableRes
    public static final int OnSwipe_moveWhenScrollAtTop = 5423;

    @StyleableRes
    public static final int OnSwipe_nestedScrollFlags = 5424;

    @StyleableRes
    public static final int OnSwipe_onTouchUp = 5425;

    @StyleableRes
    public static final int OnSwipe_touchAnchorId = 5426;

    @StyleableRes
    public static final int OnSwipe_touchAnchorSide = 5427;

    @StyleableRes
    public static final int OnSwipe_touchRegionId = 5428;

    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 5429;

    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 5430;

    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 5431;

    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 5432;

    @StyleableRes
    public static final int PropertySet_android_alpha = 5433;

    @StyleableRes
    public static final int PropertySet_android_visibility = 5434;

    @StyleableRes
    public static final int PropertySet_layout_constraintTag = 5435;

    @StyleableRes
    public static final int PropertySet_motionProgress = 5436;

    @StyleableRes
    public static final int PropertySet_visibilityMode = 5437;

    /**
     * A group can hold a single attribute, as this one does, and the group name alone still does
     * not determine the number.
     */
    @StyleableRes
    public static final int RangeSlider_values = 5438;

    @StyleableRes
    public static final int RatingStarView_rsv_cornerRadius = 5439;

    @StyleableRes
    public static final int RatingStarView_rsv_drawStrokeForEmptyStar = 5440;

    @StyleableRes
    public static final int RatingStarView_rsv_drawStrokeForFullStar = 5441;

    @StyleableRes
    public static final int RatingStarView_rsv_drawStrokeForHalfStar = 5442;

    @StyleableRes
    public static final int RatingStarView_rsv_enableSelectRating = 5443;

    @StyleableRes
    public static final int RatingStarView_rsv_onlyHalfStar = 5444;

    @StyleableRes
    public static final int RatingStarView_rsv_rating = 5445;

    @StyleableRes
    public static final int RatingStarView_rsv_starBackgroundColor = 5446;

    @StyleableRes
    public static final int RatingStarView_rsv_starForegroundColor = 5447;

    @StyleableRes
    public static final int RatingStarView_rsv_starMargin = 5448;

    @StyleableRes
    public static final int RatingStarView_rsv_starNum = 5449;

    @StyleableRes
    public static final int RatingStarView_rsv_starThickness = 5450;

    @StyleableRes
    public static final int RatingStarView_rsv_strokeColor = 5451;

    @StyleableRes
    public static final int RatingStarView_rsv_strokeWidth = 5452;

    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 5453;

    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 5454;

    @StyleableRes
    public static final int RecyclerView_android_clipToPadding = 5455;

    @StyleableRes
    public static final int RecyclerView_android_descendantFocusability = 5456;

    @StyleableRes
    public static final int RecyclerView_android_orientation = 5457;

    @StyleableRes
    public static final int RecyclerView_fastScrollEnabled = 5458;

    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 5459;

    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5460;

    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5461;

    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 5462;

    @StyleableRes
    public static final int RecyclerView_layoutManager = 5463;

    @StyleableRes
    public static final int RecyclerView_reverseLayout = 5464;

    @StyleableRes
    public static final int RecyclerView_spanCount = 5465;

    @StyleableRes
    public static final int RecyclerView_stackFromEnd = 5466;

    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 5467;

    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5468;

    @StyleableRes
    public static final int SearchBar_closeImm = 5469;

    @StyleableRes
    public static final int SearchBar_focus = 5470;

    @StyleableRes
    public static final int SearchBar_sb_float_height = 5471;

    @StyleableRes
    public static final int SearchBar_searchBarHint = 5472;

    @StyleableRes
    public static final int SearchBar_visibleCancelView = 5473;

    @StyleableRes
    public static final int SearchView_android_focusable = 5474;

    @StyleableRes
    public static final int SearchView_android_imeOptions = 5475;

    @StyleableRes
    public static final int SearchView_android_inputType = 5476;

    @StyleableRes
    public static final int SearchView_android_maxWidth = 5477;

    @StyleableRes
    public static final int SearchView_closeIcon = 5478;

    @StyleableRes
    public static final int SearchView_commitIcon = 5479;

    @StyleableRes
    public static final int SearchView_defaultQueryHint = 5480;

    @StyleableRes
    public static final int SearchView_goIcon = 5481;

    @StyleableRes
    public static final int SearchView_iconifiedByDefault = 5482;

    @StyleableRes
    public static final int SearchView_layout = 5483;

    @StyleableRes
    public static final int SearchView_queryBackground = 5484;

    @StyleableRes
    public static final int SearchView_queryHint = 5485;

    @StyleableRes
    public static final int SearchView_searchHintIcon = 5486;

    @StyleableRes
    public static final int SearchView_searchIcon = 5487;

    @StyleableRes
    public static final int SearchView_submitBackground = 5488;

    @StyleableRes
    public static final int SearchView_suggestionRowLayout = 5489;

    @StyleableRes
    public static final int SearchView_voiceIcon = 5490;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamily = 5491;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 5492;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyBottomRight = 5493;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyTopLeft = 5494;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyTopRight = 5495;

    @StyleableRes
    public static final int ShapeAppearance_cornerSize = 5496;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeBottomLeft = 5497;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeBottomRight = 5498;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeTopLeft = 5499;

    @StyleableRes
    public static final int ShapeAppearance_cornerSizeTopRight = 5500;

    @StyleableRes
    public static final int ShapeableImageView_shapeAppearance = 5501;

    @StyleableRes
    public static final int ShapeableImageView_shapeAppearanceOverlay = 5502;

    @StyleableRes
    public static final int ShapeableImageView_strokeColor = 5503;

    @StyleableRes
    public static final int ShapeableImageView_strokeWidth = 5504;

    /**
     * Slider constants run 5505 to 5523 in name order; code that picks by position must use the
     * fields, not arithmetic on these numbers.
     */
    @StyleableRes
    public static final int Slider_android_enabled = 5505;

    @StyleableRes
    public static final int Slider_android_stepSize = 5506;

    @StyleableRes
    public static final int Slider_android_value = 5507;

    @StyleableRes
    public static final int Slider_android_valueFrom = 5508;

    @StyleableRes
    public static final int Slider_android_valueTo = 5509;

    @StyleableRes
    public static final int Slider_haloColor = 5510;

    @StyleableRes
    public static final int Slider_haloRadius = 5511;

    @StyleableRes
    public static final int Slider_labelBehavior = 5512;

    @StyleableRes
    public static final int Slider_labelStyle = 5513;

    @StyleableRes
    public static final int Slider_thumbColor = 5514;

    @StyleableRes
    public static final int Slider_thumbElevation = 5515;

    @StyleableRes
    public static final int Slider_thumbRadius = 5516;

    @StyleableRes
    public static final int Slider_tickColor = 5517;

    @StyleableRes
    public static final int Slider_tickColorActive = 5518;

    @StyleableRes
    public static final int Slider_tickColorInactive = 5519;

    @StyleableRes
    public static final int Slider_trackColor = 5520;

    @StyleableRes
    public static final int Slider_trackColorActive = 5521;

    @StyleableRes
    public static final int Slider_trackColorInactive = 5522;

    @StyleableRes
    public static final int Slider_trackHeight = 5523;

    @StyleableRes
    public static final int Snackbar_snackbarButtonStyle = 5524;

    @StyleableRes
    public static final int Snackbar_snackbarStyle = 5525;

    @StyleableRes
    public static final int Snackbar_snackbarTextViewStyle = 5526;

    @StyleableRes
    public static final int SnackbarLayout_actionTextColorAlpha = 5527;

    @StyleableRes
    public static final int SnackbarLayout_android_maxWidth = 5528;

    @StyleableRes
    public static final int SnackbarLayout_animationMode = 5529;

    @StyleableRes
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5530;

    @StyleableRes
    public static final int SnackbarLayout_backgroundTint = 5531;

    @StyleableRes
    public static final int SnackbarLayout_backgroundTintMode = 5532;

    @StyleableRes
    public static final int SnackbarLayout_elevation = 5533;

    @StyleableRes
    public static final int SnackbarLayout_maxActionInlineWidth = 5534;

    @StyleableRes
    public static final int Spinner_android_dropDownWidth = 5535;

    @StyleableRes
    public static final int Spinner_android_entries = 5536;

    @StyleableRes
    public static final int Spinner_android_popupBackground = 5537;

    @StyleableRes
    public static final int Spinner_android_prompt = 5538;

    @StyleableRes
    public static final int Spinner_popupTheme = 5539;

    @StyleableRes
    public static final int State_android_id = 5540;

    @StyleableRes
    public static final int State_constraints = 5541;

    @StyleableRes
    public static final int StateListDrawable_android_constantSize = 5542;

    @StyleableRes
    public static final int StateListDrawable_android_dither = 5543;

    @StyleableRes
    public static final int StateListDrawable_android_enterFadeDuration = 5544;

    @StyleableRes
    public static final int StateListDrawable_android_exitFadeDuration = 5545;

    @StyleableRes
    public static final int StateListDrawable_android_variablePadding = 5546;

    @StyleableRes
    public static final int StateListDrawable_android_visible = 5547;

    @StyleableRes
    public static final int StateListDrawableItem_android_drawable = 5548;

    @StyleableRes
    public static final int StateSet_defaultState = 5549;

    @StyleableRes
    public static final int SwitchCompat_android_textOff = 5550;

    @StyleableRes
    public static final int SwitchCompat_android_textOn = 5551;

    @StyleableRes
    public static final int SwitchCompat_android_thumb = 5552;

    @StyleableRes
    public static final int SwitchCompat_showText = 5553;

    @StyleableRes
    public static final int SwitchCompat_splitTrack = 5554;

    @StyleableRes
    public static final int SwitchCompat_switchMinWidth = 5555;

    @StyleableRes
    public static final int SwitchCompat_switchPadding = 5556;

    @StyleableRes
    public static final int SwitchCompat_switchTextAppearance = 5557;

    @StyleableRes
    public static final int SwitchCompat_thumbTextPadding = 5558;

    @StyleableRes
    public static final int SwitchCompat_thumbTint = 5559;

    @StyleableRes
    public static final int SwitchCompat_thumbTintMode = 5560;

    @StyleableRes
    public static final int SwitchCompat_track = 5561;

    @StyleableRes
    public static final int SwitchCompat_trackTint = 5562;

    @StyleableRes
    public static final int SwitchCompat_trackTintMode = 5563;

    @StyleableRes
    public static final int SwitchMaterial_useMaterialThemeColors = 5564;
  }
}
