package com.zenmerix.im;

import androidx.annotation.StyleableRes;

/**
 * Every value here is a compile-time constant: a static final int set from a literal. Java copies
 * such values into each class that reads them. After a value changes, every class that uses it
 * must be recompiled, or it keeps the old number.
 */
public final class R2 {

    /**
     * Values from 4296 to 4542 each appear exactly once here, so these constants can be used
     * together as case labels in a single switch. A repeated value would turn that switch into a
     * compile error. Keep any new value unique.
     */
    public static final class styleable {
        /**
         * This constant is declared first but its value, 4325, comes right after the last
         * ActionBar_ value (4324), not before ActionBar_background (4296). Declaration order and
         * numeric order differ here. Code that walks these constants must go by value, not by
         * position in the file.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 4325;

        /**
         * The ActionBar_ run covers 4296 to 4324 with no gaps, which makes 29 entries.
         * ActionBar_titleTextStyle sits 28 above this one (4324 − 4296). Any insertion in the
         * middle shifts every later value in the file.
         */
        @StyleableRes
        public static final int ActionBar_background = 4296;


        @StyleableRes
        public static final int ActionBar_backgroundSplit = 4297;

        @StyleableRes
        public static final int ActionBar_backgroundStacked = 4298;

        @StyleableRes
        public static final int ActionBar_contentInsetEnd = 4299;

        @StyleableRes
        public static final int ActionBar_contentInsetEndWithActions = 4300;

        @StyleableRes
        public static final int ActionBar_contentInsetLeft = 4301;

        @StyleableRes
        public static final int ActionBar_contentInsetRight = 4302;

        @StyleableRes
        public static final int ActionBar_contentInsetStart = 4303;

        @StyleableRes
        public static final int ActionBar_contentInsetStartWithNavigation = 4304;

        @StyleableRes
        public static final int ActionBar_customNavigationLayout = 4305;

        @StyleableRes
        public static final int ActionBar_displayOptions = 4306;

        @StyleableRes
        public static final int ActionBar_divider = 4307;

        /**
         * Three constants share the attribute name elevation: ActionBar_elevation = 4308,
         * AppBarLayout_elevation = 4358 and BottomAppBar_elevation = 4538. Each one belongs to its
         * own prefix group, so one cannot replace another.
         */
        @StyleableRes
        public static final int ActionBar_elevation = 4308;

        @StyleableRes
        public static final int ActionBar_height = 4309;

        @StyleableRes
        public static final int ActionBar_hideOnContentScroll = 4310;

        @StyleableRes
        public static final int ActionBar_homeAsUpIndicator = 4311;

        @StyleableRes
        public static final int ActionBar_homeLayout = 4312;

        @StyleableRes
        public static final int ActionBar_icon = 4313;

        @StyleableRes
        public static final int ActionBar_indeterminateProgressStyle = 4314;

        @StyleableRes
        public static final int ActionBar_itemPadding = 4315;

        @StyleableRes
        public static final int ActionBar_logo = 4316;

        @StyleableRes
        public static final int ActionBar_navigationMode = 4317;

        @StyleableRes
        public static final int ActionBar_popupTheme = 4318;

        @StyleableRes
        public static final int ActionBar_progressBarPadding = 4319;

        @StyleableRes
        public static final int ActionBar_progressBarStyle = 4320;

        @StyleableRes
        public static final int ActionBar_subtitle = 4321;

        @StyleableRes
        public static final int ActionBar_subtitleTextStyle = 4322;

        @StyleableRes
        public static final int ActionBar_title = 4323;

        @StyleableRes
        public static final int ActionBar_titleTextStyle = 4324;


        /**
         * ActionMenuItemView_android_minWidth is the only entry in its group, 4326.
         */
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 4326;

        /**
         * ActionMode_ covers 4327 to 4332. ActionMode_background (4327) is a different value from
         * ActionBar_background (4296).
         */
        @StyleableRes
        public static final int ActionMode_background = 4327;


        @StyleableRes
        public static final int ActionMode_backgroundSplit = 4328;

        @StyleableRes
        public static final int ActionMode_closeItemLayout = 4329;

        @StyleableRes
        public static final int ActionMode_height = 4330;

