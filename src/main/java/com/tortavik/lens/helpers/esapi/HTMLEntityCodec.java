package com.tortavik.lens.helpers.esapi;

/**
 * Encodes text for HTML: letters, digits and immune characters stay, the markup characters become
 * their named entities, and every other character becomes a numeric entity.
 */
public class HTMLEntityCodec extends AbstractIntegerCodec {

  @Override
  public String encodeCharacter(char[] immune, Character c) {
    return encodeCharacter(immune, (int) c.charValue());
  }

  @Override
  public String encodeCharacter(char[] immune, int codePoint) {
    if (Character.isLetterOrDigit(codePoint) || isImmune(immune, codePoint)) {
      return new StringBuilder().appendCodePoint(codePoint).toString();
    }
    switch (codePoint) {
      case '<':
        return "&lt;";
      case '>':
        return "&gt;";
      case '&':
        return "&amp;";
      case '"':
        return "&quot;";
      default:
        return "&#x" + Integer.toHexString(codePoint) + ";";
    }
  }

  private static boolean isImmune(char[] immune, int codePoint) {
    if (immune == null) {
      return false;
    }
    for (char ch : immune) {
      if (ch == codePoint) {
        return true;
      }
    }
    return false;
  }
}
