package helper;

/**
 * Error text for an operand type an operator does not take.
 */
public class TypeErrorMessages {
    // The type's full name, then the message: java.math.BigDecimalThis type of ...
    public static String describe(Object value, String message) {
        return value.getClass().getName().concat(message);
    }
}
