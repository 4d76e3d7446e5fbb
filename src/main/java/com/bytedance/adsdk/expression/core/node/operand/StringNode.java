/*
 * Literal string operand of an expression tree: getType reports BasicType.STRING, evaluate hands
 * back the stored text, and toExpression, which toString reuses, passes an opening single quote,
 * the text and a closing quote to CommonUtils.appendTwoStrings.
 */
package com.bytedance.adsdk.expression.core.node.operand;

import util.common.CommonUtils;

import com.bytedance.adsdk.expression.core.node.ExpressionNode;
import com.bytedance.adsdk.expression.core.type.BasicType;
import com.bytedance.adsdk.expression.core.type.ValueType;

import java.util.Map;

import org.json.JSONObject;

public class StringNode implements ExpressionNode {
    private final String variable;

    @Override
    public String toExpression() {
        return CommonUtils.appendTwoStrings(new StringBuilder("'"), variable, "'");
    }

    public StringNode(String variable) {
        this.variable = variable;
    }

    @Override
    public ValueType getType() {
        return BasicType.STRING;
    }


    @Override
    public Object evaluate(Map<String, JSONObject> param) {
        // The param map is never read, so a null or empty map gives the same result.
        return variable;
    }

    @Override
    public String toString() {
        return toExpression();
    }
}
