/*
 * Callback that receives picker columns, each a list of option strings.
 */
package com.zenmerix.mvp.function.prescribe.picker;

import java.util.List;

public interface IPickerView {
    void successGetPicker(List<List<String>> returnMap);
}
