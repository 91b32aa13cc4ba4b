// Working replacement of Kawa's gnu.expr.ModuleBody, with only the members this app calls.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;

/**
 * The code of a compiled module. Subclasses answer ModuleMethod calls by selector: matchN checks
 * the arguments (0 means accepted) and applyN runs the call.
 */
public class ModuleBody implements Runnable {
    /** The match code for a selector this body does not know. */
    public static final int NO_MATCH = -1;

    public int match0(ModuleMethod proc, CallContext ctx) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        return NO_MATCH;
    }

    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        return NO_MATCH;
    }

    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        return NO_MATCH;
    }

    public Object apply0(ModuleMethod proc) throws Throwable {
        throw noSelector(proc);
    }

    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
        throw noSelector(proc);
    }

    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
        throw noSelector(proc);
    }

    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw noSelector(proc);
    }

    /** The module's top-level code; does nothing by default. */
    public void run(CallContext ctx) throws Throwable {
    }

    /** Runs {@link #run(CallContext)} with output discarded, then restores the output. */
    @Override
    public void run() {
        CallContext ctx = CallContext.getInstance();
        Consumer saved = ctx.consumer;
        ctx.consumer = VoidConsumer.instance;
        Throwable failure = null;
        try {
            run(ctx);
        } catch (Throwable thrown) {
            failure = thrown;
        }
        runCleanup(ctx, failure, saved);
    }

    /** Restores the saved consumer, then rethrows failure (checked ones wrapped) if there is one. */
    public static void runCleanup(CallContext ctx, Throwable failure, Consumer saved) {
        ctx.consumer = saved;
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        }
        if (failure instanceof Error) {
            throw (Error) failure;
        }
        if (failure != null) {
            // Checked failures come out as a plain RuntimeException here, where Kawa wraps them in
            // gnu.mapping.WrappedException.
            throw new RuntimeException(failure);
        }
    }

    private static IllegalArgumentException noSelector(ModuleMethod proc) {
        return new IllegalArgumentException("no procedure with selector " + proc.selector);
    }
}
