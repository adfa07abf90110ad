// Stand-in for Leonids, written from ParticleCreat's calls.
package com.plattysoft.leonids;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.plattysoft.leonids.modifiers.AlphaModifier;

import java.util.ArrayList;
import java.util.List;

public class ParticleSystem {
    private final ViewGroup window;
    private final int maxParticles;
    private final Drawable drawable;
    private final long timeToLive;
    private final List<AlphaModifier> modifiers = new ArrayList<>();
    private float minScale, maxScale, minSpeed, maxSpeed;

    public ParticleSystem(Activity activity, int maxParticles, Drawable drawable, long timeToLive) {
        // Draws over the whole decor view, whereas Leonids, given an Activity, uses the
        // android.R.id.content frame.
        window = (ViewGroup) activity.getWindow().getDecorView();
        this.maxParticles = maxParticles;
        this.drawable = drawable;
        this.timeToLive = timeToLive;
    }

    public void setScaleRange(float minScale, float maxScale) {
        this.minScale = minScale;
        this.maxScale = maxScale;
    }

    public void setSpeedRange(float minSpeed, float maxSpeed) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
    }

    public void addModifier(AlphaModifier modifier) {
        modifiers.add(modifier);
    }

    public void oneShot(View emitter, int numParticles) {
        int[] location = new int[2];
        emitter.getLocationInWindow(location);
        float x = location[0] + emitter.getWidth() / 2f;
        float y = location[1] + emitter.getHeight() / 2f;
        float[][] particles = new float[Math.min(numParticles, maxParticles)][];
        for (int i = 0; i < particles.length; i++) {
            double angle = Math.random() * 2 * Math.PI;
            float speed = minSpeed + (float) Math.random() * (maxSpeed - minSpeed);
            float halfScale = (minScale + (float) Math.random() * (maxScale - minScale)) / 2;
            particles[i] = new float[] {(float) Math.cos(angle) * speed, (float) Math.sin(angle) * speed,
                    drawable.getIntrinsicWidth() * halfScale, drawable.getIntrinsicHeight() * halfScale};
        }
        long start = SystemClock.uptimeMillis();
        View view = new View(window.getContext()) {
            @Override
            protected void onDraw(Canvas canvas) {
                long millis = SystemClock.uptimeMillis() - start;
                for (AlphaModifier modifier : modifiers) {
                    drawable.setAlpha(modifier.alphaAt(millis));
                }
                for (float[] particle : particles) {
                    float centerX = x + particle[0] * millis;
                    float centerY = y + particle[1] * millis;
                    drawable.setBounds((int) (centerX - particle[2]), (int) (centerY - particle[3]),
                            (int) (centerX + particle[2]), (int) (centerY + particle[3]));
                    drawable.draw(canvas);
                }
                postInvalidateOnAnimation();
            }
        };
        window.addView(view, new ViewGroup.LayoutParams(-1, -1));
        view.postDelayed(() -> window.removeView(view), timeToLive);
    }
}
