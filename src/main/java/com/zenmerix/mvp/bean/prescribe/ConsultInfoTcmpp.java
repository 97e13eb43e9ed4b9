/*
 * Adds a list of TcmppHerb entries to the shared ConsultInfo fields.
 */
package com.zenmerix.mvp.bean.prescribe;

import java.io.Serializable;
import java.util.List;

public class ConsultInfoTcmpp extends ConsultInfo implements Serializable{
    private List<TcmppHerb> herbInfos;

    public List<TcmppHerb> getHerbInfos() {
        return herbInfos;
    }

    public void setHerbInfos(List<TcmppHerb> herbInfos) {
        this.herbInfos = herbInfos;
    }
}
