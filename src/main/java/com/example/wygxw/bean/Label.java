/*
 * Holds one label as Gson parses it. Every value is read-only except parentName, the one value
 * code adds after parsing. Being Serializable, a label can travel inside a DataInfo's labelList.
 */
package com.example.wygxw.bean;

import java.io.Serializable;

/**
 * A label of one classification. parentName is set locally and never comes from the server.
 */
public class Label implements Serializable {

    private int id;

    private String name;

    private int classifyId;

    private String classifyName;

    private String parentName;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }
}
