/*
 * The UserContentFragment for the PICTURE kind; the host's arguments choose the list.
 */
package com.example.wygxw.ui.common.fragment;

public class PictureFragment extends UserContentFragment {
    public PictureFragment() {
        super(PICTURE);
    }
}
