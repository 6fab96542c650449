/*
 * Decodes a string one code point at a time. Each step asks decodeCharacter, which by default just
 * returns the next raw code point, to consume input from a PushBackSequenceImpl, then appends the
 * result.
 */
package com.tortavik.lens.helpers.esapi;

public class AbstractIntegerCodec extends AbstractCodec<Integer> {
    /**
     * {@inheritDoc}
     */
    @Override
    public String decode(String input) {
        StringBuilder output = new StringBuilder();
        Integer ch;
        PushbackSequence<Integer> str = new PushBackSequenceImpl(input);
        while (str.hasNext()) {
            ch = decodeCharacter(str);
            // A null or invalid result falls back to appending the next code point read straight
            // from the sequence.
            if (ch != null && Character.isValidCodePoint(ch)) {
                output.appendCodePoint(ch);
            } else {
                output.appendCodePoint(str.next());
            }
        }

        return output.toString();
    }
}
