/*
 * Application subclass that publishes the asset manager and a shared View through static fields
 * once onCreate has run. They stay null if read before the application is created.
 */
package com.app.logomakerofflineclone.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;

public class AppClass extends Application {
    public Context context;
    public static View view;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built on the application context rather than an activity, so it is not tied to any one
        // screen's lifetime.
        view = new View(getApplicationContext());
        view.setMinimumWidth(400);
        view.setMinimumHeight(400);
       assetManager = getAssets();
       context=getApplicationContext();
    }
    public Context getApplicationLevelContext(){
        return context;
    }
    public static AssetManager assetManager;

}
