package com.zenmerix.amap;

import androidx.annotation.StyleRes;

/**
 * Every field below is a static final int with a constant initializer, so javac inlines each value
 * into any class that reads it. Changing a number here does nothing in callers until they are
 * recompiled too.
 */
public final class R2 {
    /**
     * The class holds only int constants, which makes them usable as annotation arguments and
     * switch case labels. A non-constant field would be rejected in both places at compile time.
     */
    public final static class style {
        /**
         * The androidx StyleRes annotation lets lint flag a call that passes one of these ints
         * where a different resource type is expected. Dropping it removes that check but changes
         * nothing at runtime.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=3031;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=3032;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=3033;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=3034;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=3035;

        /**
         * The three PopupMenu entries sit out of numeric order: they take 3041 to 3043, while the
         * Button and DropDownItem entries below take 3036 to 3040. Lookups go by name, so the
         * order of declarations has no effect. Keep each number tied to its name when reordering.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=3041;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=3042;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=3043;

        /**
         * Button resumes the sequence at 3036, after ActionMode_Title at 3035. Together with the
         * PopupMenu block above, this leaves 3031 to 3045 each used exactly once.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button=3036;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=3037;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=3038;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=3039;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=3040;

        /**
         * Switch takes 3044, right after PopupMenu_Small at 3043, so the out-of-order block leaves
         * no gap and no repeat.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch=3044;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=3045;

        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Badge=3046;

        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Button=3047;

        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Headline6=3048;

        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2=3049;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=3050;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=3051;

        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=3052;

        /**
         * The ThemeOverlay and Theme groups continue the count from 3053, one past Toolbar_Title
         * at 3052. Numbers rise by exactly one per declaration from here to the end of the class.
         */
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat=3053;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar=3054;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark=3055;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=3056;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog=3057;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=3058;

        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light=3059;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog=3060;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=3061;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=3062;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=3063;

        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=3064;

        @StyleRes
        public static final int Base_Theme_AppCompat=3065;

        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu=3066;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog=3067;

        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge=3068;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert=3069;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize=3070;

        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth=3071;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light=3072;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar=3073;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog=3074;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=3075;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert=3076;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=3077;

        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=3078;

        @StyleRes
        public static final int Base_Theme_MaterialComponents=3079;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Bridge=3080;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_CompactMenu=3081;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog=3082;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge=3083;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Alert=3084;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge=3085;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=3086;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=3087;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light=3088;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Bridge=3089;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=3090;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=3091;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog=3092;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=3093;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=3094;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=3095;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=3096;

        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=3097;

        /**
         * The version-tagged groups (V14, V21, V22, V23, V26, V28, V7) are separate names with
         * their own numbers. Two names that differ only in the version tag never share a value.
         */
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=3098;

        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=3099;

        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=3100;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents=3101;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Bridge=3102;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog=3103;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=3104;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light=3105;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=3106;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=3107;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=3108;

        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=3109;

        @StyleRes
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=3110;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat=3111;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Dialog=3112;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light=3113;

        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light_Dialog=3114;

        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents=3115;

        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Dialog=3116;

        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light=3117;

        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=3118;

        @StyleRes
        public static final int Base_V22_Theme_AppCompat=3119;

        @StyleRes
        public static final int Base_V22_Theme_AppCompat_Light=3120;

        @StyleRes
        public static final int Base_V23_Theme_AppCompat=3121;

        @StyleRes
        public static final int Base_V23_Theme_AppCompat_Light=3122;

        @StyleRes
        public static final int Base_V26_Theme_AppCompat=3123;

        @StyleRes
        public static final int Base_V26_Theme_AppCompat_Light=3124;

        @StyleRes
        public static final int Base_V26_Widget_AppCompat_Toolbar=3125;

        @StyleRes
        public static final int Base_V28_Theme_AppCompat=3126;

        @StyleRes
        public static final int Base_V28_Theme_AppCompat_Light=3127;

        @StyleRes
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=3128;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat=3129;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Dialog=3130;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light=3131;

        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light_Dialog=3132;

        @StyleRes
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=3133;

        @StyleRes
        public static final int Base_V7_Widget_AppCompat_EditText=3134;

        @StyleRes
        public static final int Base_V7_Widget_AppCompat_Toolbar=3135;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar=3136;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_Solid=3137;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabBar=3138;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabText=3139;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabView=3140;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton=3141;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode=3142;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_Overflow=3143;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActionMode=3144;

