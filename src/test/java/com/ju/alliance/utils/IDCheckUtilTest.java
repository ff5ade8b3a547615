/*
 * Checks IDCardValidate on 18-character numbers: it accepts a matching check character, X in
 * either case included, and rejects a changed last character, a length of 17 or 19, or a letter
 * among the digits.
 */
package com.ju.alliance.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IDCheckUtilTest {

    @Test
    public void acceptsNumbersWhoseCheckCharacterMatches() {
        assertTrue(IDCheckUtil.IDCardValidate("440300199001011238"));
        assertTrue(IDCheckUtil.IDCardValidate("11010519491231002X"));
        assertTrue(IDCheckUtil.IDCardValidate("11010519491231002x"));
    }

    @Test
    public void rejectsAWrongCheckCharacter() {
        // Each rejected number differs from an accepted one only in its last character.
        assertFalse(IDCheckUtil.IDCardValidate("440300199001011237"));
        assertFalse(IDCheckUtil.IDCardValidate("110105194912310021"));
    }

    @Test
    public void rejectsAWrongLengthOrLetters() {
        // The first two drop or add one digit to an accepted number; the third puts A among the
        // digits.
        assertFalse(IDCheckUtil.IDCardValidate("44030019900101123"));
        assertFalse(IDCheckUtil.IDCardValidate("4403001990010112380"));
        assertFalse(IDCheckUtil.IDCardValidate("44030019900101A238"));
    }
}
