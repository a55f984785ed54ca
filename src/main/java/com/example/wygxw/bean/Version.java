/*
 * Holds update information: a version name, a tip text read from the "updateTip" key, and a
 * package download address.
 */
package com.example.wygxw.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Version implements Serializable{

    private String versionName;

    @SerializedName("updateTip")
    private String versionTip;

    /**
     * Starts non-null, so getApkUrl returns an empty string rather than null until it is set.
     */
    private String apkUrl = "";

    public String getApkUrl() {
        return apkUrl;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionTip() {
        return versionTip;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionTip(String versionTip) {
        this.versionTip = versionTip;
    }
}
