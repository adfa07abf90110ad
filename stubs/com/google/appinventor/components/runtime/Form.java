// Stand-in for App Inventor: Form is the screen.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.widget.Toast;

public class Form extends Activity implements ComponentContainer {
    @Override
    public Activity $context() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    public void dispatchErrorOccurredEvent(Component component, String functionName, int errorNumber, Object... messageArgs) {
        // Only toasts messageArgs[0]; App Inventor raises ErrorOccurred first.
        Toast.makeText(this, "Error " + errorNumber + ": " + messageArgs[0], Toast.LENGTH_LONG).show();
    }
}