        @StyleableRes
        public static final int ActionMode_subtitleTextStyle = 4331;

        @StyleableRes
        public static final int ActionMode_titleTextStyle = 4332;

        /**
         * ActivityChooserView_ has two entries, 4333 and 4334.
         */
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4333;

        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 4334;

        /**
         * AlertDialog_ covers 4335 to 4342, which makes eight entries.
         */
        @StyleableRes
        public static final int AlertDialog_android_layout = 4335;

        @StyleableRes
        public static final int AlertDialog_buttonIconDimen = 4336;

        @StyleableRes
        public static final int AlertDialog_buttonPanelSideLayout = 4337;

        @StyleableRes
        public static final int AlertDialog_listItemLayout = 4338;

        @StyleableRes
        public static final int AlertDialog_listLayout = 4339;

        @StyleableRes
        public static final int AlertDialog_multiChoiceItemLayout = 4340;

        @StyleableRes
        public static final int AlertDialog_showTitle = 4341;

        @StyleableRes
        public static final int AlertDialog_singleChoiceItemLayout = 4342;

        /**
         * The three AnimatedStateListDrawable groups follow one another: Compat from 4343 to 4348,
         * Item at 4349 and 4350, and Transition from 4351 to 4354.
         */
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 4343;

        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_dither = 4344;

        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4345;

        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4346;

        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4347;

        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_visible = 4348;

        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_drawable = 4349;

        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_id = 4350;

        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_drawable = 4351;

        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_fromId = 4352;

        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_reversible = 4353;

        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_toId = 4354;

        /**
         * AppBarLayout_ covers 4355 to 4362. The android_ entries come first within it, ahead of
         * elevation and expanded.
         */
        @StyleableRes
        public static final int AppBarLayout_android_background = 4355;


        @StyleableRes
        public static final int AppBarLayout_android_keyboardNavigationCluster = 4356;

        @StyleableRes
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 4357;

        @StyleableRes
        public static final int AppBarLayout_elevation = 4358;


        @StyleableRes
        public static final int AppBarLayout_expanded = 4359;


        @StyleableRes
        public static final int AppBarLayout_liftOnScroll = 4360;

        @StyleableRes
        public static final int AppBarLayout_liftOnScrollTargetViewId = 4361;

        @StyleableRes
        public static final int AppBarLayout_statusBarForeground = 4362;

        /**
         * The AppBarLayoutStates_ entries (4363 to 4366) fall numerically between AppBarLayout_
         * (4355 to 4362) and AppBarLayout_Layout_ (4367 to 4368). All three are distinct groups,
         * even though their names start the same way.
         */
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 4363;

        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 4364;

        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 4365;

        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 4366;

        /**
         * AppBarLayout_Layout_ is a group of its own, with two values, 4367 and 4368. Do not mix
         * it up with AppBarLayout_ on the basis of the shared start of the name.
         */
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4367;

        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4368;

        /**
         * AppCompatImageView_ covers 4369 to 4372.
         */
        @StyleableRes
        public static final int AppCompatImageView_android_src = 4369;

        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 4370;

        @StyleableRes
        public static final int AppCompatImageView_tint = 4371;

        @StyleableRes
        public static final int AppCompatImageView_tintMode = 4372;

        /**
         * AppCompatSeekBar_ covers 4373 to 4376.
         */
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 4373;

        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 4374;

        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 4375;

        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 4376;

        /**
         * AppCompatTextHelper_ covers 4377 to 4383. Its textAppearance entry, 4383, is a different
         * value from AppCompatTextView_android_textAppearance, 4384.
         */
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableBottom = 4377;

        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableEnd = 4378;

        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableLeft = 4379;

        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableRight = 4380;

        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableStart = 4381;

        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableTop = 4382;

        @StyleableRes
        public static final int AppCompatTextHelper_android_textAppearance = 4383;

        /**
         * AppCompatTextView_ covers 4384 to 4404, which makes 21 entries. Its drawable...Compat
         * and drawableTint entries are separate from the AppCompatTextHelper_ drawable entries.
         */
        @StyleableRes
        public static final int AppCompatTextView_android_textAppearance = 4384;

