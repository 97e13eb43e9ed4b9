/*
 * Assigns a fixed int to each resource name, one public static final field per name, and groups
 * the fields into eleven nested classes by resource kind: styleable, style, layout, integer,
 * plurals, string, id, bool, color, attr and anim. There are no methods and no mutable state;
 * other code only reads these constants. Each kind holds its own band of numbers, from anim at 1
 * to 33 up to styleable at 3942 and above, and no number is shared between two nested classes, so
 * within this file a value names one field of one kind. Each field also carries the androidx
 * annotation that matches its kind.
 */
package com.zensatia.basemodule;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * A final class with no declared constructor still gets Java's default constructor, but every
 * member is a static nested class, so callers reach a field as R2.kind.name and never need an
 * instance. Being final, it cannot be extended; a new resource kind means a new nested class here,
 * with its own annotation and its own band of numbers.
 */
public final class R2 {

    /**
     * Fields are grouped by name prefix, such as Badge_, Chip_ and ChipGroup_, and ordered by name
     * in character order, so ChipGroup_ sorts before Chip_. Declaration order does not follow
     * numeric order: ChipGroup_checkedChip (0x0fc7) is declared before Chip_android_checkable
     * (0x0f9e). Code must not assume that a later field holds a larger value. Every value in this
     * class is distinct, so one value identifies exactly one field.
     *
     * Each field is a static final int with a constant initializer, so Java treats it as a
     * compile-time constant. It can be used in a switch case label or an annotation argument, and
     * its value is copied into every class that reads it. Changing a number here has no effect on
     * callers that are already compiled until they are rebuilt too.
     */
    public static final class styleable {
        /**
         * Badge_ fields begin the class at 0x0f66, which is 15 × 256 + 6 × 16 + 6 = 3942, and end
         * at 0x0f69 = 3945. 3942 is the smallest styleable value, and the hex-written run
         * continues without a break up to 0x0fe7 = 4071 for CompoundButton_buttonTintMode. The
         * tail after Badge_ matches an attr field, yet the numbers differ: Badge_number is 0x0f68
         * = 3944 while attr.number is 609, so neither field can stand in for the other.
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
         * BottomAppBar_ takes 0x0f6a through 0x0f74, eleven values from 3946 to 3956, in name
         * order. Hex literals hide the step at digit boundaries: 0x0f6f is 3951 and 0x0f70 is
         * 3952, still a step of one. BottomAppBar_fabAlignmentMode is 0x0f6c = 3948, against 351
         * for attr.fabAlignmentMode, so code must take the field from the group it is reading.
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
        /**
         * BottomNavigationView_ runs from 0x0f75 = 3957 to 0x0f80 = 3968, twelve fields.
         * BottomNavigationView_elevation (3958) and BottomAppBar_elevation (0x0f6b = 3947) share a
         * tail but not a value, so each group needs its own field even where the attribute name is
         * the same. labelVisibilityMode at 0x0f7f and menu at 0x0f80 are still one apart despite
         * the change in the second hex digit.
         */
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
         * BottomSheetBehavior_Layout_ holds thirteen fields from 0x0f81 = 3969 to 0x0f8d = 3981.
         * Its one android_ name, android_elevation, leads because 'a' sorts before 'b'; the
         * android_ prefix marks the platform's own attribute and keeps it apart from unprefixed
         * names. behavior_peekHeight is 0x0f88 = 3976 here and 118 in attr, another tail that maps
         * to two unrelated numbers.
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
        /**
         * ButtonBarLayout_ has a single field, 0x0f8e = 3982, between
         * BottomSheetBehavior_Layout_shapeAppearanceOverlay at 3981 and Capability_queryPatterns
         * at 3983. A one-field group still takes one slot in the run, so inserting or removing it
         * would shift every later hex value if the run stays gapless. attr.allowStacking is 73,
         * unrelated to 3982.
         */
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 0x0f8e;
        /**
         * Capability_ holds two values, 0x0f8f = 3983 and 0x0f90 = 3984, queryPatterns before
         * shortcutMatchRequired by name. The attr fields with these names are 659 and 692, so
         * neither the spacing nor the offset carries over between the two classes.
         */
        @StyleableRes
        public static final int Capability_queryPatterns = 0x0f8f;
        @StyleableRes
        public static final int Capability_shortcutMatchRequired = 0x0f90;
        /**
         * CardView_ spans 0x0f91 = 3985 to 0x0f9d = 3997, thirteen fields. The two android_
         * entries, minHeight and minWidth, come first, then the card and contentPadding names.
         * contentPadding (0x0f99 = 3993) precedes its Bottom, Left, Right and Top forms at 3994 to
         * 3997, since a name that is a prefix of another sorts ahead of it. cardCornerRadius is
         * 0x0f94 = 3988 here and 153 in attr.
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
         * ChipGroup_ holds seven fields from 0x0fc7 = 4039 to 0x0fcd = 4045, so numerically the
         * whole group comes straight after Chip_textStartPadding at 0x0fc6 = 4038. A range check
         * for ChipGroup_ therefore tests 4039 to 4045; the Chip_ values 3998 to 4038 lie below it
         * even though they are declared further down. ChipGroup_checkedChip and attr.checkedChip
         * (163) are different numbers.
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
         * Chip_ is the largest hex-written group: 0x0f9e = 3998 through 0x0fc6 = 4038, which is
         * 198 − 158 + 1 = 41 fields. Its six android_ names come first, then the app names in
         * character order, from checkedIcon to textStartPadding. Inside the group each value is
         * one above the one declared before it, so Chip_android_text, the fourth, is 3998 + 3 =
         * 4001.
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
        /**
         * Chip_checkedIcon at 0x0fa4 = 4004 begins four names, checkedIcon, Enabled, Tint and
         * Visible, at 4004 to 4007. The same four tails appear in attr at 164 to 167, an offset of
         * 3840, but no offset holds across the group: Chip_chipIcon is 0x0fab = 4011 while
         * attr.chipIcon is 173, an offset of 3838. Each styleable value must be read from its own
         * field.
         */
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
        /**
         * Chip_closeIcon and its six variants run 0x0fb6 = 4022 to 0x0fbc = 4028: closeIcon,
         * Enabled, EndPadding, Size, StartPadding, Tint and Visible. The bare closeIcon leads
         * because it is a prefix of the rest. The attr counterparts sit at 191 to 197 in the same
         * order, 3831 lower in each case, a gap that holds for these seven only.
         */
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
        /**
         * Chip_shapeAppearance (0x0fc2 = 4034) and Chip_shapeAppearanceOverlay (0x0fc3 = 4035)
         * have twins with the same tails under BottomSheetBehavior_Layout_, FloatingActionButton_
         * and TextInputLayout_, at 3980 and 3981, 4438 and 4439, and 5045 and 5046. Each pair is
         * its own pair of numbers, so code that reads shape settings for several widgets needs
         * each widget's fields.
         */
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
         * These two CollapsingToolbarLayout_Layout_ fields are 0x0fdf = 4063 and 0x0fe0 = 4064,
         * above every CollapsingToolbarLayout_ field below them, which run 4046 to 4062. They are
         * declared first because the capital L of Layout sorts before the lower-case letters that
         * begin the other suffixes, while the numbers place the nested Layout_ group after its
         * parent. The first declared field of this prefix is not its lowest value.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x0fdf;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x0fe0;
        /**
         * CollapsingToolbarLayout_ proper runs 0x0fce = 4046 to 0x0fde = 4062, seventeen fields,
         * starting one above ChipGroup_singleSelection (4045). expandedTitleMargin at 0x0fd2 =
         * 4050 is followed by its Bottom, End, Start and Top forms at 4051 to 4054.
         * CollapsingToolbarLayout_title is 0x0fdc = 4060 and Toolbar_title is 5079, so two groups
         * that both read a title keep separate ids.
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
         * ColorStateListItem_ holds 0x0fe1 = 4065 to 0x0fe3 = 4067. alpha and android_alpha are
         * two fields, 4065 and 4066, one for the unprefixed attribute and one for the platform
         * attribute of the same name; a reader that honours either has to check both numbers.
         * alpha sorts ahead of android_alpha because their second letters are 'l' and 'n'.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 0x0fe1;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 0x0fe2;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 0x0fe3;
        /**
         * CompoundButton_ closes the first hex run with 0x0fe4 = 4068 to 0x0fe7 = 4071. buttonTint
         * and buttonTintMode sit at 4070 and 4071 and match attr.buttonTint 150 and
         * attr.buttonTintMode 151 only by name. The next declared value, 0x1056 = 4182, is 111
         * higher, so no styleable field in this file lies between 4072 and 4181.
         */
        @StyleableRes
        public static final int CompoundButton_android_button = 0x0fe4;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 0x0fe5;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 0x0fe6;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 0x0fe7;
        /**
         * ConstraintLayout_Layout_ starts a second hex run at 0x1056 = 4096 + 80 + 6 = 4182. Its
         * first fourteen fields, up to android_visibility at 0x1063 = 4195, carry the android_
         * prefix and so sort ahead of the app names. The run climbs by one per field to
         * layout_optimizationLevel at 0x10b0 = 4272, giving 4272 − 4182 + 1 = 91 fields, the
         * largest group in the class.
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
        /**
         * android_padding (0x105c = 4188) precedes paddingBottom, paddingEnd, paddingLeft,
         * paddingRight, paddingStart and paddingTop at 4189 to 4194, since the bare name is a
         * prefix of the others. Left/Right and Start/End are six separate numbers here, so a
         * reader that handles one pair does not pick up the other.
         */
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
        /**
         * The unprefixed names start at barrierAllowsGoneWidgets, 0x1064 = 4196.
         * Layout_barrierAllowsGoneWidgets further down is 4580 and attr.barrierAllowsGoneWidgets
         * is 107, so three fields with the same tail hold three different numbers; the right one
         * depends on which group of attributes the caller reads.
         */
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
        /**
         * The eighteen flow_ fields run 0x106b = 4203 to 0x107c = 4220, with first, last and
         * unqualified forms of the horizontal and vertical bias and style, then maxElementsWrap,
         * the vertical set and wrapMode. attr has the same names at 365 to 383 plus flow_padding
         * at 378, so the difference between matching fields shrinks after maxElementsWrap: 0x1077
         * − 377 = 4215 − 377 = 3838, but 0x1078 − 379 = 4216 − 379 = 3837.
         */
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
        /**
         * Each anchor side has a creator field and one or two target fields: Baseline_creator at
         * 0x1080 = 4224 and toBaselineOf at 4225, Bottom_creator at 4226 with toBottomOf and
         * toTopOf at 4227 and 4228. Names sort by side first and by target second, and creator
         * leads its side because 'c' ranks below 't'.
         */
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
        /**
         * layout_constraintCircle, CircleAngle and CircleRadius are 0x1085 = 4229, 4230 and 4231.
         * They sit between the Bottom_ and DimensionRatio fields because 'C' ranks between 'B' and
         * 'D'. The bare Circle name leads the other two, being a prefix of both.
         */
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
        /**
         * The Height_ family holds default, max, min and percent at 0x108e = 4238 to 0x1091 =
         * 4241, and the Width_ family further down repeats the same four tails at 0x10a4 = 4260 to
         * 0x10a7 = 4263. The two runs are 22 apart only because of the names that sort between
         * them; nothing should derive one field from the other.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x108e;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x108f;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x1090;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x1091;
        /**
         * Horizontal_bias, chainStyle and weight are 0x1092 = 4242 to 0x1094 = 4244, and the
         * Vertical_ trio with the same tails is 0x10a1 = 4257 to 0x10a3 = 4259. Horizontal and
         * vertical fields are far apart in value although their tails match one for one.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x1092;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x1093;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x1094;
        /**
         * Left_ and Right_ each hold a creator and two targets, 0x1095 = 4245 to 4247 and 4248 to
         * 4250, and Start_ holds toEndOf and toStartOf at 4251 and 4252. End_ sits earlier at 4233
         * and 4234. Start/End and Left/Right are separate numbers, so honouring both orientations
         * needs both sets.
         */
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
        /**
         * layout_constraintTag at 0x109d = 4253 sits between Start_ and Top_ because 'a' in Tag
         * ranks below 'o' in Top. Top_creator, toBottomOf and toTopOf follow at 4254 to 4256, the
         * same creator-first pattern as the other sides.
         */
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
        /**
         * The two layout_editor_ fields are 0x10a8 = 4264 and 0x10a9 = 4265, absoluteX before
         * absoluteY. Six layout_goneMargin fields follow, Bottom, End, Left, Right, Start and Top,
         * at 4266 to 4271, the same six side names as the padding fields near the top of this
         * group but at unrelated numbers.
         */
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
        /**
         * layout_optimizationLevel, 0x10b0 = 4272, is the last ConstraintLayout_Layout_ field. A
         * check that a value belongs to this group can test 4182 ≤ v ≤ 4272, since the group is
         * one unbroken run with no other group's values inside it.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x10b0;
        /**
         * ConstraintLayout_placeholder_ follows with content at 0x10b1 = 4273 and
         * placeholder_emptyVisibility at 0x10b2 = 4274, the latter name used as it stands. The
         * lower-case p ranks above the capital L of Layout_, which is why these two follow the 91
         * Layout_ fields both in the file and in number.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 0x10b1;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x10b2;
        /**
         * ConstraintSet_ holds five android_ fields, 0x10b3 = 4275 to 0x10b7 = 4279, the last
         * values written in hex. ConstraintSet_android_alpha (4275) and
         * ColorStateListItem_android_alpha (4066) name the same platform attribute yet differ, so
         * each group's reader uses its own field.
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
        /**
         * From here to the end of the class values are decimal literals; the notation changes
         * nothing, so 4412 here equals 0x113c. DrawerArrowToggle_spinBars and thickness are 4412
         * and 4413, leaving 4280 to 4411 without a styleable field in this file. A text search for
         * a value must try both spellings: searching for 0x113c finds nothing although the value
         * is present.
         */
        @StyleableRes
        public static final int DrawerArrowToggle_spinBars = 4412;
        @StyleableRes
        public static final int DrawerArrowToggle_thickness = 4413;
        /**
         * EmptyResultView_ holds four fields at 4414 to 4417: emptyContent, emptyDrawable,
         * emptyLayoutColor and emptyVerticalBias. The attr fields with these names are 320 to 323,
         * so each styleable value is its attr value plus 4094; that regular gap belongs to this
         * group only and is no rule for others.
         */
        @StyleableRes
        public static final int EmptyResultView_emptyContent = 4414;
        @StyleableRes
        public static final int EmptyResultView_emptyDrawable = 4415;
        @StyleableRes
        public static final int EmptyResultView_emptyLayoutColor = 4416;
        @StyleableRes
        public static final int EmptyResultView_emptyVerticalBias = 4417;
        /**
         * ExtendedFloatingActionButton_ holds elevation and four MotionSpec names at 4418 to 4422:
         * extend, hide, show and shrink in character order. hideMotionSpec is 4420 here,
         * FloatingActionButton_hideMotionSpec is 4433 and Chip_hideMotionSpec is 0x0fbe = 4030;
         * all three share only the name of attr.hideMotionSpec at 410.
         */
        @StyleableRes
        public static final int ExtendedFloatingActionButton_elevation = 4418;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 4419;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 4420;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_showMotionSpec = 4421;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 4422;
        /**
         * The two ExtendedFloatingActionButton_Behavior_Layout_ fields, 4423 and 4424, are
         * declared after shrinkMotionSpec and also numbered after it. Here the nested
         * Behavior_Layout_ group follows its parent in the file, the opposite of
         * CollapsingToolbarLayout_Layout_ above, so the position of a nested group in the source
         * is no guide to where its numbers fall.
         */
        @StyleableRes
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 4423;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 4424;
        /**
         * FloatingActionButton_ runs 4425 to 4441, seventeen fields, led by its single android_
         * name, android_enabled. Several tails recur in other groups under other numbers:
         * FloatingActionButton_backgroundTint is 4426, BottomAppBar_backgroundTint is 0x0f6a =
         * 3946 and Tooltip_backgroundTint is 5094.
         */
        @StyleableRes
        public static final int FloatingActionButton_android_enabled = 4425;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTint = 4426;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTintMode = 4427;
        @StyleableRes
        public static final int FloatingActionButton_borderWidth = 4428;
        @StyleableRes
        public static final int FloatingActionButton_elevation = 4429;
        /**
         * FloatingActionButton_ensureMinTouchTargetSize is 4430, while
         * Chip_ensureMinTouchTargetSize is 0x0fbd = 4029 and attr.ensureMinTouchTargetSize is 332.
         * Three ids share the name; which one applies depends on the group being read.
         */
        @StyleableRes
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 4430;
        @StyleableRes
        public static final int FloatingActionButton_fabCustomSize = 4431;
        @StyleableRes
        public static final int FloatingActionButton_fabSize = 4432;
        @StyleableRes
        public static final int FloatingActionButton_hideMotionSpec = 4433;
        @StyleableRes
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 4434;
        @StyleableRes
        public static final int FloatingActionButton_maxImageSize = 4435;
        @StyleableRes
        public static final int FloatingActionButton_pressedTranslationZ = 4436;
        @StyleableRes
        public static final int FloatingActionButton_rippleColor = 4437;
        @StyleableRes
        public static final int FloatingActionButton_shapeAppearance = 4438;
        @StyleableRes
        public static final int FloatingActionButton_shapeAppearanceOverlay = 4439;
        @StyleableRes
        public static final int FloatingActionButton_showMotionSpec = 4440;
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 4441;
        /**
         * FloatingActionButton_Behavior_Layout_behavior_autoHide, 4442, is the only field of its
         * group, and the same tail under ExtendedFloatingActionButton_Behavior_Layout_ is 4423.
         * attr.behavior_autoHide is 110. One attribute name thus maps to three ids here.
         */
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4442;
        /**
         * FlowLayout_ holds itemSpacing at 4443 and lineSpacing at 4444. attr.itemSpacing is 453
         * and attr.lineSpacing is 535, 82 apart, while the styleable pair is adjacent: spacing
         * between attr values reflects every attribute that sorts between the names, not anything
         * about this group.
         */
        @StyleableRes
        public static final int FlowLayout_itemSpacing = 4443;
        @StyleableRes
        public static final int FlowLayout_lineSpacing = 4444;
        /**
         * FontFamily_ holds seven fontProvider fields at 4445 to 4451: Authority, Certs,
         * FetchStrategy, FetchTimeout, Package, Query and SystemFontFamily. They are declared
         * before the FontFamilyFont_ group even though, compared character by character, 'F' ranks
         * below '_'; here the declaration follows the numbers, which put the shorter group name
         * first.
         */
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 4445;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 4446;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 4447;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 4448;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 4449;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 4450;
        @StyleableRes
        public static final int FontFamily_fontProviderSystemFontFamily = 4451;
        /**
         * FontFamilyFont_ holds ten fields at 4452 to 4461: five android_ names, font, fontStyle,
         * fontVariationSettings, fontWeight and ttcIndex, then the same five without the prefix.
         * Matching pairs are five apart, so android_font 4452 pairs with font 4457, but that
         * spacing comes only from the two lists having the same length and order.
         */
        @StyleableRes
        public static final int FontFamilyFont_android_font = 4452;
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 4453;
        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 4454;
        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 4455;
        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 4456;
        @StyleableRes
        public static final int FontFamilyFont_font = 4457;
        @StyleableRes
        public static final int FontFamilyFont_fontStyle = 4458;
        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 4459;
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 4460;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 4461;
        /**
         * ForegroundLinearLayout_ holds android_foreground at 4462, android_foregroundGravity at
         * 4463 and foregroundInsidePadding at 4464. android_foreground precedes
         * android_foregroundGravity because it is a prefix of it, and both platform names lead the
         * unprefixed one.
         */
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 4462;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 4463;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 4464;
        /**
         * GradientColor_ holds twelve platform attributes at 4465 to 4476, from centerColor to
         * type. The colour names, centerColor, endColor and startColor, sit at 4465, 4468 and 4472
         * rather than together, because sorting interleaves them with the X and Y names of the
         * same point: center, then end, then gradientRadius, then start.
         */
        @StyleableRes
        public static final int GradientColor_android_centerColor = 4465;
        @StyleableRes
        public static final int GradientColor_android_centerX = 4466;
        @StyleableRes
        public static final int GradientColor_android_centerY = 4467;
        @StyleableRes
        public static final int GradientColor_android_endColor = 4468;
        @StyleableRes
        public static final int GradientColor_android_endX = 4469;
        @StyleableRes
        public static final int GradientColor_android_endY = 4470;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 4471;
        @StyleableRes
        public static final int GradientColor_android_startColor = 4472;
        @StyleableRes
        public static final int GradientColor_android_startX = 4473;
        @StyleableRes
        public static final int GradientColor_android_startY = 4474;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 4475;
        @StyleableRes
        public static final int GradientColor_android_type = 4476;
        /**
         * GradientColorItem_ follows with android_color at 4477 and android_offset at 4478. It is
         * declared after GradientColor_ and numbered after it, the same arrangement FontFamily_
         * and FontFamilyFont_ have above.
         */
        @StyleableRes
        public static final int GradientColorItem_android_color = 4477;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 4478;
        /**
         * ImageFilterView_ holds nine fields at 4479 to 4487, from altSrc to warmth. Each has an
         * attr field of the same name, for example brightness at 138, contrast at 247 and warmth
         * at 869, and none of those equal the styleable numbers.
         */
        @StyleableRes
        public static final int ImageFilterView_altSrc = 4479;
        @StyleableRes
        public static final int ImageFilterView_brightness = 4480;
        @StyleableRes
        public static final int ImageFilterView_contrast = 4481;
        @StyleableRes
        public static final int ImageFilterView_crossfade = 4482;
        @StyleableRes
        public static final int ImageFilterView_overlay = 4483;
        @StyleableRes
        public static final int ImageFilterView_round = 4484;
        @StyleableRes
        public static final int ImageFilterView_roundPercent = 4485;
        @StyleableRes
        public static final int ImageFilterView_saturation = 4486;
        @StyleableRes
        public static final int ImageFilterView_warmth = 4487;
        /**
         * Insets_ holds three fields at 4488 to 4490. The same three tails appear under
         * BottomAppBar_ at 0x0f72 to 0x0f74 = 3954 to 3956, in the same order, so the two groups
         * need separate lookups even for identical names.
         */
        @StyleableRes
        public static final int Insets_paddingBottomSystemWindowInsets = 4488;
        @StyleableRes
        public static final int Insets_paddingLeftSystemWindowInsets = 4489;
        @StyleableRes
        public static final int Insets_paddingRightSystemWindowInsets = 4490;
        /**
         * KeyAttribute_ holds eighteen fields at 4491 to 4508: twelve android_ transform names
         * first, alpha through translationZ at 4491 to 4502, then curveFit, framePosition,
         * motionProgress, motionTarget, transitionEasing and transitionPathRotate. curveFit at
         * 4503 is the first unprefixed field.
         */
        @StyleableRes
        public static final int KeyAttribute_android_alpha = 4491;
        @StyleableRes
        public static final int KeyAttribute_android_elevation = 4492;
        @StyleableRes
        public static final int KeyAttribute_android_rotation = 4493;
        @StyleableRes
        public static final int KeyAttribute_android_rotationX = 4494;
        @StyleableRes
        public static final int KeyAttribute_android_rotationY = 4495;
        @StyleableRes
        public static final int KeyAttribute_android_scaleX = 4496;
        @StyleableRes
        public static final int KeyAttribute_android_scaleY = 4497;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotX = 4498;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotY = 4499;
        @StyleableRes
        public static final int KeyAttribute_android_translationX = 4500;
        @StyleableRes
        public static final int KeyAttribute_android_translationY = 4501;
        @StyleableRes
        public static final int KeyAttribute_android_translationZ = 4502;
        @StyleableRes
        public static final int KeyAttribute_curveFit = 4503;
        @StyleableRes
        public static final int KeyAttribute_framePosition = 4504;
        @StyleableRes
        public static final int KeyAttribute_motionProgress = 4505;
        @StyleableRes
        public static final int KeyAttribute_motionTarget = 4506;
        @StyleableRes
        public static final int KeyAttribute_transitionEasing = 4507;
        @StyleableRes
        public static final int KeyAttribute_transitionPathRotate = 4508;
        /**
         * KeyCycle_ holds twenty fields at 4509 to 4528. Its ten android_ names are the
         * KeyAttribute_ list without transformPivotX and transformPivotY, so the same tail lands
         * at a different position in each group: translationX is 4500 in KeyAttribute_, its tenth
         * field, and 4516 in KeyCycle_, its eighth. Four wave fields, waveOffset to waveVariesBy,
         * close it at 4525 to 4528.
         */
        @StyleableRes
        public static final int KeyCycle_android_alpha = 4509;
        @StyleableRes
        public static final int KeyCycle_android_elevation = 4510;
        @StyleableRes
        public static final int KeyCycle_android_rotation = 4511;
        @StyleableRes
        public static final int KeyCycle_android_rotationX = 4512;
        @StyleableRes
        public static final int KeyCycle_android_rotationY = 4513;
        @StyleableRes
        public static final int KeyCycle_android_scaleX = 4514;
        @StyleableRes
        public static final int KeyCycle_android_scaleY = 4515;
        @StyleableRes
        public static final int KeyCycle_android_translationX = 4516;
        @StyleableRes
        public static final int KeyCycle_android_translationY = 4517;
        @StyleableRes
        public static final int KeyCycle_android_translationZ = 4518;
        @StyleableRes
        public static final int KeyCycle_curveFit = 4519;
        @StyleableRes
        public static final int KeyCycle_framePosition = 4520;
        @StyleableRes
        public static final int KeyCycle_motionProgress = 4521;
        @StyleableRes
        public static final int KeyCycle_motionTarget = 4522;
        @StyleableRes
        public static final int KeyCycle_transitionEasing = 4523;
        @StyleableRes
        public static final int KeyCycle_transitionPathRotate = 4524;
        @StyleableRes
        public static final int KeyCycle_waveOffset = 4525;
        @StyleableRes
        public static final int KeyCycle_wavePeriod = 4526;
        @StyleableRes
        public static final int KeyCycle_waveShape = 4527;
        @StyleableRes
        public static final int KeyCycle_waveVariesBy = 4528;
        /**
         * KeyPosition_ holds twelve fields at 4529 to 4540 with no android_ names, so curveFit
         * leads. percentHeight, percentWidth, percentX and percentY run 4535 to 4538 in that
         * order, since capital H and W rank below capital X and Y.
         */
        @StyleableRes
        public static final int KeyPosition_curveFit = 4529;
        @StyleableRes
        public static final int KeyPosition_drawPath = 4530;
        @StyleableRes
        public static final int KeyPosition_framePosition = 4531;
        @StyleableRes
        public static final int KeyPosition_keyPositionType = 4532;
        @StyleableRes
        public static final int KeyPosition_motionTarget = 4533;
        @StyleableRes
        public static final int KeyPosition_pathMotionArc = 4534;
        @StyleableRes
        public static final int KeyPosition_percentHeight = 4535;
        @StyleableRes
        public static final int KeyPosition_percentWidth = 4536;
        @StyleableRes
        public static final int KeyPosition_percentX = 4537;
        @StyleableRes
        public static final int KeyPosition_percentY = 4538;
        @StyleableRes
        public static final int KeyPosition_sizePercent = 4539;
        @StyleableRes
        public static final int KeyPosition_transitionEasing = 4540;
        /**
         * KeyTimeCycle_ holds twenty fields at 4541 to 4560 with the same ten android_ names as
         * KeyCycle_. Its wave names differ, waveDecay, waveOffset, wavePeriod and waveShape at
         * 4557 to 4560, so KeyCycle_waveOffset is 4525 while KeyTimeCycle_waveOffset is 4558.
         */
        @StyleableRes
        public static final int KeyTimeCycle_android_alpha = 4541;
        @StyleableRes
        public static final int KeyTimeCycle_android_elevation = 4542;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotation = 4543;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationX = 4544;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationY = 4545;
        @StyleableRes
        public static final int KeyTimeCycle_android_scaleX = 4546;
        @StyleableRes
        public static final int KeyTimeCycle_android_scaleY = 4547;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationX = 4548;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationY = 4549;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationZ = 4550;
        @StyleableRes
        public static final int KeyTimeCycle_curveFit = 4551;
        @StyleableRes
        public static final int KeyTimeCycle_framePosition = 4552;
        @StyleableRes
        public static final int KeyTimeCycle_motionProgress = 4553;
        @StyleableRes
        public static final int KeyTimeCycle_motionTarget = 4554;
        @StyleableRes
        public static final int KeyTimeCycle_transitionEasing = 4555;
        @StyleableRes
        public static final int KeyTimeCycle_transitionPathRotate = 4556;
        @StyleableRes
        public static final int KeyTimeCycle_waveDecay = 4557;
        @StyleableRes
        public static final int KeyTimeCycle_waveOffset = 4558;
        @StyleableRes
        public static final int KeyTimeCycle_wavePeriod = 4559;
        @StyleableRes
        public static final int KeyTimeCycle_waveShape = 4560;
        /**
         * KeyTrigger_ holds ten fields at 4561 to 4570. framePosition and motionTarget lead at
         * 4561 and 4562; motion_postLayoutCollision and motion_triggerOnCollision follow at 4563
         * and 4564 because capital T (0x54) ranks below the underscore (0x5F). onCross,
         * onNegativeCross and onPositiveCross take 4565 to 4567.
         */
        @StyleableRes
        public static final int KeyTrigger_framePosition = 4561;
        @StyleableRes
        public static final int KeyTrigger_motionTarget = 4562;
        @StyleableRes
        public static final int KeyTrigger_motion_postLayoutCollision = 4563;
        @StyleableRes
        public static final int KeyTrigger_motion_triggerOnCollision = 4564;
        @StyleableRes
        public static final int KeyTrigger_onCross = 4565;
        @StyleableRes
        public static final int KeyTrigger_onNegativeCross = 4566;
        @StyleableRes
        public static final int KeyTrigger_onPositiveCross = 4567;
        @StyleableRes
        public static final int KeyTrigger_triggerId = 4568;
        @StyleableRes
        public static final int KeyTrigger_triggerReceiver = 4569;
        @StyleableRes
        public static final int KeyTrigger_triggerSlack = 4570;
        /**
         * Layout_ runs 4571 to 4638, 68 fields, second in size to ConstraintLayout_Layout_. Its
         * nine android_ names lead, layout_height to orientation at 4571 to 4579; the
         * layout_constraint names in the middle repeat ConstraintLayout_Layout_ ones at unrelated
         * numbers. maxHeight, maxWidth, minHeight and minWidth close it at 4635 to 4638.
         */
        @StyleableRes
        public static final int Layout_android_layout_height = 4571;
        @StyleableRes
        public static final int Layout_android_layout_marginBottom = 4572;
        @StyleableRes
        public static final int Layout_android_layout_marginEnd = 4573;
        @StyleableRes
        public static final int Layout_android_layout_marginLeft = 4574;
        @StyleableRes
        public static final int Layout_android_layout_marginRight = 4575;
        @StyleableRes
        public static final int Layout_android_layout_marginStart = 4576;
        @StyleableRes
        public static final int Layout_android_layout_marginTop = 4577;
        @StyleableRes
        public static final int Layout_android_layout_width = 4578;
        @StyleableRes
        public static final int Layout_android_orientation = 4579;
        /**
         * Layout_barrierAllowsGoneWidgets (4580), barrierDirection and barrierMargin follow the
         * android_ block. The ConstraintLayout_Layout_ fields with these tails are 0x1064 to
         * 0x1066 = 4196 to 4198; the triples are 384 apart, a consequence of where each group
         * falls, not a link between them.
         */
        @StyleableRes
        public static final int Layout_barrierAllowsGoneWidgets = 4580;
        @StyleableRes
        public static final int Layout_barrierDirection = 4581;
        @StyleableRes
        public static final int Layout_barrierMargin = 4582;
        @StyleableRes
        public static final int Layout_chainUseRtl = 4583;
        @StyleableRes
        public static final int Layout_constraint_referenced_ids = 4584;
        @StyleableRes
        public static final int Layout_constraint_referenced_tags = 4585;
        @StyleableRes
        public static final int Layout_layout_constrainedHeight = 4586;
        @StyleableRes
        public static final int Layout_layout_constrainedWidth = 4587;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_creator = 4588;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 4589;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_creator = 4590;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_toBottomOf = 4591;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_toTopOf = 4592;
        /**
         * layout_constraintCircle, CircleAngle and CircleRadius take 4593 to 4595 here. The same
         * three in ConstraintLayout_Layout_ take 0x1085 to 0x1087 = 4229 to 4231, 364 lower, and
         * that difference differs from the 384 of the barrier fields, so no single offset maps one
         * group onto the other.
         */
        @StyleableRes
        public static final int Layout_layout_constraintCircle = 4593;
        @StyleableRes
        public static final int Layout_layout_constraintCircleAngle = 4594;
        @StyleableRes
        public static final int Layout_layout_constraintCircleRadius = 4595;
        @StyleableRes
        public static final int Layout_layout_constraintDimensionRatio = 4596;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toEndOf = 4597;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toStartOf = 4598;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_begin = 4599;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_end = 4600;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_percent = 4601;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_default = 4602;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_max = 4603;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_min = 4604;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_percent = 4605;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_bias = 4606;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_chainStyle = 4607;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_weight = 4608;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_creator = 4609;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toLeftOf = 4610;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toRightOf = 4611;
        @StyleableRes
        public static final int Layout_layout_constraintRight_creator = 4612;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toLeftOf = 4613;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toRightOf = 4614;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toEndOf = 4615;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toStartOf = 4616;
        @StyleableRes
        public static final int Layout_layout_constraintTop_creator = 4617;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toBottomOf = 4618;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toTopOf = 4619;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_bias = 4620;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_chainStyle = 4621;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_weight = 4622;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_default = 4623;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_max = 4624;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_min = 4625;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_percent = 4626;
        /**
         * layout_editor_absoluteX and absoluteY are 4627 and 4628, followed by the six goneMargin
         * fields at 4629 to 4634, the same arrangement ConstraintLayout_Layout_ has at 4264 to
         * 4271.
         */
        @StyleableRes
        public static final int Layout_layout_editor_absoluteX = 4627;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteY = 4628;
        @StyleableRes
        public static final int Layout_layout_goneMarginBottom = 4629;
        @StyleableRes
        public static final int Layout_layout_goneMarginEnd = 4630;
        @StyleableRes
        public static final int Layout_layout_goneMarginLeft = 4631;
        @StyleableRes
        public static final int Layout_layout_goneMarginRight = 4632;
        @StyleableRes
        public static final int Layout_layout_goneMarginStart = 4633;
        @StyleableRes
        public static final int Layout_layout_goneMarginTop = 4634;
        /**
         * Layout_maxHeight, maxWidth, minHeight and minWidth (4635 to 4638) carry no android_
         * prefix, while ConstraintLayout_Layout_ uses the prefixed android_maxHeight to
         * android_minWidth at 0x1057 to 0x105a = 4183 to 4186. A reader of a size limit must match
         * the field to the group and namespace it actually reads.
         */
        @StyleableRes
        public static final int Layout_maxHeight = 4635;
        @StyleableRes
        public static final int Layout_maxWidth = 4636;
        @StyleableRes
        public static final int Layout_minHeight = 4637;
        @StyleableRes
        public static final int Layout_minWidth = 4638;
        /**
         * LinearLayoutCompat_ holds nine fields at 4639 to 4647: five android_ names,
         * baselineAligned through weightSum, then divider, dividerPadding, measureWithLargestChild
         * and showDividers. android_baselineAligned (4639) precedes
         * android_baselineAlignedChildIndex (4640) because it is a prefix of it.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 4639;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4640;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 4641;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 4642;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 4643;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 4644;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 4645;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 4646;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 4647;
        /**
         * LinearLayoutCompat_Layout_ follows with four android_ layout fields at 4648 to 4651:
         * gravity, height, weight and width. It comes after showDividers (4647) both in the file
         * and in number. Layout_android_layout_height is 4571, a different id for the same
         * platform attribute.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4648;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 4649;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 4650;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 4651;
        /**
         * ListPopupWindow_ holds android_dropDownHorizontalOffset at 4652 and
         * android_dropDownVerticalOffset at 4653, Horizontal before Vertical by letter.
         */
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4652;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 4653;
        /**
         * MaterialAlertDialog_ holds backgroundInsetBottom, backgroundInsetEnd and
         * backgroundInsetStart at 4654 to 4656. The next declared value is 4658, so 4657 belongs
         * to no field in this file and the values from 4654 to 4662 are not one unbroken run.
         */
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetBottom = 4654;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetEnd = 4655;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetStart = 4656;
        /**
         * MaterialAlertDialogTheme_ holds five fields at 4658 to 4662,
         * materialAlertDialogBodyTextStyle through materialAlertDialogTitleTextStyle, whose attr
         * fields run 553 to 557 in the same order. The group is declared after
         * MaterialAlertDialog_, where its numbers also place it.
         */
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 4658;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 4659;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 4660;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 4661;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 4662;
        /**
         * From this line each field puts annotation and declaration on one line; the layout of the
         * source has no effect on the values. StateListDrawable_ starts at 4925, so declared
         * values jump from 4662 to the 4900s, and its six android_ fields, constantSize through
         * visible, take 4925 to 4930.
         */
        @StyleableRes public static final int StateListDrawable_android_constantSize = 4925;
        @StyleableRes public static final int StateListDrawable_android_dither = 4926;
        @StyleableRes public static final int StateListDrawable_android_enterFadeDuration = 4927;
        @StyleableRes public static final int StateListDrawable_android_exitFadeDuration = 4928;
        @StyleableRes public static final int StateListDrawable_android_variablePadding = 4929;
        @StyleableRes public static final int StateListDrawable_android_visible = 4930;
        /**
         * StateSet_defaultState is 4932, and no field here holds 4931. It is declared before the
         * State_ fields, which hold the smaller 4923 and 4924: character order ranks the capital S
         * of Set below the underscore, while the numbers put the shortest group name, State,
         * first, then StateListDrawable, then StateSet.
         */
        @StyleableRes public static final int StateSet_defaultState = 4932;
        /**
         * State_android_id (4923) and State_constraints (4924) are the lowest values in this
         * stretch yet are declared after StateListDrawable_ and StateSet_. Reading down from
         * StateListDrawable_android_constantSize at 4925 never meets them, so the lowest id here
         * must be found by comparing values, not by taking the first line.
         */
        @StyleableRes public static final int State_android_id = 4923;
        @StyleableRes public static final int State_constraints = 4924;
        /**
         * SwitchCompat_ holds fourteen fields at 4933 to 4946, starting one above
         * StateSet_defaultState. Its three android_ names, textOff, textOn and thumb, come first.
         * thumbTint and thumbTintMode are 4942 and 4943 and trackTint and trackTintMode are 4945
         * and 4946, against 813 and 849 for attr.thumbTint and attr.trackTint.
         */
        @StyleableRes public static final int SwitchCompat_android_textOff = 4933;
        @StyleableRes public static final int SwitchCompat_android_textOn = 4934;
        @StyleableRes public static final int SwitchCompat_android_thumb = 4935;
        @StyleableRes public static final int SwitchCompat_showText = 4936;
        @StyleableRes public static final int SwitchCompat_splitTrack = 4937;
        @StyleableRes public static final int SwitchCompat_switchMinWidth = 4938;
        @StyleableRes public static final int SwitchCompat_switchPadding = 4939;
        @StyleableRes public static final int SwitchCompat_switchTextAppearance = 4940;
        @StyleableRes public static final int SwitchCompat_thumbTextPadding = 4941;
        @StyleableRes public static final int SwitchCompat_thumbTint = 4942;
        @StyleableRes public static final int SwitchCompat_thumbTintMode = 4943;
        @StyleableRes public static final int SwitchCompat_track = 4944;
        @StyleableRes public static final int SwitchCompat_trackTint = 4945;
        @StyleableRes public static final int SwitchCompat_trackTintMode = 4946;
        /**
         * SwitchMaterial_useMaterialThemeColors, 4947, is the only field of its group;
         * attr.useMaterialThemeColors is 861.
         */
        @StyleableRes public static final int SwitchMaterial_useMaterialThemeColors = 4947;
        /**
         * TabItem_ holds android_icon, android_layout and android_text at 4948 to 4950, all
         * platform names. TabItem_android_text and Chip_android_text (0x0fa1 = 4001) read the same
         * platform attribute under different ids.
         */
        @StyleableRes public static final int TabItem_android_icon = 4948;
        @StyleableRes public static final int TabItem_android_layout = 4949;
        @StyleableRes public static final int TabItem_android_text = 4950;
        /**
         * TabLayout_ spans 4951 to 4975, twenty-five fields. tabBackground is 4951 here and 746 in
         * attr, 4205 apart, and that gap holds through tabSelectedTextColor (4972 against 767);
         * tabTextAppearance is 4973 against 769, only 4204 apart, because attr has tabStyle at 768
         * between them.
         */
        @StyleableRes public static final int TabLayout_tabBackground = 4951;
        @StyleableRes public static final int TabLayout_tabContentStart = 4952;
        @StyleableRes public static final int TabLayout_tabGravity = 4953;
        @StyleableRes public static final int TabLayout_tabIconTint = 4954;
        @StyleableRes public static final int TabLayout_tabIconTintMode = 4955;
        @StyleableRes public static final int TabLayout_tabIndicator = 4956;
        @StyleableRes public static final int TabLayout_tabIndicatorAnimationDuration = 4957;
        @StyleableRes public static final int TabLayout_tabIndicatorColor = 4958;
        @StyleableRes public static final int TabLayout_tabIndicatorFullWidth = 4959;
        @StyleableRes public static final int TabLayout_tabIndicatorGravity = 4960;
        @StyleableRes public static final int TabLayout_tabIndicatorHeight = 4961;
        @StyleableRes public static final int TabLayout_tabInlineLabel = 4962;
        @StyleableRes public static final int TabLayout_tabMaxWidth = 4963;
        @StyleableRes public static final int TabLayout_tabMinWidth = 4964;
        @StyleableRes public static final int TabLayout_tabMode = 4965;
        @StyleableRes public static final int TabLayout_tabPadding = 4966;
        @StyleableRes public static final int TabLayout_tabPaddingBottom = 4967;
        @StyleableRes public static final int TabLayout_tabPaddingEnd = 4968;
        @StyleableRes public static final int TabLayout_tabPaddingStart = 4969;
        @StyleableRes public static final int TabLayout_tabPaddingTop = 4970;
        @StyleableRes public static final int TabLayout_tabRippleColor = 4971;
        @StyleableRes public static final int TabLayout_tabSelectedTextColor = 4972;
        @StyleableRes public static final int TabLayout_tabTextAppearance = 4973;
        @StyleableRes public static final int TabLayout_tabTextColor = 4974;
        @StyleableRes public static final int TabLayout_tabUnboundedRipple = 4975;
        /**
         * TextAppearance_ holds sixteen fields at 4976 to 4991: twelve android_ names, fontFamily
         * through typeface, then fontFamily, fontVariationSettings, textAllCaps and textLocale.
         * android_fontFamily (4976) and fontFamily (4988) are separate entries, so a reader that
         * takes a family from either attribute has to check both.
         */
        @StyleableRes public static final int TextAppearance_android_fontFamily = 4976;
        @StyleableRes public static final int TextAppearance_android_shadowColor = 4977;
        @StyleableRes public static final int TextAppearance_android_shadowDx = 4978;
        @StyleableRes public static final int TextAppearance_android_shadowDy = 4979;
        @StyleableRes public static final int TextAppearance_android_shadowRadius = 4980;
        @StyleableRes public static final int TextAppearance_android_textColor = 4981;
        @StyleableRes public static final int TextAppearance_android_textColorHint = 4982;
        @StyleableRes public static final int TextAppearance_android_textColorLink = 4983;
        @StyleableRes public static final int TextAppearance_android_textFontWeight = 4984;
        @StyleableRes public static final int TextAppearance_android_textSize = 4985;
        @StyleableRes public static final int TextAppearance_android_textStyle = 4986;
        @StyleableRes public static final int TextAppearance_android_typeface = 4987;
        @StyleableRes public static final int TextAppearance_fontFamily = 4988;
        @StyleableRes public static final int TextAppearance_fontVariationSettings = 4989;
        @StyleableRes public static final int TextAppearance_textAllCaps = 4990;
        @StyleableRes public static final int TextAppearance_textLocale = 4991;
        /**
         * TextInputEditText_textInputLayoutFocusedRectEnabled, 4992, is the single field of its
         * group and sits between TextAppearance_ and TextInputLayout_, since 'E' of EditText ranks
         * below 'L' of Layout.
         */
        @StyleableRes public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 4992;
        /**
         * TextInputLayout_ runs 4993 to 5054, sixty-two fields, the third largest group here. Its
         * three android_ names, enabled, hint and textColorHint, lead at 4993 to 4995.
         * TextInputLayout_android_textColorHint (4995) and TextAppearance_android_textColorHint
         * (4982) read one platform attribute under two ids.
         */
        @StyleableRes public static final int TextInputLayout_android_enabled = 4993;
        @StyleableRes public static final int TextInputLayout_android_hint = 4994;
        @StyleableRes public static final int TextInputLayout_android_textColorHint = 4995;
        /**
         * The eleven box fields run 4996 to 5006, boxBackgroundColor to boxStrokeWidthFocused,
         * matching attr 127 to 137 one for one. Because both lists hold the same eleven names in
         * the same order, each value here is its attr value plus 4869, for example 5003 for
         * boxStrokeColor against 134; outside this block that sum does not hold.
         */
        @StyleableRes public static final int TextInputLayout_boxBackgroundColor = 4996;
        @StyleableRes public static final int TextInputLayout_boxBackgroundMode = 4997;
        @StyleableRes public static final int TextInputLayout_boxCollapsedPaddingTop = 4998;
        @StyleableRes public static final int TextInputLayout_boxCornerRadiusBottomEnd = 4999;
        @StyleableRes public static final int TextInputLayout_boxCornerRadiusBottomStart = 5000;
        @StyleableRes public static final int TextInputLayout_boxCornerRadiusTopEnd = 5001;
        @StyleableRes public static final int TextInputLayout_boxCornerRadiusTopStart = 5002;
        @StyleableRes public static final int TextInputLayout_boxStrokeColor = 5003;
        @StyleableRes public static final int TextInputLayout_boxStrokeErrorColor = 5004;
        @StyleableRes public static final int TextInputLayout_boxStrokeWidth = 5005;
        @StyleableRes public static final int TextInputLayout_boxStrokeWidthFocused = 5006;
        /**
         * counterEnabled through counterTextColor take 5007 to 5012. counterMaxLength (5008) is
         * the id of the attribute, not a length; the length is whatever value the attribute is
         * given where it is set.
         */
        @StyleableRes public static final int TextInputLayout_counterEnabled = 5007;
        @StyleableRes public static final int TextInputLayout_counterMaxLength = 5008;
        @StyleableRes public static final int TextInputLayout_counterOverflowTextAppearance = 5009;
        @StyleableRes public static final int TextInputLayout_counterOverflowTextColor = 5010;
        @StyleableRes public static final int TextInputLayout_counterTextAppearance = 5011;
        @StyleableRes public static final int TextInputLayout_counterTextColor = 5012;
        /**
         * The six endIcon fields, Checkable to TintMode, take 5013 to 5018, and the five startIcon
         * fields at 5047 to 5051 use the same tails except Mode. Code that treats end and start
         * icons alike still needs two separate sets of ids.
         */
        @StyleableRes public static final int TextInputLayout_endIconCheckable = 5013;
        @StyleableRes public static final int TextInputLayout_endIconContentDescription = 5014;
        @StyleableRes public static final int TextInputLayout_endIconDrawable = 5015;
        @StyleableRes public static final int TextInputLayout_endIconMode = 5016;
        @StyleableRes public static final int TextInputLayout_endIconTint = 5017;
        @StyleableRes public static final int TextInputLayout_endIconTintMode = 5018;
        /**
         * The error fields run 5019 to 5025: errorContentDescription, errorEnabled, three
         * errorIcon fields and two errorText fields. boxStrokeErrorColor (5004) sits with the box
         * names instead, since it sorts by its box prefix.
         */
        @StyleableRes public static final int TextInputLayout_errorContentDescription = 5019;
        @StyleableRes public static final int TextInputLayout_errorEnabled = 5020;
        @StyleableRes public static final int TextInputLayout_errorIconDrawable = 5021;
        @StyleableRes public static final int TextInputLayout_errorIconTint = 5022;
        @StyleableRes public static final int TextInputLayout_errorIconTintMode = 5023;
        @StyleableRes public static final int TextInputLayout_errorTextAppearance = 5024;
        @StyleableRes public static final int TextInputLayout_errorTextColor = 5025;
        /**
         * helperText (5026) leads helperTextEnabled, helperTextTextAppearance and
         * helperTextTextColor at 5027 to 5029, the shorter name first. The hint fields follow at
         * 5030 to 5033; android_hint at 4994 is a separate field for the platform attribute.
         */
        @StyleableRes public static final int TextInputLayout_helperText = 5026;
        @StyleableRes public static final int TextInputLayout_helperTextEnabled = 5027;
        @StyleableRes public static final int TextInputLayout_helperTextTextAppearance = 5028;
        @StyleableRes public static final int TextInputLayout_helperTextTextColor = 5029;
        @StyleableRes public static final int TextInputLayout_hintAnimationEnabled = 5030;
        @StyleableRes public static final int TextInputLayout_hintEnabled = 5031;
        @StyleableRes public static final int TextInputLayout_hintTextAppearance = 5032;
        @StyleableRes public static final int TextInputLayout_hintTextColor = 5033;
        /**
         * The five passwordToggle fields take 5034 to 5038. placeholderText at 5039, prefixText at
         * 5042 and suffixText at 5052 follow, each with Appearance and Color companions one and
         * two above it, so prefixTextColor is 5044.
         */
        @StyleableRes public static final int TextInputLayout_passwordToggleContentDescription = 5034;
        @StyleableRes public static final int TextInputLayout_passwordToggleDrawable = 5035;
        @StyleableRes public static final int TextInputLayout_passwordToggleEnabled = 5036;
        @StyleableRes public static final int TextInputLayout_passwordToggleTint = 5037;
        @StyleableRes public static final int TextInputLayout_passwordToggleTintMode = 5038;
        @StyleableRes public static final int TextInputLayout_placeholderText = 5039;
        @StyleableRes public static final int TextInputLayout_placeholderTextAppearance = 5040;
        @StyleableRes public static final int TextInputLayout_placeholderTextColor = 5041;
        @StyleableRes public static final int TextInputLayout_prefixText = 5042;
        @StyleableRes public static final int TextInputLayout_prefixTextAppearance = 5043;
        @StyleableRes public static final int TextInputLayout_prefixTextColor = 5044;
        @StyleableRes public static final int TextInputLayout_shapeAppearance = 5045;
        @StyleableRes public static final int TextInputLayout_shapeAppearanceOverlay = 5046;
        @StyleableRes public static final int TextInputLayout_startIconCheckable = 5047;
        @StyleableRes public static final int TextInputLayout_startIconContentDescription = 5048;
        @StyleableRes public static final int TextInputLayout_startIconDrawable = 5049;
        @StyleableRes public static final int TextInputLayout_startIconTint = 5050;
        @StyleableRes public static final int TextInputLayout_startIconTintMode = 5051;
        @StyleableRes public static final int TextInputLayout_suffixText = 5052;
        @StyleableRes public static final int TextInputLayout_suffixTextAppearance = 5053;
        /**
         * suffixTextColor, 5054, is the last TextInputLayout_ field; ThemeEnforcement_ starts at
         * the next value, 5055.
         */
        @StyleableRes public static final int TextInputLayout_suffixTextColor = 5054;
        /**
         * ThemeEnforcement_ holds android_textAppearance at 5055 and enforceMaterialTheme and
         * enforceTextAppearance at 5056 and 5057. Chip_android_textAppearance (0x0fa2 = 4002) and
         * Tooltip_android_textAppearance (5093) name the same platform attribute under other ids.
         */
        @StyleableRes public static final int ThemeEnforcement_android_textAppearance = 5055;
        @StyleableRes public static final int ThemeEnforcement_enforceMaterialTheme = 5056;
        @StyleableRes public static final int ThemeEnforcement_enforceTextAppearance = 5057;
        /**
         * Toolbar_ spans 5058 to 5087, thirty fields, with android_gravity and android_minHeight
         * first. The contentInset names, End, EndWithActions, Left, Right, Start and
         * StartWithNavigation, run 5063 to 5068; each longer form follows the name it extends.
         */
        @StyleableRes public static final int Toolbar_android_gravity = 5058;
        @StyleableRes public static final int Toolbar_android_minHeight = 5059;
        @StyleableRes public static final int Toolbar_buttonGravity = 5060;
        @StyleableRes public static final int Toolbar_collapseContentDescription = 5061;
        @StyleableRes public static final int Toolbar_collapseIcon = 5062;
        @StyleableRes public static final int Toolbar_contentInsetEnd = 5063;
        @StyleableRes public static final int Toolbar_contentInsetEndWithActions = 5064;
        @StyleableRes public static final int Toolbar_contentInsetLeft = 5065;
        @StyleableRes public static final int Toolbar_contentInsetRight = 5066;
        @StyleableRes public static final int Toolbar_contentInsetStart = 5067;
        @StyleableRes public static final int Toolbar_contentInsetStartWithNavigation = 5068;
        @StyleableRes public static final int Toolbar_logo = 5069;
        @StyleableRes public static final int Toolbar_logoDescription = 5070;
        @StyleableRes public static final int Toolbar_maxButtonHeight = 5071;
        @StyleableRes public static final int Toolbar_menu = 5072;
        @StyleableRes public static final int Toolbar_navigationContentDescription = 5073;
        @StyleableRes public static final int Toolbar_navigationIcon = 5074;
        @StyleableRes public static final int Toolbar_popupTheme = 5075;
        @StyleableRes public static final int Toolbar_subtitle = 5076;
        @StyleableRes public static final int Toolbar_subtitleTextAppearance = 5077;
        @StyleableRes public static final int Toolbar_subtitleTextColor = 5078;
        /**
         * Toolbar_title (5079) is followed by titleMargin at 5080, its Bottom, End, Start and Top
         * forms at 5081 to 5084, and titleMargins at 5085. titleMargins sorts after titleMarginTop
         * because 's' ranks above 'T'. attr.title is 823 and CollapsingToolbarLayout_title is
         * 0x0fdc = 4060.
         */
        @StyleableRes public static final int Toolbar_title = 5079;
        @StyleableRes public static final int Toolbar_titleMargin = 5080;
        @StyleableRes public static final int Toolbar_titleMarginBottom = 5081;
        @StyleableRes public static final int Toolbar_titleMarginEnd = 5082;
        @StyleableRes public static final int Toolbar_titleMarginStart = 5083;
        @StyleableRes public static final int Toolbar_titleMarginTop = 5084;
        @StyleableRes public static final int Toolbar_titleMargins = 5085;
        @StyleableRes public static final int Toolbar_titleTextAppearance = 5086;
        @StyleableRes public static final int Toolbar_titleTextColor = 5087;
        /**
         * Tooltip_ holds seven fields at 5088 to 5094: six android_ names, layout_margin to
         * textAppearance, then backgroundTint. Tooltip_android_text (5092) is a third id for the
         * platform text attribute, next to TabItem_android_text (4950) and Chip_android_text
         * (4001).
         */
        @StyleableRes public static final int Tooltip_android_layout_margin = 5088;
        @StyleableRes public static final int Tooltip_android_minHeight = 5089;
        @StyleableRes public static final int Tooltip_android_minWidth = 5090;
        @StyleableRes public static final int Tooltip_android_padding = 5091;
        @StyleableRes public static final int Tooltip_android_text = 5092;
        @StyleableRes public static final int Tooltip_android_textAppearance = 5093;
        @StyleableRes public static final int Tooltip_backgroundTint = 5094;
        /**
         * Transform_ holds eleven android_ fields at 5095 to 5105, the KeyAttribute_ transform
         * names without alpha. Transform_android_elevation is 5095 and
         * KeyAttribute_android_elevation is 4492; the group a value belongs to is decided by the
         * field, never by the tail alone.
         */
        @StyleableRes public static final int Transform_android_elevation = 5095;
        @StyleableRes public static final int Transform_android_rotation = 5096;
        @StyleableRes public static final int Transform_android_rotationX = 5097;
        @StyleableRes public static final int Transform_android_rotationY = 5098;
        @StyleableRes public static final int Transform_android_scaleX = 5099;
        @StyleableRes public static final int Transform_android_scaleY = 5100;
        @StyleableRes public static final int Transform_android_transformPivotX = 5101;
        @StyleableRes public static final int Transform_android_transformPivotY = 5102;
        @StyleableRes public static final int Transform_android_translationX = 5103;
        @StyleableRes public static final int Transform_android_translationY = 5104;
        @StyleableRes public static final int Transform_android_translationZ = 5105;
        /**
         * Transition_ holds eleven fields at 5106 to 5116: android_id first, then autoTransition,
         * constraintSetEnd, constraintSetStart, duration and the rest to transitionFlags.
         * constraintSetEnd precedes constraintSetStart because 'E' ranks below 'S'.
         * Transition_duration is 5110 and attr.duration is 313.
         */
        @StyleableRes public static final int Transition_android_id = 5106;
        @StyleableRes public static final int Transition_autoTransition = 5107;
        @StyleableRes public static final int Transition_constraintSetEnd = 5108;
        @StyleableRes public static final int Transition_constraintSetStart = 5109;
        @StyleableRes public static final int Transition_duration = 5110;
        @StyleableRes public static final int Transition_layoutDuringTransition = 5111;
        @StyleableRes public static final int Transition_motionInterpolator = 5112;
        @StyleableRes public static final int Transition_pathMotionArc = 5113;
        @StyleableRes public static final int Transition_staggered = 5114;
        @StyleableRes public static final int Transition_transitionDisable = 5115;
        @StyleableRes public static final int Transition_transitionFlags = 5116;
        /**
         * Variant_ holds constraints at 5117 and four region_ fields at 5118 to 5121, the height
         * pair before the width pair. Variant_constraints (5117) and State_constraints (4924) are
         * separate ids for one attribute name, attr.constraints at 232.
         */
        @StyleableRes public static final int Variant_constraints = 5117;
        @StyleableRes public static final int Variant_region_heightLessThan = 5118;
        @StyleableRes public static final int Variant_region_heightMoreThan = 5119;
        @StyleableRes public static final int Variant_region_widthLessThan = 5120;
        @StyleableRes public static final int Variant_region_widthMoreThan = 5121;
        /**
         * View_ holds android_focusable 5122, android_theme 5123, paddingEnd 5124, paddingStart
         * 5125 and theme 5126. android_theme and theme are two fields, platform and unprefixed, so
         * a reader that accepts a theme from either has to look at both.
         */
        @StyleableRes public static final int View_android_focusable = 5122;
        @StyleableRes public static final int View_android_theme = 5123;
        @StyleableRes public static final int View_paddingEnd = 5124;
        @StyleableRes public static final int View_paddingStart = 5125;
        @StyleableRes public static final int View_theme = 5126;
        /**
         * ViewBackgroundHelper_ holds android_background, backgroundTint and backgroundTintMode at
         * 5127 to 5129. It is declared after View_, in the order its numbers take, even though a
         * letter-by-letter comparison would rank the capital B below the underscore of View_.
         */
        @StyleableRes public static final int ViewBackgroundHelper_android_background = 5127;
        @StyleableRes public static final int ViewBackgroundHelper_backgroundTint = 5128;
        @StyleableRes public static final int ViewBackgroundHelper_backgroundTintMode = 5129;
        /**
         * ViewPager2_android_orientation, 5130, is the only field of its group. The same platform
         * attribute also has ids 4579 under Layout_, 4642 under LinearLayoutCompat_ and 0x105b =
         * 4187 under ConstraintLayout_Layout_.
         */
        @StyleableRes public static final int ViewPager2_android_orientation = 5130;
        /**
         * ViewStubCompat_ closes the class with android_id 5131, android_inflatedId 5132 and
         * android_layout 5133. 5133 is the largest value in the whole file; the smallest is
         * anim.abc_fade_in at 1.
         */
        @StyleableRes public static final int ViewStubCompat_android_id = 5131;
        @StyleableRes public static final int ViewStubCompat_android_inflatedId = 5132;
        @StyleableRes public static final int ViewStubCompat_android_layout = 5133;
    }

