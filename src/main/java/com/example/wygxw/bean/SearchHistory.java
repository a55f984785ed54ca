/*
 * Mutable Serializable holder for one search entry. It keeps a search key, a long time value, a
 * numeric id, and a classify id with its name, all set and read through plain accessors with no
 * checks.
 */
package com.example.wygxw.bean;

import java.io.Serializable;

public class SearchHistory implements Serializable{

    private String searchKey;

    /**
     * Kept as a long, so it holds values beyond int range without overflow.
     */
    private long searchTime;

    private int classifyId;

    private int id;

    private String classifyName;

    public int getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public int getId() {
        return id;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public long getSearchTime() {
        return searchTime;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setSearchTime(long searchTime) {
        this.searchTime = searchTime;
    }
}
