/*
 * Runs the procedures that Screen1 hands to the Scheme runtime, picking the target first by how
 * many arguments the call carries (apply0 to apply4, then applyN for more) and then by the
 * ModuleMethod's selector. A selector can appear under more than one arity: 3 appears in both
 * apply1 and apply2, so that procedure accepts one or two arguments. Arguments arrive as plain
 * Objects; where the Java method needs a Symbol, Component or Object[], a failed cast is rethrown
 * as WrongType naming the Scheme procedure and the argument's position. Selectors not listed here
 * go to ModuleBody's own apply method for that arity.
 */
package valvadex.ai_ahirst2010.PaintPix;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

/**
 * The body behind every ModuleMethod that Screen1's constructor makes: each selector runs one of
 * Screen1's methods, the static ones on the class and the rest on $main.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * Every non-static case dereferences this field, so it must be set before any procedure built
     * on this body is applied; until then those cases throw NullPointerException while the static
     * ones still work.
     */
    Screen1 $main;

    /**
     * No-argument procedures. These are the property setters, the default-value getters and the
     * click handlers. The canvas handlers 37 and 38 are missing here because they only take
     * arguments.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 15:
                return Screen1.nullValue();
            case 16:
                // $define returns nothing, so null stands in as the procedure's result.
                this.$main.$define();
                return null;
            case 17:
                return Screen1.bigDefaultValue();
            case 18:
                return Screen1.dotSizeDefaultValue();
            case 19:
                return Screen1.smallDefaultValue();
            case 20:
                return Screen1.setFormProperties();
            case 21:
                return Screen1.setHorizontalArrangement1PropertiesForRepl();
            case 22:
                return Screen1.setHorizontalArrangement1Properties();
            case 23:
                return Screen1.setRedPropertiesForRepl();
            case 24:
                return Screen1.setRedProperties();
            case 25:
                return this.$main.Red$Click();
            case 26:
                return Screen1.setBluePropertiesForRepl();
            case 27:
                return Screen1.setBlueProperties();
            case 28:
                return this.$main.Blue$Click();
            case 29:
                return Screen1.setGreenPropertiesForRepl();
            case 30:
                return Screen1.setGreenProperties();
            case 31:
                return this.$main.Green$Click();
            case 32:
                return Screen1.setTakePicturePropertiesForRepl();
            case 33:
                return Screen1.setTakePictureProperties();
            case 34:
                return this.$main.TakePicture$Click();
            case 35:
                return Screen1.setDrawingCanvasPropertiesForRepl();
            case 36:
                return Screen1.setDrawingCanvasProperties();
            case 39:
                return Screen1.setBigBottomButtonsPropertiesForRepl();
            case 40:
                return Screen1.setBigBottomButtonsProperties();
            case 41:
                return Screen1.setBigPropertiesForRepl();
            case 42:
                return Screen1.setBigProperties();
            case 43:
                return this.$main.Big$Click();
            case 44:
                return Screen1.setSmallPropertiesForRepl();
            case 45:
                return Screen1.setSmallProperties();
            case 46:
                return this.$main.Small$Click();
            case 47:
                return Screen1.setWipePropertiesForRepl();
            case 48:
                return Screen1.setWipeProperties();
            case 49:
                return this.$main.Wipe$Click();
            case 50:
                return Screen1.setTextButtonPropertiesForRepl();
            case 51:
                return Screen1.setTextButtonProperties();
            case 52:
                return this.$main.TextButton$Click();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Procedures with one argument, mostly the form's bookkeeping calls plus the camera's
     * AfterPicture handler.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                this.$main.androidLogForm(obj);
                return null;
            case 3:
                try {
                    // The cast is the only check on the argument. A string passed where a Symbol
                    // is needed raises WrongType for argument 1 of lookup-in-form-environment
                    // rather than a bare ClassCastException.
                    return this.$main.lookupInFormEnvironment((Symbol) obj);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
            case 5:
                try {
                    // A Java boolean cannot be returned as an Object result, so it is mapped onto
                    // the shared Boolean constants.
                    return this.$main.isBoundInFormEnvironment((Symbol) obj) ? Boolean.TRUE : Boolean.FALSE;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
            case 10:
                this.$main.addToFormDoAfterCreation(obj);
                return null;
            case 11:
                this.$main.sendError(obj);
                return null;
            case 12:
                this.$main.processException(obj);
                return null;
            case 53:
                return this.$main.Camera1$AfterPicture(obj);
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    /**
     * Procedures with two arguments. For selector 3 the second argument goes to the
     * lookupInFormEnvironment overload that takes two values, where the one-argument path uses the
     * other overload.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2:
                try {
                    this.$main.addToFormEnvironment((Symbol) obj, obj2);
                    return null;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
            case 3:
                try {
                    // Only the symbol is cast; the second value goes through untyped.
                    return this.$main.lookupInFormEnvironment((Symbol) obj, obj2);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
            case 6:
                try {
                    this.$main.addToGlobalVarEnvironment((Symbol) obj, obj2);
                    return null;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
            case 7:
                this.$main.addToEvents(obj, obj2);
                return null;
            case 9:
                this.$main.addToGlobalVars(obj, obj2);
                return null;
            case 14:
                return this.$main.lookupHandler(obj, obj2);
            default:
                return super.apply2(moduleMethod, obj, obj2);
        }
    }

    /**
     * The canvas's Touched handler is the only procedure with three arguments. It takes the x and
     * y that the canvas reports plus its flag.
     */
    @Override
    public Object apply3(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3) throws Throwable {
        if (moduleMethod.selector == 38) {
            return this.$main.Drawing_Canvas$Touched(obj, obj2, obj3);
        }
        return super.apply3(moduleMethod, obj, obj2, obj3);
    }

    /**
     * Procedures with four arguments: component registration and event dispatch.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8:
                this.$main.addToComponents(obj, obj2, obj3, obj4);
                return null;
            // Each argument is cast in its own try block so that WrongType names the argument that
            // failed: 1 for a non-Component, 4 for a non-array. The two names in between are
            // converted with toString and not cast, and null stays null.
            case 13:
                Component component;
                Object[] args;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, obj4);
                }
                // For example, (Red, "Red", "Click", empty array) reaches dispatchEvent with two
                // Strings. Its boolean result comes back as Boolean.TRUE or Boolean.FALSE.
                return this.$main.dispatchEvent(component, obj2 == null ? null : obj2.toString(), obj3 == null ? null : obj3.toString(), args) ? Boolean.TRUE : Boolean.FALSE;
            default:
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }

    /**
     * Dragged is the only procedure here with more than four arguments. It takes the start x and
     * y, previous x and y, current x and y and a flag, in that order.
     */
    @Override
    public Object applyN(ModuleMethod moduleMethod, Object[] args) throws Throwable {
        if (moduleMethod.selector == 37) {
            // The array is indexed without a length check, so fewer than seven values end in
            // ArrayIndexOutOfBoundsException before the handler runs.
            return this.$main.Drawing_Canvas$Dragged(args[0], args[1], args[2], args[3], args[4], args[5], args[6]);
        }
        return super.applyN(moduleMethod, args);
    }
}