    /**
     * Style ids sit in two runs, 2954 to 2998 for the first 45 names and 3642 to 3704 for the last
     * 63, 108 fields in all. The first run starts one above string's last value, 2953. An
     * underscore in a field name stands for the dot of a style name, since a dot cannot appear in
     * a Java identifier.
     */
    public static final class style {
        /**
         * AlertDialog_AppCompat (2954) and AlertDialog_AppCompat_Light (2955) are adjacent because
         * the shorter name is a prefix of the longer one; Base_AlertDialog_AppCompat and its
         * _Light form at 2962 and 2963 follow the same rule.
         */
        @StyleRes public static final int AlertDialog_AppCompat = 2954;
        @StyleRes public static final int AlertDialog_AppCompat_Light = 2955;
        /**
         * AndroidThemeColorAccentYellow (2956) sits between the AlertDialog_ and Animation_ names:
         * 'l' of Alert ranks below 'n' of Android, and 'd' of Android below 'i' of Animation. It
         * has no dotted parts and is used as it stands.
         */
        @StyleRes public static final int AndroidThemeColorAccentYellow = 2956;
        /**
         * These five Animation_ styles, 2957 to 2961, are style ids and are unrelated to the anim
         * class at 1 to 33; Animation_AppCompat_Dialog is 2957 while anim.abc_fade_in is 1, and
         * passing one kind where the other is expected reaches a different resource.
         */
        @StyleRes public static final int Animation_AppCompat_Dialog = 2957;
        @StyleRes public static final int Animation_AppCompat_DropDownUp = 2958;
        @StyleRes public static final int Animation_AppCompat_Tooltip = 2959;
        @StyleRes public static final int Animation_Design_BottomSheetDialog = 2960;
        @StyleRes public static final int Animation_MaterialComponents_BottomSheetDialog = 2961;
        /**
         * Base_ names start at 2962 and fill the rest of the first run up to 2998.
         * Base_AlertDialog_AppCompat (2962) and AlertDialog_AppCompat (2954) are separate styles
         * with separate ids.
         */
        @StyleRes public static final int Base_AlertDialog_AppCompat = 2962;
        @StyleRes public static final int Base_AlertDialog_AppCompat_Light = 2963;
        @StyleRes public static final int Base_Animation_AppCompat_Dialog = 2964;
        @StyleRes public static final int Base_Animation_AppCompat_DropDownUp = 2965;
        @StyleRes public static final int Base_Animation_AppCompat_Tooltip = 2966;
        /**
         * Base_CardView, 2967, sits between the Base_Animation_ and Base_DialogWindowTitle names
         * because 'C' ranks between 'A' and 'D'.
         */
        @StyleRes public static final int Base_CardView = 2967;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (2968) precedes
         * Base_DialogWindowTitle_AppCompat (2969): after the shared Base_DialogWindowTitle the
         * next characters are 'B' and '_', and 'B' (0x42) ranks below '_' (0x5F). Sorting is by
         * raw characters, not by dotted parts, where Title would come before TitleBackground.
         */
        @StyleRes public static final int Base_DialogWindowTitleBackground_AppCompat = 2968;
        @StyleRes public static final int Base_DialogWindowTitle_AppCompat = 2969;
        /**
         * The three Base_MaterialAlertDialog_MaterialComponents_Title_ styles, Icon, Panel and
         * Text, take 2970 to 2972. Their attr counterparts, materialAlertDialogTitleIconStyle and
         * the rest, are 555 to 557, a different kind of id.
         */
        @StyleRes public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2970;
        @StyleRes public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2971;
        @StyleRes public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2972;
        /**
         * Base_TextAppearance_AppCompat (2973) leads the 25 styles whose names extend it, Body1 at
         * 2974 to Title at 2998. The bare name comes first because it is a prefix of all the
         * others.
         */
        @StyleRes public static final int Base_TextAppearance_AppCompat = 2973;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Body1 = 2974;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Body2 = 2975;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Button = 2976;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Caption = 2977;
        /**
         * Display1 to Display4 take 2978 to 2981; the digits keep numeric order only because each
         * is a single digit, unlike the style names with two-digit suffixes further down.
         */
        @StyleRes public static final int Base_TextAppearance_AppCompat_Display1 = 2978;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Display2 = 2979;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Display3 = 2980;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Display4 = 2981;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Headline = 2982;
        /**
         * Base_TextAppearance_AppCompat_Inverse (2983) stands alone between Headline and Large.
         * Each other _Inverse form directly follows its base: Large 2984 and Large_Inverse 2985,
         * Medium 2988 and 2989, Small 2994 and 2995, Subhead 2996 and 2997.
         */
        @StyleRes public static final int Base_TextAppearance_AppCompat_Inverse = 2983;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Large = 2984;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2985;
        /**
         * The two _Light_Widget_PopupMenu_ styles, Large at 2986 and Small at 2987, sort under L
         * for Light, between Large_Inverse and Medium, not next to the Large and Small appearances
         * they resemble by name.
         */
        @StyleRes public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2986;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2987;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Medium = 2988;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2989;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Menu = 2990;
        /**
         * SearchResult (2991) precedes SearchResult_Subtitle (2992) and SearchResult_Title (2993),
         * the bare name first and then Subtitle before Title by letter.
         */
        @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult = 2991;
        @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2992;
        @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2993;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Small = 2994;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2995;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Subhead = 2996;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2997;
        /**
         * Base_TextAppearance_AppCompat_Title, 2998, ends the first run. The next style field is
         * 3642, so the 643 numbers from 2999 to 3641 are held by no style field in this file.
         */
        @StyleRes public static final int Base_TextAppearance_AppCompat_Title = 2998;
        /**
         * Widget_MaterialComponents_TextView at 3642 begins the second run, which climbs by one
         * per field through wwWhite9 at 3704. The Widget_ names follow every Base_ name because
         * 'W' ranks above 'B'.
         */
        @StyleRes public static final int Widget_MaterialComponents_TextView = 3642;
        @StyleRes public static final int Widget_MaterialComponents_Toolbar = 3643;
        @StyleRes public static final int Widget_MaterialComponents_Toolbar_Primary = 3644;
        @StyleRes public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 3645;
        @StyleRes public static final int Widget_MaterialComponents_Toolbar_Surface = 3646;
        @StyleRes public static final int Widget_MaterialComponents_Tooltip = 3647;
        /**
         * Widget_Support_CoordinatorLayout, 3648, is the last name beginning with a capital. The
         * lower-case names that follow, from dialog at 3649, rank above every capital letter in
         * character order.
         */
        @StyleRes public static final int Widget_Support_CoordinatorLayout = 3648;
        /**
         * dialog (3649) and dialogNoDim (3650) are single-word style names; dialogNoDim follows
         * because dialog is a prefix of it.
         */
        @StyleRes public static final int dialog = 3649;
        @StyleRes public static final int dialogNoDim = 3650;
        /**
         * The mw names run 3651 to 3670 and are used as they stand. Within each stem the suffix is
         * compared as text, digit by digit; every suffix here has two digits, so mwSG12 through
         * mwSG20 (3657 to 3665) keep numeric order.
         */
        @StyleRes public static final int mwBG16 = 3651;
        @StyleRes public static final int mwCG13 = 3652;
        @StyleRes public static final int mwCG14 = 3653;
        @StyleRes public static final int mwCG15 = 3654;
        /**
         * mwCenterSG13 and mwCenterSG14 (3655, 3656) follow the mwCG names and precede mwSG12:
         * after mwC, 'G' ranks below 'e', and 'C' ranks below 'S'.
         */
        @StyleRes public static final int mwCenterSG13 = 3655;
        @StyleRes public static final int mwCenterSG14 = 3656;
        @StyleRes public static final int mwSG12 = 3657;
        @StyleRes public static final int mwSG13 = 3658;
        @StyleRes public static final int mwSG14 = 3659;
        @StyleRes public static final int mwSG15 = 3660;
        @StyleRes public static final int mwSG16 = 3661;
        @StyleRes public static final int mwSG17 = 3662;
        @StyleRes public static final int mwSG18 = 3663;
        @StyleRes public static final int mwSG19 = 3664;
        @StyleRes public static final int mwSG20 = 3665;
        /**
         * mwWhite10 to mwWhite17 take 3666 to 3670. The suffixes 10, 14, 15, 16 and 17 skip
         * numbers but the ids do not; ids follow the list of declared names, not the digits inside
         * them.
         */
        @StyleRes public static final int mwWhite10 = 3666;
        @StyleRes public static final int mwWhite14 = 3667;
        @StyleRes public static final int mwWhite15 = 3668;
        @StyleRes public static final int mwWhite16 = 3669;
        @StyleRes public static final int mwWhite17 = 3670;
        /**
         * The three wm names, wmCenterSG14, wmSG14 and wmSG15 at 3671 to 3673, sit between the mw
         * and ww blocks because 'm' ranks below 'w' in the second letter.
         */
        @StyleRes public static final int wmCenterSG14 = 3671;
        @StyleRes public static final int wmSG14 = 3672;
        @StyleRes public static final int wmSG15 = 3673;
        /**
         * The ww block holds 3674 to 3704, 31 names, and ends the style class. As in the mw block,
         * the letters after ww decide order first and the digits only break ties.
         */
        @StyleRes public static final int wwBG14 = 3674;
        @StyleRes public static final int wwCG12 = 3675;
        @StyleRes public static final int wwCG13 = 3676;
        @StyleRes public static final int wwCG14 = 3677;
        @StyleRes public static final int wwCG15 = 3678;
        @StyleRes public static final int wwCenterCG12 = 3679;
        @StyleRes public static final int wwCenterSG14 = 3680;
        /**
         * wwDT15 and wwDT22 (3681, 3682) sit between wwCenterSG14 and wwSBThree14, since 'D' ranks
         * between 'C' and 'S'.
         */
        @StyleRes public static final int wwDT15 = 3681;
        @StyleRes public static final int wwDT22 = 3682;
        @StyleRes public static final int wwSBThree14 = 3683;
        /**
         * wwSG10 at 3684 through wwSG24 at 3695 all have two-digit suffixes, so text order matches
         * number order and wwSG22 (3694) follows wwSG20 (3693).
         */
        @StyleRes public static final int wwSG10 = 3684;
        @StyleRes public static final int wwSG12 = 3685;
        @StyleRes public static final int wwSG13 = 3686;
        @StyleRes public static final int wwSG14 = 3687;
        @StyleRes public static final int wwSG15 = 3688;
        @StyleRes public static final int wwSG16 = 3689;
        @StyleRes public static final int wwSG17 = 3690;
        @StyleRes public static final int wwSG18 = 3691;
        @StyleRes public static final int wwSG19 = 3692;
        @StyleRes public static final int wwSG20 = 3693;
        @StyleRes public static final int wwSG22 = 3694;
        @StyleRes public static final int wwSG24 = 3695;
        @StyleRes public static final int wwWhite11 = 3696;
        @StyleRes public static final int wwWhite12 = 3697;
        @StyleRes public static final int wwWhite13 = 3698;
        @StyleRes public static final int wwWhite14 = 3699;
        @StyleRes public static final int wwWhite15 = 3700;
        @StyleRes public static final int wwWhite16 = 3701;
        @StyleRes public static final int wwWhite18 = 3702;
        @StyleRes public static final int wwWhite20 = 3703;
        /**
         * wwWhite9, 3704, is the last style field and follows wwWhite20 (3703) because the
         * character '9' ranks above '2'. A one-digit suffix among two-digit ones breaks the
         * numeric look of the list, so a neighbour of a style must be found by name, not by
         * arithmetic on the suffix.
         */
        @StyleRes public static final int wwWhite9 = 3704;
    }

