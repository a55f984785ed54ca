/*
 * Holds sharing data: a title, a cover image address, a description, a target address and a second
 * address, each a string stored as given with no validation.
 */
package com.example.wygxw.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable bean whose field names differ from their keys through SerializedName; the annotation values,
 * not the field names, must match the incoming data.
 */
public class ShareInfo implements Serializable{

    @SerializedName("title")
    private String contentTitle;

    @SerializedName("icon")
    private String coverUrl;

    /**
     * The only field without SerializedName, so it binds to the key "desc" by its own name, and
     * renaming it changes the key it reads.
     */
    private String desc;

    @SerializedName("url")
    private String targetUrl;

    @SerializedName("wx_url")
    private String minaUrl;

    public String getContentTitle() {
        return contentTitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the value read from the "wx_url" key; accessor names follow the Java fields, not the
     * keys.
     */
    public String getMinaUrl() {
        return minaUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMinaUrl(String minaUrl) {
        this.minaUrl = minaUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
