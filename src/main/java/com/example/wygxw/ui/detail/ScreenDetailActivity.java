/*
 * Shows a vertical, page-snapping full-screen list of wallpaper items and an overlay of author,
 * id, title, labels and like, comment and follow badges for the item that has settled on screen.
 * The list is fetched five items at a time. Which filter fields are sent depends on the "type"
 * extra and the other intent extras. When a page settles, onPageSelected records its index in
 * position; for item type 1 it then binds that item into currentDataInfo and the overlay and shows
 * the controls, and for other types it hides them. Like and follow change the overlay at once and
 * restore it if the request fails. Delete, comment, label display and download reporting are
 * handed to actionHelper with the view model each needs. buildScreenParams and reportView share
 * one requestParams map: each clears it, fills it and signs it last. Login events re-fetch collect
 * and follow state for every loaded item.
 */
package com.example.wygxw.ui.detail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.wygxw.R;
import com.example.wygxw.api.ApiService;
import com.example.wygxw.base.BaseActivity;
import com.example.wygxw.base.MyApplication;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.databinding.ActivityFullscreenBinding;
import com.example.wygxw.ads.InterstitialAdManager;
import com.example.wygxw.event.CollectChangedEvent;
import com.example.wygxw.event.ContentDeletedEvent;
import com.example.wygxw.event.LoginEvent;
import com.example.wygxw.ui.account.CodeLoginActivity;
import com.example.wygxw.ui.adapter.FullscreenAdapter;
import com.example.wygxw.ui.label.LabelScreenActivity;
import com.example.wygxw.ui.mine.UserPageActivity;
import com.example.wygxw.ui.widget.RecyclerViewPageChangeListenerHelper;
import com.example.wygxw.ui.widget.OnResultListener;
import com.example.wygxw.ui.widget.LoadingHelper;
import com.example.wygxw.ui.widget.LoadingHelper2;
import com.example.wygxw.utils.BrowsingHistory;
import com.example.wygxw.utils.ToastUtils;
import com.example.wygxw.utils.DensityUtils;
import com.example.wygxw.utils.PermissionRationale;
import com.example.wygxw.utils.SignUtils;
import com.example.wygxw.utils.ImageSaveUtil;
import com.example.wygxw.viewmodel.CollectViewModel;
import com.example.wygxw.viewmodel.CommonViewModel;
import com.example.wygxw.viewmodel.DetailViewModel;
import com.example.wygxw.viewmodel.FollowFansViewModel;
import com.example.wygxw.viewmodel.ResponseCallback;
import com.umeng.socialize.UMShareAPI;

import retrofit2.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.example.wygxw.utils.SignUtils.signed;

public class ScreenDetailActivity extends BaseActivity {

    /**
     * Both are created in initView from this activity's ViewModelProvider and are kept for the
     * activity's lifetime.
     */
    private DetailViewModel detailViewModel;
    private CollectViewModel collectViewModel;

    private FollowFansViewModel followViewModel;

    private CommonViewModel commonViewModel;

    /**
     * Runs delete, comment dialog, like, follow, label display, like animation and download
     * reporting for the bound item; each caller passes the view model that action needs.
     */
    private LoadingHelper2 actionHelper;
    /**
     * An interstitial ad manager with an empty close callback. Its ad is loaded each time saving
     * is fully permitted, and it is released in onDestroy.
     */
    private InterstitialAdManager downloadHelper;

    /**
     * Every loaded item in page order. Pages are only appended, never replaced. The first page
     * hands this same list to the adapter, and later pages only call notifyDataSetChanged, so
     * indexes here match adapter positions.
     */
    private final List<DataInfo>dataList = new ArrayList<>();
    /**
     * One-based page number sent to the server. It is incremented before each load-more request
     * and stepped back when a reply has a non-zero code, so the next load-more asks for the same
     * page again.
     */
    private int page = 1;
    /**
     * Only compared with the size of each returned page; buildScreenParams sends a literal 5, so
     * the two values must change together.
     */
    private  final int pageSize = 5;

    //用户行为
    private DataInfo currentDataInfo;
    /**
     * Holds "follow" or "unFollow", set just before each follow request and sent with it.
     */
    private String followAction; //关注
    /**
     * Holds "favorite" or "unFavorite"; the like failure callback reads this field when it chooses
     * which state to restore.
     */
    private String collectAction; //收藏


