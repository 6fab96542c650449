/*
 * Reads and writes the bank account type enum as a plain JSON string; the employee payment account
 * input adapter calls toJson to fill its accountType field.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.BankAccountType

object BankAccountType_ResponseAdapter : Adapter<BankAccountType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankAccountType {
    // A null string from the reader triggers NullPointerException through the double-bang.
    val rawValue = reader.nextString()!!
    return BankAccountType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BankAccountType,
  ) {
    // Called right after writer.name("accountType") in the payment account input adapter, so this
    // single value completes that pair.
    writer.value(value.rawValue)
  }
}