        @StyleableRes
        public static final int AppCompatTextView_autoSizeMaxTextSize = 4385;

        @StyleableRes
        public static final int AppCompatTextView_autoSizeMinTextSize = 4386;

        @StyleableRes
        public static final int AppCompatTextView_autoSizePresetSizes = 4387;

        @StyleableRes
        public static final int AppCompatTextView_autoSizeStepGranularity = 4388;

        @StyleableRes
        public static final int AppCompatTextView_autoSizeTextType = 4389;

        @StyleableRes
        public static final int AppCompatTextView_drawableBottomCompat = 4390;

        @StyleableRes
        public static final int AppCompatTextView_drawableEndCompat = 4391;

        @StyleableRes
        public static final int AppCompatTextView_drawableLeftCompat = 4392;

        @StyleableRes
        public static final int AppCompatTextView_drawableRightCompat = 4393;

        @StyleableRes
        public static final int AppCompatTextView_drawableStartCompat = 4394;

        @StyleableRes
        public static final int AppCompatTextView_drawableTint = 4395;

        @StyleableRes
        public static final int AppCompatTextView_drawableTintMode = 4396;

        @StyleableRes
        public static final int AppCompatTextView_drawableTopCompat = 4397;

        @StyleableRes
        public static final int AppCompatTextView_firstBaselineToTopHeight = 4398;

        @StyleableRes
        public static final int AppCompatTextView_fontFamily = 4399;

        @StyleableRes
        public static final int AppCompatTextView_fontVariationSettings = 4400;

        @StyleableRes
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 4401;

        @StyleableRes
        public static final int AppCompatTextView_lineHeight = 4402;

        @StyleableRes
        public static final int AppCompatTextView_textAllCaps = 4403;

        @StyleableRes
        public static final int AppCompatTextView_textLocale = 4404;

        /**
         * The AppCompatTheme_ run is the largest group, from 4405 to 4529, which makes 125
         * consecutive entries.
         */
        @StyleableRes
        public static final int AppCompatTheme_actionBarDivider = 4405;

        @StyleableRes
        public static final int AppCompatTheme_actionBarItemBackground = 4406;

        @StyleableRes
        public static final int AppCompatTheme_actionBarPopupTheme = 4407;

        @StyleableRes
        public static final int AppCompatTheme_actionBarSize = 4408;

        @StyleableRes
        public static final int AppCompatTheme_actionBarSplitStyle = 4409;

        @StyleableRes
        public static final int AppCompatTheme_actionBarStyle = 4410;

        @StyleableRes
        public static final int AppCompatTheme_actionBarTabBarStyle = 4411;

        @StyleableRes
        public static final int AppCompatTheme_actionBarTabStyle = 4412;

        @StyleableRes
        public static final int AppCompatTheme_actionBarTabTextStyle = 4413;

        @StyleableRes
        public static final int AppCompatTheme_actionBarTheme = 4414;

        @StyleableRes
        public static final int AppCompatTheme_actionBarWidgetTheme = 4415;

        @StyleableRes
        public static final int AppCompatTheme_actionButtonStyle = 4416;

        @StyleableRes
        public static final int AppCompatTheme_actionDropDownStyle = 4417;

        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextAppearance = 4418;

        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextColor = 4419;

        @StyleableRes
        public static final int AppCompatTheme_actionModeBackground = 4420;

        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 4421;

        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseDrawable = 4422;

        @StyleableRes
        public static final int AppCompatTheme_actionModeCopyDrawable = 4423;

        @StyleableRes
        public static final int AppCompatTheme_actionModeCutDrawable = 4424;

        @StyleableRes
        public static final int AppCompatTheme_actionModeFindDrawable = 4425;

        @StyleableRes
        public static final int AppCompatTheme_actionModePasteDrawable = 4426;

        @StyleableRes
        public static final int AppCompatTheme_actionModePopupWindowStyle = 4427;

        @StyleableRes
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 4428;

        @StyleableRes
        public static final int AppCompatTheme_actionModeShareDrawable = 4429;

        @StyleableRes
        public static final int AppCompatTheme_actionModeSplitBackground = 4430;

