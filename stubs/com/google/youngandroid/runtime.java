// Stands in for App Inventor's YAIL runtime: the calls that a compiled screen makes on its components and
// on the current form's environments.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import kawa.standard.Scheme;

public class runtime extends ModuleBody {
    /** True in the Companion, false in a built app. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Form $Stthis$Mnform$St;
    public static Object $Stthe$Mnnull$Mnvalue$St;

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static Object setAndCoerceProperty$Ex(Symbol component, Symbol property, Object value, Symbol type) throws Throwable {
        return callComponentMethod(component, property, LList.list1(value), LList.list1(type));
    }

    /** Calls the method with each argument coerced by its type ("number", "text" or "boolean"). */
    public static Object callComponentMethod(Symbol component, Symbol method, LList args, LList types) throws Throwable {
        Object[] values = args.toArray();
        Object[] typeNames = types.toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], typeNames[i].toString());
        }
        return ((Procedure) GetNamedPart.getNamedPart.apply2(lookupInCurrentForm(component), method)).applyN(values);
    }

    private static Object coerce(Object value, String type) {
        if (type.equals("number")) {
            if (value instanceof Number) {
                return value;
            } else if (value instanceof CharSequence) {
                try {
                    return Double.valueOf(value.toString().trim());
                } catch (NumberFormatException e) {
                    // not a number
                }
            }
        } else if (type.equals("text")) {
            if (value != null) {
                return getDisplayRepresentation(value);
            }
        } else if (type.equals("boolean") && value instanceof Boolean) {
            return value;
        }
        return signalRuntimeError("The value " + getDisplayRepresentation(value) + " is not a " + type, "Coercion Error");
    }

    /** A component of the current form by its name; the form's own name gives the form. */
    private static Object lookupInCurrentForm(Symbol name) throws Throwable {
        if (name == SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnname$Mnsymbol")) {
            return $Stthis$Mnform$St;
        }
        return environment("form$Mnenvironment").get(name);
    }

    private static Environment environment(String field) throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("global$Mnvar$Mnenvironment").put(name, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment globals = environment("global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("form$Mnenvironment").put(name, value);
    }

    /** The REPL's at-once form of what $define does from its queues. */
    public static Object addComponentWithinRepl(Symbol containerName, Object className, Symbol componentName, Object propertyThunk) throws Throwable {
        Object component = Invoke.make.apply2(className, lookupInCurrentForm(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
        addToCurrentFormEnvironment(componentName, component);
        if (propertyThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(propertyThunk);
        }
        $Stthis$Mnform$St.callInitialize(component);
        return null;
    }

    /** The values that these components hand on (numbers, text, booleans) are YAIL values as they are. */
    public static Object sanitizeComponentData(Object data) {
        return data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(message.toString(), errorType.toString());
    }

    public static String getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }
}
