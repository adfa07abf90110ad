/*
 * Shows a one-time burst of particles over a visible component, as an App Inventor block.
 * CreateParticles loads the image through the form's media lookup and builds a ParticleSystem on
 * the activity with fixed scale, speed and fade settings. It then fires a single emission from the
 * component's view. Each call replaces the system held in pc.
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

@DesignerComponent(
        version = 2,
        description = "<p>This extension is to create particle effect/animatoin or create a confeti.<br>" +
                "<p> <a href = \"https://forum.example/t/particlecreator-extension\" target = \"_blank\">More Info</a> <br>" +
                "<a href = \"https://donate.example/particlecreator\" target = \"_blank\">Donate</a> <br>",
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = "http://images.example/particle-icon.png")
@SimpleObject(external = true)
@UsesLibraries(libraries = "spinkit.jar")
public class ParticleCreat extends AndroidNonvisibleComponent implements Component {

    /**
     * Holds the system built by the latest CreateParticles call, and stays null until the first
     * call succeeds.
     */
    public ParticleSystem pc;
    private final Activity activity;
    private ComponentContainer container;
    private Context context;

    public ParticleCreat(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        context = container.$context();
        activity = container.$context();

    }

    @SimpleFunction
    public void CreateParticles(AndroidViewComponent component, String image, int totlaParticleNum, long particleLifeTime, int numOfParticles) {
        Drawable d;
        try {
            d = MediaUtil.getBitmapDrawable(container.$form(), image);
        } catch (IOException e) {
            container.$form().dispatchErrorOccurredEvent(this, "CreateParticles", 701, image);
            return;
        }
        // totlaParticleNum sets how many particles this system can hold, while numOfParticles
        // below is how many oneShot emits.
        pc = new ParticleSystem(activity, totlaParticleNum, d, particleLifeTime);
        pc.setScaleRange(0.7f, 1.5f);
        pc.setSpeedRange(0.1f, 0.3f);//speed of the spark 0.1 to 0.3f
        // Each particle fades from fully opaque to transparent between 1000 and 2000 ms of its
        // life, so a particleLifeTime of 800 ends before any fading starts.
        pc.addModifier(new AlphaModifier(255, 0, 1000, 2000));
        pc.oneShot(component.getView(), numOfParticles);
    }

}
