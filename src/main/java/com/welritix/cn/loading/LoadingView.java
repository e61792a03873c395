/*
 * Custom view that draws a loading indicator around its center, chosen by state. State 0 draws a
 * spinning arc whose length grows and shrinks, and it redraws every frame. State 1 draws a full
 * circle plus a check mark that is cut to the fraction given by progress. A half-second 0→1
 * animator reports its updates to a ProgressListener built with this view. Measuring falls back to
 * 50dp on any side that is only bounded (AT_MOST).
 */
package com.welritix.cn.loading;

import app.util.CommonUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.bytedance.sdk.openadsdk.R;

import listener.ProgressListener;

public class LoadingView extends View {
    public ValueAnimator animator;
    public int width;
    public int height;
    public Path circlePath;
    public Path checkPath;
    public Paint paint;
    public float progress;
    public PathMeasure pathMeasure;

    /**
     * -1 until the constructor ends, then 0 (spinner); 1 selects the circle and check. Any other
     * value draws nothing.
     */
    public int state = -1;
    public int rotation;
    public int angle;
    public int sweepAngle;
    /**
     * Start angle of the current spinner cycle; the arc only advances past it once its sweep has
     * reached 300.
     */
    public int baseAngle = 0;


    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(R.color.black));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        //初始化圆圈Path
        circlePath = new Path();
        // Square of ±20dp around the origin, which onDraw moves to the view's center, so the
        // circle's radius is 20dp.
        RectF rect = new RectF(-CommonUtils.dpToPx(getContext(), 20), -CommonUtils.dpToPx(getContext(), 20)
                , CommonUtils.dpToPx(getContext(), 20), CommonUtils.dpToPx(getContext(), 20));
        circlePath.addArc(rect, 0, 359.9f);
        //初始化对勾Path
        checkPath = new Path();
        // Check runs from (-14,0) down to (0,10), then up to (14,-8), in dp, with y pointing down.
        checkPath.moveTo(-CommonUtils.dpToPx(getContext(), 14), CommonUtils.dpToPx(getContext(), 0));
        checkPath.lineTo(0, CommonUtils.dpToPx(getContext(), 10));
        checkPath.lineTo(CommonUtils.dpToPx(getContext(), 14), CommonUtils.dpToPx(getContext(), -8));
        //初始化PathMeasure
        pathMeasure = new PathMeasure();
        // Measures the check path, so onDraw can take a prefix of it by length.
        pathMeasure.setPath(checkPath, false);
        //初始化动画
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(500);
        animator.addUpdateListener(new ProgressListener(this));
        state = 0;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        width = w;
        height = h;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //移动坐标，让中心和我们的圆心重合
        canvas.translate(width / 2, height / 2);
        if (state == 0) {
            // Growth phase: from a sweep of 20 (0 on the first cycle), the sweep gains 6 degrees
            // per frame until it reaches 300.
            if (angle == baseAngle) {
                sweepAngle += 6;
            }
            // Shrink phase: the start angle moves 6 per frame while the sweep drops 6 per frame.
            // From 294 it falls to 18 and stays there.
            if (sweepAngle >= 300 || angle > baseAngle) {
                angle += 6;
                if (sweepAngle > 20) {
                    sweepAngle -= 6;
                }
            }
            // After 51 advances of 6 (306 degrees) the cycle restarts. For example, with base 306
            // the angle reaches 612, which wraps to 252 and becomes the new base, with the sweep
            // reset to 20.
            if (angle > baseAngle + 300) {
                baseAngle = angle %= 360;
                sweepAngle = 20;
            }
            // Whole canvas turns a further 4 degrees every frame, on top of the arc's own motion.
            rotation += 4;
            canvas.rotate(rotation, 0, 0);
            RectF rect = new RectF(-CommonUtils.dpToPx(getContext(), 20), -CommonUtils.dpToPx(getContext(), 20)
                    , CommonUtils.dpToPx(getContext(), 20), CommonUtils.dpToPx(getContext(), 20));
            canvas.drawArc(rect, angle, sweepAngle, false, paint);
            // Schedules the next frame, so the spinner keeps animating for as long as state stays
            // 0.
            invalidate();

        } else if (state == 1) {
            //绘制圆圈
            canvas.drawPath(circlePath, paint);
            Path currentPath = new Path();
            // progress is taken as a fraction of the check's length; at 0.5 only half the stroke,
            // measured from its left end, is drawn.
            float distance = pathMeasure.getLength() * progress;
            //把截取好的路径放到currentPath中
            pathMeasure.getSegment(0, distance, currentPath, true);
            //绘制对勾
            canvas.drawPath(currentPath, paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int defaultWidth;
        int defaultHeight;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Both sides bounded gives a 50dp square. If only one side is bounded, that side is 50dp
        // and the other takes its spec size. Otherwise the size from super.onMeasure is kept.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            defaultWidth = CommonUtils.dpToPx(getContext(), 50);
            defaultHeight = CommonUtils.dpToPx(getContext(), 50);
            setMeasuredDimension(defaultWidth, defaultHeight);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            defaultWidth = CommonUtils.dpToPx(getContext(), 50);
            setMeasuredDimension(defaultWidth, MeasureSpec.getSize(heightMeasureSpec));
        } else if (heightMode == MeasureSpec.AT_MOST) {
            defaultHeight = CommonUtils.dpToPx(getContext(), 50);
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), defaultHeight);
        }
    }
}
