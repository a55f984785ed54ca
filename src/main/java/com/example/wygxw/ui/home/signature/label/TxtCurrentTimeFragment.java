package com.example.wygxw.ui.home.signature.label;

import androidx.fragment.app.Fragment;

// Bare page: issue #4 writes it.
public class TxtCurrentTimeFragment extends Fragment {}