        @StyleRes
        public static final int Base_Widget_AppCompat_ActivityChooserView=3145;

        @StyleRes
        public static final int Base_Widget_AppCompat_AutoCompleteTextView=3146;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button=3147;

        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar=3148;

        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=3149;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless=3150;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored=3151;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=3152;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Colored=3153;

        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Small=3154;

        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=3155;

        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=3156;

        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_Switch=3157;

        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle=3158;

        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=3159;

        @StyleRes
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner=3160;

        @StyleRes
        public static final int Base_Widget_AppCompat_EditText=3161;

        @StyleRes
        public static final int Base_Widget_AppCompat_ImageButton=3162;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar=3163;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=3164;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=3165;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=3166;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=3167;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=3168;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu=3169;

        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=3170;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListMenuView=3171;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListPopupWindow=3172;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListView=3173;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_DropDown=3174;

        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_Menu=3175;

        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu=3176;

        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow=3177;

        @StyleRes
        public static final int Base_Widget_AppCompat_PopupWindow=3178;

        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar=3179;

        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=3180;

        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar=3181;

        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Indicator=3182;

        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Small=3183;

        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView=3184;

        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView_ActionBar=3185;

        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar=3186;

        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar_Discrete=3187;

        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner=3188;

        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner_Underlined=3189;

        @StyleRes
        public static final int Base_Widget_AppCompat_TextView=3190;

        @StyleRes
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem=3191;

        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar=3192;

        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=3193;

        @StyleRes
        public static final int Base_Widget_Design_TabLayout=3194;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=3195;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_CheckedTextView=3196;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_Chip=3197;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu=3198;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=3199;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=3200;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=3201;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_Slider=3202;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputEditText=3203;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputLayout=3204;

        @StyleRes
        public static final int Base_Widget_MaterialComponents_TextView=3205;

        /**
         * Entries that do not start with Base_ follow on at 3206 with no gap. The numbering does
         * not restart per name prefix.
         */
        @StyleRes
        public static final int CardView=3206;

        @StyleRes
        public static final int CardView_Dark=3207;

        @StyleRes
        public static final int CardView_Light=3208;

        /**
         * The EasyPermissions names are used as given and carry nothing beyond their numbers in
         * this class.
         */
        @StyleRes
        public static final int EasyPermissions=3209;

        @StyleRes
        public static final int EasyPermissions_Transparent=3210;

        @StyleRes
        public static final int EmptyTheme=3211;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents=3212;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text=3213;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=3214;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=3215;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=3216;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=3217;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=3218;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=3219;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text=3220;

        @StyleRes
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=3221;

        @StyleRes
        public static final int Platform_AppCompat=3222;

        @StyleRes
        public static final int Platform_AppCompat_Light=3223;

        @StyleRes
        public static final int Platform_MaterialComponents=3224;

        @StyleRes
        public static final int Platform_MaterialComponents_Dialog=3225;

        @StyleRes
        public static final int Platform_MaterialComponents_Light=3226;

        @StyleRes
        public static final int Platform_MaterialComponents_Light_Dialog=3227;

        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat=3228;

        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Dark=3229;

        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Light=3230;

        @StyleRes
        public static final int Platform_V21_AppCompat=3231;

        @StyleRes
        public static final int Platform_V21_AppCompat_Light=3232;

        @StyleRes
        public static final int Platform_V25_AppCompat=3233;

        @StyleRes
        public static final int Platform_V25_AppCompat_Light=3234;

        @StyleRes
        public static final int Platform_Widget_AppCompat_Spinner=3235;

        /**
         * PopupAnimation is a name of its own at 3236, between the Platform_ and RtlOverlay_
         * groups. Its number follows the same one-step rule as every other entry.
         */
        @StyleRes
        public static final int PopupAnimation=3236;

        @StyleRes
        public static final int RtlOverlay_DialogWindowTitle_AppCompat=3237;

        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=3238;

        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=3239;

        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=3240;

        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=3241;

        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=3242;

        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=3243;

        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=3244;

        /**
         * This is the highest value, 3245. The lowest is 3031, so the range covers 3245 - 3031 + 1
         * = 215 numbers, which matches the 215 fields declared. A new field needs an unused
         * number; reusing one would make two names compare equal in any switch or map keyed on
         * these ints.
         */
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=3245;
    }
}