    /**
     * Layout ids run 2747 to 2848 with no break, 102 fields, one above integer's last value 2746
     * and one below plurals' single value 2849. The value is the id of a layout resource and goes
     * where a LayoutRes parameter is expected, such as the first argument of
     * LayoutInflater.inflate.
     */
    public static final class layout {
        /**
         * The abc_ names take 2747 to 2774, twenty-eight fields, from abc_action_bar_title_item to
         * abc_tooltip.
         */
        @LayoutRes public static final int abc_action_bar_title_item = 2747;
        @LayoutRes public static final int abc_action_bar_up_container = 2748;
        @LayoutRes public static final int abc_action_menu_item_layout = 2749;
        @LayoutRes public static final int abc_action_menu_layout = 2750;
        /**
         * abc_action_mode_bar (2751) precedes abc_action_mode_close_item_material (2752): after
         * abc_action_mode_ the letters 'b' and 'c' decide.
         */
        @LayoutRes public static final int abc_action_mode_bar = 2751;
        @LayoutRes public static final int abc_action_mode_close_item_material = 2752;
        @LayoutRes public static final int abc_activity_chooser_view = 2753;
        @LayoutRes public static final int abc_activity_chooser_view_list_item = 2754;
        @LayoutRes public static final int abc_alert_dialog_button_bar_material = 2755;
        @LayoutRes public static final int abc_alert_dialog_material = 2756;
        @LayoutRes public static final int abc_alert_dialog_title_material = 2757;
        @LayoutRes public static final int abc_cascading_menu_item_layout = 2758;
        @LayoutRes public static final int abc_dialog_title_material = 2759;
        @LayoutRes public static final int abc_expanded_menu_layout = 2760;
        /**
         * The four abc_list_menu_item_ layouts, checkbox, icon, layout and radio, take 2761 to
         * 2764 in letter order.
         */
        @LayoutRes public static final int abc_list_menu_item_checkbox = 2761;
        @LayoutRes public static final int abc_list_menu_item_icon = 2762;
        @LayoutRes public static final int abc_list_menu_item_layout = 2763;
        @LayoutRes public static final int abc_list_menu_item_radio = 2764;
        @LayoutRes public static final int abc_popup_menu_header_item_layout = 2765;
        @LayoutRes public static final int abc_popup_menu_item_layout = 2766;
        @LayoutRes public static final int abc_screen_content_include = 2767;
        @LayoutRes public static final int abc_screen_simple = 2768;
        @LayoutRes public static final int abc_screen_simple_overlay_action_mode = 2769;
        @LayoutRes public static final int abc_screen_toolbar = 2770;
        @LayoutRes public static final int abc_search_dropdown_item_icons_2line = 2771;
        @LayoutRes public static final int abc_search_view = 2772;
        @LayoutRes public static final int abc_select_dialog_material = 2773;
        @LayoutRes public static final int abc_tooltip = 2774;
        /**
         * custom_dialog (2775) falls between the abc_ and design_ names because 'c' ranks between
         * 'a' and 'd'.
         */
        @LayoutRes public static final int custom_dialog = 2775;
        /**
         * The design_ layouts take 2776 to 2790, fifteen fields. design_layout_snackbar (2778) and
         * its _include form (2779) are adjacent, as are mtrl_layout_snackbar and its _include form
         * further down at 2812 and 2813.
         */
        @LayoutRes public static final int design_bottom_navigation_item = 2776;
        @LayoutRes public static final int design_bottom_sheet_dialog = 2777;
        @LayoutRes public static final int design_layout_snackbar = 2778;
        @LayoutRes public static final int design_layout_snackbar_include = 2779;
        @LayoutRes public static final int design_layout_tab_icon = 2780;
        @LayoutRes public static final int design_layout_tab_text = 2781;
        @LayoutRes public static final int design_menu_item_action_area = 2782;
        @LayoutRes public static final int design_navigation_item = 2783;
        @LayoutRes public static final int design_navigation_item_header = 2784;
        @LayoutRes public static final int design_navigation_item_separator = 2785;
        @LayoutRes public static final int design_navigation_item_subheader = 2786;
        @LayoutRes public static final int design_navigation_menu = 2787;
        @LayoutRes public static final int design_navigation_menu_item = 2788;
        @LayoutRes public static final int design_text_input_end_icon = 2789;
        @LayoutRes public static final int design_text_input_start_icon = 2790;
        /**
         * dialog_et and dialog_tv are 2791 and 2792. The id class has et_content at 2508 and
         * tv_content at 2706; layout ids and view ids live in separate nested classes with
         * separate numbers, so a layout id never equals a view id here.
         */
        @LayoutRes public static final int dialog_et = 2791;
        @LayoutRes public static final int dialog_tv = 2792;
        /**
         * internal_searchbar (2793), layout_no_result (2794) and layout_toast (2795) sit between
         * the dialog_ and mtrl_ names. The id class also has internal_ names, at 2531 to 2535,
         * which are view ids, not layouts.
         */
        @LayoutRes public static final int internal_searchbar = 2793;
        @LayoutRes public static final int layout_no_result = 2794;
        @LayoutRes public static final int layout_toast = 2795;
        /**
         * The mtrl_ layouts take 2796 to 2823, twenty-eight fields. mtrl_alert_dialog (2796)
         * precedes mtrl_alert_dialog_actions and mtrl_alert_dialog_title because it is a prefix of
         * both.
         */
        @LayoutRes public static final int mtrl_alert_dialog = 2796;
        @LayoutRes public static final int mtrl_alert_dialog_actions = 2797;
        @LayoutRes public static final int mtrl_alert_dialog_title = 2798;
        @LayoutRes public static final int mtrl_alert_select_dialog_item = 2799;
        @LayoutRes public static final int mtrl_alert_select_dialog_multichoice = 2800;
        @LayoutRes public static final int mtrl_alert_select_dialog_singlechoice = 2801;
        /**
         * The ten mtrl_calendar_ layouts take 2802 to 2811. mtrl_calendar_day (2802) precedes
         * mtrl_calendar_day_of_week (2803), and mtrl_calendar_month (2806) precedes its _labeled
         * and _navigation forms and then mtrl_calendar_months.
         */
        @LayoutRes public static final int mtrl_calendar_day = 2802;
        @LayoutRes public static final int mtrl_calendar_day_of_week = 2803;
        @LayoutRes public static final int mtrl_calendar_days_of_week = 2804;
        @LayoutRes public static final int mtrl_calendar_horizontal = 2805;
        @LayoutRes public static final int mtrl_calendar_month = 2806;
        @LayoutRes public static final int mtrl_calendar_month_labeled = 2807;
        @LayoutRes public static final int mtrl_calendar_month_navigation = 2808;
        @LayoutRes public static final int mtrl_calendar_months = 2809;
        @LayoutRes public static final int mtrl_calendar_vertical = 2810;
        @LayoutRes public static final int mtrl_calendar_year = 2811;
        /**
         * mtrl_layout_snackbar (2812) and mtrl_layout_snackbar_include (2813) are separate from
         * design_layout_snackbar (2778); the matching names differ in prefix, so they lie far
         * apart in value.
         */
        @LayoutRes public static final int mtrl_layout_snackbar = 2812;
        @LayoutRes public static final int mtrl_layout_snackbar_include = 2813;
        /**
         * The ten mtrl_picker_ layouts take 2814 to 2823, from mtrl_picker_actions to
         * mtrl_picker_text_input_date_range. The id class has mtrl_picker_ view ids at 2573 to
         * 2581, another kind with other numbers.
         */
        @LayoutRes public static final int mtrl_picker_actions = 2814;
        @LayoutRes public static final int mtrl_picker_dialog = 2815;
        @LayoutRes public static final int mtrl_picker_fullscreen = 2816;
        @LayoutRes public static final int mtrl_picker_header_dialog = 2817;
        @LayoutRes public static final int mtrl_picker_header_fullscreen = 2818;
        @LayoutRes public static final int mtrl_picker_header_selection_text = 2819;
        @LayoutRes public static final int mtrl_picker_header_title_text = 2820;
        @LayoutRes public static final int mtrl_picker_header_toggle = 2821;
        @LayoutRes public static final int mtrl_picker_text_input_date = 2822;
        @LayoutRes public static final int mtrl_picker_text_input_date_range = 2823;
        /**
         * The six notification_ layouts take 2824 to 2829; notification_action (2824) precedes
         * notification_action_tombstone (2825) as a prefix.
         */
        @LayoutRes public static final int notification_action = 2824;
        @LayoutRes public static final int notification_action_tombstone = 2825;
        @LayoutRes public static final int notification_template_custom_big = 2826;
        @LayoutRes public static final int notification_template_icon_group = 2827;
        @LayoutRes public static final int notification_template_part_chronometer = 2828;
        @LayoutRes public static final int notification_template_part_time = 2829;
        /**
         * The three select_dialog_ layouts take 2830 to 2832 and
         * support_simple_spinner_dropdown_item follows at 2833.
         */
        @LayoutRes public static final int select_dialog_item_material = 2830;
        @LayoutRes public static final int select_dialog_multichoice_material = 2831;
        @LayoutRes public static final int select_dialog_singlechoice_material = 2832;
        @LayoutRes public static final int support_simple_spinner_dropdown_item = 2833;
        /**
         * The nine test_ layouts take 2834 to 2842. They carry ids like any other layout and lie
         * inside the same unbroken run.
         */
        @LayoutRes public static final int test_action_chip = 2834;
        @LayoutRes public static final int test_chip_zero_corner_radius = 2835;
        @LayoutRes public static final int test_design_checkbox = 2836;
        @LayoutRes public static final int test_design_radiobutton = 2837;
        @LayoutRes public static final int test_reflow_chipgroup = 2838;
        @LayoutRes public static final int test_toolbar = 2839;
        @LayoutRes public static final int test_toolbar_custom_background = 2840;
        @LayoutRes public static final int test_toolbar_elevation = 2841;
        @LayoutRes public static final int test_toolbar_surface = 2842;
        /**
         * The five text_view_ layouts take 2843 to 2847: three with_line_height_from_ forms, then
         * with_theme_line_height, then without_line_height, since 'h' after wit ranks below 'h'
         * with... and 'o' of without ranks above 'h' of with.
         */
        @LayoutRes public static final int text_view_with_line_height_from_appearance = 2843;
        @LayoutRes public static final int text_view_with_line_height_from_layout = 2844;
        @LayoutRes public static final int text_view_with_line_height_from_style = 2845;
        @LayoutRes public static final int text_view_with_theme_line_height = 2846;
        @LayoutRes public static final int text_view_without_line_height = 2847;
        /**
         * view_patient_name_remark, 2848, is the last layout field; plurals continues at 2849.
         */
        @LayoutRes public static final int view_patient_name_remark = 2848;
    }

