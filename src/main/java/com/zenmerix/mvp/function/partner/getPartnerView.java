/*
 * Callbacks the partner presenter uses to report fetched PartnerInfo or failure.
 */
package com.zenmerix.mvp.function.partner;

import com.zenmerix.mvp.bean.partner.PartnerInfo;

public interface getPartnerView {

    void successGetPartner(PartnerInfo partnerInfo);

    void errorGetPartner();

}
