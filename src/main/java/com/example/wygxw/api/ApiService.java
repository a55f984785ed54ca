/*
 * Declares every server endpoint as a Retrofit method and builds the single shared implementation,
 * INSTANCE. A caller fills a parameter map, passes it to a method, then executes or enqueues the
 * returned Call. Gson parses the JSON answer into a ResponseObject with the declared payload type,
 * and enqueue callbacks arrive on the main thread. Paths are relative, so each one resolves under
 * whatever api_base_url holds.
 */
package com.example.wygxw.api;

import android.os.Handler;
import android.os.Looper;

import com.example.wygxw.R;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.AppConfig;
import com.example.wygxw.bean.Classify;
import com.example.wygxw.bean.Comment;
import com.example.wygxw.bean.CommentReply;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.Label;
import com.example.wygxw.bean.Notice;
import com.example.wygxw.bean.NoticeUnRead;
import com.example.wygxw.bean.OrderInfo;
import com.example.wygxw.bean.PortraitMeetInfo;
import com.example.wygxw.bean.QueryOrder;
import com.example.wygxw.bean.Ranking;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.bean.SearchHot;
import com.example.wygxw.bean.ShareInfo;
import com.example.wygxw.bean.TimesInfo;
import com.example.wygxw.bean.UploadImg;
import com.example.wygxw.bean.UserInfo;
import com.example.wygxw.bean.Version;
import com.example.wygxw.bean.VipInfo;
import com.example.wygxw.bean.VipPackage;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's server. Every call posts the signed request map as a form (uploads post a multipart
 * body with the same signed fields) and answers a ResponseObject. The base URL is the string
 * resource api_base_url. Callbacks run on the main thread: Retrofit picks its Android platform,
 * which does this by itself, only on a Dalvik VM.
 */
public interface ApiService {

