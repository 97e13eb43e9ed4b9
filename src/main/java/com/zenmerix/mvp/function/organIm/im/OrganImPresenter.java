/*
 * Turns organization chat actions into OrganImModel requests and forwards successful results to
 * the IOrganImView given at construction. Each request method builds or passes its parameters,
 * then gives the model an anonymous ApiInterface that overrides only success, so only successes
 * reach the view through these callbacks. Four of the five success callbacks skip the view when it
 * is null.
 */
package com.zenmerix.mvp.function.organIm.im;

import android.content.Context;

import com.zenmerix.im.model.Message;
import com.zenmerix.mvp.bean.im.TopicMsgBean;
import com.zenmerix.mvp.bean.organIm.ShowReminderBean;
import com.zenmerix.mvp.function.base.BasePresenter;
import com.zenmerix.mvp.interfaces.ApiInterface;

import java.util.HashMap;
import java.util.Map;

public class OrganImPresenter extends BasePresenter {

    public IOrganImView view;
    public OrganImModel model;


    public OrganImPresenter(Context context, IOrganImView view) {
        super(context);
        this.view = view;
        model = new OrganImModel(context);
    }

    public void enterTopic(String topicId) {
        // A null callback is given, so entering a topic reports nothing to the view.
        model.enterTopic(topicId, null);
    }

    public void revokeMsg(final Message message) {
        Map<String, String> map = new HashMap<>();
        // The server identifies the message to revoke only by its msgId; the whole Message is kept
        // by the closure and returned to the view on success.
        map.put("msgId", message.getMsgId());
        model.revokeMsg(map, new ApiInterface<Object>() {
            @Override
            public void success(Object data) {
                view.successRevokeOrganMsg(message);
            }
        });
    }

    public void defriendOrgan(final String topicId) {
        model.defriendOrgan(topicId, new ApiInterface<Object>() {
            @Override
            public void success(Object data) {
                if (view != null) {
                    view.successDefriendOrgan(topicId);
                }
            }
        });
    }

    public void chooseConsult(HashMap<String, Object> map) {
        model.chooseConsult(map, new ApiInterface<Object>() {
            @Override
            public void success(Object data) {
                if (view != null) {
                    view.successChooseConsult();
                }
            }
        });
    }


    public void showReminders(String topicId) {
        model.showReminders(topicId, new ApiInterface<ShowReminderBean>() {
            @Override
            public void success(ShowReminderBean data) {
                if (view != null) {
                    view.successShowReminders(data);
                }
            }
        });
    }

    public void getTopicMsg(HashMap<String, Object> map) {
        // tsFlag is read and captured before the request, so the view gets the flag this fetch was
        // made with even if the map changes later; it arrives as the view's oldMessage argument.
        final String tsFlag = (String) map.get("tsFlag");
        model.getTopicMsg(map, new ApiInterface<TopicMsgBean>() {
            @Override
            public void success(TopicMsgBean data) {
                if (view != null) {
                    view.successGetTopicMsg(data, tsFlag);
                }
            }
        });
    }
}
