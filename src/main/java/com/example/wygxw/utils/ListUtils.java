/*
 * Null-tolerant list helpers; clear empties a list in place rather than replacing it, so other
 * holders of the same list see the change.
 */
package com.example.wygxw.utils;

import java.util.List;

/**
 * List helpers.
 */
public class ListUtils {

    /**
     * Empties the list in place, so whoever shares it sees it empty; a null list is left alone.
     */
    public static void clear(List<?> list) {
        if (list != null) {
            list.clear();
        }
    }
}
