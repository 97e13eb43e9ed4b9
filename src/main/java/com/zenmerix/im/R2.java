/*
 * Holds compile-time int constants for ten resource kinds: anim, attr, bool, color, dimen, id,
 * plurals, string, style and styleable. Each kind is a nested final class, so code names a value
 * as R2.kind.name. Every field is public static final with a literal initializer, which makes it a
 * constant expression: it can be an annotation element value, and javac copies the number into
 * each class that reads it. The ranges of the kinds rise from 1 in anim to 5750 in styleable and
 * never overlap, so no two fields in the file share a value. There are no methods, no mutable
 * state and no call order to respect.
 */
package com.zenmerix.im;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.IdRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Because javac copies constant values into the classes that read them, changing any number below
 * has no effect on those classes until they are recompiled. The nested class names clash with no
 * Java keywords except by case, and bool, string and the rest are legal identifiers here.
 */
public final class R2 {
    /**
     * Animation ids run without a break from 1 to 36. Values follow the order the names sort as
     * text, each one above the field declared before it.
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

        /**
         * The btn_checkbox_to_checked_ names take 13 to 15 and sort ahead of the
         * btn_checkbox_to_unchecked_ names at 16 to 18. After the shared prefix, 'c' sorts before
         * 'u'.
         */
        @AnimRes public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;

        @AnimRes public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;

        @AnimRes public static final int btn_checkbox_to_checked_icon_null_animation = 15;

        @AnimRes public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;

        @AnimRes public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;

        @AnimRes public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;

        /**
         * The same text order splits the radio animations: the to_off names hold 19 to 21 and the
         * to_on names 22 to 24, because 'f' sorts before 'n'.
         */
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

