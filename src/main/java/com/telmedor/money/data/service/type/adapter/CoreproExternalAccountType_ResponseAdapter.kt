/*
 * Reads and writes CoreproExternalAccountType as a JSON string. safeValueOf resolves the token
 * that is read, and rawValue supplies the token that is written.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.CoreproExternalAccountType

object CoreproExternalAccountType_ResponseAdapter : Adapter<CoreproExternalAccountType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoreproExternalAccountType {
    // The !! turns a null token into a NullPointerException.
    val rawValue = reader.nextString()!!
    return CoreproExternalAccountType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CoreproExternalAccountType,
  ) {
    writer.value(value.rawValue)
  }
}
