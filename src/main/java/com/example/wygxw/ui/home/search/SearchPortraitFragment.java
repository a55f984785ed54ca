package com.example.wygxw.ui.home.search;

import androidx.fragment.app.Fragment;

// Bare page: issue #4 writes it.
public class SearchPortraitFragment extends Fragment {
    public static SearchPortraitFragment newInstance(String param1, String param2) {
        return new SearchPortraitFragment();
    }
}
