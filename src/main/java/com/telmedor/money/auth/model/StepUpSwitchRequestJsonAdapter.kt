/*
 * Moshi adapter that reads and writes StepUpSwitchRequest as a one-field JSON object keyed
 * two_factor_method. fromJson walks the object, matches each name against the options table, hands
 * the value to a String adapter, and skips any other key; toJson writes only that field.
 */
package com.telmedor.money.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StepUpSwitchRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StepUpSwitchRequest>() {
  /**
   * selectName returns each name's position in this table, so index 0 in the when below means
   * two_factor_method.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("two_factor_method")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "twoFactorMethod")

  /**
   * Capacity 41 is the exact result length: 21 for the prefix, 19 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("StepUpSwitchRequest").append(')') }

  override fun fromJson(reader: JsonReader): StepUpSwitchRequest {
    var twoFactorMethod: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            twoFactorMethod = stringAdapter.fromJson(reader)
            // An explicit JSON null is rejected here, separately from a key that never appears.
            if (twoFactorMethod == null) {
                throw Util.unexpectedNull("twoFactorMethod", "two_factor_method", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is reported by missingProperty; when the key repeats, the last
    // value wins.
    return StepUpSwitchRequest(
        twoFactorMethod = twoFactorMethod ?: throw Util.missingProperty("twoFactorMethod", "two_factor_method",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StepUpSwitchRequest?) {
    // Null is refused outright, so callers that must write null need the nullSafe wrapper the
    // message names.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("two_factor_method")
    stringAdapter.toJson(writer, value.twoFactorMethod)
    writer.endObject()
  }
}
