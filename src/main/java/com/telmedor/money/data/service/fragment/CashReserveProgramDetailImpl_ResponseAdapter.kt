/*
 * Converts between JSON and the cash reserve program fragment in both directions. The outer
 * adapter reads fields by their position in its name list. It decodes percentage, date and dollar
 * values through scalar adapters looked up in the supplied CustomScalarAdapters. It hands the
 * occupationCategories array to the nested OccupationCategory adapter, wrapped as a list of
 * objects. Neither adapter opens or closes the surrounding JSON object; the caller or the obj()
 * wrapper does that.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.USDollars
import java.math.BigDecimal

object CashReserveProgramDetailImpl_ResponseAdapter {
  object CashReserveProgramDetail :
      Adapter<com.telmedor.money.data.service.fragment.CashReserveProgramDetail> {
    /**
     * The positions in this list are the indices that selectName returns, and they must stay in
     * step with the when branches in fromJson; for example, a numberOfAtmsNationwide key yields 4
     * and is read with IntAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "cashReserveApy",
      "cashReserveApyEffectiveDate",
      "cashReserveFdicEffectiveDate",
      "foreignTransactionFee",
      "numberOfAtmsNationwide",
      "outOfNetworkAtmFee",
      "maxNumberSavingsGoals",
      "occupationCategories"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.CashReserveProgramDetail {
      // Each field starts as null so the checks after the loop can tell which keys never appeared;
      // a key seen twice keeps its last value.
      var cashReserveApy: BigDecimal? = null
      var cashReserveApyEffectiveDate: String? = null
      var cashReserveFdicEffectiveDate: String? = null
      var foreignTransactionFee: BigDecimal? = null
      var numberOfAtmsNationwide: Int? = null
      var outOfNetworkAtmFee: Double? = null
      var maxNumberSavingsGoals: Int? = null
      var occupationCategories: List<com.telmedor.money.data.service.fragment.CashReserveProgramDetail.OccupationCategory>? = null
      // Reads keys until selectName returns an index outside 0..7, such as -1; the break then
      // leaves the while loop, not just the when.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Percentage, ISO8601Date and USDollars are custom scalars, so their adapters come from
          // customScalarAdapters rather than a built-in adapter; foreignTransactionFee is also
          // read through the Percentage adapter.
          0 -> cashReserveApy = customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).fromJson(reader, customScalarAdapters)
          1 -> cashReserveApyEffectiveDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          2 -> cashReserveFdicEffectiveDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          3 -> foreignTransactionFee = customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).fromJson(reader, customScalarAdapters)
          4 -> numberOfAtmsNationwide = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> outOfNetworkAtmFee = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          6 -> maxNumberSavingsGoals = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the start and end of each element object around OccupationCategory, and
          // list() walks the JSON array; an empty array gives an empty list, which passes the null
          // check below.
          7 -> occupationCategories = OccupationCategory.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns normally, which lets the compiler treat every variable as
      // non-null in the constructor call below; the checks run in declaration order, so the first
      // absent field is the one reported.
      if (cashReserveApy == null) {
        missingField(reader, "cashReserveApy")
      }
      if (cashReserveApyEffectiveDate == null) {
        missingField(reader, "cashReserveApyEffectiveDate")
      }
      if (cashReserveFdicEffectiveDate == null) {
        missingField(reader, "cashReserveFdicEffectiveDate")
      }
      if (foreignTransactionFee == null) {
        missingField(reader, "foreignTransactionFee")
      }
      if (numberOfAtmsNationwide == null) {
        missingField(reader, "numberOfAtmsNationwide")
      }
      if (outOfNetworkAtmFee == null) {
        missingField(reader, "outOfNetworkAtmFee")
      }
      if (maxNumberSavingsGoals == null) {
        missingField(reader, "maxNumberSavingsGoals")
      }
      if (occupationCategories == null) {
        missingField(reader, "occupationCategories")
      }
      return com.telmedor.money.data.service.fragment.CashReserveProgramDetail(
        cashReserveApy = cashReserveApy,
        cashReserveApyEffectiveDate = cashReserveApyEffectiveDate,
        cashReserveFdicEffectiveDate = cashReserveFdicEffectiveDate,
        foreignTransactionFee = foreignTransactionFee,
        numberOfAtmsNationwide = numberOfAtmsNationwide,
        outOfNetworkAtmFee = outOfNetworkAtmFee,
        maxNumberSavingsGoals = maxNumberSavingsGoals,
        occupationCategories = occupationCategories
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.CashReserveProgramDetail
    ) {
      // Writes each name before its value, in the same order as RESPONSE_NAMES, using the same
      // adapters as fromJson so the output reads back through it.
      writer.name("cashReserveApy")
      customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).toJson(writer,
          customScalarAdapters, value.cashReserveApy)
      writer.name("cashReserveApyEffectiveDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer,
          customScalarAdapters, value.cashReserveApyEffectiveDate)
      writer.name("cashReserveFdicEffectiveDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer,
          customScalarAdapters, value.cashReserveFdicEffectiveDate)
      writer.name("foreignTransactionFee")
      customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).toJson(writer,
          customScalarAdapters, value.foreignTransactionFee)
      writer.name("numberOfAtmsNationwide")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberOfAtmsNationwide)
      writer.name("outOfNetworkAtmFee")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer,
          customScalarAdapters, value.outOfNetworkAtmFee)
      writer.name("maxNumberSavingsGoals")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxNumberSavingsGoals)
      writer.name("occupationCategories")
      OccupationCategory.obj().list().toJson(writer, customScalarAdapters,
          value.occupationCategories)
    }
  }

  object OccupationCategory :
      Adapter<com.telmedor.money.data.service.fragment.CashReserveProgramDetail.OccupationCategory> {
    /**
     * Indices 0 and 1 map to name and code in fromJson below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "code"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.CashReserveProgramDetail.OccupationCategory {
      var name: String? = null
      var code: String? = null
      // Uses the same loop as the outer adapter: any index other than 0 or 1 ends the read, and
      // then both fields must be present or missingField stops the parse.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (code == null) {
        missingField(reader, "code")
      }
      return com.telmedor.money.data.service.fragment.CashReserveProgramDetail.OccupationCategory(
        name = name,
        code = code
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.CashReserveProgramDetail.OccupationCategory
    ) {
      // Writes only the two fields; the surrounding object braces come from the obj() wrapper used
      // by the outer adapter.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }
}
