package com.zenmerix.amap;

import androidx.annotation.StyleableRes;

/**
 * Every field here is a static final int with a constant initializer, so Java treats each one as a
 * compile-time constant. That lets them be used where a constant expression is required, such as
 * annotation values and switch case labels. Any code that reads one of these fields gets the
 * number copied into its own class file when it is compiled. After changing a value, recompile
 * every module that uses it, or the old number will stay in place.
 */
public final class R2 {
    /**
     * This holds the styleable attribute constants, one per attribute, grouped by a shared name
     * prefix. For example, all Badge_ entries sit together at 3971 to 3973, and the BottomAppBar_
     * entries run from 3974 to 3984, which is eleven fields. The class has no methods, so nothing
     * is computed at run time; each value is exactly the literal written here.
     */
    public static final class styleable {
        /**
         * StyleableRes is the androidx annotation that marks an int as a styleable resource value.
         * It is for lint and IDE checks only and does not change the number stored. Keep it on
         * every field so that passing one of these constants where a different resource type is
         * expected is still flagged.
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
        /**
         * Names with android_ in them are separate entries from the plain-named ones and get their
         * own numbers. So BottomSheetBehavior_Layout_android_elevation is 3997, while
         * BottomSheetBehavior_Layout_backgroundTint is 3998. Keep that distinct number even when a
         * nearby plain-named entry sounds similar.
         */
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
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4091;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4092;
        /**
         * ColorStateListItem_alpha (4093) and ColorStateListItem_android_alpha (4094) are two
         * different constants. Code that means one must not be switched to the other just because
         * the names look alike.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 4093;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 4094;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 4095;
        /**
         * CompoundButton_android_button is 4096. The group ends at CompoundButton_buttonTintMode,
         * 4099.
         */
        @StyleableRes
        public static final int CompoundButton_android_button = 4096;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 4097;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 4098;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 4099;
        /**
         * The numbering jumps here from 4099 straight to 4210, a step of 111 instead of 1. Code
         * using these constants should not compute one value from another by adding an offset or
         * by assuming the values are consecutive across groups. Read each field by name.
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
         * The ConstraintLayout_placeholder_ entries follow straight on from the end of the Layout
         * group. They take 4301 and 4302, so this is a new prefix without any jump in numbering.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 4301;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 4302;
        /**
         * ConstraintSet_ entries start at 4303, directly after
         * ConstraintLayout_placeholder_placeholder_emptyVisibility at 4302.
         * ConstraintSet_android_id (4305) and ConstraintLayout_Layout_android_elevation (4210) are
         * different constants even though both attributes are read from layout XML.
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 4303;
        @StyleableRes
        public static final int ConstraintSet_android_elevation = 4304;
        /**
         * ConstraintSet_android_id is an ordinary int constant like the others, at 4305. The
         * StyleableRes annotation above it marks it as a styleable value, not a view id.
         */
        @StyleableRes
        public static final int ConstraintSet_android_id = 4305;
        /**
         * The android_layout_ entries in ConstraintSet keep the platform attribute names with
         * their layout_ part in place. For example, android_layout_height is 4306 and
         * android_layout_marginBottom is 4307.
         */
        @StyleableRes
        public static final int ConstraintSet_android_layout_height = 4306;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom = 4307;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd = 4308;
        /**
         * ConstraintSet_android_layout_marginLeft is 4309. Like every other field in this class,
         * its value is fixed when the class is compiled and cannot be changed at run time.
         */
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft = 4309;
    }
}
