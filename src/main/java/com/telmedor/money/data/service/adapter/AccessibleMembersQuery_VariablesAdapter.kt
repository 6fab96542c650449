/*
 * Writes the query's variables as JSON fields. authorizationKeys is written only when it is set,
 * and then as a possibly null list.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.AccessibleMembersQuery
import com.telmedor.money.data.service.type.adapter.AuthorizationKeyToken_ResponseAdapter

object AccessibleMembersQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: AccessibleMembersQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // An Absent value leaves the key out entirely. Present(null) writes "authorizationKeys": null,
    // and Present(list) writes a JSON array, so the server can tell "not given" apart from "given
    // as null".
    if (value.authorizationKeys is Optional.Present) {
      writer.name("authorizationKeys")
      AuthorizationKeyToken_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.authorizationKeys)
    }
  }
}
