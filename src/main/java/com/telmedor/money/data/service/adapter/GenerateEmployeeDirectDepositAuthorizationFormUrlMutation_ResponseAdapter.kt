/*
 * Converts the JSON response of the direct-deposit authorization form mutation into its Kotlin
 * data classes and back, using one adapter for the top-level data and one for the nested result.
 * Data reads the single root field and hands that field's object to
 * GenerateEmployeeDirectDepositAuthorizationFormUrl through obj().nullable(). The obj wrapper
 * opens and closes the JSON object, and nullable lets a JSON null become a null result. The nested
 * adapter turns expiresAt into a DateTime through the custom scalar adapter registry and reads url
 * as an optional string. Writing mirrors reading, emitting each field name followed by its value
 * in a fixed order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.GenerateEmployeeDirectDepositAuthorizationFormUrlMutation
import com.telmedor.money.data.service.type.ISO8601DateTime
import java.io.IOException
import org.joda.time.DateTime

object GenerateEmployeeDirectDepositAuthorizationFormUrlMutation_ResponseAdapter {
  object Data : Adapter<GenerateEmployeeDirectDepositAuthorizationFormUrlMutation.Data> {
    /**
     * These are the field names the reader may match; selectName returns a position in this list,
     * so the when branches below depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "generateEmployeeDirectDepositAuthorizationFormUrl",
    )

    @Throws(IOException::class)
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GenerateEmployeeDirectDepositAuthorizationFormUrlMutation.Data {
      var generateEmployeeDirectDepositAuthorizationFormUrl:
          GenerateEmployeeDirectDepositAuthorizationFormUrlMutation.GenerateEmployeeDirectDepositAuthorizationFormUrl? =
            null

      // Fields are read until selectName returns an index that no branch handles, so the result
      // stays null if the response never names the field.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> generateEmployeeDirectDepositAuthorizationFormUrl =
              GenerateEmployeeDirectDepositAuthorizationFormUrl.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GenerateEmployeeDirectDepositAuthorizationFormUrlMutation.Data(generateEmployeeDirectDepositAuthorizationFormUrl
          = generateEmployeeDirectDepositAuthorizationFormUrl)
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GenerateEmployeeDirectDepositAuthorizationFormUrlMutation.Data,
    ) {
      writer.name("generateEmployeeDirectDepositAuthorizationFormUrl")
      GenerateEmployeeDirectDepositAuthorizationFormUrl.obj().nullable().toJson(writer,
          customScalarAdapters, value.generateEmployeeDirectDepositAuthorizationFormUrl)
    }
  }

  object GenerateEmployeeDirectDepositAuthorizationFormUrl :
      Adapter<GenerateEmployeeDirectDepositAuthorizationFormUrlMutation.GenerateEmployeeDirectDepositAuthorizationFormUrl> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "expiresAt",
      "url",
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateEmployeeDirectDepositAuthorizationFormUrlMutation.GenerateEmployeeDirectDepositAuthorizationFormUrl {
      var expiresAt: DateTime? = null
      var url: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The DateTime conversion comes from whichever adapter customScalarAdapters holds for
          // the ISO8601DateTime scalar, so the parsing rules for the date string live there rather
          // than here.
          0 -> expiresAt =
              customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader,
          customScalarAdapters)
          // A url that is absent or explicitly null both end as a null value without an error.
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // expiresAt is required: if the loop never set it, missingField throws and names the field
      // instead of building a result with a null date.
      return GenerateEmployeeDirectDepositAuthorizationFormUrlMutation.GenerateEmployeeDirectDepositAuthorizationFormUrl(expiresAt
          = expiresAt ?: missingField(reader, "expiresAt"), url = url)
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GenerateEmployeeDirectDepositAuthorizationFormUrlMutation.GenerateEmployeeDirectDepositAuthorizationFormUrl,
    ) {
      writer.name("expiresAt")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer,
          customScalarAdapters, value.expiresAt)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
