/*
 * Decides whether the current account may use a named module and, when it may not, can show a
 * centered no-permission toast. A single shared instance holds a ModuleLimitModel and a Context,
 * which setModel sets together. cantUse scans the model's home, home-header, setting, consultation
 * and contacts role lists in that order. It reports a block on the first entry whose module name
 * matches and whose access flag is off. Until setModel supplies a model, every module counts as
 * usable, and the toast text depends on the static doctorType and privilegeType in
 * BaseConfigration.
 */
package com.zenmerix.doctor.utils;

import android.content.Context;

import com.zenmerix.doctor.R;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zenmerix.doctor.models.ModuleLimitModel;

import java.util.List;

import com.zenmerix.basemodule.utils.ToastUtil;

public class AccountUtil {
    /**
     * The privileges of the assistant account in use, when an assistant works for the doctor.
     */
    public com.zenmerix.doctor.models.AllPrivilege privilegeAssistantModel;

    public void setPrivilegeAssistantModel(com.zenmerix.doctor.models.AllPrivilege model) {
        this.privilegeAssistantModel = model;
    }

    /**
     * Permission data read by cantUse; while it is null no module is ever reported as blocked.
     */
    public ModuleLimitModel limitModel;
    public static AccountUtil instance;
    public Context context;

    /**
     * Creates the shared instance on the first call, with no synchronization around the null
     * check.
     */
    public static AccountUtil getInstance() {
        if (instance == null) {
            instance = new AccountUtil();
        }
        return instance;
    }

    /**
     * Same as cantUse(module, true), so a denial always asks toastNoPermission to show a toast.
     */
    public boolean cantUse(String module) {
        return this.cantUse(module, true);
    }

    public ModuleLimitModel getLimitModel() {
        return this.limitModel;
    }

    /**
     * Replaces both the model and the Context that toastNoPermission uses to load strings and show
     * toasts.
     */
    public void setModel(ModuleLimitModel moduleLimitModel, Context ctx) {
        this.limitModel = moduleLimitModel;
        this.context = ctx;
    }

    /**
     * Returns true only when some role entry's module equals the argument and its isAccess is
     * false. A matching entry that grants access does not end the search, so a later list can
     * still deny the same name. A missing model, missing modules, null or empty lists, and a name
     * found nowhere all yield false. Example: if home lists module X as allowed and setting lists
     * X as denied, the home loop passes and the setting loop returns true.
     */
    public boolean cantUse(String module, boolean toast) {
        if (limitModel == null) {
            return false;
        }

        // Holds whichever section list is being scanned; it is reassigned for each of the five
        // sections.
        List<ModuleLimitModel.ModulesBean.RoleBean> acToast = null;

        if (limitModel.getModules() == null) {
            return false;
        }
        if (limitModel.getModules().getHome() != null && limitModel.getModules().getHome().size() > 0) {
            acToast = limitModel.getModules().getHome();
            for (ModuleLimitModel.ModulesBean.RoleBean roleBean : acToast) {
                if (roleBean.getModule().equals(module)) {
                    if (!roleBean.isAccess()) {
                        toastNoPermission(toast);
                        return true;
                    }
                }
            }
        }

        if (limitModel.getModules().getHomeHeader() != null && limitModel.getModules().getHomeHeader().size() > 0) {
            acToast = limitModel.getModules().getHomeHeader();
            for (ModuleLimitModel.ModulesBean.RoleBean roleBean : acToast) {
                if (roleBean.getModule().equals(module)) {
                    if (!roleBean.isAccess()) {
                        toastNoPermission(toast);
                        return true;
                    }
                }
            }
        }
        if (limitModel.getModules().getSetting() != null && limitModel.getModules().getSetting().size() > 0) {
            acToast = limitModel.getModules().getSetting();
            for (ModuleLimitModel.ModulesBean.RoleBean roleBean : acToast) {
                if (roleBean.getModule().equals(module)) {
                    if (!roleBean.isAccess()) {
                        toastNoPermission(toast);
                        return true;
                    }
                }
            }
        }
        if (limitModel.getModules().getConsultation() != null && limitModel.getModules().getConsultation().size() > 0) {
            acToast = limitModel.getModules().getConsultation();
            for (ModuleLimitModel.ModulesBean.RoleBean roleBean : acToast) {
                if (roleBean.getModule().equals(module)) {
                    if (!roleBean.isAccess()) {
                        toastNoPermission(toast);
                        return true;
                    }
                }
            }
        }
        if (limitModel.getModules().getContacts() != null && limitModel.getModules().getContacts().size() > 0) {
            acToast = limitModel.getModules().getContacts();
            for (ModuleLimitModel.ModulesBean.RoleBean roleBean : acToast) {
                if (roleBean.getModule().equals(module)) {
                    if (!roleBean.isAccess()) {
                        toastNoPermission(toast);
                        return true;
                    }
                }
            }
        }


        return false;
    }

    /**
     * Does nothing when toast is false. For doctorType mp or consultant it shows the generic
     * no-permission string. For student it shows the student-specific string only when
     * privilegeType is "1", and the generic one otherwise. Any other doctorType shows nothing.
     */
    public void toastNoPermission(boolean toast) {
        if (!toast) {
            return;
        }

        switch (BaseConfigration.doctorType) {
            case "mp":
            case "consultant":
                ToastUtil.showCenter(context.getApplicationContext(), context.getString(R.string.account_no_permission));
                break;
            case "student":
                if (BaseConfigration.privilegeType.equals("1")) {
                    ToastUtil.showCenter(context.getApplicationContext(), context.getString(R.string.student_account_no_permission));
                } else {
                    ToastUtil.showCenter(context.getApplicationContext(), context.getString(R.string.account_no_permission));
                }
                break;
        }
    }

}
