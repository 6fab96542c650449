/*
 * Reads the members of one stroke object from a Lottie JSON stream and builds a ShapeStroke from
 * them. The parse method matches each key against NAMES and hands color, width, opacity and dash
 * values to AnimatableValueParser. It collects dash entries from a nested array and fills in
 * defaults for a missing opacity, cap or join before construction. Any dash entry also marks the
 * shared composition as having a dash pattern.
 */
package com.tortavik.lens.customviews.lottie.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ShapeStrokeParser {
  private ShapeStrokeParser() {
  }

  /**
   * Key order fixes the index that selectName returns, so "nm" is case 0 and "d" is case 8;
   * reordering these strings without renumbering the switch would send values to the wrong fields.
   */
  private static final JsonReader.Options NAMES = JsonReader.Options.of(
      "nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");

  private static final JsonReader.Options DASH_PATTERN_NAMES = JsonReader.Options.of("n", "v");

  /**
   * Consumes key-value pairs until the current object has no more; it neither begins nor ends that
   * object, so the caller must do both around this call.
   */
  static ShapeStroke parse(
      JsonReader reader, LottieComposition composition)
      throws IOException {
    String name = null;
    AnimatableColorValue color = null;
    AnimatableIntegerValue opacity = null;
    AnimatableFloatValue width = null;
    AnimatableFloatValue offset = null;
    ShapeStroke.LineCapType capType = null;
    ShapeStroke.LineJoinType joinType = null;
    boolean hidden = false;
    float miterLimit = 0f;
    List<AnimatableFloatValue> lineDashPattern = new ArrayList<>();

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = AnimatableValueParser.parseColor(reader, composition);
          break;
        case 2:
          width = AnimatableValueParser.parseFloat(reader, composition);
          break;
        case 3:
          opacity = AnimatableValueParser.parseInteger(reader, composition);
          break;
        case 4:
          // The stored number is 1-based: 1 selects the first LineCapType constant, 2 the second.
          capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
          break;
        case 5:
          joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
          break;
        case 6:
          miterLimit = (float) reader.nextDouble();
          break;
        case 7:
          hidden = reader.nextBoolean();
          break;
        case 8:
          // Each array element is an object whose "n" decides whether its "v" becomes the offset
          // or a dash or gap length; entries with any other name are read and then dropped.
          reader.beginArray();
          while (reader.hasNext()) {
            String n = null;
            AnimatableFloatValue val = null;
            reader.beginObject();
            while (reader.hasNext()) {
              switch (reader.selectName(DASH_PATTERN_NAMES)) {
                case 0:
                  n = reader.nextString();
                  break;
                case 1:
                  val = AnimatableValueParser.parseFloat(reader, composition);
                  break;
                default:
                  reader.skipName();
                  reader.skipValue();
              }
            }
            reader.endObject();
            switch (n) {
              case "o":
                offset = val;
                break;
              case "d":
              case "g":
                composition.setHasDashPattern(true);
                lineDashPattern.add(val);
                break;
            }
          }
          reader.endArray();
          if (lineDashPattern.size() == 1) {
            // A single value is used for both the dash and the gap.
            lineDashPattern.add(lineDashPattern.get(0));
          }
          break;
        default:
          reader.skipValue();
      }
    }

    // A stroke without "o" gets a constant opacity of 100, stored as a single static keyframe.
    if (opacity == null) {
      opacity = new AnimatableIntegerValue(
          Collections.singletonList(new Keyframe<>(100)));
    }

    if (capType == null) {
      capType = ShapeStroke.LineCapType.BUTT;
    }

    if (joinType == null) {
      joinType = ShapeStroke.LineJoinType.MITER;
    }

    return new ShapeStroke(name, offset, lineDashPattern, color, opacity, width, capType, joinType,
        miterLimit, hidden);
  }
}
