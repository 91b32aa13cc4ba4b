// Working replacement of the blocks runtime com.google.youngandroid.runtime, with only the members this app calls.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * What the compiled blocks call: component properties and methods by name, the form's globals and
 * the primitives of the blocks. Everything works on the running form, which keeps its components
 * and handlers in form$Mnenvironment and its globals in global$Mnvar$Mnenvironment.
 */
public class runtime extends ModuleBody {
    public static final runtime $instance = new runtime();
    public static Boolean $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static Object $Stthe$Mnnull$Mnvalue$St = null;

    /** The blocks' =: numbers compare by value whatever their class, anything else as equal?. */
    public static final Procedure yail$Mnequal$Qu = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            if (args[0] instanceof Number && args[1] instanceof Number) {
                // Only Number objects compare by value here, so the text "1" against the number 1
                // goes to IsEqual and is unequal, while App Inventor's yail-equal? compares text
                // that reads as a number numerically.
                return new BigDecimal(args[0].toString()).compareTo(new BigDecimal(args[1].toString())) == 0;
            }
            return IsEqual.apply(args[0], args[1]);
        }
    };

    public static final Procedure string$Mncontains = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return args[0].toString().contains(args[1].toString());
        }
    };

    public static final Procedure get$Mnstart$Mnvalue = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return ((Form) $Stthis$Mnform$St).startValue();
        }
    };

    public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            ((Form) $Stthis$Mnform$St).openScreen(args[0].toString(), null);
            return Values.empty;
        }
    };

    public static final Procedure open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            ((Form) $Stthis$Mnform$St).openScreen(args[0].toString(), args[1]);
            return Values.empty;
        }
    };

    /** apply2(component name, property name): the value of that property's getter. */
    public static final Procedure get$Mnproperty = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Object component = lookupComponent(args[0]);
            return invoke(component, findMethod(component, args[1], 0));
        }
    };

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        Object target = lookupComponent(component);
        Method setter = findMethod(target, property, 1);
        return invoke(target, setter, coerce(value, type, setter.getParameterTypes()[0], property));
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
        Object target = lookupComponent(component);
        Object[] values = toArray(args);
        Object[] valueTypes = toArray(types);
        Method called = findMethod(target, method, values.length);
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], valueTypes[i], called.getParameterTypes()[i], method);
        }
        return invoke(target, called, values);
    }

    /** Coerces each argument to its type (text, number, boolean, any), then applies the primitive. */
    public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) throws Throwable {
        Object[] values = toArray(args);
        Object[] valueTypes = toArray(types);
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], valueTypes[i], Object.class, name);
        }
        return ((Procedure) primitive).applyN(values);
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("global$Mnvar$Mnenvironment").put(name, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment globals = environment("global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    /** Component data reaches the blocks as it is: this app's components send numbers and text. */
    public static Object sanitizeComponentData(Object data) {
        // App Inventor's runtime turns lists, arrays and other collections from components into
        // blocks lists, while this stub passes every value through unchanged.
        return data;
    }

    /** REPL only: binds a name in the running form's environment. */
    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("form$Mnenvironment").put(name, value);
    }

    /** REPL only: creates a component in its container at once, binds it and applies its properties. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, lookupComponent(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
        addToCurrentFormEnvironment((Symbol) componentName, component);
        if (initThunk != Boolean.FALSE) {
            ((Procedure) initThunk).apply0();
        }
        return null;
    }

    private static Environment environment(String field) throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    private static Object lookupComponent(Object name) throws Throwable {
        Environment components = environment("form$Mnenvironment");
        if (!components.isBound((Symbol) name)) {
            throw new YailRuntimeError("There is no component named " + name, "Component not found");
        }
        return components.get((Symbol) name);
    }

    private static Method findMethod(Object component, Object name, int argumentCount) {
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals(name.toString()) && method.getParameterCount() == argumentCount) {
                return method;
            }
        }
        throw new YailRuntimeError(component.getClass().getSimpleName() + " has no property or method " + name,
                "No such property or method");
    }

    private static Object invoke(Object component, Method method, Object... args) throws Throwable {
        try {
            Object result = method.invoke(component, args);
            return method.getReturnType() == void.class ? Values.empty : result;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** Coerces a block value to its type (number, boolean, text, any), then to the Java type that takes it. */
    private static Object coerce(Object value, Object type, Class<?> javaType, Object where) {
        String typeName = type.toString();
        // Text given for a number parameter falls through to the error here, whereas App
        // Inventor's blocks coerce text such as "12" to the number 12.
        if (typeName.equals("number") && value instanceof Number) {
            Number number = (Number) value;
            if (javaType == int.class) {
                return number.intValue();
            }
            if (javaType == long.class) {
                return number.longValue();
            }
            if (javaType == float.class) {
                return number.floatValue();
            }
            return javaType == double.class ? (Object) number.doubleValue() : number;
        }
        if (typeName.equals("boolean") && value instanceof Boolean || typeName.equals("any")) {
            return value;
        }
        if (typeName.equals("text") && value != null) {
            return value.toString();
        }
        throw new YailRuntimeError("The operation " + where + " cannot accept the argument " + value + " as " + typeName,
                "Bad arguments to " + where);
    }

    private static Object[] toArray(Object list) {
        List<Object> items = new ArrayList<>();
        for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            items.add(((Pair) rest).getCar());
        }
        return items.toArray();
    }
}
