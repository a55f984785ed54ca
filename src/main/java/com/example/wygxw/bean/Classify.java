/*
 * Names a grid entry by id and name. The no-argument constructor serves Gson; the two-argument one
 * builds entries in code, and their icon is set separately afterwards.
 */
package com.example.wygxw.bean;

import java.io.Serializable;

/**
 * A classification or share target shown in a grid. iconId is a drawable resource id.
 */
public class Classify implements Serializable {

    private int id;

    private String name;

    private int iconId;

    public Classify() {
    }

    public Classify(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIconId() {
        return iconId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * iconId stays 0 until this is called, and no valid resource id is 0.
     */
    public void setIconId(int iconId) {
        this.iconId = iconId;
    }
}
