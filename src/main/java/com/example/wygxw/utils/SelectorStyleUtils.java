/*
 * Supplies the picture picker style; a new PictureSelectorStyle is built on every call, so one
 * caller's changes never reach another.
 */
package com.example.wygxw.utils;

import com.luck.picture.lib.style.PictureSelectorStyle;

/**
 * The one look of the picture picker, shared by every screen that opens it.
 */
public class SelectorStyleUtils {

    // 选择器默认样式
    public static PictureSelectorStyle getDefault() {
        return new PictureSelectorStyle();
    }
}
