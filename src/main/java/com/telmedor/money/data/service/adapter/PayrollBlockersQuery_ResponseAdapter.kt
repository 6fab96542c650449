/*
 * Converts the JSON response of PayrollBlockersQuery into its Data and Company models and writes
 * them back. Data reads an optional company. Company reads three flags and a tier name, where
 * payrollBlockersCompanySide and canPayContractors are required, isOnboarding and tierName may be
 * null, and tierName is handled by TierName_ResponseAdapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.PayrollBlockersQuery
import com.telmedor.money.data.service.type.TierName
import com.telmedor.money.data.service.type.adapter.TierName_ResponseAdapter

object PayrollBlockersQuery_ResponseAdapter {
  object Data : Adapter<PayrollBlockersQuery.Data> {

    val RESPONSE_NAMES: List<String> = listOf("company")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PayrollBlockersQuery.Data {
      var company: PayrollBlockersQuery.Company? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent or JSON-null company gives Data with company null rather than an error.
          0 -> company = Company.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PayrollBlockersQuery.Data(
        company = company,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PayrollBlockersQuery.Data,
    ) {
      writer.name("company")
      Company.obj().nullable().toJson(writer, customScalarAdapters,
          value.company)
    }
  }

  object Company : Adapter<PayrollBlockersQuery.Company> {

    /**
     * Indices 0 to 3 in the when below follow this order, so reordering the list without the
     * branches would put values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("isOnboarding", "payrollBlockersCompanySide",
        "tierName", "canPayContractors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PayrollBlockersQuery.Company {
      var isOnboarding: Boolean? = null
      var payrollBlockersCompanySide: Boolean? = null
      var tierName: TierName? = null
      var canPayContractors: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // isOnboarding uses the nullable adapter so that a JSON null keeps it null, whereas the
          // BooleanAdapter branches expect a real boolean.
          0 -> isOnboarding = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          1 ->
              payrollBlockersCompanySide = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> tierName = TierName_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 ->
              canPayContractors = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"payrollBlockersCompanySide":true,"canPayContractors":false} yields isOnboarding
      // and tierName null with both flags set, while dropping canPayContractors sends it to
      // missingField.
      return PayrollBlockersQuery.Company(
        isOnboarding = isOnboarding,
        payrollBlockersCompanySide = payrollBlockersCompanySide ?: missingField(reader,
            "payrollBlockersCompanySide"),
        tierName = tierName,
        canPayContractors = canPayContractors ?: missingField(reader, "canPayContractors"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PayrollBlockersQuery.Company,
    ) {
      // Writes all four keys in RESPONSE_NAMES order, including explicit nulls for isOnboarding
      // and tierName when they are absent.
      writer.name("isOnboarding")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOnboarding)
      writer.name("payrollBlockersCompanySide")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.payrollBlockersCompanySide)
      writer.name("tierName")
      TierName_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.tierName)
      writer.name("canPayContractors")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canPayContractors)
    }
  }
}
