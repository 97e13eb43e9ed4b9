/*
 * Exposes methods to JavaScript in the WebView and turns each call into a numeric event code, with
 * any string or flag arguments, that goes to the JSCallback. JavaScript interface methods are
 * called on a background bridge thread, so each callback call is posted through webView.post and
 * runs on the UI thread. Some Runnables call the callback directly, others go through a private
 * notify helper or the generic invoke, which forwards its arguments unchanged. The codes are the
 * whole contract with the callback, so changing a code here changes what the callback receives.
 */
package com.zenmerix.doctor.javascript;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.zenmerix.doctor.callback.JSCallback;

public class JSInvoker {

    /**
     * Receives every event code and is only assigned in the constructor.
     */
    private JSCallback callback;
    /**
     * Used here only to post work onto the UI thread.
     */
    private WebView webView;

    public JSInvoker(JSCallback callback, WebView webView) {
        this.callback = callback;
        this.webView = webView;
    }

    @JavascriptInterface
    public void eject() {
        // Posting moves the callback off the JavaScript bridge thread and onto the UI thread,
        // where views can be touched.
        webView.post(new Runnable() {
            @Override
            public void run() {
                callback.JSCallback(21);
            }
        });
    }

    @JavascriptInterface
    public void action(final String action) {
        // Every single-argument action is logged under the tag response1, but only
        // registerComplete produces a callback, and any other value is dropped.
        Log.d("response1", action);

        if ("registerComplete".equals(action)) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    callback.JSCallback(1, new Object());
                }
            });
        }
    }

    /**
     * Maps two-argument actions to codes, each sent with arg: doctorEditComplete to 0,
     * doctorAppealComplete to 2 and toast to 6. Unknown names do nothing.
     */
    @JavascriptInterface
    public void action(String action, final String arg) {
        if ("doctorEditComplete".equals(action)) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    callback.JSCallback(0, arg);
                }
            });
        } else if ("doctorAppealComplete".equals(action)) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    callback.JSCallback(2, arg);
                }
            });
        } else if ("toast".equals(action)) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    callback.JSCallback(6, arg);
                }
            });
        }
    }

    @JavascriptInterface
    public void jump() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                callback.JSCallback(13);
            }
        });
    }

    @JavascriptInterface
    public void payInfo(final String info) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                callback.JSCallback(12, info);
            }
        });
    }

    @JavascriptInterface
    public void next(final String info) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                callback.JSCallback(14, info);
            }
        });
    }

    @JavascriptInterface
    public void playVideo(final String link) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                callback.JSCallback(15, link);
            }
        });
    }

    @JavascriptInterface
    public void playAudio(final String link) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                callback.JSCallback(16, link);
            }
        });
    }

    /**
     * This three-argument share sends url, title and icon with code 14, and the no-argument share
     * below sends 20.
     */
    @JavascriptInterface
    public void share(final String url, final String title, final String icon) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                callback.JSCallback(14, url, title, icon);
            }
        });
    }

    @JavascriptInterface
    public void share() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                callback.JSCallback(20);
            }
        });
    }

    @JavascriptInterface
    public void personalAssistant() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                callback.JSCallback(10);
            }
        });
    }

    @JavascriptInterface
    public void saveSkills() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                callback.JSCallback(11);
            }
        });
    }

    /**
     * The end of authentication and the end of registration use codes 1002 and 1001.
     */
    @JavascriptInterface
    public void endAuthentication() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                callback.JSCallback(1002);
            }
        });
    }

    /**
     * Code 1001 carries the phone and password strings exactly as the page passed them.
     */
    @JavascriptInterface
    public void endRegister(final String phone, final String pwd) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                callback.JSCallback(1001, phone, pwd);
            }
        });
    }

    @JavascriptInterface
    public void showPrescBtn() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                callback.JSCallback(27);
            }
        });
    }

    @JavascriptInterface
    public void updateInterestStatus(final String id, final String type, final boolean hasAdded) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                callback.JSCallback(104, id, type, hasAdded);
            }
        });
    }

    @JavascriptInterface
    public void recall() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                callback.JSCallback(100);
            }
        });
    }

    /**
     * display, shareDialog and jumpToNativePage each post a Runnable that calls a private notify
     * helper, with codes 22, 23 and 101.
     */
    @JavascriptInterface
    public void display(final String eventJSON) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                notifyDisplay(eventJSON);
            }
        });
    }

    private void notifyDisplay(final String eventJSON) {
        callback.JSCallback(22, eventJSON);
    }

    @JavascriptInterface
    public void shareDialog(final String eventJSON) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                notifyShareDialog(eventJSON);
            }
        });
    }

    private void notifyShareDialog(final String eventJSON) {
        callback.JSCallback(23, eventJSON);
    }

    @JavascriptInterface
    public void jumpToNativePage(final String type) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                notifyJumpNative(type);
            }
        });
    }

    private void notifyJumpNative(final String type) {
        callback.JSCallback(101, type);
    }

    /**
     * These three pass their JSON string through invoke, each with its own code: 102, 103 and
     * 1005.
     */
    @JavascriptInterface
    public void communityPayInfo(String json) {
        invoke(102, json);
    }

    @JavascriptInterface
    public void downloadPublicize(String json) {
        invoke(103, json);
    }

    @JavascriptInterface
    public void jumpToNativePageWithData(String json) {
        invoke(1005, json);
    }

    /**
     * Common path for the newer bridge methods: the Runnable captures the type and the varargs and
     * hands them to dispatchCallback on the UI thread. For example, communityPayInfo(json) posts
     * type 102 with a one-element array holding json.
     */
    private void invoke(final int type, final Object... args) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                dispatchCallback(type, args);
            }
        });
    }

    private void dispatchCallback(int type, Object[] args) {
        callback.JSCallback(type, args);
    }
}
