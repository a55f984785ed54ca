/*
 * Serializable holder for one hot-search entry: a title, a parent id and name, a type, a label id
 * and a classify id. Only the classify id binds to a key that differs from its field name; the
 * other fields map by their own names.
 */
package com.example.wygxw.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchHot implements Serializable{

    private String title;

    /**
     * Int fields such as this one read 0 when never set or when their key is absent from the
     * input, so a real 0 cannot be told apart from a missing value.
     */
    private int parentId;

    private String parentName;

    /**
     * SerializedName maps this field to the key "classId", not "classifyId"; renaming the Java field leaves
     * the mapping intact, but changing the annotation value does not.
     */
    @SerializedName("classId")
    private int classifyId;

    private int type;

    private int labelId;

    public int getClassifyId() {
        return classifyId;
    }

    public int getLabelId() {
        return labelId;
    }

    public int getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
