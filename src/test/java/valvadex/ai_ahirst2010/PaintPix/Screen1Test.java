package valvadex.ai_ahirst2010.PaintPix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screen1Test {
    private Screen1 screen;

    @Before
    public void open() throws Exception {
        screen = (Screen1) Start.open();
    }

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

    private Object global(String name) {
        return screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol(name));
    }

    /** The canvas's pixel at (x, y), as the window draws it. */
    private int pixel(int x, int y) {
        int[] at = new int[2];
        screen.Drawing_Canvas.getView().getLocationInWindow(at);
        return Start.picture(screen.getWindow().getDecorView()).getPixel(at[0] + x, at[1] + y);
    }

    private void touch(int action, float x, float y) {
        screen.Drawing_Canvas.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private static void click(AndroidViewComponent button) {
        button.getView().performClick();
    }

    @Test
    public void opensWithItsComponentsPropertiesAndGlobals() {
        assertEquals("PaintPix", screen.getTitle().toString());
        View column = (View) screen.Drawing_Canvas.getView().getParent();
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
        assertEquals(column.getWidth(), screen.Drawing_Canvas.getView().getWidth());
        assertEquals(column.getWidth(), screen.Big_Bottom_Buttons.getView().getWidth());
        assertEquals(22, ((Number) global("g$big")).intValue());
        assertEquals(2, ((Number) global("g$dotsize")).intValue());
        assertEquals(2, ((Number) global("g$small")).intValue());
    }

    @Test
    public void colourButtonsSetThePaintForWhatIsDrawnAfter() {
        int before = pixel(60, 40);
        click(screen.Red);
        tap(40, 40);
        assertEquals(Color.RED, pixel(40, 40));
        assertEquals(before, pixel(60, 40));
        click(screen.Green);
        tap(100, 40);
        click(screen.Blue);
        tap(160, 40);
        assertEquals(Color.RED, pixel(40, 40));
        assertEquals(Color.GREEN, pixel(100, 40));
        assertEquals(Color.BLUE, pixel(160, 40));
    }

    @Test
    public void bigAndSmallSetTheDotSize() {
        int before = pixel(115, 100);
        click(screen.Big);
        tap(100, 100);
        assertNotEquals(before, pixel(115, 100));
        assertEquals(22, ((Number) global("g$dotsize")).intValue());
        click(screen.Small);
        tap(200, 100);
        assertNotEquals(before, pixel(200, 100));
        assertEquals(before, pixel(215, 100));
    }

    @Test
    public void dragDrawsOneStrokeThroughItsMoves() {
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
}
