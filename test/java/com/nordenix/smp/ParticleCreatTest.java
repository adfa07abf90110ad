/*
 * Robolectric tests run ExampleScreen on a 1000dp square display. The first test clicks and
 * renders the area around the button to see the burst go from full red to a fade to nothing, with
 * the decor's child count restored. The second checks that an unloadable path ends up in the
 * toast.
 */
package com.nordenix.smp;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h1000dp")
public class ParticleCreatTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh, fully set-up
     * screen.
     */
    private final ExampleScreen screen = Robolectric.buildActivity(ExampleScreen.class).setup().get();
    private final ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();

    @Test
    public void clickFiresABurstThatFadesAndIsGone() {
        int views = decor.getChildCount();
        screen.button.performClick();
        assertEquals(255, rednessAfter(100, 60));
        int faint = rednessAfter(1400, 1000);
        assertTrue(faint > 0 && faint < 255);
        assertEquals(0, rednessAfter(1000, 1000));
        assertEquals(views, decor.getChildCount());
    }

    @Test
    public void imageThatCannotBeLoadedIsReported() {
        screen.particles.CreateParticles(screen.component, "/no/such.png", 100, 2500, 50);
        // The Form stub toasts its first message argument, so the path must appear there.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("/no/such.png"));
    }

    private int rednessAfter(long millis, int radius) {
        // The looper clock carries over between calls, so the first test samples at 100, 1500 and
        // 2500 ms after the click.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        int[] at = new int[2];
        screen.button.getLocationInWindow(at);
        Bitmap shot = Bitmap.createBitmap(2 * radius, 2 * radius, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        // Shifts drawing so the button's centre lands at (radius, radius), the middle of the shot.
        canvas.translate(radius - at[0] - screen.button.getWidth() / 2, radius - at[1] - screen.button.getHeight() / 2);
        decor.draw(canvas);
        int[] pixels = new int[4 * radius * radius];
        shot.getPixels(pixels, 0, 2 * radius, 0, 0, 2 * radius, 2 * radius);
        int most = 0;
        for (int pixel : pixels) {
            // Red minus the larger of green and blue: pure red 0xFFFF0000 gives 255, and any grey
            // or white gives 0.
            most = Math.max(most, (pixel >> 16 & 255) - Math.max(pixel >> 8 & 255, pixel & 255));
        }
        return most;
    }
}
