/*
 * Writes the three boolean variables of PaycheckSplitterAccountsQuery into an open JSON object,
 * one fixed key per variable and in a fixed order, each through Apollo's BooleanAdapter. The key
 * strings are literals rather than being taken from the property names, so renaming a property
 * does not change its JSON key.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.PaycheckSplitterAccountsQuery

// Variable adapters used by PaycheckSplitterAccountsQuery.
object PaycheckSplitterAccountsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PaycheckSplitterAccountsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("memberPaymentMethodsNeeded")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.memberPaymentMethodsNeeded)

    writer.name("isPaycheckTransparencyM3Enabled")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.isPaycheckTransparencyM3Enabled)

    writer.name("isMobileMinimumStripeIntegrationEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.isMobileMinimumStripeIntegrationEnabled)
  }
}
