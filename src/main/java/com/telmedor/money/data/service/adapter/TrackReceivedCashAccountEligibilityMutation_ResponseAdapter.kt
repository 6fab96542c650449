/*
 * Converts the JSON response of the received cash account eligibility tracking mutation to and
 * from typed objects. Data reads the top-level trackReceivedCashAccountEligibility object through
 * the nested adapter, which reads a single success flag. Each fromJson loops over one JSON
 * object's keys, fills local variables from the keys it knows and builds the model when the loop
 * ends. Each toJson writes the same keys in a fixed order. Both the object and the flag are
 * optional and come back as null when absent.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.TrackReceivedCashAccountEligibilityMutation

object TrackReceivedCashAccountEligibilityMutation_ResponseAdapter {

  object Data : Adapter<TrackReceivedCashAccountEligibilityMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackReceivedCashAccountEligibilityMutation.Data {
      // This stays null unless the key appears, so a response without that key still yields a Data
      // object.
      var _trackReceivedCashAccountEligibility: TrackReceivedCashAccountEligibilityMutation.TrackReceivedCashAccountEligibility? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().nullable() reads the nested object between its braces, or returns null for a
          // JSON null.
          0 -> _trackReceivedCashAccountEligibility = TrackReceivedCashAccountEligibility.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrackReceivedCashAccountEligibilityMutation.Data(_trackReceivedCashAccountEligibility)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackReceivedCashAccountEligibilityMutation.Data) {
      writer.name("trackReceivedCashAccountEligibility")
      TrackReceivedCashAccountEligibility.obj().nullable().toJson(writer, customScalarAdapters, value.trackReceivedCashAccountEligibility)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "trackReceivedCashAccountEligibility",
    )
  }

  object TrackReceivedCashAccountEligibility : Adapter<TrackReceivedCashAccountEligibilityMutation.TrackReceivedCashAccountEligibility> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackReceivedCashAccountEligibilityMutation.TrackReceivedCashAccountEligibility {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // success is passed through without a missingField check, so null is an accepted result
      // here.
      return TrackReceivedCashAccountEligibilityMutation.TrackReceivedCashAccountEligibility(
        success = _success
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackReceivedCashAccountEligibilityMutation.TrackReceivedCashAccountEligibility) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "success",
    )
  }
}
