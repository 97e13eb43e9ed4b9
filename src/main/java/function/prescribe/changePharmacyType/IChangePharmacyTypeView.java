/*
 * Shared base of the edit and prescription switch views, taking either a target type with a
 * pharmacy, or a region and an area.
 */
package function.prescribe.changePharmacyType;

import bean.prescribe.PharmacyAndTypeBean;

public interface IChangePharmacyTypeView {
    void srChangePharmacyTplBefore(PharmacyAndTypeBean.PrescTypesBean target, PharmacyAndTypeBean.PrescTypesBean.PharmacyInfosBean pharmacy);
    void srPharmacySwitch(String region, String area);
}
