// Stands in for App Inventor's HorizontalArrangement: a row of components.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
    private final LinearLayout layout;
    /** 1 left, 2 right, 3 centre */
    private int alignHorizontal = 1;
    /** 1 top, 2 centre, 3 bottom */
    private int alignVertical = 1;

    public HorizontalArrangement(ComponentContainer container) {
        layout = new LinearLayout(container.$form());
        container.$add(layout);
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public Form $form() {
        return (Form) layout.getContext();
    }

    @Override
    public void $add(View view) {
        layout.addView(view);
    }

    public void AlignHorizontal(int alignment) {
        alignHorizontal = alignment;
        align();
    }

    public void AlignVertical(int alignment) {
        alignVertical = alignment;
        align();
    }

    private void align() {
        // Values other than 1 to 3 quietly fall back to left or top here, where App Inventor
        // reports a bad-value error instead.
        layout.setGravity((alignHorizontal == 3 ? Gravity.CENTER_HORIZONTAL : alignHorizontal == 2 ? Gravity.RIGHT : Gravity.LEFT)
                | (alignVertical == 2 ? Gravity.CENTER_VERTICAL : alignVertical == 3 ? Gravity.BOTTOM : Gravity.TOP));
    }
}
