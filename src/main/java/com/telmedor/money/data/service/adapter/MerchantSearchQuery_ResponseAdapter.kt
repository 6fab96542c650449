/*
 * Converts MerchantSearchQuery's JSON response into typed objects and back. Data reads the
 * expenseVendors array and passes each element to ExpenseVendor, which fills id and name. Both
 * adapters map keys to fields by their position in RESPONSE_NAMES, and raise missingField when a
 * required key never appears. Writing follows the same path with a fixed key order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.MerchantSearchQuery

/**
 * Adapter for MerchantSearchQuery's response data (2 object types).
 */
object MerchantSearchQuery_ResponseAdapter {

    object Data : Adapter<MerchantSearchQuery.Data> {
        /**
         * selectName returns an index into this list, so each position must match its branch
         * number in fromJson's when.
         */
        val RESPONSE_NAMES: List<String> = listOf("expenseVendors")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): MerchantSearchQuery.Data {
            var expenseVendors: List<MerchantSearchQuery.ExpenseVendor>? = null

            // Each pass stores one known key, and a repeated key overwrites the earlier value. Any
            // selectName result other than 0 ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) supplies the object brackets around each ExpenseVendor, and
                    // list() reads a JSON array. An empty [] gives an empty list, which still
                    // counts as present.
                    0 -> expenseVendors = ExpenseVendor.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return MerchantSearchQuery.Data(
                expenseVendors = expenseVendors ?: missingField(reader, "expenseVendors")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MerchantSearchQuery.Data,
        ) {
            writer.name("expenseVendors")
            ExpenseVendor.obj(false).list().toJson(writer, customScalarAdapters, value.expenseVendors)
        }
    }

    object ExpenseVendor : Adapter<MerchantSearchQuery.ExpenseVendor> {
        val RESPONSE_NAMES: List<String> = listOf("id", "name")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): MerchantSearchQuery.ExpenseVendor {
            var id: String? = null
            var name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // For {"id":"7","name":"Cafe"} this builds ExpenseVendor(id="7", name="Cafe"). If name
            // never appeared, missingField raises an error instead of building a half-filled
            // object.
            return MerchantSearchQuery.ExpenseVendor(
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MerchantSearchQuery.ExpenseVendor,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }
}
