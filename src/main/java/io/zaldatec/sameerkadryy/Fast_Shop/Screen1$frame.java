/*
 * Routes calls to the screen's procedures by number. Each ModuleMethod carries a selector; the
 * matchN method for its argument count checks the argument types and loads them into the
 * CallContext, and the applyN method with the same selector calls the matching Screen1 member.
 * Most selectors forward to the screen held in $main, while the property and constant selectors
 * call static Screen1 methods. A selector that one arity does not list passes to ModuleBody, so
 * each new procedure needs a case with the same number in both matchN and applyN of its arity.
 */
package io.zaldatec.sameerkadryy.Fast_Shop;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1$frame extends ModuleBody {
    /**
     * Screen whose instance members every forwarding selector calls. It must be set before any
     * such selector is applied, or that call fails on null; the static selectors 17, 19, 20, 23 to
     * 36, 38 and 39 never read it.
     */
    Screen1 $main;

    /**
     * Returns 0 when a one-argument call may go ahead, after storing the argument in value1, the
     * method in proc and 1 in pc. A negative code means arg1 failed its type check.
     */
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        int selector = moduleMethod.selector;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 4) {
                    if (selector != 6) {
                        if (selector != 37) {
                            switch (selector) {
                                case 11:
                                    callContext.value1 = arg1;
                                    callContext.proc = moduleMethod;
                                    callContext.pc = 1;
                                    return 0;
                                case 12:
                                    callContext.value1 = arg1;
                                    callContext.proc = moduleMethod;
                                    callContext.pc = 1;
                                    return 0;
                                case 13:
                                    if (!(arg1 instanceof Screen1)) {
                                        // Selector 13 takes only a Screen1 instance, and any other
                                        // value is rejected here before apply1 runs.
                                        return -786431;
                                    }
                                    callContext.value1 = arg1;
                                    callContext.proc = moduleMethod;
                                    callContext.pc = 1;
                                    return 0;
                                // One-argument selectors not listed here are left to ModuleBody's
                                // own matching.
                                default:
                                    return super.match1(moduleMethod, arg1, callContext);
                            }
                        }
                        // Selector 37, the Internet1 availability handler, accepts its argument
                        // unchecked.
                        callContext.value1 = arg1;
                        callContext.proc = moduleMethod;
                        callContext.pc = 1;
                        return 0;
                    } else if (!(arg1 instanceof Symbol)) {
                        return -786431;
                    } else {
                        callContext.value1 = arg1;
                        callContext.proc = moduleMethod;
                        callContext.pc = 1;
                        return 0;
                    }
                } else if (!(arg1 instanceof Symbol)) {
                    return -786431;
                } else {
                    callContext.value1 = arg1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
            } else {
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
        } else {
            // Selector 1 accepts anything, and apply1 passes it to getSimpleName.
            callContext.value1 = arg1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        }
    }

    /**
     * Runs a one-argument procedure once match1 has accepted it. Selectors 1, 4, 6 and 37 return a
     * value and the rest return Values.empty; a failed Symbol cast is reported as WrongType,
     * naming the procedure and argument position 1.
     */
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        int selector = moduleMethod.selector;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 4) {
                    if (selector != 6) {
                        if (selector != 37) {
                            switch (selector) {
                                case 11:
                                    // Selectors 11, 12 and 13 hand the argument to
                                    // addToFormDoAfterCreation, sendError and processException in
                                    // turn, and none of these yields a value.
                                    this.$main.addToFormDoAfterCreation(arg1);
                                    return Values.empty;
                                case 12:
                                    this.$main.sendError(arg1);
                                    return Values.empty;
                                case 13:
                                    this.$main.processException(arg1);
                                    return Values.empty;
                                default:
                                    return super.apply1(moduleMethod, arg1);
                            }
                        }
                        // Selector 37 returns whatever the screen's Internet1$OnInternetAvailable
                        // handler returns.
                        return this.$main.Internet1$OnInternetAvailable(arg1);
                    }
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        // After match1's Symbol check this cast cannot fail, but a direct apply1
                        // call that skips the check gets this WrongType.
                        throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                    }
                    // Returns the shared Boolean.TRUE or Boolean.FALSE instance rather than a new
                    // box.
                    return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                } else {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    // Returns the screen's lookupInFormEnvironment result for the symbol
                    // unchanged.
                    return this.$main.lookupInFormEnvironment(symbol);
                }
            } else {
                // Selector 2 logs through the screen and returns Values.empty.
                this.$main.androidLogForm(arg1);
                return Values.empty;
            }
        } else {
            return this.$main.getSimpleName(arg1);
        }
    }

    /**
     * Two-argument counterpart of match1. Selectors 3, 4 and 7 require a Symbol as the first
     * argument, 8, 10 and 16 accept any pair, and the second argument is never checked.
     */
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        int selector = moduleMethod.selector;
        if (selector != 3) {
            if (selector != 4) {
                if (selector != 7) {
                    if (selector != 8) {
                        if (selector != 10) {
                            if (selector != 16) {
                                // Any other two-argument selector defers to ModuleBody.
                                return super.match2(moduleMethod, arg1, arg2, callContext);
                            }
                            // An accepted call stores both arguments and sets pc to 2 before
                            // returning 0.
                            callContext.value1 = arg1;
                            callContext.value2 = arg2;
                            callContext.proc = moduleMethod;
                            callContext.pc = 2;
                            return 0;
                        }
                        callContext.value1 = arg1;
                        callContext.value2 = arg2;
                        callContext.proc = moduleMethod;
                        callContext.pc = 2;
                        return 0;
                    }
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                } else if (!(arg1 instanceof Symbol)) {
                    return -786431;
                } else {
                    callContext.value1 = arg1;
                    callContext.value2 = arg2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
            } else if (!(arg1 instanceof Symbol)) {
                return -786431;
            } else {
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
        } else if (!(arg1 instanceof Symbol)) {
            return -786431;
        } else {
            callContext.value1 = arg1;
            callContext.value2 = arg2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        }
    }

    /**
     * Runs a two-argument procedure. Selectors 3 and 7 pass a Symbol and a value to
     * addToFormEnvironment and addToGlobalVarEnvironment, 4 passes them to the two-argument
     * lookupInFormEnvironment, 8 and 10 pass both raw arguments to addToEvents and
     * addToGlobalVars, and 16 passes them to lookupHandler. Only 4 and 16 return a value.
     */
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        int selector = moduleMethod.selector;
        if (selector != 3) {
            if (selector != 4) {
                if (selector != 7) {
                    if (selector != 8) {
                        if (selector != 10) {
                            // Selector 16 returns the lookupHandler result, and any other unknown
                            // number goes to ModuleBody.
                            return selector != 16 ? super.apply2(moduleMethod, arg1, arg2) : this.$main.lookupHandler(arg1, arg2);
                        }
                        this.$main.addToGlobalVars(arg1, arg2);
                        return Values.empty;
                    }
                    this.$main.addToEvents(arg1, arg2);
                    return Values.empty;
                }
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                this.$main.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            } else {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                // The second argument goes through to the two-argument lookup, unlike the
                // one-argument form that apply1 dispatches under the same selector 4.
                return this.$main.lookupInFormEnvironment(symbol, arg2);
            }
        } else {
            Symbol symbol;
            try {
                symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
                // WrongType names the procedure and position 1, so the error points at the bad
                // argument.
                throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }
            this.$main.addToFormEnvironment(symbol, arg2);
            return Values.empty;
        }
    }

    /**
     * Checks four-argument calls and stops at the first argument that fails. The code rises by one
     * for each later position, so a failing arg1 gives -786431 and a failing arg4 gives -786428.
     * Arguments checked before the failure stay stored in the CallContext.
     */
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
        int selector = moduleMethod.selector;
        if (selector != 9) {
            if (selector != 14) {
                if (selector != 15) {
                    return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
                }
                // Selector 15 checks the types of the first three arguments and leaves the fourth
                // unchecked.
                if (!(arg1 instanceof Screen1)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                if (!(arg2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            } else if (!(arg1 instanceof Screen1)) {
                return -786431;
            } else {
                callContext.value1 = arg1;
                if (!(arg2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = arg3;
                if (!(arg4 instanceof String)) {
                    return -786428;
                }
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
        } else {
            // Selector 9 accepts any four values unchecked.
            callContext.value1 = arg1;
            callContext.value2 = arg2;
            callContext.value3 = arg3;
            callContext.value4 = arg4;
            callContext.proc = moduleMethod;
            callContext.pc = 4;
            return 0;
        }
    }

    /**
     * Runs a four-argument procedure once match4 accepts it. Selector 9 passes all four raw values
     * to addToComponents. Selectors 14 and 15 cast each argument before dispatching an event, and
     * a bad cast is reported as WrongType with that argument's position.
     */
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        int selector = moduleMethod.selector;
        if (selector != 9) {
            if (selector != 14) {
                if (selector != 15) {
                    return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
                }
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                }
                String eventName;
                try {
                    eventName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                }
                // Compared by reference with Boolean.FALSE, so only that instance gives false.
                // Null, a string or any other value, for example the integer 0, gives true.
                boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                Object[] args;
                try {
                    // The fourth argument must already be an Object array; a list of any other
                    // type fails this cast.
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
                // Generic dispatch gives nothing back to the caller, so the result is
                // Values.empty.
                this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            } else {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try {
                    componentName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // Boxes the screen's boolean dispatch result into the shared Boolean instances.
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
        } else {
            // Selector 9 forwards the four values uncast, just as match4 leaves them unchecked.
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;
        }
    }

    /**
     * Zero-argument calls need no type checks. Every selector from 17 to 40 except 37, which takes
     * one argument, is accepted by setting proc and setting pc to 0.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 31:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 32:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 34:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 35:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 36:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 38:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 39:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 40:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Runs a zero-argument procedure. Selectors 18, 21, 22 and 40 call the screen instance, while
     * the rest call static Screen1 methods that need no $main.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            // Selectors 17 and 19 return Screen1's nullValue and zeroValue.
            case 17:
                return Screen1.nullValue();
            case 18:
                // $define runs only for its effect, so this selector returns Values.empty.
                this.$main.$define();
                return Values.empty;
            case 19:
                return Screen1.zeroValue();
            case 20:
                return Screen1.screen1Properties();
            // Selectors 21, 22 and 40 return what the screen's Initialize, BackPressed and Clock1
            // Timer handlers return.
            case 21:
                return this.$main.Screen1$Initialize();
            case 22:
                return this.$main.Screen1$BackPressed();
            // Selectors 23 to 36 and 38 to 39 come in pairs, each pair returning first a
            // component's ...PropertiesRepl result and then its ...Properties result. The pairs
            // cover arrangement1, loading, progressBar, noInternet, image1, image2, webViewer and
            // clock1, in that order.
            case 23:
                return Screen1.arrangement1PropertiesRepl();
            case 24:
                return Screen1.arrangement1Properties();
            case 25:
                return Screen1.loadingPropertiesRepl();
            case 26:
                return Screen1.loadingProperties();
            case 27:
                return Screen1.progressBarPropertiesRepl();
            case 28:
                return Screen1.progressBarProperties();
            case 29:
                return Screen1.noInternetPropertiesRepl();
            case 30:
                return Screen1.noInternetProperties();
            case 31:
                return Screen1.image1PropertiesRepl();
            case 32:
                return Screen1.image1Properties();
            case 33:
                return Screen1.image2PropertiesRepl();
            case 34:
                return Screen1.image2Properties();
            case 35:
                return Screen1.webViewerPropertiesRepl();
            case 36:
                return Screen1.webViewerProperties();
            case 38:
                return Screen1.clock1PropertiesRepl();
            case 39:
                return Screen1.clock1Properties();
            case 40:
                return this.$main.Clock1$Timer();
            // Unknown zero-argument selectors fall back to ModuleBody.
            default:
                return super.apply0(moduleMethod);
        }
    }
}
