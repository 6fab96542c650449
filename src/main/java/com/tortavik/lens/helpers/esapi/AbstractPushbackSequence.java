/*
 * Holds the shared cursor state for reading a string with one slot of pushback. The fields are
 * protected so subclasses can implement next, peek, mark and reset directly on them.
 */
package com.tortavik.lens.helpers.esapi;

public abstract class AbstractPushbackSequence<T> implements PushbackSequence<T> {

  protected int index = 0;
  protected T pushback;
  protected T temp;
  protected int mark = 0;
  protected String input;

  public AbstractPushbackSequence(String input) {
    this.input = input;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void pushback(T c) {
    pushback = c;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int index() {
    return index;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean hasNext() {
    // A pending pushback counts as available input even after the index has passed the end of the
    // string.
    if (pushback != null) {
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
    return true;
  }
}
