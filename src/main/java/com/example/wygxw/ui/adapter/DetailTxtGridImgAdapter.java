/*
 * Binds text items laid over a square image: each row sizes its image and its text block to the
 * same square edge, then shows the item's first image or a white fill and picks white or dark text
 * to match. The first content string is rendered as HTML with newlines turned into line breaks;
 * for the "choice" content type a remote image getter also loads images embedded in that text. The
 * second content string shows only when it is non-empty. Constructor arguments fix the square size
 * and the text placement for every row.
 */
package com.example.wygxw.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.wygxw.R;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.ui.widget.RemoteImageGetter;
import com.example.wygxw.utils.DensityUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class DetailTxtGridImgAdapter extends BaseQuickAdapter<DataInfo, BaseViewHolder> {

    /**
     * Edge length in pixels of the square image and text area, equal to the full screen width and
     * exposed through getImageWidth.
     */
    private final int imageWidth;
    // 若为空则不修改
    private final Boolean centerVertical;
    private final String displayFlag;
    // 为 "choice" 时使用图片解析器显示内容
    private final String contentType;
    private final Context context;

    /**
     * @param context        上下文
     * @param itemLayout     布局id
     * @param displayFlag    标记
     * @param contentType    内容类型
     * @param centerVertical 内容靠左垂直居中还是整体居中，false-整体居中
     */
    public DetailTxtGridImgAdapter(Context context, int itemLayout, String displayFlag, String contentType, boolean centerVertical) {
        super(itemLayout);
        this.context = context;
        this.displayFlag = displayFlag;
        this.contentType = contentType;
        float left = 36;
        // The square edge is the screen width in pixels, e.g. 1080 on a display 1080 pixels wide.
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        DensityUtils.dp2px(context, left);
        imageWidth = widthPixels;
        this.centerVertical = centerVertical;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataInfo item) {

        SimpleDraweeView imageView = helper.getView(R.id.image);
        TextView mTextOneTv = helper.getView(R.id.content_tv);
        LinearLayout mTextLl = helper.getView(R.id.content_ll);
        TextView mTextTwoTv = helper.getView(R.id.content_two);
        RelativeLayout mTextRl = helper.getView(R.id.content_rl);

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // One params object is given to both the image and the text container, so the text overlay
        // covers exactly the image square.
        params.height = params.width = imageWidth;
        imageView.setLayoutParams(params);
        mTextRl.setLayoutParams(params);

        // getImages must not be null; only the first entry is shown, parsed from its toString as a
        // URI.
        if (item.getImages().size() != 0) {
            imageView.setImageURI(Uri.parse(item.getImages().get(0).toString()));
            // 有图片设置为白色文字
            mTextOneTv.setTextColor(context.getResources().getColor(R.color.white));
            mTextTwoTv.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            // With no image the background is white, so the text switches to dark to stay
            // readable.
            imageView.setImageResource(R.color.white);

            mTextOneTv.setTextColor(context.getResources().getColor(R.color.black_33));
            mTextTwoTv.setTextColor(context.getResources().getColor(R.color.black_33));
        }

        if (item.getContentOne() != null) {
            if ("choice".equals(contentType)) {
                RemoteImageGetter imageGetter = new RemoteImageGetter(context, mTextOneTv);
                // Raw newlines collapse to spaces in HTML, so they become <br> first; "a\nb" shows
                // as two lines.
                Spanned spanned = Html.fromHtml(item.getContentOne().replaceAll("\n", "<br>"), imageGetter, null);
                mTextOneTv.setText(spanned);
            } else {
                mTextOneTv.setText(Html.fromHtml(item.getContentOne().replaceAll("\n", "<br>")));
            }

            // Adds 1 pixel and multiplies line height by 1.3 for the first text.
            mTextOneTv.setLineSpacing(1f, 1.3f);
        }

        // Fresh params are built on every bind with 30dp start and end margins, so a recycled row
        // never keeps the other centring rule.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams textViewLp = new RelativeLayout.LayoutParams(layoutParams);
        textViewLp.setMarginStart((int) context.getResources().getDimension(R.dimen.dp30));
        textViewLp.setMarginEnd((int) context.getResources().getDimension(R.dimen.dp30));
        // CENTER_VERTICAL keeps the text at the start edge and centres it vertically;
        // CENTER_IN_PARENT centres it on both axes.
        if (centerVertical != null) {
            if (centerVertical) {
                textViewLp.addRule(RelativeLayout.CENTER_VERTICAL);
                mTextLl.setLayoutParams(textViewLp);
            } else {
                textViewLp.addRule(RelativeLayout.CENTER_IN_PARENT);
                mTextLl.setLayoutParams(textViewLp);
            }
        }

        // Null and the empty string both hide the second text, removing it from layout instead of
        // leaving a blank line.
        if (item.getContentTwo() != null && !"".equals(item.getContentTwo())) {
            mTextTwoTv.setVisibility(View.VISIBLE);
            mTextTwoTv.setText(Html.fromHtml(item.getContentTwo()));
        } else {
            mTextTwoTv.setVisibility(View.GONE);
        }
    }

    /**
     * Lets callers size other views to match the square used by each row.
     */
    public int getImageWidth() {
        return imageWidth;
    }
}
