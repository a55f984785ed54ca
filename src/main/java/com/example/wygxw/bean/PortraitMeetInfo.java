/*
 * A read-only match result; the two lists may be empty or absent, so callers check them before
 * reading items.
 */
package com.example.wygxw.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Result of matching a portrait: bestList holds the item the image belongs to, betterList other
 * candidates. isLoadAd 1 means a reward ad must be watched first. searchNum is the count left.
 */
public class PortraitMeetInfo implements Serializable {

    private List<DataInfo> bestList;

    private List<DataInfo> betterList;

    /**
     * An int flag rather than a boolean: only the value 1 asks for the reward ad.
     */
    private int isLoadAd;

    private int searchNum;

    public List<DataInfo> getBestList() {
        return bestList;
    }

    public List<DataInfo> getBetterList() {
        return betterList;
    }

    public int getIsLoadAd() {
        return isLoadAd;
    }

    public int getSearchNum() {
        return searchNum;
    }
}
