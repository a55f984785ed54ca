/*
 * The UserContentFragment for the PORTRAIT kind; the host's arguments choose the list.
 */
package com.example.wygxw.ui.common.fragment;

public class PortraitFragment extends UserContentFragment {
    public PortraitFragment() {
        super(PORTRAIT);
    }
}
