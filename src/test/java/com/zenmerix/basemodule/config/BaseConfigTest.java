/*
 * Checks that BaseConfig.initHeaders builds the headers map from the static session fields MID,
 * UID, TICKET and userType. vkey is the MD5 of MID, then REALCODE, then UID. After a new UID and
 * TICKET, rebuilding updates the map, and getUniHeaders returns a copy equal to it.
 */
package com.zenmerix.basemodule.config;

import static org.junit.Assert.assertEquals;

import com.zenmerix.basemodule.utils.ApplicationKt;
import com.zenmerix.basemodule.utils.Md5Util;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseConfigTest {

    @Test
    public void headersFollowTheCurrentSessionAndAreSavedForTheMiniPrograms() {
        ApplicationKt.setApplication(RuntimeEnvironment.getApplication());
        BaseConfig.MID = "m-1";
        BaseConfig.UID = "u-1";
        BaseConfig.TICKET = "t-1";
        BaseConfig.userType = "1";
        BaseConfig.initHeaders();
        assertEquals("u-1", BaseConfig.headers.get("uid"));
        assertEquals("m-1", BaseConfig.headers.get("mid"));
        assertEquals("t-1", BaseConfig.headers.get("ticket"));
        assertEquals("1", BaseConfig.headers.get("uid_from"));
        // Because UID is part of vkey, changing the UID alone gives a different vkey after the
        // rebuild.
        assertEquals(Md5Util.getMD5("m-1" + BaseConfig.REALCODE + "u-1"), BaseConfig.headers.get("vkey"));

        // A new login: the next build carries the new session, and the saved copy follows it.
        BaseConfig.UID = "u-2";
        BaseConfig.TICKET = "t-2";
        // MID and userType keep their first values, m-1 and 1, through this rebuild.
        BaseConfig.initHeaders();
        assertEquals("u-2", BaseConfig.headers.get("uid"));
        assertEquals("t-2", BaseConfig.headers.get("ticket"));
        assertEquals(Md5Util.getMD5("m-1" + BaseConfig.REALCODE + "u-2"), BaseConfig.headers.get("vkey"));
        Map<String, String> saved = BaseConfig.getUniHeaders();
        // The saved copy must equal the whole rebuilt map, so no value from the first build may
        // remain in it.
        assertEquals(BaseConfig.headers, saved);
    }
}
