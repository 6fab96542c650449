/*
 * Writes the mutation's only variable, the category string, under the name category. It emits a
 * bare name and value, so the caller supplies the enclosing object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.DismissTurboTaxUpsellMutation

public object DismissTurboTaxUpsellMutation_VariablesAdapter {

  public fun serializeVariables(
    writer: JsonWriter,
    `value`: DismissTurboTaxUpsellMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("category")
    StringAdapter.toJson(writer, customScalarAdapters, value.category)
  }
}
