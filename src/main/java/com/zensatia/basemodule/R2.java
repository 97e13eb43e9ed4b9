package com.zensatia.basemodule;
import androidx.annotation.StyleableRes;

/**
 * Holds the styleable indices as public static final int fields. Each is a compile-time constant,
 * so its value is copied into every class that reads it when that class is compiled. A changed
 * number here reaches a caller only after the caller is recompiled. Being constants, the fields
 * can also appear in switch case labels and annotation arguments. R2 is final, so it cannot be
 * extended.
 */
public final class R2 {
    /**
     * Fields are grouped by name prefix, such as Badge_, Chip_ and ChipGroup_, and ordered by name
     * in character order, so ChipGroup_ sorts before Chip_. Declaration order does not follow
     * numeric order: ChipGroup_checkedChip (0x0fc7) is declared before Chip_android_checkable
     * (0x0f9e). Code must not assume that a later field holds a larger value. Every value in this
     * class is distinct, so one value identifies exactly one field.
     */
    public static final class styleable {
        /**
         * The StyleableRes annotation marks each value as a styleable index, so Android lint can
         * check it against parameters that carry resource-type annotations. Badge_ takes four
         * consecutive values, 0x0f66 to 0x0f69 (3942 to 3945).
         */
        @StyleableRes
        public static final int Badge_horizontalOffset = 0x0f66;
        @StyleableRes
        public static final int Badge_maxCharacterCount = 0x0f67;
        @StyleableRes
        public static final int Badge_number = 0x0f68;
        @StyleableRes
        public static final int Badge_verticalOffset = 0x0f69;
        /**
         * BottomAppBar_ takes 0x0f6a to 0x0f74, 11 values. It follows Badge_verticalOffset at
         * 0x0f69.
         */
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 0x0f6a;
        @StyleableRes
        public static final int BottomAppBar_elevation = 0x0f6b;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 0x0f6c;
        @StyleableRes
        public static final int BottomAppBar_fabAnimationMode = 0x0f6d;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 0x0f6e;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 0x0f6f;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 0x0f70;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 0x0f71;
        @StyleableRes
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 0x0f72;
        @StyleableRes
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 0x0f73;
        @StyleableRes
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 0x0f74;
        @StyleableRes
        public static final int BottomNavigationView_backgroundTint = 0x0f75;
        @StyleableRes
        public static final int BottomNavigationView_elevation = 0x0f76;
        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 0x0f77;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 0x0f78;
        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 0x0f79;
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 0x0f7a;
        @StyleableRes
        public static final int BottomNavigationView_itemRippleColor = 0x0f7b;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 0x0f7c;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 0x0f7d;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 0x0f7e;
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 0x0f7f;
        @StyleableRes
        public static final int BottomNavigationView_menu = 0x0f80;
        /**
         * BottomSheetBehavior_Layout_ takes 13 consecutive values, 0x0f81 to 0x0f8d. It begins one
         * past BottomNavigationView_menu at 0x0f80.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_android_elevation = 0x0f81;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_backgroundTint = 0x0f82;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 0x0f83;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 0x0f84;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 0x0f85;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 0x0f86;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 0x0f87;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 0x0f88;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 0x0f89;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 0x0f8a;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 0x0f8b;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 0x0f8c;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 0x0f8d;
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 0x0f8e;
        @StyleableRes
        public static final int Capability_queryPatterns = 0x0f8f;
        @StyleableRes
        public static final int Capability_shortcutMatchRequired = 0x0f90;
        /**
         * CardView_ takes 13 consecutive values, 0x0f91 to 0x0f9d. The two android_ fields are
         * declared first and hold the lowest values in the group.
         */
        @StyleableRes
        public static final int CardView_android_minHeight = 0x0f91;
        @StyleableRes
        public static final int CardView_android_minWidth = 0x0f92;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 0x0f93;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 0x0f94;
        @StyleableRes
        public static final int CardView_cardElevation = 0x0f95;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 0x0f96;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 0x0f97;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 0x0f98;
        @StyleableRes
        public static final int CardView_contentPadding = 0x0f99;
        @StyleableRes
        public static final int CardView_contentPaddingBottom = 0x0f9a;
        @StyleableRes
        public static final int CardView_contentPaddingLeft = 0x0f9b;
        @StyleableRes
        public static final int CardView_contentPaddingRight = 0x0f9c;
        @StyleableRes
        public static final int CardView_contentPaddingTop = 0x0f9d;
        /**
         * ChipGroup_ takes 0x0fc7 to 0x0fcd, 7 values. It starts right after the last Chip_ value,
         * 0x0fc6, even though it is declared before the Chip_ fields.
         */
        @StyleableRes
        public static final int ChipGroup_checkedChip = 0x0fc7;
        @StyleableRes
        public static final int ChipGroup_chipSpacing = 0x0fc8;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 0x0fc9;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 0x0fca;
        @StyleableRes
        public static final int ChipGroup_selectionRequired = 0x0fcb;
        @StyleableRes
        public static final int ChipGroup_singleLine = 0x0fcc;
        @StyleableRes
        public static final int ChipGroup_singleSelection = 0x0fcd;
        /**
         * Chip_ runs from 0x0f9e to 0x0fc6, 41 consecutive values (0xc6 - 0x9e = 0x28 = 40, plus
         * one). It follows CardView_contentPaddingTop at 0x0f9d.
         */
        @StyleableRes
        public static final int Chip_android_checkable = 0x0f9e;
        @StyleableRes
        public static final int Chip_android_ellipsize = 0x0f9f;
        @StyleableRes
        public static final int Chip_android_maxWidth = 0x0fa0;
        @StyleableRes
        public static final int Chip_android_text = 0x0fa1;
        @StyleableRes
        public static final int Chip_android_textAppearance = 0x0fa2;
        @StyleableRes
        public static final int Chip_android_textColor = 0x0fa3;
        @StyleableRes
        public static final int Chip_checkedIcon = 0x0fa4;
        @StyleableRes
        public static final int Chip_checkedIconEnabled = 0x0fa5;
        @StyleableRes
        public static final int Chip_checkedIconTint = 0x0fa6;
        @StyleableRes
        public static final int Chip_checkedIconVisible = 0x0fa7;
        @StyleableRes
        public static final int Chip_chipBackgroundColor = 0x0fa8;
        @StyleableRes
        public static final int Chip_chipCornerRadius = 0x0fa9;
        @StyleableRes
        public static final int Chip_chipEndPadding = 0x0faa;
        @StyleableRes
        public static final int Chip_chipIcon = 0x0fab;
        @StyleableRes
        public static final int Chip_chipIconEnabled = 0x0fac;
        @StyleableRes
        public static final int Chip_chipIconSize = 0x0fad;
        @StyleableRes
        public static final int Chip_chipIconTint = 0x0fae;
        @StyleableRes
        public static final int Chip_chipIconVisible = 0x0faf;
        @StyleableRes
        public static final int Chip_chipMinHeight = 0x0fb0;
        @StyleableRes
        public static final int Chip_chipMinTouchTargetSize = 0x0fb1;
        @StyleableRes
        public static final int Chip_chipStartPadding = 0x0fb2;
        @StyleableRes
        public static final int Chip_chipStrokeColor = 0x0fb3;
        @StyleableRes
        public static final int Chip_chipStrokeWidth = 0x0fb4;
        @StyleableRes
        public static final int Chip_chipSurfaceColor = 0x0fb5;
        @StyleableRes
        public static final int Chip_closeIcon = 0x0fb6;
        @StyleableRes
        public static final int Chip_closeIconEnabled = 0x0fb7;
        @StyleableRes
        public static final int Chip_closeIconEndPadding = 0x0fb8;
        @StyleableRes
        public static final int Chip_closeIconSize = 0x0fb9;
        @StyleableRes
        public static final int Chip_closeIconStartPadding = 0x0fba;
        @StyleableRes
        public static final int Chip_closeIconTint = 0x0fbb;
        @StyleableRes
        public static final int Chip_closeIconVisible = 0x0fbc;
        @StyleableRes
        public static final int Chip_ensureMinTouchTargetSize = 0x0fbd;
        @StyleableRes
        public static final int Chip_hideMotionSpec = 0x0fbe;
        @StyleableRes
        public static final int Chip_iconEndPadding = 0x0fbf;
        @StyleableRes
        public static final int Chip_iconStartPadding = 0x0fc0;
        @StyleableRes
        public static final int Chip_rippleColor = 0x0fc1;
        @StyleableRes
        public static final int Chip_shapeAppearance = 0x0fc2;
        @StyleableRes
        public static final int Chip_shapeAppearanceOverlay = 0x0fc3;
        @StyleableRes
        public static final int Chip_showMotionSpec = 0x0fc4;
        @StyleableRes
        public static final int Chip_textEndPadding = 0x0fc5;
        @StyleableRes
        public static final int Chip_textStartPadding = 0x0fc6;
        /**
         * The nested CollapsingToolbarLayout_Layout_ pair (0x0fdf, 0x0fe0) is declared first
         * because of its name. Its values come after the plain CollapsingToolbarLayout_ fields,
         * which run from 0x0fce to 0x0fde (17 values).
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x0fdf;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x0fe0;
        /**
         * The plain CollapsingToolbarLayout_ fields begin at 0x0fce, directly after
         * ChipGroup_singleSelection at 0x0fcd. They end at 0x0fde, one below the _Layout_ pair
         * declared above.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x0fce;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x0fcf;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 0x0fd0;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x0fd1;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x0fd2;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x0fd3;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x0fd4;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x0fd5;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x0fd6;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x0fd7;
        @StyleableRes
        public static final int CollapsingToolbarLayout_maxLines = 0x0fd8;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x0fd9;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x0fda;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 0x0fdb;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 0x0fdc;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 0x0fdd;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 0x0fde;
        /**
         * ColorStateListItem_ has both an alpha and an android_alpha field, with different indices
         * (0x0fe1 and 0x0fe2). They are separate entries and one cannot be used in place of the
         * other.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 0x0fe1;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 0x0fe2;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 0x0fe3;
        @StyleableRes
        public static final int CompoundButton_android_button = 0x0fe4;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 0x0fe5;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 0x0fe6;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 0x0fe7;
        /**
         * Values jump here. CompoundButton_buttonTintMode is 0x0fe7 and this field is 0x1056, a
         * difference of 0x6f (111). Indices are therefore not contiguous across groups, and no
         * field may be computed from another by adding an offset across a group boundary. Within
         * ConstraintLayout_Layout_ the values run without a gap from 0x1056 to 0x10b0, which is 91
         * fields (0x10b0 - 0x1056 = 0x5a = 90, plus one).
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_elevation = 0x1056;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 0x1057;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 0x1058;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 0x1059;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 0x105a;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 0x105b;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_padding = 0x105c;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingBottom = 0x105d;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingEnd = 0x105e;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingLeft = 0x105f;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingRight = 0x1060;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingStart = 0x1061;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingTop = 0x1062;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_visibility = 0x1063;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x1064;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 0x1065;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierMargin = 0x1066;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 0x1067;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 0x1068;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x1069;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 0x106a;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0x106b;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0x106c;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x106d;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0x106e;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x106f;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x1070;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x1071;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x1072;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0x1073;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x1074;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x1075;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x1076;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x1077;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x1078;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalBias = 0x1079;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalGap = 0x107a;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x107b;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_wrapMode = 0x107c;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layoutDescription = 0x107d;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x107e;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x107f;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x1080;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x1081;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x1082;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x1083;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x1084;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x1085;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x1086;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x1087;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x1088;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x1089;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x108a;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x108b;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x108c;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x108d;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x108e;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x108f;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x1090;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x1091;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x1092;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x1093;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x1094;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x1095;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x1096;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x1097;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x1098;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x1099;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x109a;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x109b;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x109c;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTag = 0x109d;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x109e;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x109f;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x10a0;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x10a1;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x10a2;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x10a3;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x10a4;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x10a5;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x10a6;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x10a7;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x10a8;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x10a9;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x10aa;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x10ab;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x10ac;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x10ad;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x10ae;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x10af;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x10b0;
        /**
         * The placeholder_ fields share the ConstraintLayout_ prefix but not the _Layout_ part.
         * Their values 0x10b1 and 0x10b2 follow directly after the last _Layout_ value, 0x10b0.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 0x10b1;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x10b2;
        /**
         * ConstraintSet_ starts at 0x10b3, right after the placeholder pair. It continues in steps
         * of one to ConstraintSet_android_layout_marginBottom at 0x10b7.
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 0x10b3;
        @StyleableRes
        public static final int ConstraintSet_android_elevation = 0x10b4;
        @StyleableRes
        public static final int ConstraintSet_android_id = 0x10b5;
        @StyleableRes
        public static final int ConstraintSet_android_layout_height = 0x10b6;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom = 0x10b7;
    }
}
