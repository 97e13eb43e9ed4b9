package com.alipay.mobile.artvc.utils.floating;

public class FloatingParams {
    public static class FloatingPosition {
        public static Object RIGHT;
    }
    public static class RemovedReason {
        public static RemovedReason USER;
        public static Object SEIZED;
    }
    public static class UserAction {
        public static boolean VIEW_CLICKED;
    }
}
