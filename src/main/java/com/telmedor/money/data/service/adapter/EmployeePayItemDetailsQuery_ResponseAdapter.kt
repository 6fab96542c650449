/*
 * Converts the EmployeePayItemDetails query's response between JSON and the query's nested model
 * classes, with one adapter object per level: Data holds an optional Employee, which holds paged
 * PayItemDetails made of Node entries and a PageInfo. Each fromJson loops over selectName against
 * its RESPONSE_NAMES, hands each matched field to a child adapter, and builds the model only after
 * the loop; missingField fails the parse when a required field never appeared. Each toJson writes
 * the same names in the same order. Dollar amounts and dates are resolved through the supplied
 * customScalarAdapters, and Item reads its EmployeePaycheck fragment by rewinding a buffered
 * object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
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
import com.telmedor.money.data.service.EmployeePayItemDetailsQuery
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.EmployeePayItemDetailType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.EmployeePayItemDetailVariant_ResponseAdapter

object EmployeePayItemDetailsQuery_ResponseAdapter {
  /**
   * Top-level adapter for the response's data object, whose only field is employee, and that field
   * may be null.
   */
  object Data : Adapter<EmployeePayItemDetailsQuery.Data> {
    /**
     * The position of each name in this list is the number matched in fromJson, so reordering the
     * list without reordering the when branches would route fields to the wrong adapter; the same
     * holds for every RESPONSE_NAMES below.
     */
    val RESPONSE_NAMES: List<String> = listOf("employee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePayItemDetailsQuery.Data {
      var _employee: EmployeePayItemDetailsQuery.Employee? = null
      // selectName yields the position of the current field name in RESPONSE_NAMES, and any result
      // without a when branch ends the loop, which is how reading stops once the object has no
      // more fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the reader enter and leave the nested JSON object around
          // Employee.fromJson, and nullable() lets a JSON null produce a null employee.
          0 -> _employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField here, so an absent employee key leaves _employee null, the same
      // result as an explicit JSON null.
      return EmployeePayItemDetailsQuery.Data(
        employee = _employee
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EmployeePayItemDetailsQuery.Data) {
      writer.name("employee")
      // This uses the same obj().nullable() chain as fromJson, so a null employee is written as
      // JSON null rather than left out.
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
  }

  object Employee : Adapter<EmployeePayItemDetailsQuery.Employee> {
    /**
     * Both fields are required, and this order fixes indices 0 for id and 1 for payItemDetails in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "payItemDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePayItemDetailsQuery.Employee {
      var _id: String? = null
      var _payItemDetails: EmployeePayItemDetailsQuery.PayItemDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // There is no nullable() in this chain, so a JSON null for payItemDetails is not
          // accepted.
          1 -> _payItemDetails = PayItemDetails.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response that lacks id or payItemDetails fails to parse instead
      // of yielding a partial Employee.
      return EmployeePayItemDetailsQuery.Employee(
        id = _id ?: missingField(reader, "id"),
        payItemDetails = _payItemDetails ?: missingField(reader, "payItemDetails")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EmployeePayItemDetailsQuery.Employee) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("payItemDetails")
      PayItemDetails.obj().toJson(writer, customScalarAdapters, value.payItemDetails)
    }
  }

  object PayItemDetails : Adapter<EmployeePayItemDetailsQuery.PayItemDetails> {
    /**
     * nodes is optional and pageInfo is required, as enforced after the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePayItemDetailsQuery.PayItemDetails {
      var _nodes: List<EmployeePayItemDetailsQuery.Node?>? = null
      var _pageInfo: EmployeePayItemDetailsQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nodes is a nullable list whose entries may themselves be null: the inner nullable()
          // covers each element and the outer one covers the whole list, so both a null list and
          // null gaps such as [node, null, node] survive the round trip.
          0 -> _nodes = Node.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent nodes key leaves the list null, while a missing pageInfo throws through
      // missingField.
      return EmployeePayItemDetailsQuery.PayItemDetails(
        nodes = _nodes,
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EmployeePayItemDetailsQuery.PayItemDetails) {
      writer.name("nodes")
      // This mirrors the double nullable() chain used when reading, so null elements and a null
      // list are both written as JSON null.
      Node.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Node : Adapter<EmployeePayItemDetailsQuery.Node> {
    /**
     * These are seven fields, with indices 0 to 6 matching the when branches in fromJson, and
     * toJson writes them in this same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount", "date", "id", "title", "type", "variant", "item")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePayItemDetailsQuery.Node {
      var _amount: Double? = null
      var _date: String? = null
      var _id: String? = null
      var _title: String? = null
      var _type: com.telmedor.money.data.service.type.EmployeePayItemDetailType? = null
      var _variant: com.telmedor.money.data.service.type.EmployeePayItemDetailVariant? = null
      var _item: EmployeePayItemDetailsQuery.Item? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount comes from whatever adapter customScalarAdapters holds for the USDollars
          // scalar, requested as Double, so that registered adapter must produce a Double.
          0 -> _amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          // date comes from the adapter registered for the ISO8601Date scalar and is kept as a
          // String, not parsed into a date type here.
          1 -> _date = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // type and variant are read by their own enum adapters rather than through
          // customScalarAdapters.
          4 -> _type = EmployeePayItemDetailType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> _variant = EmployeePayItemDetailVariant_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) requests a buffered object because Item.fromJson calls reader.rewind() to
          // read the same fields a second time for its fragment.
          6 -> _item = Item.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except item is required; item may be absent or JSON null.
      return EmployeePayItemDetailsQuery.Node(
        amount = _amount ?: missingField(reader, "amount"),
        date = _date ?: missingField(reader, "date"),
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        type = _type ?: missingField(reader, "type"),
        variant = _variant ?: missingField(reader, "variant"),
        item = _item
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EmployeePayItemDetailsQuery.Node) {
      writer.name("amount")
      // The USDollars adapter is looked up again on write, so the value is written in the same
      // form the registered adapter reads.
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
      // This uses the same buffered obj(true) chain as reading, so a null item is written as JSON
      // null.
      Item.obj(true).nullable().toJson(writer, customScalarAdapters, value.item)
    }
  }

  object Item : Adapter<EmployeePayItemDetailsQuery.Item> {
    /**
     * Only __typename is matched here, so the first pass passes over the fragment's fields, and
     * they are read after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePayItemDetailsQuery.Item {
      var __typename: String? = null
      var _onEmployeePaycheck: EmployeePayItemDetailsQuery.OnEmployeePaycheck? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException when the object carried no __typename, because the
      // fragment choice below depends on it.
      check(__typename != null) {
        "__typename was not found"
      }
      // This is true when __typename is EmployeePaycheck. The false variables and deferred
      // fragment identifiers from customScalarAdapters are passed along for the library's
      // condition evaluation, and for any other typename onEmployeePaycheck stays null.
      if (possibleTypes("EmployeePaycheck").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // This returns the buffered reader to the start of this object so that
        // OnEmployeePaycheck.fromJson sees id, payDate and the other fields from the beginning.
        reader.rewind()
        _onEmployeePaycheck = OnEmployeePaycheck.fromJson(reader, customScalarAdapters)
      }
      return EmployeePayItemDetailsQuery.Item(
        __typename = __typename,
        onEmployeePaycheck = _onEmployeePaycheck
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EmployeePayItemDetailsQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight into the current object after __typename, with
      // no name of their own, matching how fromJson read them from that same object.
      if (value.onEmployeePaycheck != null) {
        OnEmployeePaycheck.toJson(writer, customScalarAdapters, value.onEmployeePaycheck)
      }
    }
  }

  object OnEmployeePaycheck : Adapter<EmployeePayItemDetailsQuery.OnEmployeePaycheck> {
    /**
     * id and payDate are required; payPeriod and paycheckSplitDistribution may be absent or null.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "payDate", "payPeriod", "paycheckSplitDistribution")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePayItemDetailsQuery.OnEmployeePaycheck {
      var _id: String? = null
      var _payDate: String? = null
      var _payPeriod: EmployeePayItemDetailsQuery.PayPeriod? = null
      var _paycheckSplitDistribution: EmployeePayItemDetailsQuery.PaycheckSplitDistribution? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // payDate uses the same ISO8601Date scalar adapter as Node.date.
          1 -> _payDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          2 -> _payPeriod = PayPeriod.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _paycheckSplitDistribution = PaycheckSplitDistribution.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when id or payDate never appeared, while the two nullable fields
      // simply stay null.
      return EmployeePayItemDetailsQuery.OnEmployeePaycheck(
        id = _id ?: missingField(reader, "id"),
        payDate = _payDate ?: missingField(reader, "payDate"),
        payPeriod = _payPeriod,
        paycheckSplitDistribution = _paycheckSplitDistribution
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EmployeePayItemDetailsQuery.OnEmployeePaycheck) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("payDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.payDate)
      writer.name("payPeriod")
      PayPeriod.obj().nullable().toJson(writer, customScalarAdapters, value.payPeriod)
      writer.name("paycheckSplitDistribution")
      PaycheckSplitDistribution.obj().nullable().toJson(writer, customScalarAdapters, value.paycheckSplitDistribution)
    }
  }

  object PayPeriod : Adapter<EmployeePayItemDetailsQuery.PayPeriod> {
    /**
     * Both dates are required ISO8601Date scalars, read and written in this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("endDate", "startDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePayItemDetailsQuery.PayPeriod {
      var _endDate: String? = null
      var _startDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _endDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          1 -> _startDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A PayPeriod object lacking either endDate or startDate fails through missingField, even
      // though payPeriod itself is optional one level up.
      return EmployeePayItemDetailsQuery.PayPeriod(
        endDate = _endDate ?: missingField(reader, "endDate"),
        startDate = _startDate ?: missingField(reader, "startDate")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EmployeePayItemDetailsQuery.PayPeriod) {
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.endDate)
      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.startDate)
    }
  }

  object PaycheckSplitDistribution : Adapter<EmployeePayItemDetailsQuery.PaycheckSplitDistribution> {
    val RESPONSE_NAMES: List<String> = listOf("checkAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePayItemDetailsQuery.PaycheckSplitDistribution {
      var _checkAmount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // checkAmount uses the same USDollars scalar adapter as Node.amount, typed as Double.
          0 -> _checkAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EmployeePayItemDetailsQuery.PaycheckSplitDistribution(
        checkAmount = _checkAmount ?: missingField(reader, "checkAmount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EmployeePayItemDetailsQuery.PaycheckSplitDistribution) {
      writer.name("checkAmount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.checkAmount)
    }
  }

  object PageInfo : Adapter<EmployeePayItemDetailsQuery.PageInfo> {
    /**
     * endCursor may be null and hasNextPage is required.
     */
    val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePayItemDetailsQuery.PageInfo {
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // endCursor uses the nullable String adapter, so an explicit JSON null and a missing key
          // both give null.
          0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only hasNextPage can fail the parse here.
      return EmployeePayItemDetailsQuery.PageInfo(
        endCursor = _endCursor,
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EmployeePayItemDetailsQuery.PageInfo) {
      writer.name("endCursor")
      // endCursor is written even when null, so the key is always present in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }
}
