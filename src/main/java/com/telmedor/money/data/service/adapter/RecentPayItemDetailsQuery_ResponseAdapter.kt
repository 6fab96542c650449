/*
 * Converts the JSON response of the recent pay item query into generated model objects and back
 * again, using one nested adapter object for each level of the response tree: Data, Employee,
 * PayItemDetails, Node, Item, OnEmployeePaycheck and PaycheckSplitDistribution. Each fromJson
 * keeps every field in a local nullable while it matches names through reader.selectName. It then
 * builds the model, and missingField throws for any required field that never arrived. The Date,
 * ISO8601Date and USDollars custom scalars are looked up in customScalarAdapters on every call, so
 * an adapter for each must be registered there. Each toJson writes the same field names in
 * RESPONSE_NAMES order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.RecentPayItemDetailsQuery
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.EmployeePayItemDetailType
import com.telmedor.money.data.service.type.EmployeePayItemDetailVariant
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.EmployeePayItemDetailType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.EmployeePayItemDetailVariant_ResponseAdapter

object RecentPayItemDetailsQuery_ResponseAdapter {
  /**
   * Root adapter; the Employee adapter parses its single field, and everything below it is reached
   * through that call.
   */
  object Data : Adapter<RecentPayItemDetailsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentPayItemDetailsQuery.Data {
      var _employee: RecentPayItemDetailsQuery.Employee? = null
      // Each pass matches one name against RESPONSE_NAMES and fills the matching slot, so field
      // order in the JSON does not matter; the loop ends once selectName returns an index with no
      // branch.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // employee has no missingField guard, so an absent or null employee gives Data(employee =
      // null) instead of an error.
      return RecentPayItemDetailsQuery.Data(
        employee = _employee
      )
    }

    /**
     * The nullable wrapper writes an explicit JSON null when employee is null, so the key is
     * always present in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RecentPayItemDetailsQuery.Data) {
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }

    /**
     * Positions in this list are the indices the when branches in fromJson test, so reordering it
     * without renumbering the branches puts values into the wrong fields; the same rule holds for
     * every RESPONSE_NAMES below.
     */
    val RESPONSE_NAMES: List<String> = listOf("employee")
  }

  object Employee : Adapter<RecentPayItemDetailsQuery.Employee> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentPayItemDetailsQuery.Employee {
      var _id: String? = null
      var _isPaidByCheck: Boolean? = null
      var _nextPayDay: String? = null
      var _nextPayDayDetailText: String? = null
      var _monthToDateEarnedPay: Double? = null
      var _payItemDetails: RecentPayItemDetailsQuery.PayItemDetails? = null
      // Six slots, matched by index 0 to 5 in RESPONSE_NAMES order.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isPaidByCheck = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The Date scalar is read as a String through the registered adapter, and the nullable
          // wrapper lets a JSON null pass through as null.
          2 -> _nextPayDay = customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _nextPayDayDetailText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // USDollars amounts are read as Double, for example 1234.5 for a month-to-date total.
          4 -> _monthToDateEarnedPay = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          // obj(false) parses the object straight from the stream without buffering, because
          // PayItemDetails never rewinds.
          5 -> _payItemDetails = PayItemDetails.obj(false).fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // id, isPaidByCheck and payItemDetails are required, and missingField throws with the field
      // name if one of them was never set. The other three may stay null.
      return RecentPayItemDetailsQuery.Employee(
        id = _id ?: missingField(reader, "id"),
        isPaidByCheck = _isPaidByCheck ?: missingField(reader, "isPaidByCheck"),
        nextPayDay = _nextPayDay,
        nextPayDayDetailText = _nextPayDayDetailText,
        monthToDateEarnedPay = _monthToDateEarnedPay,
        payItemDetails = _payItemDetails ?: missingField(reader, "payItemDetails")
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, each name followed by its value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RecentPayItemDetailsQuery.Employee) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("isPaidByCheck")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaidByCheck)

      writer.name("nextPayDay")
      customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().toJson(writer, customScalarAdapters, value.nextPayDay)

      writer.name("nextPayDayDetailText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nextPayDayDetailText)

      writer.name("monthToDateEarnedPay")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.monthToDateEarnedPay)

      writer.name("payItemDetails")
      PayItemDetails.obj(false).toJson(writer, customScalarAdapters, value.payItemDetails)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "isPaidByCheck", "nextPayDay", "nextPayDayDetailText", "monthToDateEarnedPay", "payItemDetails")
  }

  object PayItemDetails : Adapter<RecentPayItemDetailsQuery.PayItemDetails> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentPayItemDetailsQuery.PayItemDetails {
      var _nodes: List<RecentPayItemDetailsQuery.Node?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list and its entries may both be null: "nodes": null gives a null list, and
          // "nodes": [{...}, null] gives a two-entry list whose second entry is null.
          0 -> _nodes = Node.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      return RecentPayItemDetailsQuery.PayItemDetails(
        nodes = _nodes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RecentPayItemDetailsQuery.PayItemDetails) {
      writer.name("nodes")
      Node.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
    }

    val RESPONSE_NAMES: List<String> = listOf("nodes")
  }

  /**
   * Adapter for one pay item; it is applied to each non-null element of the nodes list.
   */
  object Node : Adapter<RecentPayItemDetailsQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentPayItemDetailsQuery.Node {
      var _amount: Double? = null
      var _date: String? = null
      var _id: String? = null
      var _title: String? = null
      var _type: EmployeePayItemDetailType? = null
      var _variant: EmployeePayItemDetailVariant? = null
      var _item: RecentPayItemDetailsQuery.Item? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike Employee's amount, this adapter has no nullable wrapper, because amount and
          // date are required on a node.
          0 -> _amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          1 -> _date = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _type = EmployeePayItemDetailType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> _variant = EmployeePayItemDetailVariant_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the item object, which Item.fromJson needs so that it can call
          // reader.rewind and read the same object a second time.
          6 -> _item = Item.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // Six fields are required and item alone may be null. A node missing, say, title throws from
      // missingField instead of giving a partial node.
      return RecentPayItemDetailsQuery.Node(
        amount = _amount ?: missingField(reader, "amount"),
        date = _date ?: missingField(reader, "date"),
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        type = _type ?: missingField(reader, "type"),
        variant = _variant ?: missingField(reader, "variant"),
        item = _item
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RecentPayItemDetailsQuery.Node) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.amount)

      writer.name("date")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.date)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("type")
      EmployeePayItemDetailType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("variant")
      EmployeePayItemDetailVariant_ResponseAdapter.toJson(writer, customScalarAdapters, value.variant)

      writer.name("item")
      // The buffered obj(true) form is kept here to match fromJson.
      Item.obj(true).nullable().toJson(writer, customScalarAdapters, value.item)
    }

    val RESPONSE_NAMES: List<String> = listOf("amount", "date", "id", "title", "type", "variant", "item")
  }

  /**
   * Polymorphic item. Its concrete type is known only from __typename, and it gains paycheck
   * fields only when that type is EmployeePaycheck.
   */
  object Item : Adapter<RecentPayItemDetailsQuery.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentPayItemDetailsQuery.Item {
      var __typename: String? = null
      var onEmployeePaycheck: RecentPayItemDetailsQuery.OnEmployeePaycheck? = null
      // Only __typename is matched in this first pass; the paycheck fields are left for the read
      // after rewind.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }

      // Without __typename the fragment cannot be chosen, so check throws an IllegalStateException
      // with this message.
      check(__typename != null) {
        "__typename was not found"
      }

      // Matches __typename against EmployeePaycheck. For any other type name, onEmployeePaycheck
      // stays null and the item carries only its __typename.
      if (possibleTypes("EmployeePaycheck").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Re-read the buffered object for the fragment's own fields
        reader.rewind()
        onEmployeePaycheck = OnEmployeePaycheck.fromJson(reader, customScalarAdapters)
      }

      return RecentPayItemDetailsQuery.Item(
        __typename = __typename,
        onEmployeePaycheck = onEmployeePaycheck
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RecentPayItemDetailsQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written flat into the same object as __typename, with no
      // wrapping key; when the fragment is null, only __typename is written.
      value.onEmployeePaycheck?.let { OnEmployeePaycheck.toJson(writer, customScalarAdapters, it) }}

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the EmployeePaycheck fields from the rewound item object.
   */
  object OnEmployeePaycheck : Adapter<RecentPayItemDetailsQuery.OnEmployeePaycheck> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentPayItemDetailsQuery.OnEmployeePaycheck {
      var _id: String? = null
      var _isTerminationPayroll: Boolean? = null
      var _payDate: String? = null
      var _paycheckDocumentDownloadUrl: String? = null
      var _paycheckSplitDistribution: RecentPayItemDetailsQuery.PaycheckSplitDistribution? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter lets isTerminationPayroll be null, unlike isPaidByCheck on
          // Employee.
          1 -> _isTerminationPayroll = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _payDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          3 -> _paycheckDocumentDownloadUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // The split distribution is optional; a JSON null leaves it null instead of calling
          // missingField.
          4 -> _paycheckSplitDistribution = PaycheckSplitDistribution.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // id, payDate and paycheckDocumentDownloadUrl are required; isTerminationPayroll and
      // paycheckSplitDistribution may be null.
      return RecentPayItemDetailsQuery.OnEmployeePaycheck(
        id = _id ?: missingField(reader, "id"),
        isTerminationPayroll = _isTerminationPayroll,
        payDate = _payDate ?: missingField(reader, "payDate"),
        paycheckDocumentDownloadUrl = _paycheckDocumentDownloadUrl ?: missingField(reader, "paycheckDocumentDownloadUrl"),
        paycheckSplitDistribution = _paycheckSplitDistribution
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RecentPayItemDetailsQuery.OnEmployeePaycheck) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("isTerminationPayroll")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTerminationPayroll)

      writer.name("payDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.payDate)

      writer.name("paycheckDocumentDownloadUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.paycheckDocumentDownloadUrl)

      writer.name("paycheckSplitDistribution")
      PaycheckSplitDistribution.obj(false).nullable().toJson(writer, customScalarAdapters, value.paycheckSplitDistribution)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "isTerminationPayroll", "payDate", "paycheckDocumentDownloadUrl", "paycheckSplitDistribution")
  }

  /**
   * Holds a single required USDollars field; if amountReceived never arrives, fromJson throws
   * through missingField.
   */
  object PaycheckSplitDistribution : Adapter<RecentPayItemDetailsQuery.PaycheckSplitDistribution> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentPayItemDetailsQuery.PaycheckSplitDistribution {
      var _amountReceived: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amountReceived = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      return RecentPayItemDetailsQuery.PaycheckSplitDistribution(
        amountReceived = _amountReceived ?: missingField(reader, "amountReceived")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RecentPayItemDetailsQuery.PaycheckSplitDistribution) {
      writer.name("amountReceived")
      // Written as a Double through the registered USDollars adapter, mirroring how fromJson reads
      // it.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.amountReceived)
    }

    val RESPONSE_NAMES: List<String> = listOf("amountReceived")
  }
}
