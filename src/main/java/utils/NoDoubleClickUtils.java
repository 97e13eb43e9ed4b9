/*
 * Flags a click as a double click if it comes within 500 ms of the previous one, sharing the last
 * click time statically.
 */
package utils;

/**
 * 防止快速双击，两次点击间隔不超过500ms视为双击
 */
public class NoDoubleClickUtils {
    public static long lastClickTime;

    public static void initLastClickTime() {
        lastClickTime = 0;
    }

    /**
     * 是否是快速双击
     *
     * @return true:是，false:不是
     */
    public synchronized static boolean isDoubleClick() {
        long time = System.currentTimeMillis();
        boolean isDouble = time - lastClickTime <= 500;
        // Updated even on a double click, so each click is timed against the one just before it.
        lastClickTime = time;
        return isDouble;
    }
}
