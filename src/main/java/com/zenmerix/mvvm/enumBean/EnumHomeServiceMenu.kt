package com.zenmerix.mvvm.enumBean

/**
 * The buttons of the home page's service settings row, named by the server through buttonKey.
 * privilegeKey is the module AccountUtil checks before the setting opens.
 */
enum class EnumHomeServiceMenu(val privilegeKey: String) {
    SettingPictureConsult("Home_ConsultBasicInfo"),
    SettingPhoneConsult("Home_ConsultBasicInfo"),
    SettingVideoConsult("Home_VIDEO"),
    SettingFreeConsult("Home_VolunteerVisit"),
    SettingQuestion("Home_ConsultBasicInfo"),
    SettingQuickConsult("Home_ConsultBasicInfo"),
    SettingMedicalAlliance("Home_AllianceConfig"),
    SettingViewMore("")
}
