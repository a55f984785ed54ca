package com.example.wygxw.ui.home.picture;

import androidx.fragment.app.Fragment;

// Bare page: issue #4 writes it.
public class HomePictureFragment extends Fragment {}
