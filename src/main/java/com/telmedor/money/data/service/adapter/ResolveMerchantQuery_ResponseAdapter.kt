/*
 * Parses the merchant lookup response into ResolveMerchantQuery.Data, a required list of
 * ExpenseVendor entries that each carry an id and a name, and writes the same shape back to JSON
 * through Apollo adapters. Data hands each array element to ExpenseVendor. Both adapters stop
 * matching once selectName yields no name from their list, and they fail through missingField when
 * a required key is absent.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ResolveMerchantQuery

object ResolveMerchantQuery_ResponseAdapter {
  object Data: Adapter<ResolveMerchantQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResolveMerchantQuery.Data {
      var expenseVendors: List<ResolveMerchantQuery.ExpenseVendor>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() is not wrapped in nullable(), so the field must be an array; an empty array
          // yields an empty list and still passes the missingField check.
          0 -> expenseVendors = ExpenseVendor.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResolveMerchantQuery.Data(
        expenseVendors = expenseVendors ?: missingField(reader, "expenseVendors")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResolveMerchantQuery.Data) {
      writer.name("expenseVendors")
      ExpenseVendor.obj().list().toJson(writer, customScalarAdapters, value.expenseVendors)
    }

    val RESPONSE_NAMES: List<String> = listOf("expenseVendors")
  }

  object ExpenseVendor: Adapter<ResolveMerchantQuery.ExpenseVendor> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResolveMerchantQuery.ExpenseVendor {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both id and name are required; if either is missing, missingField fails the parse, so
          // a vendor is never built half-filled.
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResolveMerchantQuery.ExpenseVendor(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResolveMerchantQuery.ExpenseVendor) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * Indices 0 and 1 map to id and name in fromJson, so this order must match the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")
  }
}
