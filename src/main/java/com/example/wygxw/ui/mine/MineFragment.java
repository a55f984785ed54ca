package com.example.wygxw.ui.mine;

import androidx.fragment.app.Fragment;

// Bare page: issue #7 writes it.
public class MineFragment extends Fragment {}
