package com.example.wygxw.event;

/**
 * Posted after a sign-in or a third-party account bind succeeded.
 */
public class BindSuccessEvent {
}
