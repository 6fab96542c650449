/*
 * Converts between JSON objects with snake_case keys and TwoFactorRemovalSendUser using Moshi.
 * fromJson reads the keys in any order into locals and tracks in a bit mask which defaulted
 * parameters were present. It then calls the constructor directly, or through a cached reflective
 * constructor that fills in defaults. toJson writes all four keys in a fixed order.
 */
package com.telmedor.foundation.mfamanagement.model.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TwoFactorRemovalSendUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TwoFactorRemovalSendUser>() {
  /**
   * Position in this list is the index selectName returns, so the order must match branches 0 to 3
   * below; unlisted names yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "second_factor_pending_mobile", "type",
      "second_factor_pending_country_alpha_two",
      "second_factor_pending_country_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "secondFactorPendingMobile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "secondFactorPendingCountryAlphaTwo")

  @Volatile
  private var constructorRef: Constructor<TwoFactorRemovalSendUser>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TwoFactorRemovalSendUser").append(')') }

  override fun fromJson(reader: JsonReader): TwoFactorRemovalSendUser {
    var secondFactorPendingMobile: String? = null
    var type: String? = null
    var secondFactorPendingCountryAlphaTwo: String? = null
    var secondFactorPendingCountryCode: String? = null
    // All bits start set; bits 1, 2 and 3 are cleared when type, alpha-two and country code
    // appear, marking them as supplied rather than defaulted. Bit 0 is never cleared because the
    // mobile has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          secondFactorPendingMobile = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected here, while an absent key is rejected later through
          // missingProperty.
          if (secondFactorPendingMobile == null) {
            throw Util.unexpectedNull("secondFactorPendingMobile",
                "second_factor_pending_mobile", reader)
          }
        }
        1 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null still clears the bit, so an explicit null overrides the constructor
          // default.
          secondFactorPendingCountryAlphaTwo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          secondFactorPendingCountryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only mobile and type present gives -1 with just bit 1 cleared, 0xfffffffd, so the reflective
    // branch runs.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TwoFactorRemovalSendUser(
        secondFactorPendingMobile = secondFactorPendingMobile ?: throw
            Util.missingProperty("secondFactorPendingMobile", "second_factor_pending_mobile",
            reader),
        type = type!!,
        secondFactorPendingCountryAlphaTwo = secondFactorPendingCountryAlphaTwo,
        secondFactorPendingCountryCode = secondFactorPendingCountryCode)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TwoFactorRemovalSendUser> = this.constructorRef ?:
          TwoFactorRemovalSendUser::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the constructor which arguments to replace with defaults; type may be null
      // here when absent, which its set bit covers.
      return localConstructor.newInstance(
        secondFactorPendingMobile ?: throw
            Util.missingProperty("secondFactorPendingMobile", "second_factor_pending_mobile",
            reader),
        type,
        secondFactorPendingCountryAlphaTwo,
        secondFactorPendingCountryCode,
        mask0,
        /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * A null value is refused, so nullable positions need nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: TwoFactorRemovalSendUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("second_factor_pending_mobile")
    stringAdapter.toJson(writer, value_.secondFactorPendingMobile)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("second_factor_pending_country_alpha_two")
    nullableStringAdapter.toJson(writer, value_.secondFactorPendingCountryAlphaTwo)
    writer.name("second_factor_pending_country_code")
    nullableStringAdapter.toJson(writer, value_.secondFactorPendingCountryCode)
    writer.endObject()
  }
}
