/*
 * Search tab for NICKNAME content; SearchContentFragment does all the work.
 */
package com.example.wygxw.ui.home.search;

public class SearchNicknameFragment extends SearchContentFragment {
    public SearchNicknameFragment() {
        super(NICKNAME);
    }

    public static SearchNicknameFragment newInstance(String param1, String param2) {
        return new SearchNicknameFragment();
    }
}
