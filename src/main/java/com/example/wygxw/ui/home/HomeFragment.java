package com.example.wygxw.ui.home;

import androidx.fragment.app.Fragment;

// Bare page: issue #4 writes it.
public class HomeFragment extends Fragment {}
