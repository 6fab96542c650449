/*
 * Converts the JSON response of the most-recent-employee-pay-item query to and from its Kotlin
 * model classes, with one adapter object per nested selection. Data is the entry point: its
 * fromJson hands each recognised key to the adapter of that nested object, which recurses the same
 * way down to strings, booleans, enums and custom scalars, and each toJson writes keys back in a
 * fixed order. Polymorphic selections (bank accounts, pay item, debit accounts) read __typename
 * first, then rewind the reader and re-read the same object through a type-conditioned or fragment
 * adapter. The CustomScalarAdapters argument is passed down every call and supplies the dollar and
 * date converters plus the values used when checking type conditions.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.MostRecentEmployeePayItemDetailsQuery
import com.telmedor.money.data.service.fragment.PaycheckDetail
import com.telmedor.money.data.service.fragment.PaycheckDetailImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.PaycheckSplitAccountFragment
import com.telmedor.money.data.service.fragment.PaycheckSplitAccountFragmentImpl_ResponseAdapter
import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.EmployeePayItemDetailType
import com.telmedor.money.data.service.type.EmployeePayItemDetailVariant
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.ConsumerBankingCustomerOnboardingStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.DebitCardStatusType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.EmployeePayItemDetailType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.EmployeePayItemDetailVariant_ResponseAdapter

/**
 * Groups the per-selection adapters. None of them keeps mutable state between calls: each fromJson
 * collects values in local variables and builds the model only after its read loop ends.
 */
object MostRecentEmployeePayItemDetailsQuery_ResponseAdapter {
  object Data : Adapter<MostRecentEmployeePayItemDetailsQuery.Data> {
    /**
     * Keys may arrive in any order. selectName maps the current key to its index in
     * RESPONSE_NAMES, and that index picks the when branch, so the list order and the branch
     * numbers must stay in step. The loop ends once selectName gives an index with no branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MostRecentEmployeePayItemDetailsQuery.Data {
      // All four top-level fields are optional and none goes through missingField, so a response
      // carrying none of these keys still yields a Data whose fields are all null.
      var _wallet: MostRecentEmployeePayItemDetailsQuery.Wallet? = null
      var _employee: MostRecentEmployeePayItemDetailsQuery.Employee? = null
      var _savings: MostRecentEmployeePayItemDetailsQuery.Savings? = null
      var _consumerBankingCustomer: MostRecentEmployeePayItemDetailsQuery.ConsumerBankingCustomer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads a nested JSON object through the Wallet adapter, and nullable() lets an
          // explicit JSON null through as a Kotlin null.
          0 -> _wallet = Wallet.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _savings = Savings.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MostRecentEmployeePayItemDetailsQuery.Data(
        wallet = _wallet,
        employee = _employee,
        savings = _savings,
        consumerBankingCustomer = _consumerBankingCustomer
      )
    }

    /**
     * Writes only names and values. The enclosing JSON object must already be open in the caller,
     * the same way obj() opens it for the nested adapters below. All four keys are always written,
     * and a null field becomes a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MostRecentEmployeePayItemDetailsQuery.Data) {
      writer.name("wallet")
      Wallet.obj().nullable().toJson(writer, customScalarAdapters, value.wallet)

      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)

      writer.name("savings")
      Savings.obj().nullable().toJson(writer, customScalarAdapters, value.savings)

      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters, value.consumerBankingCustomer)
    }

    /**
     * Each name's position is the branch number in fromJson. For example, "savings" at index 2
     * lands in the _savings branch, so reordering this list alone would store values in the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("wallet", "employee", "savings", "consumerBankingCustomer")
  }

  /**
   * A wallet must contain a user. If the key is absent, fromJson fails through missingField
   * instead of returning a partial object.
   */
  object Wallet : Adapter<MostRecentEmployeePayItemDetailsQuery.Wallet> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MostRecentEmployeePayItemDetailsQuery.Wallet {
      var _user: MostRecentEmployeePayItemDetailsQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Here obj() has no nullable() around it, so the user value has to be a JSON object, not
          // null.
          0 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MostRecentEmployeePayItemDetailsQuery.Wallet(
        user = _user ?: missingField(reader, "user")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MostRecentEmployeePayItemDetailsQuery.Wallet) {
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }

    val RESPONSE_NAMES: List<String> = listOf("user")
  }

  object User : Adapter<MostRecentEmployeePayItemDetailsQuery.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MostRecentEmployeePayItemDetailsQuery.User {
      var _bankAccounts: List<MostRecentEmployeePayItemDetailsQuery.BankAccount>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the JSON array. obj(true) makes each element readable more than once,
          // which BankAccount.fromJson relies on when it rewinds. For example,
          // [{"__typename":"WalletDebitAccount",…},{"__typename":"X"}] produces two BankAccount
          // values, and only the first gets an onWalletDebitAccount.
          0 -> _bankAccounts = BankAccount.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MostRecentEmployeePayItemDetailsQuery.User(
        bankAccounts = _bankAccounts ?: missingField(reader, "bankAccounts")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MostRecentEmployeePayItemDetailsQuery.User) {
      writer.name("bankAccounts")
      BankAccount.obj(true).list().toJson(writer, customScalarAdapters, value.bankAccounts)
    }

    val RESPONSE_NAMES: List<String> = listOf("bankAccounts")
  }

  /**
   * Reads each bank account in two passes. The first pass picks out only __typename. The second
   * pass, taken only when the type matches, re-reads the same object for the type-specific fields.
   */
  object BankAccount : Adapter<MostRecentEmployeePayItemDetailsQuery.BankAccount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MostRecentEmployeePayItemDetailsQuery.BankAccount {
      var _typename: String? = null
      var _onWalletDebitAccount: MostRecentEmployeePayItemDetailsQuery.OnWalletDebitAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every element has to carry __typename, because the type check below depends on it. Without
      // it, reading the element throws instead of returning.
      if (_typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // evaluate checks whether _typename is one of the listed possible types, using the false
      // variables and deferred-fragment identifiers held in customScalarAdapters. A value of
      // "WalletDebitAccount" passes. Any other type leaves onWalletDebitAccount null.
      if (possibleTypes("WalletDebitAccount").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass has already moved past the object's keys. Rewinding returns to the
        // object's first key so the inline adapter sees every field; this only works because User
        // reads the element with obj(true).
        reader.rewind()
        _onWalletDebitAccount = OnWalletDebitAccount.fromJson(reader, customScalarAdapters)
      }
      return MostRecentEmployeePayItemDetailsQuery.BankAccount(
        __typename = _typename,
        onWalletDebitAccount = _onWalletDebitAccount
      )
    }

    /**
     * The type-specific fields are written into the same JSON object right after __typename, not
     * under a key of their own. When onWalletDebitAccount is null, only __typename is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MostRecentEmployeePayItemDetailsQuery.BankAccount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onWalletDebitAccount != null) {
        OnWalletDebitAccount.toJson(writer, customScalarAdapters, value.onWalletDebitAccount)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the fields selected under the WalletDebitAccount condition, then rewinds once more so
   * the PaycheckSplitAccountFragment adapter can read its own fields from that same object.
   */
  object OnWalletDebitAccount : Adapter<MostRecentEmployeePayItemDetailsQuery.OnWalletDebitAccount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MostRecentEmployeePayItemDetailsQuery.OnWalletDebitAccount {
      var _typename: String? = null
      var _consumerBankingAccountId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _consumerBankingAccountId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the start of the same object
      reader.rewind()
      val _paycheckSplitAccountFragment: PaycheckSplitAccountFragment = PaycheckSplitAccountFragmentImpl_ResponseAdapter.PaycheckSplitAccountFragment.fromJson(reader, customScalarAdapters)
      // The required-field checks run only after the fragment has been read. So if __typename or
      // consumerBankingAccountId is missing, fromJson still fails through missingField, even
      // though the fragment read succeeded.
      return MostRecentEmployeePayItemDetailsQuery.OnWalletDebitAccount(
        __typename = _typename ?: missingField(reader, "__typename"),
        consumerBankingAccountId = _consumerBankingAccountId ?: missingField(reader, "consumerBankingAccountId"),
        paycheckSplitAccountFragment = _paycheckSplitAccountFragment
      )
    }