        /**
         * 36 is the highest anim value. The attr kind resumes at 37, so an anim id can never equal
         * an attr id.
         */
        @AnimRes public static final int popup_exit = 36;
    }

    /**
     * Attribute ids come in two runs that each step by one in name order. The first runs from 37
     * to 378 and the second from 721 to 913, 535 constants in all.
     */
    public static final class attr {
        @AttrRes
        public static final int actionBarDivider = 37;

        @AttrRes
        public static final int actionBarItemBackground = 38;

        @AttrRes
        public static final int actionBarPopupTheme = 39;

        @AttrRes
        public static final int actionBarSize = 40;

        @AttrRes
        public static final int actionBarSplitStyle = 41;

        @AttrRes
        public static final int actionBarStyle = 42;

        @AttrRes
        public static final int actionBarTabBarStyle = 43;

        @AttrRes
        public static final int actionBarTabStyle = 44;

        @AttrRes
        public static final int actionBarTabTextStyle = 45;

        @AttrRes
        public static final int actionBarTheme = 46;

        @AttrRes
        public static final int actionBarWidgetTheme = 47;

        @AttrRes
        public static final int actionButtonStyle = 48;

        @AttrRes
        public static final int actionDropDownStyle = 49;

        @AttrRes
        public static final int actionLayout = 50;

        @AttrRes
        public static final int actionMenuTextAppearance = 51;

        @AttrRes
        public static final int actionMenuTextColor = 52;

        @AttrRes
        public static final int actionModeBackground = 53;

        @AttrRes
        public static final int actionModeCloseButtonStyle = 54;

        @AttrRes
        public static final int actionModeCloseDrawable = 55;

        @AttrRes
        public static final int actionModeCopyDrawable = 56;

        @AttrRes
        public static final int actionModeCutDrawable = 57;

        @AttrRes
        public static final int actionModeFindDrawable = 58;

        @AttrRes
        public static final int actionModePasteDrawable = 59;

        @AttrRes
        public static final int actionModePopupWindowStyle = 60;

        @AttrRes
        public static final int actionModeSelectAllDrawable = 61;

        @AttrRes
        public static final int actionModeShareDrawable = 62;

        @AttrRes
        public static final int actionModeSplitBackground = 63;

        @AttrRes
        public static final int actionModeStyle = 64;

        @AttrRes
        public static final int actionModeWebSearchDrawable = 65;

        @AttrRes
        public static final int actionOverflowButtonStyle = 66;

        @AttrRes
        public static final int actionOverflowMenuStyle = 67;

        @AttrRes
        public static final int actionProviderClass = 68;

        @AttrRes
        public static final int actionTextColorAlpha = 69;

        @AttrRes
        public static final int actionViewClass = 70;

        @AttrRes
        public static final int activityChooserViewStyle = 71;

        @AttrRes
        public static final int alertDialogButtonGroupStyle = 72;

        @AttrRes
        public static final int alertDialogCenterButtons = 73;

        @AttrRes
        public static final int alertDialogStyle = 74;

        @AttrRes
        public static final int alertDialogTheme = 75;

        @AttrRes
        public static final int allowStacking = 76;

        /**
         * alpha (77) comes before alphabeticModifiers (78) because a name sorts ahead of any
         * longer name it is a prefix of.
         */
        @AttrRes
        public static final int alpha = 77;

        @AttrRes
        public static final int alphabeticModifiers = 78;

        @AttrRes
        public static final int altSrc = 79;

        /**
         * animate_relativeTo (80) sorts before animationMode (81). The two names match through
         * "animat", and then 'e' comes before 'i'.
         */
        @AttrRes
        public static final int animate_relativeTo = 80;

        @AttrRes
        public static final int animationMode = 81;

        @AttrRes
        public static final int appBarLayoutStyle = 82;

        @AttrRes
        public static final int applyMotionScene = 83;

        @AttrRes
        public static final int arcMode = 84;

        @AttrRes
        public static final int arrowHeadLength = 85;

        @AttrRes
        public static final int arrowShaftLength = 86;

        @AttrRes
        public static final int attributeName = 87;

        @AttrRes
        public static final int autoCompleteTextViewStyle = 88;

        @AttrRes
        public static final int autoSizeMaxTextSize = 89;

        @AttrRes
        public static final int autoSizeMinTextSize = 90;

        @AttrRes
        public static final int autoSizePresetSizes = 91;

        @AttrRes
        public static final int autoSizeStepGranularity = 92;

        @AttrRes
        public static final int autoSizeTextType = 93;

        @AttrRes
        public static final int autoTransition = 94;

        @AttrRes
        public static final int background = 95;

        @AttrRes
        public static final int backgroundColor = 96;

        @AttrRes
        public static final int backgroundInsetBottom = 97;

        @AttrRes
        public static final int backgroundInsetEnd = 98;

        @AttrRes
        public static final int backgroundInsetStart = 99;

        @AttrRes
        public static final int backgroundInsetTop = 100;

        @AttrRes
        public static final int backgroundOverlayColorAlpha = 101;

        @AttrRes
        public static final int backgroundSplit = 102;

        @AttrRes
        public static final int backgroundStacked = 103;

        @AttrRes
        public static final int backgroundTint = 104;

        @AttrRes
        public static final int backgroundTintMode = 105;

        @AttrRes
        public static final int badgeGravity = 106;

        @AttrRes
        public static final int badgeStyle = 107;

        @AttrRes
        public static final int badgeTextColor = 108;

        @AttrRes
        public static final int barLength = 109;

        @AttrRes
        public static final int barrierAllowsGoneWidgets = 110;

        @AttrRes
        public static final int barrierDirection = 111;

        @AttrRes
        public static final int barrierMargin = 112;

        @AttrRes
        public static final int behavior_autoHide = 113;

        @AttrRes
        public static final int behavior_autoShrink = 114;

        @AttrRes
        public static final int behavior_draggable = 115;

        @AttrRes
        public static final int behavior_expandedOffset = 116;

        @AttrRes
        public static final int behavior_fitToContents = 117;

        @AttrRes
        public static final int behavior_halfExpandedRatio = 118;

        @AttrRes
        public static final int behavior_hideable = 119;

        @AttrRes
        public static final int behavior_overlapTop = 120;

        @AttrRes
        public static final int behavior_peekHeight = 121;

        @AttrRes
        public static final int behavior_saveFlags = 122;

        @AttrRes
        public static final int behavior_skipCollapsed = 123;

        @AttrRes
        public static final int borderWidth = 124;

        /**
         * Sorting is by raw character code, so uppercase letters and the underscore interleave
         * with lowercase. borderWidth (124) comes before border_color (125) because 'W' is below
         * '_'. border_width (126) follows border_color, and borderlessButtonStyle (127) comes last
         * because lowercase 'l' is above '_'.
         */
        @AttrRes
        public static final int border_color = 125;

        @AttrRes
        public static final int border_width = 126;

        @AttrRes
        public static final int borderlessButtonStyle = 127;

        @AttrRes
        public static final int bottomAppBarStyle = 128;

        @AttrRes
        public static final int bottomNavigationStyle = 129;

        @AttrRes
        public static final int bottomSheetDialogTheme = 130;

        @AttrRes
        public static final int bottomSheetStyle = 131;

        @AttrRes
        public static final int boxBackgroundColor = 132;

        @AttrRes
        public static final int boxBackgroundMode = 133;

        @AttrRes
        public static final int boxCollapsedPaddingTop = 134;

        @AttrRes
        public static final int boxCornerRadiusBottomEnd = 135;

        @AttrRes
        public static final int boxCornerRadiusBottomStart = 136;

        @AttrRes
        public static final int boxCornerRadiusTopEnd = 137;

        @AttrRes
        public static final int boxCornerRadiusTopStart = 138;

        @AttrRes
        public static final int boxStrokeColor = 139;

        @AttrRes
        public static final int boxStrokeErrorColor = 140;

        @AttrRes
        public static final int boxStrokeWidth = 141;

        @AttrRes
        public static final int boxStrokeWidthFocused = 142;

        @AttrRes
        public static final int brightness = 143;

        @AttrRes
        public static final int buttonBarButtonStyle = 144;

        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 145;

        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 146;

        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 147;

        @AttrRes
        public static final int buttonBarStyle = 148;

        @AttrRes
        public static final int buttonCompat = 149;

        @AttrRes
        public static final int buttonGravity = 150;

        @AttrRes
        public static final int buttonIconDimen = 151;

        @AttrRes
        public static final int buttonPanelSideLayout = 152;

        @AttrRes
        public static final int buttonStyle = 153;

        @AttrRes
        public static final int buttonStyleSmall = 154;

        @AttrRes
        public static final int buttonTint = 155;

        @AttrRes
        public static final int buttonTintMode = 156;

        @AttrRes
        public static final int cardBackgroundColor = 157;

        @AttrRes
        public static final int cardCornerRadius = 158;

        @AttrRes
        public static final int cardElevation = 159;

        @AttrRes
        public static final int cardForegroundColor = 160;

        @AttrRes
        public static final int cardMaxElevation = 161;

        @AttrRes
        public static final int cardPreventCornerOverlap = 162;

        @AttrRes
        public static final int cardUseCompatPadding = 163;

        @AttrRes
        public static final int cardViewStyle = 164;

        @AttrRes
        public static final int chainUseRtl = 165;

        @AttrRes
        public static final int checkboxStyle = 166;

        @AttrRes
        public static final int checkedButton = 167;

        @AttrRes
        public static final int checkedChip = 168;

        @AttrRes
        public static final int checkedIcon = 169;

        @AttrRes
        public static final int checkedIconEnabled = 170;

        @AttrRes
        public static final int checkedIconTint = 171;

        @AttrRes
        public static final int checkedIconVisible = 172;

        @AttrRes
        public static final int checkedTextViewStyle = 173;

        @AttrRes
        public static final int chipBackgroundColor = 174;

        @AttrRes
        public static final int chipCornerRadius = 175;

        @AttrRes
        public static final int chipEndPadding = 176;

        @AttrRes
        public static final int chipGroupStyle = 177;

        @AttrRes
        public static final int chipIcon = 178;

        @AttrRes
        public static final int chipIconEnabled = 179;

        @AttrRes
        public static final int chipIconSize = 180;

        @AttrRes
        public static final int chipIconTint = 181;

        @AttrRes
        public static final int chipIconVisible = 182;

        @AttrRes
        public static final int chipMinHeight = 183;

        @AttrRes
        public static final int chipMinTouchTargetSize = 184;

        @AttrRes
        public static final int chipSpacing = 185;

        @AttrRes
        public static final int chipSpacingHorizontal = 186;

        @AttrRes
        public static final int chipSpacingVertical = 187;

        @AttrRes
        public static final int chipStandaloneStyle = 188;

        @AttrRes
        public static final int chipStartPadding = 189;

        @AttrRes
        public static final int chipStrokeColor = 190;

        @AttrRes
        public static final int chipStrokeWidth = 191;

        @AttrRes
        public static final int chipStyle = 192;

        @AttrRes
        public static final int chipSurfaceColor = 193;

        @AttrRes
        public static final int circleRadius = 194;

        @AttrRes
        public static final int clickAction = 195;

        @AttrRes
        public static final int closeIcon = 196;

        @AttrRes
        public static final int closeIconEnabled = 197;

        @AttrRes
        public static final int closeIconEndPadding = 198;

        @AttrRes
        public static final int closeIconSize = 199;

        @AttrRes
        public static final int closeIconStartPadding = 200;

        @AttrRes
        public static final int closeIconTint = 201;

        @AttrRes
        public static final int closeIconVisible = 202;

        @AttrRes
        public static final int closeImm = 203;

        @AttrRes
        public static final int closeItemLayout = 204;

        @AttrRes
        public static final int collapseContentDescription = 205;

        @AttrRes
        public static final int collapseIcon = 206;

        @AttrRes
        public static final int collapsedTitleGravity = 207;

        @AttrRes
        public static final int collapsedTitleTextAppearance = 208;

        @AttrRes
        public static final int color = 209;

        /**
         * This attr colorAccent (210) and color.colorAccent (978) share a simple name but live in
         * different nested classes. They are two unrelated constants, so code must qualify them as
         * R2.attr.colorAccent or R2.color.colorAccent.
         */
        @AttrRes
        public static final int colorAccent = 210;

        @AttrRes
        public static final int colorBackgroundFloating = 211;

        @AttrRes
        public static final int colorButtonNormal = 212;

        @AttrRes
        public static final int colorControlActivated = 213;

        @AttrRes
        public static final int colorControlHighlight = 214;

        @AttrRes
        public static final int colorControlNormal = 215;

        @AttrRes
        public static final int colorError = 216;

        @AttrRes
        public static final int colorOnBackground = 217;

        @AttrRes
        public static final int colorOnError = 218;

        @AttrRes
        public static final int colorOnPrimary = 219;

        @AttrRes
        public static final int colorOnPrimarySurface = 220;

        @AttrRes
        public static final int colorOnSecondary = 221;

        @AttrRes
        public static final int colorOnSurface = 222;

        @AttrRes
        public static final int colorPrimary = 223;

        @AttrRes
        public static final int colorPrimaryDark = 224;

        @AttrRes
        public static final int colorPrimarySurface = 225;

        @AttrRes
        public static final int colorPrimaryVariant = 226;

        @AttrRes
        public static final int colorSecondary = 227;

        @AttrRes
        public static final int colorSecondaryVariant = 228;

        @AttrRes
        public static final int colorSurface = 229;

        @AttrRes
        public static final int colorSwitchThumbNormal = 230;

        @AttrRes
        public static final int commitIcon = 231;

        @AttrRes
        public static final int constraintSet = 232;

        @AttrRes
        public static final int constraintSetEnd = 233;

        @AttrRes
        public static final int constraintSetStart = 234;

        @AttrRes
        public static final int constraint_referenced_ids = 235;

        @AttrRes
        public static final int constraint_referenced_tags = 236;

        @AttrRes
        public static final int constraints = 237;

        @AttrRes
        public static final int content = 238;

        @AttrRes
        public static final int contentDescription = 239;

        @AttrRes
        public static final int contentInsetEnd = 240;

        @AttrRes
        public static final int contentInsetEndWithActions = 241;

        @AttrRes
        public static final int contentInsetLeft = 242;

        @AttrRes
        public static final int contentInsetRight = 243;

        @AttrRes
        public static final int contentInsetStart = 244;

        @AttrRes
        public static final int contentInsetStartWithNavigation = 245;

        @AttrRes
        public static final int contentPadding = 246;

        @AttrRes
        public static final int contentPaddingBottom = 247;

        @AttrRes
        public static final int contentPaddingLeft = 248;

        @AttrRes
        public static final int contentPaddingRight = 249;

        @AttrRes
        public static final int contentPaddingTop = 250;

        @AttrRes
        public static final int contentScrim = 251;

        @AttrRes
        public static final int contrast = 252;

        @AttrRes
        public static final int controlBackground = 253;

        @AttrRes
        public static final int coordinatorLayoutStyle = 254;

        @AttrRes
        public static final int cornerFamily = 255;

        @AttrRes
        public static final int cornerFamilyBottomLeft = 256;

        @AttrRes
        public static final int cornerFamilyBottomRight = 257;

        @AttrRes
        public static final int cornerFamilyTopLeft = 258;

        @AttrRes
        public static final int cornerFamilyTopRight = 259;

        @AttrRes
        public static final int cornerRadius = 260;

        @AttrRes
        public static final int cornerSize = 261;

        @AttrRes
        public static final int cornerSizeBottomLeft = 262;

        @AttrRes
        public static final int cornerSizeBottomRight = 263;

        @AttrRes
        public static final int cornerSizeTopLeft = 264;

        @AttrRes
        public static final int cornerSizeTopRight = 265;

        @AttrRes
        public static final int counterEnabled = 266;

        @AttrRes
        public static final int counterMaxLength = 267;

        @AttrRes
        public static final int counterOverflowTextAppearance = 268;

        @AttrRes
        public static final int counterOverflowTextColor = 269;

        @AttrRes
        public static final int counterTextAppearance = 270;

        @AttrRes
        public static final int counterTextColor = 271;

        @AttrRes
        public static final int crossfade = 272;

        @AttrRes
        public static final int currentState = 273;

        @AttrRes
        public static final int curveFit = 274;

        @AttrRes
        public static final int customBoolean = 275;

        @AttrRes
        public static final int customColorDrawableValue = 276;

        @AttrRes
        public static final int customColorValue = 277;

        @AttrRes
        public static final int customDimension = 278;

        @AttrRes
        public static final int customFloatValue = 279;

        @AttrRes
        public static final int customIntegerValue = 280;

        @AttrRes
        public static final int customNavigationLayout = 281;

        @AttrRes
        public static final int customPixelDimension = 282;

        @AttrRes
        public static final int customStringValue = 283;

        @AttrRes
        public static final int dayInvalidStyle = 284;

        @AttrRes
        public static final int daySelectedStyle = 285;

        @AttrRes
        public static final int dayStyle = 286;

        @AttrRes
        public static final int dayTodayStyle = 287;

        @AttrRes
        public static final int defaultDuration = 288;

        @AttrRes
        public static final int defaultQueryHint = 289;

        @AttrRes
        public static final int defaultState = 290;

        @AttrRes
        public static final int deltaPolarAngle = 291;

        @AttrRes
        public static final int deltaPolarRadius = 292;

        @AttrRes
        public static final int deriveConstraintsFrom = 293;

        @AttrRes
        public static final int dialogCornerRadius = 294;

        @AttrRes
        public static final int dialogPreferredPadding = 295;

        @AttrRes
        public static final int dialogTheme = 296;

        @AttrRes
        public static final int displayOptions = 297;

        @AttrRes
        public static final int divider = 298;

        @AttrRes
        public static final int dividerHorizontal = 299;

        @AttrRes
        public static final int dividerPadding = 300;

        @AttrRes
        public static final int dividerVertical = 301;

        @AttrRes
        public static final int dividerWidth = 302;

        @AttrRes
        public static final int dragDirection = 303;

        @AttrRes
        public static final int dragScale = 304;

        @AttrRes
        public static final int dragThreshold = 305;

        @AttrRes
        public static final int drawPath = 306;

        @AttrRes
        public static final int drawableBottomCompat = 307;

        @AttrRes
        public static final int drawableEndCompat = 308;

        @AttrRes
        public static final int drawableLeftCompat = 309;

        @AttrRes
        public static final int drawableRightCompat = 310;

        @AttrRes
        public static final int drawableSize = 311;

        @AttrRes
        public static final int drawableStartCompat = 312;

        @AttrRes
        public static final int drawableTint = 313;

        @AttrRes
        public static final int drawableTintMode = 314;

        @AttrRes
        public static final int drawableTopCompat = 315;

        @AttrRes
        public static final int drawerArrowStyle = 316;

        @AttrRes
        public static final int dropDownListViewStyle = 317;

        @AttrRes
        public static final int dropdownListPreferredItemHeight = 318;

        @AttrRes
        public static final int duration = 319;

        @AttrRes
        public static final int editTextBackground = 320;

        @AttrRes
        public static final int editTextColor = 321;

        @AttrRes
        public static final int editTextStyle = 322;

        @AttrRes
        public static final int elevation = 323;

        @AttrRes
        public static final int elevationOverlayColor = 324;

        @AttrRes
        public static final int elevationOverlayEnabled = 325;

        @AttrRes
        public static final int emptyContent = 326;

        @AttrRes
        public static final int emptyDrawable = 327;

        @AttrRes
        public static final int emptyLayoutColor = 328;

        @AttrRes
        public static final int emptyVerticalBias = 329;

        @AttrRes
        public static final int endIconCheckable = 330;

        @AttrRes
        public static final int endIconContentDescription = 331;

        @AttrRes
        public static final int endIconDrawable = 332;

        @AttrRes
        public static final int endIconMode = 333;

        @AttrRes
        public static final int endIconTint = 334;

        @AttrRes
        public static final int endIconTintMode = 335;

        @AttrRes
        public static final int enforceMaterialTheme = 336;

        @AttrRes
        public static final int enforceTextAppearance = 337;

        @AttrRes
        public static final int ensureMinTouchTargetSize = 338;

        @AttrRes
        public static final int errorContentDescription = 339;

        @AttrRes
        public static final int errorEnabled = 340;

        @AttrRes
        public static final int errorIconDrawable = 341;

        @AttrRes
        public static final int errorIconTint = 342;

        @AttrRes
        public static final int errorIconTintMode = 343;

        @AttrRes
        public static final int errorTextAppearance = 344;

        @AttrRes
        public static final int errorTextColor = 345;

        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 346;

        @AttrRes
        public static final int expanded = 347;

        @AttrRes
        public static final int expandedTitleGravity = 348;

        @AttrRes
        public static final int expandedTitleMargin = 349;

        @AttrRes
        public static final int expandedTitleMarginBottom = 350;

        @AttrRes
        public static final int expandedTitleMarginEnd = 351;

        @AttrRes
        public static final int expandedTitleMarginStart = 352;

        @AttrRes
        public static final int expandedTitleMarginTop = 353;

        @AttrRes
        public static final int expandedTitleTextAppearance = 354;

        @AttrRes
        public static final int extendMotionSpec = 355;

        @AttrRes
        public static final int extendedFloatingActionButtonStyle = 356;

        @AttrRes
        public static final int fabAlignmentMode = 357;

        @AttrRes
        public static final int fabAnimationMode = 358;

        @AttrRes
        public static final int fabColorNormal = 359;

        @AttrRes
        public static final int fabColorPressed = 360;

        @AttrRes
        public static final int fabCradleMargin = 361;

        @AttrRes
        public static final int fabCradleRoundedCornerRadius = 362;

        @AttrRes
        public static final int fabCradleVerticalOffset = 363;

        @AttrRes
        public static final int fabCustomSize = 364;

        @AttrRes
        public static final int fabIcon = 365;

        @AttrRes
        public static final int fabSize = 366;

        @AttrRes
        public static final int fabTitle = 367;

        @AttrRes
        public static final int fastScrollEnabled = 368;

        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 369;

        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 370;

        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 371;

        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 372;

        @AttrRes
        public static final int firstBaselineToTopHeight = 373;

        @AttrRes
        public static final int floatingActionButtonStyle = 374;

        @AttrRes
        public static final int flow_firstHorizontalBias = 375;

        @AttrRes
        public static final int flow_firstHorizontalStyle = 376;

        @AttrRes
        public static final int flow_firstVerticalBias = 377;

        /**
         * flow_firstVerticalStyle at 378 closes the first attr run. The next field declared,
         * showMotionSpec, holds 721 rather than 379, so nothing may assume that attr values are
         * consecutive across the whole class.
         */
        @AttrRes
        public static final int flow_firstVerticalStyle = 378;

        /**
         * showMotionSpec opens the second attr run at 721. Name order carries on from the first
         * run, with f-names before it and s-names from here on.
         */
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

        /**
         * yearTodayStyle at 913 is the highest attr value. bool picks up at 914.
         */
        @AttrRes public static final int yearTodayStyle = 913;
    }

    /**
     * Six boolean resource ids, 914 through 919, in name order.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 914;

        @BoolRes
        public static final int abc_allow_stacked_button_bar = 915;

        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 916;

        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 917;

        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 918;

        /**
         * mtrl_btn_textappearance_all_caps (919) comes after the five abc_ names because 'm' sorts
         * after 'a'.
         */
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 919;
    }

    /**
     * Color ids run without a break from 920 to 1186, 267 constants in name order.
     */
    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 920;

        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 921;

        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 922;

        @ColorRes
        public static final int abc_btn_colored_text_material = 923;

        @ColorRes
        public static final int abc_color_highlight_material = 924;

        @ColorRes
        public static final int abc_decor_view_status_guard = 925;

        @ColorRes
        public static final int abc_decor_view_status_guard_light = 926;

        @ColorRes
        public static final int abc_hint_foreground_material_dark = 927;

        @ColorRes
        public static final int abc_hint_foreground_material_light = 928;

        @ColorRes
        public static final int abc_input_method_navigation_guard = 929;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 930;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 931;

        @ColorRes
        public static final int abc_primary_text_material_dark = 932;

        @ColorRes
        public static final int abc_primary_text_material_light = 933;

        @ColorRes
        public static final int abc_search_url_text = 934;

        @ColorRes
        public static final int abc_search_url_text_normal = 935;

        @ColorRes
        public static final int abc_search_url_text_pressed = 936;

        @ColorRes
        public static final int abc_search_url_text_selected = 937;

        @ColorRes
        public static final int abc_secondary_text_material_dark = 938;

        @ColorRes
        public static final int abc_secondary_text_material_light = 939;

        @ColorRes
        public static final int abc_tint_btn_checkable = 940;

        @ColorRes
        public static final int abc_tint_default = 941;

        @ColorRes
        public static final int abc_tint_edittext = 942;

        @ColorRes
        public static final int abc_tint_seek_thumb = 943;

        @ColorRes
        public static final int abc_tint_spinner = 944;

        @ColorRes
        public static final int abc_tint_switch_thumb = 945;

        @ColorRes
        public static final int abc_tint_switch_track = 946;

        @ColorRes
        public static final int accent_material_dark = 947;

        @ColorRes
        public static final int accent_material_light = 948;

        @ColorRes
        public static final int androidx_core_ripple_material_light = 949;

        @ColorRes
        public static final int androidx_core_secondary_text_default_material_light = 950;

        @ColorRes
        public static final int background_floating_material_dark = 951;

        @ColorRes
        public static final int background_floating_material_light = 952;

        @ColorRes
        public static final int background_material_dark = 953;

        @ColorRes
        public static final int background_material_light = 954;

        @ColorRes
        public static final int beige_four = 955;

        @ColorRes
        public static final int bg_hui = 956;

        @ColorRes
        public static final int bg_red = 957;

        @ColorRes
        public static final int bg_system = 958;

        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 959;

        @ColorRes
        public static final int bright_foreground_disabled_material_light = 960;

        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 961;

        @ColorRes
        public static final int bright_foreground_inverse_material_light = 962;

        @ColorRes
        public static final int bright_foreground_material_dark = 963;

        @ColorRes
        public static final int bright_foreground_material_light = 964;

        /**
         * brown (965) precedes brown_1 (966) as the shorter prefix. brown_3 (968) precedes
         * brown_grey (969) because the digit '3' sorts below the letter 'g'.
         */
        @ColorRes
        public static final int brown = 965;

        @ColorRes
        public static final int brown_1 = 966;

        @ColorRes
        public static final int brown_2 = 967;

        @ColorRes
        public static final int brown_3 = 968;

        @ColorRes
        public static final int brown_grey = 969;

        @ColorRes
        public static final int butterscotch_two = 970;

        @ColorRes
        public static final int button_material_dark = 971;

        @ColorRes
        public static final int button_material_light = 972;

        @ColorRes
        public static final int cardview_dark_background = 973;

        @ColorRes
        public static final int cardview_light_background = 974;

        @ColorRes
        public static final int cardview_shadow_end_color = 975;

        @ColorRes
        public static final int cardview_shadow_start_color = 976;

        @ColorRes
        public static final int checkbox_themeable_attribute_color = 977;

        /**
         * colorAccent, colorPrimary and colorPrimaryDark take 978 to 980 here. The same names in
         * attr hold 210, 223 and 224, so a value from one kind can never be mistaken for the other
         * at run time.
         */
        @ColorRes
        public static final int colorAccent = 978;

        @ColorRes
        public static final int colorPrimary = 979;

        @ColorRes
        public static final int colorPrimaryDark = 980;

        @ColorRes
        public static final int cool_grey = 981;

        @ColorRes
        public static final int d8d8d8 = 982;

        @ColorRes
        public static final int dark_blue = 983;

        @ColorRes
        public static final int dark_sky_blue = 984;

        @ColorRes
        public static final int dark_sky_blue_two = 985;

        @ColorRes
        public static final int dark_taupe = 986;

        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 987;

        @ColorRes
        public static final int design_box_stroke_color = 988;

        @ColorRes
        public static final int design_dark_default_color_background = 989;

        @ColorRes
        public static final int design_dark_default_color_error = 990;

        @ColorRes
        public static final int design_dark_default_color_on_background = 991;

        @ColorRes
        public static final int design_dark_default_color_on_error = 992;

        @ColorRes
        public static final int design_dark_default_color_on_primary = 993;

        @ColorRes
        public static final int design_dark_default_color_on_secondary = 994;

        @ColorRes
        public static final int design_dark_default_color_on_surface = 995;

        @ColorRes
        public static final int design_dark_default_color_primary = 996;

        @ColorRes
        public static final int design_dark_default_color_primary_dark = 997;

        @ColorRes
        public static final int design_dark_default_color_primary_variant = 998;

        @ColorRes
        public static final int design_dark_default_color_secondary = 999;

        @ColorRes
        public static final int design_dark_default_color_secondary_variant = 1000;

        @ColorRes
        public static final int design_dark_default_color_surface = 1001;

        @ColorRes
        public static final int design_default_color_background = 1002;

        @ColorRes
        public static final int design_default_color_error = 1003;

        @ColorRes
        public static final int design_default_color_on_background = 1004;

        @ColorRes
        public static final int design_default_color_on_error = 1005;

        @ColorRes
        public static final int design_default_color_on_primary = 1006;

        @ColorRes
        public static final int design_default_color_on_secondary = 1007;

        @ColorRes
        public static final int design_default_color_on_surface = 1008;

        @ColorRes
        public static final int design_default_color_primary = 1009;

        @ColorRes
        public static final int design_default_color_primary_dark = 1010;

        @ColorRes
        public static final int design_default_color_primary_variant = 1011;

        @ColorRes
        public static final int design_default_color_secondary = 1012;

        @ColorRes
        public static final int design_default_color_secondary_variant = 1013;

        @ColorRes
        public static final int design_default_color_surface = 1014;

        @ColorRes
        public static final int design_error = 1015;

        @ColorRes
        public static final int design_fab_shadow_end_color = 1016;

        @ColorRes
        public static final int design_fab_shadow_mid_color = 1017;

        @ColorRes
        public static final int design_fab_shadow_start_color = 1018;

        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 1019;

        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 1020;

        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 1021;

        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 1022;

        @ColorRes
        public static final int design_icon_tint = 1023;

        @ColorRes
        public static final int design_snackbar_background_color = 1024;

        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 1025;

        @ColorRes
        public static final int dim_foreground_disabled_material_light = 1026;

        @ColorRes
        public static final int dim_foreground_material_dark = 1027;

        @ColorRes
        public static final int dim_foreground_material_light = 1028;

        @ColorRes
        public static final int enable_cg_gs = 1029;

        @ColorRes
        public static final int enable_cg_selector_orange_sg = 1030;

        @ColorRes
        public static final int enable_sg_gs = 1031;

        @ColorRes
        public static final int enable_slate_d8d8d8 = 1032;

        @ColorRes
        public static final int enable_slate_db = 1033;

        @ColorRes
        public static final int error_color_material_dark = 1034;

        @ColorRes
        public static final int error_color_material_light = 1035;

        @ColorRes
        public static final int error_yellow = 1036;

        @ColorRes
        public static final int f9f9f9 = 1037;

        @ColorRes
        public static final int faded_orange_two = 1038;

        @ColorRes
        public static final int foreground_material_dark = 1039;

        @ColorRes
        public static final int foreground_material_light = 1040;

        @ColorRes
        public static final int greyish = 1041;

        @ColorRes
        public static final int halfTransparent = 1042;

        @ColorRes
        public static final int highlighted_text_material_dark = 1043;

        @ColorRes
        public static final int highlighted_text_material_light = 1044;

        @ColorRes
        public static final int lbg = 1045;

        @ColorRes
        public static final int light_bg = 1046;

        @ColorRes
        public static final int light_grey = 1047;

        @ColorRes
        public static final int light_pink = 1048;

        @ColorRes
        public static final int lightblue = 1049;

        @ColorRes
        public static final int main_color_gray = 1050;

        @ColorRes
        public static final int main_color_orange = 1051;

        @ColorRes
        public static final int maize = 1052;

        @ColorRes
        public static final int material_blue_grey_800 = 1053;

        @ColorRes
        public static final int material_blue_grey_900 = 1054;

        @ColorRes
        public static final int material_blue_grey_950 = 1055;

        @ColorRes
        public static final int material_deep_teal_200 = 1056;

        @ColorRes
        public static final int material_deep_teal_500 = 1057;

        @ColorRes
        public static final int material_grey_100 = 1058;

        @ColorRes
        public static final int material_grey_300 = 1059;

        @ColorRes
        public static final int material_grey_50 = 1060;

        @ColorRes
        public static final int material_grey_600 = 1061;

        @ColorRes
        public static final int material_grey_800 = 1062;

        @ColorRes
        public static final int material_grey_850 = 1063;

        @ColorRes
        public static final int material_grey_900 = 1064;

        @ColorRes
        public static final int material_on_background_disabled = 1065;

        @ColorRes
        public static final int material_on_background_emphasis_high_type = 1066;

        @ColorRes
        public static final int material_on_background_emphasis_medium = 1067;

        @ColorRes
        public static final int material_on_primary_disabled = 1068;

        @ColorRes
        public static final int material_on_primary_emphasis_high_type = 1069;

        @ColorRes
        public static final int material_on_primary_emphasis_medium = 1070;

        @ColorRes
        public static final int material_on_surface_disabled = 1071;

        @ColorRes
        public static final int material_on_surface_emphasis_high_type = 1072;

        @ColorRes
        public static final int material_on_surface_emphasis_medium = 1073;

        @ColorRes
        public static final int material_on_surface_stroke = 1074;

        @ColorRes
        public static final int material_slider_active_tick_marks_color = 1075;

        @ColorRes
        public static final int material_slider_active_track_color = 1076;

        @ColorRes
        public static final int material_slider_halo_color = 1077;

        @ColorRes
        public static final int material_slider_inactive_tick_marks_color = 1078;

        @ColorRes
        public static final int material_slider_inactive_track_color = 1079;

        @ColorRes
        public static final int material_slider_thumb_color = 1080;

        @ColorRes
        public static final int more_options = 1081;

        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint = 1082;

        @ColorRes
        public static final int mtrl_bottom_nav_colored_ripple_color = 1083;

        @ColorRes
        public static final int mtrl_bottom_nav_item_tint = 1084;

        @ColorRes
        public static final int mtrl_bottom_nav_ripple_color = 1085;

        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 1086;

        @ColorRes
        public static final int mtrl_btn_ripple_color = 1087;

        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 1088;

        @ColorRes
        public static final int mtrl_btn_text_btn_bg_color_selector = 1089;

        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 1090;

        @ColorRes
        public static final int mtrl_btn_text_color_disabled = 1091;

        @ColorRes
        public static final int mtrl_btn_text_color_selector = 1092;

        @ColorRes
        public static final int mtrl_btn_transparent_bg_color = 1093;

        @ColorRes
        public static final int mtrl_calendar_item_stroke_color = 1094;

        @ColorRes
        public static final int mtrl_calendar_selected_range = 1095;

        @ColorRes
        public static final int mtrl_card_view_foreground = 1096;

        @ColorRes
        public static final int mtrl_card_view_ripple = 1097;

        @ColorRes
        public static final int mtrl_chip_background_color = 1098;

        @ColorRes
        public static final int mtrl_chip_close_icon_tint = 1099;

        @ColorRes
        public static final int mtrl_chip_ripple_color = 1100;

        @ColorRes
        public static final int mtrl_chip_surface_color = 1101;

        @ColorRes
        public static final int mtrl_chip_text_color = 1102;

        @ColorRes
        public static final int mtrl_choice_chip_background_color = 1103;

        @ColorRes
        public static final int mtrl_choice_chip_ripple_color = 1104;

        @ColorRes
        public static final int mtrl_choice_chip_text_color = 1105;

        @ColorRes
        public static final int mtrl_error = 1106;

        @ColorRes
        public static final int mtrl_fab_bg_color_selector = 1107;

        @ColorRes
        public static final int mtrl_fab_icon_text_color_selector = 1108;

        @ColorRes
        public static final int mtrl_fab_ripple_color = 1109;

        @ColorRes
        public static final int mtrl_filled_background_color = 1110;

        @ColorRes
        public static final int mtrl_filled_icon_tint = 1111;

        @ColorRes
        public static final int mtrl_filled_stroke_color = 1112;

        @ColorRes
        public static final int mtrl_indicator_text_color = 1113;

        @ColorRes
        public static final int mtrl_navigation_item_background_color = 1114;

        @ColorRes
        public static final int mtrl_navigation_item_icon_tint = 1115;

        @ColorRes
        public static final int mtrl_navigation_item_text_color = 1116;

        @ColorRes
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1117;

        @ColorRes
        public static final int mtrl_outlined_icon_tint = 1118;

        @ColorRes
        public static final int mtrl_outlined_stroke_color = 1119;

        @ColorRes
        public static final int mtrl_popupmenu_overlay_color = 1120;

        @ColorRes
        public static final int mtrl_scrim_color = 1121;

        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 1122;

        @ColorRes
        public static final int mtrl_tabs_icon_color_selector = 1123;

        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 1124;

        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 1125;

        @ColorRes
        public static final int mtrl_tabs_ripple_color = 1126;

        @ColorRes
        public static final int mtrl_text_btn_text_color_selector = 1127;

        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 1128;

        @ColorRes
        public static final int mtrl_textinput_disabled_color = 1129;

        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 1130;

        @ColorRes
        public static final int mtrl_textinput_focused_box_stroke_color = 1131;

        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 1132;

        @ColorRes
        public static final int notification_action_color_filter = 1133;

        @ColorRes
        public static final int notification_icon_bg_color = 1134;

        @ColorRes
        public static final int notification_material_background_media_default_color = 1135;

        @ColorRes
        public static final int orangeTwo = 1136;

        @ColorRes
        public static final int paleGreyFour = 1137;

        @ColorRes
        public static final int pale_grey3 = 1138;

        @ColorRes
        public static final int pinkish_orange = 1139;

        @ColorRes
        public static final int pressed_slate_orange = 1140;

        @ColorRes
        public static final int primary_dark_material_dark = 1141;

        @ColorRes
        public static final int primary_dark_material_light = 1142;

        @ColorRes
        public static final int primary_material_dark = 1143;

        @ColorRes
        public static final int primary_material_light = 1144;

        @ColorRes
        public static final int primary_text_default_material_dark = 1145;

        @ColorRes
        public static final int primary_text_default_material_light = 1146;

        @ColorRes
        public static final int primary_text_disabled_material_dark = 1147;

        @ColorRes
        public static final int primary_text_disabled_material_light = 1148;

        @ColorRes
        public static final int radiobutton_themeable_attribute_color = 1149;

        @ColorRes
        public static final int record_red = 1150;

        @ColorRes
        public static final int ripple_material_dark = 1151;

        @ColorRes
        public static final int ripple_material_light = 1152;

        @ColorRes
        public static final int secondary_text_default_material_dark = 1153;

        @ColorRes
        public static final int secondary_text_default_material_light = 1154;

        @ColorRes
        public static final int secondary_text_disabled_material_dark = 1155;

        @ColorRes
        public static final int secondary_text_disabled_material_light = 1156;

        @ColorRes
        public static final int select_cg_gs = 1157;

        @ColorRes
        public static final int select_sg_gs = 1158;

        @ColorRes
        public static final int selector_sg_orange = 1159;

        @ColorRes
        public static final int selector_sg_orange_cg = 1160;

        @ColorRes
        public static final int selector_slate_white = 1161;

        @ColorRes
        public static final int selector_white_sg = 1162;

        @ColorRes
        public static final int slate_grey = 1163;

        @ColorRes
        public static final int soft_blue = 1164;

        @ColorRes
        public static final int soft_blue_1 = 1165;

        @ColorRes
        public static final int soft_blue_three = 1166;

        @ColorRes
        public static final int soft_blue_two = 1167;

        @ColorRes
        public static final int soft_green_1 = 1168;

        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 1169;

        @ColorRes
        public static final int switch_thumb_disabled_material_light = 1170;

        @ColorRes
        public static final int switch_thumb_material_dark = 1171;

        @ColorRes
        public static final int switch_thumb_material_light = 1172;

        @ColorRes
        public static final int switch_thumb_normal_material_dark = 1173;

        @ColorRes
        public static final int switch_thumb_normal_material_light = 1174;

        @ColorRes
        public static final int tan = 1175;

        @ColorRes
        public static final int taupe = 1176;

        @ColorRes
        public static final int test_mtrl_calendar_day = 1177;

        @ColorRes
        public static final int test_mtrl_calendar_day_selected = 1178;

        @ColorRes
        public static final int time = 1179;

        @ColorRes
        public static final int tooltip_background_dark = 1180;

        @ColorRes
        public static final int tooltip_background_light = 1181;

        @ColorRes
        public static final int very_light_pink = 1182;

        @ColorRes
        public static final int warm_grey = 1183;

        @ColorRes
        public static final int white = 1184;

        @ColorRes
        public static final int white_three = 1185;

        /**
         * white_two at 1186 is the last color value. The dimen ids start well above this, at
         * 0x0705.
         */
        @ColorRes
        public static final int white_two = 1186;
    }

    /**
     * Dimension ids are written first as hex and then as decimal, but they form one run. 0x0705
     * (1797) climbs by one to 0x08a7 (2215), and decimal 2216 follows on through 2277, 481
     * constants in all. Names sort as text, not by their numbers, so x32 sits between x319 and
     * x320.
     */
    public static final class dimen {
        @DimenRes public static final int x314 = 0x0705;

        @DimenRes public static final int x315 = 0x0706;

        @DimenRes public static final int x316 = 0x0707;

        @DimenRes public static final int x317 = 0x0708;

        @DimenRes public static final int x318 = 0x0709;

        @DimenRes public static final int x319 = 0x070a;

        /**
         * x32 gets 0x070b because "x32" sorts after "x319" and before "x320": it is a prefix of
         * the names that follow it. The field above holds 0x070a and the one below 0x070c.
         */
        @DimenRes public static final int x32 = 0x070b;

        @DimenRes public static final int x320 = 0x070c;

        @DimenRes public static final int x321 = 0x070d;

        @DimenRes public static final int x322 = 0x070e;

        @DimenRes public static final int x323 = 0x070f;

        @DimenRes public static final int x324 = 0x0710;

        @DimenRes public static final int x325 = 0x0711;

        @DimenRes public static final int x326 = 0x0712;

        @DimenRes public static final int x327 = 0x0713;

        @DimenRes public static final int x328 = 0x0714;

        @DimenRes public static final int x329 = 0x0715;

        /**
         * x33 at 0x0716 follows x329 at 0x0715. Each time the third character changes, the short
         * name drops in right after the last longer name that shares its first two characters.
         */
        @DimenRes public static final int x33 = 0x0716;

        @DimenRes public static final int x330 = 0x0717;

        @DimenRes public static final int x331 = 0x0718;

        @DimenRes public static final int x332 = 0x0719;

        @DimenRes public static final int x333 = 0x071a;

        @DimenRes public static final int x334 = 0x071b;

        @DimenRes public static final int x335 = 0x071c;

        @DimenRes public static final int x336 = 0x071d;

        @DimenRes public static final int x337 = 0x071e;

        @DimenRes public static final int x338 = 0x071f;

        @DimenRes public static final int x339 = 0x0720;

        @DimenRes public static final int x34 = 0x0721;

        @DimenRes public static final int x340 = 0x0722;

        @DimenRes public static final int x341 = 0x0723;

        @DimenRes public static final int x342 = 0x0724;

        @DimenRes public static final int x343 = 0x0725;

        @DimenRes public static final int x344 = 0x0726;

        @DimenRes public static final int x345 = 0x0727;

        @DimenRes public static final int x346 = 0x0728;

        @DimenRes public static final int x347 = 0x0729;

        @DimenRes public static final int x348 = 0x072a;

        @DimenRes public static final int x349 = 0x072b;

        @DimenRes public static final int x35 = 0x072c;

        @DimenRes public static final int x350 = 0x072d;

        @DimenRes public static final int x351 = 0x072e;

        @DimenRes public static final int x352 = 0x072f;

        @DimenRes public static final int x353 = 0x0730;

        @DimenRes public static final int x354 = 0x0731;

        @DimenRes public static final int x355 = 0x0732;

        @DimenRes public static final int x356 = 0x0733;

        @DimenRes public static final int x357 = 0x0734;

        @DimenRes public static final int x358 = 0x0735;

        @DimenRes public static final int x359 = 0x0736;

        @DimenRes public static final int x36 = 0x0737;

        @DimenRes public static final int x360 = 0x0738;

        @DimenRes public static final int x361 = 0x0739;

        @DimenRes public static final int x362 = 0x073a;

        @DimenRes public static final int x363 = 0x073b;

        @DimenRes public static final int x364 = 0x073c;

        @DimenRes public static final int x365 = 0x073d;

        @DimenRes public static final int x366 = 0x073e;

        @DimenRes public static final int x367 = 0x073f;

        @DimenRes public static final int x368 = 0x0740;

        @DimenRes public static final int x369 = 0x0741;

        @DimenRes public static final int x37 = 0x0742;

        @DimenRes public static final int x370 = 0x0743;

        @DimenRes public static final int x371 = 0x0744;

        @DimenRes public static final int x372 = 0x0745;

        @DimenRes public static final int x373 = 0x0746;

        @DimenRes public static final int x374 = 0x0747;

        @DimenRes public static final int x375 = 0x0748;

        @DimenRes public static final int x376 = 0x0749;

        @DimenRes public static final int x377 = 0x074a;

        @DimenRes public static final int x378 = 0x074b;

        @DimenRes public static final int x379 = 0x074c;

        @DimenRes public static final int x38 = 0x074d;

        @DimenRes public static final int x380 = 0x074e;

        @DimenRes public static final int x381 = 0x074f;

        @DimenRes public static final int x382 = 0x0750;

        @DimenRes public static final int x383 = 0x0751;

        @DimenRes public static final int x384 = 0x0752;

        @DimenRes public static final int x385 = 0x0753;

        @DimenRes public static final int x386 = 0x0754;

        @DimenRes public static final int x387 = 0x0755;

        @DimenRes public static final int x388 = 0x0756;

        @DimenRes public static final int x389 = 0x0757;

        @DimenRes public static final int x39 = 0x0758;

        @DimenRes public static final int x390 = 0x0759;

        @DimenRes public static final int x391 = 0x075a;

        @DimenRes public static final int x392 = 0x075b;

        @DimenRes public static final int x393 = 0x075c;

        @DimenRes public static final int x394 = 0x075d;

        @DimenRes public static final int x395 = 0x075e;

        @DimenRes public static final int x396 = 0x075f;

        @DimenRes public static final int x397 = 0x0760;

        @DimenRes public static final int x398 = 0x0761;

        @DimenRes public static final int x399 = 0x0762;

        /**
         * x4 is 0x0763, between x399 (0x0762) and x40 (0x0764). A single-digit name therefore sits
         * in the middle of the run, not at its start.
         */
        @DimenRes public static final int x4 = 0x0763;

        @DimenRes public static final int x40 = 0x0764;

        @DimenRes public static final int x400 = 0x0765;

        @DimenRes public static final int x401 = 0x0766;

        @DimenRes public static final int x402 = 0x0767;

        @DimenRes public static final int x403 = 0x0768;

        @DimenRes public static final int x404 = 0x0769;

        @DimenRes public static final int x405 = 0x076a;

        @DimenRes public static final int x406 = 0x076b;

        @DimenRes public static final int x407 = 0x076c;

        @DimenRes public static final int x408 = 0x076d;

        @DimenRes public static final int x409 = 0x076e;

        @DimenRes public static final int x41 = 0x076f;

        @DimenRes public static final int x410 = 0x0770;

        @DimenRes public static final int x411 = 0x0771;

        @DimenRes public static final int x412 = 0x0772;

        @DimenRes public static final int x413 = 0x0773;

        @DimenRes public static final int x414 = 0x0774;

        @DimenRes public static final int x415 = 0x0775;

        @DimenRes public static final int x416 = 0x0776;

        @DimenRes public static final int x417 = 0x0777;

        @DimenRes public static final int x418 = 0x0778;

        @DimenRes public static final int x419 = 0x0779;

        @DimenRes public static final int x42 = 0x077a;

        @DimenRes public static final int x420 = 0x077b;

        @DimenRes public static final int x421 = 0x077c;

        @DimenRes public static final int x422 = 0x077d;

        @DimenRes public static final int x423 = 0x077e;

        @DimenRes public static final int x424 = 0x077f;

        @DimenRes public static final int x425 = 0x0780;

        @DimenRes public static final int x426 = 0x0781;

        @DimenRes public static final int x427 = 0x0782;

        @DimenRes public static final int x428 = 0x0783;

        @DimenRes public static final int x429 = 0x0784;

        @DimenRes public static final int x43 = 0x0785;

        @DimenRes public static final int x430 = 0x0786;

        @DimenRes public static final int x431 = 0x0787;

        @DimenRes public static final int x432 = 0x0788;

        @DimenRes public static final int x433 = 0x0789;

        @DimenRes public static final int x434 = 0x078a;

        @DimenRes public static final int x435 = 0x078b;

        @DimenRes public static final int x436 = 0x078c;

        @DimenRes public static final int x437 = 0x078d;

        @DimenRes public static final int x438 = 0x078e;

        @DimenRes public static final int x439 = 0x078f;

        @DimenRes public static final int x44 = 0x0790;

        @DimenRes public static final int x440 = 0x0791;

        @DimenRes public static final int x441 = 0x0792;

        @DimenRes public static final int x442 = 0x0793;

        @DimenRes public static final int x443 = 0x0794;

        @DimenRes public static final int x444 = 0x0795;

        @DimenRes public static final int x445 = 0x0796;

        @DimenRes public static final int x446 = 0x0797;

        @DimenRes public static final int x447 = 0x0798;

        @DimenRes public static final int x448 = 0x0799;

        @DimenRes public static final int x449 = 0x079a;

        @DimenRes public static final int x45 = 0x079b;

        @DimenRes public static final int x450 = 0x079c;

        @DimenRes public static final int x451 = 0x079d;

        @DimenRes public static final int x452 = 0x079e;

        @DimenRes public static final int x453 = 0x079f;

        @DimenRes public static final int x454 = 0x07a0;

        @DimenRes public static final int x455 = 0x07a1;

        @DimenRes public static final int x456 = 0x07a2;

        @DimenRes public static final int x457 = 0x07a3;

        @DimenRes public static final int x458 = 0x07a4;

        @DimenRes public static final int x459 = 0x07a5;

        @DimenRes public static final int x46 = 0x07a6;

        @DimenRes public static final int x460 = 0x07a7;

        @DimenRes public static final int x461 = 0x07a8;

        @DimenRes public static final int x462 = 0x07a9;

        @DimenRes public static final int x463 = 0x07aa;

        @DimenRes public static final int x464 = 0x07ab;

        @DimenRes public static final int x465 = 0x07ac;

        @DimenRes public static final int x466 = 0x07ad;

        @DimenRes public static final int x467 = 0x07ae;

        @DimenRes public static final int x468 = 0x07af;

        @DimenRes public static final int x469 = 0x07b0;

        @DimenRes public static final int x47 = 0x07b1;

        @DimenRes public static final int x470 = 0x07b2;

        @DimenRes public static final int x471 = 0x07b3;

        @DimenRes public static final int x472 = 0x07b4;

        @DimenRes public static final int x473 = 0x07b5;

        @DimenRes public static final int x474 = 0x07b6;

        @DimenRes public static final int x475 = 0x07b7;

        @DimenRes public static final int x476 = 0x07b8;

        @DimenRes public static final int x477 = 0x07b9;

        @DimenRes public static final int x478 = 0x07ba;

        @DimenRes public static final int x479 = 0x07bb;

        @DimenRes public static final int x48 = 0x07bc;

        @DimenRes public static final int x480 = 0x07bd;

        @DimenRes public static final int x481 = 0x07be;

        @DimenRes public static final int x482 = 0x07bf;

        @DimenRes public static final int x483 = 0x07c0;

        @DimenRes public static final int x484 = 0x07c1;

        @DimenRes public static final int x485 = 0x07c2;

        @DimenRes public static final int x486 = 0x07c3;

        @DimenRes public static final int x487 = 0x07c4;

        @DimenRes public static final int x488 = 0x07c5;

        @DimenRes public static final int x489 = 0x07c6;

        @DimenRes public static final int x49 = 0x07c7;

        @DimenRes public static final int x490 = 0x07c8;

        @DimenRes public static final int x491 = 0x07c9;

        @DimenRes public static final int x492 = 0x07ca;

        @DimenRes public static final int x493 = 0x07cb;

        @DimenRes public static final int x494 = 0x07cc;

        @DimenRes public static final int x495 = 0x07cd;

        @DimenRes public static final int x496 = 0x07ce;

        @DimenRes public static final int x497 = 0x07cf;

        @DimenRes public static final int x498 = 0x07d0;

        @DimenRes public static final int x499 = 0x07d1;

        /**
         * x5 takes 0x07d2, one above x499 at 0x07d1, for the same text-order reason as x4.
         */
        @DimenRes public static final int x5 = 0x07d2;

        @DimenRes public static final int x50 = 0x07d3;

        @DimenRes public static final int x500 = 0x07d4;

        @DimenRes public static final int x501 = 0x07d5;

        @DimenRes public static final int x502 = 0x07d6;

        @DimenRes public static final int x503 = 0x07d7;

        @DimenRes public static final int x504 = 0x07d8;

        @DimenRes public static final int x505 = 0x07d9;

        @DimenRes public static final int x506 = 0x07da;

        @DimenRes public static final int x507 = 0x07db;

        @DimenRes public static final int x508 = 0x07dc;

        @DimenRes public static final int x509 = 0x07dd;

        @DimenRes public static final int x51 = 0x07de;

        @DimenRes public static final int x510 = 0x07df;

        @DimenRes public static final int x511 = 0x07e0;

        @DimenRes public static final int x512 = 0x07e1;

        @DimenRes public static final int x513 = 0x07e2;

        @DimenRes public static final int x514 = 0x07e3;

        @DimenRes public static final int x515 = 0x07e4;

        @DimenRes public static final int x516 = 0x07e5;

        @DimenRes public static final int x517 = 0x07e6;

        @DimenRes public static final int x518 = 0x07e7;

        @DimenRes public static final int x519 = 0x07e8;

        @DimenRes public static final int x52 = 0x07e9;

        @DimenRes public static final int x520 = 0x07ea;

        @DimenRes public static final int x521 = 0x07eb;

        @DimenRes public static final int x522 = 0x07ec;

        @DimenRes public static final int x523 = 0x07ed;

        @DimenRes public static final int x524 = 0x07ee;

        @DimenRes public static final int x525 = 0x07ef;

        @DimenRes public static final int x526 = 0x07f0;

        @DimenRes public static final int x527 = 0x07f1;

        @DimenRes public static final int x528 = 0x07f2;

        @DimenRes public static final int x529 = 0x07f3;

        @DimenRes public static final int x53 = 0x07f4;

        @DimenRes public static final int x530 = 0x07f5;

        @DimenRes public static final int x531 = 0x07f6;

        @DimenRes public static final int x532 = 0x07f7;

        @DimenRes public static final int x533 = 0x07f8;

        @DimenRes public static final int x534 = 0x07f9;

        @DimenRes public static final int x535 = 0x07fa;

        @DimenRes public static final int x536 = 0x07fb;

        @DimenRes public static final int x537 = 0x07fc;

        @DimenRes public static final int x538 = 0x07fd;

        @DimenRes public static final int x539 = 0x07fe;

        /**
         * The step stays one across the hex carry. x54 is 0x07ff, which is 2047, and x540 on the
         * next line is 0x0800, which is 2048.
         */
        @DimenRes public static final int x54 = 0x07ff;

        @DimenRes public static final int x540 = 0x0800;

        @DimenRes public static final int x541 = 0x0801;

        @DimenRes public static final int x542 = 0x0802;

        @DimenRes public static final int x543 = 0x0803;

        @DimenRes public static final int x544 = 0x0804;

        @DimenRes public static final int x545 = 0x0805;

        @DimenRes public static final int x546 = 0x0806;

        @DimenRes public static final int x547 = 0x0807;

        @DimenRes public static final int x548 = 0x0808;

        @DimenRes public static final int x549 = 0x0809;

        @DimenRes public static final int x55 = 0x080a;

        @DimenRes public static final int x550 = 0x080b;

        @DimenRes public static final int x551 = 0x080c;

        @DimenRes public static final int x552 = 0x080d;

        @DimenRes public static final int x553 = 0x080e;

        @DimenRes public static final int x554 = 0x080f;

        @DimenRes public static final int x555 = 0x0810;

        @DimenRes public static final int x556 = 0x0811;

        @DimenRes public static final int x557 = 0x0812;

        @DimenRes public static final int x558 = 0x0813;

        @DimenRes public static final int x559 = 0x0814;

        @DimenRes public static final int x56 = 0x0815;

        @DimenRes public static final int x560 = 0x0816;

        @DimenRes public static final int x561 = 0x0817;

        @DimenRes public static final int x562 = 0x0818;

        @DimenRes public static final int x563 = 0x0819;

        @DimenRes public static final int x564 = 0x081a;

        @DimenRes public static final int x565 = 0x081b;

        @DimenRes public static final int x566 = 0x081c;

        @DimenRes public static final int x567 = 0x081d;

        @DimenRes public static final int x568 = 0x081e;

        @DimenRes public static final int x569 = 0x081f;

        @DimenRes public static final int x57 = 0x0820;

        @DimenRes public static final int x570 = 0x0821;

        @DimenRes public static final int x571 = 0x0822;

        @DimenRes public static final int x572 = 0x0823;

        @DimenRes public static final int x573 = 0x0824;

        @DimenRes public static final int x574 = 0x0825;

        @DimenRes public static final int x575 = 0x0826;

        @DimenRes public static final int x576 = 0x0827;

        @DimenRes public static final int x577 = 0x0828;

        @DimenRes public static final int x578 = 0x0829;

        @DimenRes public static final int x579 = 0x082a;

        @DimenRes public static final int x58 = 0x082b;

        @DimenRes public static final int x580 = 0x082c;

        @DimenRes public static final int x581 = 0x082d;

        @DimenRes public static final int x582 = 0x082e;

        @DimenRes public static final int x583 = 0x082f;

        @DimenRes public static final int x584 = 0x0830;

        @DimenRes public static final int x585 = 0x0831;

        @DimenRes public static final int x586 = 0x0832;

        @DimenRes public static final int x587 = 0x0833;

        @DimenRes public static final int x588 = 0x0834;

        @DimenRes public static final int x589 = 0x0835;

        @DimenRes public static final int x59 = 0x0836;

        @DimenRes public static final int x590 = 0x0837;

        @DimenRes public static final int x591 = 0x0838;

        @DimenRes public static final int x592 = 0x0839;

        @DimenRes public static final int x593 = 0x083a;

        @DimenRes public static final int x594 = 0x083b;

        @DimenRes public static final int x595 = 0x083c;

        @DimenRes public static final int x596 = 0x083d;

        @DimenRes public static final int x597 = 0x083e;

        @DimenRes public static final int x598 = 0x083f;

        @DimenRes public static final int x599 = 0x0840;

        /**
         * x6 holds 0x0841, one above x599 at 0x0840.
         */
        @DimenRes public static final int x6 = 0x0841;

        @DimenRes public static final int x60 = 0x0842;

        @DimenRes public static final int x600 = 0x0843;

        @DimenRes public static final int x601 = 0x0844;

        @DimenRes public static final int x602 = 0x0845;

        @DimenRes public static final int x603 = 0x0846;

        @DimenRes public static final int x604 = 0x0847;

        @DimenRes public static final int x605 = 0x0848;

        @DimenRes public static final int x606 = 0x0849;

        @DimenRes public static final int x607 = 0x084a;

        @DimenRes public static final int x608 = 0x084b;

        @DimenRes public static final int x609 = 0x084c;

        @DimenRes public static final int x61 = 0x084d;

        @DimenRes public static final int x610 = 0x084e;

        @DimenRes public static final int x611 = 0x084f;

        @DimenRes public static final int x612 = 0x0850;

        @DimenRes public static final int x613 = 0x0851;

        @DimenRes public static final int x614 = 0x0852;

        @DimenRes public static final int x615 = 0x0853;

        @DimenRes public static final int x616 = 0x0854;

        @DimenRes public static final int x617 = 0x0855;

        @DimenRes public static final int x618 = 0x0856;

        @DimenRes public static final int x619 = 0x0857;

        @DimenRes public static final int x62 = 0x0858;

        @DimenRes public static final int x620 = 0x0859;

        @DimenRes public static final int x621 = 0x085a;

        @DimenRes public static final int x622 = 0x085b;

        @DimenRes public static final int x623 = 0x085c;

        @DimenRes public static final int x624 = 0x085d;

        @DimenRes public static final int x625 = 0x085e;

        @DimenRes public static final int x626 = 0x085f;

        @DimenRes public static final int x627 = 0x0860;

        @DimenRes public static final int x628 = 0x0861;

        @DimenRes public static final int x629 = 0x0862;

        @DimenRes public static final int x63 = 0x0863;

        @DimenRes public static final int x630 = 0x0864;

        @DimenRes public static final int x631 = 0x0865;

        @DimenRes public static final int x632 = 0x0866;

        @DimenRes public static final int x633 = 0x0867;

        @DimenRes public static final int x634 = 0x0868;

        @DimenRes public static final int x635 = 0x0869;

        @DimenRes public static final int x636 = 0x086a;

        @DimenRes public static final int x637 = 0x086b;

        @DimenRes public static final int x638 = 0x086c;

        @DimenRes public static final int x639 = 0x086d;

        @DimenRes public static final int x64 = 0x086e;

        @DimenRes public static final int x640 = 0x086f;

        @DimenRes public static final int x641 = 0x0870;

        @DimenRes public static final int x642 = 0x0871;

        @DimenRes public static final int x643 = 0x0872;

        @DimenRes public static final int x644 = 0x0873;

        @DimenRes public static final int x645 = 0x0874;

        @DimenRes public static final int x646 = 0x0875;

        @DimenRes public static final int x647 = 0x0876;

        @DimenRes public static final int x648 = 0x0877;

        @DimenRes public static final int x649 = 0x0878;

        @DimenRes public static final int x65 = 0x0879;

        @DimenRes public static final int x650 = 0x087a;

        @DimenRes public static final int x651 = 0x087b;

        @DimenRes public static final int x652 = 0x087c;

        @DimenRes public static final int x653 = 0x087d;

        @DimenRes public static final int x654 = 0x087e;

        @DimenRes public static final int x655 = 0x087f;

        @DimenRes public static final int x656 = 0x0880;

        @DimenRes public static final int x657 = 0x0881;

        @DimenRes public static final int x658 = 0x0882;

        @DimenRes public static final int x659 = 0x0883;

        @DimenRes public static final int x66 = 0x0884;

        @DimenRes public static final int x660 = 0x0885;

        @DimenRes public static final int x661 = 0x0886;

        @DimenRes public static final int x662 = 0x0887;

        @DimenRes public static final int x663 = 0x0888;

        @DimenRes public static final int x664 = 0x0889;

        @DimenRes public static final int x665 = 0x088a;

        @DimenRes public static final int x666 = 0x088b;

        @DimenRes public static final int x667 = 0x088c;

        @DimenRes public static final int x668 = 0x088d;

        @DimenRes public static final int x669 = 0x088e;

        @DimenRes public static final int x67 = 0x088f;

        @DimenRes public static final int x670 = 0x0890;

        @DimenRes public static final int x671 = 0x0891;

        @DimenRes public static final int x672 = 0x0892;

        @DimenRes public static final int x673 = 0x0893;

        @DimenRes public static final int x674 = 0x0894;

        @DimenRes public static final int x675 = 0x0895;

        @DimenRes public static final int x676 = 0x0896;

        @DimenRes public static final int x677 = 0x0897;

        @DimenRes public static final int x678 = 0x0898;

        @DimenRes public static final int x679 = 0x0899;

        @DimenRes public static final int x68 = 0x089a;

        @DimenRes public static final int x680 = 0x089b;

        @DimenRes public static final int x681 = 0x089c;

        @DimenRes public static final int x682 = 0x089d;

        @DimenRes public static final int x683 = 0x089e;

        @DimenRes public static final int x684 = 0x089f;

        @DimenRes public static final int x685 = 0x08a0;

        @DimenRes public static final int x686 = 0x08a1;

        @DimenRes public static final int x687 = 0x08a2;

        @DimenRes public static final int x688 = 0x08a3;

        @DimenRes public static final int x689 = 0x08a4;

        @DimenRes public static final int x69 = 0x08a5;

        @DimenRes public static final int x690 = 0x08a6;

        /**
         * x691 at 0x08a7 is the last hex literal. 0x08a7 is 8 × 256 + 10 × 16 + 7 = 2215.
         */
        @DimenRes public static final int x691 = 0x08a7;

        /**
         * From here the values are written in decimal. 2216 is 0x08a7 + 1, so the run continues
         * with no break; only the literal style changes.
         */
        @DimenRes
        public static final int x692 = 2216;

        @DimenRes
        public static final int x693 = 2217;

        @DimenRes
        public static final int x694 = 2218;

        @DimenRes
        public static final int x695 = 2219;

        @DimenRes
        public static final int x696 = 2220;

        @DimenRes
        public static final int x697 = 2221;

        @DimenRes
        public static final int x698 = 2222;

        @DimenRes
        public static final int x699 = 2223;

        /**
         * x7 is 2224, between x699 (2223) and x70 (2225), again because the shorter name sorts
         * right after the last x6 name.
         */
        @DimenRes
        public static final int x7 = 2224;

        @DimenRes
        public static final int x70 = 2225;

        @DimenRes
        public static final int x700 = 2226;

        @DimenRes
        public static final int x701 = 2227;

        @DimenRes
        public static final int x702 = 2228;

        @DimenRes
        public static final int x703 = 2229;

        @DimenRes
        public static final int x704 = 2230;

        @DimenRes
        public static final int x705 = 2231;

        @DimenRes
        public static final int x706 = 2232;

        @DimenRes
        public static final int x707 = 2233;

        @DimenRes
        public static final int x708 = 2234;

        @DimenRes
        public static final int x709 = 2235;

        @DimenRes
        public static final int x71 = 2236;

        @DimenRes
        public static final int x710 = 2237;

        @DimenRes
        public static final int x711 = 2238;

        @DimenRes
        public static final int x712 = 2239;

        @DimenRes
        public static final int x713 = 2240;

        @DimenRes
        public static final int x714 = 2241;

        @DimenRes
        public static final int x715 = 2242;

        @DimenRes
        public static final int x716 = 2243;

        @DimenRes
        public static final int x717 = 2244;

        @DimenRes
        public static final int x718 = 2245;

        @DimenRes
        public static final int x719 = 2246;

        @DimenRes
        public static final int x72 = 2247;

        @DimenRes
        public static final int x720 = 2248;

        @DimenRes
        public static final int x73 = 2249;

        @DimenRes
        public static final int x74 = 2250;

        @DimenRes
        public static final int x75 = 2251;

        @DimenRes
        public static final int x76 = 2252;

        @DimenRes
        public static final int x77 = 2253;

        @DimenRes
        public static final int x78 = 2254;

        @DimenRes
        public static final int x79 = 2255;

        /**
         * x8 holds 2256, one above x79 at 2255.
         */
        @DimenRes
        public static final int x8 = 2256;

        @DimenRes
        public static final int x80 = 2257;

        @DimenRes
        public static final int x81 = 2258;

        @DimenRes
        public static final int x82 = 2259;

        @DimenRes
        public static final int x83 = 2260;

        @DimenRes
        public static final int x84 = 2261;

        @DimenRes
        public static final int x85 = 2262;

        @DimenRes
        public static final int x86 = 2263;

        @DimenRes
        public static final int x87 = 2264;

        @DimenRes
        public static final int x88 = 2265;

        @DimenRes
        public static final int x89 = 2266;

        /**
         * x9 holds 2267, one above x89 at 2266.
         */
        @DimenRes
        public static final int x9 = 2267;

        @DimenRes
        public static final int x90 = 2268;

        @DimenRes
        public static final int x91 = 2269;

        @DimenRes
        public static final int x92 = 2270;

        @DimenRes
        public static final int x93 = 2271;

        @DimenRes
        public static final int x94 = 2272;

        @DimenRes
        public static final int x95 = 2273;

        @DimenRes
        public static final int x96 = 2274;

        @DimenRes
        public static final int x97 = 2275;

        @DimenRes
        public static final int x98 = 2276;

        /**
         * x99 at 2277 is the highest dimen value.
         */
        @DimenRes
        public static final int x99 = 2277;
    }

    /**
     * The ids that LeftCircleImg names in @BindView. Its LeftCircleImg_ViewBinding finds the views
     * through R.id, so these numbers only have to be constants; they sit in the gap between dimen
     * and plurals, where the other id-like kinds of this R2 would stand.
     */
    public static final class id {
        @IdRes public static final int head_left = 2800;

        /**
         * img_expert is 2801. Changing it would silently break any annotation that holds the old
         * copied value until that code is recompiled.
         */
        @IdRes public static final int img_expert = 2801;

        /**
         * tv_left_name at 2802 is the highest id value.
         */
        @IdRes public static final int tv_left_name = 2802;
    }

    /**
     * A single plurals id.
     */
    public static final class plurals {
        @PluralsRes
        public static final int mtrl_badge_content_description=3320;
    }

    /**
     * String ids run without a break from 3321 to 3505, 185 constants. Names that begin with an
     * uppercase letter come first because uppercase sorts below lowercase.
     */
    public static final class string {
        /**
         * Despite its name, NULL is the int 3321, a string resource id. It has nothing to do with
         * Java null, and comparing against it tests for this one id.
         */
        @StringRes
        public static final int NULL=3321;

        /**
         * NotExist (3322) follows NULL (3321). The second characters 'U' and 'o' compare by code,
         * and uppercase 'U' is lower.
         */
        @StringRes
        public static final int NotExist=3322;

        @StringRes
        public static final int QQFail=3323;

        @StringRes
        public static final int SeeDetail=3324;

        /**
         * WXFail at 3325 is the last of the uppercase-initial names.
         * abc_action_bar_home_description follows at 3326.
         */
        @StringRes
        public static final int WXFail=3325;

        @StringRes
        public static final int abc_action_bar_home_description=3326;

        @StringRes
        public static final int abc_action_bar_home_description_format=3327;

        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format=3328;

        @StringRes
        public static final int abc_action_bar_up_description=3329;

        @StringRes
        public static final int abc_action_menu_overflow_description=3330;

        @StringRes
        public static final int abc_action_mode_done=3331;

        @StringRes
        public static final int abc_activity_chooser_view_see_all=3332;

        @StringRes
        public static final int abc_activitychooserview_choose_application=3333;

        @StringRes
        public static final int abc_capital_off=3334;

        @StringRes
        public static final int abc_capital_on=3335;

        @StringRes
        public static final int abc_font_family_body_1_material=3336;

        @StringRes
        public static final int abc_font_family_body_2_material=3337;

        @StringRes
        public static final int abc_font_family_button_material=3338;

        @StringRes
        public static final int abc_font_family_caption_material=3339;

        @StringRes
        public static final int abc_font_family_display_1_material=3340;

        @StringRes
        public static final int abc_font_family_display_2_material=3341;

        @StringRes
        public static final int abc_font_family_display_3_material=3342;

        @StringRes
        public static final int abc_font_family_display_4_material=3343;

        @StringRes
        public static final int abc_font_family_headline_material=3344;

        @StringRes
        public static final int abc_font_family_menu_material=3345;

        @StringRes
        public static final int abc_font_family_subhead_material=3346;

        @StringRes
        public static final int abc_font_family_title_material=3347;

        @StringRes
        public static final int abc_menu_alt_shortcut_label=3348;

        @StringRes
        public static final int abc_menu_ctrl_shortcut_label=3349;

        @StringRes
        public static final int abc_menu_delete_shortcut_label=3350;

        @StringRes
        public static final int abc_menu_enter_shortcut_label=3351;

        @StringRes
        public static final int abc_menu_function_shortcut_label=3352;

        @StringRes
        public static final int abc_menu_meta_shortcut_label=3353;

        @StringRes
        public static final int abc_menu_shift_shortcut_label=3354;

        @StringRes
        public static final int abc_menu_space_shortcut_label=3355;

        @StringRes
        public static final int abc_menu_sym_shortcut_label=3356;

        @StringRes
        public static final int abc_prepend_shortcut_label=3357;

        @StringRes
        public static final int abc_search_hint=3358;

        @StringRes
        public static final int abc_searchview_description_clear=3359;

        @StringRes
        public static final int abc_searchview_description_query=3360;

        @StringRes
        public static final int abc_searchview_description_search=3361;

        @StringRes
        public static final int abc_searchview_description_submit=3362;

        @StringRes
        public static final int abc_searchview_description_voice=3363;

        @StringRes
        public static final int abc_shareactionprovider_share_with=3364;

        @StringRes
        public static final int abc_shareactionprovider_share_with_application=3365;

        @StringRes
        public static final int abc_toolbar_collapse_description=3366;

        /**
         * all_photo (3367) comes right after the abc_ block ends at 3366. After 'a', the letter
         * 'l' sorts above 'b'.
         */
        @StringRes
        public static final int all_photo=3367;

        @StringRes
        public static final int app_name=3368;

        @StringRes
        public static final int appbar_scrolling_view_behavior=3369;

        @StringRes
        public static final int booking_cancel_by_doctor=3370;

        @StringRes
        public static final int booking_cancel_by_patient=3371;

        @StringRes
        public static final int booking_info_text=3372;

        @StringRes
        public static final int bottom_sheet_behavior=3373;

        @StringRes
        public static final int change_duty=3374;

        @StringRes
        public static final int character_counter_content_description=3375;

        @StringRes
        public static final int character_counter_overflowed_content_description=3376;

        @StringRes
        public static final int character_counter_pattern=3377;

        @StringRes
        public static final int chip_text=3378;

        @StringRes
        public static final int clear_text_end_icon_content_description=3379;

        @StringRes
        public static final int crop_fail=3380;

        @StringRes
        public static final int crop_suc=3381;

        @StringRes
        public static final int diagnosis=3382;

        @StringRes
        public static final int diagnosisInfo=3383;

        @StringRes
        public static final int edit_letoff_photo_format=3384;

        @StringRes
        public static final int empty_sdcard=3385;

        @StringRes
        public static final int error_icon_content_description=3386;

        @StringRes
        public static final int exposed_dropdown_menu_content_description=3387;

        @StringRes
        public static final int fab_transformation_scrim_behavior=3388;

        @StringRes
        public static final int fab_transformation_sheet_behavior=3389;

        @StringRes
        public static final int folder_photo_size=3390;

        @StringRes
        public static final int gallery=3391;

        @StringRes
        public static final int h5Content=3392;

        @StringRes
        public static final int hide_bottom_view_on_scroll_behavior=3393;

        @StringRes
        public static final int icon_content_description=3394;

        @StringRes
        public static final int invite_booking_text=3395;

        @StringRes
        public static final int item_view_role_description=3396;

        @StringRes
        public static final int leftClickListener=3397;

        /**
         * Nine ids share the library_android_database_sqlcipher_ prefix. They sit together from
         * 3398 to 3406 because no other name sorts between them.
         */
        @StringRes
        public static final int library_android_database_sqlcipher_author=3398;

        @StringRes
        public static final int library_android_database_sqlcipher_authorWebsite=3399;

        @StringRes
        public static final int library_android_database_sqlcipher_isOpenSource=3400;

        @StringRes
        public static final int library_android_database_sqlcipher_libraryDescription=3401;

        @StringRes
        public static final int library_android_database_sqlcipher_libraryName=3402;

        @StringRes
        public static final int library_android_database_sqlcipher_libraryVersion=3403;

        @StringRes
        public static final int library_android_database_sqlcipher_libraryWebsite=3404;

        @StringRes
        public static final int library_android_database_sqlcipher_licenseLink=3405;

        @StringRes
        public static final int library_android_database_sqlcipher_repositoryLink=3406;

        @StringRes
        public static final int listen_voice=3407;

        @StringRes
        public static final int material_slider_range_end=3408;

        @StringRes
        public static final int material_slider_range_start=3409;

        @StringRes
        public static final int maxsize_zero_tip=3410;

        @StringRes
        public static final int mtrl_badge_numberless_content_description=3411;

        @StringRes
        public static final int mtrl_chip_close_icon_content_description=3412;

        @StringRes
        public static final int mtrl_exceed_max_badge_number_content_description=3413;

        @StringRes
        public static final int mtrl_exceed_max_badge_number_suffix=3414;

        @StringRes
        public static final int mtrl_picker_a11y_next_month=3415;

        @StringRes
        public static final int mtrl_picker_a11y_prev_month=3416;

        @StringRes
        public static final int mtrl_picker_announce_current_selection=3417;

        @StringRes
        public static final int mtrl_picker_cancel=3418;

        @StringRes
        public static final int mtrl_picker_confirm=3419;

        @StringRes
        public static final int mtrl_picker_date_header_selected=3420;

        @StringRes
        public static final int mtrl_picker_date_header_title=3421;

        @StringRes
        public static final int mtrl_picker_date_header_unselected=3422;

        @StringRes
        public static final int mtrl_picker_day_of_week_column_header=3423;

        @StringRes
        public static final int mtrl_picker_invalid_format=3424;

        @StringRes
        public static final int mtrl_picker_invalid_format_example=3425;

        @StringRes
        public static final int mtrl_picker_invalid_format_use=3426;

        @StringRes
        public static final int mtrl_picker_invalid_range=3427;

        @StringRes
        public static final int mtrl_picker_navigate_to_year_description=3428;

        @StringRes
        public static final int mtrl_picker_out_of_range=3429;

        @StringRes
        public static final int mtrl_picker_range_header_only_end_selected=3430;

        @StringRes
        public static final int mtrl_picker_range_header_only_start_selected=3431;

        @StringRes
        public static final int mtrl_picker_range_header_selected=3432;

        @StringRes
        public static final int mtrl_picker_range_header_title=3433;

        @StringRes
        public static final int mtrl_picker_range_header_unselected=3434;

        @StringRes
        public static final int mtrl_picker_save=3435;

        @StringRes
        public static final int mtrl_picker_text_input_date_hint=3436;

        @StringRes
        public static final int mtrl_picker_text_input_date_range_end_hint=3437;

        @StringRes
        public static final int mtrl_picker_text_input_date_range_start_hint=3438;

        @StringRes
        public static final int mtrl_picker_text_input_day_abbr=3439;

        @StringRes
        public static final int mtrl_picker_text_input_month_abbr=3440;

        @StringRes
        public static final int mtrl_picker_text_input_year_abbr=3441;

        @StringRes
        public static final int mtrl_picker_toggle_to_calendar_input_mode=3442;

        @StringRes
        public static final int mtrl_picker_toggle_to_day_selection=3443;

        @StringRes
        public static final int mtrl_picker_toggle_to_text_input_mode=3444;

        @StringRes
        public static final int mtrl_picker_toggle_to_year_selection=3445;

        /**
         * noWXClient (3446) sorts before no_photo (3447) because uppercase 'W' is below '_'.
         */
        @StringRes
        public static final int noWXClient=3446;

        @StringRes
        public static final int no_photo=3447;

        @StringRes
        public static final int open_gallery_fail=3448;

        @StringRes
        public static final int option_article=3449;

        @StringRes
        public static final int option_booking=3450;

        @StringRes
        public static final int option_close=3451;

        @StringRes
        public static final int option_comment=3452;

        @StringRes
        public static final int option_diagnosis=3453;

        @StringRes
        public static final int option_diagnosis_end=3454;

        @StringRes
        public static final int option_endTopic=3455;

        @StringRes
        public static final int option_open=3456;

        @StringRes
        public static final int option_phone=3457;

        @StringRes
        public static final int option_presenter=3458;

        @StringRes
        public static final int option_refund=3459;

        @StringRes
        public static final int option_reply=3460;

        @StringRes
        public static final int option_video=3461;

        @StringRes
        public static final int password_toggle_content_description=3462;

        @StringRes
        public static final int path_password_eye=3463;

        @StringRes
        public static final int path_password_eye_mask_strike_through=3464;

        @StringRes
        public static final int path_password_eye_mask_visible=3465;

        @StringRes
        public static final int path_password_strike_through=3466;

        @StringRes
        public static final int patientInfo=3467;

        @StringRes
        public static final int pdf=3468;

        @StringRes
        public static final int permissions_denied_tips=3469;

        @StringRes
        public static final int permissions_record=3470;

        @StringRes
        public static final int permissions_tips_camera=3471;

        @StringRes
        public static final int permissions_tips_gallery=3472;

        @StringRes
        public static final int permissions_tips_write=3473;

        @StringRes
        public static final int photo_crop=3474;

        @StringRes
        public static final int photo_edit=3475;

        @StringRes
        public static final int photo_list_empty=3476;

        @StringRes
        public static final int please_reopen_gf=3477;

        @StringRes
        public static final int prescriptionUploader=3478;

        @StringRes
        public static final int press_speaking=3479;

        @StringRes
        public static final int preview=3480;

        @StringRes
        public static final int rationale_ask=3481;

        @StringRes
        public static final int rationale_ask_again=3482;

        @StringRes
        public static final int recording=3483;

        @StringRes
        public static final int refund=3484;

        @StringRes
        public static final int release_over=3485;

        @StringRes
        public static final int reload=3486;

        @StringRes
        public static final int reset=3487;

        @StringRes
        public static final int reset_inquiry=3488;

        @StringRes
        public static final int saving=3489;

        @StringRes
        public static final int search_menu_title=3490;

        @StringRes
        public static final int select_max_tips=3491;

        @StringRes
        public static final int selected_gallery=3492;

        @StringRes
        public static final int shareCancel=3493;

        @StringRes
        public static final int shareError=3494;

        @StringRes
        public static final int shareSuccess=3495;

        @StringRes
        public static final int share_icon_url=3496;

        @StringRes
        public static final int status_bar_notification_info_overflow=3497;

        @StringRes
        public static final int take_photo_fail=3498;

        @StringRes
        public static final int taskIdTwo=3499;

        @StringRes
        public static final int title_settings_dialog=3500;

        @StringRes
        public static final int updateContent=3501;

        @StringRes
        public static final int updateTitle=3502;

        @StringRes
        public static final int view_booking_info=3503;

        @StringRes
        public static final int view_booking_success=3504;

        /**
         * waiting at 3505 is the highest string value. style resumes at 3506.
         */
        @StringRes
        public static final int waiting=3505;
    }

    /**
     * Style ids fill 3506 to 3575 and 4025 to 4295, each value exactly once, 341 constants in all.
     * Declaration order here does not match value order. Java assigns no meaning to field order,
     * so each field's own literal is what counts, and moving lines changes nothing.
     */
    public static final class style {
        @StyleRes
        public static final int AlertDialog_AppCompat = 3506;

        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 3507;

        /**
         * AndroidThemeColorAccentYellow (3508) falls between AlertDialog_AppCompat_Light (3507)
         * and Animation_AppCompat_Dialog (3509). The name order is Al, then And, then Ani.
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

        /**
         * The Base_ names begin at 3514, after the eight names starting with "Al" and "An".
         */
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

        /**
         * 3575 is the top of the first style run. The field declared next, dashed24, holds 4232,
         * so values must not be read as following declaration order.
         */
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3575;

        /**
         * dashed24 is 4232. By value it follows Widget_Support_CoordinatorLayout (4231), declared
         * much further down, and comes before dialog (4233).
         */
        @StyleRes
        public static final int dashed24=4232;

        /**
         * The mw names hold 4236 through 4255 in text order, from mwBG16 to mwWhite17.
         */
        @StyleRes
        public static final int mwBG16=4236;

        @StyleRes
        public static final int mwCG13=4237;

        @StyleRes
        public static final int mwCG14=4238;

        @StyleRes
        public static final int mwCG15=4239;

        @StyleRes
        public static final int mwCenterSG13=4240;

        @StyleRes
        public static final int mwCenterSG14=4241;

        @StyleRes
        public static final int mwSG12=4242;

        @StyleRes
        public static final int mwSG13=4243;

        @StyleRes
        public static final int mwSG14=4244;

        @StyleRes
        public static final int mwSG15=4245;

        @StyleRes
        public static final int mwSG16=4246;

        @StyleRes
        public static final int mwSG17=4247;

        @StyleRes
        public static final int mwSG18=4248;

        @StyleRes
        public static final int mwSG19=4249;

        @StyleRes
        public static final int mwSG20=4250;

        @StyleRes
        public static final int mwWhite10=4251;

        @StyleRes
        public static final int mwWhite14=4252;

        @StyleRes
        public static final int mwWhite15=4253;

        @StyleRes
        public static final int mwWhite16=4254;

        @StyleRes
        public static final int mwWhite17=4255;

        /**
         * wwBG14 is declared before the Widget names but holds 4259. By value it sits after wmSG15
         * (4258) and before wwCG12 (4260).
         */
        @StyleRes
        public static final int wwBG14=4259;

        /**
         * Widget_AppCompat_ActionBar holds 4047 and is declared ahead of the Theme names, yet by
         * value it comes right after Theme_MaterialComponents_NoActionBar_Bridge (4046).
         */
        @StyleRes
        public static final int Widget_AppCompat_ActionBar=4047;

        /**
         * Theme_MaterialComponents_Dialog_MinWidth at 4025 is the lowest value of the second style
         * run. The Theme names fill 4025 to 4046.
         */
        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_MinWidth=4025;

        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=4026;

        @StyleRes
        public static final int Theme_MaterialComponents_Light=4027;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_BarSize=4028;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog=4029;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Bridge=4030;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_DarkActionBar=4031;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=4032;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog=4033;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge=4034;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_Alert=4035;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=4036;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge=4037;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=4038;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=4039;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=4040;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=4041;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_LargeTouch=4042;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_NoActionBar=4043;

        @StyleRes
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=4044;

        @StyleRes
        public static final int Theme_MaterialComponents_NoActionBar=4045;

        @StyleRes
        public static final int Theme_MaterialComponents_NoActionBar_Bridge=4046;

        /**
         * Widget_AppCompat_ActionBar_Solid at 4048 starts the Widget block, which then climbs by
         * one to 4231. It is one above Widget_AppCompat_ActionBar, declared further up.
         */
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_Solid=4048;

        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabBar=4049;

        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabText=4050;

        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabView=4051;

        @StyleRes
        public static final int Widget_AppCompat_ActionButton=4052;

        @StyleRes
        public static final int Widget_AppCompat_ActionButton_CloseMode=4053;

        @StyleRes
        public static final int Widget_AppCompat_ActionButton_Overflow=4054;

        @StyleRes
        public static final int Widget_AppCompat_ActionMode=4055;

        @StyleRes
        public static final int Widget_AppCompat_ActivityChooserView=4056;

        @StyleRes
        public static final int Widget_AppCompat_AutoCompleteTextView=4057;

        @StyleRes
        public static final int Widget_AppCompat_Button=4058;

        @StyleRes
        public static final int Widget_AppCompat_ButtonBar=4059;

        @StyleRes
        public static final int Widget_AppCompat_ButtonBar_AlertDialog=4060;

        @StyleRes
        public static final int Widget_AppCompat_Button_Borderless=4061;

        @StyleRes
        public static final int Widget_AppCompat_Button_Borderless_Colored=4062;

        @StyleRes
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=4063;

        @StyleRes
        public static final int Widget_AppCompat_Button_Colored=4064;

        @StyleRes
        public static final int Widget_AppCompat_Button_Small=4065;

        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_CheckBox=4066;

        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_RadioButton=4067;

        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_Switch=4068;

        @StyleRes
        public static final int Widget_AppCompat_DrawerArrowToggle=4069;

        @StyleRes
        public static final int Widget_AppCompat_DropDownItem_Spinner=4070;

        @StyleRes
        public static final int Widget_AppCompat_EditText=4071;

        @StyleRes
        public static final int Widget_AppCompat_ImageButton=4072;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar=4073;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid=4074;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=4075;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar=4076;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=4077;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText=4078;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=4079;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView=4080;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=4081;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton=4082;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode=4083;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_Overflow=4084;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActionMode_Inverse=4085;

        @StyleRes
        public static final int Widget_AppCompat_Light_ActivityChooserView=4086;

        @StyleRes
        public static final int Widget_AppCompat_Light_AutoCompleteTextView=4087;

        @StyleRes
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner=4088;

        @StyleRes
        public static final int Widget_AppCompat_Light_ListPopupWindow=4089;

        @StyleRes
        public static final int Widget_AppCompat_Light_ListView_DropDown=4090;

        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu=4091;

        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow=4092;

        @StyleRes
        public static final int Widget_AppCompat_Light_SearchView=4093;

        @StyleRes
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=4094;

        @StyleRes
        public static final int Widget_AppCompat_ListMenuView=4095;

        @StyleRes
        public static final int Widget_AppCompat_ListPopupWindow=4096;

        @StyleRes
        public static final int Widget_AppCompat_ListView=4097;

        @StyleRes
        public static final int Widget_AppCompat_ListView_DropDown=4098;

        @StyleRes
        public static final int Widget_AppCompat_ListView_Menu=4099;

        @StyleRes
        public static final int Widget_AppCompat_NotificationActionContainer=4100;

        @StyleRes
        public static final int Widget_AppCompat_NotificationActionText=4101;

        @StyleRes
        public static final int Widget_AppCompat_PopupMenu=4102;

        @StyleRes
        public static final int Widget_AppCompat_PopupMenu_Overflow=4103;

        @StyleRes
        public static final int Widget_AppCompat_PopupWindow=4104;

        @StyleRes
        public static final int Widget_AppCompat_ProgressBar=4105;

        @StyleRes
        public static final int Widget_AppCompat_ProgressBar_Horizontal=4106;

        @StyleRes
        public static final int Widget_AppCompat_RatingBar=4107;

        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Indicator=4108;

        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Small=4109;

        @StyleRes
        public static final int Widget_AppCompat_SearchView=4110;

        @StyleRes
        public static final int Widget_AppCompat_SearchView_ActionBar=4111;

        @StyleRes
        public static final int Widget_AppCompat_SeekBar=4112;

        @StyleRes
        public static final int Widget_AppCompat_SeekBar_Discrete=4113;

        @StyleRes
        public static final int Widget_AppCompat_Spinner=4114;

        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown=4115;

        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=4116;

        @StyleRes
        public static final int Widget_AppCompat_Spinner_Underlined=4117;

        @StyleRes
        public static final int Widget_AppCompat_TextView=4118;

        @StyleRes
        public static final int Widget_AppCompat_TextView_SpinnerItem=4119;

        @StyleRes
        public static final int Widget_AppCompat_Toolbar=4120;

        @StyleRes
        public static final int Widget_AppCompat_Toolbar_Button_Navigation=4121;

        @StyleRes
        public static final int Widget_Compat_NotificationActionContainer=4122;

        @StyleRes
        public static final int Widget_Compat_NotificationActionText=4123;

        @StyleRes
        public static final int Widget_Design_AppBarLayout=4124;

        @StyleRes
        public static final int Widget_Design_BottomNavigationView=4125;

        @StyleRes
        public static final int Widget_Design_BottomSheet_Modal=4126;

        @StyleRes
        public static final int Widget_Design_CollapsingToolbar=4127;

        @StyleRes
        public static final int Widget_Design_FloatingActionButton=4128;

        @StyleRes
        public static final int Widget_Design_NavigationView=4129;

        @StyleRes
        public static final int Widget_Design_ScrimInsetsFrameLayout=4130;

        @StyleRes
        public static final int Widget_Design_Snackbar=4131;

        @StyleRes
        public static final int Widget_Design_TabLayout=4132;

        @StyleRes
        public static final int Widget_Design_TextInputEditText=4133;

        @StyleRes
        public static final int Widget_Design_TextInputLayout=4134;

        @StyleRes
        public static final int Widget_MaterialComponents_ActionBar_Primary=4135;

        @StyleRes
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=4136;

        @StyleRes
        public static final int Widget_MaterialComponents_ActionBar_Solid=4137;

        @StyleRes
        public static final int Widget_MaterialComponents_ActionBar_Surface=4138;

        @StyleRes
        public static final int Widget_MaterialComponents_AppBarLayout_Primary=4139;

        @StyleRes
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=4140;

        @StyleRes
        public static final int Widget_MaterialComponents_AppBarLayout_Surface=4141;

        @StyleRes
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=4142;

        @StyleRes
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=4143;

        @StyleRes
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=4144;

        @StyleRes
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=4145;

        @StyleRes
        public static final int Widget_MaterialComponents_Badge=4146;

        @StyleRes
        public static final int Widget_MaterialComponents_BottomAppBar=4147;

        @StyleRes
        public static final int Widget_MaterialComponents_BottomAppBar_Colored=4148;

        @StyleRes
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=4149;

        @StyleRes
        public static final int Widget_MaterialComponents_BottomNavigationView=4150;

        @StyleRes
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored=4151;

        @StyleRes
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=4152;

        @StyleRes
        public static final int Widget_MaterialComponents_BottomSheet=4153;

        @StyleRes
        public static final int Widget_MaterialComponents_BottomSheet_Modal=4154;

        @StyleRes
        public static final int Widget_MaterialComponents_Button=4155;

        @StyleRes
        public static final int Widget_MaterialComponents_Button_Icon=4156;

        @StyleRes
        public static final int Widget_MaterialComponents_Button_OutlinedButton=4157;

        @StyleRes
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=4158;

        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton=4159;

        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog=4160;

        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=4161;

        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=4162;

        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Icon=4163;

        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=4164;

        @StyleRes
        public static final int Widget_MaterialComponents_Button_UnelevatedButton=4165;

        @StyleRes
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=4166;

        @StyleRes
        public static final int Widget_MaterialComponents_CardView=4167;

        @StyleRes
        public static final int Widget_MaterialComponents_CheckedTextView=4168;

        @StyleRes
        public static final int Widget_MaterialComponents_ChipGroup=4169;

        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Action=4170;

        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Choice=4171;

        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Entry=4172;

        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Filter=4173;

        @StyleRes
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox=4174;

        @StyleRes
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton=4175;

        @StyleRes
        public static final int Widget_MaterialComponents_CompoundButton_Switch=4176;

        @StyleRes
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=4177;

        @StyleRes
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=4178;

        @StyleRes
        public static final int Widget_MaterialComponents_FloatingActionButton=4179;

        @StyleRes
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid=4180;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=4181;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar=4182;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Day=4183;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=4184;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=4185;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=4186;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=4187;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=4188;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=4189;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=4190;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=4191;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=4192;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=4193;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=4194;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=4195;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Item=4196;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Year=4197;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=4198;

        @StyleRes
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=4199;

        @StyleRes
        public static final int Widget_MaterialComponents_NavigationView=4200;

        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu=4201;

        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=4202;

        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=4203;

        @StyleRes
        public static final int Widget_MaterialComponents_PopupMenu_Overflow=4204;

        @StyleRes
        public static final int Widget_MaterialComponents_ShapeableImageView=4205;

        @StyleRes
        public static final int Widget_MaterialComponents_Slider=4206;

        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar=4207;

        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_FullWidth=4208;

        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_TextView=4209;

        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout=4210;

        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_Colored=4211;

        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=4212;

        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=4213;

        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=4214;

        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=4215;

        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=4216;

        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=4217;

        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=4218;

        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=4219;

        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=4220;

        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=4221;

        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=4222;

        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=4223;

        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=4224;

        @StyleRes
        public static final int Widget_MaterialComponents_TextView=4225;

        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar=4226;

        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_Primary=4227;

        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=4228;

        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar_Surface=4229;

        @StyleRes
        public static final int Widget_MaterialComponents_Tooltip=4230;

        /**
         * Widget_Support_CoordinatorLayout at 4231 ends the Widget block. The lowercase-initial
         * names take over at 4232, because uppercase sorts below lowercase.
         */
        @StyleRes
        public static final int Widget_Support_CoordinatorLayout=4231;

        /**
         * dialog (4233) and dialogNoDim (4234) sit after dashed24 (4232), then lineL18 (4235), and
         * then the mw names from 4236. This fills the values in text order.
         */
        @StyleRes
        public static final int dialog=4233;

        @StyleRes
        public static final int dialogNoDim=4234;

        @StyleRes
        public static final int lineL18=4235;

        /**
         * The wm names hold 4256 to 4258, between the mw names ending at 4255 and wwBG14 at 4259,
         * because 'm' sorts below 'w'.
         */
        @StyleRes
        public static final int wmCenterSG14=4256;

        @StyleRes
        public static final int wmSG14=4257;

        @StyleRes
        public static final int wmSG15=4258;

        /**
         * wwCG12 at 4260 continues right after wwBG14 (4259). The ww names run on without a break
         * to 4295.
         */
        @StyleRes
        public static final int wwCG12=4260;

        @StyleRes
        public static final int wwCG13=4261;

        @StyleRes
        public static final int wwCG14=4262;

        @StyleRes
        public static final int wwCG15=4263;

        @StyleRes
        public static final int wwCG16=4264;

        @StyleRes
        public static final int wwCenterCG12=4265;

        @StyleRes
        public static final int wwCenterSG14=4266;

        @StyleRes
        public static final int wwDT15=4267;

        @StyleRes
        public static final int wwDT22=4268;

        @StyleRes
        public static final int wwGS14=4269;

        @StyleRes
        public static final int wwGS20=4270;

        @StyleRes
        public static final int wwSBThree14=4271;

        @StyleRes
        public static final int wwSG10=4272;

        @StyleRes
        public static final int wwSG12=4273;

        @StyleRes
        public static final int wwSG13=4274;

        @StyleRes
        public static final int wwSG14=4275;

        @StyleRes
        public static final int wwSG15=4276;

        @StyleRes
        public static final int wwSG16=4277;

        @StyleRes
        public static final int wwSG17=4278;

        @StyleRes
        public static final int wwSG18=4279;

        @StyleRes
        public static final int wwSG19=4280;

        @StyleRes
        public static final int wwSG20=4281;

        @StyleRes
        public static final int wwSG22=4282;

        @StyleRes
        public static final int wwSG24=4283;

        @StyleRes
        public static final int wwSGGS15=4284;

        @StyleRes
        public static final int wwSGGS20=4285;

        @StyleRes
        public static final int wwTime13=4286;

        @StyleRes
        public static final int wwWhite11=4287;

        @StyleRes
        public static final int wwWhite12=4288;

        @StyleRes
        public static final int wwWhite13=4289;

        @StyleRes
        public static final int wwWhite14=4290;

        @StyleRes
        public static final int wwWhite15=4291;

        @StyleRes
        public static final int wwWhite16=4292;

        @StyleRes
        public static final int wwWhite18=4293;

        @StyleRes
        public static final int wwWhite20=4294;

        /**
         * wwWhite9 is 4295, after wwWhite20 (4294), because the character '9' sorts above '2'. It
         * is the highest style value, and styleable starts at 4296.
         */
        @StyleRes
        public static final int wwWhite9=4295;
    }

    /**
     * Styleable ids come in runs from 4296 to 4664, 4775 to 4890, 5291 to 5299 and 5302 to 5750.
     * Each run steps by one. The constants stay together by the group name before the attribute
     * part. This class holds only int constants; no int array is declared alongside them.
     */
    public static final class styleable {
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 4325;

        /**
         * ActionBar_background at 4296 is the lowest styleable value. The ActionBar_ group then
         * climbs by one through titleTextStyle at 4324.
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

        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 4326;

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

        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4333;

        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 4334;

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
         * The AppBarLayoutStates group (4363 to 4366) falls between the AppBarLayout group (4355
         * to 4362) and AppBarLayout_Layout (4367). The group names sort in that order because 'S'
         * is below '_'.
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
         * AppBarLayout_Layout_layout_scrollFlags (4367) and scrollInterpolator (4368) form their
         * own group after AppBarLayoutStates.
         */
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4367;

        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4368;

        @StyleableRes
        public static final int AppCompatImageView_android_src = 4369;

        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 4370;

        @StyleableRes
        public static final int AppCompatImageView_tint = 4371;

        @StyleableRes
        public static final int AppCompatImageView_tintMode = 4372;

        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 4373;

        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 4374;

        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 4375;

        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 4376;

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
         * The AppCompatTheme_ group runs from 4405 to 4529, 125 constants in attribute-name order.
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
         * Names with android_ are not moved to the front of the group.
         * AppCompatTheme_android_windowAnimationStyle (4440) falls right after alertDialogTheme
         * (4439) because "al" sorts before "an".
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

        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 4529;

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

        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 4537;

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

        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 4543;

        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 4544;

        @StyleableRes
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 4545;

        @StyleableRes
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 4546;

        @StyleableRes
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 4547;

        @StyleableRes
        public static final int BottomNavigationView_backgroundTint = 4548;

        @StyleableRes
        public static final int BottomNavigationView_elevation = 4549;

        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 4550;

        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4551;

        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 4552;

        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 4553;

        @StyleableRes
        public static final int BottomNavigationView_itemRippleColor = 4554;

        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 4555;

        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 4556;

        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 4557;

        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 4558;

        @StyleableRes
        public static final int BottomNavigationView_menu = 4559;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_android_elevation = 4560;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_backgroundTint = 4561;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 4562;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 4563;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4564;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 4565;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 4566;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4567;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 4568;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4569;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 4570;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 4571;

        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 4572;

        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 4573;

        @StyleableRes
        public static final int Capability_queryPatterns = 4574;

        @StyleableRes
        public static final int Capability_shortcutMatchRequired = 4575;

        @StyleableRes
        public static final int CardView_android_minHeight = 4576;

        @StyleableRes
        public static final int CardView_android_minWidth = 4577;

        @StyleableRes
        public static final int CardView_cardBackgroundColor = 4578;

        @StyleableRes
        public static final int CardView_cardCornerRadius = 4579;

        @StyleableRes
        public static final int CardView_cardElevation = 4580;

        @StyleableRes
        public static final int CardView_cardMaxElevation = 4581;

        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 4582;

        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 4583;

        @StyleableRes
        public static final int CardView_contentPadding = 4584;

        @StyleableRes
        public static final int CardView_contentPaddingBottom = 4585;

        @StyleableRes
        public static final int CardView_contentPaddingLeft = 4586;

        @StyleableRes
        public static final int CardView_contentPaddingRight = 4587;

        @StyleableRes
        public static final int CardView_contentPaddingTop = 4588;

        @StyleableRes
        public static final int Chip_android_checkable = 4589;

        @StyleableRes
        public static final int Chip_android_ellipsize = 4590;

        @StyleableRes
        public static final int Chip_android_maxWidth = 4591;

        @StyleableRes
        public static final int Chip_android_text = 4592;

        @StyleableRes
        public static final int Chip_android_textAppearance = 4593;

        @StyleableRes
        public static final int Chip_android_textColor = 4594;

        @StyleableRes
        public static final int Chip_checkedIcon = 4595;

        @StyleableRes
        public static final int Chip_checkedIconEnabled = 4596;

        @StyleableRes
        public static final int Chip_checkedIconTint = 4597;

        @StyleableRes
        public static final int Chip_checkedIconVisible = 4598;

        @StyleableRes
        public static final int Chip_chipBackgroundColor = 4599;

        @StyleableRes
        public static final int Chip_chipCornerRadius = 4600;

        @StyleableRes
        public static final int Chip_chipEndPadding = 4601;

        @StyleableRes
        public static final int Chip_chipIcon = 4602;

        @StyleableRes
        public static final int Chip_chipIconEnabled = 4603;

        @StyleableRes
        public static final int Chip_chipIconSize = 4604;

        @StyleableRes
        public static final int Chip_chipIconTint = 4605;

        @StyleableRes
        public static final int Chip_chipIconVisible = 4606;

        @StyleableRes
        public static final int Chip_chipMinHeight = 4607;

        @StyleableRes
        public static final int Chip_chipMinTouchTargetSize = 4608;

        @StyleableRes
        public static final int Chip_chipStartPadding = 4609;

        @StyleableRes
        public static final int Chip_chipStrokeColor = 4610;

        @StyleableRes
        public static final int Chip_chipStrokeWidth = 4611;

        @StyleableRes
        public static final int Chip_chipSurfaceColor = 4612;

        @StyleableRes
        public static final int Chip_closeIcon = 4613;

        @StyleableRes
        public static final int Chip_closeIconEnabled = 4614;

        @StyleableRes
        public static final int Chip_closeIconEndPadding = 4615;

        @StyleableRes
        public static final int Chip_closeIconSize = 4616;

        @StyleableRes
        public static final int Chip_closeIconStartPadding = 4617;

        @StyleableRes
        public static final int Chip_closeIconTint = 4618;

        @StyleableRes
        public static final int Chip_closeIconVisible = 4619;

        @StyleableRes
        public static final int Chip_ensureMinTouchTargetSize = 4620;

        @StyleableRes
        public static final int Chip_hideMotionSpec = 4621;

        @StyleableRes
        public static final int Chip_iconEndPadding = 4622;

        @StyleableRes
        public static final int Chip_iconStartPadding = 4623;

        @StyleableRes
        public static final int Chip_rippleColor = 4624;

        @StyleableRes
        public static final int Chip_shapeAppearance = 4625;

        @StyleableRes
        public static final int Chip_shapeAppearanceOverlay = 4626;

        @StyleableRes
        public static final int Chip_showMotionSpec = 4627;

        @StyleableRes
        public static final int Chip_textEndPadding = 4628;

        @StyleableRes
        public static final int Chip_textStartPadding = 4629;

        @StyleableRes
        public static final int ChipGroup_checkedChip = 4630;

        @StyleableRes
        public static final int ChipGroup_chipSpacing = 4631;

        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 4632;

        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 4633;

        @StyleableRes
        public static final int ChipGroup_selectionRequired = 4634;

        @StyleableRes
        public static final int ChipGroup_singleLine = 4635;

        @StyleableRes
        public static final int ChipGroup_singleSelection = 4636;

        /**
         * CircleImageView_border_color (4637) and border_width (4638) are a two-member group. It
         * falls between ChipGroup (ending at 4636) and CollapsingToolbarLayout (from 4639).
         */
        @StyleableRes
        public static final int CircleImageView_border_color = 4637;

        @StyleableRes
        public static final int CircleImageView_border_width = 4638;

        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4639;

        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4640;

        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 4641;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 4642;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 4643;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4644;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4645;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4646;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4647;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4648;

        @StyleableRes
        public static final int CollapsingToolbarLayout_maxLines = 4649;

        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4650;

        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4651;

        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 4652;

        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 4653;

        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 4654;

        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 4655;

        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4656;

        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4657;

        @StyleableRes
        public static final int ColorStateListItem_alpha = 4658;

        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 4659;

        @StyleableRes
        public static final int ColorStateListItem_android_color = 4660;

        @StyleableRes
        public static final int CompoundButton_android_button = 4661;

        @StyleableRes
        public static final int CompoundButton_buttonCompat = 4662;

        @StyleableRes
        public static final int CompoundButton_buttonTint = 4663;

        /**
         * CompoundButton_buttonTintMode at 4664 ends the first styleable run.
         */
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 4664;

        /**
         * ConstraintLayout_Layout_android_elevation holds 4775, not 4665. The second run starts
         * here and climbs by one to 4890.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_elevation = 4775;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 4776;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 4777;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 4778;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 4779;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 4780;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_padding = 4781;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingBottom = 4782;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingEnd = 4783;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingLeft = 4784;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingRight = 4785;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingStart = 4786;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingTop = 4787;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_visibility = 4788;

        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4789;

        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 4790;

        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierMargin = 4791;

        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 4792;

        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 4793;

        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4794;

        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 4795;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 4796;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 4797;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 4798;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 4799;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 4800;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 4801;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 4802;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 4803;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 4804;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 4805;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 4806;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 4807;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 4808;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 4809;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalBias = 4810;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalGap = 4811;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 4812;

        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_wrapMode = 4813;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layoutDescription = 4814;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4815;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4816;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4817;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4818;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4819;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4820;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4821;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 4822;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4823;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4824;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4825;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4826;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4827;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4828;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4829;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4830;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4831;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4832;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4833;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4834;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4835;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4836;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4837;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4838;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4839;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4840;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 4841;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4842;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4843;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4844;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4845;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTag = 4846;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 4847;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4848;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4849;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4850;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4851;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4852;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4853;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4854;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4855;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4856;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4857;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4858;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4859;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4860;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4861;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4862;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4863;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4864;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4865;

        /**
         * The ConstraintLayout_placeholder group (4866 and 4867) follows the
         * ConstraintLayout_Layout group because uppercase 'L' sorts below lowercase 'p'.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 4866;

        @StyleableRes
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 4867;

        @StyleableRes
        public static final int ConstraintSet_android_alpha = 4868;

        @StyleableRes
        public static final int ConstraintSet_android_elevation = 4869;

        @StyleableRes
        public static final int ConstraintSet_android_id = 4870;

        @StyleableRes
        public static final int ConstraintSet_android_layout_height = 4871;

        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom = 4872;

        @StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd = 4873;

        @StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft = 4874;

        @StyleableRes
        public static final int ConstraintSet_android_layout_marginRight = 4875;

        @StyleableRes
        public static final int ConstraintSet_android_layout_marginStart = 4876;

        @StyleableRes
        public static final int ConstraintSet_android_layout_marginTop = 4877;

        @StyleableRes
        public static final int ConstraintSet_android_layout_width = 4878;

        @StyleableRes
        public static final int ConstraintSet_android_maxHeight = 4879;

        @StyleableRes
        public static final int ConstraintSet_android_maxWidth = 4880;

        @StyleableRes
        public static final int ConstraintSet_android_minHeight = 4881;

        @StyleableRes
        public static final int ConstraintSet_android_minWidth = 4882;

        @StyleableRes
        public static final int ConstraintSet_android_orientation = 4883;

        @StyleableRes
        public static final int ConstraintSet_android_pivotX = 4884;

        @StyleableRes
        public static final int ConstraintSet_android_pivotY = 4885;

        @StyleableRes
        public static final int ConstraintSet_android_rotation = 4886;

        @StyleableRes
        public static final int ConstraintSet_android_rotationX = 4887;

        @StyleableRes
        public static final int ConstraintSet_android_rotationY = 4888;

        @StyleableRes
        public static final int ConstraintSet_android_scaleX = 4889;

        /**
         * ConstraintSet_android_scaleY at 4890 ends the second run.
         */
        @StyleableRes
        public static final int ConstraintSet_android_scaleY = 4890;

        /**
         * MaterialCalendar_android_windowFullscreen holds 5291. The third run holds only the nine
         * MaterialCalendar_ constants, 5291 to 5299.
         */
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
         * MaterialCalendarItem_android_insetRight holds 5302, not 5300, and opens the last run.
         * That run climbs by one through 5750 without a further jump.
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

        @StyleableRes
        public static final int RangeSlider_values = 5438;

        /**
         * The fourteen RatingStarView_rsv_ constants take 5439 to 5452, in text order of the part
         * after the rsv_ prefix.
         */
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

        /**
         * SearchBar_ holds 5469 to 5473 and sorts ahead of SearchView_ (5474 onward), because 'B'
         * is below 'V'.
         */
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

        @StyleableRes
        public static final int TabItem_android_icon = 5565;

        @StyleableRes
        public static final int TabItem_android_layout = 5566;

        @StyleableRes
        public static final int TabItem_android_text = 5567;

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
         * ViewStubCompat_android_layout at 5750 is the highest value in R2.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 5750;
    }
}
