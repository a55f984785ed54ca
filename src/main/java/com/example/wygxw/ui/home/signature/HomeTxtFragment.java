package com.example.wygxw.ui.home.signature;

import androidx.fragment.app.Fragment;

// Bare page: issue #4 writes it.
public class HomeTxtFragment extends Fragment {}
