/*
 * Converts the fees fragment between JSON and InstantTransferFees using Apollo adapters. The outer
 * adapter handles the single fees key and passes its value to the nested Fees adapter wrapped by
 * obj(), which opens and closes the inner JSON object. Fees maps maximum and minimum through the
 * adapter registered for the USDollars scalar, and maps percentage through the one for Percentage.
 * Reading keeps each field in a nullable local and builds the data class only once every field is
 * present.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.USDollars
import java.math.BigDecimal

object InstantTransferFeesImpl_ResponseAdapter {
  object InstantTransferFees : Adapter<com.telmedor.money.data.service.fragment.InstantTransferFees>
      {
    /**
     * selectName returns the position of a matched key in this list, and the when below dispatches
     * on that position, so the list and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("fees")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.InstantTransferFees {
      var _fees: com.telmedor.money.data.service.fragment.InstantTransferFees.Fees? = null
      // Index 0 is the only recognised result and anything else ends the loop; a repeated fees key
      // overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fees = com.telmedor.money.data.service.fragment.InstantTransferFeesImpl_ResponseAdapter.Fees.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val fees = _fees
      // missingField never returns, which is why fees can be passed below as non-null; it is
      // reached when no fees value was read before the loop ended.
      if (fees == null) {
        missingField(reader, "fees")
      }
      return com.telmedor.money.data.service.fragment.InstantTransferFees(
        fees = fees)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.InstantTransferFees
    ) {
      // Only the name and the delegated value are written here, so the caller must already have
      // opened the enclosing JSON object.
      writer.name("fees")
      com.telmedor.money.data.service.fragment.InstantTransferFeesImpl_ResponseAdapter.Fees.obj().toJson(writer, customScalarAdapters, value.fees)
    }
  }

  object Fees : Adapter<com.telmedor.money.data.service.fragment.InstantTransferFees.Fees> {
    val RESPONSE_NAMES: List<String> = listOf("maximum", "minimum", "percentage")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.InstantTransferFees.Fees {
      var __maximum: Double? = null
      var __minimum: Double? = null
      var __percentage: BigDecimal? = null
      while(true) {
        // For example, the key percentage gives index 2 and fills __percentage; any result outside
        // 0 to 2 breaks out of the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __maximum = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          1 -> __minimum = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          2 -> __percentage = customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val _maximum = __maximum
      // Checks run in field order, so if maximum and percentage are both absent, the failure names
      // maximum.
      if (_maximum == null) {
        missingField(reader, "maximum")
      }
      val _minimum = __minimum
      if (_minimum == null) {
        missingField(reader, "minimum")
      }
      val _percentage = __percentage
      if (_percentage == null) {
        missingField(reader, "percentage")
      }
      return com.telmedor.money.data.service.fragment.InstantTransferFees.Fees(
        maximum = _maximum,
        minimum = _minimum,
        percentage = _percentage)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.InstantTransferFees.Fees
    ) {
      writer.name("maximum")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.maximum)
      writer.name("minimum")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.minimum)
      writer.name("percentage")
      customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).toJson(writer, customScalarAdapters, value.percentage)
    }
  }
}
