/*
 * Robolectric tests for the PaintPix screen. Each test starts from a screen opened through
 * Start.open, as the launcher would open it. The tests then act on it only through views: clicking
 * buttons, sending raw touch events to the canvas, and reading back window pixels, started
 * intents, alert dialogs and the screen's global variable environment. Colours are checked by
 * rendering the whole window and reading pixels at positions relative to the canvas. Before each
 * open, the StrictMode policy and FileProvider's cache are reset so that file sharing behaves as
 * on a device and no folder leaks between tests.
 */
package valvadex.ai_ahirst2010.PaintPix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.youngandroid.runtime;
import gnu.lists.LList;
import gnu.mapping.WrongType;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screen1Test {
    /**
     * Kept alongside the screen so that tests can drive lifecycle changes such as a configuration
     * change or a recreate, and then fetch the activity again.
     */
    private ActivityController<? extends Activity> controller;
    private Screen1 screen;

    @Before
    public void open() throws Exception {
        // as Android does for every app that targets API 24 or higher
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectFileUriExposure().penaltyDeathOnFileUriExposure().build());
        // FileProvider keeps the folders that it found first, and each test has folders of its own
        Field folders = FileProvider.class.getDeclaredField("sCache");
        // The cache is a private static field, so it must be made accessible, and get(null) reads
        // it without an instance.
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
        controller = Start.open();
        screen = (Screen1) controller.get();
    }

    /**
     * The view must be a ViewGroup, otherwise the cast throws. The list keeps child index order,
     * so comparing two lists also checks the layout order.
     */
    private static List<View> children(View view) {
        ArrayList<View> children = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            children.add(((ViewGroup) view).getChildAt(i));
        }
        return children;
    }

    private static List<View> views(AndroidViewComponent... components) {
        ArrayList<View> views = new ArrayList<>();
        for (AndroidViewComponent component : components) {
            views.add(component.getView());
        }
        return views;
    }

    /**
     * Symbols are interned, so a fresh string$To$Symbol call finds the same key the screen stored.
     * Callers pass the full stored name, such as "g$big".
     */
    private Object global(String name) {
        return screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol(name));
    }

    /** The canvas's pixel at (x, y), as the window draws it. */
    private int pixel(int x, int y) {
        // getLocationInWindow gives the canvas's top-left corner within the decor view. If that
        // corner is at (0, 120), then pixel(40, 40) reads window pixel (40, 160).
        int[] at = new int[2];
        screen.Drawing_Canvas.getView().getLocationInWindow(at);
        // The whole window is redrawn for every call, so each read sees the current state of the
        // drawing, the background and any overlay.
        return Start.picture(screen.getWindow().getDecorView()).getPixel(at[0] + x, at[1] + y);
    }

    /**
     * Coordinates are in the canvas view's own frame. The event goes straight to the view,
     * skipping the window's hit testing.
     */
    private void touch(int action, float x, float y) {
        screen.Drawing_Canvas.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * A press and release at the same point with no move in between, which the canvas reports as
     * Touched rather than Dragged.
     */
    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private static void click(AndroidViewComponent button) {
        button.getView().performClick();
    }

    /**
     * Sizes are checked in pixels. These equal the dp values given to the components only because
     * Robolectric's default density is 1.
     */
    private void assertBuilt() {
        assertEquals("PaintPix", screen.getTitle().toString());
        View column = (View) screen.Drawing_Canvas.getView().getParent();
        // The content frame must hold exactly one child, the column that contains the canvas.
        assertEquals(children(screen.findViewById(android.R.id.content)), List.of(column));
        assertEquals(views(screen.HorizontalArrangement1, screen.Drawing_Canvas, screen.Big_Bottom_Buttons), children(column));
        assertEquals(views(screen.Red, screen.Blue, screen.Green, screen.TakePicture), children(screen.HorizontalArrangement1.getView()));
        assertEquals(views(screen.Big, screen.Small, screen.Wipe, screen.TextButton), children(screen.Big_Bottom_Buttons.getView()));
        for (Object component : Arrays.asList(screen.Camera1, screen.Sharing1, screen.Texting1)) {
            assertNotNull(component);
        }
        TextView red = (TextView) screen.Red.getView();
        assertEquals("Red", red.getText().toString());
        assertEquals(70, red.getWidth());
        assertEquals(50, red.getHeight());
        assertEquals("TextButton", ((TextView) screen.TextButton.getView()).getText().toString());
        assertEquals(100, screen.TextButton.getView().getWidth());
        assertEquals(350, screen.Drawing_Canvas.getView().getHeight());
        // The canvas and the bottom row both fill the column's width.
        assertEquals(column.getWidth(), screen.Drawing_Canvas.getView().getWidth());
        assertEquals(column.getWidth(), screen.Big_Bottom_Buttons.getView().getWidth());
        assertEquals(22, ((Number) global("g$big")).intValue());
        // The dot size starts at the small value, 2, and Big and Small later replace it.
        assertEquals(2, ((Number) global("g$dotsize")).intValue());
        assertEquals(2, ((Number) global("g$small")).intValue());
    }

    @Test
    public void opensWithItsComponentsPropertiesAndGlobals() {
        assertBuilt();
    }

    @Test
    public void replModeBuildsTheSameScreenAtOnce() throws Exception {
        // The flag is static runtime state. The finally block restores it so that later tests open
        // in normal mode even if opening fails.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            screen = (Screen1) Start.open().get();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
        // With the flag set, nothing is left queued for creation or registration, yet the screen
        // must end up laid out and working the same way.
        assertEquals(LList.Empty, screen.components$Mnto$Mncreate);
        assertEquals(LList.Empty, screen.events$Mnto$Mnregister);
        assertBuilt();
        click(screen.Red);
        tap(40, 40);
        assertEquals(Color.RED, pixel(40, 40));
    }

    @Test
    public void colourButtonsSetThePaintForWhatIsDrawnAfter() {
        int before = pixel(60, 40);
        click(screen.Red);
        tap(40, 40);
        assertEquals(Color.RED, pixel(40, 40));
        // A dot at 40 must not reach 20 pixels to its right, so painting stays local to the tap.
        assertEquals(before, pixel(60, 40));
        click(screen.Green);
        tap(100, 40);
        click(screen.Blue);
        tap(160, 40);
        assertEquals(Color.RED, pixel(40, 40));
        assertEquals(Color.GREEN, pixel(100, 40));
        assertEquals(Color.BLUE, pixel(160, 40));

        // After a switch to landscape the earlier drawing must still be shown. Idling the main
        // looper runs the layout and redraw that are still pending before any pixel is read.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange().visible();
        screen = (Screen1) controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, pixel(40, 40));
        assertEquals(Color.BLUE, pixel(160, 40));
    }

    @Test
    public void bigAndSmallSetTheDotSize() {
        int before = pixel(115, 100);
        click(screen.Big);
        tap(100, 100);
        // The point 15 pixels from the tap changes only once Big has raised the dot size to 22.
        assertNotEquals(before, pixel(115, 100));
        assertEquals(22, ((Number) global("g$dotsize")).intValue());
        click(screen.Small);
        tap(200, 100);
        assertNotEquals(before, pixel(200, 100));
        // With the small size of 2, the dot at 200 must not reach 215.
        assertEquals(before, pixel(215, 100));

        click(screen.Big);
        touch(MotionEvent.ACTION_DOWN, 100, 200);
        // The move is hypot(2, 1), about 2.24 pixels, which is below the touch slop. The gesture
        // therefore still counts as a tap and draws a big dot.
        touch(MotionEvent.ACTION_MOVE, 102, 201);
        touch(MotionEvent.ACTION_UP, 102, 201);
        assertNotEquals(before, pixel(115, 200));
    }

    @Test
    public void dragDrawsOneStrokeThroughItsMoves() {
        // Both moves pass the touch slop, so two Dragged events follow, from 10 to 50 and from 50
        // to 100. No colour was chosen, so the stroke is expected in black on both segments and
        // nowhere 10 pixels below them.
        int before = pixel(75, 100);
        touch(MotionEvent.ACTION_DOWN, 10, 100);
        touch(MotionEvent.ACTION_MOVE, 50, 100);
        touch(MotionEvent.ACTION_MOVE, 100, 100);
        touch(MotionEvent.ACTION_UP, 100, 100);
        assertEquals(Color.BLACK, pixel(30, 100));
        assertEquals(Color.BLACK, pixel(75, 100));
        assertEquals(before, pixel(75, 110));
    }

    @Test
    public void wipeErasesWhatWasDrawn() {
        int before = pixel(40, 40);
        tap(40, 40);
        assertNotEquals(before, pixel(40, 40));
        click(screen.Wipe);
        assertEquals(before, pixel(40, 40));
    }

    @Test
    public void cameraPictureBecomesTheBackground() throws Exception {
        click(screen.TakePicture);
        // No alert means TakePicture ran without a runtime error.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.YELLOW);
        // The test plays the camera app by writing a 4 by 4 yellow PNG to the URI the request
        // carries.
        try (OutputStream out = screen.getContentResolver().openOutputStream(request.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals(Color.YELLOW, pixel(40, 40));
        // Yellow at both (40, 40) and (300, 300) shows that the small photo is stretched over the
        // whole canvas.
        assertEquals(Color.YELLOW, pixel(300, 300));
        click(screen.Red);
        tap(40, 40);
        assertEquals(Color.RED, pixel(40, 40));
        click(screen.Wipe);
        // Wipe removes the red dot but keeps the photo as the background.
        assertEquals(Color.YELLOW, pixel(40, 40));

        click(screen.TakePicture);
        // A cancelled result must leave the background as it was.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(Color.YELLOW, pixel(40, 40));

        // Android may rebuild the screen while the camera is in front
        click(screen.TakePicture);
        int requestCode = shadowOf(screen).getNextStartedActivityForResult().requestCode;
        controller.recreate();
        screen = (Screen1) controller.get();
        // The rebuilt screen receives a result for a request made by the earlier instance. The
        // test requires only that this does not close the screen.
        shadowOf(screen).callOnActivityResult(requestCode, Activity.RESULT_OK, null);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void textButtonSavesThePictureAndSharesIt() throws Exception {
        click(screen.Red);
        tap(40, 40);
        click(screen.TextButton);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The picture is saved as "File" in the app's external files folder and must contain the
        // red dot.
        assertEquals(Color.RED, BitmapFactory.decodeFile(new File(screen.getExternalFilesDir(null), "File").getPath()).getPixel(40, 40));
        // Reading through the shared stream URI checks that the chooser's ACTION_SEND points at
        // that same picture.
        try (InputStream shared = screen.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertEquals(Color.RED, BitmapFactory.decodeStream(shared).getPixel(40, 40));
        }
    }

    @Test
    public void failingHandlersShowTheAlertAndTheScreenGoesOn() {
        // A directory with the picture's file name makes saving fail, so no share intent may start
        // and a Runtime Error alert appears instead.
        assertTrue(new File(screen.getExternalFilesDir(null), "File").mkdirs());
        click(screen.TextButton);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // A non-number among the Dragged arguments makes the handler fail with a coercion error,
        // and dispatchEvent returns false.
        assertFalse(screen.dispatchEvent(screen.Drawing_Canvas, "Drawing_Canvas", "Dragged", new Object[]{0, 0, "abc", 0, 1, 1, false}));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The value abc is not a number", shadowOf(alert).getMessage().toString());
        assertEquals("Coercion Error", shadowOf(alert).getTitle().toString());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The screen keeps drawing while the alert is open. Only pressing End Application finishes
        // it, after the looper has run.
        click(screen.Red);
        tap(40, 40);
        assertEquals(Color.RED, pixel(40, 40));
        assertFalse(screen.isFinishing());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void delegationsOfUnboundNamesAreDroppedAndOthersStay() {
        // Ghost has no component bound yet when Red is clicked.
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
        click(screen.Red);
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.Blue);
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), screen.Green$Click);
        // Ghost is now bound to Blue with Green's handler. Blue still paints blue, so the earlier,
        // unbound Ghost delegation must already have been dropped.
        click(screen.Blue);
        tap(40, 40);
        assertEquals(Color.BLUE, pixel(40, 40));

        // Once the name Red refers to another component, dispatching for the real Red button
        // fails. Rebinding it makes Red work again, so Red's own registration stayed.
        screen.addToFormEnvironment(misc.string$To$Symbol("Red"), screen.Blue);
        assertFalse(screen.dispatchEvent(screen.Red, "Red", "Click", new Object[0]));
        screen.addToFormEnvironment(misc.string$To$Symbol("Red"), screen.Red);
        click(screen.Red);
        tap(100, 40);
        assertEquals(Color.RED, pixel(100, 40));
    }

    @Test
    public void sendErrorAndSymbolAppend() throws Throwable {
        screen.sendError(new IllegalStateException("lost"));
        // sendError logs the throwable's toString under the tag RetValManager.
        assertEquals("java.lang.IllegalStateException: lost", ShadowLog.getLogsForTag("RetValManager").get(0).msg);

        // The three names are joined to "abc", and the result is the same interned symbol.
        assertSame(misc.string$To$Symbol("abc"), Screen1.symbolAppend(new Object[]{misc.string$To$Symbol("a"), misc.string$To$Symbol("b"), misc.string$To$Symbol("c")}));
        // A string in place of a symbol fails in symbol->string with WrongType.
        WrongType wrong = assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[]{misc.string$To$Symbol("a"), "b"}));
        assertTrue(wrong.getMessage().contains("symbol->string"));
    }
}
