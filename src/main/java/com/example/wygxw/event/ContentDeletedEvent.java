/*
 * A plain mutable carrier: the poster sets contentType and subscribers read it. It is 0 when never
 * set, so a subscriber comparing with 5 reads such an event as not a wallpaper.
 */
package com.example.wygxw.event;

/**
 * Posted after the user deleted one of their contents; contentType is the deleted item's type
 * (5 = wallpaper).
 */
public class ContentDeletedEvent {
    private int contentType;

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }
}
