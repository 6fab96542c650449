/*
 * Converts NewEmployeeRequest to and from a JSON object whose "user" key is required and whose two
 * id keys are optional. fromJson records in a bit mask which optional keys appeared. If both did,
 * it calls the primary constructor; otherwise it calls the Kotlin default-arguments constructor
 * through reflection, so absent ids take their declared defaults. toJson always writes all three
 * keys.
 */
package com.telmedor.foundation.login.model.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewEmployeeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewEmployeeRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("user", "tmx_session_id",
      "threatmetrix_smart_id")

  private val newEmployeeBodyAdapter: JsonAdapter<NewEmployeeBody> =
    moshi.adapter(NewEmployeeBody::class.java, emptySet(), "user")

  /**
   * One nullable adapter serves both id fields; an explicit JSON null is accepted and stored as
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tmxSessionId")

  /**
   * The reflective constructor is looked up when first needed and then reused; volatile makes a
   * reference stored by one thread visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<NewEmployeeRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(NewEmployeeRequest)"

  override fun fromJson(reader: JsonReader): NewEmployeeRequest {
    var user: NewEmployeeBody? = null
    var tmxSessionId: String? = null
    var tmxSmartId: String? = null
    // All bits start set; bit 1 is cleared for tmx_session_id and bit 2 for threatmetrix_smart_id,
    // so a set bit means that parameter takes its default.
    var mask: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> user = newEmployeeBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
            "user", reader)
        1 -> {
          tmxSessionId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          tmxSmartId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.

          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF9 is -1 with bits 1 and 2 cleared, meaning both ids were present. With only
    // tmx_session_id, mask is 0xFFFFFFFD and the reflective path runs, leaving tmxSmartId at its
    // default.
    return if (mask == 0xFFFFFFF9.toInt()) {
      return NewEmployeeRequest(
          user = user ?: throw Util.missingProperty("user", "user", reader),
          tmxSessionId = tmxSessionId,
          tmxSmartId = tmxSmartId
      )
    } else {
      val localConstructor: Constructor<NewEmployeeRequest> =
        this.constructorRef ?:
            NewEmployeeRequest::class.java.getDeclaredConstructor(NewEmployeeBody::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          user ?: throw Util.missingProperty("user", "user", reader),
          tmxSessionId,
          tmxSmartId,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NewEmployeeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    newEmployeeBodyAdapter.toJson(writer, value_.user)
    writer.name("tmx_session_id")
    nullableStringAdapter.toJson(writer, value_.tmxSessionId)
    writer.name("threatmetrix_smart_id")
    nullableStringAdapter.toJson(writer, value_.tmxSmartId)
    writer.endObject()
  }
}
