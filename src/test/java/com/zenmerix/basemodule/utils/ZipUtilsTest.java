/*
 * Plain JUnit tests on temporary folders. A zipped folder tree, including a subfolder, unzips to
 * the same files and bytes. Zipping a missing folder returns null. An archive entry whose name
 * climbs out of the target folder makes upZipFile throw IOException.
 */
package com.zenmerix.basemodule.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void zippedFolderUnzipsToTheSameTree() throws Exception {
        File logs = tmp.newFolder("liteAvLog");
        Files.write(new File(logs, "a.log").toPath(), "first".getBytes(StandardCharsets.UTF_8));
        new File(logs, "sub").mkdirs();
        Files.write(new File(logs, "sub/b.log").toPath(), "second".getBytes(StandardCharsets.UTF_8));

        File zip = ZipUtils.zipFolder(logs.getPath());
        // The archive is written beside the folder, e.g. .../liteAvLog becomes .../liteAvLog.zip.
        assertEquals(logs.getPath() + ".zip", zip.getPath());

        File out = tmp.newFolder("out");
        ZipUtils.upZipFile(zip, out.getPath());
        // Entry paths are relative to the zipped folder itself, so a.log lands directly in out,
        // not in out/liteAvLog.
        assertArrayEquals("first".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(out, "a.log").toPath()));
        assertArrayEquals("second".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(new File(out, "sub/b.log").toPath()));
    }

    @Test
    public void missingFolderGivesNoZip() {
        assertNull(ZipUtils.zipFolder(new File(tmp.getRoot(), "none").getPath()));
    }

    @Test
    public void entryLeavingTheTargetFolderIsRefused() throws Exception {
        File zip = tmp.newFile("evil.zip");
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
            // Resolved against the target folder, this name points into the target's parent.
            zos.putNextEntry(new ZipEntry("../escaped.txt"));
            zos.write(1);
            zos.closeEntry();
        }
        // The test passes only when IOException is thrown. A normal return reaches fail, and any
        // other exception type fails the test.
        try {
            ZipUtils.upZipFile(zip, tmp.newFolder("target").getPath());
            fail("an entry outside the folder must not be written");
        } catch (IOException expected) {
        }
    }
}
