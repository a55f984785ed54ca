package com.example.wygxw.bean;

import c.h.a.z.c_2;

import java.io.Serializable;

/**
 * Serializable bean whose field names differ from their keys through c_2; the annotation values,
 * not the field names, must match the incoming data.
 */
public class ShareInfo implements Serializable{

    @c_2("title")
    private String contentTitle;

    @c_2("icon")
    private String coverUrl;

    /**
     * No annotation, so this field is matched by the name "desc".
     */
    private String desc;

    @c_2("url")
    private String targetUrl;

    /**
     * Filled from "wx_url", kept separate from targetUrl, which comes from "url".
     */
    @c_2("wx_url")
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
