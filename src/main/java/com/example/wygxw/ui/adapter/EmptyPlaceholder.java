/*
 * Declares an empty public class with no fields or methods.
 */
package com.example.wygxw.ui.adapter;

public class EmptyPlaceholder {
}
