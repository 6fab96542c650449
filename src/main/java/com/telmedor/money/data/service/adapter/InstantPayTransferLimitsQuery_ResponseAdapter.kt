/*
 * Converts an instant-transfer limits query response between JSON and typed objects through three
 * nested adapters. Data handles "consumerBankingProgram", ConsumerBankingProgram handles
 * "instantTransferLimits", and InstantTransferLimits reads five leaf fields. Four of them are
 * dollar amounts read through the registered USDollars scalar adapter, and one is a count read
 * through IntAdapter. Parsing descends from Data to the leaf and builds objects on the way back
 * out, while serialization walks the same path writing names and values. Each nested level is
 * reached through obj(), which handles that level's braces, and the CustomScalarAdapters argument
 * passes unchanged to every level.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.InstantPayTransferLimitsQuery
import com.telmedor.money.data.service.type.USDollars

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "UNCHECKED_CAST", "REDUNDANT_PROJECTION")

object InstantPayTransferLimitsQuery_ResponseAdapter {
  /**
   * @see com.telmedor.money.data.service.InstantPayTransferLimitsQuery.ConsumerBankingProgram
   */
  object ConsumerBankingProgram : Adapter<InstantPayTransferLimitsQuery.ConsumerBankingProgram> {
    /**
     * selectName reports matches as indices into this list, and the branch numbers in fromJson
     * must match those indices.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "instantTransferLimits"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstantPayTransferLimitsQuery.ConsumerBankingProgram {
      var instantTransferLimits: InstantPayTransferLimitsQuery.InstantTransferLimits? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> instantTransferLimits = InstantTransferLimits.obj().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }

      // If the required child is absent, missingField ends parsing with an exception rather than
      // returning a partial object.
      if (instantTransferLimits == null) {
        missingField(reader, "instantTransferLimits")
      }

      return InstantPayTransferLimitsQuery.ConsumerBankingProgram(
        instantTransferLimits = instantTransferLimits
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstantPayTransferLimitsQuery.ConsumerBankingProgram,
    ) {
      // The child is written with the same obj()-wrapped adapter that reads it, so both directions
      // share one field layout.
      writer.name("instantTransferLimits")
      InstantTransferLimits.obj().toJson(writer, customScalarAdapters,
          value.instantTransferLimits)
    }
  }

  /**
   * @see com.telmedor.money.data.service.InstantPayTransferLimitsQuery.Data
   */
  object Data : Adapter<InstantPayTransferLimitsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "consumerBankingProgram"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstantPayTransferLimitsQuery.Data {
      var consumerBankingProgram: InstantPayTransferLimitsQuery.ConsumerBankingProgram? = null

      // This is the same selection loop as in the nested adapter: only a result of 0 stores a
      // value, and any other result stops the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> consumerBankingProgram = ConsumerBankingProgram.obj().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }

      if (consumerBankingProgram == null) {
        missingField(reader, "consumerBankingProgram")
      }

      return InstantPayTransferLimitsQuery.Data(
        consumerBankingProgram = consumerBankingProgram
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstantPayTransferLimitsQuery.Data,
    ) {
      writer.name("consumerBankingProgram")
      ConsumerBankingProgram.obj().toJson(writer, customScalarAdapters,
          value.consumerBankingProgram)
    }
  }

  /**
   * @see com.telmedor.money.data.service.InstantPayTransferLimitsQuery.InstantTransferLimits
   */
  object InstantTransferLimits : Adapter<InstantPayTransferLimitsQuery.InstantTransferLimits> {
    /**
     * The five names map to indices 0 to 4, and volumePerDay at index 4 is the only one not parsed
     * as dollars.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "dailyMaximumAmount",
      "dailyMinimumAmount",
      "monthlyMaximumAmount",
      "monthlyMinimumAmount",
      "volumePerDay"
    )

    /**
     * Example: if the keys arrive as "volumePerDay" and then "dailyMaximumAmount", selectName
     * gives 4 and then 0. volumePerDay is parsed by IntAdapter and dailyMaximumAmount by the
     * USDollars adapter, whatever their order in the JSON.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstantPayTransferLimitsQuery.InstantTransferLimits {
      var dailyMaximumAmount: Double? = null
      var dailyMinimumAmount: Double? = null
      var monthlyMaximumAmount: Double? = null
      var monthlyMinimumAmount: Double? = null
      var volumePerDay: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The USDollars adapter is fetched from customScalarAdapters for every field rather than
          // cached, so each read uses whatever adapter the caller's instance holds for that type.
          0 -> dailyMaximumAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          1 -> dailyMinimumAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          2 -> monthlyMaximumAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          3 -> monthlyMinimumAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          // IntAdapter is called directly rather than looked up in customScalarAdapters, so this
          // field needs no registered adapter.
          4 -> volumePerDay = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each of the five fields is required, and the checks run in list order, so when several
      // keys are absent the one reported is the earliest in this sequence.
      if (dailyMaximumAmount == null) {
        missingField(reader, "dailyMaximumAmount")
      }

      if (dailyMinimumAmount == null) {
        missingField(reader, "dailyMinimumAmount")
      }

      if (monthlyMaximumAmount == null) {
        missingField(reader, "monthlyMaximumAmount")
      }

      if (monthlyMinimumAmount == null) {
        missingField(reader, "monthlyMinimumAmount")
      }

      if (volumePerDay == null) {
        missingField(reader, "volumePerDay")
      }

      return InstantPayTransferLimitsQuery.InstantTransferLimits(
        dailyMaximumAmount = dailyMaximumAmount,
        dailyMinimumAmount = dailyMinimumAmount,
        monthlyMaximumAmount = monthlyMaximumAmount,
        monthlyMinimumAmount = monthlyMinimumAmount,
        volumePerDay = volumePerDay
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstantPayTransferLimitsQuery.InstantTransferLimits,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, with dollar amounts going through
      // the USDollars adapter and volumePerDay through IntAdapter.
      writer.name("dailyMaximumAmount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.dailyMaximumAmount)
      writer.name("dailyMinimumAmount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.dailyMinimumAmount)
      writer.name("monthlyMaximumAmount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.monthlyMaximumAmount)
      writer.name("monthlyMinimumAmount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.monthlyMinimumAmount)
      writer.name("volumePerDay")
      IntAdapter.toJson(writer, customScalarAdapters, value.volumePerDay)
    }
  }
}