        @StyleableRes
        public static final int AppCompatTheme_actionModeStyle = 4431;

        @StyleableRes
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 4432;

        @StyleableRes
        public static final int AppCompatTheme_actionOverflowButtonStyle = 4433;

        @StyleableRes
        public static final int AppCompatTheme_actionOverflowMenuStyle = 4434;

        @StyleableRes
        public static final int AppCompatTheme_activityChooserViewStyle = 4435;

        @StyleableRes
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4436;

        @StyleableRes
        public static final int AppCompatTheme_alertDialogCenterButtons = 4437;

        @StyleableRes
        public static final int AppCompatTheme_alertDialogStyle = 4438;

        @StyleableRes
        public static final int AppCompatTheme_alertDialogTheme = 4439;

        /**
         * The android_ entries in this run sit between other AppCompatTheme_ names. Within this
         * group they are numbered in alphabetical name order, like their neighbours.
         */
        @StyleableRes
        public static final int AppCompatTheme_android_windowAnimationStyle = 4440;

        @StyleableRes
        public static final int AppCompatTheme_android_windowIsFloating = 4441;

        @StyleableRes
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 4442;

        @StyleableRes
        public static final int AppCompatTheme_borderlessButtonStyle = 4443;

        @StyleableRes
        public static final int AppCompatTheme_buttonBarButtonStyle = 4444;

        @StyleableRes
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 4445;

        @StyleableRes
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 4446;

        @StyleableRes
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 4447;

        @StyleableRes
        public static final int AppCompatTheme_buttonBarStyle = 4448;

        @StyleableRes
        public static final int AppCompatTheme_buttonStyle = 4449;

        @StyleableRes
        public static final int AppCompatTheme_buttonStyleSmall = 4450;

        @StyleableRes
        public static final int AppCompatTheme_checkboxStyle = 4451;

        @StyleableRes
        public static final int AppCompatTheme_checkedTextViewStyle = 4452;

        @StyleableRes
        public static final int AppCompatTheme_colorAccent = 4453;

        @StyleableRes
        public static final int AppCompatTheme_colorBackgroundFloating = 4454;

        @StyleableRes
        public static final int AppCompatTheme_colorButtonNormal = 4455;

        @StyleableRes
        public static final int AppCompatTheme_colorControlActivated = 4456;

        @StyleableRes
        public static final int AppCompatTheme_colorControlHighlight = 4457;

        @StyleableRes
        public static final int AppCompatTheme_colorControlNormal = 4458;

        @StyleableRes
        public static final int AppCompatTheme_colorError = 4459;

        @StyleableRes
        public static final int AppCompatTheme_colorPrimary = 4460;

        @StyleableRes
        public static final int AppCompatTheme_colorPrimaryDark = 4461;

        @StyleableRes
        public static final int AppCompatTheme_colorSwitchThumbNormal = 4462;

        @StyleableRes
        public static final int AppCompatTheme_controlBackground = 4463;

        @StyleableRes
        public static final int AppCompatTheme_dialogCornerRadius = 4464;

        @StyleableRes
        public static final int AppCompatTheme_dialogPreferredPadding = 4465;

        @StyleableRes
        public static final int AppCompatTheme_dialogTheme = 4466;

        @StyleableRes
        public static final int AppCompatTheme_dividerHorizontal = 4467;

        @StyleableRes
        public static final int AppCompatTheme_dividerVertical = 4468;

        @StyleableRes
        public static final int AppCompatTheme_dropDownListViewStyle = 4469;

        @StyleableRes
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 4470;

        @StyleableRes
        public static final int AppCompatTheme_editTextBackground = 4471;

        @StyleableRes
        public static final int AppCompatTheme_editTextColor = 4472;

        @StyleableRes
        public static final int AppCompatTheme_editTextStyle = 4473;

        /**
         * AppCompatTheme_homeAsUpIndicator (4474) and ActionBar_homeAsUpIndicator (4311) share a
         * suffix but are separate values. Pick the constant whose prefix matches the group being
         * read.
         */
        @StyleableRes
        public static final int AppCompatTheme_homeAsUpIndicator = 4474;

        @StyleableRes
        public static final int AppCompatTheme_imageButtonStyle = 4475;

