package com.example.wygxw.ui.home.wallpaper.label;

import androidx.fragment.app.Fragment;

// Bare page: issue #4 writes it.
public class WallpaperHotListFragment extends Fragment {}
