package com.example.wygxw.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// Bare service: issue #7 writes the download.
public class UpgradeService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
