package com.example.wygxw.event;

/**
 * Posted after the user signs out.
 */
public class LogoutEvent {
}
