/*
 * Returns a new ArrayList whose elements are shared with the input.
 */
package app.collections;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers.
 */
public final class ListUtils {
    public static List toList(ArrayList list) {
        return new ArrayList<>(list);
    }
}
