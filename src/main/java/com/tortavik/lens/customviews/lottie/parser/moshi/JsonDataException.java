package com.tortavik.lens.customviews.lottie.parser.moshi;

/**
 * Thrown when an object being decoded does not match the expected format.
 */
final class JsonDataException extends RuntimeException {
  /**
   * Unchecked, so callers need not declare it, unlike JsonEncodingException.
   */
  JsonDataException(String message) {
    super(message);
  }
}
