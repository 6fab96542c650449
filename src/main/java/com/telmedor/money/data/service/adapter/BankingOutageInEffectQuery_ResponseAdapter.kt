/*
 * Converts the JSON response of the banking outage query to and from its Kotlin model through two
 * adapters: Data reads the featureFlags object and hands it to FeatureFlags, which reads one
 * boolean. Neither level is optional, so a response missing either key fails in missingField
 * instead of producing a default.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.BankingOutageInEffectQuery

object BankingOutageInEffectQuery_ResponseAdapter {
  object Data : Adapter<BankingOutageInEffectQuery.Data> {
      val RESPONSE_NAMES: List<String> = listOf("featureFlags")

      override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
      ): BankingOutageInEffectQuery.Data {
          var _featureFlags: BankingOutageInEffectQuery.FeatureFlags? = null

          loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // No nullable() wrapper here, unlike the optional objects in the other adapters,
                  // because featureFlags is a required field of Data.
                  0 -> _featureFlags =
                      FeatureFlags.obj(false).fromJson(reader, customScalarAdapters)
                  else -> break@loop
              }
          }

          return BankingOutageInEffectQuery.Data(
              featureFlags = _featureFlags ?: missingField(reader, "featureFlags")
          )
      }

      override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: BankingOutageInEffectQuery.Data
          ) {
          writer.name("featureFlags")
          FeatureFlags.obj(false).toJson(writer, customScalarAdapters,
              value.featureFlags)
      }
  }

  object FeatureFlags : Adapter<BankingOutageInEffectQuery.FeatureFlags> {
      val RESPONSE_NAMES: List<String> = listOf("bankingOutage")

      override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
      ): BankingOutageInEffectQuery.FeatureFlags {
          // Boxed so that "key never seen" (null) can be told apart from a real false value.
          var _bankingOutage: Boolean? = null

          loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _bankingOutage =
                      BooleanAdapter.fromJson(reader, customScalarAdapters)
                  else -> break@loop
              }
          }

          // Example: {"bankingOutage": false} yields false, but {} leaves the holder null and
          // fails in missingField.
          return BankingOutageInEffectQuery.FeatureFlags(
              bankingOutage = _bankingOutage ?: missingField(reader, "bankingOutage")
          )
      }

      override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: BankingOutageInEffectQuery.FeatureFlags
          ) {
          writer.name("bankingOutage")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.bankingOutage)
      }
  }
}
