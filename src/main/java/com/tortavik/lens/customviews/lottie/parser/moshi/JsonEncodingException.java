package com.tortavik.lens.customviews.lottie.parser.moshi;

import java.io.IOException;

/**
 * Thrown when a document being decoded is malformed.
 */
final class JsonEncodingException extends IOException {
  /**
   * Extends IOException, so it passes through the same throws IOException paths as read failures.
   */
  JsonEncodingException(String message) {
    super(message);
  }
}
