/*
 * Process-wide map from consultation id to conference room id, reached through a lazily created
 * shared instance.
 */
package com.zenmerix.mvp.single;

import java.util.HashMap;

/**
 * 单列
 *  多方会诊　房间标识
 */
public class ConferenceIdSingle {

    public static ConferenceIdSingle instance;
    public HashMap<String, String> ids;

    public ConferenceIdSingle(){
        ids = new HashMap<>();
    }

    public synchronized static ConferenceIdSingle getInstance(){
        if(instance == null){
            instance = new ConferenceIdSingle();
        }
        return instance;
    }

    /**
     * Returns null for a consultation id that was never set.
     */
    public String getId(String consultationId){
        return ids.get(consultationId);
    }

    public void setId(String consultationId, String roomId){
        ids.put(consultationId, roomId);
    }

    /**
     * Clears the map as well, so a caller still holding the old instance sees it empty; the next
     * getInstance builds a fresh one.
     */
    public void setInstanceNull(){
        if(instance != null){
            instance = null;
            ids.clear();
        }
    }

}
