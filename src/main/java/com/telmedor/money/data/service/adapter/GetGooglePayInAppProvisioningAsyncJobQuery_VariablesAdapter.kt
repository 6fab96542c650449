/*
 * Writes the query variables into an already open JSON object: only asyncJobId, as a string.
 * withDefaultValues is never read, so the output is the same either way.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.GetGooglePayInAppProvisioningAsyncJobQuery

public object GetGooglePayInAppProvisioningAsyncJobQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: GetGooglePayInAppProvisioningAsyncJobQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("asyncJobId")
    StringAdapter.toJson(writer, customScalarAdapters, value.asyncJobId)
  }
}
