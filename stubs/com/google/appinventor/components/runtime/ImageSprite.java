// Stand-in for App Inventor's ImageSprite (no registry serves it): a picture from the app's
// assets that its canvas draws at (X, Y), Width by Height dp.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

import java.io.IOException;
import java.io.InputStream;

public class ImageSprite implements Component {
    private final Canvas canvas;
    private Bitmap bitmap;
    private float x, y;
    private int width, height;
    private boolean visible = true;

    public ImageSprite(Canvas canvas) {
        this.canvas = canvas;
        canvas.sprites.add(this);
    }

    public void Picture(String path) throws IOException {
        try (InputStream in = canvas.container.$context().getAssets().open(path)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        canvas.changed();
    }

    /**
     * Unlike App Inventor's ImageSprite, which redraws its canvas when Width or Height is set,
     * these setters skip canvas.changed(), so a new size shows only at the next redraw.
     */
    public void Width(int width) {
        this.width = width;
    }

    public void Height(int height) {
        this.height = height;
    }

    public void MoveTo(float x, float y) {
        this.x = x;
        this.y = y;
        canvas.changed();
    }

    public boolean Visible() {
        return visible;
    }

    public void Visible(boolean visible) {
        this.visible = visible;
        canvas.changed();
    }

    boolean contains(float px, float py) {
        return visible && px >= x && px < x + width && py >= y && py < y + height;
    }

    void draw(android.graphics.Canvas c) {
        if (visible && bitmap != null) {
            c.drawBitmap(bitmap, null, new RectF(x, y, x + width, y + height), null);
        }
    }
}
