/*
 * Converts the login response JSON object to and from AuthResponse with Moshi's streaming reader
 * and writer. fromJson accepts keys in any order and matches each against options by index. It
 * holds every value in a local nullable variable, then checks the required ones and builds the
 * object. A bit mask records whether threatmetrix_smart_id appeared, and that decides between
 * calling the constructor directly and a reflective call to the Kotlin defaults constructor, which
 * is cached in constructorRef. toJson writes all twelve keys back in a fixed order.
 */
package com.telmedor.foundation.login.model.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthResponse>() {
  /**
   * Positions here are the indices selectName returns, so the when branches in fromJson must
   * follow the same order; inserting or reordering a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "authentication_token", "first_name", "last_name", "identity_verification_required",
      "exposed_credentials", "totp_enabled", "second_factor_enrollment_required",
      "second_factor_active", "second_factor_required", "second_factor_mobile_munged",
      "threatmetrix_smart_id")

  /**
   * Each adapter is shared by all fields of its type and nullability, not made per field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Nullable adapters let an explicit JSON null through, while results from stringAdapter and
   * booleanAdapter are checked and turned into unexpectedNull errors.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "requireIdentityVerification")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "totpEnabled")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "secondFactorMobileMunged")

  @Volatile
  private var constructorRef: Constructor<AuthResponse>? = null

  override fun fromJson(reader: JsonReader): AuthResponse {
    var id: String? = null
    var token: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var requireIdentityVerification: Boolean? = null
    var exposedCredentials: Boolean? = null
    var totpEnabled: Boolean? = null
    var secondFactorEnrollmentRequired: Boolean? = null
    var secondFactorActive: Boolean? = null
    var secondFactorRequired: Boolean? = null
    var secondFactorMobileMunged: String? = null
    var tmxSmartId: String? = null
    // Starts with all 32 bits set; only bit 11 (0x800), matching options index 11, is ever
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, so extra fields from the server are
      // skipped rather than causing a failure.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A required value that is present but null fails here with unexpectedNull; a key that
          // is absent leaves the local null and fails later with missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
              "authentication_token", reader)
        }
        2 -> {
          firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
              "first_name", reader)
        }
        3 -> {
          lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
              "last_name", reader)
        }
        // Nullable fields keep an explicit JSON null as is and stay null when the key is absent;
        // no mask bit tracks them, so no default applies.
        4 -> requireIdentityVerification = nullableBooleanAdapter.fromJson(reader)
        5 -> exposedCredentials = nullableBooleanAdapter.fromJson(reader)
        6 -> {
          totpEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totpEnabled",
              "totp_enabled", reader)
        }
        7 -> {
          secondFactorEnrollmentRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondFactorEnrollmentRequired", "second_factor_enrollment_required", reader)
        }
        8 -> {
          secondFactorActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondFactorActive", "second_factor_active", reader)
        }
        9 -> {
          secondFactorRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondFactorRequired", "second_factor_required", reader)
        }
        10 -> {
          secondFactorMobileMunged = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          tmxSmartId = nullableStringAdapter.fromJson(reader)
          // Clears bit 11 even when the value read is null, so an explicit null counts as present:
          // -1 and 0xfffff7ff gives 0xfffff7ff.
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
      }
    }
    reader.endObject()
    // True only when threatmetrix_smart_id was seen; otherwise the mask is still -1, and the
    // reflective path leaves bit 11 set so the constructor applies tmxSmartId's default.
    return if (mask0 == 0xfffff7ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      AuthResponse(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          token = token ?: throw Util.missingProperty("token", "authentication_token", reader),
          firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
          lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
          requireIdentityVerification = requireIdentityVerification,
          exposedCredentials = exposedCredentials,
          totpEnabled = totpEnabled ?: throw Util.missingProperty("totpEnabled", "totp_enabled",
              reader),
          secondFactorEnrollmentRequired = secondFactorEnrollmentRequired ?: throw
          Util.missingProperty("secondFactorEnrollmentRequired",
              "second_factor_enrollment_required", reader),
          secondFactorActive = secondFactorActive ?: throw
          Util.missingProperty("secondFactorActive", "second_factor_active", reader),
          secondFactorRequired = secondFactorRequired ?: throw
          Util.missingProperty("secondFactorRequired", "second_factor_required", reader),
          secondFactorMobileMunged = secondFactorMobileMunged,
          tmxSmartId = tmxSmartId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AuthResponse> = this.constructorRef ?:
          AuthResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow AuthResponse's parameter order, then mask0 and a null marker; the types
      // passed to getDeclaredConstructor above must match exactly, with javaObjectType for
      // nullable Booleans and primitives for non-null ones, or the lookup throws
      // NoSuchMethodException.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          token ?: throw Util.missingProperty("token", "authentication_token", reader),
          firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
          lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
          requireIdentityVerification,
          exposedCredentials,
          totpEnabled ?: throw Util.missingProperty("totpEnabled", "totp_enabled", reader),
          secondFactorEnrollmentRequired ?: throw
          Util.missingProperty("secondFactorEnrollmentRequired",
              "second_factor_enrollment_required", reader),
          secondFactorActive ?: throw Util.missingProperty("secondFactorActive",
              "second_factor_active", reader),
          secondFactorRequired ?: throw Util.missingProperty("secondFactorRequired",
              "second_factor_required", reader),
          secondFactorMobileMunged,
          tmxSmartId,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value throws instead of being written as JSON null; callers that need null use
   * nullSafe(). Nullable properties are still passed to their adapter when null.
   */
  override fun toJson(writer: JsonWriter, value_: AuthResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("authentication_token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("identity_verification_required")
    nullableBooleanAdapter.toJson(writer, value_.requireIdentityVerification)
    writer.name("exposed_credentials")
    nullableBooleanAdapter.toJson(writer, value_.exposedCredentials)
    writer.name("totp_enabled")
    booleanAdapter.toJson(writer, value_.totpEnabled)
    writer.name("second_factor_enrollment_required")
    booleanAdapter.toJson(writer, value_.secondFactorEnrollmentRequired)
    writer.name("second_factor_active")
    booleanAdapter.toJson(writer, value_.secondFactorActive)
    writer.name("second_factor_required")
    booleanAdapter.toJson(writer, value_.secondFactorRequired)
    writer.name("second_factor_mobile_munged")
    nullableStringAdapter.toJson(writer, value_.secondFactorMobileMunged)
    writer.name("threatmetrix_smart_id")
    nullableStringAdapter.toJson(writer, value_.tmxSmartId)
    writer.endObject()
  }

  /**
   * A capacity of 34 is the exact length: 21 for "GeneratedJsonAdapter(", 12 for "AuthResponse"
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("AuthResponse").append(')')
  }
}
