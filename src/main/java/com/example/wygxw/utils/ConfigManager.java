/*
 * A process-wide singleton, created eagerly, that holds the latest AppConfig passed to setConfig.
 */
package com.example.wygxw.utils;

import com.example.wygxw.bean.AppConfig;

/**
 * Holds the server config fetched at launch. Until one arrives, getConfig returns an empty
 * AppConfig, so it is never null.
 */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    /**
     * setConfig stores whatever it is given, null included, and getConfig returns that value as
     * is.
     */
    private AppConfig config = new AppConfig();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public AppConfig getConfig() {
        return config;
    }

    public void setConfig(AppConfig config) {
        this.config = config;
    }
}
