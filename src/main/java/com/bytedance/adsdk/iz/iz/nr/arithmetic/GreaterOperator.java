/*
 * Tests whether the left value is greater than a boxed number using Java's > after numeric
 * widening, and returns a boxed Boolean. The public greaterThan takes the left side as Object:
 * Byte, Short and Integer become int, while Long, Float and Double are unboxed. A String left side
 * is parsed with Float.parseFloat. The private overload reached then tests the right side's class
 * the same way and compares in the wider kind. An unsupported left type throws
 * UnsupportedOperationException, whose message is the class name followed directly by the text.
 */
package com.bytedance.adsdk.iz.iz.nr.arithmetic;

import helper.TypeErrorMessages;

public class GreaterOperator {

    /**
     * A NaN on either side makes the comparison false.
     */
    private static Object greaterThan(double a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a > b.intValue();
        } else if (b instanceof Long) {
            return a > b.longValue();
        } else if (b instanceof Float) {
            return a > b.floatValue();
        } else if (b instanceof Double) {
            return a > b.doubleValue();
        } else {
            throw new UnsupportedOperationException(TypeErrorMessages.describe(b, "This type of addition operation is not supported"));
        }
    }

    private static Object greaterThan(float a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a > b.intValue();
        } else if (b instanceof Long) {
            return a > b.longValue();
        } else if (b instanceof Float) {
            return a > b.floatValue();
        } else if (b instanceof Double) {
            return a > b.doubleValue();
        } else {
            throw new UnsupportedOperationException(TypeErrorMessages.describe(b, "This type of addition operation is not supported"));
        }
    }

    /**
     * Against a Float the int is rounded to float first, so Integer 16777217 > Float 16777216f is
     * false.
     */
    private static Object greaterThan(int a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a > b.intValue();
        } else if (b instanceof Long) {
            return a > b.longValue();
        } else if (b instanceof Float) {
            return a > b.floatValue();
        } else if (b instanceof Double) {
            return a > b.doubleValue();
        } else {
            throw new UnsupportedOperationException(TypeErrorMessages.describe(b, "This type of addition operation is not supported"));
        }
    }

    private static Object greaterThan(long a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a > b.intValue();
        } else if (b instanceof Long) {
            return a > b.longValue();
        } else if (b instanceof Float) {
            return a > b.floatValue();
        } else if (b instanceof Double) {
            return a > b.doubleValue();
        } else {
            throw new UnsupportedOperationException(TypeErrorMessages.describe(b, "This type of addition operation is not supported"));
        }
    }

    public static Object greaterThan(Object a, Number b) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return greaterThan(((Number) a).intValue(), b);
        } else if (a instanceof Long) {
            return greaterThan(((Long) a).longValue(), b);
        } else if (a instanceof Float) {
            return greaterThan(((Float) a).floatValue(), b);
        } else if (a instanceof Double) {
            return greaterThan(((Double) a).doubleValue(), b);
        } else if (a instanceof String) {
            try {
                return greaterThan(Float.parseFloat((String) a), b);
            } catch (NumberFormatException ignored) {
            }
            throw new UnsupportedOperationException(a.getClass().getName().concat("This type of addition operation is not supported"));
        } else {
            // A null left side also reaches this branch, where a.getClass() throws
            // NullPointerException.
            throw new UnsupportedOperationException(a.getClass().getName().concat("This type of addition operation is not supported"));
        }
    }
}
