/*
 * Opens the app as its launcher would under Robolectric. It gives the tests shared helpers for
 * that and for rendering a view to a bitmap.
 */
package valvadex.ai_ahirst2010.PaintPix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (not one of the tests): opens the launcher activity under Robolectric as Android
 * does, prints the window's title and writes a picture of the window to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    static ActivityController<? extends Activity> open() throws ClassNotFoundException {
        // The activity class is read from the manifest's launch intent, so callers never name
        // Screen1. setup() runs create, start, resume and makes the activity visible.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, launch).setup();
    }

    static Bitmap picture(View view) {
        // Uses the view's current size, so the view must already be laid out. A width or height of
        // 0 makes createBitmap throw IllegalArgumentException.
        Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(picture));
        return picture;
    }

    @Test
    public void start() throws Exception {
        Activity screen = open().get();
        System.out.println("Title: " + screen.getTitle());
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture(screen.getWindow().getDecorView()).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/screen.png");
    }
}
