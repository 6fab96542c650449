/*
 * Reads and writes the response of the user-verification-token query: Data holds an optional
 * supportInfo object, and SupportInfo holds an optional miawIdentityToken string. Neither adapter
 * calls missingField, so an absent or null field becomes null instead of failing the parse.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.SalesforceUserVerificationTokenQuery

public object SalesforceUserVerificationTokenQuery_ResponseAdapter {
  public object Data : Adapter<SalesforceUserVerificationTokenQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("supportInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SalesforceUserVerificationTokenQuery.Data {
      var _supportInfo: SalesforceUserVerificationTokenQuery.SupportInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the nested object and nullable() allows JSON null; the
          // loop ends at any index other than 0.
          0 -> _supportInfo = SupportInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SalesforceUserVerificationTokenQuery.Data(
        supportInfo = _supportInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SalesforceUserVerificationTokenQuery.Data,
    ) {
      // supportInfo is always written, as JSON null when the value is null.
      writer.name("supportInfo")
      SupportInfo.obj().nullable().toJson(writer, customScalarAdapters, value.supportInfo)
    }
  }

  public object SupportInfo : Adapter<SalesforceUserVerificationTokenQuery.SupportInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("miawIdentityToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SalesforceUserVerificationTokenQuery.SupportInfo {
      var _miawIdentityToken: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both a JSON null and a missing miawIdentityToken leave the field null, because nothing
          // checks for its presence.
          0 -> _miawIdentityToken =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SalesforceUserVerificationTokenQuery.SupportInfo(
        miawIdentityToken = _miawIdentityToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SalesforceUserVerificationTokenQuery.SupportInfo,
    ) {
      // The name is always written, and a null token is written as JSON null.
      writer.name("miawIdentityToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.miawIdentityToken)
    }
  }
}
