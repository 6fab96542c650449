/*
 * Converts the BankByRoutingNumberQuery response between JSON and Kotlin. Data reads the optional
 * bankByRoutingNumber object and hands its body to BankByRoutingNumber, which reads the optional
 * name string. Each fromJson matches keys through selectName and RESPONSE_NAMES indices, so key
 * order in the JSON is free. No field here is required, so neither adapter calls missingField, and
 * an empty object yields all-null results.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.BankByRoutingNumberQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object BankByRoutingNumberQuery_ResponseAdapter {
  object Data : Adapter<BankByRoutingNumberQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("bankByRoutingNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankByRoutingNumberQuery.Data {
      var bankByRoutingNumber: BankByRoutingNumberQuery.BankByRoutingNumber? = null
      // Stops at the first index outside RESPONSE_NAMES; a repeated key keeps the last value read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() supplies the nested object's braces, and nullable() lets a JSON null become a
          // null field instead of failing.
          0 -> bankByRoutingNumber = BankByRoutingNumber.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BankByRoutingNumberQuery.Data(
        bankByRoutingNumber = bankByRoutingNumber
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BankByRoutingNumberQuery.Data) {
      writer.name("bankByRoutingNumber")
      BankByRoutingNumber.obj().nullable().toJson(writer, customScalarAdapters, value.bankByRoutingNumber)
    }
  }

  object BankByRoutingNumber : Adapter<BankByRoutingNumberQuery.BankByRoutingNumber> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankByRoutingNumberQuery.BankByRoutingNumber {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BankByRoutingNumberQuery.BankByRoutingNumber(
        name = name
      )
    }

    /**
     * Writes only the name pair; the enclosing braces come from obj() in Data.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BankByRoutingNumberQuery.BankByRoutingNumber) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
