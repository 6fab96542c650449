/*
 * Converts the JSON response of RefreshMarketingEligibilityMutation to and from its Kotlin
 * classes. Data reads the one top-level field and passes its nested object to
 * RefreshMarketingEligibility, which reads the success flag. toJson walks the same path in reverse
 * and writes fields in the order of each RESPONSE_NAMES list.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.RefreshMarketingEligibilityMutation

object RefreshMarketingEligibilityMutation_ResponseAdapter {

  object Data : Adapter<RefreshMarketingEligibilityMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshMarketingEligibilityMutation.Data {
      var _refreshMarketingEligibility: RefreshMarketingEligibilityMutation.RefreshMarketingEligibility? = null
      while (true) {
        // selectName gives the position of the next field name in RESPONSE_NAMES, so 0 means
        // refreshMarketingEligibility, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces around the nested object for the delegate adapter, and
          // nullable() turns a JSON null into a Kotlin null, so a null field yields Data with a
          // null refreshMarketingEligibility rather than an error.
          0 -> _refreshMarketingEligibility = RefreshMarketingEligibility.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefreshMarketingEligibilityMutation.Data(
        refreshMarketingEligibility = _refreshMarketingEligibility
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshMarketingEligibilityMutation.Data) {
      writer.name("refreshMarketingEligibility")
      // The same obj().nullable() wrapper writes either a nested object or a JSON null, mirroring
      // fromJson.
      RefreshMarketingEligibility.obj().nullable().toJson(writer, customScalarAdapters, value.refreshMarketingEligibility)
    }

    val RESPONSE_NAMES: List<String> = listOf("refreshMarketingEligibility")
  }

  object RefreshMarketingEligibility : Adapter<RefreshMarketingEligibilityMutation.RefreshMarketingEligibility> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshMarketingEligibilityMutation.RefreshMarketingEligibility {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"success": true} the loop sets _success to true and the object is built; if the key
      // never arrives, _success stays null and missingField, whose return type is Nothing, throws
      // instead.
      return RefreshMarketingEligibilityMutation.RefreshMarketingEligibility(
        success = _success ?: missingField(reader, "success")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshMarketingEligibilityMutation.RefreshMarketingEligibility) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    val RESPONSE_NAMES: List<String> = listOf("success")
  }
}
