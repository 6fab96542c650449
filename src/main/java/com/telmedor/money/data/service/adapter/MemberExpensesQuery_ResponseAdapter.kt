/*
 * Converts the JSON response of the member expenses query into MemberExpensesQuery's nested model
 * objects, and writes those objects back out as JSON. Each nested adapter handles one level of the
 * response: Data reads member, Member reads expenses, Expenses reads one page of expense nodes
 * plus the category list, and Node and Category1 go further into receipts, rates, vendors and rate
 * nodes. Every reader works the same way: it matches keys by their position in its RESPONSE_NAMES,
 * collects values into local nullables, rejects missing required fields and then builds the model.
 * Every writer emits the same keys in RESPONSE_NAMES order, using the same child adapters wrapped
 * with obj(), list() and nullable().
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
import com.telmedor.money.data.service.MemberExpensesQuery
import com.telmedor.money.data.service.type.CompanyMemberCapability
import com.telmedor.money.data.service.type.CurrencyCode
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.OneTimeReimbursementStatus
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.CompanyMemberCapability_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.CurrencyCode_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.OneTimeReimbursementStatus_ResponseAdapter
import org.joda.time.DateTime

/**
 * Holds no state, so each adapter object can be used from any reader or writer. Parents reach
 * children through obj(), which opens and closes the JSON object around the child's fromJson or
 * toJson. A child's fromJson therefore only ever sees the fields inside that object.
 */
object MemberExpensesQuery_ResponseAdapter {
  /**
   * Top-level adapter for the query result, and the entry point for the whole tree below it.
   */
  object Data : Adapter<MemberExpensesQuery.Data> {
    /**
     * Unlike the deeper adapters, this one makes no missingField check. If the response has no
     * member key, or member is JSON null, the result is Data(member = null) rather than an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberExpensesQuery.Data {
      var member: MemberExpensesQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The index comes from RESPONSE_NAMES, and selectName skips keys not in that list. If a
          // key appears twice, the later value overwrites the earlier one here and in every other
          // reader in this file.
          0 -> member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> return MemberExpensesQuery.Data(
            member = member
          )
        }
      }
    }

    /**
     * The writer assumes the caller has already opened the enclosing object. For nested levels
     * this is done by the obj() wrapper the parent uses.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberExpensesQuery.Data
    ) {
      writer.name("member")
      // nullable() writes JSON null when value.member is null, so the member key is always present
      // in the output.
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }

    /**
     * The order of this list defines the when-branch indices in fromJson. Reordering or inserting
     * a name without renumbering the branches would store values in the wrong variables. The same
     * applies to every RESPONSE_NAMES in this file.
     */
    val RESPONSE_NAMES: List<String> = listOf("member")
  }

  /**
   * Reads a member: an id, a capability list, and the expenses container that holds both the
   * expense page and the category list.
   */
  object Member : Adapter<MemberExpensesQuery.Member> {
    /**
     * The three required fields start as null so the else branch can tell which ones never
     * arrived. For example, {"id":"m1","capabilities":[]} sets indices 0 and 1, then selectName
     * reports the end of the object, and the expenses check throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberExpensesQuery.Member {
      var id: String? = null
      var capabilities: List<CompanyMemberCapability>? = null
      var expenses: MemberExpensesQuery.Expenses? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each capability is decoded by the enum adapter imported from the type package. list()
          // expects a JSON array, and an empty array gives an empty list, which passes the null
          // check below.
          1 -> capabilities = CompanyMemberCapability_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          // expenses is a required object here and has no nullable() wrapper. A JSON null in this
          // position is therefore not read as a Kotlin null.
          2 -> expenses = Expenses.obj().fromJson(reader, customScalarAdapters)
          else -> {
            // missingField throws, and its Nothing return type lets Kotlin smart-cast id to
            // non-null afterwards. This is what allows the constructor call below to take these
            // values as non-null.
            if (id == null) {
              missingField(reader, "id")
            }

            if (capabilities == null) {
              missingField(reader, "capabilities")
            }

            if (expenses == null) {
              missingField(reader, "expenses")
            }

            // The checks run in field order, so when several fields are missing, the error names
            // the first unchecked one: id before capabilities before expenses.
            return MemberExpensesQuery.Member(
              id = id,
              capabilities = capabilities,
              expenses = expenses
            )
          }
        }
      }
    }

    /**
     * Writes all three keys in RESPONSE_NAMES order, which lets fromJson read this output back
     * into an equal Member.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberExpensesQuery.Member
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("capabilities")
      CompanyMemberCapability_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.capabilities)

      writer.name("expenses")
      Expenses.obj().toJson(writer, customScalarAdapters, value.expenses)
    }

    /**
     * Key order for both reading indices and writing order of Member.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "capabilities", "expenses")
  }

  /**
   * Container adapter with two required parts: the paged expense list, kept under the inner
   * expenses key, and the member's full category list.
   */
  object Expenses : Adapter<MemberExpensesQuery.Expenses> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberExpensesQuery.Expenses {
      var expenses: MemberExpensesQuery.Expenses1? = null
      var categories: List<MemberExpensesQuery.Category1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The inner expenses key holds a second object type, Expenses1, distinct from this
          // adapter's own model. Expenses1 carries the nodes and paging info.
          0 -> expenses = Expenses1.obj().fromJson(reader, customScalarAdapters)
          // obj().list() reads a JSON array and opens and closes one object per element, so
          // Category1.fromJson sees each category's fields in isolation.
          1 -> categories = Category1.obj().list().fromJson(reader, customScalarAdapters)
          else -> {
            // Both parts are required. A response with categories but no inner expenses object
            // fails here, not later in a caller.
            if (expenses == null) {
              missingField(reader, "expenses")
            }

            if (categories == null) {
              missingField(reader, "categories")
            }

            return MemberExpensesQuery.Expenses(
              expenses = expenses,
              categories = categories
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberExpensesQuery.Expenses
    ) {
      writer.name("expenses")
      Expenses1.obj().toJson(writer, customScalarAdapters, value.expenses)

      writer.name("categories")
      Category1.obj().list().toJson(writer, customScalarAdapters, value.categories)
    }

    val RESPONSE_NAMES: List<String> = listOf("expenses", "categories")
  }

