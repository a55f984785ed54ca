/*
 * Serves the detail page. Every method passes an ApiService call and its own field to
 * ResponseCallback.enqueue and returns the result, with no error handler of its own. Content and
 * its comments live in separate fields, so each list keeps its own observer.
 */
package com.example.wygxw.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.wygxw.api.ApiService;
import com.example.wygxw.bean.Comment;
import com.example.wygxw.bean.CommentReply;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.ResponseObject;

import java.util.List;
import java.util.Map;

/**
 * A detail page's item and list, its recommendations, deleting content, and comments. Each call
 * sends a new request and answers into the same LiveData, so later pages reach the observer of the
 * first one.
 */
public class DetailViewModel extends ViewModel {
    MutableLiveData<ResponseObject<List<DataInfo>>> screenList = new MutableLiveData<>();    //  详情列表
    /**
     * Separate from deleteCommentResult, so deleting a comment doesn't reach the observer of
     * content deletion, and deleting content doesn't reach the comment observer.
     */
    MutableLiveData<ResponseObject<Object>> deleteResult = new MutableLiveData<>();    //  删除内容
    MutableLiveData<ResponseObject<List<Comment>>> commentList = new MutableLiveData<>();    //  评论列表
    MutableLiveData<ResponseObject<Object>> commentResult = new MutableLiveData<>();    //  发表评论
    MutableLiveData<ResponseObject<Object>> deleteCommentResult = new MutableLiveData<>();    //  删除评论
    /**
     * Replies to every comment share this field, so an observer showing one comment's replies also
     * receives the replies loaded for another comment.
     */
    MutableLiveData<ResponseObject<List<CommentReply>>> replyList = new MutableLiveData<>();    //  回复列表
    /**
     * Holds a single DataInfo, whereas screenList and recommendList hold lists.
     */
    MutableLiveData<ResponseObject<DataInfo>> detail = new MutableLiveData<>();    //  详情
    MutableLiveData<ResponseObject<List<DataInfo>>> recommendList = new MutableLiveData<>();    //  相关推荐

    public MutableLiveData<ResponseObject<List<DataInfo>>> loadScreenList(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.loadScreenList(params), screenList);
    }

    public MutableLiveData<ResponseObject<Object>> deleteContent(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.deleteContent(params), deleteResult);
    }

    public MutableLiveData<ResponseObject<List<Comment>>> getCommentList(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.getCommentList(params), commentList);
    }

    /**
     * Typed Object, so the new comment does not come back as a Comment; getCommentList has to load
     * it.
     */
    public MutableLiveData<ResponseObject<Object>> addComment(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.addComment(params), commentResult);
    }

    public MutableLiveData<ResponseObject<Object>> deleteComment(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.deleteComment(params), deleteCommentResult);
    }

    public MutableLiveData<ResponseObject<List<CommentReply>>> getReplyList(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.getReplyList(params), replyList);
    }

    public MutableLiveData<ResponseObject<DataInfo>> getDetail(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.getDetail(params), detail);
    }

    /**
     * Uses the listCategory endpoint, so recommendations are a category listing selected by the
     * params the caller passes.
     */
    public MutableLiveData<ResponseObject<List<DataInfo>>> getRecommendList(Map<String, Object> params) {
        return ResponseCallback.enqueue(ApiService.INSTANCE.listCategory(params), recommendList);
    }
}
