/*
 * Converts the JSON response of HomepageFeaturesQuery to and from its Kotlin model objects, with
 * one stateless adapter object for each selection in the response tree. Reading starts at Data,
 * which passes each of its five sections to the matching nested adapter. Each adapter in turn
 * hands its object and list fields further down, so control follows the shape of the JSON. Every
 * fromJson gathers fields into nullable locals while walking keys with selectName, then builds the
 * model and sends absent required fields to missingField. Each toJson writes every field by name
 * in RESPONSE_NAMES order, nulls included. Debit accounts are read in two passes over a buffered
 * object: first __typename, then the fragment fields after a rewind.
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
import com.telmedor.money.data.service.HomepageFeaturesQuery
import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.EmployeeDashboardModalType
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.UserRoleType
import com.telmedor.money.data.service.type.adapter.ConsumerBankingCustomerOnboardingStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.DebitCardStatusType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.EmployeeDashboardModalType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.UserRoleType_ResponseAdapter

/**
 * Holds no state. The only value passed between adapters is the CustomScalarAdapters registry,
 * which every nested call receives unchanged, so custom scalars such as dates and dollar amounts
 * resolve the same way at every depth.
 */
object HomepageFeaturesQuery_ResponseAdapter {
  /**
   * Top-level adapter for the query's data object. All five sections are optional, so a response
   * that has only some of them still yields a Data instance, with the rest set to null.
   */
  object Data : Adapter<HomepageFeaturesQuery.Data> {
    /**
     * The position of each name is the index that selectName returns, so this list must match the
     * numbered branches in fromJson. Reordering the list without reordering the branches would put
     * values into the wrong fields. The same rule holds for every RESPONSE_NAMES list below.
     */
    val RESPONSE_NAMES: List<String> = listOf("employee", "wallet",
        "consumerBankingCustomer", "savings", "currentUser")

    /**
     * Unlike the nested adapters, this one returns from inside the loop instead of breaking out.
     * No field is required, so nothing needs checking afterwards.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomepageFeaturesQuery.Data {
      var employee: HomepageFeaturesQuery.Employee? = null
      var wallet: HomepageFeaturesQuery.Wallet? = null
      var consumerBankingCustomer: HomepageFeaturesQuery.ConsumerBankingCustomer? = null
      var savings: HomepageFeaturesQuery.Savings? = null
      var currentUser: HomepageFeaturesQuery.CurrentUser? = null
      // Example: for {"wallet": {...}, "employee": {...}}, selectName yields 1, then 0, then a
      // value outside 0..4 once no matching key remains. That value reaches the else branch, which
      // builds the result. Keys not in RESPONSE_NAMES are passed over by selectName and never
      // reach a branch.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces around the nested object, and nullable() lets a JSON null
          // stand for an absent employee. The same pair wraps every section below.
          0 -> employee = HomepageFeaturesQuery_ResponseAdapter.Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> wallet = HomepageFeaturesQuery_ResponseAdapter.Wallet.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> consumerBankingCustomer = HomepageFeaturesQuery_ResponseAdapter.ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> savings = HomepageFeaturesQuery_ResponseAdapter.Savings.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> currentUser = HomepageFeaturesQuery_ResponseAdapter.CurrentUser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> return HomepageFeaturesQuery.Data(
              employee = employee,
              wallet = wallet,
              consumerBankingCustomer = consumerBankingCustomer,
              savings = savings,
              currentUser = currentUser
          )
        }
      }
    }

    /**
     * Writes all five names even when a section is null, so the output always carries every key.
     * This method writes only the fields, so it relies on an obj() wrapper or its caller to open
     * and close the surrounding object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomepageFeaturesQuery.Data,
    ) {
      writer.name("employee")
      HomepageFeaturesQuery_ResponseAdapter.Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)

      writer.name("wallet")
      HomepageFeaturesQuery_ResponseAdapter.Wallet.obj().nullable().toJson(writer, customScalarAdapters, value.wallet)

      writer.name("consumerBankingCustomer")
      HomepageFeaturesQuery_ResponseAdapter.ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters, value.consumerBankingCustomer)

      writer.name("savings")
      HomepageFeaturesQuery_ResponseAdapter.Savings.obj().nullable().toJson(writer, customScalarAdapters, value.savings)

      writer.name("currentUser")
      HomepageFeaturesQuery_ResponseAdapter.CurrentUser.obj().nullable().toJson(writer, customScalarAdapters, value.currentUser)
    }
  }

  /**
   * Adapter for the employee section. Of its twelve fields, six are required: preferredFirstName,
   * preferredFullName, id, isPaidByCheck, dashboard and wasTerminated.
   */
  object Employee : Adapter<HomepageFeaturesQuery.Employee> {
    val RESPONSE_NAMES: List<String> = listOf("preferredFirstName", "currentTitle",
        "preferredFullName", "phoneNumber", "id", "isPaidByCheck", "hasWalletTab", "userRole",
        "dashboard", "nextPayDay", "wasTerminated", "mostRecentPaycheck")

