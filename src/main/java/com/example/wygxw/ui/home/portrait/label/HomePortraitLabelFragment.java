package com.example.wygxw.ui.home.portrait.label;

import androidx.fragment.app.Fragment;

// Bare page: issue #4 writes it.
public class HomePortraitLabelFragment extends Fragment {}