    /**
     * Serves as the default for the int extras, as the LoadingHelper flag and as the zero delay
     * for every postDelayed call below.
     */
    private static final int DEFAULT_FLAG = 0;
    /**
     * Set by onPageSelected before its bounds check; bindCurrentData, updateLikeState and onLogin
     * index dataList with it.
     */
    private int position = 0; //当前滑动位置
    /**
     * The serializable "dataInfo" extra. It supplies id and classId to every list request, the
     * user, favaId or opId for types 3, 6 and 7, and the content type in the delete event.
     */
    private DataInfo initialDataInfo; //初始化数据
    /**
     * The "type" extra, defaulting to 0. buildScreenParams adds cycle and classId for 1, toUid for
     * 3, labelId and zId for 4, keyWord for 5, favaId for 6 and opId for 7; any other value adds
     * no filter.
     */
    private int screenType; //状态值
    private int labelId;//标签id
    private String zoneId; //专区id
    private String keyword; //关键词
    private String cycle; //周期
    private String classifyId; //分类id
    /**
     * Both parameter objects are reused on every bind. The circle radius and angle are chosen from
     * the digit count of the number, so a wider number sits further out around its icon.
     */
    private ConstraintLayout.LayoutParams likeLayoutParams; //点赞
    private ConstraintLayout.LayoutParams commentLayoutParams; //评论
    private FullscreenAdapter adapter;

    private ActivityFullscreenBinding binding;
    private Context context;

    /**
     * Shared by buildScreenParams and reportView, which both clear it first; a view report made
     * while binding therefore replaces the list query, and loadNextPage rebuilds it before each
     * request.
     */
    private final Map<String, Object> requestParams = new java.util.HashMap<>();
    /**
     * Constructed on the main thread with the activity's fields, so its runnables run on the UI
     * thread; every post uses a zero delay, so they run after the current message.
     */
    private final Handler handler = new Handler();

    /**
     * Posted by hideControls: it switches the list to sticky immersive full screen with dimmed
     * system bars and hides the bottom control bar.
     */
    private final Runnable hideUiRunnable = new Runnable() {
        @SuppressLint("InlinedApi")
        @Override
        public void run() {
            binding.wallpaperRv.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            binding.fullscreenContentControls.setVisibility(View.GONE);
        }
    };
    /**
     * Posted by showControls: it shows the action bar, if there is one, and the bottom control
     * bar.
     */
    private final Runnable showActionBarRunnable = new Runnable() {
        @Override
        public void run() {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
            binding.fullscreenContentControls.setVisibility(View.VISIBLE);
        }
    };

    /**
     * True while the controls are shown; toggleControls reads it to pick the opposite state.
     */
    private boolean actionBarVisible;
    /**
     * Starts false; the single toggleTimePreview call in initScreenViews makes it true, so the
     * time overlay image is shown first.
     */
    private boolean timePreviewShown;
    /**
     * Swaps the preview button between the time-overlay image and the plain wallpaper image;
     * toggleTimePreview posts one runnable and cancels the other.
     */
    private final Runnable showTimeIconRunnable = new Runnable() {
        @Override
        public void run() {
            binding.screenPreview.setImageResource(R.drawable.preview_wallpaper_time);
        }
    };
    private final Runnable hideTimeIconRunnable = new Runnable() {
        @Override
        public void run() {
            binding.screenPreview.setImageResource(R.drawable.wallpaper_preview);
        }
    };

    /**
     * Builds the binding and sets it as the content view, then creates the view models, the action
     * helper and the ad manager. initData reads context and binding, so this must run before it.
     */
    @Override
    protected void initView() {
        binding = ActivityFullscreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context =this;
        detailViewModel = new ViewModelProvider(this).get(DetailViewModel.class);
        collectViewModel =new ViewModelProvider(this).get(CollectViewModel.class);
        followViewModel =new ViewModelProvider(this).get(FollowFansViewModel.class);
        commonViewModel =new ViewModelProvider(this).get(CommonViewModel.class);
        actionHelper =new LoadingHelper2();
        downloadHelper = new InterstitialAdManager(context, new InterstitialAdManager.CloseCallback() {
            @Override
            public void close() {

            }
        });
    }

    @Override
    protected void initData() {
        LoadingHelper.setup(this,DEFAULT_FLAG,null);
        // From Android 9 on, content may extend into the display cutout along the short edges, so
        // the wallpaper can fill the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        actionBarVisible = false;
        // Registered before the network check, so the unregister in onDestroy always has a
        // matching register, even when loading is skipped.
        EventBus.getDefault().register(this);
        //判断是否网络连接
        if (!DensityUtils.isNetworkAvailable(context)){
            ToastUtils.show(context,"服务器开小差了哦");
            // Returning here leaves the listeners unwired, the adapter null and no request sent.
            return;
        }
        initScreenViews();
        loadScreenData();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the social share SDK so that flows it started from this activity
        // can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The ad manager is created in initView, so this null check only guards against
        // onDestroy running before that point.
        if(downloadHelper !=null){
            downloadHelper.destroy();
        }
    }

