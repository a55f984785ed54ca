package com.example.wygxw.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the fragments that manage their own views and loading.
 */
public class BaseFragment1 extends Fragment {
}
