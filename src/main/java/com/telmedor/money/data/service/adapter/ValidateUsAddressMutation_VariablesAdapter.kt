/*
 * Writes the mutation's variables as a single "input" entry, serialized by
 * ValidateUsAddressInput_InputAdapter through an unbuffered obj() wrapper. It writes only a name
 * and a value, so the caller must already have opened the enclosing JSON object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ValidateUsAddressMutation
import com.telmedor.money.data.service.type.adapter.ValidateUsAddressInput_InputAdapter

object ValidateUsAddressMutation_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: ValidateUsAddressMutation,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      writer.name("input")
    ValidateUsAddressInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.input)
  }
}
