/*
 * Converts the eligibility query response between JSON and its model types through three nested
 * adapters. Data holds an optional ConsumerBankingCustomer, which holds one InstantTransfer with
 * three required flags and a required key string. Reading descends Data → ConsumerBankingCustomer
 * → InstantTransfer through obj(). Each level matches names through its RESPONSE_NAMES list and
 * checks required fields before building its value. Writing follows the same path in the same
 * order, and no level reads an object twice, so nothing is buffered.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.InstantPayEligibilityValuesQuery

// THIS IS A GENERATED FILE. DO NOT MODIFY

public object InstantPayEligibilityValuesQuery_ResponseAdapter {
  /**
   * @nodoc
   */
  public object InstantTransfer : Adapter<InstantPayEligibilityValuesQuery.InstantTransfer> {
    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches below: isEligible is 0 and key is 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf("isEligible",
        "showDebitPostInstantTransferUpsell", "showDebitTransferAccountSelectionUpsell", "key")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstantPayEligibilityValuesQuery.InstantTransfer {
      // All four start null so the checks after the loop can tell which names never appeared.
      var isEligible: Boolean? = null
      var showDebitPostInstantTransferUpsell: Boolean? = null
      var showDebitTransferAccountSelectionUpsell: Boolean? = null
      var key: String? = null

      // Names match regardless of JSON order: for {"key":"k","isEligible":true,...} the first call
      // returns 3 and the second 0. A repeated name overwrites the earlier value, and any other
      // result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isEligible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> showDebitPostInstantTransferUpsell = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> showDebitTransferAccountSelectionUpsell = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checked in the order isEligible, the two upsell flags, then key; missingField never
      // returns normally, so only the first absent name is reported, and after these checks the
      // compiler treats all four as non-null.
      if (isEligible == null) missingField(reader, "isEligible")

      if (showDebitPostInstantTransferUpsell == null) missingField(reader,
          "showDebitPostInstantTransferUpsell")

      if (showDebitTransferAccountSelectionUpsell == null) missingField(reader,
          "showDebitTransferAccountSelectionUpsell")

      if (key == null) missingField(reader, "key")

      return InstantPayEligibilityValuesQuery.InstantTransfer(
          isEligible = isEligible,
          showDebitPostInstantTransferUpsell = showDebitPostInstantTransferUpsell,
          showDebitTransferAccountSelectionUpsell = showDebitTransferAccountSelectionUpsell,
          key = key
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstantPayEligibilityValuesQuery.InstantTransfer,
    ) {
      // Fields are written in RESPONSE_NAMES order, though fromJson accepts them in any order.
      writer.name("isEligible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEligible)
      writer.name("showDebitPostInstantTransferUpsell")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.showDebitPostInstantTransferUpsell)
      writer.name("showDebitTransferAccountSelectionUpsell")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.showDebitTransferAccountSelectionUpsell)
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  /**
   * @nodoc
   */
  public object ConsumerBankingCustomer :
      Adapter<InstantPayEligibilityValuesQuery.ConsumerBankingCustomer> {
    public val RESPONSE_NAMES: List<String> = listOf("instantTransfer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstantPayEligibilityValuesQuery.ConsumerBankingCustomer {
      var instantTransfer: InstantPayEligibilityValuesQuery.InstantTransfer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps InstantTransfer's loop in the nested object's begin and end, so its names
          // are read inside that object only.
          0 -> instantTransfer =
              InstantTransfer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Stops with an error when instantTransfer never appeared; below it is treated as non-null.
      if (instantTransfer == null) missingField(reader, "instantTransfer")

      return InstantPayEligibilityValuesQuery.ConsumerBankingCustomer(
          instantTransfer = instantTransfer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstantPayEligibilityValuesQuery.ConsumerBankingCustomer,
    ) {
      writer.name("instantTransfer")
      InstantTransfer.obj().toJson(writer, customScalarAdapters, value.instantTransfer)
    }
  }

  /**
   * @nodoc
   */
  public object Data : Adapter<InstantPayEligibilityValuesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstantPayEligibilityValuesQuery.Data {
      var consumerBankingCustomer: InstantPayEligibilityValuesQuery.ConsumerBankingCustomer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null value instead of handing it to the object
          // adapter.
          0 -> consumerBankingCustomer =
              ConsumerBankingCustomer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // There is no missing check, so consumerBankingCustomer stays null both when the name is
      // absent and when its value is null.
      return InstantPayEligibilityValuesQuery.Data(
          consumerBankingCustomer = consumerBankingCustomer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstantPayEligibilityValuesQuery.Data,
    ) {
      writer.name("consumerBankingCustomer")
      // A null customer is written as a JSON null under the name, which fromJson reads back as
      // null.
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)
    }
  }
}
