package com.example.wygxw.ui.mine.browsingHistory;

import androidx.fragment.app.Fragment;

// Bare page: issue #8 writes it.
public class BrowsingTxtFragment extends Fragment {}