    /**
     * Integer ids run 2726 to 2746, 21 fields, one above id's last value 2725. Each value is the
     * id of an integer resource, not the integer: hide_password_duration is 2734 whatever duration
     * the resource holds. Resources.getInteger takes such an id and returns the stored number.
     */
    public static final class integer {
        @IntegerRes public static final int abc_config_activityDefaultDur = 2726;
        @IntegerRes public static final int abc_config_activityShortDur = 2727;
        /**
         * app_bar_elevation_anim_duration (2728) and bottom_sheet_slide_duration (2729) are
         * integer ids; the anim ids at 1 to 33 are a different kind and cannot be swapped for
         * these.
         */
        @IntegerRes public static final int app_bar_elevation_anim_duration = 2728;
        @IntegerRes public static final int bottom_sheet_slide_duration = 2729;
        @IntegerRes public static final int cancel_button_image_alpha = 2730;
        @IntegerRes public static final int config_tooltipAnimTime = 2731;
        /**
         * design_snackbar_text_max_lines is 2732 and design_tab_indicator_anim_duration_ms is
         * 2733; a unit such as _ms in a name says nothing about the field, which is an id either
         * way.
         */
        @IntegerRes public static final int design_snackbar_text_max_lines = 2732;
        @IntegerRes public static final int design_tab_indicator_anim_duration_ms = 2733;
        /**
         * hide_password_duration (2734) and show_password_duration (2745) are eleven apart because
         * the ten mtrl_ names sort between h and s.
         */
        @IntegerRes public static final int hide_password_duration = 2734;
        /**
         * The ten mtrl_ integer ids take 2735 to 2744, from mtrl_badge_max_character_count to
         * mtrl_tab_indicator_anim_duration_ms.
         */
        @IntegerRes public static final int mtrl_badge_max_character_count = 2735;
        @IntegerRes public static final int mtrl_btn_anim_delay_ms = 2736;
        @IntegerRes public static final int mtrl_btn_anim_duration_ms = 2737;
        @IntegerRes public static final int mtrl_calendar_header_orientation = 2738;
        @IntegerRes public static final int mtrl_calendar_selection_text_lines = 2739;
        @IntegerRes public static final int mtrl_calendar_year_selector_span = 2740;
        @IntegerRes public static final int mtrl_card_anim_delay_ms = 2741;
        @IntegerRes public static final int mtrl_card_anim_duration_ms = 2742;
        @IntegerRes public static final int mtrl_chip_anim_duration = 2743;
        @IntegerRes public static final int mtrl_tab_indicator_anim_duration_ms = 2744;
        @IntegerRes public static final int show_password_duration = 2745;
        /**
         * status_bar_notification_info_maxnum, 2746, is the last integer field; layout begins at
         * 2747.
         */
        @IntegerRes public static final int status_bar_notification_info_maxnum = 2746;
    }

    /**
     * The plurals class holds one field, mtrl_badge_content_description at 2849, between layout's
     * last value 2848 and string's first, 2850. A plurals id is read with
     * Resources.getQuantityString and a count.
     */
    public static final class plurals {
        /**
         * The string class has mtrl_badge_numberless_content_description at 2897 and
         * mtrl_exceed_max_badge_number_content_description at 2899; those are string ids, a
         * different kind from this plurals id.
         */
        @PluralsRes public static final int mtrl_badge_content_description = 2849;
    }

    /**
     * String ids run 2850 to 2953 with no break, 104 fields, one below style's first value, 2954.
     * A value is the id of a text, not the text; share_icon_url, for example, is 2950, and the
     * characters behind it are read through getString.
     */
    public static final class string {
        /**
         * NotExist, QQFail and WXFail (2850 to 2852) come first because capital letters rank below
         * every lower-case letter in character order; noWXClient (2932) is filed under the
         * lower-case n for the same reason. These names are used as they stand.
         */
        @StringRes public static final int NotExist = 2850;
        @StringRes public static final int QQFail = 2851;
        @StringRes public static final int WXFail = 2852;
        /**
         * The abc_ strings take 2853 to 2879, twenty-seven fields, from
         * abc_action_bar_home_description to abc_toolbar_collapse_description.
         */
        @StringRes public static final int abc_action_bar_home_description = 2853;
        @StringRes public static final int abc_action_bar_up_description = 2854;
        @StringRes public static final int abc_action_menu_overflow_description = 2855;
        @StringRes public static final int abc_action_mode_done = 2856;
        /**
         * abc_activity_chooser_view_see_all (2857) precedes
         * abc_activitychooserview_choose_application (2858): after abc_activity the underscore
         * (0x5F) ranks below 'c' (0x63).
         */
        @StringRes public static final int abc_activity_chooser_view_see_all = 2857;
        @StringRes public static final int abc_activitychooserview_choose_application = 2858;
        @StringRes public static final int abc_capital_off = 2859;
        @StringRes public static final int abc_capital_on = 2860;
        /**
         * The nine abc_menu_ shortcut labels take 2861 to 2869, alt through sym, and
         * abc_prepend_shortcut_label follows at 2870.
         */
        @StringRes public static final int abc_menu_alt_shortcut_label = 2861;
        @StringRes public static final int abc_menu_ctrl_shortcut_label = 2862;
        @StringRes public static final int abc_menu_delete_shortcut_label = 2863;
        @StringRes public static final int abc_menu_enter_shortcut_label = 2864;
        @StringRes public static final int abc_menu_function_shortcut_label = 2865;
        @StringRes public static final int abc_menu_meta_shortcut_label = 2866;
        @StringRes public static final int abc_menu_shift_shortcut_label = 2867;
        @StringRes public static final int abc_menu_space_shortcut_label = 2868;
        @StringRes public static final int abc_menu_sym_shortcut_label = 2869;
        @StringRes public static final int abc_prepend_shortcut_label = 2870;
        /**
         * abc_search_hint (2871) precedes the five abc_searchview_description_ strings at 2872 to
         * 2876, since '_' ranks below 'v'.
         */
        @StringRes public static final int abc_search_hint = 2871;
        @StringRes public static final int abc_searchview_description_clear = 2872;
        @StringRes public static final int abc_searchview_description_query = 2873;
        @StringRes public static final int abc_searchview_description_search = 2874;
        @StringRes public static final int abc_searchview_description_submit = 2875;
        @StringRes public static final int abc_searchview_description_voice = 2876;
        @StringRes public static final int abc_shareactionprovider_share_with = 2877;
        @StringRes public static final int abc_shareactionprovider_share_with_application = 2878;
        @StringRes public static final int abc_toolbar_collapse_description = 2879;
        /**
         * app_name is 2880 and appbar_scrolling_view_behavior is 2881; app_ comes first because
         * '_' ranks below 'b'.
         */
        @StringRes public static final int app_name = 2880;
        @StringRes public static final int appbar_scrolling_view_behavior = 2881;
        @StringRes public static final int bottom_sheet_behavior = 2882;
        /**
         * The three character_counter_ strings take 2883 to 2885: content_description,
         * overflowed_content_description and pattern in letter order.
         */
        @StringRes public static final int character_counter_content_description = 2883;
        @StringRes public static final int character_counter_overflowed_content_description = 2884;
        @StringRes public static final int character_counter_pattern = 2885;
        @StringRes public static final int chip_text = 2886;
        @StringRes public static final int clear_text_end_icon_content_description = 2887;
        @StringRes public static final int error_icon_content_description = 2888;
        @StringRes public static final int exposed_dropdown_menu_content_description = 2889;
        @StringRes public static final int fab_transformation_scrim_behavior = 2890;
        @StringRes public static final int fab_transformation_sheet_behavior = 2891;
        @StringRes public static final int hide_bottom_view_on_scroll_behavior = 2892;
        @StringRes public static final int icon_content_description = 2893;
        @StringRes public static final int item_view_role_description = 2894;
        /**
         * material_slider_range_end (2895) precedes material_slider_range_start (2896) by letter.
         */
        @StringRes public static final int material_slider_range_end = 2895;
        @StringRes public static final int material_slider_range_start = 2896;
        @StringRes public static final int mtrl_badge_numberless_content_description = 2897;
        @StringRes public static final int mtrl_chip_close_icon_content_description = 2898;
        @StringRes public static final int mtrl_exceed_max_badge_number_content_description = 2899;
        @StringRes public static final int mtrl_exceed_max_badge_number_suffix = 2900;
        /**
         * The mtrl_picker_ strings take 2901 to 2931, thirty-one fields. Names that extend
         * another, such as the _example and _use forms of mtrl_picker_invalid_format, follow the
         * shorter one.
         */
        @StringRes public static final int mtrl_picker_a11y_next_month = 2901;
        @StringRes public static final int mtrl_picker_a11y_prev_month = 2902;
        @StringRes public static final int mtrl_picker_announce_current_selection = 2903;
        @StringRes public static final int mtrl_picker_cancel = 2904;
        @StringRes public static final int mtrl_picker_confirm = 2905;
        @StringRes public static final int mtrl_picker_date_header_selected = 2906;
        @StringRes public static final int mtrl_picker_date_header_title = 2907;
        @StringRes public static final int mtrl_picker_date_header_unselected = 2908;
        @StringRes public static final int mtrl_picker_day_of_week_column_header = 2909;
        /**
         * mtrl_picker_invalid_format is 2910 and its _example and _use forms are 2911 and 2912;
         * mtrl_picker_invalid_range follows at 2913.
         */
        @StringRes public static final int mtrl_picker_invalid_format = 2910;
        @StringRes public static final int mtrl_picker_invalid_format_example = 2911;
        @StringRes public static final int mtrl_picker_invalid_format_use = 2912;
        @StringRes public static final int mtrl_picker_invalid_range = 2913;
        @StringRes public static final int mtrl_picker_navigate_to_year_description = 2914;
        @StringRes public static final int mtrl_picker_out_of_range = 2915;
        /**
         * The five mtrl_picker_range_header_ strings take 2916 to 2920: only_end_selected,
         * only_start_selected, selected, title and unselected.
         */
        @StringRes public static final int mtrl_picker_range_header_only_end_selected = 2916;
        @StringRes public static final int mtrl_picker_range_header_only_start_selected = 2917;
        @StringRes public static final int mtrl_picker_range_header_selected = 2918;
        @StringRes public static final int mtrl_picker_range_header_title = 2919;
        @StringRes public static final int mtrl_picker_range_header_unselected = 2920;
        @StringRes public static final int mtrl_picker_save = 2921;
        @StringRes public static final int mtrl_picker_text_input_date_hint = 2922;
        @StringRes public static final int mtrl_picker_text_input_date_range_end_hint = 2923;
        @StringRes public static final int mtrl_picker_text_input_date_range_start_hint = 2924;
        @StringRes public static final int mtrl_picker_text_input_day_abbr = 2925;
        @StringRes public static final int mtrl_picker_text_input_month_abbr = 2926;
        @StringRes public static final int mtrl_picker_text_input_year_abbr = 2927;
        @StringRes public static final int mtrl_picker_toggle_to_calendar_input_mode = 2928;
        @StringRes public static final int mtrl_picker_toggle_to_day_selection = 2929;
        @StringRes public static final int mtrl_picker_toggle_to_text_input_mode = 2930;
        @StringRes public static final int mtrl_picker_toggle_to_year_selection = 2931;
        /**
         * noWXClient (2932) sits between mtrl_picker_toggle_to_year_selection (2931) and
         * password_toggle_content_description (2933): the capital W after no ranks below 'r' and
         * other lower-case letters.
         */
        @StringRes public static final int noWXClient = 2932;
        @StringRes public static final int password_toggle_content_description = 2933;
        /**
         * The four path_password_ strings take 2934 to 2937; path_password_eye (2934) precedes its
         * two _mask_ forms as a prefix.
         */
        @StringRes public static final int path_password_eye = 2934;
        @StringRes public static final int path_password_eye_mask_strike_through = 2935;
        @StringRes public static final int path_password_eye_mask_visible = 2936;
        @StringRes public static final int path_password_strike_through = 2937;
        /**
         * The five permissions_ strings take 2938 to 2942 and the two rationale_ strings follow at
         * 2943 and 2944.
         */
        @StringRes public static final int permissions_denied_tips = 2938;
        @StringRes public static final int permissions_record = 2939;
        @StringRes public static final int permissions_tips_camera = 2940;
        @StringRes public static final int permissions_tips_gallery = 2941;
        @StringRes public static final int permissions_tips_write = 2942;
        @StringRes public static final int rationale_ask = 2943;
        @StringRes public static final int rationale_ask_again = 2944;
        @StringRes public static final int reload = 2945;
        @StringRes public static final int search_menu_title = 2946;
        /**
         * shareCancel, shareError and shareSuccess (2947 to 2949) come before share_icon_url
         * (2950) because each capital after share ranks below the underscore.
         */
        @StringRes public static final int shareCancel = 2947;
        @StringRes public static final int shareError = 2948;
        @StringRes public static final int shareSuccess = 2949;
        /**
         * share_icon_url carries StringRes like every field in this class, so 2950 is the id of a
         * text resource.
         */
        @StringRes public static final int share_icon_url = 2950;
        @StringRes public static final int status_bar_notification_info_overflow = 2951;
        /**
         * taskIdTwo, 2952, is a string id like the rest of this class and is used as it stands.
         */
        @StringRes public static final int taskIdTwo = 2952;
        /**
         * title_settings_dialog, 2953, is the last string field; style continues at 2954.
         */
        @StringRes public static final int title_settings_dialog = 2953;
    }

