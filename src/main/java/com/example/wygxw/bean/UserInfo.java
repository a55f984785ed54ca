/*
 * Serializable profile of one user. It covers identity, contact details, VIP status, three
 * bind-status flags, follow and fan counts, a token, a nested instant-messaging identity and
 * nested share data. Every field is set and read through plain accessors with no validation or
 * derived values. Int flags and counts default to 0, and strings default to null unless
 * initialized below. It is filled field by field or by a JSON mapper that honors SerializedName,
 * and no method depends on another being called first.
 */
package com.example.wygxw.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable bean. Several fields are filled from keys that differ from their names through SerializedName,
 * and nested ShareInfo and TencentIm must also stay Serializable or serializing a UserInfo fails.
 */
public class UserInfo implements Serializable{

    private String deviceId;

    /**
     * Starts non-null, so getPortrait on a fresh instance returns an empty string rather than
     * null; input under the "userPic" key replaces it.
     */
    @SerializedName("userPic")
    private String portrait = "";

    private String userName;

    /**
     * Filled from the "introduction" key, while getAutograph and setAutograph keep the Java name.
     */
    @SerializedName("introduction")
    private String autograph;

    private String email;

    private int isVip;

    private String vipType;

    private String sex;

    private String expireDate;

    private String phone;

    private String background;

    private String praiseNum;

    private int haveMsg;

    /**
     * Filled from the "rnd" key, not "token", so code that looks the token up by key must use that
     * name.
     */
    @SerializedName("rnd")
    private String token;

    private int sinaBindStatus;

    private int qqBindStatus;

    /**
     * Bound to "wxBindStatus", while sinaBindStatus and qqBindStatus map by their own names.
     */
    @SerializedName("wxBindStatus")
    private int weChatBindStatus;

    /**
     * Filled from the "follow" key and stored as an int rather than a boolean.
     */
    @SerializedName("follow")
    private int isFollow;

    /**
     * followNum and fansNum are initialized to 0 explicitly, which matches the int default.
     */
    private int followNum = 0;

    /**
     * This userId is an int, while TencentIm keeps its own userId as a String; the two are
     * separate values.
     */
    private int userId;

    private int fansNum = 0;

    private TencentIm tencentIm;

    /**
     * Read from "managerUrl", with an r, while the field and its accessors use manageUrl.
     */
    @SerializedName("managerUrl")
    private String manageUrl;

    @SerializedName("share")
    private ShareInfo shareInfo;

    private int isManager;

    public String getAutograph(){
        return autograph;
    }

    public String getBackground(){
        return background;
    }

    public String getDeviceId(){
        return deviceId;
    }

    public String getEmail() {
        return email;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public String getPhone(){
        return phone;
    }

    public int getHaveMsg() {
        return haveMsg;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public int getQqBindStatus() {
        return qqBindStatus;
    }

    public String getSex() {
        return sex;
    }

    public int getSinaBindStatus() {
        return sinaBindStatus;
    }

    public int getIsVip() {
        return isVip;
    }

    public TencentIm getTencentIm() {
        return tencentIm;
    }

    public int getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public int getWeChatBindStatus() {
        return weChatBindStatus;
    }

    public String getVipType() {
        return vipType;
    }

    public int getIsManager() {
        return isManager;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public String getManageUrl() {
        return manageUrl;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setManageUrl(String manageUrl) {
        this.manageUrl = manageUrl;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public void setWeChatBindStatus(int weChatBindStatus) {
        this.weChatBindStatus = weChatBindStatus;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setTencentIm(TencentIm tencentIm) {
        this.tencentIm = tencentIm;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setSinaBindStatus(int sinaBindStatus) {
        this.sinaBindStatus = sinaBindStatus;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setQqBindStatus(int qqBindStatus) {
        this.qqBindStatus = qqBindStatus;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Named setHasMsg while the field and getter use haveMsg, so tools that pair a getter with a
     * setter by name find no setter for this property.
     */
    public void setHasMsg(int msg) {
        this.haveMsg = msg;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    /**
     * Static nested type, so it holds no reference to an enclosing UserInfo and can be created on
     * its own. Its fields are package-private and bind to keys by their own names.
     */
    public static class TencentIm implements Serializable{

        String userId;

        String imUserSign;

        String imUserId;

        public String getUserId() {
            return userId;
        }

        public String getImUserSign() {
            return imUserSign;
        }

        public String getImUserId() {
            return imUserId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setImUserId(String imUserId) {
            this.imUserId = imUserId;
        }

        public void setImUserSign(String imUserSign) {
            this.imUserSign = imUserSign;
        }
    }
}
