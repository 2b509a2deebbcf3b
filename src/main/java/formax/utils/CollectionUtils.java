/*
 * Turns an array into a list. Copying into an ArrayList frees the result from the fixed size of
 * Arrays.asList, so add and remove work on it.
 */
package formax.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CollectionUtils {

    /**
     * A new modifiable list with the array's items in order; a null array gives null.
     */
    public static <T> List<T> toList(T[] array) {
        if (array == null) {
            return null;
        }
        return new ArrayList<T>(Arrays.asList(array));
    }
}
