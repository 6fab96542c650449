package com.tortavik.lens.customviews.lottie.utils;

/**
 * Interpolates ARGB colors: alpha is blended directly, the color channels are converted
 * from sRGB to linear values, blended, and converted back to sRGB.
 */
public class GammaEvaluator {
  private static float OECF_sRGB(float linear) {
    return (linear <= 0.0031308f) ? linear * 12.92f
        : (float) (1.055f * Math.pow(linear, 1.f / 2.4f) - 0.055f);
  }

  private static float EOCF_sRGB(float srgb) {
    return (srgb <= 0.04045f) ? srgb / 12.92f
        : (float) Math.pow((srgb + 0.055f) / 1.055f, 2.4f);
  }

  /**
   * Evaluate 2 ints (colors), blending the color channels in linear space.
   *
   * @param fraction the fraction from the starting to the ending values (between 0 and 1).
   * @param startInt An integer representing the start color in ARGB in sRGB space.
   * @param endInt   An integer representing the end color in ARGB in sRGB space.
   * @return An integer representing the value for the given fraction between the start and end color.
   */
  public static int evaluate(float fraction,
                             int startInt, int endInt) {
    // Equal colors, or a fraction at or below 0, return the start color. A fraction at or above 1
    // returns the end color, so values outside 0..1 are clamped.
    if (startInt == endInt || fraction <= 0) return startInt;
    if (fraction >= 1) return endInt;
    float startA = ((startInt >> 24) & 0xff) / 255f;
    float startR = EOCF_sRGB(((startInt >> 16) & 0xff) / 255f);
    float startG = EOCF_sRGB(((startInt >> 8) & 0xff) / 255f);
    float startB = EOCF_sRGB(((startInt) & 0xff) / 255f);
    float endR = EOCF_sRGB(((endInt >> 16) & 0xff) / 255f);
    float endG = EOCF_sRGB(((endInt >> 8) & 0xff) / 255f);
    float endB = EOCF_sRGB(((endInt) & 0xff) / 255f);
    // Alpha is blended directly, while the color channels are blended in linear space. Example:
    // halfway from black to white is 0.5 linear, which maps back to 188, not 128.
    int a = Math.round((startA + (((endInt >> 24) & 0xff) / 255f - startA) * fraction) * 255f) << 24;
    int r = Math.round(OECF_sRGB(startR + (endR - startR) * fraction) * 255f) << 16;
    int g = Math.round(OECF_sRGB(startG + (endG - startG) * fraction) * 255f) << 8;
    int b = Math.round(OECF_sRGB(startB + (endB - startB) * fraction) * 255f);

    return a | r | g | b;
  }
}
