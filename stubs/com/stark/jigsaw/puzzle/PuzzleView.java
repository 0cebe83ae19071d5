/* Stand-in for the jigsaw library's puzzle view: draws each piece's bitmap in its template area (written for this project). */
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a {@link PuzzleLayout} over the whole view: piece i is centre-cropped into area i and
 * clipped to its polygon, then the area edges are drawn as lines if asked. Pieces have no touch
 * gestures here; with touch disabled the view also leaves touches to its parent.
 */
public class PuzzleView extends View {

    private PuzzleLayout puzzleLayout;
    private final List<Bitmap> pieces = new ArrayList<>();
    private boolean needDrawLine;
    private boolean needDrawOuterLine;
    private boolean touchEnable = true;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Shows a new template; pieces added before are dropped. */
    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        pieces.clear();
        invalidate();
    }

    /** Appends pieces in area order; pieces past the template's area count are not drawn. */
    public void addPieces(List<Bitmap> bitmaps) {
        pieces.addAll(bitmaps);
        invalidate();
    }

    /** Lines between areas. */
    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    /** Lines along the view's outer edge. */
    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnable && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (puzzleLayout == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        List<float[]> areas = puzzleLayout.getAreas();
        for (int i = 0; i < areas.size() && i < pieces.size(); i++) {
            float[] area = areas.get(i);
            Path path = new Path();
            path.moveTo(area[0] * width, area[1] * height);
            for (int p = 2; p < area.length; p += 2) {
                path.lineTo(area[p] * width, area[p + 1] * height);
            }
            path.close();
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);

            Bitmap bitmap = pieces.get(i);
            float scale = Math.max(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());
            float halfWidth = bitmap.getWidth() * scale / 2;
            float halfHeight = bitmap.getHeight() * scale / 2;
            RectF dst = new RectF(bounds.centerX() - halfWidth, bounds.centerY() - halfHeight,
                    bounds.centerX() + halfWidth, bounds.centerY() + halfHeight);
            canvas.save();
            canvas.clipPath(path);
            canvas.drawBitmap(bitmap, null, dst, bitmapPaint);
            canvas.restore();
        }
        if (!needDrawLine && !needDrawOuterLine) {
            return;
        }
        for (float[] area : areas) {
            for (int p = 0; p < area.length; p += 2) {
                float x1 = area[p];
                float y1 = area[p + 1];
                float x2 = area[(p + 2) % area.length];
                float y2 = area[(p + 3) % area.length];
                // An edge lying on the unit square's border is an outer line.
                boolean outer = (x1 == x2 && (x1 == 0f || x1 == 1f)) || (y1 == y2 && (y1 == 0f || y1 == 1f));
                if (outer ? needDrawOuterLine : needDrawLine) {
                    canvas.drawLine(x1 * width, y1 * height, x2 * width, y2 * height, linePaint);
                }
            }
        }
    }
}
