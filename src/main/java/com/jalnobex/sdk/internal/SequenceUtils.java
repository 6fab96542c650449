package com.jalnobex.sdk.internal;

public final class SequenceUtils {
  public static final int[] SEQUENCE = new int[]{1, 2, 3};

  /**
   * Given a numbered sequence that starts at 1, return the corresponding
   * index in an array.
   *
   * @param num The number in the sequence.
   * @return The corresponding zero-based index.
   */
  public static int toZeroBasedIndex(int num) {
    // Zero raises NullPointerException via throw null.
    if (num == 0) {
      throw null;
    }
    return num - 1;
  }

  /**
   * take must be 0 to 3; copyPrefix(2) returns {1, 2}.
   */
  public static int[] copyPrefix(int take) {
    int[] output = new int[take];
    System.arraycopy(SEQUENCE, 0, output, 0, take);
    return output;
  }
}
