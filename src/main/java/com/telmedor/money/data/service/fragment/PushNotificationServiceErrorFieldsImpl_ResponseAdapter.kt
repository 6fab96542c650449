/*
 * Parses and writes the error fields of a push notification service response, where only code is
 * required. fromJson reads values into locals until selectName returns an index outside the list,
 * checks code, and builds the data class. toJson writes the four keys back in list order using the
 * same adapters.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
        "UNUSED_PARAMETER", "unused", "DEPRECATION")

package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PushNotificationServiceErrorFieldsImpl_ResponseAdapter {
  object PushNotificationServiceErrorFields :
      Adapter<com.telmedor.money.data.service.fragment.PushNotificationServiceErrorFields> {
    val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "errorDescription",
      "failureReason",
      "internalFailureReason"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.PushNotificationServiceErrorFields {
      var _code: String? = null
      var _errorDescription: String? = null
      var _failureReason: String? = null
      var _internalFailureReason: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // code uses the non-null adapter while the other three use NullableStringAdapter, so an
          // explicit JSON null is accepted only for the description and the two reasons.
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _errorDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _failureReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _internalFailureReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only code is checked. A response such as {"code":"X"} yields an object whose other three
      // fields are null, while one without code fails here even when every optional field is
      // present.
      if (_code == null) {
        missingField(reader, "code")
      }
      return com.telmedor.money.data.service.fragment.PushNotificationServiceErrorFields(
        code = _code,
        errorDescription = _errorDescription,
        failureReason = _failureReason,
        internalFailureReason = _internalFailureReason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PushNotificationServiceErrorFields,
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      // The key is written even when the value is null, so the output always carries all four
      // keys.
      writer.name("errorDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorDescription)

      writer.name("failureReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.failureReason)

      writer.name("internalFailureReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.internalFailureReason)
    }
  }
}
