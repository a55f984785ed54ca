package com.example.wygxw.ui.home.portrait;

import androidx.fragment.app.Fragment;

// Bare page: issue #4 writes it.
public class HomePortraitFragment extends Fragment {}
