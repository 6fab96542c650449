/*
 * Serializes the query's optional showAgain flag into the variables JSON, writing the field only
 * when a value was supplied.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.NuxConfigurationQuery

public object NuxConfigurationQuery_VariablesAdapter  {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: NuxConfigurationQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // An absent Optional omits the key entirely. Present(null) writes an explicit JSON null, and
    // Present(true) writes true, because present() unwraps the Optional before writing.
    if (value.showAgain is Optional.Present) {
      writer.name("showAgain")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.showAgain)
    }
  }
}
