/*
 * Search tab for PORTRAIT content; SearchContentFragment does all the work.
 */
package com.example.wygxw.ui.home.search;

public class SearchPortraitFragment extends SearchContentFragment {
    public SearchPortraitFragment() {
        super(PORTRAIT);
    }

    public static SearchPortraitFragment newInstance(String param1, String param2) {
        return new SearchPortraitFragment();
    }
}
