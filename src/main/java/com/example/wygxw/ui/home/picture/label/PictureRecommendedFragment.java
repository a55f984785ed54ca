package com.example.wygxw.ui.home.picture.label;

import androidx.fragment.app.Fragment;

// Bare page: issue #4 writes it.
public class PictureRecommendedFragment extends Fragment {}
