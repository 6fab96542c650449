/*
 * Writes the query's single variable into the request's JSON variables object as a string field.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.NEMOv2ConfigQuery

public object NEMOv2ConfigQuery_VariablesAdapter  {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: NEMOv2ConfigQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name must be written before its value, after which StringAdapter writes
    // value.zenpayrollCompanyId as a JSON string.
    writer.name("zenpayrollCompanyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.zenpayrollCompanyId)
  }
}
