/*
 * Tracks whether the latest lifecycle event was a resume and logs every event. Resuming sets a
 * static flag, pausing clears it, and isAppForeground reads it. RegisterApplication registers an
 * instance at startup.
 */
package com.motorola.register;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.motorola.register.utils.LogUtils;

public class SimpleActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * Static, so callers read it without the instance. When one activity pauses and the next
     * resumes, it is briefly false in between.
     */
    private static boolean isForeground = false;

    public static boolean isAppForeground() {
        LogUtils.d("isForeground: " + isForeground);
        return isForeground;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LogUtils.d("onActivityCreated: " + activity.getComponentName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        LogUtils.d("onActivityStarted: " + activity.getComponentName());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtils.d("onActivityResumed: " + activity.getComponentName());
        isForeground = true;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LogUtils.d("onActivityPaused: " + activity.getComponentName());
        // Pausing clears the flag even when another activity of the app is about to resume.
        isForeground = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LogUtils.d("onActivityStopped: " + activity.getComponentName());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        LogUtils.d("onActivitySaveInstanceState: " + activity.getComponentName());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtils.d("onActivityDestroyed: " + activity.getComponentName());
    }
}
