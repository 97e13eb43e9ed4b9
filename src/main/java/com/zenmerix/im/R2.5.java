package com.zenmerix.im;

import androidx.annotation.StyleRes;

/**
 * Holds only static final int constants, so every value is a compile-time constant. That lets
 * callers use them where Java requires constants, such as annotation arguments and switch case
 * labels. The compiler copies such values into each caller, so changing a number here has no
 * effect on already compiled callers until they are rebuilt.
 */
public final class R2 {

    public static final class style {
        /**
         * Declared first but numbered mid-range. 4232 sits between
         * Widget_Support_CoordinatorLayout=4231 and dialog=4233, because "dashed24" sorts after
         * every uppercase name and before "dialog".
         */
        @StyleRes
        public static final int dashed24=4232;
        @StyleRes
        public static final int mwBG16=4236;
        /**
         * mwCG13 to mwCG15 take 4237 to 4239 and precede mwCenterSG13=4240, since 'G' (65+6) sorts
         * before 'e' in ASCII. A case-insensitive sort would reverse that pair, so don't rely on
         * one when looking up or adding a value.
         */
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
        /**
         * mwSG12 to mwSG20 are the consecutive run 4242 to 4250, one per name, with the numeric
         * suffix order matching the value order.
         */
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
        /**
         * mwWhite10 to mwWhite17 take 4251 to 4255. The suffixes skip 11 to 13, yet the values
         * stay contiguous, so a suffix gives no way to compute a value.
         */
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
         * wwBG14=4259 follows wmSG15=4258 and precedes wwCG12=4260, matching its name order rather
         * than its place in this list.
         */
        @StyleRes
        public static final int wwBG14=4259;
        /**
         * Declared among the Theme_ entries, but 4047 is the lowest Widget_ value. It comes right
         * after Theme_MaterialComponents_NoActionBar_Bridge=4046 and right before
         * Widget_AppCompat_ActionBar_Solid=4048.
         */
        @StyleRes
        public static final int Widget_AppCompat_ActionBar=4047;
        /**
         * The Theme_ entries hold the lowest numbers, 4025 to 4046. 4025 is the smallest value in
         * the class.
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
        /**
         * Widget_Compat_ sorts after every Widget_AppCompat_ name, so these take 4122 and 4123,
         * after Widget_AppCompat_Toolbar_Button_Navigation=4121.
         */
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
        /**
         * This Light entry sits at 4180 inside the MaterialComponents run, between
         * FloatingActionButton=4179 and MaterialButtonToggleGroup=4181, because "Light" sorts
         * between "FloatingActionButton" and "MaterialButtonToggleGroup".
         */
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
         * 4231 is the last uppercase-named value. Everything above it belongs to a lowercase name.
         */
        @StyleRes
        public static final int Widget_Support_CoordinatorLayout=4231;
        /**
         * dialog=4233 and dialogNoDim=4234 are adjacent because one name is a prefix of the other,
         * and the shorter name sorts first.
         */
        @StyleRes
        public static final int dialog=4233;
        @StyleRes
        public static final int dialogNoDim=4234;
        /**
         * lineL18=4235 sits between dialogNoDim=4234 and mwBG16=4236.
         */
        @StyleRes
        public static final int lineL18=4235;
        /**
         * The wm names (4256 to 4258) come after every mw name and before the ww names, matching
         * their ASCII order.
         */
        @StyleRes
        public static final int wmCenterSG14=4256;
        @StyleRes
        public static final int wmSG14=4257;
        @StyleRes
        public static final int wmSG15=4258;
        /**
         * wwCG12 and wwCG13 hold the two highest values, 4260 and 4261, as the last names in ASCII
         * order.
         */
        @StyleRes
        public static final int wwCG12=4260;
        @StyleRes
        public static final int wwCG13=4261;
    }
}
