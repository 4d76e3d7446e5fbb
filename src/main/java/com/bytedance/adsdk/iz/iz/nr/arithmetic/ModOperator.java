/*
 * Computes the remainder of one boxed number divided by another with Java's % operator under
 * numeric promotion. The public mod dispatches on the dividend's runtime class, treating Byte,
 * Short and Integer as int, and each private overload tests the divisor's class the same way. The
 * chosen branch fixes the result type, which is the wider kind in the order int, long, float,
 * double. It also fixes whether the remainder is integral or floating. Other Number subclasses,
 * and null, fall to the final else branch.
 */
package com.bytedance.adsdk.iz.iz.nr.arithmetic;

import helper.TypeErrorMessages;

public class ModOperator {
    /**
     * The remainder here is floating: 7.5 % Integer 2 gives Double 1.5, and a zero divisor gives
     * NaN rather than throwing.
     */
    private static Object mod(double a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a % b.intValue();
        } else if (b instanceof Long) {
            return a % b.longValue();
        } else if (b instanceof Float) {
            return a % b.floatValue();
        } else if (b instanceof Double) {
            return a % b.doubleValue();
        } else {
            throw new UnsupportedOperationException(TypeErrorMessages.describe(b, "This type of addition operation is not supported"));
        }
    }

    private static Object mod(float a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a % b.intValue();
        } else if (b instanceof Long) {
            return a % b.longValue();
        } else if (b instanceof Float) {
            return a % b.floatValue();
        } else if (b instanceof Double) {
            return a % b.doubleValue();
        } else {
            throw new UnsupportedOperationException(TypeErrorMessages.describe(b, "This type of addition operation is not supported"));
        }
    }

    /**
     * The sign follows the dividend, so -7 % 3 gives -1 and 7 % -3 gives 1. An int or long zero
     * divisor throws ArithmeticException.
     */
    private static Object mod(int a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a % b.intValue();
        } else if (b instanceof Long) {
            return a % b.longValue();
        } else if (b instanceof Float) {
            return a % b.floatValue();
        } else if (b instanceof Double) {
            return a % b.doubleValue();
        } else {
            throw new UnsupportedOperationException(TypeErrorMessages.describe(b, "This type of addition operation is not supported"));
        }
    }

    /**
     * Long 10 % Integer 4 gives Long 2, while Long 10 % Float 4f gives Float 2.0f.
     */
    private static Object mod(long a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a % b.intValue();
        } else if (b instanceof Long) {
            return a % b.longValue();
        } else if (b instanceof Float) {
            return a % b.floatValue();
        } else if (b instanceof Double) {
            return a % b.doubleValue();
        } else {
            throw new UnsupportedOperationException(TypeErrorMessages.describe(b, "This type of addition operation is not supported"));
        }
    }

    public static Object mod(Number a, Number b) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return mod(a.intValue(), b);
        } else if (a instanceof Long) {
            return mod(a.longValue(), b);
        } else if (a instanceof Float) {
            return mod(a.floatValue(), b);
        } else if (a instanceof Double) {
            return mod(a.doubleValue(), b);
        } else {
            throw new UnsupportedOperationException(TypeErrorMessages.describe(a, "This type of addition operation is not supported"));
        }
    }
}
