/*
 * Writes the two string variables of TurboTaxUpsellCategoryQuery as name/value pairs into a JSON
 * object the caller has already opened; the caller also closes it.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.TurboTaxUpsellCategoryQuery

object TurboTaxUpsellCategoryQuery_VariablesAdapter {

  fun serializeVariables(
    writer: JsonWriter,
    value: TurboTaxUpsellCategoryQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Both values go through StringAdapter with no null check, so each variable is written on
    // every call.
    writer.name("beginning_of_season_category")
    StringAdapter.toJson(writer, customScalarAdapters, value.beginning_of_season_category)
    writer.name("end_of_season_category")
    StringAdapter.toJson(writer, customScalarAdapters, value.end_of_season_category)
  }
}
