/*
 * The UserContentFragment for the NICKNAME kind; the host's arguments choose the list.
 */
package com.example.wygxw.ui.common.fragment;

public class NicknameFragment extends UserContentFragment {
    public NicknameFragment() {
        super(NICKNAME);
    }
}
