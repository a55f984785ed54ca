/*
 * Eager singleton whose clear removes the authWay and authCode keys through Prefs, each removal
 * with its own apply.
 */
package com.example.wygxw.utils;

/**
 * The stored session besides the user itself: the third-party sign-in saved at login.
 */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /**
     * Forgets the stored session on sign-out.
     */
    public void clear() {
        Prefs.remove("authWay");
        Prefs.remove("authCode");
    }
}
