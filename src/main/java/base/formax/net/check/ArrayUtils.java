/*
 * Null-safe array helpers: isEmpty treats null or zero length as empty, and toList copies elements
 * in order into a new ArrayList, which is empty for such input.
 */
package base.formax.net.check;

import java.util.ArrayList;

public class ArrayUtils {

  public static <T> boolean isEmpty(T[] array) {
    return (array == null) || (array.length <= 0);
  }

  public static <T> ArrayList<T> toList(T[] array) {
    ArrayList<T> list;
    if (isEmpty(array)) {
      list = new ArrayList<>();
    } else {
      list = new ArrayList<>();
      for (int i = 0, size = array.length; i < size; ++i) {
        list.add(array[i]);
      }
    }
    return list;
  }
}
