/*
 * Base for the home and label lists: classId, type and labelId are read once from the arguments
 * and sent with the period on every request through HomeViewModel.getContentList, and the same
 * values go to the detail page. A hot list (type 1) watches the activity-scoped HomeViewModel's
 * period and reloads when its time changes.
 */
package com.example.wygxw.ui.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.example.wygxw.bean.CycleInfo;
import com.example.wygxw.bean.DataInfo;
import com.example.wygxw.bean.ResponseObject;
import com.example.wygxw.ui.common.fragment.ContentListFragment;
import com.example.wygxw.viewmodel.HomeViewModel;

import java.util.List;
import java.util.Map;

/**
 * A home list, created by the category pages' and the label screens' pagers. Args: "classId" (else
 * the kind's own class), "type" (0 recommended, 1 hot within the period the activity's
 * HomeViewModel holds, monthly until one is picked, 2 latest) and "labelId" (a label's page).
 */
public abstract class HomeListFragment extends ContentListFragment {
    private HomeViewModel listViewModel;
    private int classId;
    private int type;
    private int labelId;
    /**
     * Sent as "cycle"; this default stays until the shared period supplies a value.
     */
    private String cycle = "30";

    protected HomeListFragment(int kind) {
        super(kind);
    }

    @Override
    protected void initData() {
        super.initData();
        // Missing arguments read as an empty bundle, so each int below is 0 unless it was set.
        Bundle args = getArguments() != null ? getArguments() : Bundle.EMPTY;
        labelId = args.getInt("labelId");
        // A label page of a label screen has no classId: the label alone picks its content.
        classId = args.getInt("classId", labelId != 0 ? 0 : CLASS_IDS[kind]);
        type = args.getInt("type");
        // Scoped to this fragment for its own list; the period comes from the activity's separate
        // instance.
        listViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        if (type == 1) {
            LiveData<CycleInfo> period = new ViewModelProvider(requireActivity()).get(HomeViewModel.class).getCycle();
            // The period already chosen is taken first so that the first load uses it. observe
            // then delivers that same value, and the equals check stops a duplicate reload.
            if (period.getValue() != null) {
                cycle = period.getValue().getTime();
            }
            period.observe(this, cycleInfo -> {
                if (!cycleInfo.getTime().equals(cycle)) {
                    cycle = cycleInfo.getTime();
                    reload();
                }
            });
        }
    }

    @Override
    protected LiveData<ResponseObject<List<DataInfo>>> request(Map<String, Object> params) {
        return listViewModel.getContentList(params);
    }

    @Override
    protected void putParams(Map<String, Object> params) {
        params.put("classId", classId);
        params.put("type", type);
        params.put("cycle", cycle);
        params.put("labelId", labelId);
    }

    /**
     * The wallpaper page pages through the same list: its type (4 for a label's) and filters.
     */
    @Override
    protected void putDetailExtras(Intent intent) {
        // A label page always sends 4, even when its own type is 2.
        intent.putExtra("type", labelId != 0 ? 4 : type);
        intent.putExtra("cycle", cycle);
        intent.putExtra("classifyId", String.valueOf(classId));
        intent.putExtra("labelId", labelId);
    }
}
