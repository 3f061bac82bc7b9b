// Stands in for the part of App Inventor's visible components that sizes their views.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
    public abstract View getView();

    /** In dp; -1 is automatic, -2 fills the parent. */
    public void Width(int width) {
        getView().getLayoutParams().width = pixels(width);
        getView().requestLayout();
    }

    public void Height(int height) {
        getView().getLayoutParams().height = pixels(height);
        getView().requestLayout();
    }

    private int pixels(int size) {
        if (size == -2) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (size == -1) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return Math.round(size * getView().getResources().getDisplayMetrics().density);
    }
}
