// Stand-in for App Inventor's YAIL runtime (no registry serves it): the primitives that compiled
// blocks call, as ModuleMethods of this module, and the form environment of the active form.
// Lists are java.util.List, dictionaries insertion-ordered java.util.Map, numbers Long when whole
// and Double otherwise, and the null value is null.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Arithmetic;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class runtime extends ModuleBody {
    public static final runtime $instance = new runtime();
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;

    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 1, "yail-list-get-item", 8194);
    public static final ModuleMethod yail$Mndictionary$Mnlookup = new ModuleMethod($instance, 2, "yail-dictionary-lookup", 12291);
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 3, "yail-equal?", 8194);
    public static final ModuleMethod yail$Mndivide = new ModuleMethod($instance, 4, "yail-divide", 8194);
    public static final ModuleMethod yail$Mnnot = new ModuleMethod($instance, 5, "yail-not", 4097);
    public static final ModuleMethod string$Mncontains = new ModuleMethod($instance, 6, "string-contains", 8194);
    public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 7, "yail-list-length", 4097);
    public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 8, "make-yail-list", -4096);
    public static final ModuleMethod make$Mndictionary$Mnpair = new ModuleMethod($instance, 9, "make-dictionary-pair", 8194);
    public static final ModuleMethod make$Mnyail$Mndictionary = new ModuleMethod($instance, 10, "make-yail-dictionary", -4096);
    public static final ModuleMethod yail$Mndictionary$Mnset$Mnpair = new ModuleMethod($instance, 11, "yail-dictionary-set-pair", 12291);

    @Override
    public int matchN(ModuleMethod method, Object[] args, CallContext ctx) {
        int min = method.numArgs & 0xFFF;
        int max = method.numArgs >> 12;
        if (method.module != this || args.length < min || (max >= 0 && args.length > max)) {
            return super.matchN(method, args, ctx);
        }
        ctx.values = args;
        ctx.proc = method;
        ctx.pc = 5;
        return 0;
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        switch (method.selector) {
            case 1:
                return listGetItem((List<?>) args[0], args[1]);
            case 2:
                return args[1] instanceof Map && ((Map<?, ?>) args[1]).containsKey(args[0]) ? ((Map<?, ?>) args[1]).get(args[0]) : args[2];
            case 3:
                return isEqual(args[0], args[1]);
            case 4:
                if (Arithmetic.asDouble(args[1]) == 0) {
                    return signalRuntimeError("Trying to divide " + getDisplayRepresentation(args[0]) + " by 0.  The result will not be a number.", "Divide by zero");
                }
                return Arithmetic.number(Arithmetic.asDouble(args[0]) / Arithmetic.asDouble(args[1]));
            case 5:
                return !(Boolean) args[0];
            case 6:
                return ((String) args[0]).contains((String) args[1]);
            case 7:
                return (long) ((List<?>) args[0]).size();
            case 8:
            case 9:
                return new ArrayList<>(Arrays.asList(args));
            case 10:
                Map<Object, Object> dictionary = new LinkedHashMap<>();
                for (Object pair : args) {
                    dictionary.put(((List<?>) pair).get(0), ((List<?>) pair).get(1));
                }
                return dictionary;
            case 11:
                ((Map<Object, Object>) args[1]).put(args[0], args[2]);
                return null;
            default:
                return super.applyN(method, args);
        }
    }

    private static Object listGetItem(List<?> list, Object index) {
        double i = Arithmetic.asDouble(index);
        if (i < 1) {
            return signalRuntimeError("Select list item: Attempt to get item number " + getDisplayRepresentation(index) + ", of the list " + getDisplayRepresentation(list) + ".  The minimum valid item number is 1.", "List index too small");
        }
        if (i > list.size()) {
            return signalRuntimeError("Select list item: Attempt to get item number " + getDisplayRepresentation(index) + " of a list of length " + list.size() + ": " + getDisplayRepresentation(list), "Select list item: List index too large");
        }
        return list.get((int) i - 1);
    }

    private static boolean isEqual(Object a, Object b) {
        Object x = asNumber(a);
        Object y = asNumber(b);
        if (x != null && y != null) {
            return Arithmetic.asDouble(x) == Arithmetic.asDouble(y);
        }
        return a == null ? b == null : a.equals(b);
    }

    /** a as a number when it is one or a text that reads as one, else null. */
    private static Object asNumber(Object a) {
        if (a instanceof Number) {
            return a;
        }
        if (a instanceof String) {
            try {
                return Arithmetic.number(Double.parseDouble(((String) a).trim()));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /** Coerces each argument by the type at its place in types, then applies the primitive. */
    public static Object callYailPrimitive(Object prim, Object args, Object types, String name) throws Throwable {
        List<Object> values = new ArrayList<>();
        Object type = types;
        for (Object arg = args; arg instanceof Pair; arg = ((Pair) arg).cdr) {
            Object value = ((Pair) arg).car;
            Object coerced = type instanceof Pair ? coerce(value, ((Pair) type).car) : value;
            if (coerced == NOT_COERCED) {
                StringBuilder shown = new StringBuilder();
                for (Object a = args; a instanceof Pair; a = ((Pair) a).cdr) {
                    shown.append(", [").append(getDisplayRepresentation(((Pair) a).car)).append("]");
                }
                return signalRuntimeError("The operation " + name + " cannot accept the arguments: " + shown, "Bad arguments to " + name);
            }
            values.add(coerced);
            type = type instanceof Pair ? ((Pair) type).cdr : type;
        }
        return ((Procedure) prim).applyN(values.toArray());
    }

    private static final Object NOT_COERCED = new Object();

    private static Object coerce(Object value, Object type) {
        switch (String.valueOf(type)) {
            case "number":
                Object number = asNumber(value);
                return number == null ? NOT_COERCED : number;
            case "text":
                return value instanceof String ? value : getDisplayRepresentation(value);
            case "boolean":
                return value instanceof Boolean ? value : NOT_COERCED;
            case "list":
                return value instanceof List ? value : NOT_COERCED;
            case "dictionary":
                return value instanceof Map ? value : NOT_COERCED;
            default:
                return value;
        }
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static String getDisplayRepresentation(Object x) {
        return show(x, false);
    }

    private static String show(Object x, boolean nested) {
        if (x == null) {
            return nested ? "null" : "";
        }
        if (x instanceof String) {
            return nested ? "\"" + x + "\"" : (String) x;
        }
        if (x instanceof List) {
            StringBuilder sb = new StringBuilder("[");
            for (Object item : (List<?>) x) {
                sb.append(sb.length() > 1 ? ", " : "").append(show(item, true));
            }
            return sb.append("]").toString();
        }
        if (x instanceof Map) {
            StringBuilder sb = new StringBuilder("{");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) x).entrySet()) {
                sb.append(sb.length() > 1 ? "," : "").append(show(entry.getKey(), true)).append(":").append(show(entry.getValue(), true));
            }
            return sb.append("}").toString();
        }
        if (x instanceof Component) {
            for (Map.Entry<Object, Object> entry : Form.getActiveForm().formEnvironment.entrySet()) {
                if (entry.getValue() == x) {
                    return show(entry.getKey(), nested);
                }
            }
        }
        return x.toString();
    }

    /** A value that a component hands on, as blocks see it. */
    public static Object sanitizeComponentData(Object data) {
        if (data instanceof Integer || data instanceof Short || data instanceof Byte) {
            return ((Number) data).longValue();
        }
        if (data instanceof Float || data instanceof Double) {
            return Arithmetic.number(((Number) data).doubleValue());
        }
        return data;
    }

    public static Object processAndDelayed$V(Object[] delayed) throws Throwable {
        return processDelayed(delayed, false, "and");
    }

    public static Object processOrDelayed$V(Object[] delayed) throws Throwable {
        return processDelayed(delayed, true, "or");
    }

    /** Calls each procedure in turn until one gives stopAt; a result that is no Boolean is an error. */
    private static Object processDelayed(Object[] delayed, boolean stopAt, String name) throws Throwable {
        for (Object procedure : delayed) {
            Object result = ((Procedure) procedure).apply0();
            if (!(result instanceof Boolean)) {
                return signalRuntimeError("The operation " + name + " cannot accept the argument " + getDisplayRepresentation(result) + " because it is neither true nor false", "Bad argument to " + name);
            }
            if ((Boolean) result == stopAt) {
                return stopAt;
            }
        }
        return !stopAt;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
        Map<Object, Object> globals = Form.getActiveForm().globalVarEnvironment;
        return globals.containsKey(name) ? globals.get(name) : defaultValue;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Object name, Object value) {
        Form.getActiveForm().globalVarEnvironment.put(name, value);
        return null;
    }

    public static Object addToCurrentFormEnvironment(Object name, Object component) {
        Form.getActiveForm().formEnvironment.put(name, component);
        return null;
    }

    /** The component bound to name, or false. */
    public static Object lookupInCurrentFormEnvironment(Object name) {
        return Form.getActiveForm().formEnvironment.getOrDefault(name, Boolean.FALSE);
    }

    private static Object component(Object component) {
        return component instanceof Component ? component : lookupInCurrentFormEnvironment(component);
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return invoke(component(component), String.valueOf(property), new Object[0], LList.Empty);
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        return invoke(component(component), String.valueOf(property), new Object[]{value}, LList.list1(type));
    }

    /** Sets the property of a component that a value names, which must be of the given type. */
    public static Object setAndCoercePropertyAndCheck$Ex(Object component, Object type, Object property, Object value, Object valueType) throws Throwable {
        if (!component.getClass().getSimpleName().equals(type)) {
            return signalRuntimeError("Property setter was expecting a " + type + " component but got a " + getDisplayRepresentation(component) + " instead.", "Problem with application");
        }
        return setAndCoerceProperty$Ex(component, property, value, valueType);
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
        List<Object> values = new ArrayList<>();
        for (Object arg = args; arg instanceof Pair; arg = ((Pair) arg).cdr) {
            values.add(((Pair) arg).car);
        }
        return invoke(component(component), String.valueOf(method), values.toArray(), types);
    }

    /** Runs the component's method of that name and arity, each value coerced to its type. */
    private static Object invoke(Object component, String name, Object[] values, Object types) throws Throwable {
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == values.length) {
                Class<?>[] params = method.getParameterTypes();
                Object type = types;
                for (int i = 0; i < values.length; i++, type = ((Pair) type).cdr) {
                    Object value = coerce(values[i], ((Pair) type).car);
                    if (value == NOT_COERCED) {
                        return signalRuntimeError("The value " + getDisplayRepresentation(values[i]) + " is not a " + ((Pair) type).car + " for " + name, "Bad value for " + name);
                    }
                    values[i] = params[i] == int.class ? (Object) ((Number) value).intValue() : params[i] == float.class ? (Object) ((Number) value).floatValue() : value;
                }
                try {
                    return sanitizeComponentData(method.invoke(component, values));
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        return signalRuntimeError(getDisplayRepresentation(component) + " has no " + name + " taking " + values.length + " values", "Problem with application");
    }

    /** Applies the procedure to each item of a list, or to each (key value) of a dictionary. */
    public static Object yailForEach(Object procedure, Object collection) throws Throwable {
        if (collection instanceof Map) {
            for (Map.Entry<?, ?> entry : new ArrayList<>(((Map<?, ?>) collection).entrySet())) {
                ((Procedure) procedure).apply1(new ArrayList<>(Arrays.asList(entry.getKey(), entry.getValue())));
            }
        } else if (collection instanceof List) {
            for (Object item : new ArrayList<>((List<?>) collection)) {
                ((Procedure) procedure).apply1(item);
            }
        } else {
            return signalRuntimeError("The second argument to foreach is not a list or a dictionary. The second argument is: " + getDisplayRepresentation(collection), "Bad list argument to foreach");
        }
        return null;
    }

    /** Applies the procedure to start, start + step, ... up to end. */
    public static Object yailForRange(Object procedure, Object start, Object end, Object step) throws Throwable {
        double to = Arithmetic.asDouble(end);
        double by = Arithmetic.asDouble(step);
        // A step of 0 never ends this loop. App Inventor's for-range instead runs the procedure
        // once when start equals end, and not at all otherwise.
        for (double i = Arithmetic.asDouble(start); by > 0 ? i <= to : i >= to; i += by) {
            ((Procedure) procedure).apply1(Arithmetic.number(i));
        }
        return null;
    }
}
