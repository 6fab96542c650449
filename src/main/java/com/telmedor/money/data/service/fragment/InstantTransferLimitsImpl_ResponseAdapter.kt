/*
 * Converts the limits fragment between JSON and InstantTransferLimits using Apollo adapters. The
 * outer adapter reads or writes the single limits key and passes its value to the nested Limits
 * adapter wrapped by obj(), which supplies the surrounding object braces. Limits reads the four
 * amounts through the adapter registered for the USDollars scalar and reads volumePerDay through
 * the built-in IntAdapter, keeping each in a nullable local until the loop ends. It builds the
 * data class only after every field is present, and writing emits the five fields in a fixed
 * order.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.USDollars

object InstantTransferLimitsImpl_ResponseAdapter {
  object InstantTransferLimits : Adapter<com.telmedor.money.data.service.fragment.InstantTransferLimits>
      {
    /**
     * selectName returns the position of a matched key in this list, and the when below dispatches
     * on that position, so the two must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("limits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.InstantTransferLimits {
      var _limits: com.telmedor.money.data.service.fragment.InstantTransferLimits.Limits? = null
      // Index 0 is the only recognised result and anything else ends the loop; a repeated limits
      // key replaces the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _limits = com.telmedor.money.data.service.fragment.InstantTransferLimitsImpl_ResponseAdapter.Limits.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val limits = _limits
      // missingField never returns, which lets limits be used as non-null in the constructor call;
      // it is reached when no limits value was read.
      if (limits == null) {
        missingField(reader, "limits")
      }
      return com.telmedor.money.data.service.fragment.InstantTransferLimits(
        limits = limits)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.InstantTransferLimits
    ) {
      // Only the name and the value are written here; the enclosing object must already be open,
      // as obj() arranges for the nested Limits call.
      writer.name("limits")
      com.telmedor.money.data.service.fragment.InstantTransferLimitsImpl_ResponseAdapter.Limits.obj().toJson(writer, customScalarAdapters, value.limits)
    }
  }

  object Limits : Adapter<com.telmedor.money.data.service.fragment.InstantTransferLimits.Limits> {
    /**
     * Positions 0 to 3 are the dollar amounts and position 4 is volumePerDay, matching the
     * branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("dailyMaximumAmount", "dailyMinimumAmount",
        "monthlyMaximumAmount", "monthlyMinimumAmount", "volumePerDay")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.InstantTransferLimits.Limits {
      var __dailyMaximumAmount: Double? = null
      var __dailyMinimumAmount: Double? = null
      var __monthlyMaximumAmount: Double? = null
      var __monthlyMinimumAmount: Double? = null
      var __volumePerDay: Int? = null
      while(true) {
        // For example, the key monthlyMinimumAmount gives index 3 and fills __monthlyMinimumAmount
        // through the USDollars adapter; a result outside 0 to 4 breaks out of the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __dailyMaximumAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          1 -> __dailyMinimumAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          2 -> __monthlyMaximumAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          3 -> __monthlyMinimumAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          // volumePerDay is a plain Int, so it goes through IntAdapter directly instead of a
          // registered custom scalar adapter.
          4 -> __volumePerDay = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val _dailyMaximumAmount = __dailyMaximumAmount
      // Checks run in field order, so if dailyMinimumAmount and volumePerDay are both absent, the
      // failure names dailyMinimumAmount.
      if (_dailyMaximumAmount == null) {
        missingField(reader, "dailyMaximumAmount")
      }
      val _dailyMinimumAmount = __dailyMinimumAmount
      if (_dailyMinimumAmount == null) {
        missingField(reader, "dailyMinimumAmount")
      }
      val _monthlyMaximumAmount = __monthlyMaximumAmount
      if (_monthlyMaximumAmount == null) {
        missingField(reader, "monthlyMaximumAmount")
      }
      val _monthlyMinimumAmount = __monthlyMinimumAmount
      if (_monthlyMinimumAmount == null) {
        missingField(reader, "monthlyMinimumAmount")
      }
      val _volumePerDay = __volumePerDay
      if (_volumePerDay == null) {
        missingField(reader, "volumePerDay")
      }
      return com.telmedor.money.data.service.fragment.InstantTransferLimits.Limits(
        dailyMaximumAmount = _dailyMaximumAmount,
        dailyMinimumAmount = _dailyMinimumAmount,
        monthlyMaximumAmount = _monthlyMaximumAmount,
        monthlyMinimumAmount = _monthlyMinimumAmount,
        volumePerDay = _volumePerDay)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.InstantTransferLimits.Limits
    ) {
      // Each amount is written through the same USDollars adapter used for reading, so that
      // registered adapter must handle both directions.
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
