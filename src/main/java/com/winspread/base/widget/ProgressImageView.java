/*
 * While showProgress is on, draws a translucent black band from the top over the share not yet
 * sent, plus the whole percentage centred in white. showProgress(true) restarts at 0 and
 * setCurrentPercent moves the value; both redraw.
 */
package com.winspread.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that, while its picture uploads, is covered by a shade over the part not yet sent
 * and shows the percentage.
 */
public class ProgressImageView extends AppCompatImageView {
    private boolean showProgress;
    private float currentPercent;
    private final Paint shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressImageView(Context context) {
        this(context, null);
    }

    public ProgressImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // An alpha of 0x99 makes the shade about 60% opaque black.
        shadePaint.setColor(0x99000000);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 14sp is converted to pixels with scaledDensity, so the label follows the user's font
        // size setting.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void showProgress(boolean show) {
        showProgress = show;
        if (show) {
            currentPercent = 0;
        }
        invalidate();
    }

    public boolean getShowProgress() {
        return showProgress;
    }

    /**
     * @param percent the part sent, 0..1
     */
    public void setCurrentPercent(float percent) {
        // The value is clamped to 0..1: 1.3 draws as 100% and -0.2 as 0%.
        currentPercent = Math.max(0, Math.min(1, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showProgress) {
            int width = getWidth();
            int height = getHeight();
            // The bottom edge of the shade is height*(1-percent); at 0.25 on a 200px view it
            // covers the top 150px.
            canvas.drawRect(0, 0, width, height * (1 - currentPercent), shadePaint);
            // ascent is negative, so subtracting half of descent+ascent lowers the baseline until
            // the text sits centred vertically.
            float baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
            // The value is truncated, not rounded: 0.999 shows 99%.
            canvas.drawText((int) (currentPercent * 100) + "%", width / 2f, baseline, textPaint);
        }
    }
}
