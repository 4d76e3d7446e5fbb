/*
 * Operand that reads a dotted path, such as a.b[1].c, from the JSONObject stored under
 * "default_key" in the evaluation map. evaluate passes the path to resolve, which splits it on
 * dots, and getObject then handles one segment per recursion level. It descends into nested
 * JSONObjects or into strings that parse as JSON, and returns the value found for the last
 * segment. Missing keys, unreadable indexes and intermediate values that are neither objects nor
 * strings give null.
 */
package com.bytedance.adsdk.expression.core.node.operand;

import util.common.CommonUtils;

import android.text.TextUtils;

import com.bytedance.adsdk.expression.core.node.ExpressionNode;
import com.bytedance.adsdk.expression.core.type.BasicType;
import com.bytedance.adsdk.expression.core.type.ValueType;
import com.bytedance.sdk.component.utils.Logger;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VariableNode implements ExpressionNode {

    @Override
    public String toString() {
        return CommonUtils.appendTwoStrings(new StringBuilder("VariableNode [literals="), literals, "]");
    }

    private final String literals;

    public VariableNode(String variable) {
        this.literals = variable;
    }

    @Override
    public ValueType getType() {
        return BasicType.VARIABLE;
    }

    // 逐级解析路径，支持 key[index] 形式的数组下标
    private Object getObject(String[] strings, int depth, JSONObject json) {
        if (strings == null || strings.length <= 0 || depth >= strings.length || json == null) {
            return null;
        }
        Object object = null;
        String expression = strings[depth];

        int startIndex = expression.indexOf("[");
        int endIndex = expression.indexOf("]");
        // Only the first [ and the first ] count: for b[1] the key is b, and element 1 of b's
        // JSONArray is taken. A value that is not an array, or an index out of range, leaves null.
        if (startIndex >= 0 && endIndex >= 0 && startIndex <= endIndex) {
            String key = expression.substring(0, startIndex);
            int index;
            try {
                // An empty or non-numeric index, such as b[] or b[x], is logged and makes the
                // lookup return null.
                index = Integer.parseInt(expression.substring(startIndex + 1, endIndex));
            } catch (NumberFormatException e) {
                Logger.logException(e);
                return null;
            }

            Object value = json.opt(key);
            if (value instanceof JSONArray) {
                object = ((JSONArray) value).opt(index);
            }
        } else {
            object = json.opt(expression);
        }
        if (depth == strings.length - 1) {
            return object;
        }
        if (object instanceof String) {
            try {
                JSONObject jsonObject = new JSONObject((String) object);
                return getObject(strings, depth + 1, jsonObject);
            } catch (JSONException e) {
                Logger.logException(e);
                // A string that is not valid JSON and is not the last segment is returned as is,
                // so the walk ends early with that string instead of null.
                return object;
            }
        } else if (object instanceof JSONObject) {
            return getObject(strings, depth + 1, (JSONObject) object);
        }
        return null;
    }

    /**
     * 从 JSON 数据中按变量名取值
     *
     * @param variable 变量名
     * @param json     数据对象
     * @return 取到的值
     */
    public Object resolve(String variable, JSONObject json) {
        if (TextUtils.isEmpty(variable)) {
            return null;
        }
        return getObject(variable.split("\\."), 0, json);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> param) {
        if (null == param || param.size() <= 0) {
            return null;
        }
        // A non-empty map without default_key yields null, since getObject returns null for a null
        // json.
        Object result = resolve(literals, param.get("default_key"));
        // JSONObject.NULL stands for a JSON null, and callers receive Java null in its place.
        if (result == JSONObject.NULL) {
            return null;
        }
        return result;
    }

    @Override
    public String toExpression() {
        return literals;
    }
}
