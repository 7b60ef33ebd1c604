/*
 * Lets the user place an image under a fixed square frame in the centre of the view and cut out
 * what the frame covers. One matrix maps the bitmap into view coordinates. setImageBitmap and
 * onSizeChanged fit the image, touch gestures pan and scale it, and onDraw paints it. clipImage
 * draws it again through the same matrix, so the cut matches what is on screen. The frame is an
 * oval or a rounded square of side 2 × cutRadius, and the same path drives the shading, the
 * outline and the clip.
 */
package com.raltania.remote.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.raltania.remote.model.CutListener;

/**
 * The crop frame: shows an image that can be dragged and pinched under a frame in the middle of
 * the view, shades the rest, and on clipImage() hands what is inside the frame to the cut listener.
 */
public class CutView extends View {

    public enum PathType {OVAL, ROUND_RECT}

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The matrix is shared by onDraw and clipImage; changing it in one place without the other
     * would make the cut differ from the view.
     */
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private CutListener cutListener;
    private int shadeColor = 0x99000000;
    private int pathColor = Color.WHITE;
    private int pathWidth = 2;
    private PathEffect pathEffect;
    private int cutFillColor = Color.WHITE;
    /**
     * The default of 150 px gives a 300 × 300 frame and a 300 × 300 result bitmap.
     */
    private int cutRadius = 150;
    private PathType pathType = PathType.OVAL;
    private float roundRectRadius;
    private float lastX, lastY;

    public CutView(Context context) {
        this(context, null);
    }

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling is post-multiplied about the pinch focus, so the point under the fingers
                // stays put while earlier pans and zooms are kept.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                invalidate();
                return true;
            }
        });
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        matrix.reset();
        // Before layout the width is still 0, which would make the fit scale 0. Fitting is
        // therefore left to onSizeChanged once the view has a size.
        if (getWidth() > 0) {
            fitImage();
        } else {
            requestLayout();
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (bitmap != null) {
            fitImage();
        }
    }

    /** Fits the image in the view, at least as large as the frame, centred. */
    private void fitImage() {
        // For example, a 1080 × 1920 view and a 2000 × 1000 bitmap give min(0.54, 1.92) = 0.54, so
        // the whole image fits.
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        // The scale is raised so that the shorter side is at least the frame side. In the example,
        // 300 / 1000 = 0.3 is below 0.54, so 0.54 stays; then 0.54 × 1000 = 540 ≥ 300.
        scale = Math.max(scale, 2f * cutRadius / Math.min(bitmap.getWidth(), bitmap.getHeight()));
        matrix.setScale(scale, scale);
        // This centres the scaled image; the example gives offsets (1080 − 1080) / 2 = 0 and (1920
        // − 540) / 2 = 690.
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
    }

    public void setCutListener(CutListener cutListener) {
        this.cutListener = cutListener;
    }

    public void setShadeColor(int shadeColor) {
        this.shadeColor = shadeColor;
        invalidate();
    }

    public void setPathColor(int pathColor) {
        this.pathColor = pathColor;
        invalidate();
    }

    public void setPathWidth(int pathWidth) {
        this.pathWidth = pathWidth;
        invalidate();
    }

    public void setPathEffect(PathEffect pathEffect) {
        this.pathEffect = pathEffect;
        invalidate();
    }

    /** Colour of the cut image outside the frame's shape. */
    public void setCutFillColor(int cutFillColor) {
        this.cutFillColor = cutFillColor;
    }

    /** Half the frame's side, in px. */
    public void setCutRadius(int cutRadius) {
        this.cutRadius = cutRadius;
        invalidate();
    }

    public void setPathType(PathType pathType) {
        this.pathType = pathType;
        invalidate();
    }

    public void setRoundRectRadius(float roundRectRadius) {
        this.roundRectRadius = roundRectRadius;
        invalidate();
    }

    private RectF frame() {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The frame is always centred in the view, whatever its size, and cutRadius is its half
        // side, not an oval's radius alone.
        return new RectF(cx - cutRadius, cy - cutRadius, cx + cutRadius, cy + cutRadius);
    }

    private Path framePath(RectF frame) {
        Path path = new Path();
        if (pathType == PathType.OVAL) {
            path.addOval(frame, Path.Direction.CW);
        } else {
            path.addRoundRect(frame, roundRectRadius, roundRectRadius, Path.Direction.CW);
        }
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, paint);
        }
        RectF frame = frame();
        Path shade = framePath(frame);
        shade.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // With the even-odd rule, the area inside both the frame shape and the full rectangle is
        // left unfilled, so only the outside is shaded.
        shade.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        // The dash effect is cleared so the shade fill is not affected by the outline's path
        // effect.
        paint.setPathEffect(null);
        paint.setColor(shadeColor);
        canvas.drawPath(shade, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(pathWidth);
        paint.setPathEffect(pathEffect);
        paint.setColor(pathColor);
        // A fresh frame path is built because the shade path now also holds the full-view
        // rectangle.
        canvas.drawPath(framePath(frame), paint);
        paint.setPathEffect(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning happens only with one finger and no pinch running; otherwise scaling and
                // moving would fight over the matrix.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                // The last point is updated on every move, even unused ones, so the next drag
                // delta never jumps.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // go on dragging with the finger that stays
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                // If pointer index 0 lifts, index 1 is followed; if any other pointer lifts, index
                // 0 is followed.
                lastX = event.getX(stays);
                lastY = event.getY(stays);
                break;
        }
        // Returning true for every event keeps the whole gesture coming to this view.
        return true;
    }

    /** Cuts what the frame shows out of the image and gives it to the cut listener. */
    public void clipImage() {
        if (bitmap == null || cutListener == null) {
            return;
        }
        RectF frame = frame();
        Bitmap result = Bitmap.createBitmap(2 * cutRadius, 2 * cutRadius, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The fill colour shows in the corners the oval or rounded shape leaves out.
        canvas.drawColor(cutFillColor);
        // Translating by the frame's top-left maps view coordinates into the result, so the
        // frame's corner lands at (0, 0).
        canvas.translate(-frame.left, -frame.top);
        // The clip uses the frame path in view coordinates; the translate above places it inside
        // the result bitmap.
        canvas.clipPath(framePath(frame));
        canvas.drawBitmap(bitmap, matrix, paint);
        cutListener.cutResultWithBitmap(result);
    }
}
