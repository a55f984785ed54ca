/*
 * Callback pair reporting whether an operation succeeded or failed.
 */
package com.example.wygxw.ui.widget;

public interface OnResultListener {
    void success();
    void onFailure();
}