    /**
     * After the two named fields, the fragment adapter writes its fields into the same object with
     * no wrapping key, mirroring how they were read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MostRecentEmployeePayItemDetailsQuery.OnWalletDebitAccount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("consumerBankingAccountId")
      StringAdapter.toJson(writer, customScalarAdapters, value.consumerBankingAccountId)

      PaycheckSplitAccountFragmentImpl_ResponseAdapter.PaycheckSplitAccountFragment.toJson(writer, customScalarAdapters, value.paycheckSplitAccountFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "consumerBankingAccountId")
  }

  /**
   * id and isPaidByCheck are required and fail through missingField when absent.
   * mostRecentPayItemDetail may be absent or null.
   */
  object Employee : Adapter<MostRecentEmployeePayItemDetailsQuery.Employee> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MostRecentEmployeePayItemDetailsQuery.Employee {
      var _id: String? = null
      var _isPaidByCheck: Boolean? = null
      var _mostRecentPayItemDetail: MostRecentEmployeePayItemDetailsQuery.MostRecentPayItemDetail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isPaidByCheck = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets an employee with no pay item come through with mostRecentPayItemDetail
          // set to null, instead of failing.
          2 -> _mostRecentPayItemDetail = MostRecentPayItemDetail.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MostRecentEmployeePayItemDetailsQuery.Employee(
        id = _id ?: missingField(reader, "id"),
        isPaidByCheck = _isPaidByCheck ?: missingField(reader, "isPaidByCheck"),
        mostRecentPayItemDetail = _mostRecentPayItemDetail
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MostRecentEmployeePayItemDetailsQuery.Employee) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("isPaidByCheck")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaidByCheck)

      writer.name("mostRecentPayItemDetail")
      MostRecentPayItemDetail.obj().nullable().toJson(writer, customScalarAdapters, value.mostRecentPayItemDetail)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "isPaidByCheck", "mostRecentPayItemDetail")
  }