        @StyleableRes
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4476;

        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 4477;

        @StyleableRes
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 4478;

        @StyleableRes
        public static final int AppCompatTheme_listDividerAlertDialog = 4479;

        @StyleableRes
        public static final int AppCompatTheme_listMenuViewStyle = 4480;

        @StyleableRes
        public static final int AppCompatTheme_listPopupWindowStyle = 4481;

        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeight = 4482;

        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 4483;

        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 4484;

        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 4485;

        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 4486;

        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 4487;

        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 4488;

        @StyleableRes
        public static final int AppCompatTheme_panelBackground = 4489;

        @StyleableRes
        public static final int AppCompatTheme_panelMenuListTheme = 4490;

        @StyleableRes
        public static final int AppCompatTheme_panelMenuListWidth = 4491;

        @StyleableRes
        public static final int AppCompatTheme_popupMenuStyle = 4492;

        @StyleableRes
        public static final int AppCompatTheme_popupWindowStyle = 4493;

        @StyleableRes
        public static final int AppCompatTheme_radioButtonStyle = 4494;

        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyle = 4495;

        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleIndicator = 4496;

        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleSmall = 4497;

        @StyleableRes
        public static final int AppCompatTheme_searchViewStyle = 4498;

        @StyleableRes
        public static final int AppCompatTheme_seekBarStyle = 4499;

        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackground = 4500;

        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 4501;

        @StyleableRes
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 4502;

        @StyleableRes
        public static final int AppCompatTheme_spinnerStyle = 4503;

        @StyleableRes
        public static final int AppCompatTheme_switchStyle = 4504;

        @StyleableRes
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 4505;

        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItem = 4506;

        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 4507;

        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSmall = 4508;

        @StyleableRes
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 4509;

        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 4510;

        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 4511;

        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 4512;

        @StyleableRes
        public static final int AppCompatTheme_textColorAlertDialogListItem = 4513;

        @StyleableRes
        public static final int AppCompatTheme_textColorSearchUrl = 4514;

        @StyleableRes
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 4515;

        @StyleableRes
        public static final int AppCompatTheme_toolbarStyle = 4516;

        @StyleableRes
        public static final int AppCompatTheme_tooltipForegroundColor = 4517;

        @StyleableRes
        public static final int AppCompatTheme_tooltipFrameBackground = 4518;

        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 4519;

        @StyleableRes
        public static final int AppCompatTheme_windowActionBar = 4520;

        @StyleableRes
        public static final int AppCompatTheme_windowActionBarOverlay = 4521;

        @StyleableRes
        public static final int AppCompatTheme_windowActionModeOverlay = 4522;

        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMajor = 4523;

        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMinor = 4524;

        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMajor = 4525;

        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMinor = 4526;

        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMajor = 4527;

        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMinor = 4528;

        /**
         * AppCompatTheme_windowNoTitle, 4529, is the last AppCompatTheme_ value. Badge_ starts
         * straight after it, at 4530.
         */
        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 4529;

        /**
         * The Badge_ group covers 4530 to 4536, which makes seven entries.
         */
        @StyleableRes
        public static final int Badge_backgroundColor = 4530;


        @StyleableRes
        public static final int Badge_badgeGravity = 4531;

        @StyleableRes
        public static final int Badge_badgeTextColor = 4532;

        @StyleableRes
        public static final int Badge_horizontalOffset = 4533;

        @StyleableRes
        public static final int Badge_maxCharacterCount = 4534;

        @StyleableRes
        public static final int Badge_number = 4535;

        @StyleableRes
        public static final int Badge_verticalOffset = 4536;

        /**
         * BottomAppBar_ starts at 4537. It is the last group here and ends at 4542.
         */
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 4537;

        /**
         * BottomAppBar_elevation is 4538, one above BottomAppBar_backgroundTint. Compare it with
         * ActionBar_elevation (4308) and AppBarLayout_elevation (4358).
         */
        @StyleableRes
        public static final int BottomAppBar_elevation = 4538;

        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 4539;

        @StyleableRes
        public static final int BottomAppBar_fabAnimationMode = 4540;

        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 4541;

        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4542;

    }
}
