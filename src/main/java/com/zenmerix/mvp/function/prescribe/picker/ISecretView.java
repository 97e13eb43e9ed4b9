/*
 * Receives buy-limit options as two separate lists of names and values.
 */
package com.zenmerix.mvp.function.prescribe.picker;

import java.util.List;

public interface ISecretView {
    void successGetBuyLimit(List<String> names, List<String> values);
}
