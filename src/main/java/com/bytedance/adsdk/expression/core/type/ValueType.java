package com.bytedance.adsdk.expression.core.type;

/**
 * The kind of value an expression node stands for.
 */
public interface ValueType {
}
