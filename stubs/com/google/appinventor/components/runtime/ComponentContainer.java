// Stands in for App Inventor's ComponentContainer: what holds a component's view (a Form or an arrangement).
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
    Form $form();

    void $add(View view);
}
