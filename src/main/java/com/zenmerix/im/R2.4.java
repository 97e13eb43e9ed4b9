package com.zenmerix.im;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

// Styleable and style resource ID constants.
public final class R2 {
    /**
     * Every field in this class is a static final int set to a literal, so it is a compile-time
     * constant. The compiler copies its value into each class that reads it, and a changed number
     * has no effect there until that class is recompiled. The same property lets these names be
     * used as switch case labels and annotation arguments.
     */
    public static final class styleable {
        @StyleableRes
        public static final int TabItem_android_icon = 5565;
        @StyleableRes
        public static final int TabItem_android_layout = 5566;
        @StyleableRes
        public static final int TabItem_android_text = 5567;
        /**
         * The part of each name before the first underscore groups entries into one block. For
         * example, the TabLayout_ entries take 5568 through 5592, which is 25 consecutive values.
         */
        @StyleableRes
        public static final int TabLayout_tabBackground = 5568;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 5569;
        @StyleableRes
        public static final int TabLayout_tabGravity = 5570;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 5571;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 5572;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 5573;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 5574;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 5575;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 5576;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 5577;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 5578;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 5579;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 5580;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 5581;
        @StyleableRes
        public static final int TabLayout_tabMode = 5582;
        @StyleableRes
        public static final int TabLayout_tabPadding = 5583;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 5584;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 5585;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 5586;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 5587;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 5588;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 5589;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 5590;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 5591;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 5592;
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 5593;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 5594;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 5595;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 5596;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 5597;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 5598;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 5599;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 5600;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 5601;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 5602;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 5603;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 5604;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 5605;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 5606;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 5607;
        @StyleableRes
        public static final int TextAppearance_textLocale = 5608;
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5609;
        /**
         * The TextInputLayout_ block is the largest here, running from 5610 to 5671, which is 62
         * values. Its first entry sits one past the single TextInputEditText_ entry at 5609.
         */
        @StyleableRes
        public static final int TextInputLayout_android_enabled = 5610;
        @StyleableRes
        public static final int TextInputLayout_android_hint = 5611;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 5612;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 5613;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 5614;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 5615;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5616;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 5617;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 5618;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 5619;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 5620;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeErrorColor = 5621;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 5622;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidthFocused = 5623;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 5624;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 5625;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 5626;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextColor = 5627;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 5628;
        @StyleableRes
        public static final int TextInputLayout_counterTextColor = 5629;
        @StyleableRes
        public static final int TextInputLayout_endIconCheckable = 5630;
        @StyleableRes
        public static final int TextInputLayout_endIconContentDescription = 5631;
        @StyleableRes
        public static final int TextInputLayout_endIconDrawable = 5632;
        @StyleableRes
        public static final int TextInputLayout_endIconMode = 5633;
        @StyleableRes
        public static final int TextInputLayout_endIconTint = 5634;
        @StyleableRes
        public static final int TextInputLayout_endIconTintMode = 5635;
        @StyleableRes
        public static final int TextInputLayout_errorContentDescription = 5636;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 5637;
        @StyleableRes
        public static final int TextInputLayout_errorIconDrawable = 5638;
        @StyleableRes
        public static final int TextInputLayout_errorIconTint = 5639;
        @StyleableRes
        public static final int TextInputLayout_errorIconTintMode = 5640;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 5641;
        @StyleableRes
        public static final int TextInputLayout_errorTextColor = 5642;
        @StyleableRes
        public static final int TextInputLayout_helperText = 5643;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 5644;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 5645;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextColor = 5646;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 5647;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 5648;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 5649;
        @StyleableRes
        public static final int TextInputLayout_hintTextColor = 5650;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 5651;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 5652;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 5653;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 5654;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 5655;
        @StyleableRes
        public static final int TextInputLayout_placeholderText = 5656;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextAppearance = 5657;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextColor = 5658;
        @StyleableRes
        public static final int TextInputLayout_prefixText = 5659;
        @StyleableRes
        public static final int TextInputLayout_prefixTextAppearance = 5660;
        @StyleableRes
        public static final int TextInputLayout_prefixTextColor = 5661;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearance = 5662;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearanceOverlay = 5663;
        @StyleableRes
        public static final int TextInputLayout_startIconCheckable = 5664;
        @StyleableRes
        public static final int TextInputLayout_startIconContentDescription = 5665;
        @StyleableRes
        public static final int TextInputLayout_startIconDrawable = 5666;
        @StyleableRes
        public static final int TextInputLayout_startIconTint = 5667;
        @StyleableRes
        public static final int TextInputLayout_startIconTintMode = 5668;
        @StyleableRes
        public static final int TextInputLayout_suffixText = 5669;
        @StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 5670;
        @StyleableRes
        public static final int TextInputLayout_suffixTextColor = 5671;
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 5672;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 5673;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 5674;
        /**
         * The Toolbar_ entries occupy 5675 through 5704, which is 30 consecutive values, directly
         * after the three ThemeEnforcement_ entries at 5672 to 5674.
         */
        @StyleableRes
        public static final int Toolbar_android_gravity = 5675;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 5676;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 5677;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 5678;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 5679;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 5680;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 5681;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 5682;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 5683;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 5684;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 5685;
        @StyleableRes
        public static final int Toolbar_logo = 5686;
        @StyleableRes
        public static final int Toolbar_logoDescription = 5687;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 5688;
        @StyleableRes
        public static final int Toolbar_menu = 5689;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 5690;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 5691;
        @StyleableRes
        public static final int Toolbar_popupTheme = 5692;
        @StyleableRes
        public static final int Toolbar_subtitle = 5693;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 5694;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 5695;
        @StyleableRes
        public static final int Toolbar_title = 5696;
        @StyleableRes
        public static final int Toolbar_titleMargin = 5697;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 5698;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 5699;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 5700;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 5701;
        @StyleableRes
        public static final int Toolbar_titleMargins = 5702;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 5703;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 5704;
        @StyleableRes
        public static final int Tooltip_android_layout_margin = 5705;
        @StyleableRes
        public static final int Tooltip_android_minHeight = 5706;
        @StyleableRes
        public static final int Tooltip_android_minWidth = 5707;
        @StyleableRes
        public static final int Tooltip_android_padding = 5708;
        @StyleableRes
        public static final int Tooltip_android_text = 5709;
        @StyleableRes
        public static final int Tooltip_android_textAppearance = 5710;
        @StyleableRes
        public static final int Tooltip_backgroundTint = 5711;
        /**
         * The Transform_ entries take 5712 through 5722, and the Transition_ block starts at the
         * very next value, 5723.
         */
        @StyleableRes
        public static final int Transform_android_elevation = 5712;
        @StyleableRes
        public static final int Transform_android_rotation = 5713;
        @StyleableRes
        public static final int Transform_android_rotationX = 5714;
        @StyleableRes
        public static final int Transform_android_rotationY = 5715;
        @StyleableRes
        public static final int Transform_android_scaleX = 5716;
        @StyleableRes
        public static final int Transform_android_scaleY = 5717;
        @StyleableRes
        public static final int Transform_android_transformPivotX = 5718;
        @StyleableRes
        public static final int Transform_android_transformPivotY = 5719;
        @StyleableRes
        public static final int Transform_android_translationX = 5720;
        @StyleableRes
        public static final int Transform_android_translationY = 5721;
        @StyleableRes
        public static final int Transform_android_translationZ = 5722;
        @StyleableRes
        public static final int Transition_android_id = 5723;
        @StyleableRes
        public static final int Transition_autoTransition = 5724;
        @StyleableRes
        public static final int Transition_constraintSetEnd = 5725;
        @StyleableRes
        public static final int Transition_constraintSetStart = 5726;
        @StyleableRes
        public static final int Transition_duration = 5727;
        @StyleableRes
        public static final int Transition_layoutDuringTransition = 5728;
        @StyleableRes
        public static final int Transition_motionInterpolator = 5729;
        @StyleableRes
        public static final int Transition_pathMotionArc = 5730;
        @StyleableRes
        public static final int Transition_staggered = 5731;
        @StyleableRes
        public static final int Transition_transitionDisable = 5732;
        @StyleableRes
        public static final int Transition_transitionFlags = 5733;
        @StyleableRes
        public static final int Variant_constraints = 5734;
        @StyleableRes
        public static final int Variant_region_heightLessThan = 5735;
        @StyleableRes
        public static final int Variant_region_heightMoreThan = 5736;
        @StyleableRes
        public static final int Variant_region_widthLessThan = 5737;
        @StyleableRes
        public static final int Variant_region_widthMoreThan = 5738;
        /**
         * The View_ entries use 5739 to 5743. ViewBackgroundHelper_ continues at 5744, so these
         * two prefixes share one unbroken run.
         */
        @StyleableRes
        public static final int View_android_focusable = 5739;
        @StyleableRes
        public static final int View_android_theme = 5740;
        @StyleableRes
        public static final int View_paddingEnd = 5741;
        @StyleableRes
        public static final int View_paddingStart = 5742;
        @StyleableRes
        public static final int View_theme = 5743;
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 5744;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 5745;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 5746;
        @StyleableRes
        public static final int ViewPager2_android_orientation = 5747;
        @StyleableRes
        public static final int ViewStubCompat_android_id = 5748;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 5749;
        /**
         * This is the highest styleable value in the class. An entry added after it would take
         * 5751 to keep the run unbroken.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 5750;
    }

    /**
     * Style values rise by one per entry in the order listed, from 3506 to 3575. For example,
     * AlertDialog_AppCompat is 3506 and AlertDialog_AppCompat_Light is 3507. In this file this
     * range does not overlap the styleable range of 5565 to 5750.
     */
    public static final class style {
        @StyleRes
        public static final int AlertDialog_AppCompat = 3506;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 3507;
        /**
         * This entry keeps its name exactly as written. Its value follows the same one-step rule
         * as its neighbours, sitting between 3507 and 3509.
         */
        @StyleRes
        public static final int AndroidThemeColorAccentYellow = 3508;
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 3509;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 3510;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 3511;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 3512;
        @StyleRes
        public static final int Animation_MaterialComponents_BottomSheetDialog = 3513;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 3514;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 3515;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 3516;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 3517;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 3518;
        @StyleRes
        public static final int Base_CardView = 3519;
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3520;
        /**
         * This entry comes after the longer DialogWindowTitleBackground name at 3520. The sequence
         * follows listing order, not name length.
         */
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 3521;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3522;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3523;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3524;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 3525;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 3526;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 3527;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 3528;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 3529;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 3530;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 3531;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 3532;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 3533;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 3534;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 3535;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 3536;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3537;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3538;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3539;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 3540;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3541;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 3542;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 3543;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3544;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3545;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 3546;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3547;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 3548;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3549;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 3550;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3551;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 3552;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3553;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3554;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3555;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3556;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3557;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3558;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3559;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 3560;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3561;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3562;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3563;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3564;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3565;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3566;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3567;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3568;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3569;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Badge = 3570;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Button = 3571;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3572;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 3573;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3574;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3575;

    }
}
