/*
 * Converts an InstantPayDebitCardFields value to and from the fields of one JSON object. fromJson
 * stores each recognised key in a nullable local as it arrives, so keys may come in any order, and
 * checks that all five were seen only at the end. toJson writes the same five names in declaration
 * order. Neither method opens or closes the object; that is left to the caller.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.telmedor.money.data.service.type.ISO8601Date

object InstantPayDebitCardFieldsImpl_ResponseAdapter {
  object InstantPayDebitCardFields :
      Adapter<com.telmedor.money.data.service.fragment.InstantPayDebitCardFields> {
    /**
     * selectName reports a key by its index in this list, and the branches in fromJson are
     * numbered to match, so reordering the list without renumbering them would put values into the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "cardNumberLast4",
      "expirationDate",
      "institutionName",
      "nickname"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.InstantPayDebitCardFields {
      var id: String? = null
      var cardNumberLast4: String? = null
      var expirationDate: String? = null
      var institutionName: String? = null
      var nickname: String? = null
      while (true) {
        // selectName skips keys not in the list and returns -1 once the object has no more names,
        // which ends the loop through else; a key repeated in the input overwrites its earlier
        // value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> cardNumberLast4 = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the four plain strings, the date is read through the adapter that
          // customScalarAdapters gives for the ISO8601Date type, looked up on every call, and
          // stored as a String.
          2 -> expirationDate =
              customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          3 -> institutionName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field still null here never appeared, and missingField throws naming it; for example, an
      // object with only id and nickname fails on cardNumberLast4, the first absent field checked.
      return com.telmedor.money.data.service.fragment.InstantPayDebitCardFields(
        id = id ?: missingField(reader, "id"),
        cardNumberLast4 = cardNumberLast4 ?: missingField(reader, "cardNumberLast4"),
        expirationDate = expirationDate ?: missingField(reader, "expirationDate"),
        institutionName = institutionName ?: missingField(reader, "institutionName"),
        nickname = nickname ?: missingField(reader, "nickname")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.InstantPayDebitCardFields
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("cardNumberLast4")
      StringAdapter.toJson(writer, customScalarAdapters, value.cardNumberLast4)
      writer.name("expirationDate")
      // Writes the date through the same ISO8601Date lookup that fromJson uses, so both directions
      // go through one scalar adapter.
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters,
          value.expirationDate)
      writer.name("institutionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.institutionName)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
    }
  }
}
