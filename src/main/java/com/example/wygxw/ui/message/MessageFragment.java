package com.example.wygxw.ui.message;

import androidx.fragment.app.Fragment;

// Bare page: issue #9 writes it.
public class MessageFragment extends Fragment {}
