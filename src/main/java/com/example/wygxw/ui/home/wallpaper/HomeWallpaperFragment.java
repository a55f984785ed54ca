package com.example.wygxw.ui.home.wallpaper;

import androidx.fragment.app.Fragment;

// Bare page: issue #4 writes it.
public class HomeWallpaperFragment extends Fragment {}
