/*
 * Browsing history list for the PICTURE kind only.
 */
package com.example.wygxw.ui.mine.browsingHistory;

public class BrowsingPictureFragment extends BrowsingFragment {
    public BrowsingPictureFragment() {
        super(PICTURE);
    }
}
