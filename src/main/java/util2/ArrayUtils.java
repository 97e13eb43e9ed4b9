/*
 * Wraps Arrays.asList, returning a fixed-size list backed by the given array.
 */
package util2;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils {
    public static <T> List<T> asList(T[] arrays) {
        return Arrays.asList(arrays);
    }
}
