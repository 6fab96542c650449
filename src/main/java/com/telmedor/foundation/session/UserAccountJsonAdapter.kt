/*
 * Converts UserAccount objects to and from JSON objects with Moshi, one key per constructor
 * property. Reading walks the object's keys, matches each against a fixed name table and stores
 * the value in a local. For the eleven properties from email onward it also clears a bit in an int
 * mask. After the object ends, the mask decides between UserAccount's plain constructor and the
 * synthetic defaults constructor, which is found by reflection and cached in a volatile field.
 * Writing emits all fifteen keys in the same order.
 */
package com.telmedor.foundation.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to look up the three adapters below; no field keeps it.
 */
class UserAccountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserAccount>() {
  /**
   * A name's position here is the index selectName returns, and it must match both the when branch
   * in fromJson and the mask bit 1 shl index, so reordering names alone breaks decoding.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid",
      "firstName", "lastName", "email", "password", "phoneNumber",
      "requireIdentityVerification", "exposedCredentials", "rememberToken",
      "persistCredsForBiometrics", "is2FAEnabled", "isTOTPEnabled",
      "isSecondFactorRequired", "tmxSmartId")

  /**
   * Serves id, firstName and lastName; a null result is rejected at each call site with
   * Util.unexpectedNull rather than inside the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * Serves the six nullable string properties, so a JSON null is stored as a Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "uuid")

  /**
   * Serves the six boolean properties; as with stringAdapter, callers turn a null result into an
   * exception.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "requireIdentityVerification")

  /**
   * Filled on the first decode that takes the defaults path; concurrent first calls may each look
   * it up and store a constructor of the same signature.
   */
  @Volatile private var constructorRef: Constructor<UserAccount>? = null

