/*
 * Plays the Gryo Idle game through a Robolectric-started Screen1 by sending touch events to the
 * canvas, clicking buttons and advancing the main looper clock. It checks the App Inventor global
 * variables (watts, marks, buildings, upgrades, selection) and the canvas content description,
 * which lists the rows, the status line and the achievements. Helpers convert dp points into
 * motion events, read and write globals in the form environment, and pick single building or
 * upgrade maps so a test can set state directly. Each test starts from a new activity after a
 * one-second tick.
 */
package valvadex.ai_nathanboehm05.Gryo_Idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.google.youngandroid.runtime;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The game, played through the screen as Android starts it: taps, drags and clock ticks. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    private Screen1 screen;
    private float buyX;
    private float levelX;

    @Before
    public void start() {
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
        // One tick lets the timers run once, so the canvas has its first description before any
        // assertion.
        tick(1);
        // The Buy and Lv+ zones are placed 30 and 90 dp in from the canvas's right edge. Rows are
        // hit at y 18 and 63, or 99 once a row is expanded.
        buyX = screen.Canvas1.Width() - 30;
        levelX = screen.Canvas1.Width() - 90;
    }

    private void tick(int seconds) {
        // idleFor advances the looper clock, so every timer due within those seconds fires. One
        // second is one game tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private String shown() {
        return String.valueOf(screen.Canvas1.getView().getContentDescription());
    }

    private static Object global(String name) {
        return runtime.lookupGlobalVarInCurrentFormEnvironment(name, null);
    }

    private static void setWatts(long watts) {
        // A long is passed so the game stores a Long, which is what the assertions compare
        // against, for example 5L.
        runtime.addGlobalVarToCurrentFormEnvironment("g$Watts", watts);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> item(String list, int index) {
        // The tests put values into these maps and expect the game to see them, as in the output
        // test.
        return (Map<String, Object>) ((List<?>) global(list)).get(index);
    }

    /** A touch on the canvas through the given points (dp), over ms milliseconds. */
    private void touch(long ms, float... xy) {
        View view = screen.Canvas1.getView();
        // Points are given in dp and multiplied by the display density, so the hit zones match
        // whatever density the emulated display has.
        float density = view.getResources().getDisplayMetrics().density;
        long down = SystemClock.uptimeMillis();
        // At least two points are needed: the first becomes ACTION_DOWN, the last ACTION_UP, and
        // any in between ACTION_MOVE.
        int last = xy.length / 2 - 1;
        for (int i = 0; i <= last; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == last ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Event times are spread evenly over ms. For four points over 1000 ms, last is 3 and
            // the times are down, +333, +666 and +1000.
            MotionEvent event = MotionEvent.obtain(down, down + ms * i / last, action, xy[2 * i] * density, xy[2 * i + 1] * density, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private void tap(float x, float y) {
        // A tap is a down and an up at the same point, 50 ms apart.
        touch(50, x, y, x, y);
    }

    private static String text(com.google.appinventor.components.runtime.Button button) {
        return ((Button) button.getView()).getText().toString();
    }

    @Test
    public void theScreenStartsWithItsButtonsRowsAchievementsAndStatusLine() {
        assertEquals("Buildings All Info", text(screen.ModeButton) + " " + text(screen.FilterButton) + " " + text(screen.InfoButton));
        assertFalse(screen.WebViewer1.Visible());
        assertEquals("Dynamo  x0  Lv 0\nLv+\nBuy\nWindmill  x0  Lv 0\nLv+\nBuy\nTurbine  x0  Lv 0\nLv+\nBuy\n"
                + "W 0 [0..0]  WpS 0  0 unlocked\nFirst Dynamo (locked)\nFirst Windmill (locked)\nFirst Turbine (locked)", shown());
        assertTrue(screen.ImageSprite1.Visible() && screen.ImageSprite2.Visible() && screen.ImageSprite3.Visible());
    }

    @Test
    public void aDragInsideTheRingSpinsTheGyroOnTheCanvasAndOnTheGyro() {
        float cx = screen.Canvas1.Width() / 2f;
        // The ring's centre height is derived from the canvas and screen heights. The first drag
        // goes from outside, to 35 dp left of the centre, then 35 dp above it.
        float cy = (2 * screen.Canvas1.Height() - screen.Height()) / 2f;
        touch(1000, 20, cy, cx - 35, cy, cx, cy - 35, cx, cy - 35);
        assertEquals(2L, global("g$Watts"));
        assertEquals(1L, global("g$HighMark"));
        assertEquals(1L, global("g$LowMark"));
        // A second drag around the other side of the ring adds another 2, for 4 in total.
        touch(1000, cx + 35, cy, cx, cy + 35, cx - 35, cy, cx - 35, cy);
        assertEquals(4L, global("g$Watts"));
        // Beyond the rim and at the hub nothing turns.
        touch(1000, 20, cy, cx - 60, cy, cx - 60, cy);
        touch(1000, cx, cy, cx + 10, cy, cx + 10, cy);
        assertEquals(4L, global("g$Watts"));
    }

    @Test
    public void eachTickAddsTheBuildingsOutputAndTheMarksFollowInStepsOfAHundred() {
        // With two Dynamos at level 1 and one Windmill, one tick gives 9 watts, and WpS reads 9 as
        // well.
        item("g$Buildings", 0).put("Owned", 2L);
        item("g$Buildings", 0).put("Level", 1L);
        item("g$Buildings", 1).put("Owned", 1L);
        tick(1);
        assertEquals(9L, global("g$Watts"));
        assertTrue(shown(), shown().contains("W 9 [0..0]  WpS 9"));
        setWatts(250);
        // Watts 250 plus 9 makes 259. The line then shows [300..200], the hundreds around 259,
        // even though LowMark had been set to 500.
        runtime.addGlobalVarToCurrentFormEnvironment("g$LowMark", 500L);
        tick(1);
        assertTrue(shown(), shown().contains("W 259 [300..200]"));
    }

    @Test
    public void theBuyZoneBuysTheFirstDynamoFreeOnceThenAtItsCost() {
        // The first Dynamo costs nothing and clears FreeBuilding. A second tap with 0 watts buys
        // nothing.
        tap(buyX, 18);
        assertEquals(1L, item("g$Buildings", 0).get("Owned"));
        assertEquals(0L, global("g$Watts"));
        assertEquals("", global("g$FreeBuilding"));
        tap(buyX, 18);
        assertEquals(1L, item("g$Buildings", 0).get("Owned"));
        // With 15 watts a Dynamo costs 10, leaving 5.
        setWatts(15);
        tap(buyX, 18);
        assertEquals(2L, item("g$Buildings", 0).get("Owned"));
        assertEquals(5L, global("g$Watts"));
        // A quick swipe that starts on a row's Buy zone buys as well.
        setWatts(50);
        // The swipe starts on the Windmill row's Buy zone. Its cost of 50 takes all the watts.
        touch(100, buyX, 63, buyX - 100, 63, buyX - 150, 63);
        assertEquals(1L, item("g$Buildings", 1).get("Owned"));
        assertEquals(0L, global("g$Watts"));
    }

    @Test
    public void theLevelZoneLevelsABuildingUpForCostTimesTwoToTheNextLevel() {
        // The next Windmill level costs 50 * 2^1 = 100, so 99 watts is not enough.
        setWatts(99);
        tap(levelX, 63);
        assertEquals(0L, item("g$Buildings", 1).get("Level"));
        // Levels 1 and 2 cost 100 + 200 = 300, leaving 0.
        setWatts(300);
        tap(levelX, 63);
        tap(levelX, 63);
        assertEquals(2L, item("g$Buildings", 1).get("Level"));
        assertEquals(0L, global("g$Watts"));
        // A swipe from the zone does the same.
        setWatts(800);
        touch(100, levelX, 63, levelX - 100, 63, levelX - 150, 63);
        assertEquals(3L, item("g$Buildings", 1).get("Level"));
    }

    @Test
    public void aTapOnARowsIconSelectsItsDetailsAndMovesTheRowsBelowDown() {
        tap(18, 18);
        assertEquals("Dynamo", global("g$Selected"));
        tick(1);
        // After a tick the selected row is followed by its details as JSON, which pushes the
        // Windmill row down.
        assertTrue(shown(), shown().contains("Dynamo  x0  Lv 0\nLv+\nBuy\n{\"Name\":\"Dynamo\",\"Owned\":0,\"BaseWpS\":1,\"Level\":0,\"Cost\":10}\nWindmill"));
        setWatts(50);
        // y 63 now falls on the details, so nothing is bought. The Windmill's Buy zone has moved
        // to y 99.
        tap(buyX, 63);
        assertEquals(0L, item("g$Buildings", 1).get("Owned"));
        tap(buyX, 99);
        assertEquals(1L, item("g$Buildings", 1).get("Owned"));
        // A swipe starting on the selected row's icon clears the selection.
        touch(100, 18, 18, 118, 18, 168, 18);
        assertEquals("", global("g$Selected"));
    }

    @Test
    public void aTapBetweenOrBelowTheRowsDoesNothing() {
        // These heights fall between or below the rows, so watts stay at 1000 and the free first
        // Dynamo is not taken.
        setWatts(1000);
        tap(buyX, 40);
        tap(levelX, 40);
        tap(18, 40);
        tap(buyX, 140);
        assertEquals(1000L, global("g$Watts"));
        assertEquals("", global("g$Selected"));
    }

    @Test
    public void theModeButtonShowsTheUpgradesWhoseRightZoneLevelsThemUp() {
        screen.ModeButton.getView().performClick();
        assertEquals("Upgrades", text(screen.ModeButton));
        tick(1);
        // Upgrade rows show only Lv+ and no Buy line. Building sprites are hidden and upgrade
        // sprites shown.
        assertTrue(shown(), shown().startsWith("Bearings  x0  Lv 0\nLv+\nFlywheel  x0  Lv 0\nLv+\nW "));
        assertFalse(screen.ImageSprite1.Visible() || screen.ImageSprite2.Visible() || screen.ImageSprite3.Visible());
        assertTrue(screen.ImageSprite4.Visible() && screen.ImageSprite5.Visible());
        setWatts(50);
        // The two taps together leave Bearings at level 1 and spend all 50 watts.
        tap(buyX, 18);
        tap(levelX, 18);
        assertEquals(1L, item("g$Upgrades", 0).get("Level"));
        assertEquals(0L, global("g$Watts"));
        screen.ModeButton.getView().performClick();
        tick(1);
        assertTrue(shown().startsWith("Dynamo"));
        assertFalse(screen.ImageSprite4.Visible());
    }

    @Test
    public void theFilterButtonCyclesTheAchievementsItShows() {
        // Buying the free Dynamo unlocks First Dynamo after the next tick.
        tap(buyX, 18);
        tick(1);
        assertTrue(shown(), shown().endsWith("1 unlocked\nFirst Dynamo (unlocked)\nFirst Windmill (locked)\nFirst Turbine (locked)"));
        // The filter takes effect at once, without a tick, and the Locked view leaves out the
        // unlocked entry.
        screen.FilterButton.getView().performClick();
        assertEquals("Locked", text(screen.FilterButton));
        assertTrue(shown(), shown().endsWith("W 1 [0..0]  WpS 1  1 unlocked\nFirst Windmill (locked)\nFirst Turbine (locked)"));
        // The next filter step shows only unlocked entries, and a tick keeps that filter while the
        // watts grow.
        screen.FilterButton.getView().performClick();
        assertTrue(shown(), shown().endsWith("1 unlocked\nFirst Dynamo (unlocked)"));
        tick(1);
        assertTrue(shown(), shown().endsWith("W 2 [0..0]  WpS 1  1 unlocked\nFirst Dynamo (unlocked)"));
        // A third click cycles back to All.
        screen.FilterButton.getView().performClick();
        assertEquals("All", text(screen.FilterButton));
        assertTrue(shown(), shown().endsWith("(unlocked)\nFirst Windmill (locked)\nFirst Turbine (locked)"));
    }

    @Test
    public void infoShowsThePageWhereAnOutsideLinkGoesBackAndABlankPageStays() {
        screen.InfoButton.getView().performClick();
        assertTrue(screen.WebViewer1.Visible());
        WebView view = (WebView) screen.WebViewer1.getView();
        ShadowWebView web = shadowOf(view);
        assertEquals("file:///android_asset/info.html", web.getLastLoadedUrl());
        // Outside links are checked only after the page has loaded, so the test marks the load as
        // finished and fills in the history first.
        web.performSuccessfulPageLoadClientCallbacks();
        web.pushEntryToHistory("file:///android_asset/info.html");
        web.pushEntryToHistory("https://example.com/");
        // Loading an outside https page makes the viewer go back once, to the info page.
        view.loadUrl("https://example.com/");
        tick(1);
        assertEquals(1, web.getGoBackInvocations());
        assertEquals("file:///android_asset/info.html", view.getUrl());
        // A blank page does not trigger going back, so the count stays at 1.
        view.loadUrl("about:blank");
        view.loadUrl("file:///android_asset/info.html");
        tick(1);
        assertEquals(1, web.getGoBackInvocations());
        // A second click on Info hides the viewer again.
        screen.InfoButton.getView().performClick();
        assertFalse(screen.WebViewer1.Visible());
    }
}
