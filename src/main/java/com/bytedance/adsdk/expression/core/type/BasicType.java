/*
 * Two ValueType constants, STRING and VARIABLE, with no state of their own.
 */
package com.bytedance.adsdk.expression.core.type;

public enum BasicType implements ValueType {
    STRING,
    VARIABLE
}
