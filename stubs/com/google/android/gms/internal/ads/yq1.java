// Stand-in for the SDK's null checks and coroutine scope helper (not served as a jar here).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class yq1 {
    /** Fails when a parameter is null, naming the parameter's label. */
    public static void g(Object value, String label) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + label);
        }
    }

    /** Fails when an expression's value is null, naming the expression. */
    public static void f(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** The scope that op1.b runs tasks in: tasks run on the dispatcher. */
    public static Executor a(Executor dispatcher) {
        return dispatcher;
    }
}
