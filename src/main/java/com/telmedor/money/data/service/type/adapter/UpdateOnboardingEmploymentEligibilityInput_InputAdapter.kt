/*
 * Serializes an onboarding employment-eligibility update into GraphQL input JSON and cannot be
 * used to read one. authorizationStatus is required and always written first. The five other
 * fields are each written only when Optional.Present, and Present(null) becomes a JSON null. Enum
 * values go through their own adapters, and expirationDate goes through whatever adapter
 * customScalarAdapters holds for ISO8601Date.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.UpdateOnboardingEmploymentEligibilityInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveRedundantQualifierName")
object UpdateOnboardingEmploymentEligibilityInput_InputAdapter :
    Adapter<UpdateOnboardingEmploymentEligibilityInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateOnboardingEmploymentEligibilityInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateOnboardingEmploymentEligibilityInput
  ) {
    writer.name("authorizationStatus")
    // The status is non-optional in the input, so it is written with no guard and no nullable()
    // wrapper.
    EmploymentEligibilityAuthorizationStatusType_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.authorizationStatus)

    if (value.country is Optional.Present) {
      writer.name("country")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.country)
    }

    if (value.documentNumber is Optional.Present) {
      writer.name("documentNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.documentNumber)
    }

    if (value.documentType is Optional.Present) {
      writer.name("documentType")
      // documentType is an enum, so nullable() wraps its adapter to allow an explicit null, and
      // present() unwraps the Optional.
      EmploymentEligibilityDocumentType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.documentType)
    }

    if (value.expirationDate is Optional.Present) {
      writer.name("expirationDate")
      // The ISO8601Date adapter is fetched from customScalarAdapters on each write, and the date
      // value is passed as a String.
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().present().toJson(writer,
          customScalarAdapters, value.expirationDate)
    }

    if (value.passportNumber is Optional.Present) {
      writer.name("passportNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.passportNumber)
    }
  }
}
