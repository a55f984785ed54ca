/*
 * Browsing history list for the NICKNAME kind only.
 */
package com.example.wygxw.ui.mine.browsingHistory;

public class BrowsingNicknameFragment extends BrowsingFragment {
    public BrowsingNicknameFragment() {
        super(NICKNAME);
    }
}
