/*
 * Search tab for PICTURE content; SearchContentFragment does all the work.
 */
package com.example.wygxw.ui.home.search;

public class SearchPictureFragment extends SearchContentFragment {
    public SearchPictureFragment() {
        super(PICTURE);
    }

    public static SearchPictureFragment newInstance(String param1, String param2) {
        return new SearchPictureFragment();
    }
}
