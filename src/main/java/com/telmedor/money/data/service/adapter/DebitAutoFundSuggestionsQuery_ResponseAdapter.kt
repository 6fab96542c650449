/*
 * Parses and writes the response that holds debit auto-fund suggestions. Data carries an optional
 * savings object, and Savings carries a required list of suggested funding amounts as integers.
 * Data's fromJson hands the nested object to the Savings adapter, and toJson writes the same two
 * levels back out in matching order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.DebitAutoFundSuggestionsQuery

public object DebitAutoFundSuggestionsQuery_ResponseAdapter {
  public object Data : Adapter<DebitAutoFundSuggestionsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "savings",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitAutoFundSuggestionsQuery.Data {
      var _savings: DebitAutoFundSuggestionsQuery.Savings? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and a missing savings key both produce savings = null.
          0 -> _savings = DebitAutoFundSuggestionsQuery_ResponseAdapter.Savings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DebitAutoFundSuggestionsQuery.Data(
        savings = _savings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitAutoFundSuggestionsQuery.Data,
    ) {
      writer.name("savings")
      DebitAutoFundSuggestionsQuery_ResponseAdapter.Savings.obj().nullable().toJson(writer, customScalarAdapters, value.savings)
    }
  }

  public object Savings : Adapter<DebitAutoFundSuggestionsQuery.Savings> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "suggestedSpendAccountFundingAmounts",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitAutoFundSuggestionsQuery.Savings {
      var _suggestedSpendAccountFundingAmounts: List<Int>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a JSON array of integers, so [25, 50, 100] becomes listOf(25, 50, 100); neither
          // the list nor its elements pass through a nullable adapter.
          0 -> _suggestedSpendAccountFundingAmounts = IntAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty array still counts as present and gives an empty list, but an absent key makes
      // missingField throw and stops parsing of the whole response.
      return DebitAutoFundSuggestionsQuery.Savings(
        suggestedSpendAccountFundingAmounts = _suggestedSpendAccountFundingAmounts ?: missingField(reader, "suggestedSpendAccountFundingAmounts")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitAutoFundSuggestionsQuery.Savings,
    ) {
      // The amounts are written under the same key that fromJson matches, so a round trip keeps
      // them.
      writer.name("suggestedSpendAccountFundingAmounts")
      IntAdapter.list().toJson(writer, customScalarAdapters, value.suggestedSpendAccountFundingAmounts)
    }
  }
}