  /**
   * Adapter for one page of expenses: the node list together with the cursor data needed to ask
   * for the next page.
   */
  object Expenses1 : Adapter<MemberExpensesQuery.Expenses1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberExpensesQuery.Expenses1 {
      var nodes: List<MemberExpensesQuery.Node>? = null
      var pageInfo: MemberExpensesQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element becomes a Node through Node.fromJson. An empty array yields an
          // empty page, not a failure.
          0 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          // pageInfo is required. Its hasNextPage and endCursor fields are parsed by PageInfo
          // below.
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> {
            if (nodes == null) {
              missingField(reader, "nodes")
            }

            if (pageInfo == null) {
              missingField(reader, "pageInfo")
            }

            return MemberExpensesQuery.Expenses1(
              nodes = nodes,
              pageInfo = pageInfo
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberExpensesQuery.Expenses1
    ) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)

      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")
  }

  /**
   * Reads a single expense. Eight of its sixteen fields are required: id, description,
   * displayName, status, isPaid, createdAt, category and amount. The others are left null when
   * absent.
   */
  object Node : Adapter<MemberExpensesQuery.Node> {
    /**
     * Each local maps to one RESPONSE_NAMES index. For example, the key displayName is at index 2
     * of the list, so selectName returns 2 and the value lands in displayName.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberExpensesQuery.Node {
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
      var category: MemberExpensesQuery.Category? = null
      var amount: Double? = null
      var currency: CurrencyCode? = null
      var receipt: MemberExpensesQuery.Receipt? = null
      var rateData: MemberExpensesQuery.RateData? = null
      var vendor: MemberExpensesQuery.Vendor? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Dates use whatever adapter the caller registered in customScalarAdapters for
          // ISO8601Date, typed here as String. The adapter is wrapped nullable, so a JSON null is
          // stored as null.
          3 -> purchaseDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          // status has no nullable() wrapper, so it must be a value the OneTimeReimbursementStatus
          // adapter accepts. A missing key is caught by the check further down.
          4 -> status = OneTimeReimbursementStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts JSON null. Together with the absence of a missingField
          // check, this makes statusReason optional in both senses: the key may be absent or its
          // value may be null.
          5 -> statusReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> isPaid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> checkDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          8 -> approvedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The ISO8601DateTime adapter registered with customScalarAdapters produces a joda
          // DateTime. Unlike purchaseDate and checkDate, this one is not wrapped nullable and is
          // required.
          9 -> createdAt = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          10 -> category = Category.obj().fromJson(reader, customScalarAdapters)
          // amount is read through the USDollars scalar adapter as a Double. currency sits beside
          // it and may be null, so the code does not tie the amount's unit to currency.
          11 -> amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          12 -> currency = CurrencyCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // receipt, rateData and vendor are nullable objects. A JSON null or an absent key leaves
          // them null, and no check below rejects that.
          13 -> receipt = Receipt.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> rateData = RateData.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> vendor = Vendor.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> {
            // Only the eight required fields are checked, in declaration order. purchaseDate,
            // checkDate, statusReason, approvedBy, currency, receipt, rateData and vendor pass
            // through as read.
            if (id == null) {
              missingField(reader, "id")
            }

            if (description == null) {
              missingField(reader, "description")
            }

            if (displayName == null) {
              missingField(reader, "displayName")
            }

            if (status == null) {
              missingField(reader, "status")
            }

            if (isPaid == null) {
              missingField(reader, "isPaid")
            }

            if (createdAt == null) {
              missingField(reader, "createdAt")
            }

            if (category == null) {
              missingField(reader, "category")
            }

            if (amount == null) {
              missingField(reader, "amount")
            }

            // After the checks, Kotlin has smart-cast the required locals to non-null. The
            // optional ones are handed over as they are.
            return MemberExpensesQuery.Node(
              id = id,
              description = description,
              displayName = displayName,
              purchaseDate = purchaseDate,
              status = status,
              statusReason = statusReason,
              isPaid = isPaid,
              checkDate = checkDate,
              approvedBy = approvedBy,
              createdAt = createdAt,
              category = category,
              amount = amount,
              currency = currency,
              receipt = receipt,
              rateData = rateData,
              vendor = vendor
            )
          }
        }
      }
    }

    /**
     * Writes all sixteen keys in RESPONSE_NAMES order. Optional fields are written as JSON null
     * rather than left out, so the output always has the same set of keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberExpensesQuery.Node
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      // Uses the same registered scalar adapters as fromJson, so dates and amounts are written in
      // the form the configured adapters produce.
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
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("category")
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

    /**
     * Sixteen names for the sixteen when-branches, indices 0 to 15. Inserting a name in the middle
     * shifts every later index.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "description", "displayName", "purchaseDate", "status", "statusReason", "isPaid", "checkDate", "approvedBy", "createdAt", "category", "amount", "currency", "receipt", "rateData", "vendor")
  }

  /**
   * The category attached to one expense node, with only id and name. It is a separate type from
   * Category1, which also carries flags and rates.
   */
  object Category : Adapter<MemberExpensesQuery.Category> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberExpensesQuery.Category {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            if (id == null) {
              missingField(reader, "id")
            }

