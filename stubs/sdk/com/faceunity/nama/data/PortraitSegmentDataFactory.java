/*
 * Stand-in for PortraitSegmentDataFactory of the FaceUnity beauty SDK's demo module, which the
 * registry does not serve: the list of background choices (first "none"), the chosen one as the
 * current effect (a BgSegCustom for a picture or video, none otherwise), and the listener told of
 * each choice and of a request to add a custom one.
 */
package com.faceunity.nama.data;

import com.faceunity.core.model.prop.Prop;
import com.faceunity.core.model.prop.bgSegCustom.BgSegCustom;
import com.faceunity.nama.entity.PropCustomBean;

import java.util.ArrayList;
import java.util.List;

public class PortraitSegmentDataFactory {
    public interface PortraitSegmentListener {
        void onProcessTrackChanged(boolean isDisplay);

        void onItemSelected(PropCustomBean propCustomBean);

        void onCustomPropAdd();
    }

    private final PortraitSegmentListener listener;
    private final List<PropCustomBean> propCustomBeans = new ArrayList<>();
    private Prop currentProp;

    public PortraitSegmentDataFactory(PortraitSegmentListener listener) {
        this.listener = listener;
        propCustomBeans.add(new PropCustomBean(null, PropCustomBean.TYPE_NONE, null));
    }

    public List<PropCustomBean> getPropCustomBeans() {
        return propCustomBeans;
    }

    public Prop getCurrentProp() {
        return currentProp;
    }

    public void onItemSelected(PropCustomBean bean) {
        currentProp = bean.getType() == PropCustomBean.TYPE_NONE ? null : new BgSegCustom(bean.getPath());
        if (listener != null) {
            listener.onItemSelected(bean);
        }
    }

    public void onAddPropCustomBeanClick() {
        if (listener != null) {
            listener.onCustomPropAdd();
        }
    }
}
