/*
 * Callback that receives the pennants loaded for the requested type.
 */
package com.zenmerix.mvp.function.setting.acquiredFlag;

import com.zenmerix.mvp.bean.setting.acquiredFlag.AcquiredFlagBean;

public interface IAcquiredFlagView {
    void successGetPennants(AcquiredFlagBean acquiredFlagBean);
}
