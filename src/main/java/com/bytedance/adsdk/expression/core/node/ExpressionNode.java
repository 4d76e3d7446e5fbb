package com.bytedance.adsdk.expression.core.node;

import com.bytedance.adsdk.expression.core.type.ValueType;

import java.util.Map;

import org.json.JSONObject;

/**
 * A node of a parsed expression, evaluated against the JSON data keyed by name.
 */
public interface ExpressionNode {
    String toExpression();

    ValueType getType();

    Object evaluate(Map<String, JSONObject> param);
}
