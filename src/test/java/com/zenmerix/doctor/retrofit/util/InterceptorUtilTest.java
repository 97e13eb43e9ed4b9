/*
 * Checks the app's header interceptor on a client whose second interceptor records the request and
 * answers it with a fixed 200 JSON reply, so nothing goes over the network. Tests set the static
 * session fields in BaseConfig, call initHeaders, send one request and read the recorded headers.
 * InterceptorUtil.headers is static and shared between tests, so it is cleared both before and
 * after each one.
 */
package com.zenmerix.doctor.retrofit.util;

import static org.junit.Assert.assertEquals;

import com.zenmerix.basemodule.config.BaseConfig;
import com.zenmerix.basemodule.utils.ApplicationKt;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every Retrofit request carries the session current when it is sent: after a new sign-in the
 * next request has the new uid and ticket, and a mirror's own headers win.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InterceptorUtilTest {

    /**
     * Holds the last request that reached the recording interceptor; every send overwrites it.
     */
    private final AtomicReference<Request> sent = new AtomicReference<>();
    private OkHttpClient client;

    @Before
    public void setUp() {
        // Gives ApplicationKt the Robolectric application before any request is built.
        ApplicationKt.setApplication(RuntimeEnvironment.getApplication());
        // Clears headers so that the mirror map added by another test does not carry over into
        // this one.
        InterceptorUtil.headers.clear();
        // The interceptor the app's Retrofit client uses, then a server stand-in that keeps the
        // request it got.
        client = new OkHttpClient.Builder()
                .addInterceptor(InterceptorUtil.headerInterceptor())
                .addInterceptor(chain -> {
                    // headerInterceptor was added first, so the request seen here already carries
                    // its headers. This interceptor never calls proceed, so the chain ends here.
                    sent.set(chain.request());
                    return new Response.Builder()
                            .request(chain.request())
                            .protocol(Protocol.HTTP_1_1)
                            .code(200)
                            .message("OK")
                            .body(ResponseBody.create(MediaType.get("application/json"), "{\"code\":\"0000\"}"))
                            .build();
                })
                .build();
    }

    @After
    public void tearDown() {
        InterceptorUtil.headers.clear();
    }

    /**
     * close() releases the response body, and the returned request is the one recorded for this
     * call.
     */
    private Request send() throws IOException {
        client.newCall(new Request.Builder().url("https://s.clinic.example/clinic/v2/doctor/mainPage").build())
                .execute().close();
        return sent.get();
    }

    @Test
    public void requestsCarryTheCurrentSession() throws IOException {
        BaseConfig.MID = "mid-1";
        BaseConfig.UID = "uid-1";
        BaseConfig.TICKET = "ticket-1";
        BaseConfig.userType = "1";
        // initHeaders is called after the fields are set; the vkey check below compares against
        // the map it fills.
        BaseConfig.initHeaders();

        Request first = send();
        assertEquals("uid-1", first.header("uid"));
        assertEquals("mid-1", first.header("mid"));
        assertEquals("ticket-1", first.header("ticket"));
        // vkey is compared with the value initHeaders computed, not with a fixed string.
        assertEquals(BaseConfig.headers.get("vkey"), first.header("vkey"));

        // Another doctor signs in on the same phone.
        BaseConfig.UID = "uid-2";
        // Only UID and TICKET change and initHeaders runs again. The second request must show the
        // new values, so headers are read when each request is sent, not when the client is built.
        BaseConfig.TICKET = "ticket-2";
        BaseConfig.initHeaders();

        Request second = send();
        assertEquals("uid-2", second.header("uid"));
        assertEquals("ticket-2", second.header("ticket"));
        // MID was not changed, so the first session's mid is still sent.
        assertEquals("mid-1", second.header("mid"));
    }

    @Test
    public void aMirrorsHeadersWinOverTheSignedInOnes() throws IOException {
        BaseConfig.MID = "mid-1";
        BaseConfig.UID = "uid-1";
        BaseConfig.TICKET = "ticket-1";
        BaseConfig.initHeaders();

        HashMap<String, String> mirror = new HashMap<>();
        mirror.put("uid", "mirror-uid");
        mirror.put("vkey", "mirror-vkey");
        // The mirror map sets uid and vkey but not ticket, so only those two should override the
        // signed-in values.
        InterceptorUtil.addHeaders(mirror);

        Request request = send();
        assertEquals("mirror-uid", request.header("uid"));
        assertEquals("mirror-vkey", request.header("vkey"));
        // ticket is not in the mirror map, so it still comes from the signed-in session.
        assertEquals("ticket-1", request.header("ticket"));
    }
}