    /**
     * Required fields are read with non-null adapters and checked after the loop. Optional fields
     * use the Nullable variants or nullable(). When a field changes between required and optional,
     * the read branch, the constructor argument and toJson must all change together.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomepageFeaturesQuery.Employee {
      var preferredFirstName: String? = null
      var currentTitle: String? = null
      var preferredFullName: String? = null
      var phoneNumber: String? = null
      var id: String? = null
      var isPaidByCheck: Boolean? = null
      var hasWalletTab: Boolean? = null
      var userRole: HomepageFeaturesQuery.UserRole? = null
      var dashboard: HomepageFeaturesQuery.Dashboard? = null
      var nextPayDay: String? = null
      var wasTerminated: Boolean? = null
      var mostRecentPaycheck: HomepageFeaturesQuery.MostRecentPaycheck? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key leaves the local at null. Whether that is an error is decided only after
          // the loop, in the constructor call below.
          0 -> preferredFirstName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> currentTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> preferredFullName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> isPaidByCheck = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> hasWalletTab = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> userRole = HomepageFeaturesQuery_ResponseAdapter.UserRole.obj().nullable().fromJson(reader, customScalarAdapters)
          // Unlike userRole and mostRecentPaycheck beside it, dashboard is not wrapped in
          // nullable(), so an object is expected here. An absent key still reaches missingField
          // below.
          8 -> dashboard = HomepageFeaturesQuery_ResponseAdapter.Dashboard.obj().fromJson(reader, customScalarAdapters)
          // nextPayDay is a custom scalar. Its adapter is fetched from customScalarAdapters by
          // Date.type on every call and typed as String, so that registry entry decides how the
          // value is parsed and written.
          9 -> nextPayDay = customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> wasTerminated = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> mostRecentPaycheck = HomepageFeaturesQuery_ResponseAdapter.MostRecentPaycheck.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: for a response that has every employee key except "id", the local id is null.
      // missingField(reader, "id") then throws while the arguments are evaluated, so no Employee
      // is created. A response lacking only "phoneNumber" succeeds with phoneNumber = null.
      return HomepageFeaturesQuery.Employee(
          preferredFirstName = preferredFirstName ?: missingField(reader, "preferredFirstName"),
          currentTitle = currentTitle,
          preferredFullName = preferredFullName ?: missingField(reader, "preferredFullName"),
          phoneNumber = phoneNumber,
          id = id ?: missingField(reader, "id"),
          isPaidByCheck = isPaidByCheck ?: missingField(reader, "isPaidByCheck"),
          hasWalletTab = hasWalletTab,
          userRole = userRole,
          dashboard = dashboard ?: missingField(reader, "dashboard"),
          nextPayDay = nextPayDay,
          wasTerminated = wasTerminated ?: missingField(reader, "wasTerminated"),
          mostRecentPaycheck = mostRecentPaycheck
      )
    }

    /**
     * Mirrors fromJson field for field, using the same adapter for each name, so output written
     * here reads back through fromJson with the same adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomepageFeaturesQuery.Employee,
    ) {
      writer.name("preferredFirstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.preferredFirstName)

      writer.name("currentTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currentTitle)

      writer.name("preferredFullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.preferredFullName)

      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("isPaidByCheck")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaidByCheck)

      writer.name("hasWalletTab")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasWalletTab)

      writer.name("userRole")
      HomepageFeaturesQuery_ResponseAdapter.UserRole.obj().nullable().toJson(writer, customScalarAdapters, value.userRole)

      writer.name("dashboard")
      // Passed straight to the non-null object adapter, matching the required dashboard field read
      // above.
      HomepageFeaturesQuery_ResponseAdapter.Dashboard.obj().toJson(writer, customScalarAdapters, value.dashboard)

      // Uses the same Date-registered adapter as fromJson, so the written text of nextPayDay is
      // whatever that adapter produces.
      writer.name("nextPayDay")
      customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().toJson(writer, customScalarAdapters, value.nextPayDay)

      writer.name("wasTerminated")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.wasTerminated)

      writer.name("mostRecentPaycheck")
      HomepageFeaturesQuery_ResponseAdapter.MostRecentPaycheck.obj().nullable().toJson(writer, customScalarAdapters, value.mostRecentPaycheck)
    }
  }

  /**
   * Single required id. An object without it throws through missingField.
   */
  object UserRole : Adapter<HomepageFeaturesQuery.UserRole> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomepageFeaturesQuery.UserRole {
      var id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomepageFeaturesQuery.UserRole(
          id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomepageFeaturesQuery.UserRole,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Employee requires the dashboard object, but its only field, modalDetail, is optional. So {}
   * reads as a Dashboard with modalDetail = null.
   */
  object Dashboard : Adapter<HomepageFeaturesQuery.Dashboard> {
    val RESPONSE_NAMES: List<String> = listOf("modalDetail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomepageFeaturesQuery.Dashboard {
      var modalDetail: HomepageFeaturesQuery.ModalDetail? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> modalDetail = HomepageFeaturesQuery_ResponseAdapter.ModalDetail.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomepageFeaturesQuery.Dashboard(
          modalDetail = modalDetail
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomepageFeaturesQuery.Dashboard,
    ) {
      writer.name("modalDetail")
      HomepageFeaturesQuery_ResponseAdapter.ModalDetail.obj().nullable().toJson(writer, customScalarAdapters, value.modalDetail)
    }
  }

  /**
   * type is an enum read through EmployeeDashboardModalType_ResponseAdapter wrapped in nullable().
   * A JSON null therefore gives a ModalDetail whose type is null.
   */
  object ModalDetail : Adapter<HomepageFeaturesQuery.ModalDetail> {
    val RESPONSE_NAMES: List<String> = listOf("type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomepageFeaturesQuery.ModalDetail {
      var type: EmployeeDashboardModalType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = EmployeeDashboardModalType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomepageFeaturesQuery.ModalDetail(
          type = type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomepageFeaturesQuery.ModalDetail,
    ) {
      writer.name("type")
      EmployeeDashboardModalType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Two of the four fields are required: payDate and paycheckDocumentDownloadUrl. The other two
   * stay null when absent.
   */
  object MostRecentPaycheck : Adapter<HomepageFeaturesQuery.MostRecentPaycheck> {
    val RESPONSE_NAMES: List<String> = listOf("isTerminationPayroll", "payDate",
        "paycheckDocumentDownloadUrl", "paycheckSplitDistribution")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomepageFeaturesQuery.MostRecentPaycheck {
      var isTerminationPayroll: Boolean? = null
      var payDate: String? = null
      var paycheckDocumentDownloadUrl: String? = null
      var paycheckSplitDistribution: HomepageFeaturesQuery.PaycheckSplitDistribution? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isTerminationPayroll = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // payDate comes from the adapter registered for ISO8601Date, with no nullable().
          // Employee.nextPayDay instead uses Date with nullable(), so the two date fields go
          // through different scalar types and registry entries.
          1 -> payDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          2 -> paycheckDocumentDownloadUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // A missing or null split distribution leaves paycheckSplitDistribution at null without
          // failing the paycheck.
          3 -> paycheckSplitDistribution = HomepageFeaturesQuery_ResponseAdapter.PaycheckSplitDistribution.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomepageFeaturesQuery.MostRecentPaycheck(
          isTerminationPayroll = isTerminationPayroll,
          payDate = payDate ?: missingField(reader, "payDate"),
          paycheckDocumentDownloadUrl = paycheckDocumentDownloadUrl ?: missingField(reader, "paycheckDocumentDownloadUrl"),
          paycheckSplitDistribution = paycheckSplitDistribution
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomepageFeaturesQuery.MostRecentPaycheck,
    ) {
      writer.name("isTerminationPayroll")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTerminationPayroll)

      writer.name("payDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.payDate)

      writer.name("paycheckDocumentDownloadUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.paycheckDocumentDownloadUrl)

      writer.name("paycheckSplitDistribution")
      HomepageFeaturesQuery_ResponseAdapter.PaycheckSplitDistribution.obj().nullable().toJson(writer, customScalarAdapters, value.paycheckSplitDistribution)
    }
  }

  /**
   * Reads one required amount from the split distribution. A missing key throws through
   * missingField.
   */
  object PaycheckSplitDistribution : Adapter<HomepageFeaturesQuery.PaycheckSplitDistribution> {
    val RESPONSE_NAMES: List<String> = listOf("amountReceived")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomepageFeaturesQuery.PaycheckSplitDistribution {
      var amountReceived: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter is fetched per call from customScalarAdapters by USDollars.type and typed
          // as Double. The registry entry for that scalar therefore decides how the number is
          // parsed; toJson uses the same entry when writing.
          0 -> amountReceived = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomepageFeaturesQuery.PaycheckSplitDistribution(
          amountReceived = amountReceived ?: missingField(reader, "amountReceived")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomepageFeaturesQuery.PaycheckSplitDistribution,
    ) {
      writer.name("amountReceived")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.amountReceived)
    }
  }

  /**
   * user is required and read with a non-null object adapter, so a wallet without it throws
   * through missingField.
   */
  object Wallet : Adapter<HomepageFeaturesQuery.Wallet> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomepageFeaturesQuery.Wallet {
      var user: HomepageFeaturesQuery.User? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> user = HomepageFeaturesQuery_ResponseAdapter.User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomepageFeaturesQuery.Wallet(
          user = user ?: missingField(reader, "user")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomepageFeaturesQuery.Wallet,
    ) {
      writer.name("user")
      HomepageFeaturesQuery_ResponseAdapter.User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * canShowPaycheckSplitter is required, and false is a valid value. Only a missing key reaches
   * missingField, because the elvis operator reacts to null, not to false.
   */
  object User : Adapter<HomepageFeaturesQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("canShowPaycheckSplitter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomepageFeaturesQuery.User {
      var canShowPaycheckSplitter: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> canShowPaycheckSplitter = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomepageFeaturesQuery.User(
          canShowPaycheckSplitter = canShowPaycheckSplitter ?: missingField(reader, "canShowPaycheckSplitter")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomepageFeaturesQuery.User,
    ) {
      writer.name("canShowPaycheckSplitter")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canShowPaycheckSplitter)
    }
  }

  /**
   * debitAccounts is a required list. An empty array is accepted and gives an empty list, while a
   * missing key throws through missingField.
   */
  object ConsumerBankingCustomer : Adapter<HomepageFeaturesQuery.ConsumerBankingCustomer> {
    val RESPONSE_NAMES: List<String> = listOf("debitAccounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomepageFeaturesQuery.ConsumerBankingCustomer {
      var debitAccounts: List<HomepageFeaturesQuery.DebitAccount>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each account object before DebitAccount.fromJson sees it. That
          // buffering is what lets DebitAccount.fromJson call reader.rewind() and read the same
          // object twice. Plain obj() would pass the streaming reader, which cannot be rewound.
          0 -> debitAccounts = HomepageFeaturesQuery_ResponseAdapter.DebitAccount.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomepageFeaturesQuery.ConsumerBankingCustomer(
          debitAccounts = debitAccounts ?: missingField(reader, "debitAccounts")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomepageFeaturesQuery.ConsumerBankingCustomer,
    ) {
      writer.name("debitAccounts")
      // Uses the same buffered wrapper as fromJson, so both directions treat each account the same
      // way.
      HomepageFeaturesQuery_ResponseAdapter.DebitAccount.obj(true).list().toJson(writer, customScalarAdapters, value.debitAccounts)
    }
  }

  /**
   * Reads a debit account whose concrete type is named by __typename. The DebitAccount-specific
   * fields are exposed through onDebitAccount only when that type matches.
   */
  object DebitAccount : Adapter<HomepageFeaturesQuery.DebitAccount> {
    /**
     * Only __typename is listed, so the first pass over the object skips id and card.
     * OnDebitAccount picks those up after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomepageFeaturesQuery.DebitAccount {
      var __typename: String? = null
      var onDebitAccount: HomepageFeaturesQuery.OnDebitAccount? = null
      // This loop only locates __typename, wherever it appears among the object's keys.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the type condition below cannot be evaluated. This case therefore fails
      // with IllegalStateException instead of going through missingField.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The fragment fields are read from the same object, so the reader is rewound first
      if (possibleTypes("DebitAccount").evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null
          )) {
        // rewind returns the reader to the start of the buffered account object, and
        // OnDebitAccount then scans it from the first key.
        reader.rewind()
        // Called directly rather than through obj(), because the object is already open and the
        // fragment's keys sit at the same level as __typename.
        onDebitAccount = HomepageFeaturesQuery_ResponseAdapter.OnDebitAccount.fromJson(reader, customScalarAdapters)
      }
      // Example: {"__typename": "DebitAccount", "id": "a1", "card": {...}} yields onDebitAccount
      // with id "a1". With any other __typename the condition fails and onDebitAccount stays null,
      // though __typename is still kept.
      return HomepageFeaturesQuery.DebitAccount(
          __typename = __typename,
          onDebitAccount = onDebitAccount
      )
    }

    /**
     * The fragment's fields are written into the same object right after __typename, with no name
     * or nesting of their own. This is the flat layout that fromJson expects when it rewinds.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomepageFeaturesQuery.DebitAccount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When onDebitAccount is null, only __typename is written for this account.
      if (value.onDebitAccount != null) {
        HomepageFeaturesQuery_ResponseAdapter.OnDebitAccount.toJson(writer, customScalarAdapters, value.onDebitAccount)
      }
    }
  }

  /**
   * Holds the fields that exist only when the account's type is DebitAccount. Both id and card are
   * required, so a matching account without either throws through missingField.
   */
  object OnDebitAccount : Adapter<HomepageFeaturesQuery.OnDebitAccount> {
    val RESPONSE_NAMES: List<String> = listOf("id", "card")

    /**
     * Runs on the already opened account object after the rewind. It stops once selectName no
     * longer yields 0 or 1, which happens when no matching key remains.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomepageFeaturesQuery.OnDebitAccount {
      var id: String? = null
      var card: HomepageFeaturesQuery.Card? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> card = HomepageFeaturesQuery_ResponseAdapter.Card.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomepageFeaturesQuery.OnDebitAccount(
          id = id ?: missingField(reader, "id"),
          card = card ?: missingField(reader, "card")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomepageFeaturesQuery.OnDebitAccount,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("card")
      HomepageFeaturesQuery_ResponseAdapter.Card.obj().toJson(writer, customScalarAdapters, value.card)
    }
  }

  /**
   * Only id is required. status and canActivateCard may be missing or null.
   */
  object Card : Adapter<HomepageFeaturesQuery.Card> {
    val RESPONSE_NAMES: List<String> = listOf("id", "status", "canActivateCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomepageFeaturesQuery.Card {
      var id: String? = null
      var status: DebitCardStatusType? = null
      var canActivateCard: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // status is an enum read through DebitCardStatusType_ResponseAdapter under nullable(),
          // so a JSON null maps to a null status.
          1 -> status = DebitCardStatusType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> canActivateCard = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomepageFeaturesQuery.Card(
          id = id ?: missingField(reader, "id"),
          status = status,
          canActivateCard = canActivateCard
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomepageFeaturesQuery.Card,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      DebitCardStatusType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("canActivateCard")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canActivateCard)
    }
  }

  /**
   * Both Savings and its OnboardingStatus must be present as objects, but the status value inside
   * them may be null.
   */
  object Savings : Adapter<HomepageFeaturesQuery.Savings> {
    val RESPONSE_NAMES: List<String> = listOf("onboardingStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomepageFeaturesQuery.Savings {
      var onboardingStatus: HomepageFeaturesQuery.OnboardingStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> onboardingStatus = HomepageFeaturesQuery_ResponseAdapter.OnboardingStatus.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomepageFeaturesQuery.Savings(
          onboardingStatus = onboardingStatus ?: missingField(reader, "onboardingStatus")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomepageFeaturesQuery.Savings,
    ) {
      writer.name("onboardingStatus")
      HomepageFeaturesQuery_ResponseAdapter.OnboardingStatus.obj().toJson(writer, customScalarAdapters, value.onboardingStatus)
    }
  }

  /**
   * spendingOnboardingStatus is read as a nullable enum. So {} and {"spendingOnboardingStatus":
   * null} both give an OnboardingStatus with a null value.
   */
  object OnboardingStatus : Adapter<HomepageFeaturesQuery.OnboardingStatus> {
    val RESPONSE_NAMES: List<String> = listOf("spendingOnboardingStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomepageFeaturesQuery.OnboardingStatus {
      var spendingOnboardingStatus: ConsumerBankingCustomerOnboardingStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> spendingOnboardingStatus = ConsumerBankingCustomerOnboardingStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomepageFeaturesQuery.OnboardingStatus(
          spendingOnboardingStatus = spendingOnboardingStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomepageFeaturesQuery.OnboardingStatus,
    ) {
      writer.name("spendingOnboardingStatus")
      ConsumerBankingCustomerOnboardingStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.spendingOnboardingStatus)
    }
  }

  /**
   * secondFactorActive and switchableRoles are required. email and secondFactorMobile may be
   * missing or null.
   */
  object CurrentUser : Adapter<HomepageFeaturesQuery.CurrentUser> {
    val RESPONSE_NAMES: List<String> = listOf("email", "secondFactorMobile",
        "secondFactorActive", "switchableRoles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomepageFeaturesQuery.CurrentUser {
      var email: String? = null
      var secondFactorMobile: String? = null
      var secondFactorActive: Boolean? = null
      var switchableRoles: List<HomepageFeaturesQuery.SwitchableRole>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> secondFactorMobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> secondFactorActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Unlike debitAccounts, roles use plain obj(), because SwitchableRole reads each object
          // in one pass with no rewind. An empty array gives an empty list, which still satisfies
          // the required check.
          3 -> switchableRoles = HomepageFeaturesQuery_ResponseAdapter.SwitchableRole.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomepageFeaturesQuery.CurrentUser(
          email = email,
          secondFactorMobile = secondFactorMobile,
          secondFactorActive = secondFactorActive ?: missingField(reader, "secondFactorActive"),
          switchableRoles = switchableRoles ?: missingField(reader, "switchableRoles")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomepageFeaturesQuery.CurrentUser,
    ) {
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("secondFactorMobile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondFactorMobile)

      writer.name("secondFactorActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.secondFactorActive)

      writer.name("switchableRoles")
      HomepageFeaturesQuery_ResponseAdapter.SwitchableRole.obj().list().toJson(writer, customScalarAdapters, value.switchableRoles)
    }
  }

  /**
   * Reads one role entry: id is required and role is a nullable enum.
   */
  object SwitchableRole : Adapter<HomepageFeaturesQuery.SwitchableRole> {
    val RESPONSE_NAMES: List<String> = listOf("id", "role")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomepageFeaturesQuery.SwitchableRole {
      var id: String? = null
      var role: UserRoleType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // role goes through UserRoleType_ResponseAdapter under nullable(), so a JSON null gives
          // role = null.
          1 -> role = UserRoleType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomepageFeaturesQuery.SwitchableRole(
          id = id ?: missingField(reader, "id"),
          role = role
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomepageFeaturesQuery.SwitchableRole,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("role")
      UserRoleType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.role)
    }
  }
}
