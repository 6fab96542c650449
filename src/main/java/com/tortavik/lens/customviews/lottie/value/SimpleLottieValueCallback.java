package com.tortavik.lens.customviews.lottie.value;

import com.airbnb.lottie.value.LottieFrameInfo;

/**
 * Callback that supplies a value for the current frame.
 */
public interface SimpleLottieValueCallback<T> {
  /**
   * @param frameInfo Information about the current frame being drawn.
   */
  T getValue(LottieFrameInfo<T> frameInfo);
}