    /**
     * Built the first time ApiService is touched, and that reads the base URL through
     * MyApplication.getInstance(). The instance is set in MyApplication.onCreate, so touching
     * INSTANCE before the application has started fails with a NullPointerException. Retrofit also
     * rejects a base URL whose path does not end in "/".
     */
    ApiService INSTANCE = new Retrofit.Builder()
            .baseUrl(MyApplication.getInstance().getString(R.string.api_base_url))
            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService.class);

    //  应用配置
    @FormUrlEncoded
    @POST("app/config")
    Call<ResponseObject<AppConfig>> getConfig(@FieldMap Map<String, Object> params);

    /**
     * Answers the Version payload. As with every form call here, the map's entries are sent as
     * form fields, and Retrofit rejects a null map or a null value when the request is built.
     */
    @FormUrlEncoded
    @POST("app/version")
    Call<ResponseObject<Version>> getVersion(@FieldMap Map<String, Object> params);

    /**
     * The ShareInfo answered here is the same type that DataInfo carries in its shareInfo field.
     */
    @FormUrlEncoded
    @POST("app/share")
    Call<ResponseObject<ShareInfo>> getShareInfo(@FieldMap Map<String, Object> params);

    //  账号
    @FormUrlEncoded
    @POST("user/sendCode")
    Call<ResponseObject<Object>> sendVerifyCode(@FieldMap Map<String, Object> params);

    /**
     * Signs in with username + password, or with phone + verifyCode (the first code sign-in of a
     * phone creates its user).
     */
    @FormUrlEncoded
    @POST("user/login")
    Call<ResponseObject<UserInfo>> login(@FieldMap Map<String, Object> params);

    /**
     * Answers the same UserInfo payload as login, which is the type MyApplication.setUserInfo
     * stores for the next launch.
     */
    @FormUrlEncoded
    @POST("user/thirdLogin")
    Call<ResponseObject<UserInfo>> thirdLogin(@FieldMap Map<String, Object> params);

    /**
     * Answers a UserInfo rather than an empty payload, unlike bindAccount and bindPhone, which
     * answer Object.
     */
    @FormUrlEncoded
    @POST("user/bindThird")
    Call<ResponseObject<UserInfo>> bindThirdAccount(@FieldMap Map<String, Object> params);

    /**
     * Answers a UserInfo, so its result can replace the user held in MyApplication through
     * setUserInfo.
     */
    @FormUrlEncoded
    @POST("user/info")
    Call<ResponseObject<UserInfo>> getLoginInfo(@FieldMap Map<String, Object> params);

    /**
     * Each Call returned here can be executed or enqueued only once; repeating a request needs a
     * new call or clone().
     */
    @FormUrlEncoded
    @POST("user/bindPhone")
    Call<ResponseObject<Object>> bindPhone(@FieldMap Map<String, Object> params);

    /**
     * Calls whose payload type is Object carry no data the caller reads. Gson parses any data into
     * generic maps and lists, so only the response code and message matter.
     */
    @FormUrlEncoded
    @POST("user/resetPassword")
    Call<ResponseObject<Object>> resetPassword(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/modifyPassword")
    Call<ResponseObject<Object>> modifyPassword(@FieldMap Map<String, Object> params);

    /**
     * Answers Object, so the edited profile does not come back; new values have to be fetched
     * again, for example with getLoginInfo.
     */
    @FormUrlEncoded
    @POST("user/update")
    Call<ResponseObject<Object>> updateProfile(@FieldMap Map<String, Object> params);

    /**
     * Multipart: the signed fields and the image as part "imgFile"; answers the user with the new
     * portrait.
     */
    @POST("user/avatar")
    Call<ResponseObject<UserInfo>> uploadAvatar(@Body MultipartBody body);

    @FormUrlEncoded
    @POST("user/bindAccount")
    Call<ResponseObject<Object>> bindAccount(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/unbindAccount")
    Call<ResponseObject<Object>> unbindAccount(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/logout")
    Call<ResponseObject<Object>> logout(@FieldMap Map<String, Object> params);

    /**
     * toUid, action "follow" or "unFollow".
     */
    @FormUrlEncoded
    @POST("user/follow")
    Call<ResponseObject<Object>> follow(@FieldMap Map<String, Object> params);

    //  内容
    /**
     * classId, type (0 recommended, 1 hot within cycle days, 2 latest), optional labelId, page,
     * pageSize.
     */
    @FormUrlEncoded
    @POST("content/list")
    Call<ResponseObject<List<DataInfo>>> listCategory(@FieldMap Map<String, Object> params);

    /**
     * The list a detail page pages through, starting at item id: type as in listCategory, or 3
     * toUid, 4 labelId, 5 keyWord, 6 the collect list from favaId, 7 the save list from opId.
     */
    @FormUrlEncoded
    @POST("content/detailList")
    Call<ResponseObject<List<DataInfo>>> loadScreenList(@FieldMap Map<String, Object> params);

    /**
     * Answers the same List<DataInfo> shape as listCategory, so the rows are read the same way.
     */
    @FormUrlEncoded
    @POST("content/userList")
    Call<ResponseObject<List<DataInfo>>> getUserReleaseList(@FieldMap Map<String, Object> params);

    /**
     * Answers no payload. getDetail is documented to answer code 10040 for an id that was deleted.
     */
    @FormUrlEncoded
    @POST("content/delete")
    Call<ResponseObject<Object>> deleteContent(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("content/track")
    Call<ResponseObject<Object>> reportTrack(@FieldMap Map<String, Object> params);

    /**
     * Only records the share and answers Object; the ShareInfo itself comes from getShareInfo or
     * from an item's shareInfo.
     */
    @FormUrlEncoded
    @POST("content/share")
    Call<ResponseObject<Object>> shareRecord(@FieldMap Map<String, Object> params);

    /**
     * The classification classId, then its sub-classes.
     */
    @FormUrlEncoded
    @POST("classify/list")
    Call<ResponseObject<List<Classify>>> getClassifyList(@FieldMap Map<String, Object> params);

    /**
     * The labels of classId.
     */
    @FormUrlEncoded
    @POST("label/list")
    Call<ResponseObject<List<Label>>> getLabelList(@FieldMap Map<String, Object> params);

    /**
     * The tabs of a home page for classId: recommended, hot and latest, then its labels.
     */
    @FormUrlEncoded
    @POST("label/tabs")
    Call<ResponseObject<List<Label>>> getHomeTabs(@FieldMap Map<String, Object> params);

    /**
     * id, classId, action "favorite" or "unFavorite".
     */
    @FormUrlEncoded
    @POST("collect/action")
    Call<ResponseObject<Object>> collect(@FieldMap Map<String, Object> params);

    /**
     * Answers DataInfo rows with favaId set, and a row's favaId is what loadScreenList takes with
     * type 6 to continue the collect list on a detail page.
     */
    @FormUrlEncoded
    @POST("collect/list")
    Call<ResponseObject<List<DataInfo>>> getCollectList(@FieldMap Map<String, Object> params);

    /**
     * Records a download; the item joins the user's save list.
     */
    @FormUrlEncoded
    @POST("save/add")
    Call<ResponseObject<Object>> downloadRecord(@FieldMap Map<String, Object> params);

    /**
     * Answers DataInfo rows with opId set, the value loadScreenList takes with type 7.
     */
    @FormUrlEncoded
    @POST("save/list")
    Call<ResponseObject<List<DataInfo>>> getSaveList(@FieldMap Map<String, Object> params);

    /**
     * Removes a save record and, like deleteContent, answers no payload.
     */
    @FormUrlEncoded
    @POST("save/delete")
    Call<ResponseObject<Object>> deleteSave(@FieldMap Map<String, Object> params);

    /**
     * id (the item), page, pageSize; newest first.
     */
    @FormUrlEncoded
    @POST("comment/list")
    Call<ResponseObject<List<Comment>>> getCommentList(@FieldMap Map<String, Object> params);

    /**
     * id (the item), content; commentId to reply to a comment, and replyId to answer one of its
     * replies.
     */
    @FormUrlEncoded
    @POST("comment/add")
    Call<ResponseObject<Object>> addComment(@FieldMap Map<String, Object> params);

    /**
     * commentId: one's own comment or reply; a comment's replies go with it.
     */
    @FormUrlEncoded
    @POST("comment/delete")
    Call<ResponseObject<Object>> deleteComment(@FieldMap Map<String, Object> params);

    /**
     * commentId, page, pageSize: a comment's replies, oldest first.
     */
    @FormUrlEncoded
    @POST("comment/replyList")
    Call<ResponseObject<List<CommentReply>>> getReplyList(@FieldMap Map<String, Object> params);

    //  情头匹配
    @FormUrlEncoded
    @POST("portrait/searchUsed")
    Call<ResponseObject<TimesInfo>> getSearchUsed(@FieldMap Map<String, Object> params);

    /**
     * Answers a PortraitMeetInfo; the TimesInfo for the same feature comes from getSearchUsed,
     * which is a separate call.
     */
    @FormUrlEncoded
    @POST("portrait/search")
    Call<ResponseObject<PortraitMeetInfo>> searchImage(@FieldMap Map<String, Object> params);

    //  消息、反馈、上传
    /**
     * msg_type 0 system, 1 comments and replies, 2 new fans, 3 collects; page, pageSize.
     */
    @FormUrlEncoded
    @POST("notice/list")
    Call<ResponseObject<List<Notice>>> getNoticeList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("notice/delete")
    Call<ResponseObject<Object>> deleteMessage(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("feedback/add")
    Call<ResponseObject<Object>> feedback(@FieldMap Map<String, Object> params);

    /**
     * Multipart: the signed fields and the images as parts "imgFiles[]"; answers their URLs.
     */
    @POST("file/upload")
    Call<ResponseObject<UploadImg>> uploadImages(@Body MultipartBody body);

    //  会员
    @FormUrlEncoded
    @POST("vip/packages")
    Call<ResponseObject<List<VipPackage>>> getVipPackages(@FieldMap Map<String, Object> params);

    /**
     * Answers only an OrderInfo; the order's state is read afterwards with queryOrder as a second
     * call.
     */
    @FormUrlEncoded
    @POST("vip/order")
    Call<ResponseObject<OrderInfo>> unifiedOrder(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("vip/queryOrder")
    Call<ResponseObject<QueryOrder>> queryOrder(@FieldMap Map<String, Object> params);

    /**
     * Answers a VipInfo directly, with no order and no queryOrder step.
     */
    @FormUrlEncoded
    @POST("vip/exchange")
    Call<ResponseObject<VipInfo>> exchangeVip(@FieldMap Map<String, Object> params);

    //  搜索
    /**
     * classId, keyWord (required), page, pageSize; a first page counts towards the hot words.
     */
    @FormUrlEncoded
    @POST("search/list")
    Call<ResponseObject<List<DataInfo>>> searchContent(@FieldMap Map<String, Object> params);

    /**
     * The most searched words of classId.
     */
    @FormUrlEncoded
    @POST("search/hot")
    Call<ResponseObject<List<SearchHot>>> getSearchHot(@FieldMap Map<String, Object> params);

    /**
     * Answers UserInfo rows, unlike getHotUsers, which answers Ranking rows.
     */
    @FormUrlEncoded
    @POST("search/user")
    Call<ResponseObject<List<UserInfo>>> searchUser(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("search/hotUser")
    Call<ResponseObject<List<Ranking>>> getHotUsers(@FieldMap Map<String, Object> params);

    // Me tab
    @FormUrlEncoded
    @POST("user/logOff")
    Call<ResponseObject<Object>> cancelAccount(@FieldMap Map<String, Object> params);

    //  发布
    /**
     * classId, labelIds, title; images (URLs from uploadImages) for image classes, contentOne
     * (contentTwo the second of a couple) for text classes. Lists are comma-separated.
     */
    @FormUrlEncoded
    @POST("content/release")
    Call<ResponseObject<Object>> release(@FieldMap Map<String, Object> params);

    //  详情、举报
    /**
     * id: the item as the list entries are, or code 10040 when it was deleted.
     */
    @FormUrlEncoded
    @POST("content/detail")
    Call<ResponseObject<DataInfo>> getDetail(@FieldMap Map<String, Object> params);

    /**
     * id, classId, reason, content (optional).
     */
    @FormUrlEncoded
    @POST("content/report")
    Call<ResponseObject<Object>> report(@FieldMap Map<String, Object> params);

    //  关注、消息
    /**
     * classId, page, pageSize: the items of the users the signed-in user follows, latest first.
     */
    @FormUrlEncoded
    @POST("content/followList")
    Call<ResponseObject<List<DataInfo>>> getFollowContent(@FieldMap Map<String, Object> params);

    /**
     * The unread count and the latest notice of msg_type 0 to 3, in that order.
     */
    @FormUrlEncoded
    @POST("notice/unread")
    Call<ResponseObject<List<NoticeUnRead>>> getUnreadCount(@FieldMap Map<String, Object> params);

    // User page, follows and fans
    /**
     * toUid; the user with the viewer's follow state.
     */
    @FormUrlEncoded
    @POST("user/page")
    Call<ResponseObject<UserInfo>> getUserPage(@FieldMap Map<String, Object> params);

    /**
     * toUid (else the signed-in user), page, pageSize; the users it follows, newest first.
     */
    @FormUrlEncoded
    @POST("user/followList")
    Call<ResponseObject<List<UserInfo>>> getFollowList(@FieldMap Map<String, Object> params);

    /**
     * As getFollowList, the users who follow toUid.
     */
    @FormUrlEncoded
    @POST("user/fansList")
    Call<ResponseObject<List<UserInfo>>> getFansList(@FieldMap Map<String, Object> params);
}
