/*
 * Writes an UpsertPlaidPaymentMethodInput as request JSON for the GraphQL client, and reading it
 * back is refused. Four strings are required and are always written with the non-null
 * StringAdapter. maskedAccountNumber is the single optional field.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.UpsertPlaidPaymentMethodInput

/**
 * Adapter for [UpsertPlaidPaymentMethodInput]
 */
object UpsertPlaidPaymentMethodInput_InputAdapter : com.apollographql.apollo.api.Adapter<UpsertPlaidPaymentMethodInput> {
  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): UpsertPlaidPaymentMethodInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * No beginObject or endObject calls appear here, so the caller must already have opened the
   * enclosing JSON object before this runs.
   */
  override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: UpsertPlaidPaymentMethodInput) {
    writer.name("companyMemberId")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.companyMemberId)

    // If maskedAccountNumber is Absent, the key is left out entirely; Present(null) sends an
    // explicit null.
    if (value.maskedAccountNumber is com.apollographql.apollo.api.Optional.Present) {
      writer.name("maskedAccountNumber")
      com.apollographql.apollo.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.maskedAccountNumber)
    }

    writer.name("plaidAccountId")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.plaidAccountId)

    writer.name("plaidInstitutionId")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.plaidInstitutionId)

    writer.name("publicToken")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.publicToken)
  }
}