            if (name == null) {
              missingField(reader, "name")
            }

            return MemberExpensesQuery.Category(
              id = id,
              name = name
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberExpensesQuery.Category
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "name")
  }

  /**
   * Receipt metadata for an expense. All four string fields are required once the receipt object
   * itself is present; the object is optional in Node.
   */
  object Receipt : Adapter<MemberExpensesQuery.Receipt> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberExpensesQuery.Receipt {
      var id: String? = null
      var name: String? = null
      var url: String? = null
      var contentType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> contentType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            if (id == null) {
              missingField(reader, "id")
            }

            if (name == null) {
              missingField(reader, "name")
            }

            if (url == null) {
              missingField(reader, "url")
            }

            if (contentType == null) {
              missingField(reader, "contentType")
            }

            return MemberExpensesQuery.Receipt(
              id = id,
              name = name,
              url = url,
              contentType = contentType
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberExpensesQuery.Receipt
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

    val RESPONSE_NAMES: List<String> = listOf("id", "name", "url", "contentType")
  }

  /**
   * Rate details for an expense. Every value, amounts included, is read with StringAdapter.
   * Numeric-looking values must therefore arrive as JSON strings, and they stay strings in the
   * model.
   */
  object RateData : Adapter<MemberExpensesQuery.RateData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberExpensesQuery.RateData {
      var categoryRateUuid: String? = null
      var name: String? = null
      var amount: String? = null
      var rateBaseKind: String? = null
      var rateBaseAmount: String? = null
      var rateConversionAmount: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> categoryRateUuid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // amount is a plain string here, unlike Node.amount, which goes through the USDollars
          // scalar adapter.
          2 -> amount = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> rateBaseKind = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> rateBaseAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> rateConversionAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // All six fields are required. With {"categoryRateUuid":"u","name":"n"} only, the
            // amount check is the first to throw.
            if (categoryRateUuid == null) {
              missingField(reader, "categoryRateUuid")
            }

            if (name == null) {
              missingField(reader, "name")
            }

            if (amount == null) {
              missingField(reader, "amount")
            }

            if (rateBaseKind == null) {
              missingField(reader, "rateBaseKind")
            }

            if (rateBaseAmount == null) {
              missingField(reader, "rateBaseAmount")
            }

            if (rateConversionAmount == null) {
              missingField(reader, "rateConversionAmount")
            }

            return MemberExpensesQuery.RateData(
              categoryRateUuid = categoryRateUuid,
              name = name,
              amount = amount,
              rateBaseKind = rateBaseKind,
              rateBaseAmount = rateBaseAmount,
              rateConversionAmount = rateConversionAmount
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberExpensesQuery.RateData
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

    val RESPONSE_NAMES: List<String> = listOf("categoryRateUuid", "name", "amount", "rateBaseKind", "rateBaseAmount", "rateConversionAmount")
  }

