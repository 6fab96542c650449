/*
 * Converts the JSON response of SingleExpenseQuery into its Kotlin classes and back, with one
 * adapter object per nested object. Data hands its "expense" key to Expense, which passes the
 * nested category, receipt, rateData and vendor objects to their own adapters through obj(), which
 * reads and writes the surrounding braces. Each fromJson matches the keys of one JSON object
 * against its RESPONSE_NAMES, keeps the values in local nullable variables, and then builds the
 * result, calling missingField for any required key it never saw. Each toJson writes the keys in
 * RESPONSE_NAMES order and writes JSON null for nullable fields instead of leaving them out.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.SingleExpenseQuery
import com.telmedor.money.data.service.type.CurrencyCode
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.OneTimeReimbursementStatus
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.CurrencyCode_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.OneTimeReimbursementStatus_ResponseAdapter
import org.joda.time.DateTime

/**
 * The nested adapters hold no state, so one shared instance of each serves every parse and write.
 */
object SingleExpenseQuery_ResponseAdapter {
  object Data : Adapter<SingleExpenseQuery.Data> {
    /**
     * Position in this list is the number selectName returns, so it must stay in step with the
     * branch numbers in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "expense"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SingleExpenseQuery.Data {
      // Expense is optional here: if the key is absent, or its value is JSON null, the result
      // carries a null expense and no error is raised.
      var _expense: SingleExpenseQuery.Expense? = null

      // Keys may come in any order, because selectName matches them by name; any number with no
      // branch below, which includes the -1 that marks the end of the object, ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null, and obj() reads the braces of the
          // nested object around Expense.fromJson.
          0 -> _expense = Expense.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SingleExpenseQuery.Data(
        expense = _expense
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SingleExpenseQuery.Data
    ) {
      // No braces are written here; the caller frames the object, in the same way that obj() does
      // for the nested adapters.
      writer.name("expense")
      Expense.obj().nullable().toJson(writer, customScalarAdapters, value.expense)
    }
  }

  object Expense : Adapter<SingleExpenseQuery.Expense> {
    /**
     * There are 17 names, matched by branches 0 to 16; moving a name without renumbering its
     * branch would store that value in the wrong variable.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "employeeName",
        "description",
        "displayName",
        "purchaseDate",
        "status",
        "statusReason",
        "isPaid",
        "checkDate",
        "approvedBy",
        "createdAt",
        "category",
        "amount",
        "currency",
        "receipt",
        "rateData",
        "vendor"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SingleExpenseQuery.Expense {
      // Every slot starts as null, so null means the key was not seen and the required checks at
      // the end can tell an absent key from a value that was read.
      var _id: String? = null
      var _employeeName: String? = null
      var _description: String? = null
      var _displayName: String? = null
      var _purchaseDate: String? = null
      var _status: OneTimeReimbursementStatus? = null
      var _statusReason: String? = null
      // A nullable Boolean keeps false apart from absent: a response with "isPaid": false gives
      // false, because ?: only reacts to null.
      var _isPaid: Boolean? = null
      var _checkDate: String? = null
      var _approvedBy: String? = null
      var _createdAt: DateTime? = null
      var _category: SingleExpenseQuery.Category? = null
      var _amount: Double? = null
      var _currency: CurrencyCode? = null
      var _receipt: SingleExpenseQuery.Receipt? = null
      var _rateData: SingleExpenseQuery.RateData? = null
      var _vendor: SingleExpenseQuery.Vendor? = null

      // If a key appears twice, its branch runs twice and the later value replaces the earlier
      // one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _employeeName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // The date scalar is converted by whatever adapter customScalarAdapters holds for
          // ISO8601Date, into a String; the nullable wrapper lets JSON null through as null.
          4 -> _purchaseDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> _status = OneTimeReimbursementStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // These fields use nullable adapters, so JSON null is accepted, and none of them is
          // passed to missingField below.
          6 -> _statusReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _isPaid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _checkDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          9 -> _approvedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt has no nullable wrapper, so it must be a real value, converted to a DateTime
          // by the adapter registered for ISO8601DateTime.
          10 -> _createdAt = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          // Category is required; obj() reads the braces around the nested object and
          // Category.fromJson fills it in.
          11 -> _category = Category.obj().fromJson(reader, customScalarAdapters)
          // The USDollars scalar becomes a Double here, unlike the string amounts in RateData.
          12 -> _amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable, so currency may be JSON null.
          13 -> _currency = CurrencyCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          14 -> _receipt = Receipt.obj().nullable().fromJson(reader,
              customScalarAdapters)
          15 -> _rateData = RateData.obj().nullable().fromJson(reader,
              customScalarAdapters)
          16 -> _vendor = Vendor.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Nine fields are required: id, employeeName, description, displayName, status, isPaid,
      // createdAt, category and amount. If any of them was never read, missingField stops the
      // parse with that field's name; the other eight may stay null.
      return SingleExpenseQuery.Expense(
        id = _id ?: missingField(reader, "id"),
        employeeName = _employeeName ?: missingField(reader, "employeeName"),
        description = _description ?: missingField(reader, "description"),
        displayName = _displayName ?: missingField(reader, "displayName"),
        purchaseDate = _purchaseDate,
        status = _status ?: missingField(reader, "status"),
        statusReason = _statusReason,
        isPaid = _isPaid ?: missingField(reader, "isPaid"),
        checkDate = _checkDate,
        approvedBy = _approvedBy,
        createdAt = _createdAt ?: missingField(reader, "createdAt"),
        category = _category ?: missingField(reader, "category"),
        amount = _amount ?: missingField(reader, "amount"),
        currency = _currency,
        receipt = _receipt,
        rateData = _rateData,
        vendor = _vendor
      )
    }

    /**
     * Writes every key, even when its value is null; for example, a null statusReason is written
     * as "statusReason": null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SingleExpenseQuery.Expense
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("employeeName")
      StringAdapter.toJson(writer, customScalarAdapters, value.employeeName)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      // The write must use the same adapters as the read, so that a written response can be read
      // back unchanged.
      writer.name("purchaseDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer, customScalarAdapters, value.purchaseDate)
      writer.name("status")
      OneTimeReimbursementStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("statusReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.statusReason)
      writer.name("isPaid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaid)
      writer.name("checkDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer, customScalarAdapters, value.checkDate)
      writer.name("approvedBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.approvedBy)
      writer.name("createdAt")
      // The registered DateTime adapter turns the value back into its ISO8601DateTime JSON form.
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("category")
      // Category is written without a nullable wrapper, because the field always holds a value.
      Category.obj().toJson(writer, customScalarAdapters, value.category)
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      CurrencyCode_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.currency)
      writer.name("receipt")
      Receipt.obj().nullable().toJson(writer, customScalarAdapters, value.receipt)
      writer.name("rateData")
      RateData.obj().nullable().toJson(writer, customScalarAdapters, value.rateData)
      writer.name("vendor")
      Vendor.obj().nullable().toJson(writer, customScalarAdapters, value.vendor)
    }
  }

  /**
   * Reads the two required strings of the nested category object; obj() in the caller reads the
   * braces around them.
   */
  object Category : Adapter<SingleExpenseQuery.Category> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SingleExpenseQuery.Category {
      var _id: String? = null
      var _name: String? = null

