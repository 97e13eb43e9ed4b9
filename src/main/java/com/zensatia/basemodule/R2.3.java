package com.zensatia.basemodule;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * R2 holds only nested classes of int constants and has no state or behavior. Every field is
 * static final with a literal initializer, so each one is a compile-time constant. That lets it
 * serve as an annotation argument or a switch case label. It also means the value is copied into
 * the bytecode of every class that reads it, so editing a number here changes nothing in already
 * compiled callers until they are rebuilt as well.
 */
public final class R2 {

    /**
     * The style values run without gaps from 2954 to 2998, one per name, in the same order as the
     * names. Keep each value unique, because two case labels with the same constant in one switch
     * will not compile, and any lookup keyed by value would collide.
     */
    public static final class style {
        @StyleRes public static final int AlertDialog_AppCompat = 2954;
        @StyleRes public static final int AlertDialog_AppCompat_Light = 2955;
        @StyleRes public static final int AndroidThemeColorAccentYellow = 2956;
        @StyleRes public static final int Animation_AppCompat_Dialog = 2957;
        @StyleRes public static final int Animation_AppCompat_DropDownUp = 2958;
        @StyleRes public static final int Animation_AppCompat_Tooltip = 2959;
        @StyleRes public static final int Animation_Design_BottomSheetDialog = 2960;
        @StyleRes public static final int Animation_MaterialComponents_BottomSheetDialog = 2961;
        /**
         * Base_AlertDialog_AppCompat (2962) and AlertDialog_AppCompat (2954) are separate
         * constants despite the shared suffix. The Base_ prefix is part of the name, and the two
         * are not interchangeable.
         */
        @StyleRes public static final int Base_AlertDialog_AppCompat = 2962;
        @StyleRes public static final int Base_AlertDialog_AppCompat_Light = 2963;
        @StyleRes public static final int Base_Animation_AppCompat_Dialog = 2964;
        @StyleRes public static final int Base_Animation_AppCompat_DropDownUp = 2965;
        @StyleRes public static final int Base_Animation_AppCompat_Tooltip = 2966;
        @StyleRes public static final int Base_CardView = 2967;
        @StyleRes public static final int Base_DialogWindowTitleBackground_AppCompat = 2968;
        @StyleRes public static final int Base_DialogWindowTitle_AppCompat = 2969;
        @StyleRes public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2970;
        @StyleRes public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2971;
        @StyleRes public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2972;
        @StyleRes public static final int Base_TextAppearance_AppCompat = 2973;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Body1 = 2974;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Body2 = 2975;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Button = 2976;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Caption = 2977;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Display1 = 2978;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Display2 = 2979;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Display3 = 2980;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Display4 = 2981;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Headline = 2982;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Inverse = 2983;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Large = 2984;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2985;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2986;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2987;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Medium = 2988;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2989;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Menu = 2990;
        @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult = 2991;
        @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2992;
        @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2993;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Small = 2994;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2995;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Subhead = 2996;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2997;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Title = 2998;
    }
    public static final class styleable {
        /**
         * Entries are sorted by name as text, not by value. The StateListDrawable group comes
         * first with 4925 to 4930, while State_android_id and State_constraints further down hold
         * the lower values 4923 and 4924. Find a constant by its name, not by its position. No
         * constant in this class holds 4931, so StateSet_defaultState at 4932 follows a skipped
         * value.
         */
        @StyleableRes public static final int StateListDrawable_android_constantSize = 4925;
        @StyleableRes public static final int StateListDrawable_android_dither = 4926;
        @StyleableRes public static final int StateListDrawable_android_enterFadeDuration = 4927;
        @StyleableRes public static final int StateListDrawable_android_exitFadeDuration = 4928;
        @StyleableRes public static final int StateListDrawable_android_variablePadding = 4929;
        @StyleableRes public static final int StateListDrawable_android_visible = 4930;
        @StyleableRes public static final int StateSet_defaultState = 4932;
        /**
         * The State group shares its leading word with StateListDrawable and StateSet, but each
         * group keeps its own values. For example, State_android_id is 4923, a different value
         * from Transition_android_id (5106) and ViewStubCompat_android_id (5131).
         */
        @StyleableRes public static final int State_android_id = 4923;
        @StyleableRes public static final int State_constraints = 4924;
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
        @StyleableRes public static final int SwitchMaterial_useMaterialThemeColors = 4947;
        @StyleableRes public static final int TabItem_android_icon = 4948;
        @StyleableRes public static final int TabItem_android_layout = 4949;
        @StyleableRes public static final int TabItem_android_text = 4950;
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
         * Names with and without the android_ part are distinct constants.
         * TextAppearance_android_fontFamily is 4976, while TextAppearance_fontFamily is 4988. Code
         * that reads one does not see the other, so pick the exact name rather than the nearest
         * match.
         */
        @StyleableRes public static final int TextAppearance_android_fontFamily = 4976;
        @StyleableRes public static final int TextAppearance_android_shadowColor = 4977;
        @StyleableRes public static final int TextAppearance_android_shadowDx = 4978;
        @StyleableRes public static final int TextAppearance_android_shadowDy = 4979;
        @StyleableRes public static final int TextAppearance_android_shadowRadius = 4980;
        @StyleableRes public static final int TextAppearance_android_textColor = 4981;
        /**
         * Identical tails under different prefixes also differ.
         * TextAppearance_android_textColorHint is 4982, and TextInputLayout_android_textColorHint
         * is 4995.
         */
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
        @StyleableRes public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 4992;
        @StyleableRes public static final int TextInputLayout_android_enabled = 4993;
        @StyleableRes public static final int TextInputLayout_android_hint = 4994;
        @StyleableRes public static final int TextInputLayout_android_textColorHint = 4995;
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
        @StyleableRes public static final int TextInputLayout_counterEnabled = 5007;
        @StyleableRes public static final int TextInputLayout_counterMaxLength = 5008;
        @StyleableRes public static final int TextInputLayout_counterOverflowTextAppearance = 5009;
        @StyleableRes public static final int TextInputLayout_counterOverflowTextColor = 5010;
        @StyleableRes public static final int TextInputLayout_counterTextAppearance = 5011;
        @StyleableRes public static final int TextInputLayout_counterTextColor = 5012;
        @StyleableRes public static final int TextInputLayout_endIconCheckable = 5013;
        @StyleableRes public static final int TextInputLayout_endIconContentDescription = 5014;
        @StyleableRes public static final int TextInputLayout_endIconDrawable = 5015;
        @StyleableRes public static final int TextInputLayout_endIconMode = 5016;
        @StyleableRes public static final int TextInputLayout_endIconTint = 5017;
        @StyleableRes public static final int TextInputLayout_endIconTintMode = 5018;
        @StyleableRes public static final int TextInputLayout_errorContentDescription = 5019;
        @StyleableRes public static final int TextInputLayout_errorEnabled = 5020;
        @StyleableRes public static final int TextInputLayout_errorIconDrawable = 5021;
        @StyleableRes public static final int TextInputLayout_errorIconTint = 5022;
        @StyleableRes public static final int TextInputLayout_errorIconTintMode = 5023;
        @StyleableRes public static final int TextInputLayout_errorTextAppearance = 5024;
        @StyleableRes public static final int TextInputLayout_errorTextColor = 5025;
        @StyleableRes public static final int TextInputLayout_helperText = 5026;
        @StyleableRes public static final int TextInputLayout_helperTextEnabled = 5027;
        @StyleableRes public static final int TextInputLayout_helperTextTextAppearance = 5028;
        @StyleableRes public static final int TextInputLayout_helperTextTextColor = 5029;
        @StyleableRes public static final int TextInputLayout_hintAnimationEnabled = 5030;
        @StyleableRes public static final int TextInputLayout_hintEnabled = 5031;
        @StyleableRes public static final int TextInputLayout_hintTextAppearance = 5032;
        @StyleableRes public static final int TextInputLayout_hintTextColor = 5033;
        /**
         * The passwordToggle constants (5034 to 5038) are separate from the endIcon constants
         * (5013 to 5018), even though their suffixes match one for one. Changing one set leaves
         * the other untouched.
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
        @StyleableRes public static final int TextInputLayout_suffixTextColor = 5054;
        @StyleableRes public static final int ThemeEnforcement_android_textAppearance = 5055;
        @StyleableRes public static final int ThemeEnforcement_enforceMaterialTheme = 5056;
        @StyleableRes public static final int ThemeEnforcement_enforceTextAppearance = 5057;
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
        @StyleableRes public static final int Toolbar_title = 5079;
        /**
         * Toolbar_titleMargin (5080) and Toolbar_titleMargins (5085) differ only by a trailing s
         * and hold different values. Toolbar_titleMarginBottom, End, Start and Top sit between
         * them because of text sorting.
         */
        @StyleableRes public static final int Toolbar_titleMargin = 5080;
        @StyleableRes public static final int Toolbar_titleMarginBottom = 5081;
        @StyleableRes public static final int Toolbar_titleMarginEnd = 5082;
        @StyleableRes public static final int Toolbar_titleMarginStart = 5083;
        @StyleableRes public static final int Toolbar_titleMarginTop = 5084;
        @StyleableRes public static final int Toolbar_titleMargins = 5085;
        @StyleableRes public static final int Toolbar_titleTextAppearance = 5086;
        @StyleableRes public static final int Toolbar_titleTextColor = 5087;
        @StyleableRes public static final int Tooltip_android_layout_margin = 5088;
        @StyleableRes public static final int Tooltip_android_minHeight = 5089;
        @StyleableRes public static final int Tooltip_android_minWidth = 5090;
        @StyleableRes public static final int Tooltip_android_padding = 5091;
        @StyleableRes public static final int Tooltip_android_text = 5092;
        @StyleableRes public static final int Tooltip_android_textAppearance = 5093;
        /**
         * Tooltip_backgroundTint (5094) and ViewBackgroundHelper_backgroundTint (5128) share a
         * suffix but not a value. Each prefix group stands on its own.
         */
        @StyleableRes public static final int Tooltip_backgroundTint = 5094;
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
        @StyleableRes public static final int Variant_constraints = 5117;
        @StyleableRes public static final int Variant_region_heightLessThan = 5118;
        @StyleableRes public static final int Variant_region_heightMoreThan = 5119;
        @StyleableRes public static final int Variant_region_widthLessThan = 5120;
        @StyleableRes public static final int Variant_region_widthMoreThan = 5121;
        @StyleableRes public static final int View_android_focusable = 5122;
        /**
         * View_android_theme (5123) and View_theme (5126) are two separate constants, so code
         * reading one does not pick up the other.
         */
        @StyleableRes public static final int View_android_theme = 5123;
        /**
         * View_paddingEnd and View_paddingStart carry no android_ part here. They are different
         * constants from TabLayout_tabPaddingEnd (4968) and TabLayout_tabPaddingStart (4969).
         */
        @StyleableRes public static final int View_paddingEnd = 5124;
        @StyleableRes public static final int View_paddingStart = 5125;
        @StyleableRes public static final int View_theme = 5126;
        @StyleableRes public static final int ViewBackgroundHelper_android_background = 5127;
        @StyleableRes public static final int ViewBackgroundHelper_backgroundTint = 5128;
        @StyleableRes public static final int ViewBackgroundHelper_backgroundTintMode = 5129;
        @StyleableRes public static final int ViewPager2_android_orientation = 5130;
        @StyleableRes public static final int ViewStubCompat_android_id = 5131;
        @StyleableRes public static final int ViewStubCompat_android_inflatedId = 5132;
        /**
         * This is the highest value in the class, 5133. A value added here would need to be one
         * that no other constant in styleable already holds, and since style ends at 2998 the two
         * classes stay disjoint as long as the new value is above that.
         */
        @StyleableRes public static final int ViewStubCompat_android_layout = 5133;
    }

}
