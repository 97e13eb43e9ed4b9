/*
 * Callbacks through which OrganImPresenter hands the results of topic message, revoke, defriend,
 * consult-choice and reminder requests back to the chat screen.
 */
package com.zenmerix.mvp.function.organIm.im;

import com.zenmerix.im.model.Message;
import com.zenmerix.mvp.bean.im.TopicMsgBean;
import com.zenmerix.mvp.bean.organIm.ShowReminderBean;

public interface IOrganImView {
    void successGetTopicMsg(TopicMsgBean data, String oldMessage);

    void errorGetTopicMsg(String message);

    void successRevokeOrganMsg(Message message);

    void successDefriendOrgan(String topicId);

    void successChooseConsult();

    void successShowReminders(ShowReminderBean data);

}
