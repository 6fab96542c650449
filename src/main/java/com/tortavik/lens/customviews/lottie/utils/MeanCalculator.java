/*
 * Averages added floats from a running sum and count; at Integer.MAX_VALUE both are halved,
 * roughly keeping the mean, and an empty calculator returns 0.
 */
package com.tortavik.lens.customviews.lottie.utils;

public class MeanCalculator {
  private float sum;
  private int count;

  public void add(float newValue) {
    sum += newValue;
    count++;
    if (count == Integer.MAX_VALUE) {
      sum /= 2f;
      count /= 2;
    }
  }

  public float getMean() {
    if (count == 0) {
      return 0f;
    }
    return sum / count;
  }
}
