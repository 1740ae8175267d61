/*
 * Draws a ring of rounded square boxes along the view's edges, with a row of nine across the top
 * and bottom and a column down each side, and highlights each box once a touch lands in it.
 * onSizeChanged builds every box rectangle and a matching all-false flag array, so it must run
 * before any touch or draw, since those arrays are null until then. onTouchEvent sends down, move
 * and up events to helpers that set flags and notify the listener, and onDraw colors each box from
 * its flag. When a touch lifts with every flag set, the listener gets onTouchFinish.
 */
package com.motorola.register.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.motorola.register.R;
import com.motorola.register.RegisterApplication;
import com.motorola.register.utils.LogUtils;
import com.motorola.register.utils.ScreenUtils;

import java.util.ArrayList;

public class TouchscreenTestBorderTouchView extends View {
    /**
     * Corner radius of each drawn box, converted from 2dp once at class load using the application
     * context.
     */
    private static final int RADIUS = ScreenUtils.dip2px(RegisterApplication.getContext(), 2.0F);
    /**
     * Least vertical margin, in pixels, before half a box is added to the top offset in
     * onSizeChanged.
     */
    private static final int MIN_MARGIN_TOP = ScreenUtils.dip2px(RegisterApplication.getContext(), 4.0F);
    /**
     * Number of boxes in the top row and in the bottom row; the view width is divided by it to get
     * the box size.
     */
    private static final int TOP_RECT_COUNT = 9;
    /**
     * Pixel spacing between neighbouring boxes.
     */
    private static final int GAP = 1;
    /**
     * Side of each square box in pixels; the 42dp value from the constructor holds only until
     * onSizeChanged replaces it.
     */
    private int length;
    private OnTouchChangedListener mListener;
    private Paint mPaint;
    private RectF[] topRect;
    private RectF[] bottomRect;
    /**
     * Each flag array runs parallel to its rectangle array: index i turns true when box i is
     * touched, and stays true until onSizeChanged allocates new arrays.
     */
    private boolean[] topFlags;
    private boolean[] bottomFlags;
    private RectF[] leftRect;
    private boolean[] leftFlags;
    private RectF[] rightRect;
    private boolean[] rightFlags;

    /**
     * Every event's point is appended here, and the list is never cleared.
     */
    private ArrayList<Point> points = new ArrayList<>();
    /**
     * Static, so one value is shared by all instances; it is set true on the first box hit and is
     * never reset here.
     */
    public static boolean anyBoxChecked = false;
    private Paint debugPaint;

    public TouchscreenTestBorderTouchView(final Context context) {
        this(context, null);
    }

    public TouchscreenTestBorderTouchView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Provisional box size, used until the view is measured.
        length = ScreenUtils.dip2px(context, 42.0F);
        LogUtils.d("length: " + length);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(getResources().getColor(R.color.touch_screen_test_block_color));

        debugPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        debugPaint.setStyle(Paint.Style.FILL);
        debugPaint.setColor(getResources().getColor(R.color.reminder_color));
    }

    public void setOnTouchChangedListener(OnTouchChangedListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Coordinates are truncated to whole pixels before hit testing.
        int x = (int) event.getX();
        int y = (int) event.getY();
        points.add(new Point(x, y));
        LogUtils.d("onTouchEvent, x: " + x + ", y: " + y);
        LogUtils.d("onTouchEvent, action: " + event.getAction());

        // Other actions, such as cancel, are only logged and recorded.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                touchUp();
                invalidate();
                break;
            // Each sampled move point flags the box under it, so sliding a finger marks every box
            // along the path.
            case MotionEvent.ACTION_MOVE:
                setBorderFlag(x, y);
                invalidate();
                break;

        }
        // Returning true for every event keeps the move and up events of the gesture coming to
        // this view.
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        LogUtils.d("screen width: " + ScreenUtils.getScreenWidth());
        LogUtils.d("screen height: " + ScreenUtils.getScreenHeight());
        LogUtils.d("w: " + w);
        LogUtils.d("h: " + h);

        // Example: with w = 1085, length = 1085 / 9 - 1 = 119, a step of 120, and paddingLeft =
        // 1085 % 120 / 2 = 2. This centers the row horizontally.
        length = w / TOP_RECT_COUNT - GAP;
        LogUtils.d("length: " + length);

        int paddingLeft = w % (length + GAP) / 2;
        LogUtils.d("paddingLeft: " + paddingLeft);

        topRect = new RectF[TOP_RECT_COUNT];
        topFlags = new boolean[TOP_RECT_COUNT];

        bottomRect = new RectF[TOP_RECT_COUNT];
        bottomFlags = new boolean[TOP_RECT_COUNT];

        int paddingTop;
        int paddingTopTemp = h % (length + GAP) / 2;
        // A leftover that is too thin pushes the ring in by half a box. Example: h = 1925 leaves
        // 1925 % 120 / 2 = 2, which is below 12px at density 3, so paddingTop = 2 + 59 = 61.
        if (paddingTopTemp < MIN_MARGIN_TOP) {
            paddingTop = paddingTopTemp + length / 2;
        } else {
            paddingTop = paddingTopTemp;
        }
        LogUtils.d("paddingTop: " + paddingTop);

        // This counts the box rows that fit between the top and bottom padding, minus the two rows
        // used by the top and bottom. Example: h = 2000 with paddingTop 40 gives (2000 - 80) / 120
        // - 2 = 14. The count must be at least one, because the bottom row is placed from the last
        // left box.
        int leftRightRectHeightCount = (h - paddingTop * 2) / (length + GAP) - 2;
        LogUtils.d("leftCount: " + leftRightRectHeightCount);
        leftRect = new RectF[leftRightRectHeightCount];
        leftFlags = new boolean[leftRect.length];
        rightRect = new RectF[leftRightRectHeightCount];
        rightFlags = new boolean[rightRect.length];

        for (int i = 0; i < topRect.length; i++) {
            int start = paddingLeft + length * i + GAP * i;
            int end = start + length;
            topRect[i] = new RectF(start, paddingTop, end, paddingTop + length);
            LogUtils.d(topRect[i]);
        }

        for (int i = 0; i < leftRect.length; i++) {
            // The offset starts at i + 1, so side boxes begin one step below the top row and do
            // not repeat its corner boxes.
            int startY = paddingTop + (length + GAP) * (i + 1);
            int endY = startY + length;
            leftRect[i] = new RectF(paddingLeft, startY, paddingLeft + length, endY);
        }

        for (int i = 0; i < rightRect.length; i++) {
            // The right column mirrors the left one, inset by paddingLeft from the right edge.
            int startX = w - length - paddingLeft;
            int endX = startX + length;
            int startY = paddingTop + (length + GAP) * (i + 1);
            int endY = startY + length;
            rightRect[i] = new RectF(startX, startY, endX, endY);
        }

        for (int i = 0; i < bottomRect.length; i++) {
            int start = paddingLeft + length * i + GAP * i;
            int end = start + length;

            // The bottom row sits one pixel below the last left box rather than being placed from
            // h, so it stays flush with the side columns.
            int top = (int) (leftRect[leftRightRectHeightCount - 1].bottom + 1);
            int bottom = top + length;
            bottomRect[i] = new RectF(start, top, end, bottom);
        }
        
        for (int i = 0; i < topRect.length; i++)
            LogUtils.d("top[" + i + "]: " + topRect[i].toString());

        for (int i = 0; i < rightRect.length; i++)
            LogUtils.d("right[" + i + "]: " + rightRect[i].toString());

        for (int i = 0; i < bottomRect.length; i++)
            LogUtils.d("bottom[" + i + "]: " + bottomRect[i].toString());

        for (int i = 0; i < leftRect.length; i++)
            LogUtils.d("left[" + i + "]: " + leftRect[i].toString());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Paints the background first, then each box in the touched or untouched color; the shared
        // paint gets its color reset before every box.
        canvas.drawColor(getResources().getColor(R.color.white_dual_mode));

        for (int i = 0; i < topRect.length; i++) {
            mPaint.setColor(topFlags[i] ?
                    getResources().getColor(R.color.primary_light) :
                    getResources().getColor(R.color.touch_screen_test_block_color));
            canvas.drawRoundRect(topRect[i], RADIUS, RADIUS, mPaint);
        }

        for (int i = 0; i < bottomRect.length; i++) {
            mPaint.setColor(bottomFlags[i] ?
                    getResources().getColor(R.color.primary_light) :
                    getResources().getColor(R.color.touch_screen_test_block_color));
            canvas.drawRoundRect(bottomRect[i], RADIUS, RADIUS, mPaint);
        }

        for (int i = 0; i < leftRect.length; i++) {
            mPaint.setColor(leftFlags[i] ?
                    getResources().getColor(R.color.primary_light) :
                    getResources().getColor(R.color.touch_screen_test_block_color));
            canvas.drawRoundRect(leftRect[i], RADIUS, RADIUS, mPaint);
        }

        for (int i = 0; i < rightRect.length; i++) {
            mPaint.setColor(rightFlags[i] ?
                    getResources().getColor(R.color.primary_light) :
                    getResources().getColor(R.color.touch_screen_test_block_color));
            canvas.drawRoundRect(rightRect[i], RADIUS, RADIUS, mPaint);
        }
    }

    /**
     * The listener hears onTouchDown before the first point is flagged.
     */
    private void touchDown(int x, int y) {
        if (mListener != null) {
            mListener.onTouchDown();
        }
        setBorderFlag(x, y);
    }

    // Marks the first border box that contains the point as touched, and tells the listener.
    private void setBorderFlag(int x, int y) {
        // isInRect records a hit and also skips the remaining box groups once one box has matched.
        boolean isInRect = false;

        for (int i = 0; i < topRect.length; i++) {
            if (topRect[i].contains(x, y)) {
                LogUtils.d("(" + x + ", " + y + ") in top[" + i + "]: " + topRect[i].toString());
                // The chained assignment sets both the box flag and isInRect. A box that is
                // already flagged is set again and still counts as a hit.
                isInRect = topFlags[i] = true;
                anyBoxChecked = true;
                break;
            }
        }

        if (!isInRect) {
            for (int i = 0; i < bottomRect.length; i++) {
                if (bottomRect[i].contains(x, y)) {
                    LogUtils.d("(" + x + ", " + y + ") in top[" + i + "]: " + bottomRect[i].toString());
                    isInRect = bottomFlags[i] = true;
                    anyBoxChecked = true;
                    break;
                }
            }
        }

        if (!isInRect) {
            for (int i = 0; i < leftRect.length; i++) {
                if (leftRect[i].contains(x, y)) {
                    LogUtils.d("(" + x + ", " + y + ") in top[" + i + "]: " + leftRect[i].toString());
                    isInRect = leftFlags[i] = true;
                    anyBoxChecked = true;
                    break;
                }
            }
        }

        if (!isInRect) {
            for (int i = 0; i < rightRect.length; i++) {
                if (rightRect[i].contains(x, y)) {
                    LogUtils.d("(" + x + ", " + y + ") in top[" + i + "]: " + rightRect[i].toString());
                    isInRect = rightFlags[i] = true;
                    anyBoxChecked = true;
                    break;
                }
            }
        }

        // onBoxTouched fires for every event that lands inside a box, including repeat touches of
        // a box already flagged.
        if (!isInRect) LogUtils.d("(" + x + ", " + y + ") not in");
        else if (mListener != null) mListener.onBoxTouched();
    }

    /**
     * onTouchUp fires on every lift. onTouchFinish fires only when all boxes are flagged, and
     * since flags never clear, every later lift fires it again.
     */
    private void touchUp() {
        if (mListener != null) {
            mListener.onTouchUp();
        }

        if (mListener != null && checkBorders()) {
            mListener.onTouchFinish(this);
        }
    }

    /**
     * Returns false at the first untouched box, checking top, bottom, left and right in that
     * order.
     */
    private boolean checkBorders() {
        for (boolean flag : topFlags) {
            if (!flag) return false;
        }

        for (boolean flag : bottomFlags) {
            if (!flag) return false;
        }

        for (boolean flag : leftFlags) {
            if (!flag) return false;
        }

        for (boolean flag : rightFlags) {
            if (!flag) return false;
        }

        return true;
    }
}
