package com.example.wygxw.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The release screen's model; it holds nothing yet.
 */
public class ReleaseViewModel extends ViewModel {
}
