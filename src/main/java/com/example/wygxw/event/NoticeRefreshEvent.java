package com.example.wygxw.event;

/**
 * Posted when the first page of notices has loaded, so other screens refresh their unread state.
 */
public class NoticeRefreshEvent {
}
