/*
 * Writes the query's input variables for the request.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.DebitCardRenewalEligibilityQuery

object DebitCardRenewalEligibilityQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: DebitCardRenewalEligibilityQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // debitAccountId is the only variable and is written as a non-null string.
    writer.name("debitAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.debitAccountId)
  }
}
