/*
 * Gives one page per label, each a HomePictureLabelFragment whose arguments carry the page
 * position and that label's id. The page count and the ids are read from the label list on every
 * call.
 */
package com.example.wygxw.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.wygxw.bean.Label;
import com.example.wygxw.ui.home.picture.label.HomePictureLabelFragment;

import java.util.List;

public class LabelPicturePageAdapter extends FragmentStateAdapter {

    /**
     * Held by reference, so pages follow whatever this list contains when they are requested.
     */
    private final List<Label> labels;

    public LabelPicturePageAdapter(@NonNull FragmentActivity fragmentActivity, List<Label> labels) {
        super(fragmentActivity);
        this.labels = labels;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        // Position must be a valid index of the label list; the fragment reads "position" and
        // "labelId" from its arguments.
        bundle.putInt("labelId", labels.get(position).getId());
        Fragment fragment = new HomePictureLabelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }
}