  /**
   * amount and date are custom scalars. Their adapters come from customScalarAdapters, looked up
   * by the scalar's type, rather than from a fixed adapter. item is polymorphic and is read with
   * the same typename-then-rewind scheme used for bank accounts.
   */
  object MostRecentPayItemDetail : Adapter<MostRecentEmployeePayItemDetailsQuery.MostRecentPayItemDetail> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MostRecentEmployeePayItemDetailsQuery.MostRecentPayItemDetail {
      var _amount: Double? = null
      var _date: String? = null
      var _id: String? = null
      var _title: String? = null
      var _type: EmployeePayItemDetailType? = null
      var _variant: EmployeePayItemDetailVariant? = null
      var _item: MostRecentEmployeePayItemDetailsQuery.Item? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter found for USDollars.type is used as an Adapter<Double>, so the converter
          // registered for that scalar must produce and accept Double values to match the model's
          // field.
          0 -> _amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          // The ISO8601Date converter is likewise used as an Adapter<String>, so the date stays
          // the text from the response rather than being parsed here.
          1 -> _date = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _type = EmployeePayItemDetailType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> _variant = EmployeePayItemDetailVariant_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) makes the item object replayable so Item.fromJson can rewind into it, and
          // nullable() accepts a JSON null item.
          6 -> _item = Item.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Six of the seven fields are required, and whichever is missing first fails through
      // missingField. item alone may be null.
      return MostRecentEmployeePayItemDetailsQuery.MostRecentPayItemDetail(
        amount = _amount ?: missingField(reader, "amount"),
        date = _date ?: missingField(reader, "date"),
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        type = _type ?: missingField(reader, "type"),
        variant = _variant ?: missingField(reader, "variant"),
        item = _item
      )
    }

    /**
     * Uses the same custom scalar lookups as fromJson, so a value that is read and then written
     * back goes through the same registered converter both ways.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MostRecentEmployeePayItemDetailsQuery.MostRecentPayItemDetail) {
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
      Item.obj(true).nullable().toJson(writer, customScalarAdapters, value.item)
    }

    val RESPONSE_NAMES: List<String> = listOf("amount", "date", "id", "title", "type", "variant", "item")
  }

  /**
   * Same two-pass scheme as BankAccount. The difference is that a matching type is read through
   * the shared PaycheckDetail fragment adapter instead of an inline-fragment adapter in this file.
   */
  object Item : Adapter<MostRecentEmployeePayItemDetailsQuery.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MostRecentEmployeePayItemDetailsQuery.Item {
      var _typename: String? = null
      var _paycheckDetail: PaycheckDetail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Only a __typename of "EmployeePaycheck" passes, and it fills paycheckDetail. Any other
      // item type keeps only its __typename.
      if (possibleTypes("EmployeePaycheck").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _paycheckDetail = PaycheckDetailImpl_ResponseAdapter.PaycheckDetail.fromJson(reader, customScalarAdapters)
      }
      return MostRecentEmployeePayItemDetailsQuery.Item(
        __typename = _typename,
        paycheckDetail = _paycheckDetail
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MostRecentEmployeePayItemDetailsQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.paycheckDetail != null) {
        PaycheckDetailImpl_ResponseAdapter.PaycheckDetail.toJson(writer, customScalarAdapters, value.paycheckDetail)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * A savings object must carry onboardingStatus as a JSON object. A missing key fails through
   * missingField, and a null value is not wrapped in nullable() here.
   */
  object Savings : Adapter<MostRecentEmployeePayItemDetailsQuery.Savings> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MostRecentEmployeePayItemDetailsQuery.Savings {
      var _onboardingStatus: MostRecentEmployeePayItemDetailsQuery.OnboardingStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _onboardingStatus = OnboardingStatus.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MostRecentEmployeePayItemDetailsQuery.Savings(
        onboardingStatus = _onboardingStatus ?: missingField(reader, "onboardingStatus")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MostRecentEmployeePayItemDetailsQuery.Savings) {
      writer.name("onboardingStatus")
      OnboardingStatus.obj().toJson(writer, customScalarAdapters, value.onboardingStatus)
    }

    val RESPONSE_NAMES: List<String> = listOf("onboardingStatus")
  }

  /**
   * The single enum field may be absent or null, and both cases give a null
   * spendingOnboardingStatus.
   */
  object OnboardingStatus : Adapter<MostRecentEmployeePayItemDetailsQuery.OnboardingStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MostRecentEmployeePayItemDetailsQuery.OnboardingStatus {
      var _spendingOnboardingStatus: ConsumerBankingCustomerOnboardingStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() around the enum adapter lets a JSON null through. Converting the enum text
          // itself is left to ConsumerBankingCustomerOnboardingStatus_ResponseAdapter.
          0 -> _spendingOnboardingStatus = ConsumerBankingCustomerOnboardingStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MostRecentEmployeePayItemDetailsQuery.OnboardingStatus(
        spendingOnboardingStatus = _spendingOnboardingStatus
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MostRecentEmployeePayItemDetailsQuery.OnboardingStatus) {
      writer.name("spendingOnboardingStatus")
      ConsumerBankingCustomerOnboardingStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.spendingOnboardingStatus)
    }

    val RESPONSE_NAMES: List<String> = listOf("spendingOnboardingStatus")
  }

  /**
   * debitAccounts is required, but it may be an empty array, which gives an empty list.
   */
  object ConsumerBankingCustomer : Adapter<MostRecentEmployeePayItemDetailsQuery.ConsumerBankingCustomer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MostRecentEmployeePayItemDetailsQuery.ConsumerBankingCustomer {
      var _debitAccounts: List<MostRecentEmployeePayItemDetailsQuery.DebitAccount>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As with bankAccounts, obj(true) keeps each element replayable for the rewind in
          // DebitAccount.fromJson.
          0 -> _debitAccounts = DebitAccount.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MostRecentEmployeePayItemDetailsQuery.ConsumerBankingCustomer(
        debitAccounts = _debitAccounts ?: missingField(reader, "debitAccounts")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MostRecentEmployeePayItemDetailsQuery.ConsumerBankingCustomer) {
      writer.name("debitAccounts")
      DebitAccount.obj(true).list().toJson(writer, customScalarAdapters, value.debitAccounts)
    }

    val RESPONSE_NAMES: List<String> = listOf("debitAccounts")
  }

  /**
   * Reads __typename first and, only when it passes the "DebitAccount" condition, rewinds to read
   * the account's id, balance and card.
   */
  object DebitAccount : Adapter<MostRecentEmployeePayItemDetailsQuery.DebitAccount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MostRecentEmployeePayItemDetailsQuery.DebitAccount {
      var _typename: String? = null
      var _onDebitAccount: MostRecentEmployeePayItemDetailsQuery.OnDebitAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // A __typename other than "DebitAccount" leaves onDebitAccount null, so the element keeps
      // only its type name.
      if (possibleTypes("DebitAccount").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onDebitAccount = OnDebitAccount.fromJson(reader, customScalarAdapters)
      }
      return MostRecentEmployeePayItemDetailsQuery.DebitAccount(
        __typename = _typename,
        onDebitAccount = _onDebitAccount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MostRecentEmployeePayItemDetailsQuery.DebitAccount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onDebitAccount != null) {
        OnDebitAccount.toJson(writer, customScalarAdapters, value.onDebitAccount)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * id and card are required and availableBalance is optional. This adapter runs only after
   * DebitAccount has rewound the reader to the start of the object.
   */
  object OnDebitAccount : Adapter<MostRecentEmployeePayItemDetailsQuery.OnDebitAccount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MostRecentEmployeePayItemDetailsQuery.OnDebitAccount {
      var _id: String? = null
      var _availableBalance: Double? = null
      var _card: MostRecentEmployeePayItemDetailsQuery.Card? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The balance uses the same USDollars converter as the pay item amount, here wrapped in
          // nullable() so a JSON null balance becomes null instead of reaching the converter.
          1 -> _availableBalance = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          // card has no nullable(), so it must be a JSON object. If the key is missing, the card
          // check below fails through missingField.
          2 -> _card = Card.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MostRecentEmployeePayItemDetailsQuery.OnDebitAccount(
        id = _id ?: missingField(reader, "id"),
        availableBalance = _availableBalance,
        card = _card ?: missingField(reader, "card")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MostRecentEmployeePayItemDetailsQuery.OnDebitAccount) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("availableBalance")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.availableBalance)

      writer.name("card")
      Card.obj().toJson(writer, customScalarAdapters, value.card)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "availableBalance", "card")
  }

  /**
   * id is required. status is an enum that may be absent or null, and either way the card's status
   * is null.
   */
  object Card : Adapter<MostRecentEmployeePayItemDetailsQuery.Card> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MostRecentEmployeePayItemDetailsQuery.Card {
      var _id: String? = null
      var _status: DebitCardStatusType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = DebitCardStatusType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MostRecentEmployeePayItemDetailsQuery.Card(
        id = _id ?: missingField(reader, "id"),
        status = _status
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MostRecentEmployeePayItemDetailsQuery.Card) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      DebitCardStatusType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }

    /**
     * The branch numbers in fromJson depend on this order: index 0 is id and index 1 is status.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "status")
  }
}