    /**
     * View ids run 2386 to 2725 with no break, 340 fields, second in size to attr. IdRes is not
     * among the imports, so each field spells the annotation with its package; it is the same
     * annotation type either way.
     */
    public static final class id {
        /**
         * The eight capital names, BOTTOM_END to TOP_START, take 2386 to 2393, ahead of all
         * lower-case ids because capitals rank lower in character order.
         */
        @androidx.annotation.IdRes
        public static final int BOTTOM_END = 2386;
        @androidx.annotation.IdRes
        public static final int BOTTOM_START = 2387;
        @androidx.annotation.IdRes
        public static final int NO_DEBUG = 2388;
        @androidx.annotation.IdRes
        public static final int SHOW_ALL = 2389;
        @androidx.annotation.IdRes
        public static final int SHOW_PATH = 2390;
        @androidx.annotation.IdRes
        public static final int SHOW_PROGRESS = 2391;
        @androidx.annotation.IdRes
        public static final int TOP_END = 2392;
        @androidx.annotation.IdRes
        public static final int TOP_START = 2393;
        /**
         * accelerate, 2394, is the first lower-case id; accessibility_action_clickable_span
         * follows at 2395.
         */
        @androidx.annotation.IdRes
        public static final int accelerate = 2394;
        @androidx.annotation.IdRes
        public static final int accessibility_action_clickable_span = 2395;
        /**
         * The thirty-two accessibility_custom_action_ ids, 0 to 31, take 2396 to 2427 in text
         * order of their suffixes: 0 is 2396, 1 is 2397, 10 to 19 are 2398 to 2407, 2 is 2408, 20
         * to 29 are 2409 to 2418, 3 is 2419, 30 and 31 are 2420 and 2421, and 4 to 9 are 2422 to
         * 2427. So 2396 + n is right only for n of 0 and 1.
         */
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_0 = 2396;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_1 = 2397;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_10 = 2398;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_11 = 2399;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_12 = 2400;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_13 = 2401;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_14 = 2402;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_15 = 2403;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_16 = 2404;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_17 = 2405;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_18 = 2406;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_19 = 2407;
        /**
         * accessibility_custom_action_2 is 2408, eleven above _1, because the ten names from _10
         * to _19 sort between them.
         */
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_2 = 2408;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_20 = 2409;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_21 = 2410;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_22 = 2411;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_23 = 2412;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_24 = 2413;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_25 = 2414;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_26 = 2415;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_27 = 2416;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_28 = 2417;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_29 = 2418;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_3 = 2419;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_30 = 2420;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_31 = 2421;
        /**
         * From _4 (2422) to _9 (2427) the single-digit suffixes come last and in order, since no
         * two-digit suffix in the set starts with 4 to 9.
         */
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_4 = 2422;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_5 = 2423;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_6 = 2424;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_7 = 2425;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_8 = 2426;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_9 = 2427;
        /**
         * The action_ ids take 2428 to 2444, seventeen fields, from action_bar to action_text.
         * action_bar (2428) precedes action_bar_activity_content and the other action_bar_ forms
         * as a prefix.
         */
        @androidx.annotation.IdRes
        public static final int action_bar = 2428;
        @androidx.annotation.IdRes
        public static final int action_bar_activity_content = 2429;
        @androidx.annotation.IdRes
        public static final int action_bar_container = 2430;
        @androidx.annotation.IdRes
        public static final int action_bar_root = 2431;
        @androidx.annotation.IdRes
        public static final int action_bar_spinner = 2432;
        @androidx.annotation.IdRes
        public static final int action_bar_subtitle = 2433;
        @androidx.annotation.IdRes
        public static final int action_bar_title = 2434;
        @androidx.annotation.IdRes
        public static final int action_container = 2435;
        @androidx.annotation.IdRes
        public static final int action_context_bar = 2436;
        @androidx.annotation.IdRes
        public static final int action_divider = 2437;
        @androidx.annotation.IdRes
        public static final int action_image = 2438;
        @androidx.annotation.IdRes
        public static final int action_menu_divider = 2439;
        @androidx.annotation.IdRes
        public static final int action_menu_presenter = 2440;
        @androidx.annotation.IdRes
        public static final int action_mode_bar = 2441;
        @androidx.annotation.IdRes
        public static final int action_mode_bar_stub = 2442;
        @androidx.annotation.IdRes
        public static final int action_mode_close_button = 2443;
        @androidx.annotation.IdRes
        public static final int action_text = 2444;
        /**
         * actions (2445) follows action_text because '_' ranks below 's', so every action_ name
         * precedes it.
         */
        @androidx.annotation.IdRes
        public static final int actions = 2445;
        @androidx.annotation.IdRes
        public static final int activity_chooser_view_content = 2446;
        /**
         * add (2447), alertTitle (2448) and aligned (2449): alertTitle precedes aligned because
         * 'e' ranks below 'i'.
         */
        @androidx.annotation.IdRes
        public static final int add = 2447;
        @androidx.annotation.IdRes
        public static final int alertTitle = 2448;
        @androidx.annotation.IdRes
        public static final int aligned = 2449;
        /**
         * animateToEnd and animateToStart (2450, 2451), then asConfigured, async and auto at 2452
         * to 2454.
         */
        @androidx.annotation.IdRes
        public static final int animateToEnd = 2450;
        @androidx.annotation.IdRes
        public static final int animateToStart = 2451;
        @androidx.annotation.IdRes
        public static final int asConfigured = 2452;
        @androidx.annotation.IdRes
        public static final int async = 2453;
        @androidx.annotation.IdRes
        public static final int auto = 2454;
        /**
         * autoComplete (2455) precedes autoCompleteToEnd (2456) and autoCompleteToStart (2457) as
         * a prefix.
         */
        @androidx.annotation.IdRes
        public static final int autoComplete = 2455;
        @androidx.annotation.IdRes
        public static final int autoCompleteToEnd = 2456;
        @androidx.annotation.IdRes
        public static final int autoCompleteToStart = 2457;
        @androidx.annotation.IdRes
        public static final int baseline = 2458;
        @androidx.annotation.IdRes
        public static final int blocking = 2459;
        @androidx.annotation.IdRes
        public static final int bottom = 2460;
        @androidx.annotation.IdRes
        public static final int bounce = 2461;
        @androidx.annotation.IdRes
        public static final int buttonPanel = 2462;
        @androidx.annotation.IdRes
        public static final int cancel_button = 2463;
        @androidx.annotation.IdRes
        public static final int center = 2464;
        @androidx.annotation.IdRes
        public static final int chain = 2465;
        @androidx.annotation.IdRes
        public static final int checkbox = 2466;
        @androidx.annotation.IdRes
        public static final int checked = 2467;
        /**
         * chip (2468), chip1 to chip3 (2469 to 2471) and chip_group (2472): digits rank below the
         * underscore, so chip1 to chip3 come before chip_group.
         */
        @androidx.annotation.IdRes
        public static final int chip = 2468;
        @androidx.annotation.IdRes
        public static final int chip1 = 2469;
        @androidx.annotation.IdRes
        public static final int chip2 = 2470;
        @androidx.annotation.IdRes
        public static final int chip3 = 2471;
        @androidx.annotation.IdRes
        public static final int chip_group = 2472;
        @androidx.annotation.IdRes
        public static final int chronometer = 2473;
        @androidx.annotation.IdRes
        public static final int clear_text = 2474;
        @androidx.annotation.IdRes
        public static final int confirm_button = 2475;
        @androidx.annotation.IdRes
        public static final int container = 2476;
        @androidx.annotation.IdRes
        public static final int content = 2477;
        @androidx.annotation.IdRes
        public static final int contentPanel = 2478;
        @androidx.annotation.IdRes
        public static final int coordinator = 2479;
        @androidx.annotation.IdRes
        public static final int cos = 2480;
        @androidx.annotation.IdRes
        public static final int custom = 2481;
        @androidx.annotation.IdRes
        public static final int customPanel = 2482;
        @androidx.annotation.IdRes
        public static final int cut = 2483;
        @androidx.annotation.IdRes
        public static final int date_picker_actions = 2484;
        @androidx.annotation.IdRes
        public static final int decelerate = 2485;
        @androidx.annotation.IdRes
        public static final int decelerateAndComplete = 2486;
        @androidx.annotation.IdRes
        public static final int decor_content_parent = 2487;
        @androidx.annotation.IdRes
        public static final int default_activity_button = 2488;
        @androidx.annotation.IdRes
        public static final int deltaRelative = 2489;
        @androidx.annotation.IdRes
        public static final int design_bottom_sheet = 2490;
        @androidx.annotation.IdRes
        public static final int design_menu_item_action_area = 2491;
        @androidx.annotation.IdRes
        public static final int design_menu_item_action_area_stub = 2492;
        @androidx.annotation.IdRes
        public static final int design_menu_item_text = 2493;
        @androidx.annotation.IdRes
        public static final int design_navigation_view = 2494;
        @androidx.annotation.IdRes
        public static final int dialog_button = 2495;
        /**
         * The six drag ids, Down, End, Left, Right, Start and Up, take 2496 to 2501 in letter
         * order.
         */
        @androidx.annotation.IdRes
        public static final int dragDown = 2496;
        @androidx.annotation.IdRes
        public static final int dragEnd = 2497;
        @androidx.annotation.IdRes
        public static final int dragLeft = 2498;
        @androidx.annotation.IdRes
        public static final int dragRight = 2499;
        @androidx.annotation.IdRes
        public static final int dragStart = 2500;
        @androidx.annotation.IdRes
        public static final int dragUp = 2501;
        @androidx.annotation.IdRes
        public static final int dropdown_menu = 2502;
        /**
         * easeIn (2503) precedes easeInOut (2504) as a prefix, and easeOut follows at 2505.
         */
        @androidx.annotation.IdRes
        public static final int easeIn = 2503;
        @androidx.annotation.IdRes
        public static final int easeInOut = 2504;
        @androidx.annotation.IdRes
        public static final int easeOut = 2505;
        @androidx.annotation.IdRes
        public static final int edit_query = 2506;
        @androidx.annotation.IdRes
        public static final int end = 2507;
        /**
         * et_content is 2508 and tv_content is 2706; each is a view id and differs from the layout
         * ids dialog_et (2791) and dialog_tv (2792).
         */
        @androidx.annotation.IdRes
        public static final int et_content = 2508;
        @androidx.annotation.IdRes
        public static final int expand_activities_button = 2509;
        @androidx.annotation.IdRes
        public static final int expanded_menu = 2510;
        @androidx.annotation.IdRes
        public static final int fade = 2511;
        @androidx.annotation.IdRes
        public static final int fill = 2512;
        @androidx.annotation.IdRes
        public static final int filled = 2513;
        @androidx.annotation.IdRes
        public static final int fixed = 2514;
        @androidx.annotation.IdRes
        public static final int flip = 2515;
        @androidx.annotation.IdRes
        public static final int floating = 2516;
        @androidx.annotation.IdRes
        public static final int forever = 2517;
        @androidx.annotation.IdRes
        public static final int ghost_view = 2518;
        @androidx.annotation.IdRes
        public static final int ghost_view_holder = 2519;
        @androidx.annotation.IdRes
        public static final int gone = 2520;
        @androidx.annotation.IdRes
        public static final int group_divider = 2521;
        @androidx.annotation.IdRes
        public static final int home = 2522;
        @androidx.annotation.IdRes
        public static final int honorRequest = 2523;
        @androidx.annotation.IdRes
        public static final int icon = 2524;
        @androidx.annotation.IdRes
        public static final int icon_group = 2525;
        @androidx.annotation.IdRes
        public static final int ignore = 2526;
        @androidx.annotation.IdRes
        public static final int ignoreRequest = 2527;
        @androidx.annotation.IdRes
        public static final int image = 2528;
        /**
         * img_close, 2529, sits between image (2528) and info (2530): 'a' of image and 'g' of img
         * rank below 'n' of info.
         */
        @androidx.annotation.IdRes
        public static final int img_close = 2529;
        @androidx.annotation.IdRes
        public static final int info = 2530;
        /**
         * The five internal_ ids take 2531 to 2535, ordered by the letter after internal_: et, iv,
         * rv, tv, then vs.
         */
        @androidx.annotation.IdRes
        public static final int internal_et_search = 2531;
        @androidx.annotation.IdRes
        public static final int internal_iv_clear = 2532;
        @androidx.annotation.IdRes
        public static final int internal_rv_holder = 2533;
        @androidx.annotation.IdRes
        public static final int internal_tv_cancel = 2534;
        @androidx.annotation.IdRes
        public static final int internal_vs_cancel = 2535;
        @androidx.annotation.IdRes
        public static final int invisible = 2536;
        @androidx.annotation.IdRes
        public static final int italic = 2537;
        @androidx.annotation.IdRes
        public static final int item_touch_helper_previous_elevation = 2538;
        @androidx.annotation.IdRes
        public static final int jumpToEnd = 2539;
        @androidx.annotation.IdRes
        public static final int jumpToStart = 2540;
        @androidx.annotation.IdRes
        public static final int labeled = 2541;
        @androidx.annotation.IdRes
        public static final int largeLabel = 2542;
        /**
         * layout as a view id is 2543, attr.layout is 466, and the nested class layout holds
         * layout ids from 2747. R2.id.layout and R2.attr.layout are two fields in two classes with
         * unrelated numbers.
         */
        @androidx.annotation.IdRes
        public static final int layout = 2543;
        @androidx.annotation.IdRes
        public static final int left = 2544;
        /**
         * line1 (2545) and line3 (2546) are neighbours in value although their names skip a digit;
         * ids follow the declared names, not the digits inside them.
         */
        @androidx.annotation.IdRes
        public static final int line1 = 2545;
        @androidx.annotation.IdRes
        public static final int line3 = 2546;
        @androidx.annotation.IdRes
        public static final int linear = 2547;
        @androidx.annotation.IdRes
        public static final int listMode = 2548;
        @androidx.annotation.IdRes
        public static final int list_item = 2549;
        @androidx.annotation.IdRes
        public static final int masked = 2550;
        @androidx.annotation.IdRes
        public static final int message = 2551;
        @androidx.annotation.IdRes
        public static final int middle = 2552;
        @androidx.annotation.IdRes
        public static final int mini = 2553;
        @androidx.annotation.IdRes
        public static final int month_grid = 2554;
        @androidx.annotation.IdRes
        public static final int month_navigation_bar = 2555;
        @androidx.annotation.IdRes
        public static final int month_navigation_fragment_toggle = 2556;
        @androidx.annotation.IdRes
        public static final int month_navigation_next = 2557;
        @androidx.annotation.IdRes
        public static final int month_navigation_previous = 2558;
        @androidx.annotation.IdRes
        public static final int month_title = 2559;
        /**
         * motion_base, 2560, precedes the mtrl_ ids because 'o' ranks below 't'.
         */
        @androidx.annotation.IdRes
        public static final int motion_base = 2560;
        /**
         * The mtrl_ view ids take 2561 to 2581, twenty-one fields: eight mtrl_calendar_ ids, four
         * mtrl_card_ to mtrl_motion_ ids, and nine mtrl_picker_ ids.
         */
        @androidx.annotation.IdRes
        public static final int mtrl_calendar_day_selector_frame = 2561;
        @androidx.annotation.IdRes
        public static final int mtrl_calendar_days_of_week = 2562;
        @androidx.annotation.IdRes
        public static final int mtrl_calendar_frame = 2563;
        @androidx.annotation.IdRes
        public static final int mtrl_calendar_main_pane = 2564;
        @androidx.annotation.IdRes
        public static final int mtrl_calendar_months = 2565;
        @androidx.annotation.IdRes
        public static final int mtrl_calendar_selection_frame = 2566;
        @androidx.annotation.IdRes
        public static final int mtrl_calendar_text_input_frame = 2567;
        @androidx.annotation.IdRes
        public static final int mtrl_calendar_year_selector_frame = 2568;
        @androidx.annotation.IdRes
        public static final int mtrl_card_checked_layer_id = 2569;
        @androidx.annotation.IdRes
        public static final int mtrl_child_content_container = 2570;
        @androidx.annotation.IdRes
        public static final int mtrl_internal_children_alpha_tag = 2571;
        @androidx.annotation.IdRes
        public static final int mtrl_motion_snapshot_view = 2572;
        @androidx.annotation.IdRes
        public static final int mtrl_picker_fullscreen = 2573;
        @androidx.annotation.IdRes
        public static final int mtrl_picker_header = 2574;
        @androidx.annotation.IdRes
        public static final int mtrl_picker_header_selection_text = 2575;
        @androidx.annotation.IdRes
        public static final int mtrl_picker_header_title_and_selection = 2576;
        @androidx.annotation.IdRes
        public static final int mtrl_picker_header_toggle = 2577;
        @androidx.annotation.IdRes
        public static final int mtrl_picker_text_input_date = 2578;
        @androidx.annotation.IdRes
        public static final int mtrl_picker_text_input_range_end = 2579;
        @androidx.annotation.IdRes
        public static final int mtrl_picker_text_input_range_start = 2580;
        @androidx.annotation.IdRes
        public static final int mtrl_picker_title_text = 2581;
        @androidx.annotation.IdRes
        public static final int multiply = 2582;
        @androidx.annotation.IdRes
        public static final int navigation_header_container = 2583;
        /**
         * none is an ordinary id here, 2584, and does not mean the absence of a view; no id in
         * this class is 0.
         */
        @androidx.annotation.IdRes
        public static final int none = 2584;
        @androidx.annotation.IdRes
        public static final int normal = 2585;
        @androidx.annotation.IdRes
        public static final int notification_background = 2586;
        @androidx.annotation.IdRes
        public static final int notification_main_column = 2587;
        @androidx.annotation.IdRes
        public static final int notification_main_column_container = 2588;
        /**
         * off (2589) and on (2590) are adjacent because no other name sorts between them.
         */
        @androidx.annotation.IdRes
        public static final int off = 2589;
        @androidx.annotation.IdRes
        public static final int on = 2590;
        @androidx.annotation.IdRes
        public static final int outline = 2591;
        @androidx.annotation.IdRes
        public static final int packed = 2592;
        @androidx.annotation.IdRes
        public static final int parallax = 2593;
        /**
         * parent (2594), parentPanel (2595), parentRelative (2596) and parent_matrix (2597):
         * capitals P and R rank below '_', so parent_matrix comes last.
         */
        @androidx.annotation.IdRes
        public static final int parent = 2594;
        @androidx.annotation.IdRes
        public static final int parentPanel = 2595;
        @androidx.annotation.IdRes
        public static final int parentRelative = 2596;
        @androidx.annotation.IdRes
        public static final int parent_matrix = 2597;
        @androidx.annotation.IdRes
        public static final int password_toggle = 2598;
        @androidx.annotation.IdRes
        public static final int path = 2599;
        @androidx.annotation.IdRes
        public static final int pathRelative = 2600;
        @androidx.annotation.IdRes
        public static final int percent = 2601;
        @androidx.annotation.IdRes
        public static final int pin = 2602;
        @androidx.annotation.IdRes
        public static final int position = 2603;
        @androidx.annotation.IdRes
        public static final int postLayout = 2604;
        @androidx.annotation.IdRes
        public static final int progress_circular = 2605;
        @androidx.annotation.IdRes
        public static final int progress_horizontal = 2606;
        @androidx.annotation.IdRes
        public static final int radio = 2607;
        @androidx.annotation.IdRes
        public static final int rectangles = 2608;
        @androidx.annotation.IdRes
        public static final int reverseSawtooth = 2609;
        @androidx.annotation.IdRes
        public static final int right = 2610;
        @androidx.annotation.IdRes
        public static final int right_icon = 2611;
        @androidx.annotation.IdRes
        public static final int right_side = 2612;
        @androidx.annotation.IdRes
        public static final int rounded = 2613;
        @androidx.annotation.IdRes
        public static final int row_index_key = 2614;
        @androidx.annotation.IdRes
        public static final int save_non_transition_alpha = 2615;
        @androidx.annotation.IdRes
        public static final int save_overlay_view = 2616;
        @androidx.annotation.IdRes
        public static final int sawtooth = 2617;
        @androidx.annotation.IdRes
        public static final int scale = 2618;
        @androidx.annotation.IdRes
        public static final int screen = 2619;
        @androidx.annotation.IdRes
        public static final int scrollIndicatorDown = 2620;
        @androidx.annotation.IdRes
        public static final int scrollIndicatorUp = 2621;
        @androidx.annotation.IdRes
        public static final int scrollView = 2622;
        @androidx.annotation.IdRes
        public static final int scrollable = 2623;
        /**
         * The ten search_ ids take 2624 to 2633, from search_badge to search_voice_btn.
         */
        @androidx.annotation.IdRes
        public static final int search_badge = 2624;
        @androidx.annotation.IdRes
        public static final int search_bar = 2625;
        @androidx.annotation.IdRes
        public static final int search_button = 2626;
        @androidx.annotation.IdRes
        public static final int search_close_btn = 2627;
        @androidx.annotation.IdRes
        public static final int search_edit_frame = 2628;
        @androidx.annotation.IdRes
        public static final int search_go_btn = 2629;
        @androidx.annotation.IdRes
        public static final int search_mag_icon = 2630;
        @androidx.annotation.IdRes
        public static final int search_plate = 2631;
        @androidx.annotation.IdRes
        public static final int search_src_text = 2632;
        @androidx.annotation.IdRes
        public static final int search_voice_btn = 2633;
        @androidx.annotation.IdRes
        public static final int select_dialog_listview = 2634;
        @androidx.annotation.IdRes
        public static final int selected = 2635;
        @androidx.annotation.IdRes
        public static final int shortcut = 2636;
        @androidx.annotation.IdRes
        public static final int sin = 2637;
        @androidx.annotation.IdRes
        public static final int slide = 2638;
        @androidx.annotation.IdRes
        public static final int smallLabel = 2639;
        /**
         * snackbar_action (2640) and snackbar_text (2641) are view ids; the snackbar layouts are
         * 2778 and 2812.
         */
        @androidx.annotation.IdRes
        public static final int snackbar_action = 2640;
        @androidx.annotation.IdRes
        public static final int snackbar_text = 2641;
        @androidx.annotation.IdRes
        public static final int spacer = 2642;
        @androidx.annotation.IdRes
        public static final int spline = 2643;
        @androidx.annotation.IdRes
        public static final int split_action_bar = 2644;
        @androidx.annotation.IdRes
        public static final int spread = 2645;
        @androidx.annotation.IdRes
        public static final int spread_inside = 2646;
        @androidx.annotation.IdRes
        public static final int square = 2647;
        @androidx.annotation.IdRes
        public static final int src_atop = 2648;
        @androidx.annotation.IdRes
        public static final int src_in = 2649;
        @androidx.annotation.IdRes
        public static final int src_over = 2650;
        @androidx.annotation.IdRes
        public static final int standard = 2651;
        @androidx.annotation.IdRes
        public static final int start = 2652;
        @androidx.annotation.IdRes
        public static final int startHorizontal = 2653;
        @androidx.annotation.IdRes
        public static final int startVertical = 2654;
        @androidx.annotation.IdRes
        public static final int staticLayout = 2655;
        @androidx.annotation.IdRes
        public static final int staticPostLayout = 2656;
        /**
         * The two statusbarutil_ ids, fake_status_bar_view and translucent_view, take 2657 and
         * 2658.
         */
        @androidx.annotation.IdRes
        public static final int statusbarutil_fake_status_bar_view = 2657;
        @androidx.annotation.IdRes
        public static final int statusbarutil_translucent_view = 2658;
        @androidx.annotation.IdRes
        public static final int stop = 2659;
        @androidx.annotation.IdRes
        public static final int stretch = 2660;
        @androidx.annotation.IdRes
        public static final int submenuarrow = 2661;
        @androidx.annotation.IdRes
        public static final int submit_area = 2662;
        @androidx.annotation.IdRes
        public static final int tabMode = 2663;
        /**
         * The thirteen tag_ ids take 2664 to 2676, from tag_accessibility_actions to
         * tag_window_insets_animation_callback.
         */
        @androidx.annotation.IdRes
        public static final int tag_accessibility_actions = 2664;
        @androidx.annotation.IdRes
        public static final int tag_accessibility_clickable_spans = 2665;
        @androidx.annotation.IdRes
        public static final int tag_accessibility_heading = 2666;
        @androidx.annotation.IdRes
        public static final int tag_accessibility_pane_title = 2667;
        @androidx.annotation.IdRes
        public static final int tag_on_apply_window_listener = 2668;
        @androidx.annotation.IdRes
        public static final int tag_on_receive_content_listener = 2669;
        @androidx.annotation.IdRes
        public static final int tag_on_receive_content_mime_types = 2670;
        @androidx.annotation.IdRes
        public static final int tag_screen_reader_focusable = 2671;
        @androidx.annotation.IdRes
        public static final int tag_state_description = 2672;
        @androidx.annotation.IdRes
        public static final int tag_transition_group = 2673;
        @androidx.annotation.IdRes
        public static final int tag_unhandled_key_event_manager = 2674;
        @androidx.annotation.IdRes
        public static final int tag_unhandled_key_listeners = 2675;
        @androidx.annotation.IdRes
        public static final int tag_window_insets_animation_callback = 2676;
        /**
         * The four test_ ids take 2677 to 2680: checkbox before radiobutton, and
         * android_button_tint before app_button_tint within each.
         */
        @androidx.annotation.IdRes
        public static final int test_checkbox_android_button_tint = 2677;
        @androidx.annotation.IdRes
        public static final int test_checkbox_app_button_tint = 2678;
        @androidx.annotation.IdRes
        public static final int test_radiobutton_android_button_tint = 2679;
        @androidx.annotation.IdRes
        public static final int test_radiobutton_app_button_tint = 2680;
        /**
         * text (2681), text2 (2682), textSpacerNoButtons (2683), textSpacerNoTitle (2684) and
         * text_input_end_icon (2685): '2' ranks below 'S', which ranks below '_'.
         */
        @androidx.annotation.IdRes
        public static final int text = 2681;
        @androidx.annotation.IdRes
        public static final int text2 = 2682;
        @androidx.annotation.IdRes
        public static final int textSpacerNoButtons = 2683;
        @androidx.annotation.IdRes
        public static final int textSpacerNoTitle = 2684;
        @androidx.annotation.IdRes
        public static final int text_input_end_icon = 2685;
        @androidx.annotation.IdRes
        public static final int text_input_start_icon = 2686;
        /**
         * The six textinput_ ids take 2687 to 2692 and follow text_input_start_icon (2686), since
         * '_' ranks below 'i'.
         */
        @androidx.annotation.IdRes
        public static final int textinput_counter = 2687;
        @androidx.annotation.IdRes
        public static final int textinput_error = 2688;
        @androidx.annotation.IdRes
        public static final int textinput_helper_text = 2689;
        @androidx.annotation.IdRes
        public static final int textinput_placeholder = 2690;
        @androidx.annotation.IdRes
        public static final int textinput_prefix_text = 2691;
        @androidx.annotation.IdRes
        public static final int textinput_suffix_text = 2692;
        /**
         * time (2693), title (2694), titleDividerNoCustom (2695) and title_template (2696). title
         * as a view id is 2694, attr.title is 823 and Toolbar_title is 5079.
         */
        @androidx.annotation.IdRes
        public static final int time = 2693;
        @androidx.annotation.IdRes
        public static final int title = 2694;
        @androidx.annotation.IdRes
        public static final int titleDividerNoCustom = 2695;
        @androidx.annotation.IdRes
        public static final int title_template = 2696;
        @androidx.annotation.IdRes
        public static final int top = 2697;
        @androidx.annotation.IdRes
        public static final int topPanel = 2698;
        /**
         * touch_outside (2699) is followed by five transition_ ids at 2700 to 2704.
         */
        @androidx.annotation.IdRes
        public static final int touch_outside = 2699;
        @androidx.annotation.IdRes
        public static final int transition_current_scene = 2700;
        @androidx.annotation.IdRes
        public static final int transition_layout_save = 2701;
        @androidx.annotation.IdRes
        public static final int transition_position = 2702;
        @androidx.annotation.IdRes
        public static final int transition_scene_layoutid_cache = 2703;
        @androidx.annotation.IdRes
        public static final int transition_transform = 2704;
        @androidx.annotation.IdRes
        public static final int triangle = 2705;
        /**
         * The eight tv_ ids take 2706 to 2713, from tv_content to tv_title.
         */
        @androidx.annotation.IdRes
        public static final int tv_content = 2706;
        @androidx.annotation.IdRes
        public static final int tv_left = 2707;
        @androidx.annotation.IdRes
        public static final int tv_no_result = 2708;
        @androidx.annotation.IdRes
        public static final int tv_patient_cancellation = 2709;
        @androidx.annotation.IdRes
        public static final int tv_patient_name = 2710;
        @androidx.annotation.IdRes
        public static final int tv_patient_remark = 2711;
        @androidx.annotation.IdRes
        public static final int tv_right = 2712;
        @androidx.annotation.IdRes
        public static final int tv_title = 2713;
        @androidx.annotation.IdRes
        public static final int txt = 2714;
        @androidx.annotation.IdRes
        public static final int unchecked = 2715;
        @androidx.annotation.IdRes
        public static final int uniform = 2716;
        @androidx.annotation.IdRes
        public static final int unlabeled = 2717;
        @androidx.annotation.IdRes
        public static final int up = 2718;
        @androidx.annotation.IdRes
        public static final int view = 2719;
        @androidx.annotation.IdRes
        public static final int view_offset_helper = 2720;
        @androidx.annotation.IdRes
        public static final int visible = 2721;
        @androidx.annotation.IdRes
        public static final int withinBounds = 2722;
        @androidx.annotation.IdRes
        public static final int wrap = 2723;
        @androidx.annotation.IdRes
        public static final int wrap_content = 2724;
        @androidx.annotation.IdRes
        public static final int zero_corner_chip = 2725;
    }

    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 888;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 889;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 890;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 891;
    }

    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark =
                892;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light =
                893;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 894;
        @ColorRes
        public static final int abc_btn_colored_text_material = 895;
        @ColorRes
        public static final int abc_color_highlight_material = 896;
        @ColorRes
        public static final int abc_decor_view_status_guard = 897;
        @ColorRes
        public static final int abc_decor_view_status_guard_light = 898;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 899;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 900;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 901;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark =
                902;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light =
                903;
        @ColorRes
        public static final int abc_primary_text_material_dark = 904;
        @ColorRes
        public static final int abc_primary_text_material_light = 905;
        @ColorRes
        public static final int abc_search_url_text = 906;
        @ColorRes
        public static final int abc_search_url_text_normal = 907;
        @ColorRes
        public static final int abc_search_url_text_pressed = 908;
        @ColorRes
        public static final int abc_search_url_text_selected = 909;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 910;
        @ColorRes
        public static final int abc_secondary_text_material_light = 911;
        @ColorRes
        public static final int abc_tint_btn_checkable = 912;
        @ColorRes
        public static final int abc_tint_default = 913;
        @ColorRes
        public static final int abc_tint_edittext = 914;
        @ColorRes
        public static final int abc_tint_seek_thumb = 915;
        @ColorRes
        public static final int abc_tint_spinner = 916;
        @ColorRes
        public static final int abc_tint_switch_track = 917;
        @ColorRes
        public static final int accent_material_dark = 918;
        @ColorRes
        public static final int accent_material_light = 919;
        @ColorRes
        public static final int androidx_core_ripple_material_light = 920;
        @ColorRes
        public static final int androidx_core_secondary_text_default_material_light =
                921;
        @ColorRes
        public static final int background_floating_material_dark = 922;
        @ColorRes
        public static final int background_floating_material_light = 923;
        @ColorRes
        public static final int background_material_dark = 924;
        @ColorRes
        public static final int background_material_light = 925;
        @ColorRes
        public static final int beige_four = 926;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark =
                927;
        @ColorRes
        public static final int bright_foreground_disabled_material_light =
                928;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark =
                929;
        @ColorRes
        public static final int bright_foreground_inverse_material_light =
                930;
        @ColorRes
        public static final int bright_foreground_material_dark = 931;
        @ColorRes
        public static final int bright_foreground_material_light = 932;
        @ColorRes
        public static final int brown_1 = 933;
        @ColorRes
        public static final int brown_2 = 934;
        @ColorRes
        public static final int brown_3 = 935;
        @ColorRes
        public static final int brown_grey = 936;
        @ColorRes
        public static final int button_material_dark = 937;
        @ColorRes
        public static final int button_material_light = 938;
        @ColorRes
        public static final int cardview_dark_background = 939;
        @ColorRes
        public static final int cardview_light_background = 940;
        @ColorRes
        public static final int cardview_shadow_end_color = 941;
        @ColorRes
        public static final int cardview_shadow_start_color = 942;
        @ColorRes
        public static final int checkbox_themeable_attribute_color = 943;
        @ColorRes
        public static final int colorAccent = 944;
        @ColorRes
        public static final int colorPrimary = 945;
        @ColorRes
        public static final int colorPrimaryDark = 946;
        @ColorRes
        public static final int cool_grey = 947;
        @ColorRes
        public static final int d8d8d8 = 948;
        @ColorRes
        public static final int dark_taupe = 949;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 950;
        @ColorRes
        public static final int design_box_stroke_color = 951;
        @ColorRes
        public static final int design_dark_default_color_background = 952;
        @ColorRes
        public static final int design_dark_default_color_error = 953;
        @ColorRes
        public static final int design_dark_default_color_on_background = 954;
        @ColorRes
        public static final int design_dark_default_color_on_error = 955;
        @ColorRes
        public static final int design_dark_default_color_on_primary = 956;
        @ColorRes
        public static final int design_dark_default_color_on_secondary = 957;
        @ColorRes
        public static final int design_dark_default_color_on_surface = 958;
        @ColorRes
        public static final int design_dark_default_color_primary = 959;
        @ColorRes
        public static final int design_dark_default_color_primary_dark = 960;
        @ColorRes
        public static final int design_dark_default_color_primary_variant = 961;
        @ColorRes
        public static final int design_dark_default_color_secondary = 962;
        @ColorRes
        public static final int design_dark_default_color_secondary_variant = 963;
        @ColorRes
        public static final int design_dark_default_color_surface = 964;
        @ColorRes
        public static final int design_default_color_background = 965;
        @ColorRes
        public static final int design_default_color_error = 966;
        @ColorRes
        public static final int design_default_color_on_background = 967;
        @ColorRes
        public static final int design_default_color_on_error = 968;
        @ColorRes
        public static final int design_default_color_on_primary = 969;
        @ColorRes
        public static final int design_default_color_on_secondary = 970;
        @ColorRes
        public static final int design_default_color_on_surface = 971;
        @ColorRes
        public static final int design_default_color_primary = 972;
        @ColorRes
        public static final int design_default_color_primary_dark = 973;
        @ColorRes
        public static final int design_default_color_primary_variant = 974;
        @ColorRes
        public static final int design_default_color_secondary = 975;
        @ColorRes
        public static final int design_default_color_secondary_variant = 976;
        @ColorRes
        public static final int design_default_color_surface = 977;
        @ColorRes
        public static final int design_error = 978;
        @ColorRes
        public static final int design_fab_shadow_end_color = 979;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 980;
        @ColorRes
        public static final int design_fab_shadow_start_color = 981;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 982;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 983;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 984;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 985;
        @ColorRes
        public static final int design_icon_tint = 986;
        @ColorRes
        public static final int design_snackbar_background_color = 987;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 988;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 989;
        @ColorRes
        public static final int dim_foreground_material_dark = 990;
        @ColorRes
        public static final int dim_foreground_material_light = 991;
        @ColorRes
        public static final int enable_cg_selector_orange_sg = 992;
        @ColorRes
        public static final int error_color_material_dark = 993;
        @ColorRes
        public static final int error_color_material_light = 994;
        @ColorRes
        public static final int f9f9f9 = 995;
        @ColorRes
        public static final int faded_orange_two = 996;
        @ColorRes
        public static final int foreground_material_dark = 997;
        @ColorRes
        public static final int foreground_material_light = 998;
        @ColorRes
        public static final int halfTransparent = 999;
        @ColorRes
        public static final int highlighted_text_material_dark = 1000;
        @ColorRes
        public static final int highlighted_text_material_light = 1001;
        @ColorRes
        public static final int light_bg = 1002;
        @ColorRes
        public static final int light_grey = 1003;
        @ColorRes
        public static final int light_pink = 1004;
        @ColorRes
        public static final int lightblue = 1005;
        @ColorRes
        public static final int main_color_gray = 1006;
        @ColorRes
        public static final int main_color_orange = 1007;
        @ColorRes
        public static final int material_blue_grey_800 = 1008;
        @ColorRes
        public static final int material_blue_grey_900 = 1009;
        @ColorRes
        public static final int material_blue_grey_950 = 1010;
        @ColorRes
        public static final int material_deep_teal_200 = 1011;
        @ColorRes
        public static final int material_deep_teal_500 = 1012;
        @ColorRes
        public static final int material_grey_100 = 1013;
        @ColorRes
        public static final int material_grey_300 = 1014;
        @ColorRes
        public static final int material_grey_50 = 1015;
        @ColorRes
        public static final int material_grey_600 = 1016;
        @ColorRes
        public static final int material_grey_800 = 1017;
        @ColorRes
        public static final int material_grey_850 = 1018;
        @ColorRes
        public static final int material_grey_900 = 1019;
        @ColorRes
        public static final int material_on_background_disabled = 1020;
        @ColorRes
        public static final int material_on_background_emphasis_high_type =
                1021;
        @ColorRes
        public static final int material_on_background_emphasis_medium =
                1022;
        @ColorRes
        public static final int material_on_primary_disabled = 1023;
        @ColorRes
        public static final int material_on_primary_emphasis_high_type =
                1024;
        @ColorRes
        public static final int material_on_primary_emphasis_medium = 1025;
        @ColorRes
        public static final int material_on_surface_disabled = 1026;
        @ColorRes
        public static final int material_on_surface_emphasis_high_type =
                1027;
        @ColorRes
        public static final int material_on_surface_emphasis_medium = 1028;
        @ColorRes
        public static final int material_on_surface_stroke = 1029;
        @ColorRes
        public static final int material_slider_active_tick_marks_color =
                1030;
        @ColorRes
        public static final int material_slider_active_track_color = 1031;
        @ColorRes
        public static final int material_slider_halo_color = 1032;
        @ColorRes
        public static final int material_slider_inactive_tick_marks_color =
                1033;
        @ColorRes
        public static final int material_slider_inactive_track_color = 1034;
        @ColorRes
        public static final int material_slider_thumb_color = 1035;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint = 1036;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_ripple_color = 1037;
        @ColorRes
        public static final int mtrl_bottom_nav_item_tint = 1038;
        @ColorRes
        public static final int mtrl_bottom_nav_ripple_color = 1039;
        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 1040;
        @ColorRes
        public static final int mtrl_btn_ripple_color = 1041;
        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 1042;
        @ColorRes
        public static final int mtrl_btn_text_btn_bg_color_selector = 1043;
        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 1044;
        @ColorRes
        public static final int mtrl_btn_text_color_disabled = 1045;
        @ColorRes
        public static final int mtrl_btn_text_color_selector = 1046;
        @ColorRes
        public static final int mtrl_btn_transparent_bg_color = 1047;
        @ColorRes
        public static final int mtrl_calendar_item_stroke_color = 1048;
        @ColorRes
        public static final int mtrl_calendar_selected_range = 1049;
        @ColorRes
        public static final int mtrl_card_view_foreground = 1050;
        @ColorRes
        public static final int mtrl_card_view_ripple = 1051;
        @ColorRes
        public static final int mtrl_chip_background_color = 1052;
        @ColorRes
        public static final int mtrl_chip_close_icon_tint = 1053;
        @ColorRes
        public static final int mtrl_chip_ripple_color = 1054;
        @ColorRes
        public static final int mtrl_chip_surface_color = 1055;
        @ColorRes
        public static final int mtrl_chip_text_color = 1056;
        @ColorRes
        public static final int mtrl_choice_chip_background_color = 1057;
        @ColorRes
        public static final int mtrl_choice_chip_ripple_color = 1058;
        @ColorRes
        public static final int mtrl_choice_chip_text_color = 1059;
        @ColorRes
        public static final int mtrl_error = 1060;
        @ColorRes
        public static final int mtrl_fab_bg_color_selector = 1061;
        @ColorRes
        public static final int mtrl_fab_icon_text_color_selector = 1062;
        @ColorRes
        public static final int mtrl_fab_ripple_color = 1063;
        @ColorRes
        public static final int mtrl_filled_background_color = 1064;
        @ColorRes
        public static final int mtrl_filled_icon_tint = 1065;
        @ColorRes
        public static final int mtrl_filled_stroke_color = 1066;
        @ColorRes
        public static final int mtrl_indicator_text_color = 1067;
        @ColorRes
        public static final int mtrl_navigation_item_background_color = 1068;
        @ColorRes
        public static final int mtrl_navigation_item_icon_tint = 1069;
        @ColorRes
        public static final int mtrl_navigation_item_text_color = 1070;
        @ColorRes
        public static final int mtrl_on_primary_text_btn_text_color_selector =
                1071;
        @ColorRes
        public static final int mtrl_outlined_icon_tint = 1072;
        @ColorRes
        public static final int mtrl_outlined_stroke_color = 1073;
        @ColorRes
        public static final int mtrl_popupmenu_overlay_color = 1074;
        @ColorRes
        public static final int mtrl_scrim_color = 1075;
        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 1076;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector = 1077;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 1078;
        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 1079;
        @ColorRes
        public static final int mtrl_tabs_ripple_color = 1080;
        @ColorRes
        public static final int mtrl_text_btn_text_color_selector = 1081;
        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 1082;
        @ColorRes
        public static final int mtrl_textinput_disabled_color = 1083;
        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color =
                1084;
        @ColorRes
        public static final int mtrl_textinput_focused_box_stroke_color = 1085;
        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 1086;
        @ColorRes
        public static final int notification_action_color_filter = 1087;
        @ColorRes
        public static final int notification_icon_bg_color = 1088;
        @ColorRes
        public static final int orangeTwo = 1089;
        @ColorRes
        public static final int paleGreyFour = 1090;
        @ColorRes
        public static final int pale_grey3 = 1091;
        @ColorRes
        public static final int pinkish_orange = 1092;
        @ColorRes
        public static final int primary_dark_material_dark = 1093;
        @ColorRes
        public static final int primary_dark_material_light = 1094;
        @ColorRes
        public static final int primary_material_dark = 1095;
        @ColorRes
        public static final int primary_material_light = 1096;
        @ColorRes
        public static final int primary_text_default_material_dark = 1097;
        @ColorRes
        public static final int primary_text_default_material_light = 1098;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 1099;
        @ColorRes
        public static final int primary_text_disabled_material_light = 1100;
        @ColorRes
        public static final int radiobutton_themeable_attribute_color = 1101;
        @ColorRes
        public static final int ripple_material_dark = 1102;
        @ColorRes
        public static final int ripple_material_light = 1103;
        @ColorRes
        public static final int secondary_text_default_material_dark = 1104;
        @ColorRes
        public static final int secondary_text_default_material_light =
                1105;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 1106;
        @ColorRes
        public static final int secondary_text_disabled_material_light =
                1107;
        @ColorRes
        public static final int selector_sg_orange = 1108;
        @ColorRes
        public static final int selector_sg_orange_cg = 1109;
        @ColorRes
        public static final int selector_white_sg = 1110;
        @ColorRes
        public static final int slate_grey = 1111;
        @ColorRes
        public static final int soft_blue_1 = 1112;
        @ColorRes
        public static final int soft_blue_three = 1113;
        @ColorRes
        public static final int soft_blue_two = 1114;
        @ColorRes
        public static final int soft_green_1 = 1115;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 1116;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 1117;
        @ColorRes
        public static final int switch_thumb_material_dark = 1118;
        @ColorRes
        public static final int switch_thumb_material_light = 1119;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 1120;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 1121;
        @ColorRes
        public static final int tan = 1122;
        @ColorRes
        public static final int test_mtrl_calendar_day = 1123;
        @ColorRes
        public static final int test_mtrl_calendar_day_selected = 1124;
        @ColorRes
        public static final int tooltip_background_dark = 1125;
        @ColorRes
        public static final int tooltip_background_light = 1126;
        @ColorRes
        public static final int very_light_pink = 1127;
        @ColorRes
        public static final int white = 1128;
        @ColorRes
        public static final int white_two = 1129;
    }

    /**
     * Holds the attribute resources, 34 through 93, which makes 60 entries. This block is declared
     * last but has the lowest numbers, so the order of the nested classes in the file says nothing
     * about the order of their numbers. Its range lies well below the bool and color ranges and
     * does not touch them.
     *
     * All fields in this nested class carry AttrRes. Android lint uses it to flag an arbitrary
     * int, or an id of another resource kind, passed where an attribute id is expected. Callers
     * therefore get the checks only when they pass these fields directly, not numbers copied from
     * them.
     *
     * Values run without gaps from 764 for tabPaddingStart to 887 for yearTodayStyle, which is 124
     * names, and they rise by one in name order. Adding a name in the middle while keeping that
     * pattern means moving every later value up by one. Since each value is inlined, that also means
     * rebuilding every user.
     */
    public static final class attr {
        @AttrRes
        public static final int actionBarDivider = 34;
        @AttrRes
        public static final int actionBarItemBackground = 35;
        @AttrRes
        public static final int actionBarPopupTheme = 36;
        @AttrRes
        public static final int actionBarSize = 37;
        @AttrRes
        public static final int actionBarSplitStyle = 38;
        @AttrRes
        public static final int actionBarStyle = 39;
        @AttrRes
        public static final int actionBarTabBarStyle = 40;
        @AttrRes
        public static final int actionBarTabStyle = 41;
        @AttrRes
        public static final int actionBarTabTextStyle = 42;
        @AttrRes
        public static final int actionBarTheme = 43;
        @AttrRes
        public static final int actionBarWidgetTheme = 44;
        @AttrRes
        public static final int actionButtonStyle = 45;
        @AttrRes
        public static final int actionDropDownStyle = 46;
        @AttrRes
        public static final int actionLayout = 47;
        @AttrRes
        public static final int actionMenuTextAppearance = 48;
        @AttrRes
        public static final int actionMenuTextColor = 49;
        @AttrRes
        public static final int actionModeBackground = 50;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 51;
        @AttrRes
        public static final int actionModeCloseDrawable = 52;
        @AttrRes
        public static final int actionModeCopyDrawable = 53;
        @AttrRes
        public static final int actionModeCutDrawable = 54;
        @AttrRes
        public static final int actionModeFindDrawable = 55;
        @AttrRes
        public static final int actionModePasteDrawable = 56;
        @AttrRes
        public static final int actionModePopupWindowStyle = 57;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 58;
        @AttrRes
        public static final int actionModeShareDrawable = 59;
        @AttrRes
        public static final int actionModeSplitBackground = 60;
        @AttrRes
        public static final int actionModeStyle = 61;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 62;
        @AttrRes
        public static final int actionOverflowButtonStyle = 63;
        @AttrRes
        public static final int actionOverflowMenuStyle = 64;
        @AttrRes
        public static final int actionProviderClass = 65;
        @AttrRes
        public static final int actionTextColorAlpha = 66;
        @AttrRes
        public static final int actionViewClass = 67;
        @AttrRes
        public static final int activityChooserViewStyle = 68;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 69;
        @AttrRes
        public static final int alertDialogCenterButtons = 70;
        @AttrRes
        public static final int alertDialogStyle = 71;
        @AttrRes
        public static final int alertDialogTheme = 72;
        @AttrRes
        public static final int allowStacking = 73;
        @AttrRes
        public static final int alpha = 74;
        @AttrRes
        public static final int alphabeticModifiers = 75;
        @AttrRes
        public static final int altSrc = 76;
        @AttrRes
        public static final int animate_relativeTo = 77;
        @AttrRes
        public static final int animationMode = 78;
        @AttrRes
        public static final int appBarLayoutStyle = 79;
        @AttrRes
        public static final int applyMotionScene = 80;
        @AttrRes
        public static final int arcMode = 81;
        @AttrRes
        public static final int arrowHeadLength = 82;
        @AttrRes
        public static final int arrowShaftLength = 83;
        @AttrRes
        public static final int attributeName = 84;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 85;
        @AttrRes
        public static final int autoSizeMaxTextSize = 86;
        @AttrRes
        public static final int autoSizeMinTextSize = 87;
        @AttrRes
        public static final int autoSizePresetSizes = 88;
        @AttrRes
        public static final int autoSizeStepGranularity = 89;
        @AttrRes
        public static final int autoSizeTextType = 90;
        @AttrRes
        public static final int autoTransition = 91;
        @AttrRes
        public static final int background = 92;
        @AttrRes
        public static final int backgroundColor = 93;
        @androidx.annotation.AttrRes
        public static final int backgroundInsetBottom = 94;
        @androidx.annotation.AttrRes
        public static final int backgroundInsetEnd = 95;
        @androidx.annotation.AttrRes
        public static final int backgroundInsetStart = 96;
        @androidx.annotation.AttrRes
        public static final int backgroundInsetTop = 97;
        @androidx.annotation.AttrRes
        public static final int backgroundOverlayColorAlpha = 98;
        @androidx.annotation.AttrRes
        public static final int backgroundSplit = 99;
        @androidx.annotation.AttrRes
        public static final int backgroundStacked = 100;
        @androidx.annotation.AttrRes
        public static final int backgroundTint = 101;
        @androidx.annotation.AttrRes
        public static final int backgroundTintMode = 102;
        @androidx.annotation.AttrRes
        public static final int badgeGravity = 103;
        @androidx.annotation.AttrRes
        public static final int badgeStyle = 104;
        @androidx.annotation.AttrRes
        public static final int badgeTextColor = 105;
        @androidx.annotation.AttrRes
        public static final int barLength = 106;
        @androidx.annotation.AttrRes
        public static final int barrierAllowsGoneWidgets = 107;
        @androidx.annotation.AttrRes
        public static final int barrierDirection = 108;
        @androidx.annotation.AttrRes
        public static final int barrierMargin = 109;
        @androidx.annotation.AttrRes
        public static final int behavior_autoHide = 110;
        @androidx.annotation.AttrRes
        public static final int behavior_autoShrink = 111;
        @androidx.annotation.AttrRes
        public static final int behavior_draggable = 112;
        @androidx.annotation.AttrRes
        public static final int behavior_expandedOffset = 113;
        @androidx.annotation.AttrRes
        public static final int behavior_fitToContents = 114;
        @androidx.annotation.AttrRes
        public static final int behavior_halfExpandedRatio = 115;
        @androidx.annotation.AttrRes
        public static final int behavior_hideable = 116;
        @androidx.annotation.AttrRes
        public static final int behavior_overlapTop = 117;
        @androidx.annotation.AttrRes
        public static final int behavior_peekHeight = 118;
        @androidx.annotation.AttrRes
        public static final int behavior_saveFlags = 119;
        @androidx.annotation.AttrRes
        public static final int behavior_skipCollapsed = 120;
        @androidx.annotation.AttrRes
        public static final int borderWidth = 121;
        @androidx.annotation.AttrRes
        public static final int borderlessButtonStyle = 122;
        @androidx.annotation.AttrRes
        public static final int bottomAppBarStyle = 123;
        @androidx.annotation.AttrRes
        public static final int bottomNavigationStyle = 124;
        @androidx.annotation.AttrRes
        public static final int bottomSheetDialogTheme = 125;
        @androidx.annotation.AttrRes
        public static final int bottomSheetStyle = 126;
        @androidx.annotation.AttrRes
        public static final int boxBackgroundColor = 127;
        @androidx.annotation.AttrRes
        public static final int boxBackgroundMode = 128;
        @androidx.annotation.AttrRes
        public static final int boxCollapsedPaddingTop = 129;
        @androidx.annotation.AttrRes
        public static final int boxCornerRadiusBottomEnd = 130;
        @androidx.annotation.AttrRes
        public static final int boxCornerRadiusBottomStart = 131;
        @androidx.annotation.AttrRes
        public static final int boxCornerRadiusTopEnd = 132;
        @androidx.annotation.AttrRes
        public static final int boxCornerRadiusTopStart = 133;
        @androidx.annotation.AttrRes
        public static final int boxStrokeColor = 134;
        @androidx.annotation.AttrRes
        public static final int boxStrokeErrorColor = 135;
        @androidx.annotation.AttrRes
        public static final int boxStrokeWidth = 136;
        @androidx.annotation.AttrRes
        public static final int boxStrokeWidthFocused = 137;
        @androidx.annotation.AttrRes
        public static final int brightness = 138;
        @androidx.annotation.AttrRes
        public static final int buttonBarButtonStyle = 139;
        @androidx.annotation.AttrRes
        public static final int buttonBarNegativeButtonStyle = 140;
        @androidx.annotation.AttrRes
        public static final int buttonBarNeutralButtonStyle = 141;
        @androidx.annotation.AttrRes
        public static final int buttonBarPositiveButtonStyle = 142;
        @androidx.annotation.AttrRes
        public static final int buttonBarStyle = 143;
        @androidx.annotation.AttrRes
        public static final int buttonCompat = 144;
        @androidx.annotation.AttrRes
        public static final int buttonGravity = 145;
        @androidx.annotation.AttrRes
        public static final int buttonIconDimen = 146;
        @androidx.annotation.AttrRes
        public static final int buttonPanelSideLayout = 147;
        @androidx.annotation.AttrRes
        public static final int buttonStyle = 148;
        @androidx.annotation.AttrRes
        public static final int buttonStyleSmall = 149;
        @androidx.annotation.AttrRes
        public static final int buttonTint = 150;
        @androidx.annotation.AttrRes
        public static final int buttonTintMode = 151;
        @androidx.annotation.AttrRes
        public static final int cardBackgroundColor = 152;
        @androidx.annotation.AttrRes
        public static final int cardCornerRadius = 153;
        @androidx.annotation.AttrRes
        public static final int cardElevation = 154;
        @androidx.annotation.AttrRes
        public static final int cardForegroundColor = 155;
        @androidx.annotation.AttrRes
        public static final int cardMaxElevation = 156;
        @androidx.annotation.AttrRes
        public static final int cardPreventCornerOverlap = 157;
        @androidx.annotation.AttrRes
        public static final int cardUseCompatPadding = 158;
        @androidx.annotation.AttrRes
        public static final int cardViewStyle = 159;
        @androidx.annotation.AttrRes
        public static final int chainUseRtl = 160;
        @androidx.annotation.AttrRes
        public static final int checkboxStyle = 161;
        @androidx.annotation.AttrRes
        public static final int checkedButton = 162;
        @androidx.annotation.AttrRes
        public static final int checkedChip = 163;
        @androidx.annotation.AttrRes
        public static final int checkedIcon = 164;
        @androidx.annotation.AttrRes
        public static final int checkedIconEnabled = 165;
        @androidx.annotation.AttrRes
        public static final int checkedIconTint = 166;
        @androidx.annotation.AttrRes
        public static final int checkedIconVisible = 167;
        @androidx.annotation.AttrRes
        public static final int checkedTextViewStyle = 168;
        @androidx.annotation.AttrRes
        public static final int chipBackgroundColor = 169;
        @androidx.annotation.AttrRes
        public static final int chipCornerRadius = 170;
        @androidx.annotation.AttrRes
        public static final int chipEndPadding = 171;
        @androidx.annotation.AttrRes
        public static final int chipGroupStyle = 172;
        @androidx.annotation.AttrRes
        public static final int chipIcon = 173;
        @androidx.annotation.AttrRes
        public static final int chipIconEnabled = 174;
        @androidx.annotation.AttrRes
        public static final int chipIconSize = 175;
        @androidx.annotation.AttrRes
        public static final int chipIconTint = 176;
        @androidx.annotation.AttrRes
        public static final int chipIconVisible = 177;
        @androidx.annotation.AttrRes
        public static final int chipMinHeight = 178;
        @androidx.annotation.AttrRes
        public static final int chipMinTouchTargetSize = 179;
        @androidx.annotation.AttrRes
        public static final int chipSpacing = 180;
        @androidx.annotation.AttrRes
        public static final int chipSpacingHorizontal = 181;
        @androidx.annotation.AttrRes
        public static final int chipSpacingVertical = 182;
        @androidx.annotation.AttrRes
        public static final int chipStandaloneStyle = 183;
        @androidx.annotation.AttrRes
        public static final int chipStartPadding = 184;
        @androidx.annotation.AttrRes
        public static final int chipStrokeColor = 185;
        @androidx.annotation.AttrRes
        public static final int chipStrokeWidth = 186;
        @androidx.annotation.AttrRes
        public static final int chipStyle = 187;
        @androidx.annotation.AttrRes
        public static final int chipSurfaceColor = 188;
        @androidx.annotation.AttrRes
        public static final int circleRadius = 189;
        @androidx.annotation.AttrRes
        public static final int clickAction = 190;
        @androidx.annotation.AttrRes
        public static final int closeIcon = 191;
        @androidx.annotation.AttrRes
        public static final int closeIconEnabled = 192;
        @androidx.annotation.AttrRes
        public static final int closeIconEndPadding = 193;
        @androidx.annotation.AttrRes
        public static final int closeIconSize = 194;
        @androidx.annotation.AttrRes
        public static final int closeIconStartPadding = 195;
        @androidx.annotation.AttrRes
        public static final int closeIconTint = 196;
        @androidx.annotation.AttrRes
        public static final int closeIconVisible = 197;
        @androidx.annotation.AttrRes
        public static final int closeImm = 198;
        @androidx.annotation.AttrRes
        public static final int closeItemLayout = 199;
        @androidx.annotation.AttrRes
        public static final int collapseContentDescription = 200;
        @androidx.annotation.AttrRes
        public static final int collapseIcon = 201;
        @androidx.annotation.AttrRes
        public static final int collapsedTitleGravity = 202;
        @androidx.annotation.AttrRes
        public static final int collapsedTitleTextAppearance = 203;
        @androidx.annotation.AttrRes
        public static final int color = 204;
        @androidx.annotation.AttrRes
        public static final int colorAccent = 205;
        @androidx.annotation.AttrRes
        public static final int colorBackgroundFloating = 206;
        @androidx.annotation.AttrRes
        public static final int colorButtonNormal = 207;
        @androidx.annotation.AttrRes
        public static final int colorControlActivated = 208;
        @androidx.annotation.AttrRes
        public static final int colorControlHighlight = 209;
        @androidx.annotation.AttrRes
        public static final int colorControlNormal = 210;
        @androidx.annotation.AttrRes
        public static final int colorError = 211;
        @androidx.annotation.AttrRes
        public static final int colorOnBackground = 212;
        @androidx.annotation.AttrRes
        public static final int colorOnError = 213;
        @androidx.annotation.AttrRes
        public static final int colorOnPrimary = 214;
        @androidx.annotation.AttrRes
        public static final int colorOnPrimarySurface = 215;
        @androidx.annotation.AttrRes
        public static final int colorOnSecondary = 216;
        @androidx.annotation.AttrRes
        public static final int colorOnSurface = 217;
        @androidx.annotation.AttrRes
        public static final int colorPrimary = 218;
        @androidx.annotation.AttrRes
        public static final int colorPrimaryDark = 219;
        @androidx.annotation.AttrRes
        public static final int colorPrimarySurface = 220;
        @androidx.annotation.AttrRes
        public static final int colorPrimaryVariant = 221;
        @androidx.annotation.AttrRes
        public static final int colorSecondary = 222;
        @androidx.annotation.AttrRes
        public static final int colorSecondaryVariant = 223;
        @androidx.annotation.AttrRes
        public static final int colorSurface = 224;
        @androidx.annotation.AttrRes
        public static final int colorSwitchThumbNormal = 225;
        @androidx.annotation.AttrRes
        public static final int commitIcon = 226;
        @androidx.annotation.AttrRes
        public static final int constraintSet = 227;
        @androidx.annotation.AttrRes
        public static final int constraintSetEnd = 228;
        @androidx.annotation.AttrRes
        public static final int constraintSetStart = 229;
        @androidx.annotation.AttrRes
        public static final int constraint_referenced_ids = 230;
        @androidx.annotation.AttrRes
        public static final int constraint_referenced_tags = 231;
        @androidx.annotation.AttrRes
        public static final int constraints = 232;
        @androidx.annotation.AttrRes
        public static final int content = 233;
        @androidx.annotation.AttrRes
        public static final int contentDescription = 234;
        @androidx.annotation.AttrRes
        public static final int contentInsetEnd = 235;
        @androidx.annotation.AttrRes
        public static final int contentInsetEndWithActions = 236;
        @androidx.annotation.AttrRes
        public static final int contentInsetLeft = 237;
        @androidx.annotation.AttrRes
        public static final int contentInsetRight = 238;
        @androidx.annotation.AttrRes
        public static final int contentInsetStart = 239;
        @androidx.annotation.AttrRes
        public static final int contentInsetStartWithNavigation = 240;
        @androidx.annotation.AttrRes
        public static final int contentPadding = 241;
        @androidx.annotation.AttrRes
        public static final int contentPaddingBottom = 242;
        @androidx.annotation.AttrRes
        public static final int contentPaddingLeft = 243;
        @androidx.annotation.AttrRes
        public static final int contentPaddingRight = 244;
        @androidx.annotation.AttrRes
        public static final int contentPaddingTop = 245;
        @androidx.annotation.AttrRes
        public static final int contentScrim = 246;
        @androidx.annotation.AttrRes
        public static final int contrast = 247;
        @androidx.annotation.AttrRes
        public static final int controlBackground = 248;
        @androidx.annotation.AttrRes
        public static final int coordinatorLayoutStyle = 249;
        @androidx.annotation.AttrRes
        public static final int cornerFamily = 250;
        @androidx.annotation.AttrRes
        public static final int cornerFamilyBottomLeft = 251;
        @androidx.annotation.AttrRes
        public static final int cornerFamilyBottomRight = 252;
        @androidx.annotation.AttrRes
        public static final int cornerFamilyTopLeft = 253;
        @androidx.annotation.AttrRes
        public static final int cornerFamilyTopRight = 254;
        @androidx.annotation.AttrRes
        public static final int cornerRadius = 255;
        @androidx.annotation.AttrRes
        public static final int cornerSize = 256;
        @androidx.annotation.AttrRes
        public static final int cornerSizeBottomLeft = 257;
        @androidx.annotation.AttrRes
        public static final int cornerSizeBottomRight = 258;
        @androidx.annotation.AttrRes
        public static final int cornerSizeTopLeft = 259;
        @androidx.annotation.AttrRes
        public static final int cornerSizeTopRight = 260;
        @androidx.annotation.AttrRes
        public static final int counterEnabled = 261;
        @androidx.annotation.AttrRes
        public static final int counterMaxLength = 262;
        @androidx.annotation.AttrRes
        public static final int counterOverflowTextAppearance = 263;
        @androidx.annotation.AttrRes
        public static final int counterOverflowTextColor = 264;
        @androidx.annotation.AttrRes
        public static final int counterTextAppearance = 265;
        @androidx.annotation.AttrRes
        public static final int counterTextColor = 266;
        @androidx.annotation.AttrRes
        public static final int crossfade = 267;
        @androidx.annotation.AttrRes
        public static final int currentState = 268;
        @androidx.annotation.AttrRes
        public static final int curveFit = 269;
        @androidx.annotation.AttrRes
        public static final int customBoolean = 270;
        @androidx.annotation.AttrRes
        public static final int customColorDrawableValue = 271;
        @androidx.annotation.AttrRes
        public static final int customColorValue = 272;
        @androidx.annotation.AttrRes
        public static final int customDimension = 273;
        @androidx.annotation.AttrRes
        public static final int customFloatValue = 274;
        @androidx.annotation.AttrRes
        public static final int customIntegerValue = 275;
        @androidx.annotation.AttrRes
        public static final int customNavigationLayout = 276;
        @androidx.annotation.AttrRes
        public static final int customPixelDimension = 277;
        @androidx.annotation.AttrRes
        public static final int customStringValue = 278;
        @androidx.annotation.AttrRes
        public static final int dayInvalidStyle = 279;
        @androidx.annotation.AttrRes
        public static final int daySelectedStyle = 280;
        @androidx.annotation.AttrRes
        public static final int dayStyle = 281;
        @androidx.annotation.AttrRes
        public static final int dayTodayStyle = 282;
        @androidx.annotation.AttrRes
        public static final int defaultDuration = 283;
        @androidx.annotation.AttrRes
        public static final int defaultQueryHint = 284;
        @androidx.annotation.AttrRes
        public static final int defaultState = 285;
        @androidx.annotation.AttrRes
        public static final int deltaPolarAngle = 286;
        @androidx.annotation.AttrRes
        public static final int deltaPolarRadius = 287;
        @androidx.annotation.AttrRes
        public static final int deriveConstraintsFrom = 288;
        @androidx.annotation.AttrRes
        public static final int dialogCornerRadius = 289;
        @androidx.annotation.AttrRes
        public static final int dialogPreferredPadding = 290;
        @androidx.annotation.AttrRes
        public static final int dialogTheme = 291;
        @androidx.annotation.AttrRes
        public static final int displayOptions = 292;
        @androidx.annotation.AttrRes
        public static final int divider = 293;
        @androidx.annotation.AttrRes
        public static final int dividerHorizontal = 294;
        @androidx.annotation.AttrRes
        public static final int dividerPadding = 295;
        @androidx.annotation.AttrRes
        public static final int dividerVertical = 296;
        @androidx.annotation.AttrRes
        public static final int dragDirection = 297;
        @androidx.annotation.AttrRes
        public static final int dragScale = 298;
        @androidx.annotation.AttrRes
        public static final int dragThreshold = 299;
        @androidx.annotation.AttrRes
        public static final int drawPath = 300;
        @androidx.annotation.AttrRes
        public static final int drawableBottomCompat = 301;
        @androidx.annotation.AttrRes
        public static final int drawableEndCompat = 302;
        @androidx.annotation.AttrRes
        public static final int drawableLeftCompat = 303;
        @androidx.annotation.AttrRes
        public static final int drawableRightCompat = 304;
        @androidx.annotation.AttrRes
        public static final int drawableSize = 305;
        @androidx.annotation.AttrRes
        public static final int drawableStartCompat = 306;
        @androidx.annotation.AttrRes
        public static final int drawableTint = 307;
        @androidx.annotation.AttrRes
        public static final int drawableTintMode = 308;
        @androidx.annotation.AttrRes
        public static final int drawableTopCompat = 309;
        @androidx.annotation.AttrRes
        public static final int drawerArrowStyle = 310;
        @androidx.annotation.AttrRes
        public static final int dropDownListViewStyle = 311;
        @androidx.annotation.AttrRes
        public static final int dropdownListPreferredItemHeight = 312;
        @androidx.annotation.AttrRes
        public static final int duration = 313;
        @androidx.annotation.AttrRes
        public static final int editTextBackground = 314;
        @androidx.annotation.AttrRes
        public static final int editTextColor = 315;
        @androidx.annotation.AttrRes
        public static final int editTextStyle = 316;
        @androidx.annotation.AttrRes
        public static final int elevation = 317;
        @androidx.annotation.AttrRes
        public static final int elevationOverlayColor = 318;
        @androidx.annotation.AttrRes
        public static final int elevationOverlayEnabled = 319;
        @androidx.annotation.AttrRes
        public static final int emptyContent = 320;
        @androidx.annotation.AttrRes
        public static final int emptyDrawable = 321;
        @androidx.annotation.AttrRes
        public static final int emptyLayoutColor = 322;
        @androidx.annotation.AttrRes
        public static final int emptyVerticalBias = 323;
        @androidx.annotation.AttrRes
        public static final int endIconCheckable = 324;
        @androidx.annotation.AttrRes
        public static final int endIconContentDescription = 325;
        @androidx.annotation.AttrRes
        public static final int endIconDrawable = 326;
        @androidx.annotation.AttrRes
        public static final int endIconMode = 327;
        @androidx.annotation.AttrRes
        public static final int endIconTint = 328;
        @androidx.annotation.AttrRes
        public static final int endIconTintMode = 329;
        @androidx.annotation.AttrRes
        public static final int enforceMaterialTheme = 330;
        @androidx.annotation.AttrRes
        public static final int enforceTextAppearance = 331;
        @androidx.annotation.AttrRes
        public static final int ensureMinTouchTargetSize = 332;
        @androidx.annotation.AttrRes
        public static final int errorContentDescription = 333;
        @androidx.annotation.AttrRes
        public static final int errorEnabled = 334;
        @androidx.annotation.AttrRes
        public static final int errorIconDrawable = 335;
        @androidx.annotation.AttrRes
        public static final int errorIconTint = 336;
        @androidx.annotation.AttrRes
        public static final int errorIconTintMode = 337;
        @androidx.annotation.AttrRes
        public static final int errorTextAppearance = 338;
        @androidx.annotation.AttrRes
        public static final int errorTextColor = 339;
        @androidx.annotation.AttrRes
        public static final int expandActivityOverflowButtonDrawable = 340;
        @androidx.annotation.AttrRes
        public static final int expanded = 341;
        @androidx.annotation.AttrRes
        public static final int expandedTitleGravity = 342;
        @androidx.annotation.AttrRes
        public static final int expandedTitleMargin = 343;
        @androidx.annotation.AttrRes
        public static final int expandedTitleMarginBottom = 344;
        @androidx.annotation.AttrRes
        public static final int expandedTitleMarginEnd = 345;
        @androidx.annotation.AttrRes
        public static final int expandedTitleMarginStart = 346;
        @androidx.annotation.AttrRes
        public static final int expandedTitleMarginTop = 347;
        @androidx.annotation.AttrRes
        public static final int expandedTitleTextAppearance = 348;
        @androidx.annotation.AttrRes
        public static final int extendMotionSpec = 349;
        @androidx.annotation.AttrRes
        public static final int extendedFloatingActionButtonStyle = 350;
        @androidx.annotation.AttrRes
        public static final int fabAlignmentMode = 351;
        @androidx.annotation.AttrRes
        public static final int fabAnimationMode = 352;
        @androidx.annotation.AttrRes
        public static final int fabCradleMargin = 353;
        @androidx.annotation.AttrRes
        public static final int fabCradleRoundedCornerRadius = 354;
        @androidx.annotation.AttrRes
        public static final int fabCradleVerticalOffset = 355;
        @androidx.annotation.AttrRes
        public static final int fabCustomSize = 356;
        @androidx.annotation.AttrRes
        public static final int fabSize = 357;
        @androidx.annotation.AttrRes
        public static final int fastScrollEnabled = 358;
        @androidx.annotation.AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 359;
        @androidx.annotation.AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 360;
        @androidx.annotation.AttrRes
        public static final int fastScrollVerticalThumbDrawable = 361;
        @androidx.annotation.AttrRes
        public static final int fastScrollVerticalTrackDrawable = 362;
        @androidx.annotation.AttrRes
        public static final int firstBaselineToTopHeight = 363;
        @androidx.annotation.AttrRes
        public static final int floatingActionButtonStyle = 364;
        @androidx.annotation.AttrRes
        public static final int flow_firstHorizontalBias = 365;
        @androidx.annotation.AttrRes
        public static final int flow_firstHorizontalStyle = 366;
        @androidx.annotation.AttrRes
        public static final int flow_firstVerticalBias = 367;
        @androidx.annotation.AttrRes
        public static final int flow_firstVerticalStyle = 368;
        @androidx.annotation.AttrRes
        public static final int flow_horizontalAlign = 369;
        @androidx.annotation.AttrRes
        public static final int flow_horizontalBias = 370;
        @androidx.annotation.AttrRes
        public static final int flow_horizontalGap = 371;
        @androidx.annotation.AttrRes
        public static final int flow_horizontalStyle = 372;
        @androidx.annotation.AttrRes
        public static final int flow_lastHorizontalBias = 373;
        @androidx.annotation.AttrRes
        public static final int flow_lastHorizontalStyle = 374;
        @androidx.annotation.AttrRes
        public static final int flow_lastVerticalBias = 375;
        @androidx.annotation.AttrRes
        public static final int flow_lastVerticalStyle = 376;
        @androidx.annotation.AttrRes
        public static final int flow_maxElementsWrap = 377;
        @androidx.annotation.AttrRes
        public static final int flow_padding = 378;
        @androidx.annotation.AttrRes
        public static final int flow_verticalAlign = 379;
        @androidx.annotation.AttrRes
        public static final int flow_verticalBias = 380;
        @androidx.annotation.AttrRes
        public static final int flow_verticalGap = 381;
        @androidx.annotation.AttrRes
        public static final int flow_verticalStyle = 382;
        @androidx.annotation.AttrRes
        public static final int flow_wrapMode = 383;
        @androidx.annotation.AttrRes
        public static final int focus = 384;
        @androidx.annotation.AttrRes
        public static final int font = 385;
        @androidx.annotation.AttrRes
        public static final int fontFamily = 386;
        @androidx.annotation.AttrRes
        public static final int fontProviderAuthority = 387;
        @androidx.annotation.AttrRes
        public static final int fontProviderCerts = 388;
        @androidx.annotation.AttrRes
        public static final int fontProviderFetchStrategy = 389;
        @androidx.annotation.AttrRes
        public static final int fontProviderFetchTimeout = 390;
        @androidx.annotation.AttrRes
        public static final int fontProviderPackage = 391;
        @androidx.annotation.AttrRes
        public static final int fontProviderQuery = 392;
        @androidx.annotation.AttrRes
        public static final int fontProviderSystemFontFamily = 393;
        @androidx.annotation.AttrRes
        public static final int fontStyle = 394;
        @androidx.annotation.AttrRes
        public static final int fontVariationSettings = 395;
        @androidx.annotation.AttrRes
        public static final int fontWeight = 396;
        @androidx.annotation.AttrRes
        public static final int foregroundInsidePadding = 397;
        @androidx.annotation.AttrRes
        public static final int framePosition = 398;
        @androidx.annotation.AttrRes
        public static final int gapBetweenBars = 399;
        @androidx.annotation.AttrRes
        public static final int gestureInsetBottomIgnored = 400;
        @androidx.annotation.AttrRes
        public static final int goIcon = 401;
        @androidx.annotation.AttrRes
        public static final int haloColor = 402;
        @androidx.annotation.AttrRes
        public static final int haloRadius = 403;
        @androidx.annotation.AttrRes
        public static final int headerLayout = 404;
        @androidx.annotation.AttrRes
        public static final int height = 405;
        @androidx.annotation.AttrRes
        public static final int helperText = 406;
        @androidx.annotation.AttrRes
        public static final int helperTextEnabled = 407;
        @androidx.annotation.AttrRes
        public static final int helperTextTextAppearance = 408;
        @androidx.annotation.AttrRes
        public static final int helperTextTextColor = 409;
        @androidx.annotation.AttrRes
        public static final int hideMotionSpec = 410;
        @androidx.annotation.AttrRes
        public static final int hideOnContentScroll = 411;
        @androidx.annotation.AttrRes
        public static final int hideOnScroll = 412;
        @androidx.annotation.AttrRes
        public static final int hintAnimationEnabled = 413;
        @androidx.annotation.AttrRes
        public static final int hintEnabled = 414;
        @androidx.annotation.AttrRes
        public static final int hintTextAppearance = 415;
        @androidx.annotation.AttrRes
        public static final int hintTextColor = 416;
        @androidx.annotation.AttrRes
        public static final int homeAsUpIndicator = 417;
        @androidx.annotation.AttrRes
        public static final int homeLayout = 418;
        @androidx.annotation.AttrRes
        public static final int horizontalOffset = 419;
        @androidx.annotation.AttrRes
        public static final int hoveredFocusedTranslationZ = 420;
        @androidx.annotation.AttrRes
        public static final int icon = 421;
        @androidx.annotation.AttrRes
        public static final int iconEndPadding = 422;
        @androidx.annotation.AttrRes
        public static final int iconGravity = 423;
        @androidx.annotation.AttrRes
        public static final int iconPadding = 424;
        @androidx.annotation.AttrRes
        public static final int iconSize = 425;
        @androidx.annotation.AttrRes
        public static final int iconStartPadding = 426;
        @androidx.annotation.AttrRes
        public static final int iconTint = 427;
        @androidx.annotation.AttrRes
        public static final int iconTintMode = 428;
        @androidx.annotation.AttrRes
        public static final int iconifiedByDefault = 429;
        @androidx.annotation.AttrRes
        public static final int imageButtonStyle = 430;
        @androidx.annotation.AttrRes
        public static final int indeterminateProgressStyle = 431;
        @androidx.annotation.AttrRes
        public static final int initialActivityCount = 432;
        @androidx.annotation.AttrRes
        public static final int insetForeground = 433;
        @androidx.annotation.AttrRes
        public static final int isLightTheme = 434;
        @androidx.annotation.AttrRes
        public static final int isMaterialTheme = 435;
        @androidx.annotation.AttrRes
        public static final int itemBackground = 436;
        @androidx.annotation.AttrRes
        public static final int itemFillColor = 437;
        @androidx.annotation.AttrRes
        public static final int itemHorizontalPadding = 438;
        @androidx.annotation.AttrRes
        public static final int itemHorizontalTranslationEnabled = 439;
        @androidx.annotation.AttrRes
        public static final int itemIconPadding = 440;
        @androidx.annotation.AttrRes
        public static final int itemIconSize = 441;
        @androidx.annotation.AttrRes
        public static final int itemIconTint = 442;
        @androidx.annotation.AttrRes
        public static final int itemMaxLines = 443;
        @androidx.annotation.AttrRes
        public static final int itemPadding = 444;
        @androidx.annotation.AttrRes
        public static final int itemRippleColor = 445;
        @androidx.annotation.AttrRes
        public static final int itemShapeAppearance = 446;
        @androidx.annotation.AttrRes
        public static final int itemShapeAppearanceOverlay = 447;
        @androidx.annotation.AttrRes
        public static final int itemShapeFillColor = 448;
        @androidx.annotation.AttrRes
        public static final int itemShapeInsetBottom = 449;
        @androidx.annotation.AttrRes
        public static final int itemShapeInsetEnd = 450;
        @androidx.annotation.AttrRes
        public static final int itemShapeInsetStart = 451;
        @androidx.annotation.AttrRes
        public static final int itemShapeInsetTop = 452;
        @androidx.annotation.AttrRes
        public static final int itemSpacing = 453;
        @androidx.annotation.AttrRes
        public static final int itemStrokeColor = 454;
        @androidx.annotation.AttrRes
        public static final int itemStrokeWidth = 455;
        @androidx.annotation.AttrRes
        public static final int itemTextAppearance = 456;
        @androidx.annotation.AttrRes
        public static final int itemTextAppearanceActive = 457;
        @androidx.annotation.AttrRes
        public static final int itemTextAppearanceInactive = 458;
        @androidx.annotation.AttrRes
        public static final int itemTextColor = 459;
        @androidx.annotation.AttrRes
        public static final int keyPositionType = 460;
        @androidx.annotation.AttrRes
        public static final int keylines = 461;
        @androidx.annotation.AttrRes
        public static final int labelBehavior = 462;
        @androidx.annotation.AttrRes
        public static final int labelStyle = 463;
        @androidx.annotation.AttrRes
        public static final int labelVisibilityMode = 464;
        @androidx.annotation.AttrRes
        public static final int lastBaselineToBottomHeight = 465;
        @androidx.annotation.AttrRes
        public static final int layout = 466;
        @androidx.annotation.AttrRes
        public static final int layoutDescription = 467;
        @androidx.annotation.AttrRes
        public static final int layoutDuringTransition = 468;
        @androidx.annotation.AttrRes
        public static final int layoutManager = 469;
        @androidx.annotation.AttrRes
        public static final int layout_anchor = 470;
        @androidx.annotation.AttrRes
        public static final int layout_anchorGravity = 471;
        @androidx.annotation.AttrRes
        public static final int layout_behavior = 472;
        @androidx.annotation.AttrRes
        public static final int layout_collapseMode = 473;
        @androidx.annotation.AttrRes
        public static final int layout_collapseParallaxMultiplier = 474;
        @androidx.annotation.AttrRes
        public static final int layout_constrainedHeight = 475;
        @androidx.annotation.AttrRes
        public static final int layout_constrainedWidth = 476;
        @androidx.annotation.AttrRes
        public static final int layout_constraintBaseline_creator = 477;
        @androidx.annotation.AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 478;
        @androidx.annotation.AttrRes
        public static final int layout_constraintBottom_creator = 479;
        @androidx.annotation.AttrRes
        public static final int layout_constraintBottom_toBottomOf = 480;
        @androidx.annotation.AttrRes
        public static final int layout_constraintBottom_toTopOf = 481;
        @androidx.annotation.AttrRes
        public static final int layout_constraintCircle = 482;
        @androidx.annotation.AttrRes
        public static final int layout_constraintCircleAngle = 483;
        @androidx.annotation.AttrRes
        public static final int layout_constraintCircleRadius = 484;
        @androidx.annotation.AttrRes
        public static final int layout_constraintDimensionRatio = 485;
        @androidx.annotation.AttrRes
        public static final int layout_constraintEnd_toEndOf = 486;
        @androidx.annotation.AttrRes
        public static final int layout_constraintEnd_toStartOf = 487;
        @androidx.annotation.AttrRes
        public static final int layout_constraintGuide_begin = 488;
        @androidx.annotation.AttrRes
        public static final int layout_constraintGuide_end = 489;
        @androidx.annotation.AttrRes
        public static final int layout_constraintGuide_percent = 490;
        @androidx.annotation.AttrRes
        public static final int layout_constraintHeight_default = 491;
        @androidx.annotation.AttrRes
        public static final int layout_constraintHeight_max = 492;
        @androidx.annotation.AttrRes
        public static final int layout_constraintHeight_min = 493;
        @androidx.annotation.AttrRes
        public static final int layout_constraintHeight_percent = 494;
        @androidx.annotation.AttrRes
        public static final int layout_constraintHorizontal_bias = 495;
        @androidx.annotation.AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 496;
        @androidx.annotation.AttrRes
        public static final int layout_constraintHorizontal_weight = 497;
        @androidx.annotation.AttrRes
        public static final int layout_constraintLeft_creator = 498;
        @androidx.annotation.AttrRes
        public static final int layout_constraintLeft_toLeftOf = 499;
        @androidx.annotation.AttrRes
        public static final int layout_constraintLeft_toRightOf = 500;
        @androidx.annotation.AttrRes
        public static final int layout_constraintRight_creator = 501;
        @androidx.annotation.AttrRes
        public static final int layout_constraintRight_toLeftOf = 502;
        @androidx.annotation.AttrRes
        public static final int layout_constraintRight_toRightOf = 503;
        @androidx.annotation.AttrRes
        public static final int layout_constraintStart_toEndOf = 504;
        @androidx.annotation.AttrRes
        public static final int layout_constraintStart_toStartOf = 505;
        @androidx.annotation.AttrRes
        public static final int layout_constraintTag = 506;
        @androidx.annotation.AttrRes
        public static final int layout_constraintTop_creator = 507;
        @androidx.annotation.AttrRes
        public static final int layout_constraintTop_toBottomOf = 508;
        @androidx.annotation.AttrRes
        public static final int layout_constraintTop_toTopOf = 509;
        @androidx.annotation.AttrRes
        public static final int layout_constraintVertical_bias = 510;
        @androidx.annotation.AttrRes
        public static final int layout_constraintVertical_chainStyle = 511;
        @androidx.annotation.AttrRes
        public static final int layout_constraintVertical_weight = 512;
        @androidx.annotation.AttrRes
        public static final int layout_constraintWidth_default = 513;
        @androidx.annotation.AttrRes
        public static final int layout_constraintWidth_max = 514;
        @androidx.annotation.AttrRes
        public static final int layout_constraintWidth_min = 515;
        @androidx.annotation.AttrRes
        public static final int layout_constraintWidth_percent = 516;
        @androidx.annotation.AttrRes
        public static final int layout_dodgeInsetEdges = 517;
        @androidx.annotation.AttrRes
        public static final int layout_editor_absoluteX = 518;
        @androidx.annotation.AttrRes
        public static final int layout_editor_absoluteY = 519;
        @androidx.annotation.AttrRes
        public static final int layout_goneMarginBottom = 520;
        @androidx.annotation.AttrRes
        public static final int layout_goneMarginEnd = 521;
        @androidx.annotation.AttrRes
        public static final int layout_goneMarginLeft = 522;
        @androidx.annotation.AttrRes
        public static final int layout_goneMarginRight = 523;
        @androidx.annotation.AttrRes
        public static final int layout_goneMarginStart = 524;
        @androidx.annotation.AttrRes
        public static final int layout_goneMarginTop = 525;
        @androidx.annotation.AttrRes
        public static final int layout_insetEdge = 526;
        @androidx.annotation.AttrRes
        public static final int layout_keyline = 527;
        @androidx.annotation.AttrRes
        public static final int layout_optimizationLevel = 528;
        @androidx.annotation.AttrRes
        public static final int layout_scrollFlags = 529;
        @androidx.annotation.AttrRes
        public static final int layout_scrollInterpolator = 530;
        @androidx.annotation.AttrRes
        public static final int liftOnScroll = 531;
        @androidx.annotation.AttrRes
        public static final int liftOnScrollTargetViewId = 532;
        @androidx.annotation.AttrRes
        public static final int limitBoundsTo = 533;
        @androidx.annotation.AttrRes
        public static final int lineHeight = 534;
        @androidx.annotation.AttrRes
        public static final int lineSpacing = 535;
        @androidx.annotation.AttrRes
        public static final int listChoiceBackgroundIndicator = 536;
        @androidx.annotation.AttrRes
        public static final int listChoiceIndicatorMultipleAnimated = 537;
        @androidx.annotation.AttrRes
        public static final int listChoiceIndicatorSingleAnimated = 538;
        @androidx.annotation.AttrRes
        public static final int listDividerAlertDialog = 539;
        @androidx.annotation.AttrRes
        public static final int listItemLayout = 540;
        @androidx.annotation.AttrRes
        public static final int listLayout = 541;
        @androidx.annotation.AttrRes
        public static final int listMenuViewStyle = 542;
        @androidx.annotation.AttrRes
        public static final int listPopupWindowStyle = 543;
        @androidx.annotation.AttrRes
        public static final int listPreferredItemHeight = 544;
        @androidx.annotation.AttrRes
        public static final int listPreferredItemHeightLarge = 545;
        @androidx.annotation.AttrRes
        public static final int listPreferredItemHeightSmall = 546;
        @androidx.annotation.AttrRes
        public static final int listPreferredItemPaddingEnd = 547;
        @androidx.annotation.AttrRes
        public static final int listPreferredItemPaddingLeft = 548;
        @androidx.annotation.AttrRes
        public static final int listPreferredItemPaddingRight = 549;
        @androidx.annotation.AttrRes
        public static final int listPreferredItemPaddingStart = 550;
        @androidx.annotation.AttrRes
        public static final int logo = 551;
        @androidx.annotation.AttrRes
        public static final int logoDescription = 552;
        @androidx.annotation.AttrRes
        public static final int materialAlertDialogBodyTextStyle = 553;
        @androidx.annotation.AttrRes
        public static final int materialAlertDialogTheme = 554;
        @androidx.annotation.AttrRes
        public static final int materialAlertDialogTitleIconStyle = 555;
        @androidx.annotation.AttrRes
        public static final int materialAlertDialogTitlePanelStyle = 556;
        @androidx.annotation.AttrRes
        public static final int materialAlertDialogTitleTextStyle = 557;
        @androidx.annotation.AttrRes
        public static final int materialButtonOutlinedStyle = 558;
        @androidx.annotation.AttrRes
        public static final int materialButtonStyle = 559;
        @androidx.annotation.AttrRes
        public static final int materialButtonToggleGroupStyle = 560;
        @androidx.annotation.AttrRes
        public static final int materialCalendarDay = 561;
        @androidx.annotation.AttrRes
        public static final int materialCalendarFullscreenTheme = 562;
        @androidx.annotation.AttrRes
        public static final int materialCalendarHeaderConfirmButton = 563;
        @androidx.annotation.AttrRes
        public static final int materialCalendarHeaderDivider = 564;
        @androidx.annotation.AttrRes
        public static final int materialCalendarHeaderLayout = 565;
        @androidx.annotation.AttrRes
        public static final int materialCalendarHeaderSelection = 566;
        @androidx.annotation.AttrRes
        public static final int materialCalendarHeaderTitle = 567;
        @androidx.annotation.AttrRes
        public static final int materialCalendarHeaderToggleButton = 568;
        @androidx.annotation.AttrRes
        public static final int materialCalendarStyle = 569;
        @androidx.annotation.AttrRes
        public static final int materialCalendarTheme = 570;
        @androidx.annotation.AttrRes
        public static final int materialCardViewStyle = 571;
        @androidx.annotation.AttrRes
        public static final int materialThemeOverlay = 572;
        @androidx.annotation.AttrRes
        public static final int maxAcceleration = 573;
        @androidx.annotation.AttrRes
        public static final int maxActionInlineWidth = 574;
        @androidx.annotation.AttrRes
        public static final int maxButtonHeight = 575;
        @androidx.annotation.AttrRes
        public static final int maxCharacterCount = 576;
        @androidx.annotation.AttrRes
        public static final int maxHeight = 577;
        @androidx.annotation.AttrRes
        public static final int maxImageSize = 578;
        @androidx.annotation.AttrRes
        public static final int maxLines = 579;
        @androidx.annotation.AttrRes
        public static final int maxVelocity = 580;
        @androidx.annotation.AttrRes
        public static final int maxWidth = 581;
        @androidx.annotation.AttrRes
        public static final int measureWithLargestChild = 582;
        @androidx.annotation.AttrRes
        public static final int menu = 583;
        @androidx.annotation.AttrRes
        public static final int minHeight = 584;
        @androidx.annotation.AttrRes
        public static final int minTouchTargetSize = 585;
        @androidx.annotation.AttrRes
        public static final int minWidth = 586;
        @androidx.annotation.AttrRes
        public static final int mock_diagonalsColor = 587;
        @androidx.annotation.AttrRes
        public static final int mock_label = 588;
        @androidx.annotation.AttrRes
        public static final int mock_labelBackgroundColor = 589;
        @androidx.annotation.AttrRes
        public static final int mock_labelColor = 590;
        @androidx.annotation.AttrRes
        public static final int mock_showDiagonals = 591;
        @androidx.annotation.AttrRes
        public static final int mock_showLabel = 592;
        @androidx.annotation.AttrRes
        public static final int motionDebug = 593;
        @androidx.annotation.AttrRes
        public static final int motionInterpolator = 594;
        @androidx.annotation.AttrRes
        public static final int motionPathRotate = 595;
        @androidx.annotation.AttrRes
        public static final int motionProgress = 596;
        @androidx.annotation.AttrRes
        public static final int motionStagger = 597;
        @androidx.annotation.AttrRes
        public static final int motionTarget = 598;
        @androidx.annotation.AttrRes
        public static final int motion_postLayoutCollision = 599;
        @androidx.annotation.AttrRes
        public static final int motion_triggerOnCollision = 600;
        @androidx.annotation.AttrRes
        public static final int moveWhenScrollAtTop = 601;
        @androidx.annotation.AttrRes
        public static final int multiChoiceItemLayout = 602;
        @androidx.annotation.AttrRes
        public static final int navigationContentDescription = 603;
        @androidx.annotation.AttrRes
        public static final int navigationIcon = 604;
        @androidx.annotation.AttrRes
        public static final int navigationMode = 605;
        @androidx.annotation.AttrRes
        public static final int navigationViewStyle = 606;
        @androidx.annotation.AttrRes
        public static final int nestedScrollFlags = 607;
        @androidx.annotation.AttrRes
        public static final int nestedScrollViewStyle = 608;
        @androidx.annotation.AttrRes
        public static final int number = 609;
        @androidx.annotation.AttrRes
        public static final int numericModifiers = 610;
        @androidx.annotation.AttrRes
        public static final int onCross = 611;
        @androidx.annotation.AttrRes
        public static final int onHide = 612;
        @androidx.annotation.AttrRes
        public static final int onNegativeCross = 613;
        @androidx.annotation.AttrRes
        public static final int onPositiveCross = 614;
        @androidx.annotation.AttrRes
        public static final int onShow = 615;
        @androidx.annotation.AttrRes
        public static final int onTouchUp = 616;
        @androidx.annotation.AttrRes
        public static final int overlapAnchor = 617;
        @androidx.annotation.AttrRes
        public static final int overlay = 618;
        @androidx.annotation.AttrRes
        public static final int paddingBottomNoButtons = 619;
        @androidx.annotation.AttrRes
        public static final int paddingBottomSystemWindowInsets = 620;
        @androidx.annotation.AttrRes
        public static final int paddingEnd = 621;
        @androidx.annotation.AttrRes
        public static final int paddingLeftSystemWindowInsets = 622;
        @androidx.annotation.AttrRes
        public static final int paddingRightSystemWindowInsets = 623;
        @androidx.annotation.AttrRes
        public static final int paddingStart = 624;
        @androidx.annotation.AttrRes
        public static final int paddingTopNoTitle = 625;
        @androidx.annotation.AttrRes
        public static final int panelBackground = 626;
        @androidx.annotation.AttrRes
        public static final int panelMenuListTheme = 627;
        @androidx.annotation.AttrRes
        public static final int panelMenuListWidth = 628;
        @androidx.annotation.AttrRes
        public static final int passwordToggleContentDescription = 629;
        @androidx.annotation.AttrRes
        public static final int passwordToggleDrawable = 630;
        @androidx.annotation.AttrRes
        public static final int passwordToggleEnabled = 631;
        @androidx.annotation.AttrRes
        public static final int passwordToggleTint = 632;
        @androidx.annotation.AttrRes
        public static final int passwordToggleTintMode = 633;
        @androidx.annotation.AttrRes
        public static final int pathMotionArc = 634;
        @androidx.annotation.AttrRes
        public static final int path_percent = 635;
        @androidx.annotation.AttrRes
        public static final int percentHeight = 636;
        @androidx.annotation.AttrRes
        public static final int percentWidth = 637;
        @androidx.annotation.AttrRes
        public static final int percentX = 638;
        @androidx.annotation.AttrRes
        public static final int percentY = 639;
        @androidx.annotation.AttrRes
        public static final int perpendicularPath_percent = 640;
        @androidx.annotation.AttrRes
        public static final int pivotAnchor = 641;
        @androidx.annotation.AttrRes
        public static final int placeholderText = 642;
        @androidx.annotation.AttrRes
        public static final int placeholderTextAppearance = 643;
        @androidx.annotation.AttrRes
        public static final int placeholderTextColor = 644;
        @androidx.annotation.AttrRes
        public static final int placeholder_emptyVisibility = 645;
        @androidx.annotation.AttrRes
        public static final int popupMenuBackground = 646;
        @androidx.annotation.AttrRes
        public static final int popupMenuStyle = 647;
        @androidx.annotation.AttrRes
        public static final int popupTheme = 648;
        @androidx.annotation.AttrRes
        public static final int popupWindowStyle = 649;
        @androidx.annotation.AttrRes
        public static final int prefixText = 650;
        @androidx.annotation.AttrRes
        public static final int prefixTextAppearance = 651;
        @androidx.annotation.AttrRes
        public static final int prefixTextColor = 652;
        @androidx.annotation.AttrRes
        public static final int preserveIconSpacing = 653;
        @androidx.annotation.AttrRes
        public static final int pressedTranslationZ = 654;
        @androidx.annotation.AttrRes
        public static final int progressBarPadding = 655;
        @androidx.annotation.AttrRes
        public static final int progressBarStyle = 656;
        @androidx.annotation.AttrRes
        public static final int queryBackground = 657;
        @androidx.annotation.AttrRes
        public static final int queryHint = 658;
        @androidx.annotation.AttrRes
        public static final int queryPatterns = 659;
        @androidx.annotation.AttrRes
        public static final int radioButtonStyle = 660;
        @androidx.annotation.AttrRes
        public static final int rangeFillColor = 661;
        @androidx.annotation.AttrRes
        public static final int ratingBarStyle = 662;
        @androidx.annotation.AttrRes
        public static final int ratingBarStyleIndicator = 663;
        @androidx.annotation.AttrRes
        public static final int ratingBarStyleSmall = 664;
        @androidx.annotation.AttrRes
        public static final int recyclerViewStyle = 665;
        @androidx.annotation.AttrRes
        public static final int region_heightLessThan = 666;
        @androidx.annotation.AttrRes
        public static final int region_heightMoreThan = 667;
        @androidx.annotation.AttrRes
        public static final int region_widthLessThan = 668;
        @androidx.annotation.AttrRes
        public static final int region_widthMoreThan = 669;
        @androidx.annotation.AttrRes
        public static final int reverseLayout = 670;
        @androidx.annotation.AttrRes
        public static final int rippleColor = 671;
        @androidx.annotation.AttrRes
        public static final int round = 672;
        @androidx.annotation.AttrRes
        public static final int roundPercent = 673;
        @androidx.annotation.AttrRes
        public static final int saturation = 674;
        @androidx.annotation.AttrRes
        public static final int sb_float_height = 675;
        @androidx.annotation.AttrRes
        public static final int scrimAnimationDuration = 676;
        @androidx.annotation.AttrRes
        public static final int scrimBackground = 677;
        @androidx.annotation.AttrRes
        public static final int scrimVisibleHeightTrigger = 678;
        @androidx.annotation.AttrRes
        public static final int searchBarHint = 679;
        @androidx.annotation.AttrRes
        public static final int searchHintIcon = 680;
        @androidx.annotation.AttrRes
        public static final int searchIcon = 681;
        @androidx.annotation.AttrRes
        public static final int searchViewStyle = 682;
        @androidx.annotation.AttrRes
        public static final int seekBarStyle = 683;
        @androidx.annotation.AttrRes
        public static final int selectableItemBackground = 684;
        @androidx.annotation.AttrRes
        public static final int selectableItemBackgroundBorderless = 685;
        @androidx.annotation.AttrRes
        public static final int selectionRequired = 686;
        @androidx.annotation.AttrRes
        public static final int shapeAppearance = 687;
        @androidx.annotation.AttrRes
        public static final int shapeAppearanceLargeComponent = 688;
        @androidx.annotation.AttrRes
        public static final int shapeAppearanceMediumComponent = 689;
        @androidx.annotation.AttrRes
        public static final int shapeAppearanceOverlay = 690;
        @androidx.annotation.AttrRes
        public static final int shapeAppearanceSmallComponent = 691;
        @androidx.annotation.AttrRes
        public static final int shortcutMatchRequired = 692;
        @androidx.annotation.AttrRes
        public static final int showAsAction = 693;
        @androidx.annotation.AttrRes
        public static final int showDividers = 694;
        @androidx.annotation.AttrRes
        public static final int showMotionSpec = 695;
        @androidx.annotation.AttrRes
        public static final int showPaths = 696;
        @androidx.annotation.AttrRes
        public static final int showText = 697;
        @androidx.annotation.AttrRes
        public static final int showTitle = 698;
        @androidx.annotation.AttrRes
        public static final int shrinkMotionSpec = 699;
        @androidx.annotation.AttrRes
        public static final int singleChoiceItemLayout = 700;
        @androidx.annotation.AttrRes
        public static final int singleLine = 701;
        @androidx.annotation.AttrRes
        public static final int singleSelection = 702;
        @androidx.annotation.AttrRes
        public static final int sizePercent = 703;
        @androidx.annotation.AttrRes
        public static final int sliderStyle = 704;
        @androidx.annotation.AttrRes
        public static final int snackbarButtonStyle = 705;
        @androidx.annotation.AttrRes
        public static final int snackbarStyle = 706;
        @androidx.annotation.AttrRes
        public static final int snackbarTextViewStyle = 707;
        @androidx.annotation.AttrRes
        public static final int spanCount = 708;
        @androidx.annotation.AttrRes
        public static final int spinBars = 709;
        @androidx.annotation.AttrRes
        public static final int spinnerDropDownItemStyle = 710;
        @androidx.annotation.AttrRes
        public static final int spinnerStyle = 711;
        @androidx.annotation.AttrRes
        public static final int splitTrack = 712;
        @androidx.annotation.AttrRes
        public static final int srcCompat = 713;
        @androidx.annotation.AttrRes
        public static final int stackFromEnd = 714;
        @androidx.annotation.AttrRes
        public static final int staggered = 715;
        @androidx.annotation.AttrRes
        public static final int startIconCheckable = 716;
        @androidx.annotation.AttrRes
        public static final int startIconContentDescription = 717;
        @androidx.annotation.AttrRes
        public static final int startIconDrawable = 718;
        @androidx.annotation.AttrRes
        public static final int startIconTint = 719;
        @androidx.annotation.AttrRes
        public static final int startIconTintMode = 720;
        @androidx.annotation.AttrRes
        public static final int state_above_anchor = 721;
        @androidx.annotation.AttrRes
        public static final int state_collapsed = 722;
        @androidx.annotation.AttrRes
        public static final int state_collapsible = 723;
        @androidx.annotation.AttrRes
        public static final int state_dragged = 724;
        @androidx.annotation.AttrRes
        public static final int state_liftable = 725;
        @androidx.annotation.AttrRes
        public static final int state_lifted = 726;
        @androidx.annotation.AttrRes
        public static final int statusBarBackground = 727;
        @androidx.annotation.AttrRes
        public static final int statusBarForeground = 728;
        @androidx.annotation.AttrRes
        public static final int statusBarScrim = 729;
        @androidx.annotation.AttrRes
        public static final int strokeColor = 730;
        @androidx.annotation.AttrRes
        public static final int strokeWidth = 731;
        @androidx.annotation.AttrRes
        public static final int subMenuArrow = 732;
        @androidx.annotation.AttrRes
        public static final int submitBackground = 733;
        @androidx.annotation.AttrRes
        public static final int subtitle = 734;
        @androidx.annotation.AttrRes
        public static final int subtitleTextAppearance = 735;
        @androidx.annotation.AttrRes
        public static final int subtitleTextColor = 736;
        @androidx.annotation.AttrRes
        public static final int subtitleTextStyle = 737;
        @androidx.annotation.AttrRes
        public static final int suffixText = 738;
        @androidx.annotation.AttrRes
        public static final int suffixTextAppearance = 739;
        @androidx.annotation.AttrRes
        public static final int suffixTextColor = 740;
        @androidx.annotation.AttrRes
        public static final int suggestionRowLayout = 741;
        @androidx.annotation.AttrRes
        public static final int switchMinWidth = 742;
        @androidx.annotation.AttrRes
        public static final int switchPadding = 743;
        @androidx.annotation.AttrRes
        public static final int switchStyle = 744;
        @androidx.annotation.AttrRes
        public static final int switchTextAppearance = 745;
        @androidx.annotation.AttrRes
        public static final int tabBackground = 746;
        @androidx.annotation.AttrRes
        public static final int tabContentStart = 747;
        @androidx.annotation.AttrRes
        public static final int tabGravity = 748;
        @androidx.annotation.AttrRes
        public static final int tabIconTint = 749;
        @androidx.annotation.AttrRes
        public static final int tabIconTintMode = 750;
        @androidx.annotation.AttrRes
        public static final int tabIndicator = 751;
        @androidx.annotation.AttrRes
        public static final int tabIndicatorAnimationDuration = 752;
        @androidx.annotation.AttrRes
        public static final int tabIndicatorColor = 753;
        @androidx.annotation.AttrRes
        public static final int tabIndicatorFullWidth = 754;
        @androidx.annotation.AttrRes
        public static final int tabIndicatorGravity = 755;
        @androidx.annotation.AttrRes
        public static final int tabIndicatorHeight = 756;
        @androidx.annotation.AttrRes
        public static final int tabInlineLabel = 757;
        @androidx.annotation.AttrRes
        public static final int tabMaxWidth = 758;
        @androidx.annotation.AttrRes
        public static final int tabMinWidth = 759;
        @androidx.annotation.AttrRes
        public static final int tabMode = 760;
        @androidx.annotation.AttrRes
        public static final int tabPadding = 761;
        @androidx.annotation.AttrRes
        public static final int tabPaddingBottom = 762;
        @androidx.annotation.AttrRes
        public static final int tabPaddingEnd = 763;
        @AttrRes
        public static final int tabPaddingStart = 764;
        @AttrRes
        public static final int tabPaddingTop = 765;
        @AttrRes
        public static final int tabRippleColor = 766;
        @AttrRes
        public static final int tabSelectedTextColor = 767;
        @AttrRes
        public static final int tabStyle = 768;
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
        @AttrRes
        public static final int yearTodayStyle = 887;
    }

    public static final class anim {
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
}
