/*
 * Converts between JSON and AchTransferLimits for an Apollo GraphQL response. fromJson reads keys
 * from an object the caller has already opened, matching each against RESPONSE_NAMES by position.
 * It collects the six values in nullable locals and only then builds the data class, failing if
 * any value is absent. toJson writes the same six names in the same order, using IntAdapter for
 * the two bounds and the adapter registered for the USDollars scalar for the four maximums.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.USDollars

/**
 * AchTransferLimits inside this object has the same name as the data class, so every reference to
 * the data class here is written fully qualified.
 */
object AchTransferLimitsImpl_ResponseAdapter {
  object AchTransferLimits : Adapter<com.telmedor.money.data.service.fragment.AchTransferLimits> {
    /**
     * Order matters: selectName returns the index of the matched name, and the when branches below
     * depend on index 0 being the lower bound and index 5 being the monthly withdrawal maximum, so
     * reordering this list without the branches would swap fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("achTransferDayEstimateBoundsLower", "achTransferDayEstimateBoundsUpper", "depositTransactionDailyMaximum", "depositTransactionMonthlyMaximum", "withdrawalTransactionDailyMaximum", "withdrawalTransactionMonthlyMaximum")

    /**
     * Each local stays null until its key is read, and a repeated key overwrites the earlier
     * value; for example, the key depositTransactionDailyMaximum gives index 2, so its value goes
     * through the USDollars adapter into the third local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.AchTransferLimits {
      var achTransferDayEstimateBoundsLower: Int? = null
      var achTransferDayEstimateBoundsUpper: Int? = null
      var depositTransactionDailyMaximum: Double? = null
      var depositTransactionMonthlyMaximum: Double? = null
      var withdrawalTransactionDailyMaximum: Double? = null
      var withdrawalTransactionMonthlyMaximum: Double? = null

      // Loops until selectName returns anything outside 0 through 5, which the else branch treats
      // as the end of this object's keys.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> achTransferDayEstimateBoundsLower = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> achTransferDayEstimateBoundsUpper = IntAdapter.fromJson(reader, customScalarAdapters)
          // The four maximums are read with whichever adapter customScalarAdapters holds for
          // USDollars, looked up again for each field, and its result is used as a Double.
          2 -> depositTransactionDailyMaximum = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          3 -> depositTransactionMonthlyMaximum = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          4 -> withdrawalTransactionDailyMaximum = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          5 -> withdrawalTransactionMonthlyMaximum = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any of the six values still null here makes missingField fail the parse, so a partial
      // object is never built.
      return com.telmedor.money.data.service.fragment.AchTransferLimits(
        achTransferDayEstimateBoundsLower = achTransferDayEstimateBoundsLower ?: missingField(reader, "achTransferDayEstimateBoundsLower"),
        achTransferDayEstimateBoundsUpper = achTransferDayEstimateBoundsUpper ?: missingField(reader, "achTransferDayEstimateBoundsUpper"),
        depositTransactionDailyMaximum = depositTransactionDailyMaximum ?: missingField(reader, "depositTransactionDailyMaximum"),
        depositTransactionMonthlyMaximum = depositTransactionMonthlyMaximum ?: missingField(reader, "depositTransactionMonthlyMaximum"),
        withdrawalTransactionDailyMaximum = withdrawalTransactionDailyMaximum ?: missingField(reader, "withdrawalTransactionDailyMaximum"),
        withdrawalTransactionMonthlyMaximum = withdrawalTransactionMonthlyMaximum ?: missingField(reader, "withdrawalTransactionMonthlyMaximum")
      )
    }

    /**
     * Writes only name and value pairs, never beginObject or endObject, so the caller must open
     * and close the surrounding JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.AchTransferLimits,
    ) {
      // Names are written in the same order as RESPONSE_NAMES, each followed immediately by its
      // value.
      writer.name("achTransferDayEstimateBoundsLower")
      IntAdapter.toJson(writer, customScalarAdapters, value.achTransferDayEstimateBoundsLower)
      writer.name("achTransferDayEstimateBoundsUpper")
      IntAdapter.toJson(writer, customScalarAdapters, value.achTransferDayEstimateBoundsUpper)
      writer.name("depositTransactionDailyMaximum")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.depositTransactionDailyMaximum)
      writer.name("depositTransactionMonthlyMaximum")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.depositTransactionMonthlyMaximum)
      writer.name("withdrawalTransactionDailyMaximum")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.withdrawalTransactionDailyMaximum)
      writer.name("withdrawalTransactionMonthlyMaximum")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.withdrawalTransactionMonthlyMaximum)
    }
  }
}
