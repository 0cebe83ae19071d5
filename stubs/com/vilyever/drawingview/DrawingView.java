/* Stand-in for the vilyever drawing library's view: finger strokes drawn with a pen brush (written for this project). */
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;

import java.util.ArrayList;
import java.util.List;

/**
 * Each finger stroke becomes a path kept with a paint made from the brush at the stroke's start,
 * so later brush changes leave earlier strokes as they were. The background stays transparent,
 * so a capture of the view holds only the strokes.
 */
public class DrawingView extends View {

    private PenBrush brush = PenBrush.defaultBrush();
    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();

    public DrawingView(Context context) {
        super(context);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrush(PenBrush brush) {
        this.brush = brush;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setColor(brush.getColor());
                paint.setStrokeWidth(brush.getSize());
                Path path = new Path();
                path.moveTo(x, y);
                // A tap alone leaves a round dot.
                path.lineTo(x, y);
                paths.add(path);
                paints.add(paint);
                // Keeps a scrolling parent (the screen is a scroll view) from taking the stroke.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                for (int h = 0; h < event.getHistorySize(); h++) {
                    paths.get(paths.size() - 1).lineTo(event.getHistoricalX(h), event.getHistoricalY(h));
                }
                paths.get(paths.size() - 1).lineTo(x, y);
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }
}