  /**
   * The capacity 33 is the exact length of the result: 21 characters of prefix, 11 of class name
   * and one closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserAccount").append(')')
    }

  /**
   * An explicit JSON null for a required key fails at once with unexpectedNull, while an absent
   * required key fails after the object ends with missingProperty; both report the reader's path.
   */
  override fun fromJson(reader: JsonReader): UserAccount {
    // For id, firstName and lastName, null here means the key has not been seen yet.
    var id: String? = null
    var uuid: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var password: String? = null
    var phoneNumber: String? = null
    // The boolean locals start at false, so they are never null at construction; whether the
    // default is used instead is decided by the mask bit, not by this value.
    var requireIdentityVerification: Boolean? = false
    var exposedCredentials: Boolean? = false
    var rememberToken: String? = null
    var persistCredsForBiometrics: Boolean? = false
    var is2FAEnabled: Boolean? = false
    var isTOTPEnabled: Boolean? = false
    var isSecondFactorRequired: Boolean? = false
    var tmxSmartId: String? = null
    // All 32 bits start set; each branch for a defaulted property clears bit 1 shl its options
    // index, so a set bit means the key was absent.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only an explicit null reaches the throw; an absent id is caught later by
        // missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // uuid has no default, so no mask bit is cleared and an absent uuid stays null.
        1 -> uuid = nullableStringAdapter.fromJson(reader)
        2 -> firstName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("firstName", "firstName", reader)
        3 -> lastName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lastName", "lastName", reader)
        4 -> {
          // Clearing the bit even when the value is null means {"email":null} passes null to the
          // constructor instead of the default.
          email = nullableStringAdapter.fromJson(reader)
          @Suppress("VALUE_CLASS_EQUALITY_ERROR")
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          password = nullableStringAdapter.fromJson(reader)
          @Suppress("VALUE_CLASS_EQUALITY_ERROR")
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          @Suppress("VALUE_CLASS_EQUALITY_ERROR")
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          requireIdentityVerification = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("requireIdentityVerification", "requireIdentityVerification",
              reader)
          @Suppress("VALUE_CLASS_EQUALITY_ERROR")
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          exposedCredentials = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("exposedCredentials", "exposedCredentials", reader)
          @Suppress("VALUE_CLASS_EQUALITY_ERROR")
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          rememberToken = nullableStringAdapter.fromJson(reader)
          @Suppress("VALUE_CLASS_EQUALITY_ERROR")
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          persistCredsForBiometrics = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("persistCredsForBiometrics", "persistCredsForBiometrics", reader)
          @Suppress("VALUE_CLASS_EQUALITY_ERROR")
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          is2FAEnabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("is2FAEnabled", "is2FAEnabled", reader)
          @Suppress("VALUE_CLASS_EQUALITY_ERROR")
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          isTOTPEnabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isTOTPEnabled", "isTOTPEnabled", reader)
          @Suppress("VALUE_CLASS_EQUALITY_ERROR")
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          isSecondFactorRequired = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isSecondFactorRequired", "isSecondFactorRequired", reader)
          @Suppress("VALUE_CLASS_EQUALITY_ERROR")
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          tmxSmartId = nullableStringAdapter.fromJson(reader)
          @Suppress("VALUE_CLASS_EQUALITY_ERROR")
          mask0 = mask0 and 0x00004000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returned -1 without consuming the name, so both the name and its value must
          // be skipped to keep the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff800f has bits 4 to 14 cleared, so it matches only when all eleven defaulted keys were
    // read; if only tmxSmartId is missing, the mask is 0xffffc00f and the reflective branch runs.
    if (mask0 == 0xffff800f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly

      @Suppress("UNCHECKED_CAST")
      return UserAccount(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          uuid = uuid,
          firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
          email = email,
          password = password,
          phoneNumber = phoneNumber,
          requireIdentityVerification =
          requireIdentityVerification ?: throw Util.missingProperty("requireIdentityVerification",
              "requireIdentityVerification", reader),
          exposedCredentials = exposedCredentials ?:
              throw Util.missingProperty("exposedCredentials", "exposedCredentials", reader),
          rememberToken = rememberToken,
          persistCredsForBiometrics = persistCredsForBiometrics ?:
              throw Util.missingProperty("persistCredsForBiometrics", "persistCredsForBiometrics",
                  reader),
          is2FAEnabled = is2FAEnabled ?:
              throw Util.missingProperty("is2FAEnabled", "is2FAEnabled", reader),
          isTOTPEnabled = isTOTPEnabled ?:
              throw Util.missingProperty("isTOTPEnabled", "isTOTPEnabled", reader),
          isSecondFactorRequired = isSecondFactorRequired ?: throw
              Util.missingProperty("isSecondFactorRequired", "isSecondFactorRequired", reader),
          tmxSmartId = tmxSmartId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor with the mask and marker
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UserAccount> = constructorRef ?:
          UserAccount::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Arguments must follow the parameter types passed to getDeclaredConstructor: fifteen
      // values, then the mask, whose set bits select defaults, then null for the marker.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          uuid,
          firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
          email,
          password,
          phoneNumber,
          requireIdentityVerification ?: throw Util.missingProperty("requireIdentityVerification",
              "requireIdentityVerification", reader),
          exposedCredentials ?:
              throw Util.missingProperty("exposedCredentials", "exposedCredentials", reader),
          rememberToken,
          persistCredsForBiometrics ?:
              throw Util.missingProperty("persistCredsForBiometrics", "persistCredsForBiometrics",
                  reader),
          is2FAEnabled ?: throw Util.missingProperty("is2FAEnabled", "is2FAEnabled", reader),
          isTOTPEnabled ?: throw Util.missingProperty("isTOTPEnabled", "isTOTPEnabled", reader),
          isSecondFactorRequired ?: throw Util.missingProperty("isSecondFactorRequired",
              "isSecondFactorRequired", reader),
          tmxSmartId,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Non-null only; nullSafe() adds null handling.
   */
  override fun toJson(writer: JsonWriter, value_: UserAccount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("uuid")
    // Whether a null uuid is written as null or left out depends on the writer's serializeNulls
    // setting, as for every nullable property below.
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("requireIdentityVerification")
    booleanAdapter.toJson(writer, value_.requireIdentityVerification)
    writer.name("exposedCredentials")
    booleanAdapter.toJson(writer, value_.exposedCredentials)
    writer.name("rememberToken")
    nullableStringAdapter.toJson(writer, value_.rememberToken)
    writer.name("persistCredsForBiometrics")
    booleanAdapter.toJson(writer, value_.persistCredsForBiometrics)
    writer.name("is2FAEnabled")
    booleanAdapter.toJson(writer, value_.is2FAEnabled)
    writer.name("isTOTPEnabled")
    booleanAdapter.toJson(writer, value_.isTOTPEnabled)
    writer.name("isSecondFactorRequired")
    booleanAdapter.toJson(writer, value_.isSecondFactorRequired)
    writer.name("tmxSmartId")
    nullableStringAdapter.toJson(writer, value_.tmxSmartId)
    writer.endObject()
  }
}
