package com.tortavik.lens.helpers.esapi;

/**
 * Encodes and decodes text for one output context. T is the unit decodeCharacter yields:
 * AbstractIntegerCodec uses Integer code points and treats a null result as no encoded sequence at
 * that position. The hex and octal helpers in AbstractCodec return lowercase digits without
 * padding, so '\n' gives "a", not "0a".
 */
public interface Codec<T> {

  /**
   * Encode a String so that it can be safely used in a specific context.
   *
   * @param immune
   *          the immune
   * @param input
   *          the input
   * @return the encoded String
   */
  String encode(char[] immune, String input);

  /**
   * Returns a String of hex values for a given character.
   *
   * @param c
   *          the character to convert to hex
   * @return the hex String representation
   */
  String getHexForNonAlphanumeric(char c);

  /**
   * Returns a String of hex values for a given character.
   *
   * @param c
   *          the character to convert to hex
   * @return the hex String representation
   */
  String getHexForNonAlphanumeric(int c);

  /**
   * Returns the decoded character.
   *
   * @param input
   *          the sequence to check for an encoded character
   * @return the decoded character
   */
  T decodeCharacter(PushbackSequence<T> input);

  /**
   * Decode a String that was encoded using the encode method in this Class.
   *
   * @param input
   *          the input
   * @return the decoded String
   */
  String decode(String input);

  /**
   * Encode character.
   *
   * @param immune
   *          the immune
   * @param codePoint
   *          the codePoint to encode
   * @return the encoded String
   */
  String encodeCharacter(char[] immune, int codePoint);

  /**
   * Encode character.
   *
   * @param immune
   *          the immune
   * @param c
   *          the c
   * @return the encoded String
   */
  String encodeCharacter(char[] immune, Character c);

  /**
   * Converts a character to an octal number.
   *
   * @param c
   *          the c
   * @return the string
   */
  String toOctal(char c);

  /**
   * Converts the specified Character into a hexadecimal number.
   *
   * @param c
   *          the Character to convert to hex
   * @return the hexadecimal string of the number
   */
  String toHex(char c);


  /**
   * Converts the specified int code point into a hexadecimal number.
   *
   * @param c
   *          the int code point to convert to hex
   * @return the hexadecimal string of the number
   */
  String toHex(int c);

  /**
   * Checks for the presence of the specified character in the specified char array.
   *
   * @param c
   *          the character to check in the char array
   * @param array
   *          the char array to check
   * @return true, if successful
   */
  boolean containsCharacter(char c, char[] array);

}
