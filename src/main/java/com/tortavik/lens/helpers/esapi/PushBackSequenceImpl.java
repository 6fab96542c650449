/*
 * Walks a string by Unicode code points, returning each one boxed and null once input runs out. A
 * single pushback value is always served before the string resumes at index. The mark and reset
 * methods snapshot and restore both the index and the pushback, so a parser can look ahead and
 * back out. nextHex and nextOctal consume one code point and return it only if it is a digit of
 * that base.
 */
package com.tortavik.lens.helpers.esapi;

public class PushBackSequenceImpl extends AbstractPushbackSequence<Integer> {

    public PushBackSequenceImpl(String input) {
        super(input);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer next() {
        // The pushback is cleared as it is returned, so it is handed out only once.
        if (pushback != null) {
            Integer c = pushback;
            pushback = null;
            return c;
        }
        if (input == null) {
            return null;
        }
        if (input.length() == 0) {
            return null;
        }
        if (index >= input.length()) {
            return null;
        }
        // The index counts chars, not code points, so a supplementary character such as U+1F600
        // advances it by 2.
        Integer c = input.codePointAt(index);
        index += Character.charCount(c);
        return c;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer nextHex() {
        // The code point is consumed even when it is not a hex digit and null is returned, so a
        // caller that wants it back must push it back or reset.
        Integer c = next();
        if (c == null) {
            return null;
        }
        if (isHexDigit(c)) {
            return c;
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer nextOctal() {
        Integer c = next();
        if (c == null) {
            return null;
        }
        if (isOctalDigit(c)) {
            return c;
        }
        return null;
    }

    public static boolean isHexDigit(Integer c) {
        if (c == null) {
            return false;
        }
        return (c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F');
    }

    public static boolean isOctalDigit(Integer c) {
        if (c == null) {
            return false;
        }
        return (c >= '0' && c <= '7');
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer peek() {
        if (pushback != null) {
            return pushback;
        }
        if (input == null) {
            return null;
        }
        if (input.length() == 0) {
            return null;
        }
        if (index >= input.length()) {
            return null;
        }
        // Unlike next, this leaves both the index and the pushback untouched.
        return input.codePointAt(index);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean peek(Integer in) {
        if (pushback != null && pushback.intValue() == in.intValue()) {
            return true;
        }
        if (input == null) {
            return false;
        }
        if (input.length() == 0) {
            return false;
        }
        if (index >= input.length()) {
            return false;
        }
        return input.codePointAt(index) == in;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void mark() {
        // The pushback is saved alongside the index because reset must restore both.
        temp = pushback;
        mark = index;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void reset() {
        pushback = temp;
        index = mark;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String remainder() {
        // Unread text is the rest of the string from index, with any pending pushback placed in
        // front of it.
        String str = input.substring(index);
        if (pushback != null) {
            str = new String(Character.toChars(pushback)) + str;
        }
        return str;
    }
}
