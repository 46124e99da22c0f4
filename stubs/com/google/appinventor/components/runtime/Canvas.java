// Stand-in for App Inventor's Canvas (no registry serves it): an Android view that draws texts
// and the sprites on it, in dp. Its content description lists the texts it shows. A tap fires
// Touched(x, y) on each visible sprite under the finger, then the canvas's Touched(x, y,
// touchedAnySprite). Each move of a drag fires Dragged(startX, startY, prevX, prevY, currentX,
// currentY) on the sprite where the drag began, if any, then the canvas's Dragged(...,
// draggedAnySprite). A drag that ends within FLING_MS of its start is a swipe: it ends with the
// canvas's Flung(x, y, speed, heading, xvel, yvel, flungSprite), x and y where it began.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class Canvas extends AndroidViewComponent {
    static final long FLING_MS = 300;

    private final CanvasView view;
    final List<ImageSprite> sprites = new ArrayList<>();
    private final List<Object[]> texts = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Canvas(ComponentContainer container) {
        super(container);
        view = new CanvasView();
        paint.setColor(Color.BLACK);
        paint.setTextSize(14);
        addToContainer();
    }

    @Override
    public View getView() {
        return view;
    }

    public void Clear() {
        texts.clear();
        changed();
    }

    public void DrawText(String text, float x, float y) {
        texts.add(new Object[]{text, x, y});
        changed();
    }

    void changed() {
        StringBuilder shown = new StringBuilder();
        for (Object[] text : texts) {
            shown.append(shown.length() == 0 ? "" : "\n").append(text[0]);
        }
        view.setContentDescription(shown);
        view.invalidate();
    }

    /** The topmost visible sprite under the point, or null. */
    private ImageSprite spriteAt(float x, float y) {
        for (int i = sprites.size() - 1; i >= 0; i--) {
            if (sprites.get(i).contains(x, y)) {
                return sprites.get(i);
            }
        }
        return null;
    }

    private class CanvasView extends View {
        private float startX, startY, prevX, prevY;
        private boolean dragging;
        private ImageSprite dragged;

        CanvasView() {
            super(container.$context());
        }

        @Override
        protected void onDraw(android.graphics.Canvas canvas) {
            canvas.drawColor(Color.WHITE);
            canvas.scale(density(), density());
            for (Object[] text : texts) {
                canvas.drawText((String) text[0], (Float) text[1], (Float) text[2], paint);
            }
            for (ImageSprite sprite : sprites) {
                sprite.draw(canvas);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX() / density();
            float y = event.getY() / density();
            switch (event.getActionMasked()) {
                // This stub never fires TouchDown or TouchUp, unlike App Inventor's Canvas, which
                // has both.
                case MotionEvent.ACTION_DOWN:
                    startX = prevX = x;
                    startY = prevY = y;
                    dragging = false;
                    dragged = spriteAt(x, y);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging && Math.hypot(x - startX, y - startY) * density() < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        return true;
                    }
                    dragging = true;
                    if (dragged != null) {
                        EventDispatcher.dispatchEvent(dragged, "Dragged", startX, startY, prevX, prevY, x, y);
                    }
                    EventDispatcher.dispatchEvent(Canvas.this, "Dragged", startX, startY, prevX, prevY, x, y, dragged != null);
                    prevX = x;
                    prevY = y;
                    return true;
                case MotionEvent.ACTION_UP:
                    long ms = event.getEventTime() - event.getDownTime();
                    if (!dragging) {
                        boolean touchedAnySprite = false;
                        for (ImageSprite sprite : new ArrayList<>(sprites)) {
                            if (sprite.contains(x, y)) {
                                touchedAnySprite = true;
                                EventDispatcher.dispatchEvent(sprite, "Touched", x, y);
                            }
                        }
                        EventDispatcher.dispatchEvent(Canvas.this, "Touched", x, y, touchedAnySprite);
                    } else if (ms < FLING_MS) {
                        float xvel = (x - startX) / Math.max(ms, 1);
                        float yvel = (y - startY) / Math.max(ms, 1);
                        double heading = Math.toDegrees(Math.atan2(-yvel, xvel));
                        EventDispatcher.dispatchEvent(Canvas.this, "Flung", startX, startY, (float) Math.hypot(xvel, yvel), (float) heading, xvel, yvel, dragged != null);
                    }
                    return true;
                default:
                    return false;
            }
        }
    }
}
