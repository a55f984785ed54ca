/*
 * Describes one selectable ranking period, with selected as local choice state. Nothing here keeps
 * only one period selected, so whoever sets selected has to clear the others.
 */
package com.example.wygxw.bean;

import java.io.Serializable;

/**
 * A ranking period; time is its length in days, as a String ("7", "30", "365").
 */
public class CycleInfo implements Serializable {

    private String name;

    private String time;

    private boolean selected;

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
