package app.text;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import okio.Buffer;

import org.junit.Test;

public class PrintableCheckerTest {
    @Test
    public void checksTheFirstCodePoints() {
        assertTrue(PrintableChecker.INSTANCE.isPrintable(new Buffer().writeUtf8("家电 ok\r\n\t")));
        assertTrue(PrintableChecker.INSTANCE.isPrintable(new Buffer()));
        assertFalse(PrintableChecker.INSTANCE.isPrintable(new Buffer().writeUtf8("ab\u0001")));
        // only 16 code points are looked at
        assertTrue(PrintableChecker.INSTANCE.isPrintable(new Buffer().writeUtf8("0123456789abcdef\u0001")));
        // a code point cut short
        assertFalse(PrintableChecker.INSTANCE.isPrintable(new Buffer().writeByte(0xE5)));
    }
}
