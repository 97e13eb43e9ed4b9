/*
 * Photo-setting view: one success callback plus the inherited status-change message.
 */
package com.zenmerix.mvp.function.followup;

public interface IFollowupPhotoView extends IDoctorStatusChangeView {
    void successSaveFollowupPhoto();
}
