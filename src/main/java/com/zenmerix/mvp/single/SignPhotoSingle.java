/*
 * Shared holder of two confirmation flags, rules understood and entity image confirmed, both false
 * on creation and reached through a lazily created instance.
 */
package com.zenmerix.mvp.single;

/**
 * 单列
 *        用药规则
 */
public class SignPhotoSingle {

    public static SignPhotoSingle instance;
    // 规则知晓
    public boolean understandTheRules;
    // 实体图像确认
    public boolean entityOrganImageConfirm;

    public SignPhotoSingle() {
        understandTheRules = false;
        entityOrganImageConfirm = false;
    }

    public synchronized static SignPhotoSingle getInstance() {
        if (instance == null) {
            instance = new SignPhotoSingle();
        }
        return instance;
    }

    public boolean isUnderstandTheRules() {
        return understandTheRules;
    }

    public boolean isEntityOrganImageConfirm() {
        return entityOrganImageConfirm;
    }


    public void setUnderstandTheRules(boolean understandTheRules) {
        this.understandTheRules = understandTheRules;
    }

    public void setEntityOrganImageConfirm(boolean entityOrganImageConfirm) {
        this.entityOrganImageConfirm = entityOrganImageConfirm;
    }

    /**
     * Drops only the static reference, so the next getInstance returns both flags false, while
     * holders of the old object keep its values.
     */
    public void setInstanceNull(){
        if(instance != null){
            instance = null;
        }
    }
}
