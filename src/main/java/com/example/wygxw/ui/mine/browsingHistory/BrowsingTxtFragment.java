/*
 * Browsing history list for the AUTOGRAPH kind, shown as text.
 */
package com.example.wygxw.ui.mine.browsingHistory;

public class BrowsingTxtFragment extends BrowsingFragment {
    public BrowsingTxtFragment() {
        super(AUTOGRAPH);
    }
}
