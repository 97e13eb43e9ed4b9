package com.zenmerix.mvvm.enumBean

/**
 * The buttons of the home page's function grid. The server names a button by the constant's
 * name (buttonKey); HomeViewMore opens the rest of the grid.
 */
enum class EnumHomeFunctionMenu {
    HomeInvitePatient,
    HomeContacts,
    HomePrescTemplate,
    HomeFurtherPatients,
    HomeNotice,
    HomeCompose,
    HomeSchedule,
    HomeServiceSetting,
    HomeVideoConsult,
    HomeMeetRecord,
    HomeInquiry,
    HomeExtTreatment,
    HomeSecretPresc,
    HomeConsultationCoupons,
    HomeGuidance,
    HomePrescDraft,
    HomeInviteDoctor,
    HomeViewMore
}
