/*
 * Converts the JSON response of a team-expenses GraphQL query into TeamExpensesQuery model objects
 * and back, with one adapter object per nested selection. Data reads an optional member. The
 * member's expenses hold a page of approvable expense nodes with paging info, plus a list of
 * categories that may each carry rate nodes. Each fromJson walks the fields of an already opened
 * JSON object through selectName, keeps the last value seen per field, then builds the model,
 * throwing through missingField when a required field never appeared. Nested objects pass through
 * obj(), which opens and closes the child object around the child adapter, and each toJson writes
 * the same fields in the same order fromJson lists them.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.TeamExpensesQuery
import com.telmedor.money.data.service.type.CurrencyCode
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.OneTimeReimbursementStatus
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.CurrencyCode_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.OneTimeReimbursementStatus_ResponseAdapter
import org.joda.time.DateTime

/**
 * The nested adapters read and write only the fields inside an object, never its braces, so every
 * nested use below wraps them in obj() at the call site.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object TeamExpensesQuery_ResponseAdapter {
  /**
   * Reads the category attached to each expense node, which Node treats as required; both of its
   * strings must be present.
   */
  object Category : Adapter<TeamExpensesQuery.Category> {
    /**
     * Positions in this list are the branch numbers in fromJson: selectName returns 0 for "id" and
     * 1 for "name". Reordering the list without reordering the when branches would store each
     * value in the wrong variable, and the same holds for every RESPONSE_NAMES below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamExpensesQuery.Category {
      var id: String? = null
      var name: String? = null
      // Fields are taken in whatever order the server sends them. Keys not in RESPONSE_NAMES are
      // skipped by selectName, and at the end of the object it returns a value outside the
      // branches, which falls to else. For {"name":"Travel","id":"c1"} it returns 1, then 0, then
      // ends, giving name = "Travel" and id = "c1".
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A key sent twice keeps its last value, since each branch overwrites the variable. A key
      // never sent leaves null, and missingField throws, naming that field, so a reply without
      // "id" fails the whole parse rather than yielding a partial Category.
      return TeamExpensesQuery.Category(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TeamExpensesQuery.Category,
    ) {
      // Only names and values are emitted here, each name immediately before its value; the
      // surrounding object is opened and closed by the obj() wrapper of whoever calls this
      // adapter.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads one entry of the expenses category list: three required scalars plus an optional rates
   * object.
   */
  object Category1 : Adapter<TeamExpensesQuery.Category1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "isDefaultCategory", "isDisabled", "rates")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamExpensesQuery.Category1 {
      var id: String? = null
      var name: String? = null
      var isDefaultCategory: Boolean? = null
      var isDisabled: Boolean? = null
      var rates: TeamExpensesQuery.Rates? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isDefaultCategory = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null here is turned into a Kotlin null by nullable() before obj() tries to open
          // an object. An absent key also leaves rates null, so neither case reaches missingField,
          // unlike the four fields before it.
          4 -> rates = Rates.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TeamExpensesQuery.Category1(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        isDefaultCategory = isDefaultCategory ?: missingField(reader, "isDefaultCategory"),
        isDisabled = isDisabled ?: missingField(reader, "isDisabled"),
        rates = rates
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TeamExpensesQuery.Category1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("isDefaultCategory")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefaultCategory)
      writer.name("isDisabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisabled)
      writer.name("rates")
      // Writing uses the same nullable and obj chain, so a null rates is written as a JSON null
      // rather than as an empty object.
      Rates.obj().nullable().toJson(writer, customScalarAdapters, value.rates)
    }
  }

  /**
   * Reads one rate node inside a category's Rates; every one of its six fields is required.
   */
  object Node1 : Adapter<TeamExpensesQuery.Node1> {
    /**
     * Six names, so the branches run 0 to 5. rateBaseAmount and rateConversionAmount are kept as
     * plain strings, and no numeric parsing happens in this adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "rateBaseKind", "rateBaseAmount", "rateConversionAmount", "isActive")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamExpensesQuery.Node1 {
      var id: String? = null
      var name: String? = null
      var rateBaseKind: String? = null
      var rateBaseAmount: String? = null
      var rateConversionAmount: String? = null
      var isActive: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> rateBaseKind = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> rateBaseAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> rateConversionAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Because no field here is optional, a rate node that lacks any of the six keys aborts the
      // parse of the entire response at this point.
      return TeamExpensesQuery.Node1(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        rateBaseKind = rateBaseKind ?: missingField(reader, "rateBaseKind"),
        rateBaseAmount = rateBaseAmount ?: missingField(reader, "rateBaseAmount"),
        rateConversionAmount = rateConversionAmount ?: missingField(reader, "rateConversionAmount"),
        isActive = isActive ?: missingField(reader, "isActive")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TeamExpensesQuery.Node1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("rateBaseKind")
      StringAdapter.toJson(writer, customScalarAdapters, value.rateBaseKind)
      writer.name("rateBaseAmount")
      StringAdapter.toJson(writer, customScalarAdapters, value.rateBaseAmount)
      writer.name("rateConversionAmount")
      StringAdapter.toJson(writer, customScalarAdapters, value.rateConversionAmount)
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    }
  }

  /**
   * Reads one page of approvable expenses: the expense nodes together with the cursor information
   * for the next page.
   */
  object ApprovableExpenses : Adapter<TeamExpensesQuery.ApprovableExpenses> {
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamExpensesQuery.ApprovableExpenses {
      var nodes: List<TeamExpensesQuery.Node>? = null
      var pageInfo: TeamExpensesQuery.PageInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies obj() to each element. The elements have no
          // nullable() wrapper, so each entry must be an object. An empty array gives an empty
          // list, which still passes the required check below because only a missing key leaves
          // null.
          0 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          // pageInfo itself is required, though the endCursor inside it may be null.
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TeamExpensesQuery.ApprovableExpenses(
        nodes = nodes ?: missingField(reader, "nodes"),
        pageInfo = pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TeamExpensesQuery.ApprovableExpenses,
    ) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Reads the optional vendor of an expense node; when the vendor object is present, both its
   * strings are required.
   */
  object Vendor : Adapter<TeamExpensesQuery.Vendor> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamExpensesQuery.Vendor {
      var id: String? = null
      var name: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TeamExpensesQuery.Vendor(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TeamExpensesQuery.Vendor,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Groups the approvable expense page with the category list under a member.
   */
  object Expenses : Adapter<TeamExpensesQuery.Expenses> {
    val RESPONSE_NAMES: List<String> = listOf("approvableExpenses", "categories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamExpensesQuery.Expenses {
      var approvableExpenses: TeamExpensesQuery.ApprovableExpenses? = null
      var categories: List<TeamExpensesQuery.Category1>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both children are objects read through obj(), and both are required, so a member whose
          // expenses lack either key fails to parse.
          0 -> approvableExpenses = ApprovableExpenses.obj().fromJson(reader, customScalarAdapters)
          // categories is a required array of Category1 objects, and each of them may carry its
          // own rates.
          1 -> categories = Category1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TeamExpensesQuery.Expenses(
        approvableExpenses = approvableExpenses ?: missingField(reader, "approvableExpenses"),
        categories = categories ?: missingField(reader, "categories")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TeamExpensesQuery.Expenses,
    ) {
      writer.name("approvableExpenses")
      ApprovableExpenses.obj().toJson(writer, customScalarAdapters, value.approvableExpenses)
      writer.name("categories")
      Category1.obj().list().toJson(writer, customScalarAdapters, value.categories)
    }
  }

  /**
   * Reads the optional receipt of an expense node; when the object is present, all four strings
   * are required.
   */
  object Receipt : Adapter<TeamExpensesQuery.Receipt> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "url", "contentType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamExpensesQuery.Receipt {
      var id: String? = null
      var name: String? = null
      var url: String? = null
      var contentType: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> contentType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Even though Node accepts a null receipt, a receipt object that is present but lacks url or
      // contentType still throws here.
      return TeamExpensesQuery.Receipt(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        url = url ?: missingField(reader, "url"),
        contentType = contentType ?: missingField(reader, "contentType")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TeamExpensesQuery.Receipt,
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
   * Wraps the list of rate nodes belonging to a single category.
   */
  object Rates : Adapter<TeamExpensesQuery.Rates> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamExpensesQuery.Rates {
      var nodes: List<TeamExpensesQuery.Node1>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Once a rates object is present, nodes must be too. Whether the rates object exists at
          // all is decided in Category1, which reads it as nullable.
          0 -> nodes = Node1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TeamExpensesQuery.Rates(
        nodes = nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TeamExpensesQuery.Rates,
    ) {
      writer.name("nodes")
      Node1.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Reads the paging state of the approvable expense list.
   */
  object PageInfo : Adapter<TeamExpensesQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "endCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamExpensesQuery.PageInfo {
      var hasNextPage: Boolean? = null
      var endCursor: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // endCursor goes through NullableStringAdapter, so
          // {"hasNextPage":false,"endCursor":null} gives PageInfo(hasNextPage = false, endCursor =
          // null). A missing hasNextPage throws below.
          1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TeamExpensesQuery.PageInfo(
        hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage"),
        endCursor = endCursor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TeamExpensesQuery.PageInfo,
    ) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }

  /**
   * Reads the member found at the root of the response: its id plus the required expenses block.
   */
  object Member : Adapter<TeamExpensesQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("id", "expenses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamExpensesQuery.Member {
      var id: String? = null
      var expenses: TeamExpensesQuery.Expenses? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // expenses is read as a required object, so a member present without expenses fails at
          // missingField below.
          1 -> expenses = Expenses.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TeamExpensesQuery.Member(
        id = id ?: missingField(reader, "id"),
        expenses = expenses ?: missingField(reader, "expenses")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TeamExpensesQuery.Member,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("expenses")
      Expenses.obj().toJson(writer, customScalarAdapters, value.expenses)
    }
  }

  /**
   * Reads the fields of the root data object. It is the only adapter here that does not reach
   * missingField, since its sole field is optional.
   */
  object Data : Adapter<TeamExpensesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamExpensesQuery.Data {
      var member: TeamExpensesQuery.Member? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // member is nullable, so {"member":null} and {} both give Data(member = null) without
          // error. The required checks below it run only when a member object is present.
          0 -> member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TeamExpensesQuery.Data(
        member = member
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TeamExpensesQuery.Data,
    ) {
      writer.name("member")
      // A null member is written back as a JSON null, matching how it was read.
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  /**
   * Reads the rate snapshot an expense node may carry; all six of its strings are required.
   */
  object RateData : Adapter<TeamExpensesQuery.RateData> {
    /**
     * Compared with Node1, this carries categoryRateUuid and amount in place of id and isActive.
     * Its amount is a plain string, while Node's own amount comes through the USDollars scalar.
     */
    val RESPONSE_NAMES: List<String> = listOf("categoryRateUuid", "name", "amount", "rateBaseKind", "rateBaseAmount", "rateConversionAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamExpensesQuery.RateData {
      var categoryRateUuid: String? = null
      var name: String? = null
      var amount: String? = null
      var rateBaseKind: String? = null
      var rateBaseAmount: String? = null
      var rateConversionAmount: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> categoryRateUuid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> amount = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> rateBaseKind = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> rateBaseAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> rateConversionAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TeamExpensesQuery.RateData(
        categoryRateUuid = categoryRateUuid ?: missingField(reader, "categoryRateUuid"),
        name = name ?: missingField(reader, "name"),
        amount = amount ?: missingField(reader, "amount"),
        rateBaseKind = rateBaseKind ?: missingField(reader, "rateBaseKind"),
        rateBaseAmount = rateBaseAmount ?: missingField(reader, "rateBaseAmount"),
        rateConversionAmount = rateConversionAmount ?: missingField(reader, "rateConversionAmount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TeamExpensesQuery.RateData,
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
   * Reads one expense: its scalars, its enums and its four nested objects. It is applied to each
   * element of the ApprovableExpenses nodes array.
   */
  object Node : Adapter<TeamExpensesQuery.Node> {
    /**
     * Seventeen names, so the branch numbers run 0 to 16; for example, index 12 is "amount" and
     * index 16 is "vendor". A new field needs an entry here plus a matching variable, branch,
     * constructor argument and toJson pair.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "description", "displayName", "purchaseDate", "status",
        "statusReason", "isPaid", "checkDate", "approvedBy", "createdAt", "employeeName",
        "category", "amount", "currency", "receipt", "rateData", "vendor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamExpensesQuery.Node {
      var id: String? = null
      var description: String? = null
      var displayName: String? = null
      var purchaseDate: String? = null
      var status: OneTimeReimbursementStatus? = null
      var statusReason: String? = null
      var isPaid: Boolean? = null
      var checkDate: String? = null
      var approvedBy: String? = null
      var createdAt: DateTime? = null
      var employeeName: String? = null
      var category: TeamExpensesQuery.Category? = null
      var amount: Double? = null
      var currency: CurrencyCode? = null
      var receipt: TeamExpensesQuery.Receipt? = null
      var rateData: TeamExpensesQuery.RateData? = null
      var vendor: TeamExpensesQuery.Vendor? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // The adapter for the ISO8601Date scalar is looked up in customScalarAdapters on every
          // read, so whichever adapter is registered for that type decides how the string is
          // handled. nullable() lets purchaseDate and checkDate be null.
          3 -> purchaseDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          // status is a required enum read by its own adapter; statusReason next to it is an
          // optional string.
          4 -> status = OneTimeReimbursementStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> statusReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> isPaid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> checkDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          8 -> approvedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt is the only date-time field. The adapter registered for ISO8601DateTime
          // converts it to a Joda DateTime, and it is required.
          9 -> createdAt = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          10 -> employeeName = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> category = Category.obj().fromJson(reader, customScalarAdapters)
          // amount comes through the USDollars scalar as a Double, while currency is a separate
          // optional enum, so a node may carry an amount with a null currency.
          12 -> amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          13 -> currency = CurrencyCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          14 -> receipt = Receipt.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> rateData = RateData.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> vendor = Vendor.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Nine fields go through missingField: id, description, displayName, status, isPaid,
      // createdAt, employeeName, category and amount. The other eight may stay null when their key
      // is absent or null.
      return TeamExpensesQuery.Node(
        id = id ?: missingField(reader, "id"),
        description = description ?: missingField(reader, "description"),
        displayName = displayName ?: missingField(reader, "displayName"),
        purchaseDate = purchaseDate,
        status = status ?: missingField(reader, "status"),
        statusReason = statusReason,
        isPaid = isPaid ?: missingField(reader, "isPaid"),
        checkDate = checkDate,
        approvedBy = approvedBy,
        createdAt = createdAt ?: missingField(reader, "createdAt"),
        employeeName = employeeName ?: missingField(reader, "employeeName"),
        category = category ?: missingField(reader, "category"),
        amount = amount ?: missingField(reader, "amount"),
        currency = currency,
        receipt = receipt,
        rateData = rateData,
        vendor = vendor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TeamExpensesQuery.Node,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("purchaseDate")
      // Writing repeats the same registry lookups as reading, so dates, createdAt and amount are
      // written by the same registered adapters that parsed them.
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
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("employeeName")
      StringAdapter.toJson(writer, customScalarAdapters, value.employeeName)
      writer.name("category")
      // category is written without nullable(), matching its required read, while receipt,
      // rateData and vendor below are written as JSON null when absent.
      Category.obj().toJson(writer, customScalarAdapters, value.category)
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      CurrencyCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
      writer.name("receipt")
      Receipt.obj().nullable().toJson(writer, customScalarAdapters, value.receipt)
      writer.name("rateData")
      RateData.obj().nullable().toJson(writer, customScalarAdapters, value.rateData)
      writer.name("vendor")
      Vendor.obj().nullable().toJson(writer, customScalarAdapters, value.vendor)
    }
  }
}
