package com.tortavik.lens.helpers.esapi;

public abstract class AbstractCodec<T> implements Codec<T> {
  private final String[] hex = new String[256];

  public AbstractCodec() {
    // Fills indexes 0 to 254 only. For example, space maps to "20" and newline to "a", with no
    // zero padding.
    for (char ch = 0; ch < 255; ch++) {
      // alphanumerics get no hex entry
      hex[ch] = ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9'))
          ? null
          : toHex(ch).intern();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String encode(char[] immune, String input) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < input.length(); ) {
      int ch = input.codePointAt(i);
      // BMP code points go through the Character overload, which subclasses override;
      // supplementary ones go through the int overload.
      if (Character.isBmpCodePoint(ch)) {
        Character c = (char) ch;
        sb.append(encodeCharacter(immune, c));
      } else {
        sb.append(encodeCharacter(immune, ch));
      }
      // supplementary code points occupy two chars
      i += Character.charCount(ch);
    }
    return sb.toString();
  }

  /**
   * Returns the String value for the given input Character, unencoded.
   *
   * @param immune
   *          will not be encoded, immune from encoding
   * @param c
   *          the char to encode
   * @return encoded String
   */
  @Override
  public String encodeCharacter(char[] immune, Character c) {
    return "" + c;
  }

  /**
   * Throws on every call. Because this exact char overload exists, a call passing a primitive char
   * fails here instead of quietly widening to the int overload.
   */
  public String encodeCharacter(char[] immune, char c) {
    throw new IllegalArgumentException("You tried to call"
        + " encodeCharacter() with a char.  Nope.  Use"
        + " 'encodeCharacter( char[] immune, Character c)' instead!");
  }

  /**
   * Returns the String value for the given code point, or an empty String if it is not a valid code
   * point.
   *
   * @param immune
   *          will not be encoded, immune from encoding
   * @param codePoint
   *          the int to encode
   * @return encoded String
   */
  @Override
  public String encodeCharacter(char[] immune, int codePoint) {
    // Invalid code points encode to an empty string and drop out of the output.
    return Character.isValidCodePoint(codePoint)
        ? new StringBuilder().appendCodePoint(codePoint).toString()
        : "";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public T decodeCharacter(PushbackSequence<T> input) {
    return input.next();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getHexForNonAlphanumeric(char c) {
    // Below 0xff the table is used, so alphanumerics give null. From 0xff up, hex is always
    // computed; code point 256 gives "100".
    if (c < 0xff) {
      return hex[c];
    }
    return toHex(c);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getHexForNonAlphanumeric(int c) {
    if (c < 0xff) {
      return hex[ c];
    }
    return toHex(c);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toOctal(char c) {
    return Integer.toOctalString(c);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toHex(char c) {
    return Integer.toHexString(c);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toHex(int c) {
    return Integer.toHexString(c);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean containsCharacter(char c, char[] array) {
    for (char a : array) {
      if (c == a) {
        return true;
      }
    }
    return false;
  }

}
