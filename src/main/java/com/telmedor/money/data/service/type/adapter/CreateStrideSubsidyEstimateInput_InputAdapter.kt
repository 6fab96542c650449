/*
 * Writes a subsidy estimate request as GraphQL variables and refuses to be read back. Every field
 * except householdSize is written on every call. householdSize appears only when its Optional is
 * Present. income is encoded by the USDollars adapter registered in customScalarAdapters.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.CreateStrideSubsidyEstimateInput
import com.telmedor.money.data.service.type.USDollars

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UnnecessaryVariable",
  "unused"
)
public object CreateStrideSubsidyEstimateInput_InputAdapter : Adapter<CreateStrideSubsidyEstimateInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateStrideSubsidyEstimateInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateStrideSubsidyEstimateInput,
  ) {
    writer.name("applicants")
    // applicants is neither nullable nor optional. list() writes a JSON array and obj() wraps each
    // element in its own braces, so an empty list is sent as [] rather than skipped.
    CreateStrideSubsidyEstimateApplicantInput_InputAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.applicants)
    writer.name("countyFips")
    StringAdapter.toJson(writer, customScalarAdapters, value.countyFips)
    if (value.householdSize is Optional.Present) {
      writer.name("householdSize")
      // Present(null) sends "householdSize": null, while Absent omits the key, so the two states
      // reach the server as different JSON.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.householdSize)
    }
    writer.name("income")
    customScalarAdapters.responseAdapterFor<Any>(USDollars.type).toJson(writer, customScalarAdapters, value.income)
    writer.name("region")
    StringAdapter.toJson(writer, customScalarAdapters, value.region)
    writer.name("state")
    StringAdapter.toJson(writer, customScalarAdapters, value.state)
    writer.name("zipcode")
    StringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
  }
}
