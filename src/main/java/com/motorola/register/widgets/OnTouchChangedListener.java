package com.motorola.register.widgets;

import android.view.View;

/**
 * Told by TouchscreenTestBorderTouchView of each touch, each box it marks, and when every border
 * box is marked.
 */
public interface OnTouchChangedListener {
    void onTouchDown();

    void onTouchUp();

    void onBoxTouched();

    void onTouchFinish(View v);
}
