/*
 * Browsing history list for the PORTRAIT kind only.
 */
package com.example.wygxw.ui.mine.browsingHistory;

public class BrowsingPortraitFragment extends BrowsingFragment {
    public BrowsingPortraitFragment() {
        super(PORTRAIT);
    }
}
