/*
 * Reads and writes the InternalAccounts fragment as JSON through Apollo's Adapter interface.
 * fromJson first scans the current object for __typename, then rewinds the reader twice so the
 * savings and debit fragment adapters each parse that same object from its start, and the three
 * results are combined into one value. toJson writes __typename and then lets both fragment
 * adapters append their fields to the same object, with no object opened or closed here.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "DEPRECATION")
public object InternalAccountsImpl_ResponseAdapter {
  public object InternalAccounts : Adapter<com.telmedor.money.data.service.fragment.InternalAccounts> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.InternalAccounts {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding is required because the typename loop has already advanced through the object;
      // without it the savings adapter would begin mid-object.
      reader.rewind()
      val __fragmentSavingsAccounts =
          InternalSavingsAccountsImpl_ResponseAdapter.InternalSavingsAccounts.fromJson(reader,
              customScalarAdapters)
      reader.rewind()
      val __fragmentDebitAccounts =
          InternalDebitAccountsImpl_ResponseAdapter.InternalDebitAccounts.fromJson(reader,
              customScalarAdapters)

      // A missing __typename goes to missingField, which ends parsing with an error instead of
      // building a value.
      return com.telmedor.money.data.service.fragment.InternalAccounts(
        __typename = __typename ?: missingField(reader, "__typename"),
        internalSavingsAccounts = __fragmentSavingsAccounts,
        internalDebitAccounts = __fragmentDebitAccounts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.InternalAccounts
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      InternalSavingsAccountsImpl_ResponseAdapter.InternalSavingsAccounts.toJson(writer,
          customScalarAdapters, value.internalSavingsAccounts)

      InternalDebitAccountsImpl_ResponseAdapter.InternalDebitAccounts.toJson(writer,
          customScalarAdapters, value.internalDebitAccounts)
    }
  }
}
