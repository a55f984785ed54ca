package com.example.wygxw.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.wygxw.bean.CycleInfo;

/**
 * Shared by the home fragments through their activity, so the ranking period chosen in one
 * reaches the others.
 */
public class HomeViewModel extends ViewModel {
    MutableLiveData<CycleInfo> cycle = new MutableLiveData<>();    //  榜单周期

    public void setCycle(CycleInfo cycleInfo) {
        cycle.setValue(cycleInfo);
    }

    public LiveData<CycleInfo> getCycle() {
        return cycle;
    }
}
