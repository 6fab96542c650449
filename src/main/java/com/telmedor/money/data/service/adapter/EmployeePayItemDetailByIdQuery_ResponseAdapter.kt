/*
 * Converts between the JSON response of EmployeePayItemDetailByIdQuery and its Kotlin model, with
 * one nested adapter object per level: Data holds an optional Employee, Employee holds an optional
 * PayItemDetail, and PayItemDetail holds an optional Item. Each fromJson matches an object's keys
 * by their index in its RESPONSE_NAMES list, keeps the last value seen for each key, and builds
 * the model once the loop ends. Each toJson writes the same keys back in list order. The
 * CustomScalarAdapters passed down every call supplies the custom scalars (amount, date), and Item
 * hands off to the PaycheckDetail fragment adapter when its __typename matches.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.EmployeePayItemDetailByIdQuery
import com.telmedor.money.data.service.fragment.PaycheckDetail
import com.telmedor.money.data.service.fragment.PaycheckDetailImpl_ResponseAdapter
import com.telmedor.money.data.service.type.EmployeePayItemDetailType
import com.telmedor.money.data.service.type.EmployeePayItemDetailVariant
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.EmployeePayItemDetailType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.EmployeePayItemDetailVariant_ResponseAdapter

object EmployeePayItemDetailByIdQuery_ResponseAdapter {
  object Data : Adapter<EmployeePayItemDetailByIdQuery.Data> {
    /**
     * selectName returns a position in this list, and the when branches below match on that
     * position, so reordering the list means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "employee"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EmployeePayItemDetailByIdQuery.Data {
      var employee: EmployeePayItemDetailByIdQuery.Employee? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for employee gives a null model; the obj wrapper opens and closes the
          // nested object around Employee.fromJson.
          0 -> employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the employee key never appears, employee stays null and Data is still built without
      // error.
      return EmployeePayItemDetailByIdQuery.Data(
        employee = employee
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EmployeePayItemDetailByIdQuery.Data
    ) {
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
  }

  object Employee : Adapter<EmployeePayItemDetailByIdQuery.Employee> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "payItemDetail"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EmployeePayItemDetailByIdQuery.Employee {
      var id: String? = null
      var payItemDetail: EmployeePayItemDetailByIdQuery.PayItemDetail? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> payItemDetail = PayItemDetail.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // id is required, so its absence ends parsing through missingField, while a missing
      // payItemDetail just stays null.
      return EmployeePayItemDetailByIdQuery.Employee(
        id = id ?: missingField(reader, "id"),
        payItemDetail = payItemDetail
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EmployeePayItemDetailByIdQuery.Employee
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("payItemDetail")
      PayItemDetail.obj().nullable().toJson(writer, customScalarAdapters,
          value.payItemDetail)
    }
  }

  object PayItemDetail : Adapter<EmployeePayItemDetailByIdQuery.PayItemDetail> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "date",
      "id",
      "title",
      "type",
      "variant",
      "item"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EmployeePayItemDetailByIdQuery.PayItemDetail {
      var amount: Double? = null
      var date: String? = null
      var id: String? = null
      var title: String? = null
      var type: EmployeePayItemDetailType? = null
      var variant: EmployeePayItemDetailVariant? = null
      var item: EmployeePayItemDetailByIdQuery.Item? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount and date are read through whatever adapters are registered for USDollars and
          // ISO8601Date in customScalarAdapters, so the Double and String casts rely on that
          // registration matching.
          0 -> amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          1 -> date = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> type = EmployeePayItemDetailType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> variant = EmployeePayItemDetailVariant_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the whole item object, which Item.fromJson needs because it rewinds
          // and reads the object a second time for the fragment.
          6 -> item = Item.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field except item is required; the first missing one in this order fails through
      // missingField.
      return EmployeePayItemDetailByIdQuery.PayItemDetail(
        amount = amount ?: missingField(reader, "amount"),
        date = date ?: missingField(reader, "date"),
        id = id ?: missingField(reader, "id"),
        title = title ?: missingField(reader, "title"),
        type = type ?: missingField(reader, "type"),
        variant = variant ?: missingField(reader, "variant"),
        item = item
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EmployeePayItemDetailByIdQuery.PayItemDetail
    ) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer,
          customScalarAdapters, value.amount)
      writer.name("date")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer,
          customScalarAdapters, value.date)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      EmployeePayItemDetailType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("variant")
      EmployeePayItemDetailVariant_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.variant)
      writer.name("item")
      // Uses the same buffered wrapper as the read side; a null item is written as JSON null.
      Item.obj(true).nullable().toJson(writer, customScalarAdapters, value.item)
    }
  }

  /**
   * Reads __typename first, then replays the buffered object through the PaycheckDetail fragment
   * adapter when the type matches EmployeePaycheck; for any other type, paycheckDetail stays null
   * and only __typename is kept.
   */
  object Item : Adapter<EmployeePayItemDetailByIdQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EmployeePayItemDetailByIdQuery.Item {
      var __typename: kotlin.String? = null
      var paycheckDetail: PaycheckDetail? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without __typename the fragment condition cannot be checked, so parsing stops with
      // IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The check passes __typename together with the false variables and deferred fragment
      // identifiers from customScalarAdapters; for example, a __typename of EmployeePaycheck
      // selects the fragment.
      if (possibleTypes("EmployeePaycheck").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind goes back to the start of the buffered object, so the fragment adapter reads its
        // fields from the beginning rather than from where the first pass stopped.
        reader.rewind()
        paycheckDetail = PaycheckDetailImpl_ResponseAdapter.PaycheckDetail.fromJson(reader,
            customScalarAdapters)
      }
      return EmployeePayItemDetailByIdQuery.Item(
        __typename = __typename,
        paycheckDetail = paycheckDetail
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EmployeePayItemDetailByIdQuery.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, with
      // no nested key of their own.
      if (value.paycheckDetail != null) {
        PaycheckDetailImpl_ResponseAdapter.PaycheckDetail.toJson(writer, customScalarAdapters, value.paycheckDetail)
      }
    }
  }
}
