/*
 * Zip a folder into one archive beside it, and unzip an archive into a folder.
 */
package com.zenmerix.basemodule.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

object ZipUtils {

    /**
     * Zips the folder at [folderPath] into folderPath.zip, entries named relative to the folder.
     * Returns that file, or null when the folder is missing or the zip fails.
     */
    @JvmStatic
    fun zipFolder(folderPath: String): File? {
        val folder = File(folderPath)
        if (!folder.isDirectory) return null
        val zipFile = File("$folderPath.zip")
        return try {
            ZipOutputStream(FileOutputStream(zipFile)).use { zos ->
                folder.walkTopDown().filter { it.isFile }.forEach { file ->
                    zos.putNextEntry(ZipEntry(file.relativeTo(folder).path))
                    FileInputStream(file).use { it.copyTo(zos) }
                    zos.closeEntry()
                }
            }
            zipFile
        } catch (e: IOException) {
            zipFile.delete()
            null
        }
    }

    /** Unzips [zipFile] into the folder [folderPath]; an entry leaving that folder is refused. */
    @JvmStatic
    @Throws(IOException::class)
    fun upZipFile(zipFile: File, folderPath: String) {
        val target = File(folderPath).apply { mkdirs() }
        val root = target.canonicalPath + File.separator
        ZipInputStream(FileInputStream(zipFile)).use { zis ->
            var entry = zis.nextEntry
            while (entry != null) {
                val out = File(target, entry.name)
                if (!out.canonicalPath.startsWith(root)) throw IOException("bad zip entry ${entry.name}")
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    FileOutputStream(out).use { zis.copyTo(it) }
                }
                zis.closeEntry()
                entry = zis.nextEntry
            }
        }
    }
}
