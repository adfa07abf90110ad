/*
 * Plays a one-shot particle burst over a chosen visible component as a non-visible App Inventor
 * extension, using the Leonids ParticleSystem. The constructor keeps the container and activity,
 * and CreateParticles uses them to load the image, build and tune a system, then emit from the
 * target's view.
 */
package com.nordenix.smp;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.util.MediaUtil;
import com.plattysoft.leonids.ParticleSystem;
import com.plattysoft.leonids.modifiers.AlphaModifier;

import java.io.IOException;

@DesignerComponent(version = 2,
        description = "<p>This extension is to create particle effect/animatoin or create a confeti.<br>" +
        "<p> <a href = \"https://forum.example/particle-creator\" " +
        "target = \"_blank\">More Info</a> <br>" +
                "<a href = \"https://donate.example/dev\" target = \"_blank\">Donate</a> <br>",
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = "https://images.example/particle-icon.png")
@SimpleObject(external = true)
@UsesLibraries(libraries = "spinkit.jar")
public class ParticleCreat extends AndroidNonvisibleComponent implements Component {
    /**
     * Kept so CreateParticles can reach the form for media loading and error events.
     */
    private ComponentContainer container;
    private Context context;
    private final Activity activity;
    /**
     * Null until the first CreateParticles call that loads its image.
     */
    public ParticleSystem pc;

    public ParticleCreat(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        this.context = container.$context();
        // The context is already the Activity that ParticleSystem needs.
        activity = container.$context();
    }

    /**
     * totlaParticleNum caps the particle pool, particleLifeTime is each particle's life in
     * milliseconds, and numOfParticles is how many are emitted in this burst.
     */
    @SimpleFunction
    public void CreateParticles(AndroidViewComponent target ,String image, int totlaParticleNum, long particleLifeTime, int numOfParticles) {
        Drawable fall;
        try {
            fall = MediaUtil.getBitmapDrawable(container.$form(), image);
        } catch (IOException e) {
            // Reports error 701 with the image name and returns before any system is built,
            // leaving pc unchanged.
            container.$form().dispatchErrorOccurredEvent(this, "CreateParticles", 701, image);
            return;
        }
        // Each call builds a new system and overwrites pc; an earlier system is no longer
        // referenced here.
        pc = new ParticleSystem(activity, totlaParticleNum, fall, particleLifeTime);
        // Each particle gets a random size between 0.7 and 1.5 times the image and a random speed
        // in the given range.
        pc.setScaleRange(0.7f, 1.5f);
        pc.setSpeedRange(0.1f, 0.3f);
        // Fades from opaque to transparent between 1000 and 2000 ms of a particle's life, so
        // particles living under 1000 ms vanish without fading.
        pc.addModifier(new AlphaModifier(255, 0, 1000, 2000));
        // Emits numOfParticles once from the target's view.
        pc.oneShot(target.getView(), numOfParticles);
    }
}
