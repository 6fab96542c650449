/*
 * Turns the JSON value at the reader's position into a V, given a scale.
 */
package com.tortavik.lens.customviews.lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

interface ValueParser<V> {
  V parse(JsonReader reader, float scale) throws IOException;
}
