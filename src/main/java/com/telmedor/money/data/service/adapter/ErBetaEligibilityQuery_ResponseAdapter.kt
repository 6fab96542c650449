/*
 * Reads and writes the JSON response of ErBetaEligibilityQuery. Data holds an optional member
 * object, and Member holds a required isEligibleForErBeta flag. Data.fromJson passes the member
 * object to Member.fromJson, and each toJson writes the same shape that fromJson expects.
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
import com.telmedor.money.data.service.ErBetaEligibilityQuery

object ErBetaEligibilityQuery_ResponseAdapter {
  object Member : Adapter<ErBetaEligibilityQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("isEligibleForErBeta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErBetaEligibilityQuery.Member {
      var _isEligibleForErBeta: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isEligibleForErBeta = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The flag is required even though member itself is optional. A member object without
      // isEligibleForErBeta makes missingField throw, so no default false is ever substituted.
      return ErBetaEligibilityQuery.Member(
        isEligibleForErBeta = _isEligibleForErBeta ?: missingField(reader, "isEligibleForErBeta")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErBetaEligibilityQuery.Member) {
      writer.name("isEligibleForErBeta")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEligibleForErBeta)
    }
  }

  object Data : Adapter<ErBetaEligibilityQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErBetaEligibilityQuery.Data {
      var _member: ErBetaEligibilityQuery.Member? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing member leaves _member null and gives Data(member = null). obj()
          // handles the braces that enclose the member object.
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ErBetaEligibilityQuery.Data(
        member = _member
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErBetaEligibilityQuery.Data) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }
}
