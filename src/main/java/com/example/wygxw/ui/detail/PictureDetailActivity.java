/*
 * Shows a picture item's detail: the page and its head are inflated separately, both go to
 * DetailBaseActivity's image page along with the picture label screen, and then the head's grid
 * lists the item's images.
 */
package com.example.wygxw.ui.detail;

import com.example.wygxw.R;
import com.example.wygxw.databinding.DetailPictureHeadLayoutBinding;
import com.example.wygxw.databinding.PictureDetailActivityBinding;
import com.example.wygxw.ui.adapter.DetailPictureListAdapter;
import com.example.wygxw.ui.label.LabelPictureActivity;

/**
 * A picture item: one image at full width, more in two columns; the rest is DetailBaseActivity's.
 */
public class PictureDetailActivity extends DetailBaseActivity {
    private PictureDetailActivityBinding binding;
    private DetailPictureHeadLayoutBinding headBinding;

    @Override
    protected void initView() {
        binding = PictureDetailActivityBinding.inflate(getLayoutInflater());
        // The head is inflated without a parent; only its root is passed on, and its grid is
        // filled in showItem.
        headBinding = DetailPictureHeadLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void showItem() {
        showImagePage(binding.titleLayout, headBinding.getRoot(), LabelPictureActivity.class, binding.aKeyDownload,
                binding.recommendView);
        // One image gets a single column and an adapter told it is alone; two or more get two
        // columns, so three images make two rows of two and one.
        boolean single = dataInfo.getImages().size() == 1;
        showImages(headBinding.gridView, new DetailPictureListAdapter(context, R.layout.detail_img_list_item, single), single ? 1 : 2);
    }
}
