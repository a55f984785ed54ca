/*
 * Like PayChannelInfo but shown by an icon. Only selected can change after creation.
 */
package com.example.wygxw.bean;

import java.io.Serializable;

/**
 * A payment way in a selectable list; icon is a drawable resource id.
 */
public class PayWayInfo implements Serializable {

    private String wayName;

    /**
     * A resource id; 0, the int default, when it was never set.
     */
    private int icon;

    private boolean selected;

    public String getWayName() {
        return wayName;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
