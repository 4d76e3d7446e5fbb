/*
 * Checks pieces of an expression evaluator. Arithmetic and comparison operators promote mixed
 * numeric operands the way Java's binary numeric promotion does, and reject unsupported operand
 * types with a message starting with the offending class name. A variable node walks a dotted,
 * indexed path inside the JSON object stored under "default_key". `StringNode` and
 * `ExpressionException` are checked for their evaluation and text forms.
 */
package com.bytedance.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bytedance.adsdk.expression.core.node.operand.StringNode;
import com.bytedance.adsdk.expression.core.node.operand.VariableNode;
import com.bytedance.adsdk.expression.core.type.BasicType;
import com.bytedance.adsdk.iz.error.ExpressionException;
import com.bytedance.adsdk.iz.iz.nr.arithmetic.*;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpressionPiecesTest {

    private static Map<String, JSONObject> data(String json) throws Exception {
        return Collections.singletonMap("default_key", new JSONObject(json));
    }

    @Test
    public void operatorsPromoteLikeJava() {
        // int plus long gives a Long, 7L; int times float gives the float 1.5f.
        assertEquals(7L, AddOperator.add(3, 4L));
        assertEquals(7L, SubtractOperator.subtract(10L, 3));
        assertEquals(1.5f, MultiplyOperator.multiply(3, 0.5f));
        // int divided by int truncates, so 7 / 2 gives 3; with a double operand, 7 / 2.0 gives
        // 3.5.
        assertEquals(3, DivideOperator.divide(7, 2));
        assertEquals(3.5, DivideOperator.divide(7, 2.0));
        // The remainder takes the dividend's sign: -7 mod 3 gives -1.
        assertEquals(-1, ModOperator.mod(-7, 3));
        assertEquals(true, EqualOperator.equal(1, 1L));
        // The string "2.5" is read as a number, so it is greater than 2; the short 2 is not
        // greater than 2.5.
        assertEquals(true, GreaterOperator.greaterThan("2.5", 2));
        assertEquals(false, GreaterOperator.greaterThan((short) 2, 2.5));
    }

    @Test
    public void unsupportedOperandTypesAreNamed() {
        Runnable[] calls = {
                () -> AddOperator.add(new BigDecimal("1"), 2),
                () -> SubtractOperator.subtract(1, new BigDecimal("2")),
                () -> EqualOperator.equal(1.0, new BigDecimal("1")),
                () -> GreaterOperator.greaterThan(new BigDecimal("1"), 2)};
        // Each call must throw; reaching `fail()` means it did not. The message names BigDecimal
        // whichever side it is on.
        for (Runnable call : calls) {
            try {
                call.run();
                fail();
            } catch (UnsupportedOperationException e) {
                assertTrue(e.getMessage(), e.getMessage().startsWith("java.math.BigDecimal"));
            }
        }
        try {
            // A string that does not parse as a number is reported by its class name, String.
            GreaterOperator.greaterThan("two", 1);
            fail();
        } catch (UnsupportedOperationException e) {
            assertTrue(e.getMessage().startsWith("java.lang.String"));
        }
    }

    @Test
    public void variableNodeWalksThePathUnderDefaultKey() throws Exception {
        // "a.b[1].c" takes key a, then key b, then element 1, then key c, giving 5.
        assertEquals(5, new VariableNode("a.b[1].c").evaluate(data("{\"a\":{\"b\":[{},{\"c\":5}]}}")));
        // A value that is a JSON string is parsed before the walk continues, so "s" holding
        // {"k":1} as text resolves "s.k" to 1.
        assertEquals(1, new VariableNode("s.k").evaluate(data("{\"s\":\"{\\\"k\\\":1}\"}")));
        // A JSON null, a non-numeric index, and a key lookup on an array each give null instead of
        // throwing.
        assertNull(new VariableNode("a").evaluate(data("{\"a\":null}")));
        assertNull(new VariableNode("a[x]").evaluate(data("{\"a\":[1]}")));
        assertNull(new VariableNode("a.b").evaluate(data("{\"a\":[1]}")));
        // With no "default_key" entry, or only other keys, the result is null.
        assertNull(new VariableNode("a").evaluate(Collections.emptyMap()));
        assertNull(new VariableNode("a").evaluate(Collections.singletonMap("other", new JSONObject())));
        assertEquals(BasicType.VARIABLE, new VariableNode("a").getType());
        assertEquals("VariableNode [literals=a.b]", new VariableNode("a.b").toString());
    }

    @Test
    public void stringNodeAndExpressionException() {
        StringNode node = new StringNode("abc");
        // A string node ignores its input, so null is accepted. `toExpression` wraps the text in
        // single quotes.
        assertEquals("abc", node.evaluate(null));
        assertEquals("'abc'", node.toExpression());
        assertEquals(BasicType.STRING, node.getType());
        // The message is the text, then ",problem area:", then the fragment.
        assertEquals("bad token,problem area:1 +", new ExpressionException("bad token", "1 +").getMessage());
    }
}
