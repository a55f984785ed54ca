package com.example.wygxw.event;

/**
 * Posted once the server has recorded a share.
 */
public class ShareSuccessEvent {
}
