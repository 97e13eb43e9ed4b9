/*
 * Callbacks that receive the patient list returned by a search, or learn that the search failed.
 */
package com.zenmerix.mvp.function.grouping.editGroup;

import com.zenmerix.mvp.bean.group.ListPatientBean;

public interface ISearchPatientView {
    void successGetPatientList(ListPatientBean listPatientBean);

    void errorGetPatientList();
}
