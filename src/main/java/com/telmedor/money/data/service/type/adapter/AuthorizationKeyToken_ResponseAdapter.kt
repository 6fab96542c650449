/*
 * Reads and writes the authorization key token enum as one JSON string value.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.AuthorizationKeyToken

object AuthorizationKeyToken_ResponseAdapter : Adapter<AuthorizationKeyToken> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorizationKeyToken {
    // A null result from the reader fails here with NullPointerException, because the double-bang
    // forces the nullable string.
    val rawValue = reader.nextString()!!
    return AuthorizationKeyToken.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthorizationKeyToken,
  ) {
    // Emits rawValue as a bare string, the same kind of token fromJson expects.
    writer.value(value.rawValue)
  }
}
