/*
 * Maps the SortByCashAccounts enum to and from a bare JSON string; both directions go through the
 * same string, read via safeValueOf and written from rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.SortByCashAccounts

object SortByCashAccounts_ResponseAdapter : Adapter<SortByCashAccounts> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SortByCashAccounts {
    // The !! makes a null result from nextString throw instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return SortByCashAccounts.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SortByCashAccounts,
  ) {
    writer.value(value.rawValue)
  }
}
