/*
 * FileLog.write appends a line after two lines logged through XLLog and returns today's log file.
 * The test then checks that cleanPreLogs deletes another day's file in the same folder while
 * keeping today's.
 */
package com.zenmerix.basemodule.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileLogTest {

    @Before
    public void setUp() {
        ApplicationKt.setApplication(RuntimeEnvironment.getApplication());
    }

    @Test
    public void writtenLinesGoToTodaysFileAndUploadClearsEarlierDays() throws Exception {
        XLLog.dAndWrite("HostPool", "ok: a.example");
        XLLog.dwMini("BaseConfig", "header saved");
        File today = FileLog.write("上传日志");
        String text = new String(Files.readAllBytes(today.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains("HostPool: ok: a.example"));
        assertTrue(text.contains("BaseConfig: header saved"));
        // There are three lines: the two logged through XLLog plus the text passed to write, one
        // per line.
        assertEquals(3, text.split("\n").length);

        // This file is named for a past day and sits beside today's log, so cleanPreLogs must
        // remove it.
        File older = new File(today.getParentFile(), "2000-01-01.log");
        Files.write(older.toPath(), "old".getBytes(StandardCharsets.UTF_8));
        FileLog.cleanPreLogs();
        assertFalse(older.exists());
        assertTrue(today.exists());
    }
}
