/*
 * Converts a TwoFactorConfirm to and from a JSON object with the keys "code" and "factor".
 * fromJson reads the keys in any order into locals and records in a bit mask whether "factor"
 * appeared. It then builds the result with the ordinary constructor, or with Kotlin's synthetic
 * defaults constructor when "factor" was absent; that constructor is found by reflection and
 * cached in constructorRef. toJson writes both keys in a fixed order.
 */
package com.telmedor.foundation.login.model.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TwoFactorConfirmJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TwoFactorConfirm>() {
  /**
   * The option indices match the when branches in fromJson: 0 is "code" and 1 is "factor".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "factor")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "factor")

  /**
   * Filled on first use of the reflective path; volatile so a constructor found on one thread is
   * seen by others, and a race only repeats the lookup.
   */
  @Volatile private var constructorRef: Constructor<TwoFactorConfirm>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TwoFactorConfirm)"

  override fun fromJson(reader: JsonReader): TwoFactorConfirm {
    var code: String? = null
    var factor: String? = null
    // -1 has every bit set; reading "factor" clears bit 1 (value 2), so a final mask of -3 means
    // "factor" was present, even as null.
    var mask = -1

    reader.beginObject()

    while (reader.hasNext()) {
      val name = reader.selectName(options)
      when (name) {
        -1 -> {
          // selectName returns -1 for a key not in options without consuming it, so the name must
          // be skipped before its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = stringAdapter.fromJson(reader)
          // A JSON null for "code" fails here, while an absent "code" fails after the object ends
          // with missingProperty.
          if (code == null) throw Util.unexpectedNull("code", "code", reader)
        }
        1 -> {
          factor = nullableStringAdapter.fromJson(reader)
          mask = mask and -3
        }
      }
    }

    reader.endObject()

    if (mask == -3) return TwoFactorConfirm(
      code = code ?: throw Util.missingProperty("code", "code", reader),
      factor = factor,
    )

    // Reached only when "factor" was absent; the mask passed below still has bit 1 set, so the
    // constructor fills factor with its declared default.
    val originalConstructor = constructorRef ?: TwoFactorConfirm::class.java
      .getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      .also { constructorRef = it }

    val codeValue = code ?: throw Util.missingProperty("code", "code", reader)
    // The mask goes after the two properties and the trailing null fills the marker slot, matching
    // the parameter types looked up above.
    return originalConstructor.newInstance(codeValue, factor, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: TwoFactorConfirm?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("factor")
    nullableStringAdapter.toJson(writer, value_.factor)
    writer.endObject()
  }
}
