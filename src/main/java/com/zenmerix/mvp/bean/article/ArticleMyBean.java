package com.zenmerix.mvp.bean.article;

/**
 * @Description 自己写的文章model
 */

public class ArticleMyBean extends ArticleBaseBean implements Comparable<ArticleMyBean> {
    /**
     * 置顶操作: TOP_NORMAL (not pinned, the action pins) or the pinned kind (the action unpins)
     */
    private String topTypeOpt;
    private boolean top;
    /**
     * 置顶时间 and 修改时间, in milliseconds as text
     */
    private String topTime;
    private String modifyTime;

    public String getTopTypeOpt() {
        return topTypeOpt;
    }

    public boolean getTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public String getTopTime() {
        return topTime;
    }

    public void setTopTime(String topTime) {
        this.topTime = topTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    /**
     * Pinned articles first, the latest pinned on top; then the others, the latest modified first.
     */
    @Override
    public int compareTo(ArticleMyBean o) {
        if (top != o.top) {
            return top ? -1 : 1;
        }
        return top ? Long.compare(time(o.topTime), time(topTime)) : Long.compare(time(o.modifyTime), time(modifyTime));
    }

    private static long time(String millis) {
        try {
            return Long.parseLong(millis);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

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
