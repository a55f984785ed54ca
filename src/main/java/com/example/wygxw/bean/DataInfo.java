/*
 * Carries one content item as Gson parses it from list, detail and search answers, plus the row
 * state that list code adds: itemType, spanSize and adView. Server values are read-only except the
 * collect, comment and follow state and the share info, which have setters so that they can change
 * in place.
 */
package com.example.wygxw.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One content item. contentType: 1 portrait, 2 picture, 3 autograph, 4 nickname, 5 wallpaper.
 * itemType 1 is a content row; other values are ad rows that carry adView instead. Times are in
 * seconds.
 */
public class DataInfo implements Serializable {

    private int id;

    private int classifyId;

    private String classifyName;

    private int contentType;

    private String title;

    /**
     * One URL string, while images and downloadUrl are separate lists. Their sizes need not match,
     * and each list needs its own null check.
     */
    private String coverImg;

    private List<String> images;

    private List<String> downloadUrl;

    private int imgTotal;

    /**
     * The text of a text item; contentTwo is the second text of a couple, in the way release sends
     * them.
     */
    private String contentOne;

    private String contentTwo;

    private List<Label> labelList;

    private int userId;

    private String userName;

    private String portrait;

    private int isVip;

    /**
     * Seconds, so multiply by 1000 before using it as Java milliseconds; for example, 60 seconds
     * becomes 60000.
     */
    private long releaseTime;

    private int collectNum;

    private int commentNum;

    /**
     * 1 when the signed-in user has collected this item.
     */
    private int isCollect;

    /**
     * 1 when the signed-in user follows the author, 2 when they follow each other.
     */
    private int isFollow;

    private int isShow;

    /**
     * 0 after parsing when the answer lacks it, and 0 counts as an ad row under the rule above. A
     * parsed content row therefore needs setItemType(1) before the list treats it as content,
     * unless the answer sends 1.
     */
    private int itemType;

    /**
     * Columns the row takes in a grid.
     */
    private int spanSize;

    /**
     * Id of the collect record; only set in a collect list.
     */
    private int favaId;

    /**
     * Id of the save record; only set in a save list.
     */
    private int opId;

    private String favoriteAction;

    private ShareInfo shareInfo;

    /**
     * The ad an ad row shows; never serialized.
     */
    private transient Object adView;

    public int getId() {
        return id;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public int getContentType() {
        return contentType;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public List<String> getImages() {
        return images;
    }

    public List<String> getDownloadUrl() {
        return downloadUrl;
    }

    public int getImgTotal() {
        return imgTotal;
    }

    public String getContentOne() {
        return contentOne;
    }

    public String getContentTwo() {
        return contentTwo;
    }

    public List<Label> getLabelList() {
        return labelList;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getIsVip() {
        return isVip;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public int getFavaId() {
        return favaId;
    }

    public int getOpId() {
        return opId;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public Object getAdView() {
        return adView;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    /**
     * The count setters are separate from the state setters, so a caller that changes one keeps
     * the other in step. For example, collecting an item with collectNum 4 means setIsCollect(1)
     * and setCollectNum(5).
     */
    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setFavoriteAction(String favoriteAction) {
        this.favoriteAction = favoriteAction;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    /**
     * Ad rows get their view here after parsing. Reading a Java-serialized item back always leaves
     * adView null, so an ad row has to be given its view again.
     */
    public void setAdView(Object adView) {
        this.adView = adView;
    }
}
