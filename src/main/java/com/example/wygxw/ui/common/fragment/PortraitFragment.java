package com.example.wygxw.ui.common.fragment;

import androidx.fragment.app.Fragment;

// Bare page: issue #8 writes it.
public class PortraitFragment extends Fragment {}
