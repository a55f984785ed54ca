package com.example.wygxw.ui.home.nickname.label;

import androidx.fragment.app.Fragment;

// Bare page: issue #4 writes it.
public class NicknameRecommendedRefreshFragment extends Fragment {}
