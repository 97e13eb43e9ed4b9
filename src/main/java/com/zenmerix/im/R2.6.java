package com.zenmerix.im;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Holds only static final int fields grouped by resource kind. Each value is a compile-time
 * constant, so Java copies it into every class that reads it. A class compiled against an older
 * copy keeps the old number until it is rebuilt. Because they are constants, these fields can also
 * be used as annotation arguments and as switch case labels.
 */
public final class R2 {
  /**
   * The single plurals entry is 3320, one below the first string value of 3321, so the groups
   * leave no gap between them. Adding an entry here without renumbering the strings would give two
   * fields the same value.
   */
  public static final class plurals {
    @PluralsRes
    public static final int mtrl_badge_content_description=3320;
  }

  /**
   * There are 185 entries, numbered 3321 to 3505 with no gaps. They are assigned in ascending name
   * order by character code, so capitalised names come first: NULL is 3321, NotExist 3322, QQFail
   * 3323, SeeDetail 3324, WXFail 3325, and abc_action_bar_home_description follows at 3326.
   */
  public static final class string {
    @StringRes
    public static final int NULL=3321;

    /**
     * The order is by character code, not case-insensitive: the 'U' in NULL sorts before the 'o'
     * in NotExist, so NULL takes 3321 and NotExist 3322.
     */
    @StringRes
    public static final int NotExist=3322;

    @StringRes
    public static final int QQFail=3323;

    @StringRes
    public static final int SeeDetail=3324;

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
     * Values follow sorted position. all_photo (3367) comes directly after the last abc_ name
     * (3366), so a name that sorts between them would push every later number up by one. Compare
     * these fields by name, not by a stored number.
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

    @StringRes
    public static final int waiting=3505;
  }

  /**
   * There are 34 entries, numbered 4262 to 4295. They are again contiguous and sorted by character
   * code. The 756 numbers from 3506 to 4261, between the last string and the first style, are not
   * used in this file.
   */
  public static final class style {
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

    /**
     * wwSBThree14 (4271) sorts before wwSG10 (4272) because 'B' comes before 'G'. The digits in
     * these names play no part in the order until the letters before them are equal.
     */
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

    /**
     * wwSGGS15 (4284) follows wwSG24 (4283) because '2' has a lower character code than 'G'. This
     * means every wwSG name ending in a number sorts ahead of the wwSGGS names.
     */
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
     * wwWhite9 is 4295, the last value, placed after wwWhite20. Names are compared character by
     * character, so '9' is compared with '2' and loses to the two-digit names. Iterating these
     * fields by value therefore gives wwWhite11, 12, 13, 14, 15, 16, 18, 20 and then 9.
     */
    @StyleRes
    public static final int wwWhite9=4295;
  }
}