      // Same matching loop as in Expense: keys may come in any order, and any number with no
      // branch ends it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A category that lacks its id or name fails the whole Expense parse, because Expense treats
      // category as required.
      return SingleExpenseQuery.Category(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    /**
     * Writes only the two keys; the braces come from obj() in Expense.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SingleExpenseQuery.Category
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads and writes the optional rateData object. All six of its fields are required strings
   * whenever the object itself is present.
   */
  object RateData : Adapter<SingleExpenseQuery.RateData> {
    /**
     * Branch numbers 0 to 5 in fromJson follow the order of this list.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "categoryRateUuid",
        "name",
        "amount",
        "rateBaseKind",
        "rateBaseAmount",
        "rateConversionAmount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SingleExpenseQuery.RateData {
      var _categoryRateUuid: String? = null
      var _name: String? = null
      // amount, rateBaseAmount and rateConversionAmount are kept as text, with no conversion to
      // numbers.
      var _amount: String? = null
      var _rateBaseKind: String? = null
      var _rateBaseAmount: String? = null
      var _rateConversionAmount: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _categoryRateUuid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _amount = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _rateBaseKind = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _rateBaseAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _rateConversionAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any one of the six keys was never read, missingField stops the parse. A rateData of
      // JSON null skips this check, because the nullable wrapper in Expense returns null without
      // calling this adapter.
      return SingleExpenseQuery.RateData(
        categoryRateUuid = _categoryRateUuid ?: missingField(reader, "categoryRateUuid"),
        name = _name ?: missingField(reader, "name"),
        amount = _amount ?: missingField(reader, "amount"),
        rateBaseKind = _rateBaseKind ?: missingField(reader, "rateBaseKind"),
        rateBaseAmount = _rateBaseAmount ?: missingField(reader, "rateBaseAmount"),
        rateConversionAmount = _rateConversionAmount ?: missingField(reader, "rateConversionAmount")
      )
    }

    /**
     * Writes the six strings in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SingleExpenseQuery.RateData
    ) {
      writer.name("categoryRateUuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.categoryRateUuid)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("amount")
      StringAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("rateBaseKind")
      StringAdapter.toJson(writer, customScalarAdapters, value.rateBaseKind)
      writer.name("rateBaseAmount")
      StringAdapter.toJson(writer, customScalarAdapters, value.rateBaseAmount)
      writer.name("rateConversionAmount")
      StringAdapter.toJson(writer, customScalarAdapters, value.rateConversionAmount)
    }
  }

  /**
   * Reads and writes the optional receipt object, which has four required string fields.
   */
  object Receipt : Adapter<SingleExpenseQuery.Receipt> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "url",
        "contentType"
    )

    /**
     * Keys are matched by position in RESPONSE_NAMES: id 0, name 1, url 2, contentType 3.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SingleExpenseQuery.Receipt {
      var _id: String? = null
      var _name: String? = null
      var _url: String? = null
      var _contentType: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _contentType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four keys must be present; a receipt that has a url but no contentType fails in
      // missingField.
      return SingleExpenseQuery.Receipt(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        url = _url ?: missingField(reader, "url"),
        contentType = _contentType ?: missingField(reader, "contentType")
      )
    }

    /**
     * Braces come from obj() in Expense.toJson; only the keys are written here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SingleExpenseQuery.Receipt
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("contentType")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
    }
  }

  /**
   * Reads and writes the optional vendor object, which has a required id and name, the same shape
   * as Category.
   */
  object Vendor : Adapter<SingleExpenseQuery.Vendor> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name"
    )

    /**
     * Same loop as in Category: the values are stored by index until selectName returns a number
     * with no branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SingleExpenseQuery.Vendor {
      var _id: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing is checked until the loop ends, so a missing key is only reported after every key
      // of the object has been read.
      return SingleExpenseQuery.Vendor(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    /**
     * Writes id and then name, in the order of RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SingleExpenseQuery.Vendor
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
