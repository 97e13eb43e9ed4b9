/*
 * Screen callbacks for a page of library articles loading or failing.
 */
package com.zenmerix.mvp.function.article.libArticle;

import com.zenmerix.mvp.bean.article.LibListBean;

public interface ILibArticleView {
    void successGetLibArticle(LibListBean bean);

    void errorGetMyArticle();
}
