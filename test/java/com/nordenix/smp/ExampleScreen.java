// The example: a screen doing the host's part; its button fires red sparks.
package com.nordenix.smp;

import android.os.Bundle;
import android.widget.Button;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Form;

public class ExampleScreen extends Form {
    Button button;
    AndroidViewComponent component;
    ParticleCreat particles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The button exists before the component is made, so getView returns it from then on.
        button = new Button(this);
        // Wraps the button as the component handed to CreateParticles on each click.
        component = new AndroidViewComponent() {
            @Override
            public Button getView() {
                return button;
            }
        };
        particles = new ParticleCreat(this);
        button.setText("Burst");
        setContentView(button);
        // Finds spark.png on the test classpath and passes its file path, which the MediaUtil stub
        // decodes directly; getResource gives null if the file is absent, so getPath would then
        // throw.
        String image = getClass().getResource("/spark.png").getPath();
        button.setOnClickListener(view -> particles.CreateParticles(component, image, 100, 2500, 50));
    }
}
