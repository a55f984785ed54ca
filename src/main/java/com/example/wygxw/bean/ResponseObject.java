/*
 * A generic, read-only envelope: T is the payload type each call expects. Callers check code
 * before reading data.
 */
package com.example.wygxw.bean;

import java.io.Serializable;

/**
 * The server's envelope for every answer. code 0 is success; 10002 means the login has expired,
 * 10039 that a third-party account is not yet bound to a phone, 20042 that VIP or a login is
 * needed. message is meant to be shown to the user.
 */
public class ResponseObject<T> implements Serializable {

    /**
     * Compared as an int, e.g. 10039 picks the bind-phone path in the login screen.
     */
    private int code;

    private String message;

    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
