package com.motorola.register.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.motorola.register.RegisterApplication;

/**
 * Screen utils
 */
public class ScreenUtils {

    /**
     * Get pixel of screen width
     *
     * @param context screen context
     * @return pixels
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        LogUtils.d("screen width: " + dm.widthPixels);
        return dm.widthPixels;
    }

    /**
     * Get pixel of screen width
     *
     * @return pixels
     */
    public static int getScreenWidth() {
        // Uses the application context's metrics, not those of any particular activity.
        DisplayMetrics dm = RegisterApplication.getContext().getResources().getDisplayMetrics();
        LogUtils.d("screen width: " + dm.widthPixels);
        return dm.widthPixels;
    }

    /**
     * Get pixel of screen height
     *
     * @param context screen context
     * @return pixels
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /***
     * Returns the screen height in pixels.
     *
     * @return the screen height in pixels
     */
    public static int getScreenHeight() {
        return getScreenHeight(RegisterApplication.getContext());
    }

    /**
     * Convert dip to pixel
     *
     * @return pixels
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5f before the int cast rounds non-negative results to the nearest pixel. For
        // example, 10 dip at density 2.75 gives 27.5 + 0.5, which casts to 28.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Convert dip to pixel
     *
     * @return pixels
     */
    public static int dip2px(float dipValue) {
        return dip2px(RegisterApplication.getInstance().getApplicationContext(), dipValue);
    }

    /**
     * Convert pixel to dip
     *
     * @return dip
     */
    public static int px2dip(int pxValue) {
        float scale = RegisterApplication.getInstance().getApplicationContext().getResources
                ().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /***
     * Horizontal padding that makes space for a curved screen.
     */
    private static final int PADDING_FOR_CURVE_SCREEN = 45;
    /**
     * setPadding takes raw pixels, so the 45 is not scaled by density. Top and bottom padding are
     * reset to 0, and on other screens the view is left untouched.
     */
    public static void addPaddingForCurveScreen(View view){
        if (DeviceInfoUtils.isCurveScreen()) {
            view.setPadding(PADDING_FOR_CURVE_SCREEN, 0, PADDING_FOR_CURVE_SCREEN, 0);
        }
    }
}
