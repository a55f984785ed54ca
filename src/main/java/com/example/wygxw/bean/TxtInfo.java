/*
 * Unlike the other beans it is not Serializable: it holds a live Typeface, so it is not passed as
 * an Intent extra as it stands.
 */
package com.example.wygxw.bean;

import android.graphics.Typeface;

/**
 * A font choice shown as a preview of its name: typeface and text size (sp), and whether it is
 * the chosen one.
 */
public class TxtInfo {

    private String name;

    private Typeface typeface;

    /**
     * In sp, the unit TextView.setTextSize(float) uses by default.
     */
    private float txtSize;

    private boolean select;

    public String getName() {
        return name;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public float getTxtSize() {
        return txtSize;
    }

    public boolean isSelect() {
        return select;
    }
}
