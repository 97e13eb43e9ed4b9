/*
 * Callbacks a quick-reply screen implements to receive the loaded reply list, a newly added
 * category, and the result of saving edits.
 */
package com.zenmerix.mvp.function.quickReply;

import com.zenmerix.doctor.models.Category;
import com.zenmerix.doctor.models.QuickReplies;

public interface IQuickReplyView {

    void successGetList(QuickReplies quickReplies);

    void successAddCate(Category category);

    void successSaveEdit(boolean needShow);

    void errorSaveEdit(String code, String message);
}
