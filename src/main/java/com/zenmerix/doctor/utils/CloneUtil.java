package com.zenmerix.doctor.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * <pre>
 *     desc   : 克隆工具类
 * </pre>
 */
public class CloneUtil {

    /**
     * Deep-copies an object by serializing and deserializing it.
     * Returns null if the copy fails.
     */
    public static <T extends Serializable> T clone(T src) {
        T t = null;
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(byteOut);
            oos.writeObject(src);
            // Closing flushes the object stream, so toByteArray below holds the complete
            // serialized data.
            oos.close();
            //将流序列化成对象
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(byteIn);
            // Any non-serializable object in the graph fails the copy, and null is returned.
            // Transient fields come back with their default values.
            t = (T) ois.readObject();
            ois.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return t;
    }
}
