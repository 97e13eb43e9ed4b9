/*
 * Base callbacks shared by both pharmacy-change views: an area-and-prescription-type switch, and a
 * hook taking the prescription type and new pharmacy.
 */
package com.zenmerix.mvp.function.prescribe.changePharmacyType;

import com.zenmerix.mvp.bean.prescribe.PharmacyAndTypeBean;

public interface IChangePharmacyTypeView {
    void srPharmacySwitch(String area, String prescType);
    void srChangePharmacyTplBefore(PharmacyAndTypeBean.PrescTypesBean bean, PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean newBean);
}
