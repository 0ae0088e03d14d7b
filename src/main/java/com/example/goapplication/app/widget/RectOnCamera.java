/*
 * A transparent overlay view that strokes a green square centred on itself, sized from the view's
 * current dimensions on every draw.
 */
package com.example.goapplication.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 盖在相机预览上的取景框：居中的正方形，提示把棋盘放在框内。
 */
public class RectOnCamera extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RectOnCamera(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.GREEN);
        // Stroke width is 2dp converted to pixels, e.g. 6px on a density-3.0 screen.
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Side is 90% of the shorter edge, e.g. a 1080x1920 view gives side 972, left 54, top 474.
        int side = Math.min(getWidth(), getHeight()) * 9 / 10;
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        canvas.drawRect(left, top, left + side, top + side, mPaint);
    }
}
