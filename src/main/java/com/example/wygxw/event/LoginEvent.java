package com.example.wygxw.event;

/**
 * Posted after sign-in or a profile/VIP change, so other screens reload the stored user.
 */
public class LoginEvent {
}
