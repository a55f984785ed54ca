package com.example.wygxw.ui.follow;

import androidx.fragment.app.Fragment;

// Bare page: issue #9 writes it.
public class FollowAutographFragment extends Fragment {}
