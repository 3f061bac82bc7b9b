// Stands in for App Inventor's Canvas: draws on a bitmap that its view shows over a background picture;
// a touch dispatches Touched, each move of a finger past the touch slop Dragged.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Does less than App Inventor's Canvas: it has no sprites, text, or settable line width (fixed at
 * 2 here), so only the listed drawing calls and the Touched and Dragged events exist.
 */
public class Canvas extends AndroidViewComponent {
    private final CanvasView view;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap drawing;
    private android.graphics.Canvas drawingCanvas;
    private Bitmap background;

    public Canvas(ComponentContainer container) {
        view = new CanvasView(container.$form());
        paint.setStrokeWidth(2);
        container.$add(view);
    }

    @Override
    public View getView() {
        return view;
    }

    public void PaintColor(int argb) {
        paint.setColor(argb);
    }

    /** A file's path, or an asset's name. */
    public void BackgroundImage(String path) throws IOException {
        background = path.startsWith("/") ? BitmapFactory.decodeFile(path)
                : BitmapFactory.decodeStream(view.getContext().getAssets().open(path));
        view.invalidate();
    }

    public void DrawCircle(int x, int y, float radius, boolean fill) {
        paint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
        drawingCanvas.drawCircle(x, y, radius, paint);
        view.invalidate();
    }

    public void DrawLine(int x1, int y1, int x2, int y2) {
        drawingCanvas.drawLine(x1, y1, x2, y2, paint);
        view.invalidate();
    }

    /** Erases what was drawn; the background stays. */
    public void Clear() {
        drawing.eraseColor(Color.TRANSPARENT);
        view.invalidate();
    }

    /** Writes the canvas as it is seen as a PNG picture in the app's external files folder, and gives its path. */
    public String SaveAs(String fileName) throws IOException {
        File file = new File(view.getContext().getExternalFilesDir(null), fileName);
        Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(picture));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Always writes PNG, whatever fileName ends in, while App Inventor's Canvas picks JPEG
            // or PNG by the file's extension.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private class CanvasView extends View {
        private float startX, startY, prevX, prevY;
        private boolean dragged;

        CanvasView(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
        }

        @Override
        protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            Bitmap old = drawing;
            drawing = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawingCanvas = new android.graphics.Canvas(drawing);
            if (old != null) {
                drawingCanvas.drawBitmap(old, 0, 0, null);
            }
        }

        @Override
        protected void onDraw(android.graphics.Canvas canvas) {
            if (background != null) {
                canvas.drawBitmap(background, null, new Rect(0, 0, getWidth(), getHeight()), null);
            }
            canvas.drawBitmap(drawing, 0, 0, null);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = prevX = x;
                    startY = prevY = y;
                    dragged = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!dragged && Math.hypot(x - startX, y - startY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        break;
                    }
                    dragged = true;
                    // The last argument is always false here, as there are no sprites; App
                    // Inventor reports whether a sprite was dragged, and Touched likewise.
                    EventDispatcher.dispatchEvent(Canvas.this, "Dragged", startX, startY, prevX, prevY, x, y, false);
                    prevX = x;
                    prevY = y;
                    break;
                case MotionEvent.ACTION_UP:
                    if (!dragged) {
                        EventDispatcher.dispatchEvent(Canvas.this, "Touched", x, y, false);
                    }
                    break;
            }
            return true;
        }
    }
}
