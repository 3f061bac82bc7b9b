// Stands in for App Inventor's Button: a click dispatches Click.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import java.io.IOException;

public class Button extends AndroidViewComponent {
    private final android.widget.Button button;
    private int backgroundColor;
    /** 3 is oval, anything else a rectangle */
    private int shape;
    private Drawable image;

    public Button(ComponentContainer container) {
        button = new android.widget.Button(container.$form());
        button.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
        container.$add(button);
    }

    @Override
    public View getView() {
        return button;
    }

    public void BackgroundColor(int argb) {
        backgroundColor = argb;
        showBackground();
    }

    public void Shape(int shape) {
        this.shape = shape;
        showBackground();
    }

    /** An asset's name; the image takes the place of the background colour. */
    public void Image(String asset) throws IOException {
        image = Drawable.createFromStream(button.getContext().getAssets().open(asset), asset);
        showBackground();
    }

    public void Text(String text) {
        button.setText(text);
    }

    public void FontBold(boolean bold) {
        button.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    private void showBackground() {
        if (image != null) {
            button.setBackground(image);
        } else {
            GradientDrawable background = new GradientDrawable();
            // Shape 1 gets rounded corners in App Inventor, but this stub draws it, like every
            // shape except 3, as a plain rectangle.
            background.setShape(shape == 3 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            background.setColor(backgroundColor);
            button.setBackground(background);
        }
    }
}
