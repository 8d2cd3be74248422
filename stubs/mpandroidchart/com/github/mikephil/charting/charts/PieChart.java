package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the chart library's PieChart, which no reachable registry serves: a view that draws
 * one slice per value, each in its colour.
 */
public class PieChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float[] values = new float[0];
    private int[] colors = new int[0];

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlices(float[] values, int[] colors) {
        this.values = values;
        this.colors = colors;
        invalidate();
    }

    /**
     * Unlike the library's PieChart, which takes its slices through setData and by default draws a
     * centre hole, labels and a legend, this stub draws only solid wedges.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float total = 0;
        for (float v : values) {
            total += v;
        }
        if (total <= 0) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        bounds.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        float start = -90;
        for (int i = 0; i < values.length; i++) {
            float sweep = 360 * values[i] / total;
            paint.setColor(colors[i]);
            canvas.drawArc(bounds, start, sweep, true, paint);
            start += sweep;
        }
    }
}
