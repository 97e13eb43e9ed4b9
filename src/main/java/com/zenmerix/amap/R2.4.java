package com.zenmerix.amap;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Resource ID constants: styleable attribute indices and style resource IDs.
 */
public final class R2 {

    /**
     * Style resource IDs, referenced as R2.style.NAME. Each field is a static final int set to a
     * literal, so it is a compile-time constant. That lets it appear in annotation arguments and
     * switch case labels, where a non-final resource field would be rejected.
     */
    public static final class style {
        @StyleRes
        public static final int AlertDialog_AppCompat = 2982;
        /**
         * The values run in steps of one in declaration order, from 2982 for the first entry to
         * 3030 for the last, which makes 49 style constants. Code that compares these numbers
         * should rely only on equality, not on order or spacing.
         */
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 2983;
        @StyleRes
        public static final int AndroidThemeColorAccentYellow = 2984;
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 2985;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 2986;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 2987;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 2988;
        @StyleRes
        public static final int Animation_MaterialComponents_BottomSheetDialog = 2989;
        /**
         * The Base_ entries are separate constants from the entries without the prefix, even where
         * the rest of the name matches. For example, Base_AlertDialog_AppCompat is 2990 and
         * AlertDialog_AppCompat is 2982, so one cannot stand in for the other.
         */
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 2990;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 2991;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 2992;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 2993;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 2994;
        @StyleRes
        public static final int Base_CardView = 2995;
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2996;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 2997;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2998;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2999;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3000;
        /**
         * Javac inlines compile-time constants into every class that reads them. After a value
         * here changes, dependent classes must be recompiled, or they keep the old number.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 3001;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 3002;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 3003;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 3004;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 3005;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 3006;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 3007;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 3008;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 3009;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 3010;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 3011;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 3012;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3013;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3014;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3015;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 3016;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3017;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 3018;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 3019;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3020;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3021;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 3022;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3023;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 3024;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3025;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 3026;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3027;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 3028;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3029;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3030;
    }

    public static final class styleable {
        /**
         * All shown values in this class are distinct. A switch over several of them compiles only
         * while that stays true, because javac rejects duplicate case labels. Give a new entry a
         * value that no other constant here already uses.
         */
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 4957;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 4958;
        @StyleableRes
        public static final int StateSet_defaultState = 4960;
        /**
         * Declaration order does not follow numeric order. State_android_id is 4951 and
         * State_constraints is 4952, yet both appear after StateSet_defaultState, which is 4960.
         * Code that lists fields by reflection must not assume ascending values.
         */
        @StyleableRes
        public static final int State_android_id = 4951;
        @StyleableRes
        public static final int State_constraints = 4952;
        /**
         * From SwitchCompat_android_textOff at 4961 down to the end of the class, the values rise
         * by one per entry, ending at 5161.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 4961;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 4962;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 4963;
        @StyleableRes
        public static final int SwitchCompat_showText = 4964;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 4965;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 4966;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 4967;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 4968;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 4969;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 4970;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 4971;
        @StyleableRes
        public static final int SwitchCompat_track = 4972;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 4973;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 4974;
        @StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 4975;
        @StyleableRes
        public static final int TabItem_android_icon = 4976;
        @StyleableRes
        public static final int TabItem_android_layout = 4977;
        @StyleableRes
        public static final int TabItem_android_text = 4978;
        @StyleableRes
        public static final int TabLayout_tabBackground = 4979;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 4980;
        @StyleableRes
        public static final int TabLayout_tabGravity = 4981;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 4982;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 4983;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 4984;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 4985;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 4986;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 4987;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 4988;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 4989;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 4990;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 4991;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 4992;
        @StyleableRes
        public static final int TabLayout_tabMode = 4993;
        @StyleableRes
        public static final int TabLayout_tabPadding = 4994;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 4995;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 4996;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 4997;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 4998;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 4999;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 5000;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 5001;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 5002;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 5003;
        /**
         * TextAppearance_android_fontFamily (5004) and TextAppearance_fontFamily (5016) are
         * different constants for different attributes. Handling one does not cover the other, so
         * code reading both attributes needs both values.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 5004;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 5005;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 5006;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 5007;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 5008;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 5009;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 5010;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 5011;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 5012;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 5013;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 5014;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 5015;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 5016;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 5017;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 5018;
        @StyleableRes
        public static final int TextAppearance_textLocale = 5019;
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5020;
        @StyleableRes
        public static final int TextInputLayout_android_enabled = 5021;
        @StyleableRes
        public static final int TextInputLayout_android_hint = 5022;
        /**
         * TextInputLayout_android_textColorHint (5023) and TextInputLayout_hintTextColor (5061)
         * are separate entries with separate values. Treat them as two keys, not aliases.
         */
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 5023;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 5024;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 5025;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 5026;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5027;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 5028;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 5029;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 5030;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 5031;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeErrorColor = 5032;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 5033;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidthFocused = 5034;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 5035;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 5036;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 5037;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextColor = 5038;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 5039;
        @StyleableRes
        public static final int TextInputLayout_counterTextColor = 5040;
        @StyleableRes
        public static final int TextInputLayout_endIconCheckable = 5041;
        @StyleableRes
        public static final int TextInputLayout_endIconContentDescription = 5042;
        @StyleableRes
        public static final int TextInputLayout_endIconDrawable = 5043;
        @StyleableRes
        public static final int TextInputLayout_endIconMode = 5044;
        @StyleableRes
        public static final int TextInputLayout_endIconTint = 5045;
        @StyleableRes
        public static final int TextInputLayout_endIconTintMode = 5046;
        @StyleableRes
        public static final int TextInputLayout_errorContentDescription = 5047;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 5048;
        @StyleableRes
        public static final int TextInputLayout_errorIconDrawable = 5049;
        @StyleableRes
        public static final int TextInputLayout_errorIconTint = 5050;
        @StyleableRes
        public static final int TextInputLayout_errorIconTintMode = 5051;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 5052;
        @StyleableRes
        public static final int TextInputLayout_errorTextColor = 5053;
        @StyleableRes
        public static final int TextInputLayout_helperText = 5054;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 5055;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 5056;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextColor = 5057;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 5058;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 5059;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 5060;
        @StyleableRes
        public static final int TextInputLayout_hintTextColor = 5061;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 5062;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 5063;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 5064;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 5065;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 5066;
        @StyleableRes
        public static final int TextInputLayout_placeholderText = 5067;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextAppearance = 5068;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextColor = 5069;
        @StyleableRes
        public static final int TextInputLayout_prefixText = 5070;
        @StyleableRes
        public static final int TextInputLayout_prefixTextAppearance = 5071;
        @StyleableRes
        public static final int TextInputLayout_prefixTextColor = 5072;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearance = 5073;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearanceOverlay = 5074;
        @StyleableRes
        public static final int TextInputLayout_startIconCheckable = 5075;
        @StyleableRes
        public static final int TextInputLayout_startIconContentDescription = 5076;
        @StyleableRes
        public static final int TextInputLayout_startIconDrawable = 5077;
        @StyleableRes
        public static final int TextInputLayout_startIconTint = 5078;
        @StyleableRes
        public static final int TextInputLayout_startIconTintMode = 5079;
        @StyleableRes
        public static final int TextInputLayout_suffixText = 5080;
        @StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 5081;
        @StyleableRes
        public static final int TextInputLayout_suffixTextColor = 5082;
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 5083;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 5084;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 5085;
        @StyleableRes
        public static final int Toolbar_android_gravity = 5086;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 5087;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 5088;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 5089;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 5090;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 5091;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 5092;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 5093;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 5094;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 5095;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 5096;
        @StyleableRes
        public static final int Toolbar_logo = 5097;
        @StyleableRes
        public static final int Toolbar_logoDescription = 5098;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 5099;
        @StyleableRes
        public static final int Toolbar_menu = 5100;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 5101;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 5102;
        @StyleableRes
        public static final int Toolbar_popupTheme = 5103;
        @StyleableRes
        public static final int Toolbar_subtitle = 5104;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 5105;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 5106;
        @StyleableRes
        public static final int Toolbar_title = 5107;
        @StyleableRes
        public static final int Toolbar_titleMargin = 5108;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 5109;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 5110;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 5111;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 5112;
        @StyleableRes
        public static final int Toolbar_titleMargins = 5113;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 5114;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 5115;
        @StyleableRes
        public static final int Tooltip_android_layout_margin = 5116;
        @StyleableRes
        public static final int Tooltip_android_minHeight = 5117;
        @StyleableRes
        public static final int Tooltip_android_minWidth = 5118;
        @StyleableRes
        public static final int Tooltip_android_padding = 5119;
        @StyleableRes
        public static final int Tooltip_android_text = 5120;
        @StyleableRes
        public static final int Tooltip_android_textAppearance = 5121;
        @StyleableRes
        public static final int Tooltip_backgroundTint = 5122;
        @StyleableRes
        public static final int Transform_android_elevation = 5123;
        @StyleableRes
        public static final int Transform_android_rotation = 5124;
        @StyleableRes
        public static final int Transform_android_rotationX = 5125;
        @StyleableRes
        public static final int Transform_android_rotationY = 5126;
        @StyleableRes
        public static final int Transform_android_scaleX = 5127;
        @StyleableRes
        public static final int Transform_android_scaleY = 5128;
        @StyleableRes
        public static final int Transform_android_transformPivotX = 5129;
        @StyleableRes
        public static final int Transform_android_transformPivotY = 5130;
        @StyleableRes
        public static final int Transform_android_translationX = 5131;
        @StyleableRes
        public static final int Transform_android_translationY = 5132;
        @StyleableRes
        public static final int Transform_android_translationZ = 5133;
        /**
         * Transition_android_id (5134), State_android_id (4951) and ViewStubCompat_android_id
         * (5159) all end in android_id but are distinct values. Each belongs to the owner named
         * before the first underscore, so one owner's constant cannot replace another's.
         */
        @StyleableRes
        public static final int Transition_android_id = 5134;
        @StyleableRes
        public static final int Transition_autoTransition = 5135;
        @StyleableRes
        public static final int Transition_constraintSetEnd = 5136;
        @StyleableRes
        public static final int Transition_constraintSetStart = 5137;
        @StyleableRes
        public static final int Transition_duration = 5138;
        @StyleableRes
        public static final int Transition_layoutDuringTransition = 5139;
        @StyleableRes
        public static final int Transition_motionInterpolator = 5140;
        @StyleableRes
        public static final int Transition_pathMotionArc = 5141;
        @StyleableRes
        public static final int Transition_staggered = 5142;
        @StyleableRes
        public static final int Transition_transitionDisable = 5143;
        @StyleableRes
        public static final int Transition_transitionFlags = 5144;
        @StyleableRes
        public static final int Variant_constraints = 5145;
        @StyleableRes
        public static final int Variant_region_heightLessThan = 5146;
        @StyleableRes
        public static final int Variant_region_heightMoreThan = 5147;
        @StyleableRes
        public static final int Variant_region_widthLessThan = 5148;
        @StyleableRes
        public static final int Variant_region_widthMoreThan = 5149;
        /**
         * The View_ entries run from 5150 to 5154. View_android_theme (5151) and View_theme (5154)
         * are distinct constants, as are View_paddingStart and View_paddingEnd. A lookup keyed on
         * one value does not match the other.
         */
        @StyleableRes
        public static final int View_android_focusable = 5150;
        @StyleableRes
        public static final int View_android_theme = 5151;
        @StyleableRes
        public static final int View_paddingEnd = 5152;
        @StyleableRes
        public static final int View_paddingStart = 5153;
        @StyleableRes
        public static final int View_theme = 5154;
        /**
         * ViewBackgroundHelper_ entries follow the View_ entries both in the file and in value,
         * from 5155 to 5157. They use a separate owner prefix from View_ despite the shared start
         * of the name.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 5155;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 5156;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 5157;
        @StyleableRes
        public static final int ViewPager2_android_orientation = 5158;
        /**
         * ViewStubCompat_android_id (5159) and ViewStubCompat_android_inflatedId (5160) are
         * adjacent values for two different attributes. Swapping them would still compile, so only
         * the names keep them apart.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 5159;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 5160;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 5161;
    }
}
