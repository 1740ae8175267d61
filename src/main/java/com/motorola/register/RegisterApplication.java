/*
 * Application subclass that keeps a static reference to itself, so other code can reach an
 * app-wide context. It registers the lifecycle callbacks that track foreground state and starts
 * Firebase and the remote config helper when the process starts.
 */
package com.motorola.register;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;
import com.motorola.register.firebase.ConfigUtils;
import com.motorola.register.utils.LogUtils;

public class RegisterApplication extends Application {

    private static RegisterApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance and getContext work for the code that runs later in onCreate;
        // getInstance returns null before this point.
        instance = this;

        registerActivityLifecycleCallbacks(new SimpleActivityLifecycle());

        // Initialization failures are only logged, so the app keeps starting without Firebase or
        // the config.
        try {
            FirebaseApp.initializeApp(this);
            ConfigUtils.getInstance().initialize();
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    public static RegisterApplication getInstance() {
        return instance;
    }

    /**
     * Returns the private preferences file named after the package name.
     */
    public SharedPreferences getSharedPreferences() {
        return RegisterApplication.getInstance().getApplicationContext()
                .getSharedPreferences(RegisterApplication.getInstance().getPackageName(), MODE_PRIVATE);
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }
}
