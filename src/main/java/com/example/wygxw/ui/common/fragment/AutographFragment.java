/*
 * The UserContentFragment for the AUTOGRAPH kind; the host's arguments choose the list.
 */
package com.example.wygxw.ui.common.fragment;

public class AutographFragment extends UserContentFragment {
    public AutographFragment() {
        super(AUTOGRAPH);
    }
}
