/*
 * Converts TwoFactorResponse to and from JSON. fromJson reads "two_factor" and
 * "remember_device_id", clearing one mask bit for each key found. It calls the constructor
 * directly when both appeared, and otherwise calls a reflectively found defaults constructor,
 * cached in constructorRef. toJson writes both keys in a fixed order.
 */
package com.telmedor.foundation.login.model.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TwoFactorResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<TwoFactorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("two_factor",
      "remember_device_id")

  /**
   * Nested "two_factor" objects are read and written through the TwoFactorMobile adapter obtained
   * from moshi.
   */
  private val nullableTwoFactorMobileAdapter: JsonAdapter<TwoFactorMobile?> =
      moshi.adapter(TwoFactorMobile::class.java, emptySet(), "twoFactor")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "rememberDeviceId")

  @Volatile
  private var constructorRef: Constructor<TwoFactorResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TwoFactorResponse)"

  override fun fromJson(reader: JsonReader): TwoFactorResponse {
    var twoFactor: TwoFactorMobile? = null
    var rememberDeviceId: String? = null

    // Bit 0 tracks "two_factor" and bit 1 tracks "remember_device_id"; -4 means both were seen.
    var mask = -1

    reader.beginObject()

    while (reader.hasNext()) {
      val name = reader.selectName(options)
      when (name) {
        -1 -> {
          // An unknown name is not consumed by selectName, so it is skipped before its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          twoFactor = nullableTwoFactorMobileAdapter.fromJson(reader)
          mask = mask and -2
        }
        1 -> {
          rememberDeviceId = nullableStringAdapter.fromJson(reader)
          mask = mask and -3
        }
      }
    }

    reader.endObject()

    // Example: JSON with only "remember_device_id" leaves mask -3, so this test fails and
    // twoFactor comes from its null default on the reflective path.
    if (mask == -4) {
      return TwoFactorResponse(
        twoFactor = twoFactor,
        rememberDeviceId = rememberDeviceId
      )
    }

    // The looked-up signature lists the two properties, then the Int mask, then the marker type;
    // it must stay in step with the newInstance arguments below.
    val originalConstructor = constructorRef ?:
                              TwoFactorResponse::class.java
                                .getDeclaredConstructor(TwoFactorMobile::class.java, String::class.java,
                                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                                .also {
                                  constructorRef = it
                                }

    return originalConstructor.newInstance(
      twoFactor,
      rememberDeviceId,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: TwoFactorResponse?) {
    // A null value is rejected; callers that need null handling wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("two_factor")
    nullableTwoFactorMobileAdapter.toJson(writer, value_.twoFactor)
    writer.name("remember_device_id")
    nullableStringAdapter.toJson(writer, value_.rememberDeviceId)
    writer.endObject()
  }
}