    /**
     * Reads the launch extras, attaches the snap helper and adapter to the list, and wires every
     * overlay button. buildScreenParams reads the extras set here, so this must run before
     * loadScreenData.
     */
    @SuppressLint("CheckResult")
    private void initScreenViews() {
        // Absent extras leave the object and string fields null and the int fields 0.
        initialDataInfo = (DataInfo) getIntent().getSerializableExtra("dataInfo");
        screenType = getIntent().getIntExtra("type",DEFAULT_FLAG);
        labelId = getIntent().getIntExtra("labelId",DEFAULT_FLAG);
        zoneId = getIntent().getStringExtra("zId");
        keyword = getIntent().getStringExtra("keyword");
        cycle = getIntent().getStringExtra("cycle");
        classifyId = getIntent().getStringExtra("classifyId");
        likeLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        commentLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        //设置图片预览图 显示默认日期水印图
        toggleTimePreview();
        // Each fling now stops on exactly one item, and the page-change helper below reports that
        // item as selected.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.wallpaperRv);
        adapter = new FullscreenAdapter(R.layout.full_screen_item_layout);
        // A tap on any item toggles the overlay; the position argument is ignored.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toggleControls();
            }
        });
        binding.wallpaperRv.setLayoutManager(new LinearLayoutManager(this));
        binding.wallpaperRv .addOnScrollListener(new RecyclerViewPageChangeListenerHelper(pagerSnapHelper, new RecyclerViewPageChangeListenerHelper.PageChangeListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //RecyclerView 正在滚动中
                Log.d("FullscreenActivity", "onScrolled: 滑动" + dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Log.d("FullscreenActivity", "onScrollStateChanged: 滑动状态改变" + newState);
            }

            @Override
            public void onPageSelected(int position) {
                // Any item type other than 1 hides the overlay and leaves currentDataInfo on the
                // previously bound item, so the buttons still act on that item.
                ScreenDetailActivity.this.position = position;
                //防止加载新数据时 数组越界问题
                if(dataList.size()>ScreenDetailActivity.this.position){
                    if (dataList.get(position).getItemType() == 1) {
                        bindCurrentData();
                        showControls();
                    }else{
                        hideControls();
                    }
                }
            }
        }));
        binding.wallpaperRv.setAdapter(adapter);
        // The LiveData returned by the load-more request is not observed here; later pages reach
        // onDataLoaded only through the observer attached in loadScreenData.
        adapter.setOnLoadMoreListener(() -> loadNextPage(), binding.wallpaperRv);
        //点击头部退出按钮和标题退出按钮
        binding.returnImg.setOnClickListener(view -> onBackClicked(view));
        //点击头像跳转到用户详情页
        binding.portraitSdv.setOnClickListener(view -> onAvatarClicked(view));
        //点击内容id 复制id
        binding.copyTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Every path returns false, so the long press is not consumed. Nothing is copied
                // before an item has been bound.
                if (currentDataInfo == null) return false;
                String labelName = String.valueOf(currentDataInfo.getId());
                if (!labelName.isEmpty()) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip text is the current item's id turned into a string, under a fixed
                    // clip label.
                    ClipData clip = ClipData.newPlainText("Label", labelName);
                    clipboard.setPrimaryClip(clip);
                    ToastUtils.show(context, R.string.yet_copy);
                }
                return false;
            }
        });
        //点击昵称 跳转到用户详情页
        binding.nameTv.setOnClickListener(view -> {
            onUserNameClicked(view);
        });
        //点击分类 跳转标签筛选页
        binding.classifyLabel.setOnClickListener(view -> {
            onClassifyClicked(view);
        });
        //点击删除按钮
        binding.shareIv.setOnClickListener(view -> {
            onDeleteClicked(view);
        });
        binding.downloadIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击下载按钮
                requestSaveImage();
            }
        });
        binding.previewIv.setOnClickListener(view -> {
            onToggleTimeClicked(view);
        });
        //点击评论按钮
        binding.commentInclude.commentIv.setOnClickListener(view -> onCommentClicked(view));
        //点击关注按钮
        binding.followIv.setOnClickListener(view -> onFollowClicked(view));
        //点击点赞按钮
        binding.praiseInclude.praiseIv.setOnClickListener(view -> onLikeClicked(view));
    }

    /**
     * Increments page before building the parameters because buildScreenParams reads it. For
     * example, after the first page loads, the first load-more asks for page 2, and if that reply
     * fails, onDataLoaded sets page back to 1.
     */
    private void loadNextPage() {
        page++;
        buildScreenParams();
        detailViewModel.loadScreenList(requestParams);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Does nothing until an item has been bound; the user page is opened with the bound item's
     * user id.
     */
    private void onAvatarClicked(View view) {
        if(currentDataInfo == null) return;
        Intent intent = new Intent(context, UserPageActivity.class);
        intent.putExtra("userId", currentDataInfo.getUserId());
        startActivity(intent);
    }

    private void onUserNameClicked(View view) {
        if(currentDataInfo == null) return;
        Intent intent = new Intent(context, UserPageActivity.class);
        intent.putExtra("userId", currentDataInfo.getUserId());
        startActivity(intent);
    }

    /**
     * Opens the label filter page for the bound item's category, passing 0 as the second argument.
     */
    private void onClassifyClicked(View view) {
        if(currentDataInfo == null) return;
        startActivity(
                LabelScreenActivity.createIntent(
                        context,
                        currentDataInfo.getClassifyId(),
                        0,
                        currentDataInfo.getClassifyName()
                )
        );
    }



    /**
     * actionHelper carries out the delete. On success a ContentDeletedEvent is posted with
     * initialDataInfo's content type, and the screen closes.
     */
    private void onDeleteClicked(View view) {
        if(currentDataInfo == null) return;
        actionHelper.deleteContent(context,this,currentDataInfo,commonViewModel,detailViewModel,new OnResultListener() {
            @Override
            public void onFailure() {
                Toast.makeText(context, "删除失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void success() {
                Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                //发送事件总线
                ContentDeletedEvent contentDeletedEvent = new ContentDeletedEvent();
                contentDeletedEvent.setContentType(initialDataInfo.getContentType());
                EventBus.getDefault().post(contentDeletedEvent);
                finish();
            }
        });
    }

    private void onToggleTimeClicked(View view) {
        toggleTimePreview();
    }

    private void onCommentClicked(View view) {
        if(currentDataInfo == null) return;
        // When the dialog reports a change, showCommentNum redraws the comment badge from
        // currentDataInfo.
        actionHelper.showCommentDialog(context, getWindow(), currentDataInfo, detailViewModel, binding.getRoot(), getSupportFragmentManager())
                .setOnChanged(this::showCommentNum);
    }

    /**
     * Signed-out users are sent to login. Otherwise the icon and count change before the request
     * is sent, and onFailure applies the opposite change. For example, a collected item with a
     * count of 10 shows 9 at once and returns to 10 if the request fails.
     */
    private void onLikeClicked(View view) {
        if (MyApplication.getInstance().userInfo ==null) {
            //去登录
            startActivity(new Intent(this, CodeLoginActivity.class));
            return;
        }
        if(currentDataInfo == null) return;
        if(currentDataInfo.getIsCollect() ==1){
            collectAction ="unFavorite";
            updateLikeState(false);
        }else{
            collectAction ="favorite";
            updateLikeState(true);
        }
        actionHelper.collect(context, currentDataInfo.getId(),currentDataInfo.getClassifyId(), collectAction, collectViewModel, new OnResultListener() {
            @Override
            public void onFailure() {
                ToastUtils.show(context,"网络开小差了哦");
                if(collectAction.equals("unFavorite")){
                    updateLikeState(true);
                }else{
                    updateLikeState(false);
                }
            }
            @Override
            public void success() {
                // Sent only after the server accepts the change; position is -1 rather than an
                // index into this list.
                CollectChangedEvent event = new CollectChangedEvent();
                event.setDataInfo(currentDataInfo);
                event.setPosition(-1);
                EventBus.getDefault().post(event);
            }
        });


    }

    /**
     * The list was loaded signed out: each loaded wallpaper's collect and follow state again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event) {
        // Sends one detail request per loaded item and copies isCollect, collectNum and isFollow
        // into that item. Replies may arrive in any order. Each reply rebinds the overlay only if
        // its item is at position when the reply arrives, and that rebind also reports a view and
        // adds a history entry again.
        for (DataInfo item : dataList) {
            LoadingHelper2.once(this, ResponseCallback.enqueue(ApiService.INSTANCE.getDetail(signed("id", item.getId())),
                    new MutableLiveData<>()), object -> {
                if (object.getCode() == 0) {
                    item.setIsCollect(object.getData().getIsCollect());
                    item.setCollectNum(object.getData().getCollectNum());
                    item.setIsFollow(object.getData().getIsFollow());
                    if (dataList.indexOf(item) == position) {
                        bindCurrentData();
                    }
                }
            });
        }
    }

    /**
     * Signed-out users go to login with an action naming this screen, and users whose name matches
     * the logged-off name get a toast. Otherwise the follow icon flips before the request is sent.
     */
    private void onFollowClicked(View view) {
        if (MyApplication.getInstance().userInfo ==null) {
            Intent intent = new Intent(context, CodeLoginActivity.class);
            intent.setAction("ScreenDetailActivity");
            startActivity(intent);
            return;
        }
        //已注销的用户不能关注
        if (currentDataInfo != null && getString(R.string.log_off_name).equals(currentDataInfo.getUserName())) {
            Toast.makeText(context, getString(R.string.log_off_tip), Toast.LENGTH_SHORT).show();
            return;
        }
        if(currentDataInfo == null) return;
        // Capturing the item and its old value lets a failure restore the exact previous state on
        // that item, including 2 for mutual follow, even if the user has paged away.
        final DataInfo followedInfo = currentDataInfo;
        final int oldFollow = followedInfo.getIsFollow();
        // currentDataInfo is only set by bindCurrentData, which always sets a tag, so the tag is
        // present here. "follow" and "eachOtherFollow" lead to unfollow, and any other tag leads
        // to follow.
        switch (binding.followIv.getTag().toString()) {
            case "follow":
            case "eachOtherFollow":
                binding.followIv.setImageResource(R.drawable.follow_no_icon);
                binding.followIv.setTag("noFollow");
                currentDataInfo.setIsFollow(0);
                followAction = "unFollow";
                break;
            default:
                binding.followIv.setImageResource(R.drawable.follow_has_icon);
                binding.followIv.setTag("follow");
                currentDataInfo.setIsFollow(1);
                followAction = "follow";
                break;
        }
        //关注数据提交
        actionHelper.follow(context,currentDataInfo.getUserId(), followAction, followViewModel, new OnResultListener() {
            @Override
            public void onFailure() {
                ToastUtils.show(context,"网络开小差了哦");
                followedInfo.setIsFollow(oldFollow);
                // The icon is redrawn only if the item is still the one bound. For example, with
                // oldFollow 2, a failed unfollow puts back 2 and the mutual icon with the
                // "eachOtherFollow" tag.
                if (followedInfo == currentDataInfo) {
                    if (oldFollow == 1) {
                        binding.followIv.setImageResource(R.drawable.follow_has_icon);
                        binding.followIv.setTag("follow");
                    } else if (oldFollow == 2) {
                        binding.followIv.setImageResource(R.drawable.follow_each_icon);
                        binding.followIv.setTag("eachOtherFollow");
                    } else {
                        binding.followIv.setImageResource(R.drawable.follow_no_icon);
                        binding.followIv.setTag("noFollow");
                    }
                }
            }

            @Override
            public void success() {

            }
        });


    }

    /**
     * true marks the item collected, sets its count to the list entry at position plus one and
     * plays the like effect. false marks it not collected and lowers the count by one. For
     * example, a count of 1 drops to 0, which blanks the number and shows the first normal icon.
     */
    private void updateLikeState(boolean action) {
        if(action){
            //点赞状态
            currentDataInfo.setIsCollect(1);
            //当前数量
            currentDataInfo.setCollectNum(dataList.get(position).getCollectNum() + 1);
            binding.praiseInclude.praiseIv.setImageResource(R.drawable.like_icon);
            binding.praiseInclude.collectionNumTv.setText(currentDataInfo.getCollectNum()+"");
            actionHelper.showLikeEffect(context,getWindow(),currentDataInfo);
        }else{
            //点赞状态
            currentDataInfo.setIsCollect(0);
            //当前数量
            currentDataInfo.setCollectNum(currentDataInfo.getCollectNum() - 1);
            if(currentDataInfo.getCollectNum() <=0){
                binding.praiseInclude.praiseIv.setImageResource(R.drawable.like_icon_normal1);
                binding.praiseInclude.collectionNumTv.setText("");
            }else{
                binding.praiseInclude.praiseIv.setImageResource(R.drawable.like_icon_normal2);
                binding.praiseInclude.collectionNumTv.setText(currentDataInfo.getCollectNum()+"");
            }
        }
    }

    /**
     * A zero code with a non-null, non-empty list appends the page. A zero code with no data ends
     * paging. A non-zero code shows the server message, steps page back (never below 1) and marks
     * the load as failed so it can be retried.
     */
    private void onDataLoaded(ResponseObject object) {
        if (object.getCode() == 0) {
            if(object.getData() != null){
                // The data is cast without a check to a list of items; the adapter and overlay
                // rely on it holding DataInfo.
                List<DataInfo> data = (List<DataInfo>) object.getData();
                if(data.size()>0){
                    dataList.addAll(data);
                    // On the first page the item at position, which is still 0, is bound before
                    // the adapter receives the list.
                    if(page ==1){
                        bindCurrentData();
                        adapter.setNewData(dataList);
                    }else{
                        adapter.notifyDataSetChanged();
                    }
                    // A full page of exactly pageSize (5) items means more may follow, so paging
                    // continues. Any shorter page ends it. For example, 5 items keeps paging,
                    // while 3 stops it. An empty page also ends it.
                    if(data.size() ==pageSize){
                        adapter.loadMoreComplete();
                    }else{
                        adapter.loadMoreEnd();
                    }
                }else{
                    adapter.loadMoreEnd();
                }
            }else{
                adapter.loadMoreEnd();
            }
        } else {
            Toast.makeText(context, object.getMessage(), Toast.LENGTH_SHORT).show();
            if (page > 1) {
                page--;
            }
            adapter.loadMoreFail();
        }
    }

    /**
     * Only sent when a user is signed in. The request carries the token, user fields, the item's
     * category and id, and a signature; its reply is only logged, and failures are ignored.
     */
    private void reportView() {
        if (MyApplication.getInstance().userInfo == null) return;
        requestParams.clear();
        // The timestamp is in whole seconds.
        requestParams.put("ts", System.currentTimeMillis() / 1000);
        requestParams.put("appId", "7");
        requestParams.put("appVersion", MyApplication.appVersion);
        requestParams.put("rnd", MyApplication.getInstance().userInfo.getToken());
        requestParams.put("userName", MyApplication.getInstance().userInfo.getUserName());
        requestParams.put("userId", MyApplication.getInstance().userInfo.getUserId());
        requestParams.put("classId", currentDataInfo.getClassifyId());
        requestParams.put("id", currentDataInfo.getId());
        // The signature is computed over every key put so far and added last, so it is not part of
        // its own input.
        requestParams.put("sign", SignUtils.getInstance().sign(requestParams));
        ApiService.INSTANCE.reportTrack(requestParams).enqueue(new Callback<ResponseObject<Object>>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseObject<Object>> call, retrofit2.Response<ResponseObject<Object>> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    Log.d("facag", "onResponse: 上报成功");
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseObject<Object>> call, Throwable t) {

            }
        });
    }

    /**
     * Asks for write-storage permission with a rationale shown first. Denial or partial grant only
     * shows a toast. A full grant loads the ad, saves the first download URL of the bound item
     * and, if a user is signed in, reports the download.
     */
    private void requestSaveImage() {
        XXPermissions.with(context)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(new PermissionRationale(getString(R.string.write_external_storage_description)))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        ToastUtils.show(context,"需要您赋予权限才能保存图片");
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (!all) {
                            ToastUtils.show(context,"需要您赋予权限才能保存图片");
                        } else { //权限申请成功--- 下载图片

                            if (downloadHelper != null) {
                                // The ad is loaded on every full grant, even when nothing is saved
                                // afterwards.
                                downloadHelper.loadAd();
                            }
                            if (currentDataInfo != null) {
                                if (currentDataInfo.getDownloadUrl()!=null&&!currentDataInfo.getDownloadUrl().isEmpty()) {
                                    //执行保存图片
                                    ImageSaveUtil.saveImage(ScreenDetailActivity.this, currentDataInfo.getDownloadUrl().get(0).toString());
                                    //上报下载行为
                                    if (MyApplication.getInstance().userInfo != null) {
                                        actionHelper.reportDownload(context, currentDataInfo,
                                                commonViewModel);
                                    }else{
                                        Log.d("ScreenDetailActivity", "initView: 用户信息为null，不上报下载行为");
                                    }
                                } else {
                                    Log.d("ScreenDetailActivity", "initView: currentDataInfo.getDownloadUrl()为null");
                                }
                            } else {
                                Log.d("ScreenDetailActivity", "initView: currentDataInfo");
                            }
                        }
                    }
                });

    }


    /**
     * Writes common fields, the initial item's id and classId, the type-specific filters, paging,
     * and the user fields when signed in, then signs the map.
     */
    private void buildScreenParams() {
        requestParams.clear();
        requestParams.put("ts", System.currentTimeMillis() / 1000);
        requestParams.put("appId", "7");
        requestParams.put("appVersion", MyApplication.appVersion);
        if (initialDataInfo != null) {
            requestParams.put("id", initialDataInfo.getId());
            requestParams.put("classId", initialDataInfo.getClassifyId());
        }
        requestParams.put("type", screenType);
        // For type 1, a non-null classifyId extra overwrites the classId taken from
        // initialDataInfo because it uses the same key. For example, classifyId "12" is sent as
        // classId "12".
        if (screenType == 1) {
            if (cycle != null) {
                requestParams.put("cycle", cycle);
            } else {
                android.util.Log.d("ScreenDetailActivity", "setScreenParams: 缺少cycle参数");
            }
            if (classifyId != null) {
                requestParams.put("classId", classifyId);
            } else {
                android.util.Log.d("ScreenDetailActivity", "setScreenParams: 缺少classId参数");
            }
        } else if (screenType == 4) {
            requestParams.put("labelId", labelId);
            if (zoneId != null) {
                requestParams.put("zId", zoneId);
            } else {
                Log.d("ScreenDetailActivity", "setScreenParams: 缺少zId参数");
            }
        } else if (screenType == 3) {
            // Types 3, 6 and 7 read initialDataInfo without a null check, so they need the
            // "dataInfo" extra.
            requestParams.put("toUid", initialDataInfo.getUserId());
        } else if (screenType == 5) {
            if (keyword != null) {
                requestParams.put("keyWord", keyword);
            } else {
                android.util.Log.d("ScreenDetailActivity", "setScreenParams: 缺少keyword参数");
            }
        } else if (screenType == 6) {
            requestParams.put("favaId", initialDataInfo.getFavaId());
        } else if (screenType == 7) {
            requestParams.put("opId", initialDataInfo.getOpId());
        }
        requestParams.put("page", page);
        // Matches pageSize, which onDataLoaded uses to decide whether more pages follow.
        requestParams.put("pageSize", 5);
        if (MyApplication.getInstance().userInfo != null) {
            requestParams.put("rnd", MyApplication.getInstance().userInfo.getToken());
            requestParams.put("userName", MyApplication.getInstance().userInfo.getUserName());
            requestParams.put("userId", MyApplication.getInstance().userInfo.getUserId());
        }
        requestParams.put("sign", SignUtils.getInstance().sign(requestParams));
    }

    private void loadScreenData() {
        buildScreenParams();
        // Called once, from initData: this one observer hears every page, and a return to the
        // screen loads nothing again, so no item is appended twice.
        detailViewModel.loadScreenList(requestParams).observe(this, object -> onDataLoaded(object));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // actionBarVisible is false at this point, so this call shows the controls.
        toggleControls();
    }

    /**
     * Cancels a pending hide before posting the show, so the most recent call decides the final
     * state.
     */
    private void showControls() {
        binding.wallpaperRv.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
        );
        actionBarVisible = true;

        handler.removeCallbacks(hideUiRunnable);
        handler.postDelayed(showActionBarRunnable, DEFAULT_FLAG);

        binding.screenPreview.setVisibility(View.VISIBLE);
    }

    private void hideControls() {
        // The action bar is hidden at once; the system UI flags and the bottom bar change in the
        // posted runnable after any pending show has been cancelled.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        actionBarVisible = false;

        handler.removeCallbacks(showActionBarRunnable);
        handler.postDelayed(hideUiRunnable, DEFAULT_FLAG);

        binding.screenPreview.setVisibility(View.GONE);
    }

    private void toggleControls() {
        if (actionBarVisible) {
            hideControls();
        } else {
            showControls();
        }
    }

    /**
     * Each call flips the flag and cancels the opposite pending runnable, so rapid taps settle on
     * the last state.
     */
    private void toggleTimePreview() {
        if (timePreviewShown) {
            timePreviewShown = false;
            handler.removeCallbacks(showTimeIconRunnable);
            handler.postDelayed(hideTimeIconRunnable, DEFAULT_FLAG);
        } else {
            timePreviewShown = true;
            handler.removeCallbacks(hideTimeIconRunnable);
            handler.postDelayed(showTimeIconRunnable, DEFAULT_FLAG);
        }
    }

    /**
     * Binds the item at position, which must be less than dataList.size(). Besides filling the
     * overlay, each call reports a view and adds the item to browsing history, so binding the same
     * item again repeats both.
     */
    private void bindCurrentData() {
        currentDataInfo = dataList.get(position);

        if(!TextUtils.isEmpty(currentDataInfo.getPortrait())){
            binding.portraitSdv.setImageURI(currentDataInfo.getPortrait());
        }else{
            // A missing avatar only shows a toast; the previous avatar stays on screen.
            ToastUtils.show(context,"获取头像信息失败");
        }
        if(!TextUtils.isEmpty(currentDataInfo.getUserName())){
            binding.nameTv.setText(currentDataInfo.getUserName());
        }
        if(!TextUtils.isEmpty( String.valueOf(currentDataInfo.getId()))){
            binding.copyTv.setText(String.format("%s%s%s", getResources().getString(R.string.content_id),String.valueOf(currentDataInfo.getId()),getResources().getString(R.string.long_press_copy)));
        }
        if(!TextUtils.isEmpty(currentDataInfo.getTitle())){
            binding.contentTv.setText(currentDataInfo.getTitle());
        }
        if(!TextUtils.isEmpty(currentDataInfo.getClassifyName())){
            binding.classifyLabel.setText(currentDataInfo.getClassifyName());
        }
        //动态展示标签列表
        actionHelper.showLabels(context, currentDataInfo.getLabelList(), binding.labelFl, LabelScreenActivity.class, "壁纸", DEFAULT_FLAG);
        //动态设置点赞数量
        int collectNum = currentDataInfo.getCollectNum();
        // 计算合适的布局参数
        if (String.valueOf(collectNum).length() == 1) {
            likeLayoutParams.circleRadius = (int) getResources().getDimension(R.dimen.dp12);
            likeLayoutParams.circleAngle = 45;
        } else if (String.valueOf(collectNum).length() == 2) {
            likeLayoutParams.circleRadius = (int) getResources().getDimension(R.dimen.dp13);
            likeLayoutParams.circleAngle = 52;
        } else if (String.valueOf(collectNum).length() == 3) {
            likeLayoutParams.circleRadius = (int) getResources().getDimension(R.dimen.dp15);
            likeLayoutParams.circleAngle = 58;
        } else if (String.valueOf(collectNum).length() == 4) {
            likeLayoutParams.circleRadius = (int) getResources().getDimension(R.dimen.dp17);
            likeLayoutParams.circleAngle = 62;
        } else if (String.valueOf(collectNum).length() >= 5) {
            likeLayoutParams.circleRadius = (int) getResources().getDimension(R.dimen.dp17);
            likeLayoutParams.circleAngle = 62;
        }
        likeLayoutParams.circleConstraint = R.id.praise_iv;
        binding.praiseInclude.collectionNumTv.setLayoutParams(likeLayoutParams);

        //判断是否收藏
        if (currentDataInfo.getIsCollect() ==1) {
            binding.praiseInclude.praiseIv.setImageResource(R.drawable.like_icon);
            binding.praiseInclude.collectionNumTv.setText(collectNum + "");
        } else {
            //是否显示点赞数量 当点赞数量为0 不显示
            if( collectNum<=0){
                binding.praiseInclude.praiseIv.setImageResource(R.drawable.like_icon_normal1);
                binding.praiseInclude.collectionNumTv.setText("");
            }else{
                binding.praiseInclude.praiseIv.setImageResource(R.drawable.like_icon_normal2);
                binding.praiseInclude.collectionNumTv.setText(collectNum + "");
            }
        }
        showCommentNum();
        int isFollow = currentDataInfo.getIsFollow();
        // The tag set here is what onFollowClicked reads: 1 is "follow", 2 is "eachOtherFollow",
        // and any other value is "noFollow".
        switch (isFollow) {
            case 1:
                binding.followIv.setImageResource(R.drawable.follow_has_icon);
                binding.followIv.setTag("follow");
                break;
            case 2:
                binding.followIv.setImageResource(R.drawable.follow_each_icon);
                binding.followIv.setTag("eachOtherFollow");
                break;
            default:
                binding.followIv.setImageResource(R.drawable.follow_no_icon);
                binding.followIv.setTag("noFollow");
                break;
        }
        if(currentDataInfo.getIsVip() ==1){
            binding.vipImage.setVisibility(View.VISIBLE);
        }else{
            binding.vipImage.setVisibility(View.GONE);
        }
        // Reporting clears requestParams; loadNextPage rebuilds it before the next list request.
        reportView();
        BrowsingHistory.add(currentDataInfo);
    }

    /**
     * The comment badge of the item shown: its count, placed by its digits, and the icon.
     */
    private void showCommentNum() {
        //动态设置评论数量
        int collectNum = currentDataInfo.getCommentNum();
        // 计算合适的布局参数
        if (String.valueOf(collectNum).length() == 1) {
            // One and two digits share the dp13 radius and differ only in angle, 45 against 52;
            // four or more digits all use dp17 at 62 degrees.
            commentLayoutParams.circleRadius = (int) getResources().getDimension(R.dimen.dp13);
            commentLayoutParams.circleAngle = 45;
        } else if (String.valueOf(collectNum).length() == 2) {
            commentLayoutParams.circleRadius = (int) getResources().getDimension(R.dimen.dp13);
            commentLayoutParams.circleAngle = 52;
        } else if (String.valueOf(collectNum).length() == 3) {
            commentLayoutParams.circleRadius = (int) getResources().getDimension(R.dimen.dp15);
            commentLayoutParams.circleAngle = 58;
        } else if (String.valueOf(collectNum).length() == 4) {
            commentLayoutParams.circleRadius = (int) getResources().getDimension(R.dimen.dp17);
            commentLayoutParams.circleAngle = 62;
        } else if (String.valueOf(collectNum).length() >= 5) {
            commentLayoutParams.circleRadius = (int) getResources().getDimension(R.dimen.dp17);
            commentLayoutParams.circleAngle = 62;
        }
        commentLayoutParams.circleConstraint = R.id.comment_iv;
        binding.commentInclude.commentNumTv.setLayoutParams(commentLayoutParams);

        // A count of 0 or less blanks the number and shows the first comment icon.
        if (currentDataInfo.getCommentNum() >0) {
            binding.commentInclude.commentNumTv.setText(currentDataInfo.getCommentNum() + "");
            binding.commentInclude.commentIv.setImageResource(R.drawable.comment_icon2);
        } else {
            binding.commentInclude.commentNumTv.setText("");
            binding.commentInclude.commentIv.setImageResource(R.drawable.comment_icon1);
        }
    }
}
