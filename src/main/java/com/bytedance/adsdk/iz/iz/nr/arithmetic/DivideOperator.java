/*
 * Divides one boxed number by another under Java's numeric promotion. The public divide dispatches
 * on the dividend's runtime class, treating Byte, Short and Integer as int, and each private
 * overload tests the divisor's class the same way. The primitive / in the chosen branch therefore
 * decides the result type, which is the wider kind in the order int, long, float, double. It also
 * decides whether the division is integral or floating. Other Number subclasses, and null, fall to
 * the final else branch.
 */
package com.bytedance.adsdk.iz.iz.nr.arithmetic;

import helper.TypeErrorMessages;

public class DivideOperator {
    /**
     * Floating division does not throw on zero: 1.0 divided by Integer 0 gives Infinity, and 0.0
     * divided by 0 gives NaN.
     */
    private static Object divide(double a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a / b.intValue();
        } else if (b instanceof Long) {
            return a / b.longValue();
        } else if (b instanceof Float) {
            return a / b.floatValue();
        } else if (b instanceof Double) {
            return a / b.doubleValue();
        } else {
            throw new UnsupportedOperationException(TypeErrorMessages.describe(b, "This type of addition operation is not supported"));
        }
    }

    private static Object divide(float a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a / b.intValue();
        } else if (b instanceof Long) {
            return a / b.longValue();
        } else if (b instanceof Float) {
            return a / b.floatValue();
        } else if (b instanceof Double) {
            return a / b.doubleValue();
        } else {
            throw new UnsupportedOperationException(TypeErrorMessages.describe(b, "This type of addition operation is not supported"));
        }
    }

    /**
     * int by int truncates toward zero, so 7 / 2 gives 3 and -7 / 2 gives -3, and a zero divisor
     * throws ArithmeticException. Integer 7 by Float 2f gives Float 3.5f.
     */
    private static Object divide(int a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a / b.intValue();
        } else if (b instanceof Long) {
            return a / b.longValue();
        } else if (b instanceof Float) {
            return a / b.floatValue();
        } else if (b instanceof Double) {
            return a / b.doubleValue();
        } else {
            throw new UnsupportedOperationException(TypeErrorMessages.describe(b, "This type of addition operation is not supported"));
        }
    }

    /**
     * Long 9 divided by Integer 4 gives Long 2; long division also throws ArithmeticException when
     * the divisor is an integral zero.
     */
    private static Object divide(long a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a / b.intValue();
        } else if (b instanceof Long) {
            return a / b.longValue();
        } else if (b instanceof Float) {
            return a / b.floatValue();
        } else if (b instanceof Double) {
            return a / b.doubleValue();
        } else {
            throw new UnsupportedOperationException(TypeErrorMessages.describe(b, "This type of addition operation is not supported"));
        }
    }

    public static Object divide(Number a, Number b) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return divide(a.intValue(), b);
        } else if (a instanceof Long) {
            return divide(a.longValue(), b);
        } else if (a instanceof Float) {
            return divide(a.floatValue(), b);
        } else if (a instanceof Double) {
            return divide(a.doubleValue(), b);
        } else {
            throw new UnsupportedOperationException(TypeErrorMessages.describe(a, "This type of addition operation is not supported"));
        }
    }
}
