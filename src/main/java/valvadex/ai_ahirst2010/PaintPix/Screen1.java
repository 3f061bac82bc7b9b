/*
 * Builds the single screen of a drawing app on the App Inventor runtime. Three color buttons set
 * the canvas paint color, touches draw dots and drags draw lines. Big and Small switch the dot
 * size kept in the global g$dotsize, Wipe clears the canvas, a camera picture becomes the canvas
 * background, and TextButton saves the canvas and shares the file. The constructor builds
 * ModuleMethod wrappers for handlers and thunks; run(CallContext) then either applies every
 * global, property, component and event at once when the runtime's REPL flag is set, or queues
 * them in four lists. $define calls run() and drains those lists in a fixed order, and
 * dispatchEvent later finds each handler in the form environment under symbols such as Red$Click.
 */
package valvadex.ai_ahirst2010.PaintPix;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Camera;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.Texting;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * A Form that also implements Runnable, so run() can execute the screen body inside Kawa's call
 * context. It overrides $define and dispatchEvent, the two points where the runtime hands control
 * to this screen.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Cleared to null at the start of run() and set to this only after run() returns inside
     * $define, so any code that reads it while run() is still executing sees null.
     */
    public static Screen1 Screen1;
    /**
     * Static thunk fields are reassigned by every constructor call, so all instances share the
     * ones from the most recently built frame. nullValueThunk is queued by $define for
     * *the-null-value*, and the others are queued or applied by run().
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod horizontalArrangement1CompThunk = null;
    static ModuleMethod bigBottomButtonsCompThunk = null;
    static ModuleMethod bigBottomButtonsReplThunk = null;
    static ModuleMethod bigCompThunk = null;
    static ModuleMethod bigReplThunk = null;
    static ModuleMethod blueCompThunk = null;
    static ModuleMethod blueReplThunk = null;
    static ModuleMethod canvasCompThunk = null;
    static ModuleMethod canvasReplThunk = null;
    static ModuleMethod greenCompThunk = null;
    static ModuleMethod greenReplThunk = null;
    static ModuleMethod redCompThunk = null;
    static ModuleMethod redReplThunk = null;
    static ModuleMethod smallCompThunk = null;
    static ModuleMethod smallReplThunk = null;
    static ModuleMethod takePictureCompThunk = null;
    static ModuleMethod takePictureReplThunk = null;
    static ModuleMethod textButtonCompThunk = null;
    static ModuleMethod textButtonReplThunk = null;
    static ModuleMethod wipeCompThunk = null;
    static ModuleMethod wipeReplThunk = null;
    static ModuleMethod bigDefaultThunk = null;
    static ModuleMethod dotSizeDefaultThunk = null;
    static ModuleMethod smallDefaultThunk = null;
    static ModuleMethod formPropsThunk = null;
    static ModuleMethod horizontalArrangement1ReplThunk = null;
    /**
     * Built once in the static block. Each ...ClassNameComp and ...ClassNameRepl pair holds the
     * same class name string, one for each branch of run().
     */
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    static final FString textingClassNameComp;
    static final SimpleSymbol texting1Symbol;
    static final FString textingClassNameRepl;
    static final FString sharingClassNameComp;
    static final FString sharingClassNameRepl;
    static final SimpleSymbol afterPictureSymbol;
    static final SimpleSymbol camera1AfterPictureSymbol;
    static final SimpleSymbol imageArgSymbol;
    static final SimpleSymbol backgroundImageSymbol;
    static final FString cameraClassNameComp;
    static final FString cameraClassNameRepl;
    static final SimpleSymbol textButtonClickSymbol;
    static final SimpleSymbol textTypeSymbol;
    static final PairWithPosition shareFileTypes;
    static final PairWithPosition saveAsTypes;
    static final SimpleSymbol saveAsSymbol;
    static final SimpleSymbol shareFileSymbol;
    static final SimpleSymbol sharing1Symbol;
    static final FString textButtonClassNameComp;
    static final IntNum hundredNum;
    static final IntNum fortyFiveNum;
    static final SimpleSymbol textButtonSymbol;
    static final FString textButtonClassNameRepl;
    static final SimpleSymbol wipeClickSymbol;
    static final SimpleSymbol clearSymbol;
    static final FString wipeClassNameComp;
    static final SimpleSymbol wipeSymbol;
    static final FString wipeClassNameRepl;
    static final SimpleSymbol smallClickSymbol;
    static final FString smallClassNameComp;
    static final IntNum smallBackgroundColor;
    static final SimpleSymbol smallSymbol;
    static final FString smallClassNameRepl;
    static final SimpleSymbol bigClickSymbol;
    static final FString bigClassNameComp;
    static final SimpleSymbol shapeSymbol;
    static final SimpleSymbol booleanTypeSymbol;
    static final SimpleSymbol fontBoldSymbol;
    static final IntNum bigBackgroundColor;
    static final SimpleSymbol bigSymbol;
    static final FString bigClassNameRepl;
    static final FString bigBottomButtonsClassNameComp;
    static final SimpleSymbol bigBottomButtonsSymbol;
    static final FString bigBottomButtonsClassNameRepl;
    static final SimpleSymbol touchedSymbol;
    static final SimpleSymbol drawingCanvasTouchedSymbol;
    static final SimpleSymbol numberTypeSymbol;
    static final PairWithPosition drawCircleTypes;
    static final SimpleSymbol ySymbol;
    static final SimpleSymbol xSymbol;
    static final SimpleSymbol drawCircleSymbol;
    static final SimpleSymbol draggedSymbol;
    static final SimpleSymbol drawingCanvasDraggedSymbol;
    static final PairWithPosition drawLineTypes;
    static final SimpleSymbol currentYSymbol;
    static final SimpleSymbol currentXSymbol;
    static final SimpleSymbol prevYSymbol;
    static final SimpleSymbol prevXSymbol;
    static final SimpleSymbol drawLineSymbol;
    static final FString canvasClassNameComp;
    static final IntNum threeFiftyNum;
    static final FString canvasClassNameRepl;
    static final SimpleSymbol takePictureClickSymbol;
    static final SimpleSymbol camera1Symbol;
    static final FString takePictureClassNameComp;
    static final SimpleSymbol takePictureSymbol;
    static final FString takePictureClassNameRepl;
    static final SimpleSymbol greenClickSymbol;
    static final IntNum greenColorNum;
    static final FString greenClassNameComp;
    static final IntNum greenBackgroundColor;
    static final SimpleSymbol greenSymbol;
    static final FString greenClassNameRepl;
    static final SimpleSymbol blueClickSymbol;
    static final IntNum blueColorNum;
    static final FString blueClassNameComp;
    static final IntNum blueBackgroundColor;
    static final SimpleSymbol blueSymbol;
    static final FString blueClassNameRepl;
    static final SimpleSymbol clickSymbol;
    static final SimpleSymbol redClickSymbol;
    static final IntNum redColorNum;
    static final SimpleSymbol paintColorSymbol;
    static final SimpleSymbol drawingCanvasSymbol;
    static final FString redClassNameComp;
    static final SimpleSymbol textPropertySymbol;
    static final SimpleSymbol imageSymbol;
    static final IntNum seventyNum;
    static final IntNum fiftyNum;
    static final SimpleSymbol heightSymbol;
    static final IntNum redBackgroundColor;
    static final SimpleSymbol backgroundColorSymbol;
    static final SimpleSymbol redSymbol;
    static final FString redClassNameRepl;
    static final FString horizontalArrangement1ClassNameComp;
    static final IntNum fillParentNum;
    static final SimpleSymbol widthSymbol;
    static final SimpleSymbol alignVerticalSymbol;
    static final IntNum threeNum;
    static final SimpleSymbol alignHorizontalSymbol;
    static final SimpleSymbol horizontalArrangement1Symbol;
    static final FString horizontalArrangement1ClassNameRepl;
    static final SimpleSymbol titleSymbol;
    static final SimpleSymbol iconSymbol;
    static final SimpleSymbol appNameSymbol;
    static final SimpleSymbol aboutScreenSymbol;
    static final SimpleSymbol gSmallSymbol;
    static final IntNum twoNum;
    static final SimpleSymbol gDotSizeSymbol;
    static final IntNum bigDefaultNum;
    static final SimpleSymbol gBigSymbol;
    static final SimpleSymbol theNullValueSymbol;
    static final SimpleSymbol getMessageSymbol;
    static final SimpleSymbol screen1Symbol;
    /**
     * Set to Boolean.FALSE by run().
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields stay null until the creation pass in $define stores each object with
     * SlotSet, using the field whose name equals the component symbol. A field renamed without its
     * symbol breaks both that pass and the later callInitialize pass, which reads the object back
     * by the same name.
     */
    public Texting Texting1;
    public Button TakePicture;
    public Button Wipe;
    public Sharing Sharing1;
    public Button Big;
    public Button Red;
    public HorizontalArrangement HorizontalArrangement1;
    public Camera Camera1;
    public Button TextButton;
    public Button Green;
    public Canvas Drawing_Canvas;
    public Button Small;
    public Button Blue;
    public HorizontalArrangement Big_Bottom_Buttons;
    /**
     * Queues filled by run() in the non-REPL path. Each add prepends, so $define reverses the
     * component, global-variable and after-creation lists to get declaration order, but walks the
     * events list as it stands.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to handler methods and, once $define has run, to the screen and each created
     * component. run() names it after the screen symbol.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds the values of the queued global variables, which $define binds from
     * global$Mnvars$Mnto$Mncreate.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * ModuleMethod wrappers built in the constructor. run() binds the handler wrappers from
     * Red$Click onward in the form environment, so they must exist before run() is called.
     */
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Red$Click;
    public final ModuleMethod Blue$Click;
    public final ModuleMethod Green$Click;
    public final ModuleMethod TakePicture$Click;
    public final ModuleMethod Drawing_Canvas$Dragged;
    public final ModuleMethod Drawing_Canvas$Touched;
    public final ModuleMethod Big$Click;
    public final ModuleMethod Small$Click;
    public final ModuleMethod Wipe$Click;
    public final ModuleMethod TextButton$Click;
    public final ModuleMethod Camera1$AfterPicture;

    static {
        // readResolve is applied to each new SimpleSymbol, so the field holds the symbol Kawa
        // resolves for that name. Handler symbols such as Red$Click must match the full event
        // names dispatchEvent looks up, or no handler is found.
        try {
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            textingClassNameComp = new FString("com.google.appinventor.components.runtime.Texting");
            texting1Symbol = (SimpleSymbol) new SimpleSymbol("Texting1").readResolve();
            textingClassNameRepl = new FString("com.google.appinventor.components.runtime.Texting");
            sharingClassNameComp = new FString("com.google.appinventor.components.runtime.Sharing");
            sharingClassNameRepl = new FString("com.google.appinventor.components.runtime.Sharing");
            afterPictureSymbol = (SimpleSymbol) new SimpleSymbol("AfterPicture").readResolve();
            camera1AfterPictureSymbol = (SimpleSymbol) new SimpleSymbol("Camera1$AfterPicture").readResolve();
            imageArgSymbol = (SimpleSymbol) new SimpleSymbol("$image").readResolve();
            backgroundImageSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            cameraClassNameComp = new FString("com.google.appinventor.components.runtime.Camera");
            cameraClassNameRepl = new FString("com.google.appinventor.components.runtime.Camera");
            textButtonClickSymbol = (SimpleSymbol) new SimpleSymbol("TextButton$Click").readResolve();
            textTypeSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // Type lists sent with component method calls. Each entry tells the runtime how to
            // coerce the matching argument, so SaveAs and ShareFile each take one text argument.
            shareFileTypes = PairWithPosition.make(textTypeSymbol, LList.Empty, "/tmp/1498154479284_0.2814022846300639-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPix/Screen1.yail", 725147);
            saveAsTypes = PairWithPosition.make(textTypeSymbol, LList.Empty, "/tmp/1498154479284_0.2814022846300639-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPix/Screen1.yail", 725137);
            saveAsSymbol = (SimpleSymbol) new SimpleSymbol("SaveAs").readResolve();
            shareFileSymbol = (SimpleSymbol) new SimpleSymbol("ShareFile").readResolve();
            sharing1Symbol = (SimpleSymbol) new SimpleSymbol("Sharing1").readResolve();
            textButtonClassNameComp = new FString("com.google.appinventor.components.runtime.Button");
            hundredNum = IntNum.make(100);
            fortyFiveNum = IntNum.make(45);
            textButtonSymbol = (SimpleSymbol) new SimpleSymbol("TextButton").readResolve();
            textButtonClassNameRepl = new FString("com.google.appinventor.components.runtime.Button");
            wipeClickSymbol = (SimpleSymbol) new SimpleSymbol("Wipe$Click").readResolve();
            clearSymbol = (SimpleSymbol) new SimpleSymbol("Clear").readResolve();
            wipeClassNameComp = new FString("com.google.appinventor.components.runtime.Button");
            wipeSymbol = (SimpleSymbol) new SimpleSymbol("Wipe").readResolve();
            wipeClassNameRepl = new FString("com.google.appinventor.components.runtime.Button");
            smallClickSymbol = (SimpleSymbol) new SimpleSymbol("Small$Click").readResolve();
            smallClassNameComp = new FString("com.google.appinventor.components.runtime.Button");
            smallBackgroundColor = IntNum.make(new int[]{-65281, 0});
            smallSymbol = (SimpleSymbol) new SimpleSymbol("Small").readResolve();
            smallClassNameRepl = new FString("com.google.appinventor.components.runtime.Button");
            bigClickSymbol = (SimpleSymbol) new SimpleSymbol("Big$Click").readResolve();
            bigClassNameComp = new FString("com.google.appinventor.components.runtime.Button");
            shapeSymbol = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            booleanTypeSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            fontBoldSymbol = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            bigBackgroundColor = IntNum.make(new int[]{-14336, 0});
            bigSymbol = (SimpleSymbol) new SimpleSymbol("Big").readResolve();
            bigClassNameRepl = new FString("com.google.appinventor.components.runtime.Button");
            bigBottomButtonsClassNameComp = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            bigBottomButtonsSymbol = (SimpleSymbol) new SimpleSymbol("Big_Bottom_Buttons").readResolve();
            bigBottomButtonsClassNameRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            touchedSymbol = (SimpleSymbol) new SimpleSymbol("Touched").readResolve();
            drawingCanvasTouchedSymbol = (SimpleSymbol) new SimpleSymbol("Drawing_Canvas$Touched").readResolve();
            numberTypeSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Coercion types for DrawCircle: three numbers and a boolean, in the order of the x,
            // y, size and fill arguments built in Drawing_Canvas$Touched.
            drawCircleTypes = PairWithPosition.make(numberTypeSymbol, PairWithPosition.make(numberTypeSymbol, PairWithPosition.make(numberTypeSymbol, PairWithPosition.make(booleanTypeSymbol, LList.Empty, "/tmp/1498154479284_0.2814022846300639-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPix/Screen1.yail", 442532), "/tmp/1498154479284_0.2814022846300639-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPix/Screen1.yail", 442525), "/tmp/1498154479284_0.2814022846300639-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPix/Screen1.yail", 442518), "/tmp/1498154479284_0.2814022846300639-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPix/Screen1.yail", 442510);
            ySymbol = (SimpleSymbol) new SimpleSymbol("$y").readResolve();
            xSymbol = (SimpleSymbol) new SimpleSymbol("$x").readResolve();
            drawCircleSymbol = (SimpleSymbol) new SimpleSymbol("DrawCircle").readResolve();
            draggedSymbol = (SimpleSymbol) new SimpleSymbol("Dragged").readResolve();
            drawingCanvasDraggedSymbol = (SimpleSymbol) new SimpleSymbol("Drawing_Canvas$Dragged").readResolve();
            // One number type for each of the four coordinates passed to DrawLine in
            // Drawing_Canvas$Dragged.
            drawLineTypes = PairWithPosition.make(numberTypeSymbol, PairWithPosition.make(numberTypeSymbol, PairWithPosition.make(numberTypeSymbol, PairWithPosition.make(numberTypeSymbol, LList.Empty, "/tmp/1498154479284_0.2814022846300639-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPix/Screen1.yail", 434375), "/tmp/1498154479284_0.2814022846300639-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPix/Screen1.yail", 434368), "/tmp/1498154479284_0.2814022846300639-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPix/Screen1.yail", 434361), "/tmp/1498154479284_0.2814022846300639-0/youngandroidproject/../src/valvadex/ai_sampleuser/PaintPix/Screen1.yail", 434353);
            currentYSymbol = (SimpleSymbol) new SimpleSymbol("$currentY").readResolve();
            currentXSymbol = (SimpleSymbol) new SimpleSymbol("$currentX").readResolve();
            prevYSymbol = (SimpleSymbol) new SimpleSymbol("$prevY").readResolve();
            prevXSymbol = (SimpleSymbol) new SimpleSymbol("$prevX").readResolve();
            drawLineSymbol = (SimpleSymbol) new SimpleSymbol("DrawLine").readResolve();
            canvasClassNameComp = new FString("com.google.appinventor.components.runtime.Canvas");
            threeFiftyNum = IntNum.make(350);
            canvasClassNameRepl = new FString("com.google.appinventor.components.runtime.Canvas");
            takePictureClickSymbol = (SimpleSymbol) new SimpleSymbol("TakePicture$Click").readResolve();
            camera1Symbol = (SimpleSymbol) new SimpleSymbol("Camera1").readResolve();
            takePictureClassNameComp = new FString("com.google.appinventor.components.runtime.Button");
            takePictureSymbol = (SimpleSymbol) new SimpleSymbol("TakePicture").readResolve();
            takePictureClassNameRepl = new FString("com.google.appinventor.components.runtime.Button");
            greenClickSymbol = (SimpleSymbol) new SimpleSymbol("Green$Click").readResolve();
            greenColorNum = IntNum.make(-16711936);
            greenClassNameComp = new FString("com.google.appinventor.components.runtime.Button");
            greenBackgroundColor = IntNum.make(new int[]{-16711936, 0});
            greenSymbol = (SimpleSymbol) new SimpleSymbol("Green").readResolve();
            greenClassNameRepl = new FString("com.google.appinventor.components.runtime.Button");
            blueClickSymbol = (SimpleSymbol) new SimpleSymbol("Blue$Click").readResolve();
            blueColorNum = IntNum.make(-16776961);
            blueClassNameComp = new FString("com.google.appinventor.components.runtime.Button");
            blueBackgroundColor = IntNum.make(new int[]{-16776961, 0});
            blueSymbol = (SimpleSymbol) new SimpleSymbol("Blue").readResolve();
            blueClassNameRepl = new FString("com.google.appinventor.components.runtime.Button");
            clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            redClickSymbol = (SimpleSymbol) new SimpleSymbol("Red$Click").readResolve();
            redColorNum = IntNum.make(-65536);
            paintColorSymbol = (SimpleSymbol) new SimpleSymbol("PaintColor").readResolve();
            drawingCanvasSymbol = (SimpleSymbol) new SimpleSymbol("Drawing_Canvas").readResolve();
            redClassNameComp = new FString("com.google.appinventor.components.runtime.Button");
            textPropertySymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            imageSymbol = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            seventyNum = IntNum.make(70);
            fiftyNum = IntNum.make(50);
            heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            redBackgroundColor = IntNum.make(new int[]{-65536, 0});
            backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            redSymbol = (SimpleSymbol) new SimpleSymbol("Red").readResolve();
            redClassNameRepl = new FString("com.google.appinventor.components.runtime.Button");
            horizontalArrangement1ClassNameComp = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            // Passed as Width to both horizontal arrangements and to the canvas.
            fillParentNum = IntNum.make(-2);
            widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            alignVerticalSymbol = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            threeNum = IntNum.make(3);
            alignHorizontalSymbol = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            horizontalArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            horizontalArrangement1ClassNameRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            iconSymbol = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            aboutScreenSymbol = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
            gSmallSymbol = (SimpleSymbol) new SimpleSymbol("g$small").readResolve();
            twoNum = IntNum.make(2);
            gDotSizeSymbol = (SimpleSymbol) new SimpleSymbol("g$dotsize").readResolve();
            // Initial value of g$big, which is 22. g$dotsize and g$small both start at twoNum.
            bigDefaultNum = IntNum.make(22);
            gBigSymbol = (SimpleSymbol) new SimpleSymbol("g$big").readResolve();
            theNullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            screen1Symbol = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable th) {
            // A failure while building any constant is rethrown unchecked, so class initialization
            // fails and the class cannot be used.
            throw rethrow$(th);
        }
    }

    /**
     * Records every global, property, component, handler and event, either immediately when the
     * REPL flag is set or into the queues for $define. $result is the context's consumer; when
     * called through run() it is VoidConsumer, so values written by the REPL branches are
     * discarded. For each component the steps run in a fixed order: clear its field, register it
     * with its container, bind each handler symbol, then register each event.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is named from the screen symbol, giving "Screen1". The next line
        // appends "-global-vars" to the same name, giving "Screen1-global-vars".
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Symbol));
        this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(screen1Symbol), "-global-vars").toString());
        // Cleared here and set to this by $define only after run() returns.
        Screen1 = null;
        this.form$Mnname$Mnsymbol = screen1Symbol;
        // All four queues start empty, so calling run() again does not carry entries over from an
        // earlier call.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // In the REPL everything is applied at once; otherwise it is queued for $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(gBigSymbol, bigDefaultNum), $result);
        } else {
            // Each queued pair is (symbol thunk). $define calls the thunk with no arguments and
            // binds its result in the global variable environment.
            addToGlobalVars(gBigSymbol, bigDefaultThunk);
        }
        // g$dotsize takes the same value as g$small, so dots start at the small size.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(gDotSizeSymbol, twoNum), $result);
        } else {
            addToGlobalVars(gDotSizeSymbol, dotSizeDefaultThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(gSmallSymbol, twoNum), $result);
        } else {
            addToGlobalVars(gSmallSymbol, smallDefaultThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the four screen properties are set here. setFormProperties sets the same
            // values in the same order for the built app.
            runtime.setAndCoerceProperty$Ex(screen1Symbol, aboutScreenSymbol, "PaintPic", textTypeSymbol);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameSymbol, "PaintPix", textTypeSymbol);
            runtime.setAndCoerceProperty$Ex(screen1Symbol, iconSymbol, "camera.jpeg", textTypeSymbol);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Symbol, titleSymbol, "PaintPix", textTypeSymbol), $result);
        } else {
            // Wrapped in a Promise so that $define can run it with misc.force after the globals
            // exist and before any component is created.
            addToFormDoAfterCreation(new Promise(formPropsThunk));
        }
        // The field is cleared before registration; in the built app the creation pass of $define
        // fills it by reflection.
        this.HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, horizontalArrangement1ClassNameRepl, horizontalArrangement1Symbol, horizontalArrangement1ReplThunk), $result);
        } else {
            // The container symbol comes first. HorizontalArrangement1 sits in Screen1, and Red,
            // Blue, Green and TakePicture name it as their container, so it must be queued before
            // them.
            addToComponents(screen1Symbol, horizontalArrangement1ClassNameComp, horizontalArrangement1Symbol, horizontalArrangement1CompThunk);
        }
        // Red is the first of four buttons placed inside HorizontalArrangement1.
        this.Red = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, redClassNameRepl, redSymbol, redReplThunk), $result);
        } else {
            addToComponents(horizontalArrangement1Symbol, redClassNameComp, redSymbol, redCompThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Binds the Red$Click method under its symbol, so dispatchEvent can find it when Red
            // fires Click.
            runtime.addToCurrentFormEnvironment(redClickSymbol, this.Red$Click);
        } else {
            addToFormEnvironment(redClickSymbol, this.Red$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Red", "Click");
        } else {
            // Queued as a (component . event) pair. $define registers it for delegation after
            // publishing the form.
            addToEvents(redSymbol, clickSymbol);
        }
        // Blue follows the same four steps as Red: clear the field, register the component, bind
        // Blue$Click, register the event.
        this.Blue = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, blueClassNameRepl, blueSymbol, blueReplThunk), $result);
        } else {
            addToComponents(horizontalArrangement1Symbol, blueClassNameComp, blueSymbol, blueCompThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(blueClickSymbol, this.Blue$Click);
        } else {
            addToFormEnvironment(blueClickSymbol, this.Blue$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Blue", "Click");
        } else {
            addToEvents(blueSymbol, clickSymbol);
        }
        // Green follows the same four steps, with Green$Click as its handler.
        this.Green = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, greenClassNameRepl, greenSymbol, greenReplThunk), $result);
        } else {
            addToComponents(horizontalArrangement1Symbol, greenClassNameComp, greenSymbol, greenCompThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(greenClickSymbol, this.Green$Click);
        } else {
            addToFormEnvironment(greenClickSymbol, this.Green$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Green", "Click");
        } else {
            addToEvents(greenSymbol, clickSymbol);
        }
        // TakePicture is the last button in the first row; its handler starts the camera.
        this.TakePicture = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, takePictureClassNameRepl, takePictureSymbol, takePictureReplThunk), $result);
        } else {
            addToComponents(horizontalArrangement1Symbol, takePictureClassNameComp, takePictureSymbol, takePictureCompThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(takePictureClickSymbol, this.TakePicture$Click);
        } else {
            addToFormEnvironment(takePictureClickSymbol, this.TakePicture$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "TakePicture", "Click");
        } else {
            addToEvents(takePictureSymbol, clickSymbol);
        }
        // The canvas goes straight into Screen1 and has two handlers, Dragged and Touched, each
        // bound and registered separately.
        this.Drawing_Canvas = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, canvasClassNameRepl, drawingCanvasSymbol, canvasReplThunk), $result);
        } else {
            addToComponents(screen1Symbol, canvasClassNameComp, drawingCanvasSymbol, canvasCompThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(drawingCanvasDraggedSymbol, this.Drawing_Canvas$Dragged);
        } else {
            addToFormEnvironment(drawingCanvasDraggedSymbol, this.Drawing_Canvas$Dragged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Drawing_Canvas", "Dragged");
        } else {
            addToEvents(drawingCanvasSymbol, draggedSymbol);
        }
        // Touched is registered against the same canvas symbol, so one component has two entries
        // in the events queue.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(drawingCanvasTouchedSymbol, this.Drawing_Canvas$Touched);
        } else {
            addToFormEnvironment(drawingCanvasTouchedSymbol, this.Drawing_Canvas$Touched);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Drawing_Canvas", "Touched");
        } else {
            addToEvents(drawingCanvasSymbol, touchedSymbol);
        }
        // Second row of buttons. Big, Small, Wipe and TextButton name it as their container, so
        // its entry must come before theirs.
        this.Big_Bottom_Buttons = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, bigBottomButtonsClassNameRepl, bigBottomButtonsSymbol, bigBottomButtonsReplThunk), $result);
        } else {
            addToComponents(screen1Symbol, bigBottomButtonsClassNameComp, bigBottomButtonsSymbol, bigBottomButtonsCompThunk);
        }
        // Big and Small only change g$dotsize, so they affect the next touch, not what has already
        // been drawn.
        this.Big = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(bigBottomButtonsSymbol, bigClassNameRepl, bigSymbol, bigReplThunk), $result);
        } else {
            addToComponents(bigBottomButtonsSymbol, bigClassNameComp, bigSymbol, bigCompThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(bigClickSymbol, this.Big$Click);
        } else {
            addToFormEnvironment(bigClickSymbol, this.Big$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Big", "Click");
        } else {
            addToEvents(bigSymbol, clickSymbol);
        }
        this.Small = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(bigBottomButtonsSymbol, smallClassNameRepl, smallSymbol, smallReplThunk), $result);
        } else {
            addToComponents(bigBottomButtonsSymbol, smallClassNameComp, smallSymbol, smallCompThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(smallClickSymbol, this.Small$Click);
        } else {
            addToFormEnvironment(smallClickSymbol, this.Small$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Small", "Click");
        } else {
            addToEvents(smallSymbol, clickSymbol);
        }
        // Wipe is bound to Wipe$Click, which clears the canvas.
        this.Wipe = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(bigBottomButtonsSymbol, wipeClassNameRepl, wipeSymbol, wipeReplThunk), $result);
        } else {
            addToComponents(bigBottomButtonsSymbol, wipeClassNameComp, wipeSymbol, wipeCompThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(wipeClickSymbol, this.Wipe$Click);
        } else {
            addToFormEnvironment(wipeClickSymbol, this.Wipe$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Wipe", "Click");
        } else {
            addToEvents(wipeSymbol, clickSymbol);
        }
        // TextButton is bound to TextButton$Click, which saves the canvas and then shares the
        // file.
        this.TextButton = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(bigBottomButtonsSymbol, textButtonClassNameRepl, textButtonSymbol, textButtonReplThunk), $result);
        } else {
            addToComponents(bigBottomButtonsSymbol, textButtonClassNameComp, textButtonSymbol, textButtonCompThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(textButtonClickSymbol, this.TextButton$Click);
        } else {
            addToFormEnvironment(textButtonClickSymbol, this.TextButton$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "TextButton", "Click");
        } else {
            addToEvents(textButtonSymbol, clickSymbol);
        }
        this.Camera1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Camera1, Sharing1 and Texting1 pass Boolean.FALSE instead of a property thunk, which
            // makes $define skip them in its property pass.
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, cameraClassNameRepl, camera1Symbol, Boolean.FALSE), $result);
        } else {
            addToComponents(screen1Symbol, cameraClassNameComp, camera1Symbol, Boolean.FALSE);
        }
        // AfterPicture is the only event registered for Camera1; its handler puts the picture on
        // the canvas.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(camera1AfterPictureSymbol, this.Camera1$AfterPicture);
        } else {
            addToFormEnvironment(camera1AfterPictureSymbol, this.Camera1$AfterPicture);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Camera1", "AfterPicture");
        } else {
            addToEvents(camera1Symbol, afterPictureSymbol);
        }
        // Sharing1 has no handler; TextButton$Click calls its ShareFile method.
        this.Sharing1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, sharingClassNameRepl, sharing1Symbol, Boolean.FALSE), $result);
        } else {
            addToComponents(screen1Symbol, sharingClassNameComp, sharing1Symbol, Boolean.FALSE);
        }
        // Texting1 is registered as a component but no handler in this class refers to it.
        this.Texting1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, textingClassNameRepl, texting1Symbol, Boolean.FALSE), $result);
        } else {
            addToComponents(screen1Symbol, textingClassNameComp, texting1Symbol, Boolean.FALSE);
        }
        // Called once, after every registration in this method.
        runtime.initRuntime();
    }

    /**
     * Returns 22, the same value the REPL branch of run() binds to g$big.
     */
    static IntNum bigDefaultValue() {
        return bigDefaultNum;
    }

    /**
     * Returns 2, the start value of g$dotsize, so dots match the Small size until Big is pressed.
     */
    static IntNum dotSizeDefaultValue() {
        return twoNum;
    }

    /**
     * Returns 2 for g$small; Small$Click copies whatever g$small holds into g$dotsize.
     */
    static IntNum smallDefaultValue() {
        return twoNum;
    }

    /**
     * Sets AboutScreen, AppName, Icon and Title in that order and returns the result of the last
     * call. The values must stay in step with the REPL branch in run().
     */
    static Object setFormProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(screen1Symbol, aboutScreenSymbol, "PaintPic", textTypeSymbol);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameSymbol, "PaintPix", textTypeSymbol);
        runtime.setAndCoerceProperty$Ex(screen1Symbol, iconSymbol, "camera.jpeg", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(screen1Symbol, titleSymbol, "PaintPix", textTypeSymbol);
    }

    // Each component has two identical property thunks: one for the REPL, one for the built app.
    static Object setHorizontalArrangement1PropertiesForRepl() throws Throwable {
        // AlignHorizontal 3 and AlignVertical 2 are passed as numbers; Big_Bottom_Buttons uses the
        // same pair, so the two rows line up alike.
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignHorizontalSymbol, threeNum, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignVerticalSymbol, twoNum, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, widthSymbol, fillParentNum, numberTypeSymbol);
    }

    /**
     * Any change here must be copied to the ForRepl twin above, or the REPL and the built app will
     * lay out the row differently.
     */
    static Object setHorizontalArrangement1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignHorizontalSymbol, threeNum, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignVerticalSymbol, twoNum, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, widthSymbol, fillParentNum, numberTypeSymbol);
    }

    /**
     * Sets background color, Height 50, Width 70, an image and the label, and returns the result
     * of the last setter. setRedPropertiesForRepl must stay identical.
     */
    static Object setRedProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(redSymbol, backgroundColorSymbol, redBackgroundColor, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(redSymbol, heightSymbol, fiftyNum, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(redSymbol, widthSymbol, seventyNum, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(redSymbol, imageSymbol, "RedButton.jpeg", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(redSymbol, textPropertySymbol, "Red", textTypeSymbol);
    }

    static Object setRedPropertiesForRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(redSymbol, backgroundColorSymbol, redBackgroundColor, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(redSymbol, heightSymbol, fiftyNum, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(redSymbol, widthSymbol, seventyNum, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(redSymbol, imageSymbol, "RedButton.jpeg", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(redSymbol, textPropertySymbol, "Red", textTypeSymbol);
    }

    /**
     * Makes this the current form, as every handler here does before it touches a component. It
     * then sets the canvas PaintColor to redColorNum, so later lines and dots use that color until
     * another color button is pressed.
     */
    public Object Red$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(drawingCanvasSymbol, paintColorSymbol, redColorNum, numberTypeSymbol);
    }

    /**
     * Same layout as Red (Height 50, Width 70); only the color, image and label differ.
     */
    static Object setBluePropertiesForRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(blueSymbol, backgroundColorSymbol, blueBackgroundColor, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blueSymbol, heightSymbol, fiftyNum, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blueSymbol, widthSymbol, seventyNum, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blueSymbol, imageSymbol, "BlueButton.jpeg", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(blueSymbol, textPropertySymbol, "Blue", textTypeSymbol);
    }

    static Object setBlueProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(blueSymbol, backgroundColorSymbol, blueBackgroundColor, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blueSymbol, heightSymbol, fiftyNum, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blueSymbol, widthSymbol, seventyNum, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(blueSymbol, imageSymbol, "BlueButton.jpeg", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(blueSymbol, textPropertySymbol, "Blue", textTypeSymbol);
    }

    /**
     * Sets the canvas PaintColor to blueColorNum; lines and dots already drawn keep their color.
     */
    public Object Blue$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(drawingCanvasSymbol, paintColorSymbol, blueColorNum, numberTypeSymbol);
    }

    static Object setGreenPropertiesForRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(greenSymbol, backgroundColorSymbol, greenBackgroundColor, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(greenSymbol, heightSymbol, fiftyNum, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(greenSymbol, widthSymbol, seventyNum, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(greenSymbol, imageSymbol, "GreenButton.jpeg", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(greenSymbol, textPropertySymbol, "Green", textTypeSymbol);
    }

    /**
     * Must stay identical to setGreenPropertiesForRepl above.
     */
    static Object setGreenProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(greenSymbol, backgroundColorSymbol, greenBackgroundColor, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(greenSymbol, heightSymbol, fiftyNum, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(greenSymbol, widthSymbol, seventyNum, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(greenSymbol, imageSymbol, "GreenButton.jpeg", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(greenSymbol, textPropertySymbol, "Green", textTypeSymbol);
    }

    /**
     * Sets the canvas PaintColor to greenColorNum for everything drawn after this click.
     */
    public Object Green$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(drawingCanvasSymbol, paintColorSymbol, greenColorNum, numberTypeSymbol);
    }

    /**
     * A square 50 by 50 button with an image and the label "Camera".
     */
    static Object setTakePicturePropertiesForRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(takePictureSymbol, heightSymbol, fiftyNum, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(takePictureSymbol, widthSymbol, fiftyNum, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(takePictureSymbol, imageSymbol, "camera.jpeg", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(takePictureSymbol, textPropertySymbol, "Camera", textTypeSymbol);
    }

    static Object setTakePictureProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(takePictureSymbol, heightSymbol, fiftyNum, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(takePictureSymbol, widthSymbol, fiftyNum, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(takePictureSymbol, imageSymbol, "camera.jpeg", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(takePictureSymbol, textPropertySymbol, "Camera", textTypeSymbol);
    }

    /**
     * Calls Camera1.TakePicture with no arguments and no types. The picture is handled in
     * Camera1$AfterPicture, which is registered for Camera1's AfterPicture event, not returned
     * here.
     */
    public Object TakePicture$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(camera1Symbol, takePictureSymbol, LList.Empty, LList.Empty);
    }

    /**
     * Height 350, with Width taken from fillParentNum like the two rows.
     */
    static Object setDrawingCanvasPropertiesForRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(drawingCanvasSymbol, heightSymbol, threeFiftyNum, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(drawingCanvasSymbol, widthSymbol, fillParentNum, numberTypeSymbol);
    }

    static Object setDrawingCanvasProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(drawingCanvasSymbol, heightSymbol, threeFiftyNum, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(drawingCanvasSymbol, widthSymbol, fillParentNum, numberTypeSymbol);
    }

    /**
     * Draws one segment from the previous touch point to the current one on each drag event, so a
     * drag becomes a chain of short lines in the current PaintColor. Every argument is sanitized,
     * but only prevX, prevY, currentX and currentY are passed on.
     */
    public Object Drawing_Canvas$Dragged(Object $startX, Object $startY, Object $prevX, Object $prevY, Object $currentX, Object $currentY, Object $draggedAnySprite) throws Throwable {
        runtime.sanitizeComponentData($startX);
        runtime.sanitizeComponentData($startY);
        Object prevX = runtime.sanitizeComponentData($prevX);
        Object prevY = runtime.sanitizeComponentData($prevY);
        Object currentX = runtime.sanitizeComponentData($currentX);
        Object currentY = runtime.sanitizeComponentData($currentY);
        runtime.sanitizeComponentData($draggedAnySprite);
        runtime.setThisForm();
        prevX = prevX instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(prevXSymbol), " is not bound in the current context"), "Unbound Variable") : prevX;
        prevY = prevY instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(prevYSymbol), " is not bound in the current context"), "Unbound Variable") : prevY;
        currentX = currentX instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(currentXSymbol), " is not bound in the current context"), "Unbound Variable") : currentX;
        currentY = currentY instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(currentYSymbol), " is not bound in the current context"), "Unbound Variable") : currentY;
        // Arguments follow DrawLine's order: start x, start y, end x, end y. For example, previous
        // (10, 20) and current (14, 25) draw a line from (10, 20) to (14, 25).
        return runtime.callComponentMethod(drawingCanvasSymbol, drawLineSymbol, LList.list4(prevX, prevY, currentX, currentY), drawLineTypes);
    }

    /**
     * Draws a filled circle at the touch point with g$dotsize as the size argument. The global is
     * read on every touch, so a Big or Small click takes effect on the next tap. If g$dotsize is
     * not bound, the runtime's null value is passed in its place. For example, after Big$Click a
     * touch at (100, 40) passes (100, 40, 22, true).
     */
    public Object Drawing_Canvas$Touched(Object $x, Object $y, Object $touchedAnySprite) throws Throwable {
        Object x = runtime.sanitizeComponentData($x);
        Object y = runtime.sanitizeComponentData($y);
        runtime.sanitizeComponentData($touchedAnySprite);
        runtime.setThisForm();
        x = x instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(xSymbol), " is not bound in the current context"), "Unbound Variable") : x;
        y = y instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(ySymbol), " is not bound in the current context"), "Unbound Variable") : y;
        return runtime.callComponentMethod(drawingCanvasSymbol, drawCircleSymbol, LList.list4(x, y, runtime.lookupGlobalVarInCurrentFormEnvironment(gDotSizeSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.TRUE), drawCircleTypes);
    }

    /**
     * The bottom row uses the same alignment numbers and width as HorizontalArrangement1.
     */
    static Object setBigBottomButtonsPropertiesForRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(bigBottomButtonsSymbol, alignHorizontalSymbol, threeNum, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(bigBottomButtonsSymbol, alignVerticalSymbol, twoNum, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(bigBottomButtonsSymbol, widthSymbol, fillParentNum, numberTypeSymbol);
    }

    static Object setBigBottomButtonsProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(bigBottomButtonsSymbol, alignHorizontalSymbol, threeNum, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(bigBottomButtonsSymbol, alignVerticalSymbol, twoNum, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(bigBottomButtonsSymbol, widthSymbol, fillParentNum, numberTypeSymbol);
    }

    /**
     * Big sets background color, bold text, Shape 3 and its label; unlike the color buttons it
     * sets no image and no size.
     */
    static Object setBigPropertiesForRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(bigSymbol, backgroundColorSymbol, bigBackgroundColor, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(bigSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(bigSymbol, shapeSymbol, threeNum, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(bigSymbol, textPropertySymbol, "Big", textTypeSymbol);
    }

    /**
     * Must stay identical to setBigPropertiesForRepl above.
     */
    static Object setBigProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(bigSymbol, backgroundColorSymbol, bigBackgroundColor, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(bigSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(bigSymbol, shapeSymbol, threeNum, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(bigSymbol, textPropertySymbol, "Big", textTypeSymbol);
    }

    /**
     * Copies g$big into g$dotsize, so with the defaults the dot size goes from 2 to 22. g$big is
     * read on each click rather than taken from the constant, so a change to g$big carries over.
     */
    public Object Big$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.addGlobalVarToCurrentFormEnvironment(gDotSizeSymbol, runtime.lookupGlobalVarInCurrentFormEnvironment(gBigSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    /**
     * Same shape and bold text as Big; only the color and label differ.
     */
    static Object setSmallPropertiesForRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(smallSymbol, backgroundColorSymbol, smallBackgroundColor, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(smallSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(smallSymbol, shapeSymbol, threeNum, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(smallSymbol, textPropertySymbol, "Small", textTypeSymbol);
    }

    static Object setSmallProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(smallSymbol, backgroundColorSymbol, smallBackgroundColor, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(smallSymbol, fontBoldSymbol, Boolean.TRUE, booleanTypeSymbol);
        runtime.setAndCoerceProperty$Ex(smallSymbol, shapeSymbol, threeNum, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(smallSymbol, textPropertySymbol, "Small", textTypeSymbol);
    }

    /**
     * Copies g$small into g$dotsize, which with the defaults sets it back to 2. Pressing Small
     * twice leaves the value at 2.
     */
    public Object Small$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.addGlobalVarToCurrentFormEnvironment(gDotSizeSymbol, runtime.lookupGlobalVarInCurrentFormEnvironment(gSmallSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    /**
     * Wipe is a square 50 by 50 image button with no label.
     */
    static Object setWipePropertiesForRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(wipeSymbol, heightSymbol, fiftyNum, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(wipeSymbol, widthSymbol, fiftyNum, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(wipeSymbol, imageSymbol, "Eraser.jpeg", textTypeSymbol);
    }

    static Object setWipeProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(wipeSymbol, heightSymbol, fiftyNum, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(wipeSymbol, widthSymbol, fiftyNum, numberTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(wipeSymbol, imageSymbol, "Eraser.jpeg", textTypeSymbol);
    }

    /**
     * Calls the canvas Clear method with no arguments and no types.
     */
    public Object Wipe$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(drawingCanvasSymbol, clearSymbol, LList.Empty, LList.Empty);
    }

    /**
     * Height 45 and Width 100, with its own image and label.
     */
    static Object setTextButtonPropertiesForRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(textButtonSymbol, heightSymbol, fortyFiveNum, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(textButtonSymbol, widthSymbol, hundredNum, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(textButtonSymbol, imageSymbol, "TextButton.png", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(textButtonSymbol, textPropertySymbol, "TextButton", textTypeSymbol);
    }

    static Object setTextButtonProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(textButtonSymbol, heightSymbol, fortyFiveNum, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(textButtonSymbol, widthSymbol, hundredNum, numberTypeSymbol);
        runtime.setAndCoerceProperty$Ex(textButtonSymbol, imageSymbol, "TextButton.png", textTypeSymbol);
        return runtime.setAndCoerceProperty$Ex(textButtonSymbol, textPropertySymbol, "TextButton", textTypeSymbol);
    }

    /**
     * Calls SaveAs("File") on the canvas first and passes whatever it returns to
     * Sharing1.ShareFile as its one text argument. If SaveAs throws, ShareFile is never called and
     * the error reaches the catch in dispatchEvent.
     */
    public Object TextButton$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(sharing1Symbol, shareFileSymbol, LList.list1(runtime.callComponentMethod(drawingCanvasSymbol, saveAsSymbol, LList.list1("File"), saveAsTypes)), shareFileTypes);
    }

    /**
     * Sets the canvas BackgroundImage to the picture value the camera reports, coerced as text, so
     * later drawing goes over the photo.
     */
    public Object Camera1$AfterPicture(Object $image) throws Throwable {
        Object image = runtime.sanitizeComponentData($image);
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(drawingCanvasSymbol, backgroundImageSymbol, image instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(imageArgSymbol), " is not bound in the current context"), "Unbound Variable") : image, textTypeSymbol);
    }

    public void androidLogForm(Object $notice) {
    }

    /**
     * Logs the binding, then stores it. put replaces any earlier value for the same symbol.
     */
    public void addToFormEnvironment(Symbol $symbol, Object $value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{$symbol, this.form$Mnenvironment, $value}));
        this.form$Mnenvironment.put($symbol, $value);
    }

    /**
     * Returns $default when the environment is still null (before run()) or when the symbol is
     * unbound, so a caller cannot tell an unbound symbol from one bound to $default.
     */
    public Object lookupInFormEnvironment(Symbol $symbol, Object $default) {
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound($symbol) ? this.form$Mnenvironment.get($symbol) : $default;
    }

    /**
     * Requires the form environment created in run(). This method has no null check, unlike
     * lookupInFormEnvironment.
     */
    public boolean isBoundInFormEnvironment(Symbol $symbol) {
        return this.form$Mnenvironment.isBound($symbol);
    }

    /**
     * Called only from $define for the queued globals. The REPL branch of run() binds globals
     * through runtime.addGlobalVarToCurrentFormEnvironment instead.
     */
    public void addToGlobalVarEnvironment(Symbol $symbol, Object $value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{$symbol, this.global$Mnvar$Mnenvironment, $value}));
        this.global$Mnvar$Mnenvironment.put($symbol, $value);
    }

    /**
     * Prepends a (component . event) pair. With the order used in run(), the list ends with
     * Camera1's AfterPicture first and Red's Click last, which is the order $define registers them
     * in.
     */
    public void addToEvents(Object $component, Object $event) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons($component, $event), this.events$Mnto$Mnregister);
    }

    /**
     * Each entry is (container type name thunk). $define reads the fields with car, cadr, caddr
     * and cadddr, so their positions must not change.
     */
    public void addToComponents(Object $container$Mnname, Object $component$Mntype, Object $component$Mnname, Object $init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4($container$Mnname, $component$Mntype, $component$Mnname, $init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Each entry is (var thunk), read in $define with car and cadr.
     */
    public void addToGlobalVars(Object $var, Object $value$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2($var, $value$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * $define reverses this list and forces each item, so the items run in the order they were
     * queued.
     */
    public void addToFormDoAfterCreation(Object $the$Mnthunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons($the$Mnthunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Calls toString on the error, so a null error throws NullPointerException.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error.toString());
    }

    /**
     * Builds an alert from the exception. The message comes from calling getMessage through
     * GetNamedPart; the error type is the YailRuntimeError's own type, or "Runtime Error" for
     * anything else. These are passed with "End Application" to RuntimeErrorAlert.alert. Any
     * throwable raised while doing this is rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            RuntimeErrorAlert.alert(this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol)).toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Runs the handler only when the component name is bound in the form environment to this very
     * component object. The identity test keeps an object that is not the bound component from
     * running the handler. A name with no binding is unregistered, so its later events stop coming
     * here. A name bound to another object returns false and stays registered. Handler failures
     * are logged, alerted through processException and reported as not handled.
     */
    @Override
    public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args) {
        boolean handled = false;
        // For example, "Red" becomes the symbol Red, which the creation pass in $define bound to
        // the Red button.
        SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
        if (isBoundInFormEnvironment(registeredSymbol)) {
            // The one-argument lookup returns Boolean.FALSE for an unbound name, which never
            // equals a component, but the outer check has already ruled that case out.
            if (lookupInFormEnvironment(registeredSymbol) == component) {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The args array becomes a Scheme list applied to the handler, so Touched
                    // receives x, y and the sprite flag in that order.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (Throwable $except) {
                    // The handler's failure is logged and its stack trace printed before the
                    // alert, and handled stays false.
                    androidLogForm($except.getMessage());
                    $except.printStackTrace();
                    processException($except);
                }
            }
        } else {
            // Stops delegation for a name this form does not know, so the same event does not keep
            // reaching this method.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        }
        return handled;
    }

    /**
     * Joins the two names with EventDispatcher.makeFullEventName and looks up the result. A
     * handler is found only when that name equals a symbol bound in run(), such as Red$Click;
     * otherwise the result is Boolean.FALSE. A null name is passed on as null.
     */
    public Object lookupHandler(Object $componentName, Object $eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName($componentName != null ? $componentName.toString() : null, $eventName != null ? $eventName.toString() : null)));
    }

    /**
     * Entry point for the built app. It runs run() to fill the queues, then publishes this form,
     * registers events, binds globals, applies form properties and builds the components in three
     * passes. An Exception from run() is logged and alerted but does not stop the rest. A
     * YailRuntimeError in the later steps is alerted and ends the method early. Any other
     * throwable is rethrown unchecked.
     */
    @Override
    public void $define() {
        try {
            // Sets Scheme as Kawa's default language before run() makes any Scheme calls.
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception ex) {
                androidLogForm(ex.getMessage());
                processException(ex);
            }
            // Published only after run(), which set the field to null. Binding this under Screen1
            // lets components whose container is Screen1 find it in the creation pass below.
            Screen1 = this;
            addToFormEnvironment(screen1Symbol, this);
            Object events = this.events$Mnto$Mnregister;
            // Events are walked in list order without reversing. A tail that is not a pair raises
            // WrongType.
            while (events != LList.Empty) {
                Pair pair;
                try {
                    pair = (Pair) events;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, events);
                }
                Object eventInfo = pair.getCar();
                // The pair's car and cdr become the component and event name strings, for example
                // "Red" and "Click".
                EventDispatcher.registerEventForDelegation(this, lists.car.apply1(eventInfo).toString(), lists.cdr.apply1(eventInfo).toString());
                events = pair.getCdr();
            }
            try {
                // Added last, so after the reverse *the-null-value* is bound after the user
                // globals. The queue (null small dotsize big) reverses to (big dotsize small
                // null).
                addToGlobalVars(theNullValueSymbol, nullValueThunk);
                Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (varValPairs != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) varValPairs;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, varValPairs);
                    }
                    Object varVal = pair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valueThunk = lists.cadr.apply1(varVal);
                    // The thunk is applied with no arguments and its result stored. A
                    // YailRuntimeError from a thunk skips every later step of $define.
                    addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valueThunk));
                    varValPairs = pair.getCdr();
                }
                // The form property promises run after the globals and before any component is
                // created.
                Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (afterCreation != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) afterCreation;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, afterCreation);
                    }
                    // Forcing the Promise from run() calls formPropsThunk.
                    misc.force(pair.getCar());
                    afterCreation = pair.getCdr();
                }
                // Reversed once and reused by all three passes, which gives declaration order:
                // HorizontalArrangement1, Red, Blue, Green, TakePicture, Drawing_Canvas,
                // Big_Bottom_Buttons, Big, Small, Wipe, TextButton, Camera1, Sharing1, Texting1.
                LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                // Create every component and bind it to its field and form environment entry.
                Object descriptors = componentDescriptors;
                while (descriptors != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Symbol containerName = (Symbol) lists.car.apply1(componentInfo);
                    // The container must already be bound here. An unbound name yields
                    // Boolean.FALSE, which would be passed to the constructor in place of a
                    // container. For example, Red's container HorizontalArrangement1 was created
                    // one step earlier.
                    Object componentContainer = lookupInFormEnvironment(containerName);
                    // Invoke.make builds the component from its class name string, with the
                    // container as the single constructor argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // The object goes into the field of the same name and into the form
                    // environment. The field is read again in the initialization pass, and the
                    // binding is what dispatchEvent and later container lookups use.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    addToFormEnvironment((Symbol) componentName, componentObject);
                    descriptors = pair.getCdr();
                }
                // Run the property thunks.
                descriptors = componentDescriptors;
                // Runs only after every component exists, so a property thunk never meets a
                // component that is not yet created.
                while (descriptors != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    Object componentInfo = pair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Boolean.FALSE marks a component without a property thunk: Camera1, Sharing1
                    // and Texting1.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    descriptors = pair.getCdr();
                }
                // Let every component finish its initialization.
                descriptors = componentDescriptors;
                // Runs after every component has its properties set.
                while (descriptors != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) descriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // Reads each component back from its field, so the field set in the first pass
                    // must still hold the object.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                    descriptors = pair.getCdr();
                }
                return;
            } catch (YailRuntimeError e) {
                // Only YailRuntimeError is caught here; other failures reach the outer catch and
                // are rethrown.
                processException(e);
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Concatenates the names of its symbol arguments into one symbol, so (Red, Click) gives
     * RedClick. Names are collected in reverse while walking, then reverseInPlace restores their
     * order before string-append. An argument that is not a symbol raises WrongType naming
     * symbol->string.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        Object symbols = LList.makeList(argsArray, 0);
        LList list = LList.Empty;
        while (symbols != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) symbols;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, symbols);
            }
            symbols = pair.getCdr();
            Object car = pair.getCar();
            try {
                list = Pair.make(misc.symbol$To$String((Symbol) car), list);
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
        try {
            // The joined string becomes a symbol through string->symbol; a result that is not a
            // CharSequence raises WrongType naming that procedure.
            return misc.string$To$Symbol((CharSequence) joined);
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
    }

    static Object nullValue() {
        return null;
    }

    /**
     * Registers the module and builds a frame that points back to this instance. Every
     * ModuleMethod shares that frame and gets its own index, so the indexes must stay distinct.
     * Static thunk fields are overwritten on each construction and refer to the most recently
     * built frame.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame screen1$frame = new Screen1$frame();
        screen1$frame.$main = this;
        this.android$Mnlog$Mnform = new ModuleMethod(screen1$frame, 1, androidLogFormSymbol, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(screen1$frame, 2, addToFormEnvironmentSymbol, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(screen1$frame, 3, lookupInFormEnvironmentSymbol, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(screen1$frame, 5, isBoundInFormEnvironmentSymbol, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(screen1$frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(screen1$frame, 7, addToEventsSymbol, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(screen1$frame, 8, addToComponentsSymbol, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(screen1$frame, 9, addToGlobalVarsSymbol, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(screen1$frame, 10, addToFormDoAfterCreationSymbol, 4097);
        this.send$Mnerror = new ModuleMethod(screen1$frame, 11, sendErrorSymbol, 4097);
        this.process$Mnexception = new ModuleMethod(screen1$frame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(screen1$frame, 13, dispatchEventSymbol, 16388);
        this.lookup$Mnhandler = new ModuleMethod(screen1$frame, 14, lookupHandlerSymbol, 8194);
        // The thunks have no name, unlike the handler methods, which carry the same symbol run()
        // binds them under.
        nullValueThunk = new ModuleMethod(screen1$frame, 15, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime4471195850146721276.scm:552");
        this.$define = new ModuleMethod(screen1$frame, 16, "$define", 0);
        bigDefaultThunk = new ModuleMethod(screen1$frame, 17, null, 0);
        dotSizeDefaultThunk = new ModuleMethod(screen1$frame, 18, null, 0);
        smallDefaultThunk = new ModuleMethod(screen1$frame, 19, null, 0);
        formPropsThunk = new ModuleMethod(screen1$frame, 20, null, 0);
        horizontalArrangement1ReplThunk = new ModuleMethod(screen1$frame, 21, null, 0);
        horizontalArrangement1CompThunk = new ModuleMethod(screen1$frame, 22, null, 0);
        redReplThunk = new ModuleMethod(screen1$frame, 23, null, 0);
        redCompThunk = new ModuleMethod(screen1$frame, 24, null, 0);
        this.Red$Click = new ModuleMethod(screen1$frame, 25, redClickSymbol, 0);
        blueReplThunk = new ModuleMethod(screen1$frame, 26, null, 0);
        blueCompThunk = new ModuleMethod(screen1$frame, 27, null, 0);
        this.Blue$Click = new ModuleMethod(screen1$frame, 28, blueClickSymbol, 0);
        greenReplThunk = new ModuleMethod(screen1$frame, 29, null, 0);
        greenCompThunk = new ModuleMethod(screen1$frame, 30, null, 0);
        this.Green$Click = new ModuleMethod(screen1$frame, 31, greenClickSymbol, 0);
        takePictureReplThunk = new ModuleMethod(screen1$frame, 32, null, 0);
        takePictureCompThunk = new ModuleMethod(screen1$frame, 33, null, 0);
        this.TakePicture$Click = new ModuleMethod(screen1$frame, 34, takePictureClickSymbol, 0);
        canvasReplThunk = new ModuleMethod(screen1$frame, 35, null, 0);
        canvasCompThunk = new ModuleMethod(screen1$frame, 36, null, 0);
        this.Drawing_Canvas$Dragged = new ModuleMethod(screen1$frame, 37, drawingCanvasDraggedSymbol, 28679);
        this.Drawing_Canvas$Touched = new ModuleMethod(screen1$frame, 38, drawingCanvasTouchedSymbol, 12291);
        bigBottomButtonsReplThunk = new ModuleMethod(screen1$frame, 39, null, 0);
        bigBottomButtonsCompThunk = new ModuleMethod(screen1$frame, 40, null, 0);
        bigReplThunk = new ModuleMethod(screen1$frame, 41, null, 0);
        bigCompThunk = new ModuleMethod(screen1$frame, 42, null, 0);
        this.Big$Click = new ModuleMethod(screen1$frame, 43, bigClickSymbol, 0);
        smallReplThunk = new ModuleMethod(screen1$frame, 44, null, 0);
        smallCompThunk = new ModuleMethod(screen1$frame, 45, null, 0);
        this.Small$Click = new ModuleMethod(screen1$frame, 46, smallClickSymbol, 0);
        wipeReplThunk = new ModuleMethod(screen1$frame, 47, null, 0);
        wipeCompThunk = new ModuleMethod(screen1$frame, 48, null, 0);
        this.Wipe$Click = new ModuleMethod(screen1$frame, 49, wipeClickSymbol, 0);
        textButtonReplThunk = new ModuleMethod(screen1$frame, 50, null, 0);
        textButtonCompThunk = new ModuleMethod(screen1$frame, 51, null, 0);
        this.TextButton$Click = new ModuleMethod(screen1$frame, 52, textButtonClickSymbol, 0);
        this.Camera1$AfterPicture = new ModuleMethod(screen1$frame, 53, camera1AfterPictureSymbol, 4097);
    }

    /**
     * One-argument form used by $define and dispatchEvent; an unbound symbol gives Boolean.FALSE.
     */
    public Object lookupInFormEnvironment(Symbol $symbol) {
        return lookupInFormEnvironment($symbol, Boolean.FALSE);
    }

    /**
     * Runs run(CallContext) with the context's consumer swapped for VoidConsumer, so values the
     * REPL branches write are discarded. It then passes the saved consumer and any throwable from
     * the body to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable caught;
        try {
            run(instance);
            caught = null;
        } catch (Throwable thrown) {
            caught = thrown;
        }
        ModuleBody.runCleanup(instance, caught, consumer);
    }

    /**
     * Throws any Throwable unchecked. The cast to T is erased, so checked exceptions pass without
     * a throws clause, and the RuntimeException return type only lets callers write throw
     * rethrow$(th).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable $Ex) throws T {
        throw (T) $Ex;
    }
}
