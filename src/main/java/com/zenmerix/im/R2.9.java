package com.zenmerix.im;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;

/**
 * Holds resource numbers as compile-time int constants, grouped into nested classes named after
 * the resource type, in the same layout as Android's R class. Every field is static final and set
 * from a literal, so each is a constant expression under Java rules. That lets a field appear in
 * annotation arguments and switch case labels. It also means the value is copied into every class
 * that uses it when that class is compiled. Changing a number here without recompiling the users
 * leaves them holding the old value.
 */
public final class R2 {
    /**
     * Attribute constants. Values run from 37 to 378 with no gaps and no repeats, and climb in the
     * same order as the field names. Two names mapped to the same number could not both be case
     * labels in one switch, so a new entry needs a number not yet used in this class or in bool.
     */
    public static final class attr {
        /**
         * AttrRes is an androidx annotation checked by lint. It only marks this int as an
         * attribute reference, so passing it where a bool, string or other resource type is
         * expected gets flagged. It has no effect at run time and does not check the number.
         */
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
         * A field named alpha does not clash with any method or with the bool class. Fields and
         * nested types have separate namespaces in Java, so only a second field named alpha in
         * attr would fail to compile.
         */
        @AttrRes
        public static final int alpha = 77;
        @AttrRes
        public static final int alphabeticModifiers = 78;
        @AttrRes
        public static final int altSrc = 79;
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
        /**
         * background and backgroundColor are unrelated constants with their own numbers. A shared
         * prefix means nothing here, and only exact name matches count.
         */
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
        /**
         * borderWidth, border_color and border_width are three separate constants. Java names are
         * case-sensitive and treat the underscore as a character, so borderWidth (124) and
         * border_width (126) do not conflict. Renaming one to match the other would be a
         * duplicate-field compile error.
         */
        @AttrRes
        public static final int borderWidth = 124;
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
        /**
         * Underscored names such as constraint_referenced_ids stay exactly as written. Code that
         * refers to them has to use the same spelling, because Java does no case or underscore
         * folding.
         */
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
         * Last attribute entry, at 378. The next number used in this file is 914 in bool. That
         * leaves 379 through 913 free here, so the two classes cannot collide unless attr grows
         * past 913.
         */
        @AttrRes
        public static final int flow_firstVerticalStyle = 378;
    }

    /**
     * Boolean resource constants, numbered 914 to 919 in a row. They share a number space with
     * attr, and no value here matches any attr value. Keep it that way so a single int cannot be
     * mistaken for both kinds of resource.
     */
    public static final class bool {
        /**
         * BoolRes tells lint that these ints refer to boolean resources. Using one where an
         * attribute reference is expected, or the other way round, then produces a warning. The
         * compiler itself still accepts any int.
         */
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
         * Last bool entry, and the highest number in the file at 919. A new bool constant would
         * take 920 to keep the sequence unbroken and unique.
         */
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 919;
    }
}
