/*
 * Joins three strings in order; a null part shows up as the text "null".
 */
package helper;

public class ConcatHelper {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