  /**
   * Vendor for an expense, with a required id and name. The object itself is optional in Node.
   */
  object Vendor : Adapter<MemberExpensesQuery.Vendor> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberExpensesQuery.Vendor {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            if (id == null) {
              missingField(reader, "id")
            }

            if (name == null) {
              missingField(reader, "name")
            }

            return MemberExpensesQuery.Vendor(
              id = id,
              name = name
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberExpensesQuery.Vendor
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "name")
  }

  /**
   * One entry in the member's category list, with default and disabled flags and an optional set
   * of rates.
   */
  object Category1 : Adapter<MemberExpensesQuery.Category1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberExpensesQuery.Category1 {
      var id: String? = null
      var name: String? = null
      var isDefaultCategory: Boolean? = null
      var isDisabled: Boolean? = null
      var rates: MemberExpensesQuery.Rates? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isDefaultCategory = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // rates is nullable as a whole. When present, Rates requires its nodes list.
          4 -> rates = Rates.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> {
            // rates is left out of these checks, so a category without rates still builds, with
            // rates = null.
            if (id == null) {
              missingField(reader, "id")
            }

            if (name == null) {
              missingField(reader, "name")
            }

            if (isDefaultCategory == null) {
              missingField(reader, "isDefaultCategory")
            }

            if (isDisabled == null) {
              missingField(reader, "isDisabled")
            }

            return MemberExpensesQuery.Category1(
              id = id,
              name = name,
              isDefaultCategory = isDefaultCategory,
              isDisabled = isDisabled,
              rates = rates
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberExpensesQuery.Category1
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
      Rates.obj().nullable().toJson(writer, customScalarAdapters, value.rates)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "name", "isDefaultCategory", "isDisabled", "rates")
  }

  /**
   * Wraps the rate list of a category. The list is required once the rates object exists.
   */
  object Rates : Adapter<MemberExpensesQuery.Rates> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberExpensesQuery.Rates {
      var nodes: List<MemberExpensesQuery.Node1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is read as a Node1, which is a different type from the expense Node.
          0 -> nodes = Node1.obj().list().fromJson(reader, customScalarAdapters)
          else -> {
            if (nodes == null) {
              missingField(reader, "nodes")
            }

            return MemberExpensesQuery.Rates(
              nodes = nodes
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberExpensesQuery.Rates
    ) {
      writer.name("nodes")
      Node1.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }

    val RESPONSE_NAMES: List<String> = listOf("nodes")
  }

  /**
   * A single rate option of a category. Base kind and amounts are kept as strings, as in RateData,
   * and isActive is a required boolean.
   */
  object Node1 : Adapter<MemberExpensesQuery.Node1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberExpensesQuery.Node1 {
      var id: String? = null
      var name: String? = null
      var rateBaseKind: String? = null
      var rateBaseAmount: String? = null
      var rateConversionAmount: String? = null
      var isActive: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> rateBaseKind = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> rateBaseAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> rateConversionAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            if (id == null) {
              missingField(reader, "id")
            }

            if (name == null) {
              missingField(reader, "name")
            }

            if (rateBaseKind == null) {
              missingField(reader, "rateBaseKind")
            }

            if (rateBaseAmount == null) {
              missingField(reader, "rateBaseAmount")
            }

            if (rateConversionAmount == null) {
              missingField(reader, "rateConversionAmount")
            }

            // isActive is checked last, so a node missing both name and isActive reports name
            // first.
            if (isActive == null) {
              missingField(reader, "isActive")
            }

            return MemberExpensesQuery.Node1(
              id = id,
              name = name,
              rateBaseKind = rateBaseKind,
              rateBaseAmount = rateBaseAmount,
              rateConversionAmount = rateConversionAmount,
              isActive = isActive
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberExpensesQuery.Node1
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

    val RESPONSE_NAMES: List<String> = listOf("id", "name", "rateBaseKind", "rateBaseAmount", "rateConversionAmount", "isActive")
  }

  /**
   * Paging state for the expense list. hasNextPage is required, while endCursor may be null or
   * absent.
   */
  object PageInfo : Adapter<MemberExpensesQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberExpensesQuery.PageInfo {
      var hasNextPage: Boolean? = null
      var endCursor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // endCursor uses NullableStringAdapter and has no check, so a JSON null cursor, for
          // instance on an empty page, is accepted as null.
          1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // Only hasNextPage can make PageInfo fail. {"endCursor":"c"} alone throws here, while
            // {"hasNextPage":false} alone builds PageInfo(false, null).
            if (hasNextPage == null) {
              missingField(reader, "hasNextPage")
            }

            return MemberExpensesQuery.PageInfo(
              hasNextPage = hasNextPage,
              endCursor = endCursor
            )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberExpensesQuery.PageInfo
    ) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }

    /**
     * Index 0 is hasNextPage and index 1 is endCursor, matching the when-branches above and the
     * write order in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "endCursor")
  }
}
