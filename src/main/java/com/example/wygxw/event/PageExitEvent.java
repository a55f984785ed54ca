/*
 * type is 0 when never set, so a subscriber that reacts to 1 does nothing for such an event.
 */
package com.example.wygxw.event;

/**
 * Posted when a preview page closes; type says why (1 = going to the comments).
 */
public class PageExitEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
