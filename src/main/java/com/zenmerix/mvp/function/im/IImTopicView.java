/*
 * Receives one topic's messages or a failure, each tagged with the type of the request.
 */
package com.zenmerix.mvp.function.im;

import com.zenmerix.mvp.bean.im.TopicMsgBean;

public interface IImTopicView {

    void successGetMsg(TopicMsgBean bean,String type);

    void errorGetMsg(String type);
}
