package com.tortavik.lens.helpers.esapi;

/**
 * A sequence of characters read one at a time, where the last one read can be pushed back.
 */
public interface PushbackSequence<T> {
  void pushback(T c);

  int index();

  boolean hasNext();

  T next();

  T nextHex();

  T nextOctal();

  T peek();

  boolean peek(T c);

  void mark();

  void reset();

  String remainder();
}
