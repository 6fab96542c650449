package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.TodosQuery
import com.telmedor.money.data.service.type.adapter.TagValueInput_InputAdapter

object TodosQuery_VariablesAdapter {

  fun serializeVariables(
    writer: JsonWriter,
    value: TodosQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("tagValueInputs")
    // There is no Optional check, so the key is always written, and an empty list becomes an empty
    // array.
    TagValueInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.tagValueInputs)
  }
}
