/*
 * Encodes an expense list filter as GraphQL variables, and reading a filter back throws. All four
 * fields are optional, so an all-Absent filter writes no keys at all. Each present field is a
 * nullable list of strings or booleans.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.ExpensesFilter

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UnnecessaryVariable",
  "unused"
)
public object ExpensesFilter_InputAdapter : Adapter<ExpensesFilter> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpensesFilter {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpensesFilter,
  ) {
    if (value.category is Optional.Present) {
      writer.name("category")
      // The wrappers apply from the outside in: present() takes the value out of Optional.Present,
      // nullable() writes null for a null list, and list() writes a JSON array.
      // Present(listOf("a","b")) gives ["a","b"] and Present(emptyList()) gives [].
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.category)
    }
    if (value.receiptStatus is Optional.Present) {
      writer.name("receiptStatus")
      // receiptStatus holds booleans, so Present(listOf(true)) is sent as [true].
      BooleanAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.receiptStatus)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
    if (value.vendorIds is Optional.Present) {
      writer.name("vendorIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.vendorIds)
    }
  }
}
