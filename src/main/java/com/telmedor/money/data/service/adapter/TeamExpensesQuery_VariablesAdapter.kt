/*
 * Writes the variables of the team expenses query as JSON, sending only the arguments the caller
 * set. Each of first, after, filter, order and search is an Optional, and an absent one produces
 * no key at all.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.TeamExpensesQuery
import com.telmedor.money.data.service.type.adapter.ExpensesFilter_InputAdapter

object TeamExpensesQuery_VariablesAdapter {

  fun serializeVariables(
    writer: JsonWriter,
    value: TeamExpensesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    if (value.first is Optional.Present) {
      writer.name("first")
      // present() unwraps Optional.Present, while the nullable adapter inside still lets a present
      // null go out as JSON null. Sending null this way differs from leaving the key out.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }

    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }

    if (value.filter is Optional.Present) {
      writer.name("filter")
      // filter is an input object, so obj() writes its braces around the fields written by
      // ExpensesFilter_InputAdapter.
      ExpensesFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }

    if (value.order is Optional.Present) {
      writer.name("order")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.order)
    }

    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }
  }
}
