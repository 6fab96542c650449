/*
 * parseInteger and parseColor go through parse, which reads the "k" entry as one static keyframe
 * or as a list of keyframe objects, then links each keyframe to the next in setEndFrames;
 * parseFloat is handed to Lottie's own parser. Each keyframe object is read by parseKeyframe. Its
 * "o" and "i" control points are read by parsePoint and firstNumber and become a clamped curve
 * interpolator.
 */
package com.tortavik.lens.customviews.lottie.parser;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.parser.ColorParser;
import com.airbnb.lottie.parser.IntegerParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an animatable property ({"k": value} or {"k": [keyframes]}) into its Animatable value.
 */
class AnimatableValueParser {
  private static final JsonReader.Options NAMES = JsonReader.Options.of("k");
  /**
   * Match indices 0 to 5 are the switch cases in parseKeyframe: start frame, start value, end
   * value, two control points, hold.
   */
  private static final JsonReader.Options KEYFRAME_NAMES =
      JsonReader.Options.of("t", "s", "e", "o", "i", "h");
  private static final JsonReader.Options POINT_NAMES = JsonReader.Options.of("x", "y");
  /**
   * Bound for control-point y in interpolatorFor; x is bounded to -1..1 there.
   */
  private static final float MAX_CP_VALUE = 100f;

  private AnimatableValueParser() {
  }

  static AnimatableFloatValue parseFloat(JsonReader reader, LottieComposition composition)
      throws IOException {
    return com.airbnb.lottie.parser.AnimatableValueParser.parseFloat(reader, composition);
  }

  static AnimatableIntegerValue parseInteger(JsonReader reader, LottieComposition composition)
      throws IOException {
    return new AnimatableIntegerValue(parse(reader, composition, IntegerParser.INSTANCE::parse));
  }

  static AnimatableColorValue parseColor(JsonReader reader, LottieComposition composition)
      throws IOException {
    return new AnimatableColorValue(parse(reader, composition, ColorParser.INSTANCE::parse));
  }

  private static <T> List<Keyframe<T>> parse(
      JsonReader reader, LottieComposition composition, ValueParser<T> valueParser)
      throws IOException {
    List<Keyframe<T>> keyframes = new ArrayList<>();
    // A string in place of the object counts as an expression: a warning is recorded and an empty
    // list is returned without reading the string.
    if (reader.peek() == JsonReader.Token.STRING) {
      composition.addWarning("Lottie doesn't support expressions.");
      return keyframes;
    }
    reader.beginObject();
    while (reader.hasNext()) {
      // Only "k" is read; any other key is skipped with its value.
      if (reader.selectName(NAMES) != 0) {
        reader.skipName();
        reader.skipValue();
        continue;
      }
      if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
        reader.beginArray();
        if (reader.peek() == JsonReader.Token.NUMBER) {
          // A static value written as an array of numbers, e.g. a color.
          keyframes.add(new Keyframe<>(valueParser.parse(reader, 1f)));
        } else {
          // Otherwise each array element is a keyframe object.
          while (reader.hasNext()) {
            keyframes.add(parseKeyframe(reader, composition, valueParser));
          }
        }
        reader.endArray();
      } else {
        // A bare value, not in an array, becomes one static keyframe.
        keyframes.add(new Keyframe<>(valueParser.parse(reader, 1f)));
      }
    }
    reader.endObject();
    // Runs only once all keyframes are read, since each one takes its end from the next.
    setEndFrames(keyframes);
    return keyframes;
  }

  private static <T> Keyframe<T> parseKeyframe(
      JsonReader reader, LottieComposition composition, ValueParser<T> valueParser)
      throws IOException {
    // A keyframe without "t" starts at frame 0; missing values and control points stay null.
    float startFrame = 0f;
    T startValue = null;
    T endValue = null;
    PointF cp1 = null;
    PointF cp2 = null;
    boolean hold = false;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(KEYFRAME_NAMES)) {
        case 0:
          startFrame = (float) reader.nextDouble();
          break;
        case 1:
          startValue = valueParser.parse(reader, 1f);
          break;
        case 2:
          endValue = valueParser.parse(reader, 1f);
          break;
        case 3:
          cp1 = parsePoint(reader);
          break;
        case 4:
          cp2 = parsePoint(reader);
          break;
        case 5:
          // Only a value of exactly 1 means hold.
          hold = reader.nextInt() == 1;
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    Interpolator interpolator;
    // A hold keeps the start value until the next keyframe, so start and end are made equal.
    if (hold) {
      endValue = startValue;
      interpolator = new LinearInterpolator();
    } else if (cp1 != null && cp2 != null) {
      interpolator = interpolatorFor(cp1, cp2);
    } else {
      interpolator = new LinearInterpolator();
    }
    // The end frame is left null here and filled in by setEndFrames.
    return new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
  }

  /** Reads an "o"/"i" control point, {"x": n or [n], "y": n or [n]}. */
  private static PointF parsePoint(JsonReader reader) throws IOException {
    // A missing x or y reads as 0.
    float x = 0f;
    float y = 0f;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(POINT_NAMES)) {
        case 0:
          x = firstNumber(reader);
          break;
        case 1:
          y = firstNumber(reader);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new PointF(x, y);
  }

  /**
   * {"x": [0.4, 0.7]} gives 0.4: the first number counts and the rest are skipped.
   */
  private static float firstNumber(JsonReader reader) throws IOException {
    if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
      return (float) reader.nextDouble();
    }
    reader.beginArray();
    float value = (float) reader.nextDouble();
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endArray();
    return value;
  }

  private static Interpolator interpolatorFor(PointF cp1, PointF cp2) {
    // For cp1 (1.5, 250) the point used is (1, 100).
    float x1 = MiscUtils.clamp(cp1.x, -1f, 1f);
    float y1 = MiscUtils.clamp(cp1.y, -MAX_CP_VALUE, MAX_CP_VALUE);
    float x2 = MiscUtils.clamp(cp2.x, -1f, 1f);
    float y2 = MiscUtils.clamp(cp2.y, -MAX_CP_VALUE, MAX_CP_VALUE);
    try {
      return PathInterpolatorCompat.create(x1, y1, x2, y2);
    } catch (IllegalArgumentException e) {
      // A curve that loops back on itself: keep the control points inside 0..1 on x.
      return PathInterpolatorCompat.create(Math.min(x1, 1f), y1, Math.max(x2, 0f), y2);
    }
  }

  /** Each keyframe ends where the next starts; a last keyframe without both values is dropped. */
  private static <T> void setEndFrames(List<Keyframe<T>> keyframes) {
    int size = keyframes.size();
    // Take keyframes at t 0 and t 10 that have "s" only. The first ends at frame 10 and takes the
    // second's start value as its end value. The second, lacking an end value, is then dropped.
    for (int i = 0; i < size - 1; i++) {
      Keyframe<T> keyframe = keyframes.get(i);
      Keyframe<T> next = keyframes.get(i + 1);
      keyframe.endFrame = next.startFrame;
      if (keyframe.endValue == null && next.startValue != null) {
        keyframe.endValue = next.startValue;
      }
    }
    // A single keyframe, as from a static value, is never dropped.
    if (size > 1) {
      Keyframe<T> last = keyframes.get(size - 1);
      if (last.startValue == null || last.endValue == null) {
        keyframes.remove(last);
      }
    }
  }
}
