package com.example.wygxw.bean;

import java.io.Serializable;

/**
 * A payment way in a selectable list.
 */
public class PayWayInfo implements Serializable {

    private String wayName;

    private boolean selected;

    public String getWayName() {
        return wayName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
