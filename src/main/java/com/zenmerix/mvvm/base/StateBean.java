/*
 * UI states posted through LiveData; observers tell EmptyState, ErrorState and SuccessState apart
 * by type, and the last two carry an optional payload t and server text.
 */
package com.zenmerix.mvvm.base;

public class StateBean {
    public static class EmptyState extends StateBean {

    }

    public static class ErrorState<T> extends StateBean {
        public ErrorState() {

        }

        public ErrorState(String code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public ErrorState(String code, String msg, T t) {
            this(code, msg);
            this.t = t;
        }

        /**
         * Empty-string defaults give an ErrorState made with the no-argument constructor a
         * non-null code and msg.
         */
        public String code = "";
        public String msg = "";
        public T t;
    }

    public static class SuccessState<T> extends StateBean {

        public SuccessState(T t) {
            this.t = t;
        }

        /**
         * msg is the server's message that came with the data.
         */
        public SuccessState(T t, String msg) {
            this(t);
            this.msg = msg;
        }

        public T t;
        public String msg = "";
    }
}
