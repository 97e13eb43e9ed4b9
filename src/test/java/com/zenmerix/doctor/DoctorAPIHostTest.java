/*
 * Checks that the service switch moves every DoctorAPI request. callEveryHelper invokes, by
 * reflection, each public static DoctorAPI method that takes a StringCallback, except getDomain,
 * with placeholder arguments. A Recorder captures each request in onBefore. assertAllSentTo then
 * checks host, https, the /clinic/ path and the session headers set up in setUp. This runs after
 * chooseService("S"), after chooseService("B43") and after updateDomain, along with page urls,
 * MQTT_SERVER and BaseConfig.HOST. A second test checks the order of the switch's listener calls.
 */
package com.zenmerix.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenmerix.basemodule.config.BaseConfig;
import com.zenmerix.basemodule.utils.ApplicationKt;
import com.zenmerix.doctor.config.BaseConfigration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The service switch moves every request: after chooseService or updateDomain, each of
 * DoctorAPI's request helpers sends to the new host under /clinic/, with the current session's
 * headers, and the page urls follow too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DoctorAPIHostTest {

    /** Keeps each request as it is about to be sent. */
    private static class Recorder extends StringCallback {
        /**
         * onBefore receives each request before it goes out, so the list's size counts how many
         * requests a helper sent.
         */
        final List<Request> requests = new ArrayList<>();

        @Override
        public void onBefore(Request request) {
            requests.add(request);
        }

        /**
         * Responses and errors do not matter here, and tearDown cancels the calls anyway.
         */
        @Override
        public void onErrorResponse(Call call, Exception e, String url) {
        }

        @Override
        public void onResponse(String response, String url) {
        }
    }

    @Before
    public void setUp() {
        ApplicationKt.setApplication(RuntimeEnvironment.getApplication());
        BaseConfig.MID = "mid-1";
        BaseConfig.UID = "uid-1";
        BaseConfig.TICKET = "ticket-1";
        BaseConfig.initHeaders();
        // DoctorAPI.headers is static, so it is cleared before updateHeader to keep an earlier
        // test's headers out.
        DoctorAPI.headers.clear();
        DoctorAPI.updateHeader(BaseConfig.headers);
    }

    @After
    public void tearDown() {
        // Cancels every call still held by the client's dispatcher so none completes in a later
        // test, then runs any callbacks posted to the main looper.
        OkHttpUtils.getInstance().getOkHttpClient().dispatcher().cancelAll();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Supplies a placeholder for one parameter: the recorder for a callback, 1-like values for
     * simple types, and an empty map or list. Any other type gets null.
     */
    private static Object valueFor(Class<?> type, StringCallback callback) {
        if (StringCallback.class.isAssignableFrom(type)) return callback;
        if (type == String.class) return "1";
        if (type == int.class || type == Integer.class) return 1;
        if (type == long.class || type == Long.class) return 1L;
        if (type == boolean.class || type == Boolean.class) return true;
        if (type == double.class || type == Double.class) return 1.0;
        if (Map.class.isAssignableFrom(type)) return new HashMap<String, String>();
        if (List.class.isAssignableFrom(type)) return new ArrayList<String>();
        return null;
    }

    /** Calls every request helper once; returns helper name to the requests it sent. */
    private Map<String, List<Request>> callEveryHelper() throws Exception {
        Map<String, List<Request>> sent = new HashMap<>();
        for (Method m : DoctorAPI.class.getDeclaredMethods()) {
            int mod = m.getModifiers();
            // getDeclaredMethods also returns private and instance methods, which are skipped
            // here.
            if (!Modifier.isPublic(mod) || !Modifier.isStatic(mod)) continue;
            Class<?>[] types = m.getParameterTypes();
            boolean takesCallback = false;
            for (Class<?> t : types) {
                if (StringCallback.class.isAssignableFrom(t)) takesCallback = true;
            }
            // The domain lookup has its own server per service (urlGetDomain): it names the host.
            if (!takesCallback || m.getName().equals("getDomain")) continue;
            Recorder recorder = new Recorder();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) args[i] = valueFor(types[i], recorder);
            m.invoke(null, args);
            // The key is the name plus the parameter count, e.g. "foo/2", so overloads with
            // different counts are kept apart. Overloads with the same count replace each other.
            sent.put(m.getName() + "/" + types.length, recorder.requests);
        }
        return sent;
    }

    private void assertAllSentTo(String host, Map<String, List<Request>> sent) {
        // This guard makes a filter that finds almost no helpers fail, instead of passing with
        // nothing checked.
        assertTrue("DoctorAPI has request helpers", sent.size() > 150);
        for (Map.Entry<String, List<Request>> e : sent.entrySet()) {
            assertEquals(e.getKey() + " sends one request", 1, e.getValue().size());
            Request r = e.getValue().get(0);
            assertEquals(e.getKey() + " goes to the chosen host", host, r.url().host());
            assertEquals(e.getKey() + " uses https", "https", r.url().scheme());
            assertTrue(e.getKey() + " is under /clinic/: " + r.url(), r.url().encodedPath().startsWith("/clinic/"));
            // The header values come from setUp, so switching host must keep the session headers.
            assertEquals(e.getKey() + " carries the ticket", "ticket-1", r.header("ticket"));
            assertEquals(e.getKey() + " carries the uid", "uid-1", r.header("uid"));
        }
    }

    @Test
    public void chooseServiceAndUpdateDomainMoveEveryRequest() throws Exception {
        BaseConfigration.chooseService("S");
        // Recomputes the page urls such as PRIVACY for the service just chosen.
        DoctorAPI.updateHistoryLeftUrls();
        assertAllSentTo("s.clinic.example", callEveryHelper());
        assertTrue(DoctorAPI.PRIVACY.startsWith("https://s.clinic.example/clinicapp/"));

        // A test service by its code: the code is the subdomain.
        BaseConfigration.chooseService("B43");
        assertAllSentTo("b43.clinic.example", callEveryHelper());

        // The server names another domain (it moved): requests, pages and MQTT follow it.
        BaseConfigration.updateDomain("d2.clinic.example");
        assertAllSentTo("d2.clinic.example", callEveryHelper());
        // The privacy page url carries BaseConfig.MID as its mid query value.
        assertTrue(DoctorAPI.PRIVACY.startsWith("https://d2.clinic.example/clinicapp/privacy.html?mid=mid-1"));
        assertTrue(DoctorAPI.INQUIRY_URL.startsWith("https://d2.clinic.example/clinicapp/"));
        assertEquals("tcp://d2.clinic.example:51883", BaseConfigration.MQTT_SERVER);
        assertEquals("https://d2.clinic.example", BaseConfig.HOST);
    }

    @Test
    public void theSwitchTellsItsListeners() {
        final List<String> heard = new ArrayList<>();
        BaseConfigration.ServiceSwitchListener listener = new BaseConfigration.ServiceSwitchListener() {
            @Override
            public void onHostsChanged() {
                // Records HOST_LOCAL as it stands at the moment of the call, so each entry shows
                // the host in effect then.
                heard.add("hosts " + BaseConfigration.HOST_LOCAL);
            }

            @Override
            public void onServiceReset(android.content.Context context) {
                heard.add("reset");
            }
        };
        BaseConfigration.addServiceSwitchListener(listener);
        // Listeners are registered statically, so finally removes this one even if a call throws,
        // keeping it out of other tests.
        try {
            BaseConfigration.resetService(RuntimeEnvironment.getApplication(), "S");
            BaseConfigration.updateDomain("d3.clinic.example");
        } finally {
            BaseConfigration.removeServiceSwitchListener(listener);
        }
        List<String> expected = new ArrayList<>();
        // resetService reports the new hosts first and then the reset. updateDomain reports only
        // the hosts change.
        expected.add("hosts https://s.clinic.example/clinic/");
        expected.add("reset");
        expected.add("hosts https://d3.clinic.example/clinic/");
        assertEquals(expected, heard);
    }
}
