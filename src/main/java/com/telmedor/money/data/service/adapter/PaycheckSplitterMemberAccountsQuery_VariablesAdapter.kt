/*
 * Writes the two boolean variables of PaycheckSplitterMemberAccountsQuery into an open JSON
 * object, one fixed literal key per variable, both through Apollo's BooleanAdapter. Unlike the
 * accounts query variables, there is no memberPaymentMethodsNeeded key here.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.PaycheckSplitterMemberAccountsQuery

// Variable adapters used by PaycheckSplitterMemberAccountsQuery.
object PaycheckSplitterMemberAccountsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PaycheckSplitterMemberAccountsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("isPaycheckTransparencyM3Enabled")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.isPaycheckTransparencyM3Enabled)

    writer.name("isMobileMinimumStripeIntegrationEnabled")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.isMobileMinimumStripeIntegrationEnabled)
  }
}
