package com.zensatia.basemodule;

/**
 * Every field in this class is a static final int with a literal value, which makes it a
 * compile-time constant. Java accepts such constants as annotation arguments and as switch case
 * labels, where a plain field read would not compile. Each class that reads one of these constants
 * gets the number copied into its own code. A class compiled against an earlier value keeps that
 * value until it is recompiled, so changing a number here only takes effect in classes built after
 * the change.
 */
public final class R2 {

    /**
     * All fields in this nested class carry AttrRes. Android lint uses it to flag an arbitrary
     * int, or an id of another resource kind, passed where an attribute id is expected. Callers
     * therefore get the checks only when they pass these fields directly, not numbers copied from
     * them.
     */
    public static final class attr {

        /**
         * The values rise by exactly one per field, starting here at 433. No two fields share a
         * value, so each number identifies a single name within this class. As a worked example,
         * itemBackground is the fourth field, and 433 + 3 gives its value of 436.
         */
        @androidx.annotation.AttrRes
        public static final int insetForeground = 433;

        /**
         * Fields are ordered by the character codes of their names, and the numbers follow that
         * order. An entry inserted between existing names keeps the one-step pattern only if every
         * later value moves up by one.
         */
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

        /**
         * Uppercase letters sort before the underscore, so all the layoutX names come before the
         * layout_ names. The sequence runs layout 466, layoutDescription 467,
         * layoutDuringTransition 468 and layoutManager 469, then layout_anchor at 470.
         */
        @androidx.annotation.AttrRes
        public static final int layout = 466;

        @androidx.annotation.AttrRes
        public static final int layoutDescription = 467;

        @androidx.annotation.AttrRes
        public static final int layoutDuringTransition = 468;

        @androidx.annotation.AttrRes
        public static final int layoutManager = 469;

        /**
         * The layout_ names form one contiguous run from 470 to 528, which is 59 values. Within
         * the run the same character-code order applies, so layout_constraintBaseline_creator
         * (477) precedes layout_constraintBottom_creator (479).
         */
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

        /**
         * The names ending in _creator and the ones ending in _toXOf interleave by the letters
         * after layout_constraint, not by suffix. Baseline, Bottom, Circle, DimensionRatio, End
         * and so on each keep their members adjacent.
         */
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

        /**
         * layout_editor_absoluteX and layout_editor_absoluteY differ only in their last character,
         * so they sit next to each other at 518 and 519.
         */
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

        /**
         * The six mock_ names occupy 587 through 592 as one block. mock_diagonalsColor comes first
         * because lowercase d precedes lowercase l, and mock_showDiagonals and mock_showLabel
         * close the block.
         */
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

        /**
         * motion_postLayoutCollision follows motionTarget because the underscore sorts after every
         * uppercase letter. The names with an underscore after "motion" therefore come after all
         * the camel-case motion names.
         */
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

        /**
         * path_percent sorts after pathMotionArc for the same underscore rule.
         * perpendicularPath_percent lands at 640, after the percentX and percentY entries.
         */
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

        /**
         * placeholder_emptyVisibility follows placeholderTextColor, again because the underscore
         * sorts after uppercase T. That puts it at 645.
         */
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

        /**
         * The four region_ names occupy 666 through 669. heightLessThan precedes heightMoreThan,
         * and both precede the width pair.
         */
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

        /**
         * sb_float_height sits at 675 between saturation and scrimAnimationDuration. Only the
         * first two characters, sa, sb and sc, decide its place.
         */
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

        /**
         * The six state_ names form one block from 721 to 726. Together with the other underscore
         * names they show that the sort is by raw character, not by word boundaries.
         */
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

        /**
         * statusBarBackground (727) follows state_lifted (726) because the fifth character is u in
         * one and e in the other. The underscore only matters when the earlier characters are
         * equal.
         */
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

        /**
         * This is the last and highest value at 763, which gives 763 − 433 + 1 = 331 fields in
         * this nested class. A field appended after it in name order would take 764 to keep the
         * one-step pattern.
         */
        @androidx.annotation.AttrRes
        public static final int tabPaddingEnd = 763;

    }

}
