/*
 * Converts the JSON response of the referral-attribution mutation to and from its Kotlin model
 * through two nested adapters. Data holds an optional result object, and
 * SetEmployeeSpendingAccountReferralAttribution holds a required success flag. fromJson walks down
 * from Data, calling the inner adapter through obj() and nullable() wrappers, and toJson writes
 * the same keys in the same nesting.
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

public object SetEmployeeSpendingAccountReferralAttributionMutation_ResponseAdapter {
  public object Data :
      Adapter<com.telmedor.money.data.service.SetEmployeeSpendingAccountReferralAttributionMutation.Data> {
    /**
     * selectName returns 0 when the next key is setEmployeeSpendingAccountReferralAttribution, and
     * any other result ends the read loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("setEmployeeSpendingAccountReferralAttribution")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.SetEmployeeSpendingAccountReferralAttributionMutation.Data {
      var _setEmployeeSpendingAccountReferralAttribution: com.telmedor.money.data.service.SetEmployeeSpendingAccountReferralAttributionMutation.SetEmployeeSpendingAccountReferralAttribution? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and an absent key both leave the result null, so {} reads as Data with a
          // null result instead of failing.
          0 -> _setEmployeeSpendingAccountReferralAttribution = SetEmployeeSpendingAccountReferralAttribution.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.SetEmployeeSpendingAccountReferralAttributionMutation.Data(
          setEmployeeSpendingAccountReferralAttribution = _setEmployeeSpendingAccountReferralAttribution
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.SetEmployeeSpendingAccountReferralAttributionMutation.Data,
    ) {
      writer.name("setEmployeeSpendingAccountReferralAttribution")
      // nullable() writes JSON null for a null result. Otherwise obj() opens a JSON object around
      // the inner adapter's fields.
      SetEmployeeSpendingAccountReferralAttribution.obj().nullable().toJson(writer,
          customScalarAdapters, value.setEmployeeSpendingAccountReferralAttribution)
    }
  }

  public object SetEmployeeSpendingAccountReferralAttribution :
      Adapter<com.telmedor.money.data.service.SetEmployeeSpendingAccountReferralAttributionMutation.SetEmployeeSpendingAccountReferralAttribution> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.SetEmployeeSpendingAccountReferralAttributionMutation.SetEmployeeSpendingAccountReferralAttribution {
      // Starts as null so that a response that never supplies success can be detected after the
      // loop.
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.SetEmployeeSpendingAccountReferralAttributionMutation.SetEmployeeSpendingAccountReferralAttribution(
          success = _success ?: missingField(reader, "success")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.SetEmployeeSpendingAccountReferralAttributionMutation.SetEmployeeSpendingAccountReferralAttribution,
    ) {
      writer.name("success")
      // BooleanAdapter takes a non-null Boolean, so the flag is always written as true or false,
      // never as null.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
