/*
 * Draws an endlessly animated loading ring: a faint white circle with a green arc that grows and
 * shrinks once per second, each end capped by a filled dot. onMeasure sizes the circle, the arc
 * box and the stroke from the view's measured size. onDraw combines those values with the time
 * elapsed since init to place the arc. It then calls invalidate so the next frame follows while
 * the view is shown.
 */
package com.brarefen.basics.ui.gonggeqietu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class LiquidCircleView extends View {
    private Paint paint;
    private float viewHeight;
    private float viewWidth;
    private long startTime = 0;
    private float circleDiameter;
    private float strokeWidth;
    private RectF arcRect = null;

    public LiquidCircleView(Context context) {
        super(context);
        init(context);
    }

    public LiquidCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LiquidCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        init(context);
    }

    private void init(Context context) {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        arcRect = new RectF();
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long nowTime = System.currentTimeMillis();
        paint.setColor(Color.WHITE);
        paint.setAlpha(240);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, circleDiameter / 2, paint);

        /**
         * 设置画笔颜色
         */
        paint.setAlpha(255);
        paint.setColor(0xFF22BB2F);

        // Maps the milliseconds within each second to 0 to 360 degrees. At 250 ms this gives 90,
        // so startAngle is 0 and sweepAngle is 90, and the arc runs from -45 to 45 degrees.
        float offsetAngle = ((nowTime - startTime) % 1000) * 1.0f / 1000 * 360;
        float startAngle = offsetAngle + (-90);
        float sweepAngle;
        // The sweep rises to 180 degrees at the half second and falls back to 0, so the arc grows
        // and then shrinks.
        if (offsetAngle >= 180) {
            sweepAngle = 360 - offsetAngle;
        } else {
            sweepAngle = offsetAngle;
        }

        /**
         * startAngle ;  开始的角度
         * sweepAngle ：扫描的角度
         * useCenter: 是否封闭. true:封闭 false;末封闭
         * paint:画笔
         */
        canvas.drawArc(arcRect, startAngle - sweepAngle / 2, sweepAngle, false, paint);


        float startAngleCenterX;
        float startAngleCenterY;

        float endAngleCenterX;
        float endAngleCenterY;


        /**
         * 左起圆心X =半径*Sin
         */
        double tempDegree = (startAngle - sweepAngle / 2 + 90) * Math.PI / 180;
        // Adding 90 degrees turns the canvas angle, measured clockwise from three o'clock, into
        // one measured from twelve o'clock. Then x is the centre plus r times sin and y is the
        // centre minus r times cos, which puts the dot exactly on the arc's start.
        startAngleCenterX = (float) ((circleDiameter / 2 * Math.sin(tempDegree)) + (viewWidth / 2));

        /**
         * 起起圆心Y = 半径*Cos
         */
        startAngleCenterY = (float) ((viewHeight / 2) - (circleDiameter / 2 * Math.cos(tempDegree)));

        /**
         * 尾起圆心X
         */
        tempDegree = (startAngle + sweepAngle / 2 + 90) * Math.PI / 180;
        endAngleCenterX = (float) ((circleDiameter / 2 * Math.sin(tempDegree)) + (viewWidth / 2));

        /**
         * 尾起点Y
         */
        endAngleCenterY = (float) ((viewHeight / 2) - (circleDiameter / 2 * Math.cos(tempDegree)));

        // Filled dots as wide as the stroke round off both ends of the arc.
        paint.setStyle(Paint.Style.FILL);
        /**
         * 左圆点
         */
        canvas.drawCircle(startAngleCenterX, startAngleCenterY, strokeWidth / 2, paint);
        /**
         * 有圆点
         */
        canvas.drawCircle(endAngleCenterX, endAngleCenterY, strokeWidth / 2, paint);

        // Redrawing only while the view is shown stops the loop once it is hidden.
        if (isShown()) {
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        // The circle takes 80% of the smaller side. For a 200 by 300 px view that is 160 px, which
        // gives an arc box from 20 to 180 across and 70 to 230 down, and a stroke of 16 px.
        circleDiameter = (viewWidth < viewHeight ? viewWidth : viewHeight) * 0.8f;

        arcRect.left = (viewWidth - circleDiameter) / 2;
        arcRect.right = (viewWidth + circleDiameter) / 2;
        arcRect.top = (viewHeight - circleDiameter) / 2;
        arcRect.bottom = (viewHeight + circleDiameter) / 2;

        strokeWidth = circleDiameter / 10;
    }
}
