// Stands in for App Inventor's Form: the screen, an Activity that holds its components in a column and
// runs their events' handlers.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import com.google.youngandroid.runtime;
import java.lang.reflect.Method;
import java.util.ArrayList;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;
    private LinearLayout layout;
    /** A request code is an index here. */
    private final ArrayList<ActivityResultListener> resultListeners = new ArrayList<>();

    interface ActivityResultListener {
        void resultReturned(int resultCode, Intent data);
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        runtime.setThisForm();
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
    }

    /** Builds the screen. */
    public abstract void $define();

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(View view) {
        layout.addView(view);
    }

    /** Calls the component's Initialize(), where it has one. */
    public void callInitialize(Object component) throws Exception {
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
                method.invoke(component);
            }
        }
    }

    /** The About menu, the app's name and its icon belong to the installed app, which this screen does not show. */
    public void AboutScreen(String text) {
    }

    public void AppName(String name) {
    }

    public void Icon(String asset) {
    }

    public void Title(String title) {
        setTitle(title);
    }

    void startActivityForResult(ActivityResultListener listener, Intent intent) {
        int requestCode = resultListeners.indexOf(listener);
        if (requestCode < 0) {
            requestCode = resultListeners.size();
            resultListeners.add(listener);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // a screen that Android rebuilt while the other activity was in front has no listener for it
        if (requestCode < resultListeners.size()) {
            resultListeners.get(requestCode).resultReturned(resultCode, data);
        }
    }
}
