/*
 * Converts TwoFactorMobile to and from JSON. fromJson reads up to five keys into locals and clears
 * one mask bit per key that appears. If all five appeared, it calls the constructor directly;
 * otherwise it uses a reflectively found defaults constructor, cached in constructorRef, and
 * passes the mask so absent properties get their defaults. toJson writes all five keys in a fixed
 * order.
 */
package com.telmedor.foundation.login.model.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TwoFactorMobileJsonAdapter(moshi: Moshi) :
  JsonAdapter<TwoFactorMobile>() {
  /**
   * Indices 0 to 4 correspond to mask bits 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("second_factor_pending_mobile", "base", "user", "pending_totp_secret",
        "totp_setup_uri")

  /**
   * One list adapter serves both "second_factor_pending_mobile" and "base", and one string adapter
   * serves both string keys.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "secondFactorPendingMobile")

  private val nullableTwoFactorUserAdapter: JsonAdapter<TwoFactorUser?> =
      moshi.adapter(TwoFactorUser::class.java, emptySet(), "user")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "pendingTOTPSecret")

  /**
   * Cached once looked up; volatile so other threads see it, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TwoFactorMobile>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TwoFactorMobile)"

  override fun fromJson(reader: JsonReader): TwoFactorMobile {
    var secondFactorPendingMobile: List<String>? = null
    var base: List<String>? = null
    var user: TwoFactorUser? = null
    var pendingTOTPSecret: String? = null
    var totpSetupUri: String? = null

    // The values -2, -3, -5, -9 and -17 each clear one bit (values 1, 2, 4, 8 and 16) for the
    // matching key.
    var mask = -1

    reader.beginObject()

    while (reader.hasNext()) {
      val name = reader.selectName(options)
      when (name) {
        -1 -> {
          // selectName leaves an unknown name unconsumed, so it is skipped before its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          secondFactorPendingMobile = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and -2
        }
        1 -> {
          base = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and -3
        }
        2 -> {
          user = nullableTwoFactorUserAdapter.fromJson(reader)
          mask = mask and -5
        }
        3 -> {
          pendingTOTPSecret = nullableStringAdapter.fromJson(reader)
          mask = mask and -9
        }
        4 -> {
          totpSetupUri = nullableStringAdapter.fromJson(reader)
          mask = mask and -17
        }
      }
    }

    reader.endObject()

    // -32 is -1 with the five low bits cleared, so every key appeared. Example: reading only
    // "user" gives -1 and -5 = -5, which fails this test.
    if (mask == -32) {
      return TwoFactorMobile(
        secondFactorPendingMobile = secondFactorPendingMobile,
        base = base,
        user = user,
        pendingTOTPSecret = pendingTOTPSecret,
        totpSetupUri = totpSetupUri
      )
    }

    // For mask -5, bits 0, 1, 3 and 4 stay set, so those four properties take their defaults and
    // user keeps the value read; all defaults are null, so the fields equal those of the direct
    // path.
    val originalConstructor = constructorRef ?:
                              TwoFactorMobile::class.java
                                .getDeclaredConstructor(List::class.java, List::class.java,
                                    TwoFactorUser::class.java, String::class.java, String::class.java,
                                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                                .also {
                                  constructorRef = it
                                }

    // The argument order must follow the parameter types passed to getDeclaredConstructor; the
    // trailing null fills the marker slot.
    return originalConstructor.newInstance(
      secondFactorPendingMobile,
      base,
      user,
      pendingTOTPSecret,
      totpSetupUri,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: TwoFactorMobile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is written even when its value is null; whether null pairs reach the output depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("second_factor_pending_mobile")
    nullableListOfStringAdapter.toJson(writer, value_.secondFactorPendingMobile)
    writer.name("base")
    nullableListOfStringAdapter.toJson(writer, value_.base)
    writer.name("user")
    nullableTwoFactorUserAdapter.toJson(writer, value_.user)
    writer.name("pending_totp_secret")
    nullableStringAdapter.toJson(writer, value_.pendingTOTPSecret)
    writer.name("totp_setup_uri")
    nullableStringAdapter.toJson(writer, value_.totpSetupUri)
    writer.endObject()
  }
}
