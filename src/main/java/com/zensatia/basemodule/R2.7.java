package com.zensatia.basemodule;

/**
 * Every member of this class is a static final int set from a literal, so each one is a
 * compile-time constant. Java copies such constants into any class that reads them when that class
 * is compiled. If a value here changes, every user must be recompiled, or it keeps the old number.
 * Being constants, they can also serve as switch case labels and annotation element values.
 */
public final class R2 {

    public static final class attr {

        /**
         * The annotation marks the int as a reference to an attribute resource, so Android lint
         * can flag it when passed where another resource type is expected. It has no effect on the
         * stored number. 94 is the lowest value in this class, so zero never matches any field
         * here.
         */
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
        /**
         * barLength (106) sorts before barrierAllowsGoneWidgets (107) because uppercase 'L' has a
         * lower character code than lowercase 'r'. A case-insensitive sort would swap them and
         * their numbers.
         */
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
        /**
         * borderWidth (121) comes before borderlessButtonStyle (122) for the same reason: 'W'
         * sorts ahead of 'l'.
         */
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
        /**
         * This short name is reached as R2.attr.color. Under a static import of attr's members, a
         * local variable or parameter named color hides this field in that scope.
         */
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
        /**
         * constraint_referenced_ids (230) sits after constraintSetStart (229), because '_' sorts
         * after uppercase 'S'. It also sits before constraints (232), because '_' sorts before
         * lowercase 's'.
         */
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
        /**
         * dropDownListViewStyle (311) precedes dropdownListPreferredItemHeight (312) only because
         * uppercase 'D' sorts before lowercase 'd'. The two names differ in case alone at that
         * position.
         */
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
        /**
         * font (385) comes before fontFamily (386), since a name that is a prefix of another sorts
         * first. All the fontProvider entries (387 to 393) then fall between fontFamily and
         * fontStyle, because 'F' < 'P' < 'S'.
         */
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
        /**
         * foregroundInsidePadding (397) follows fontWeight (396), because the names first differ
         * at the third letter, and 'n' sorts before 'r'.
         */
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
        /**
         * This is the highest value in the class. A new field placed after it in name order would
         * take 433. One placed earlier would push this field to 433 and change its inlined value
         * in every caller compiled against 432.
         */
        @androidx.annotation.AttrRes
        public static final int initialActivityCount = 432;

    }

}
