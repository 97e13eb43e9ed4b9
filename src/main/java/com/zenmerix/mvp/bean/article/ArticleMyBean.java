package com.zenmerix.mvp.bean.article;

/**
 * @Description 自己写的文章model
 */

public class ArticleMyBean extends ArticleBaseBean {
    /**
     * 发送状态
     */
    private int sendStatus;

    /**
     * 最后执行的操作
     */
    private String lastOp;

    /**
     * 文章来源
     */
    private String origin;

    /**
     * 内容类型
     */
    private int articleMediaType;

    /**
     * 语音时长
     */
    private int audioLength;

    /**
     * 文章的时间
     */
    private String timeStr;

    /**
     * UI交互用，内容是否选中
     */
    private boolean selected;

    public int getArticleMediaType() {
        return articleMediaType;
    }

    /**
     * The int fields default to 0 when absent, so 0 cannot be told apart from a missing value.
     */
    public int getAudioLength() {
        return audioLength;
    }

    public String getLastOp() {
        return lastOp;
    }

    public String getOrigin() {
        return origin;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * selected is the only mutable field. It holds list selection state and is not part of the
     * article data.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
