/*
 * A one-method callback that hands back the Throwable of a failed request.
 */
package com.example.wygxw.utils;

/**
 * Told when a request fails with an error instead of an answer.
 */
public interface ErrorCallback {
    void onError(Throwable throwable);
}
