/*
 * Tests two boxed numbers for numeric equality with Java's == after the usual widening. The public
 * equal dispatches on the first operand's runtime class, treating Byte, Short and Integer as int,
 * and each private overload tests the second operand's class the same way. Both values are
 * therefore compared in the wider kind of int, long, float and double, and the answer is a
 * primitive boolean. Other Number subclasses, and null, fall to the final else branch.
 */
package com.bytedance.adsdk.iz.iz.nr.arithmetic;

import helper.TypeErrorMessages;

public class EqualOperator {

    /**
     * Double 1.0 against Integer 1 is true, while a NaN on either side is never equal.
     */
    private static boolean equal(double a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a == b.intValue();
        } else if (b instanceof Long) {
            return a == b.longValue();
        } else if (b instanceof Float) {
            return a == b.floatValue();
        } else if (b instanceof Double) {
            return a == b.doubleValue();
        } else {
            throw new UnsupportedOperationException(TypeErrorMessages.describe(b, "This type of addition operation is not supported"));
        }
    }

    /**
     * Float 0.1f against Double 0.1 is false, because the float widened to double is not exactly
     * 0.1.
     */
    private static boolean equal(float a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a == b.intValue();
        } else if (b instanceof Long) {
            return a == b.longValue();
        } else if (b instanceof Float) {
            return a == b.floatValue();
        } else if (b instanceof Double) {
            return a == b.doubleValue();
        } else {
            throw new UnsupportedOperationException(TypeErrorMessages.describe(b, "This type of addition operation is not supported"));
        }
    }

    /**
     * Against a Float the int is rounded to float first, so Integer 16777217 equals Float
     * 16777216f.
     */
    private static boolean equal(int a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a == b.intValue();
        } else if (b instanceof Long) {
            return a == b.longValue();
        } else if (b instanceof Float) {
            return a == b.floatValue();
        } else if (b instanceof Double) {
            return a == b.doubleValue();
        } else {
            throw new UnsupportedOperationException(TypeErrorMessages.describe(b, "This type of addition operation is not supported"));
        }
    }

    /**
     * Against a Double the long is rounded to double first, so Long 9007199254740993 equals Double
     * 9007199254740992.0.
     */
    private static boolean equal(long a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a == b.intValue();
        } else if (b instanceof Long) {
            return a == b.longValue();
        } else if (b instanceof Float) {
            return a == b.floatValue();
        } else if (b instanceof Double) {
            return a == b.doubleValue();
        } else {
            throw new UnsupportedOperationException(TypeErrorMessages.describe(b, "This type of addition operation is not supported"));
        }
    }

    public static boolean equal(Number a, Number b) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return equal(a.intValue(), b);
        } else if (a instanceof Long) {
            return equal(a.longValue(), b);
        } else if (a instanceof Float) {
            return equal(a.floatValue(), b);
        } else if (a instanceof Double) {
            return equal(a.doubleValue(), b);
        } else {
            throw new UnsupportedOperationException(TypeErrorMessages.describe(a, "This type of addition operation is not supported"));
        }
    }
}
