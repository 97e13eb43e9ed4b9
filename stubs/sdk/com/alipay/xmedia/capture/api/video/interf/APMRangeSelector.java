/*
 * Stand-in for APMRangeSelector (com.alipay.xmedia.capture.api.video.interf): not served by the registry; only the members the app calls.
 */
package com.alipay.xmedia.capture.api.video.interf;
import java.util.List;
import com.alipay.xmedia.capture.api.video.bean.ParamterRange;

public interface APMRangeSelector {
    ParamterRange select(List<int[]> supportedRanges);
}
