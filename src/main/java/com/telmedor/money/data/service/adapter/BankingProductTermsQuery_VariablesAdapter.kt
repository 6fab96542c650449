/*
 * Writes the variables of BankingProductTermsQuery as named JSON fields into the caller's writer,
 * and it writes its single input variable only when that variable was set.
 */
package com.telmedor.money.data.service.adapter

import com.telmedor.money.data.service.type.adapter.BankingProductType_ResponseAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Adapter that serializes the GraphQL parameters of [com.telmedor.money.data.service.BankingProductTermsQuery].
 */
@Suppress("RedundantExplicitType", "LocalVariableName")
public object BankingProductTermsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    value: com.telmedor.money.data.service.BankingProductTermsQuery,
    customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // An Absent input writes nothing, so the "input" key is left out of the JSON; Present(null)
    // still writes "input": null through the nullable wrapper.
    if (value.`input` is com.apollographql.apollo.api.Optional.Present) {
      writer.name("input")
      BankingProductType_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.`input`)
    }
  }
}
