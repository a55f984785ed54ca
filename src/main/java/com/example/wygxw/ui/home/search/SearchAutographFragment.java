/*
 * Search tab for AUTOGRAPH content, wholly SearchContentFragment's behaviour; newInstance just
 * builds one.
 */
package com.example.wygxw.ui.home.search;

public class SearchAutographFragment extends SearchContentFragment {
    public SearchAutographFragment() {
        super(AUTOGRAPH);
    }

    public static SearchAutographFragment newInstance(String param1, String param2) {
        return new SearchAutographFragment();
    }
}
