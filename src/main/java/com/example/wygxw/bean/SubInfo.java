/*
 * Serializable record of sub-level class and label data. It has no key annotations, so every field
 * binds to a key equal to its own name, and renaming a field changes the data it picks up.
 */
package com.example.wygxw.bean;

import java.io.Serializable;

public class SubInfo implements Serializable{

    /**
     * subClassId and subLabelId are ints while subInfoId is a String, so these ids cannot be
     * swapped without conversion; the int fields read 0 when unset.
     */
    private int subClassId;

    private String subClassName;

    private String subClassTab;

    /**
     * subClassType and subType are plain strings, and no set of allowed values is enforced here;
     * any string, including null, is stored as given.
     */
    private String subClassType;

    private String subInfoId;

    private int subLabelId;

    private String subLabelName;

    private String subType;

    public int getSubClassId() {
        return subClassId;
    }

    public String getSubClassName() {
        return subClassName;
    }

    public String getSubClassTab() {
        return subClassTab;
    }

    public String getSubClassType() {
        return subClassType;
    }

    public String getSubInfoId() {
        return subInfoId;
    }

    public int getSubLabelId() {
        return subLabelId;
    }

    public String getSubLabelName() {
        return subLabelName;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubClassId(int subClassId) {
        this.subClassId = subClassId;
    }

    public void setSubClassName(String subClassName) {
        this.subClassName = subClassName;
    }

    public void setSubClassTab(String subClassTab) {
        this.subClassTab = subClassTab;
    }

    public void setSubClassType(String subClassType) {
        this.subClassType = subClassType;
    }

    public void setSubInfoId(String subInfoId) {
        this.subInfoId = subInfoId;
    }

    public void setSubLabelId(int subLabelId) {
        this.subLabelId = subLabelId;
    }

    public void setSubLabelName(String subLabelName) {
        this.subLabelName = subLabelName;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }
}
