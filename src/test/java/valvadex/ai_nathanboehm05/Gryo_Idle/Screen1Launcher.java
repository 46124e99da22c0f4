package valvadex.ai_nathanboehm05.Gryo_Idle;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would (Robolectric plays the host), lets the clock tick for a few
 * seconds, prints what the screen shows and writes it to target/screen1.png. Run with
 * mvn -q test -Dtest=Screen1Launcher (the name keeps it out of the test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screen1Launcher {
    @Test
    public void start() throws Exception {
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        // Three seconds of main-looper time let the clock timer fire before anything is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("Title: " + screen.getTitle());
        System.out.println("Buttons: " + ((Button) screen.ModeButton.getView()).getText() + " | " + ((Button) screen.FilterButton.getView()).getText() + " | " + ((Button) screen.InfoButton.getView()).getText());
        System.out.println("Canvas " + screen.Canvas1.Width() + "x" + screen.Canvas1.Height() + " shows:");
        System.out.println(screen.Canvas1.getView().getContentDescription());
        // Setup has laid out the decor view, so its size is the window's; NATIVE graphics mode
        // makes draw produce real pixels.
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory, the project root under Maven, and target
        // has to exist or the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen1.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen1.png");
    }
}
