/*
 * Subtracts the second boxed number from the first with Java's - under numeric promotion. The
 * public subtract dispatches on the first operand's runtime class, treating Byte, Short and
 * Integer as int, and each private overload tests the second operand's class the same way. The
 * primitive - in the chosen branch therefore fixes the result, which is boxed as the wider kind in
 * the order int, long, float, double. Other Number subclasses, and null, fall to the final else
 * branch.
 */
package com.bytedance.adsdk.iz.iz.nr.arithmetic;

import helper.TypeErrorMessages;

public class SubtractOperator {
    /**
     * A double left side always gives a Double, e.g. 2.5 minus Integer 1 gives 1.5.
     */
    private static Object subtract(double a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a - b.intValue();
        } else if (b instanceof Long) {
            return a - b.longValue();
        } else if (b instanceof Float) {
            return a - b.floatValue();
        } else if (b instanceof Double) {
            return a - b.doubleValue();
        } else {
            throw new UnsupportedOperationException(TypeErrorMessages.describe(b, "This type of addition operation is not supported"));
        }
    }

    /**
     * Float 2.5f minus Integer 1 gives Float 1.5f.
     */
    private static Object subtract(float a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a - b.intValue();
        } else if (b instanceof Long) {
            return a - b.longValue();
        } else if (b instanceof Float) {
            return a - b.floatValue();
        } else if (b instanceof Double) {
            return a - b.doubleValue();
        } else {
            throw new UnsupportedOperationException(TypeErrorMessages.describe(b, "This type of addition operation is not supported"));
        }
    }

    /**
     * int minus int wraps, so Integer.MIN_VALUE minus Integer 1 gives Integer.MAX_VALUE.
     */
    private static Object subtract(int a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a - b.intValue();
        } else if (b instanceof Long) {
            return a - b.longValue();
        } else if (b instanceof Float) {
            return a - b.floatValue();
        } else if (b instanceof Double) {
            return a - b.doubleValue();
        } else {
            throw new UnsupportedOperationException(TypeErrorMessages.describe(b, "This type of addition operation is not supported"));
        }
    }

    /**
     * Long 5 minus Integer 7 gives Long -2. Against a Float the long is first rounded to float, so
     * large values can lose their low digits.
     */
    private static Object subtract(long a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a - b.intValue();
        } else if (b instanceof Long) {
            return a - b.longValue();
        } else if (b instanceof Float) {
            return a - b.floatValue();
        } else if (b instanceof Double) {
            return a - b.doubleValue();
        } else {
            throw new UnsupportedOperationException(TypeErrorMessages.describe(b, "This type of addition operation is not supported"));
        }
    }

    public static Object subtract(Number a, Number b) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return subtract(a.intValue(), b);
        } else if (a instanceof Long) {
            return subtract(a.longValue(), b);
        } else if (a instanceof Float) {
            return subtract(a.floatValue(), b);
        } else if (a instanceof Double) {
            return subtract(a.doubleValue(), b);
        } else {
            throw new UnsupportedOperationException(TypeErrorMessages.describe(a, "This type of addition operation is not supported"));
        }
    }
}
