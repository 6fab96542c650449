/*
 * Converts the JSON response of PaycheckSplitterAccountsQuery to and from its Kotlin model, with
 * one adapter object per nested selection. Parsing starts at Data, which hands the member and
 * wallet objects to Member and Wallet, and each adapter passes its child objects on through obj(),
 * list() and nullable() wrappers. Each fromJson gathers fields into local vars in whatever order
 * the JSON gives them, then builds the model, failing through missingField (or, in BankAccount, an
 * IllegalStateException) when a required field never appeared. Objects that carry fragments are
 * read twice, once for their own fields and again after reader.rewind(), which is why their
 * parents request them with obj(true). Each toJson writes the same fields back in a fixed order.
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
import com.telmedor.money.data.service.PaycheckSplitterAccountsQuery
import com.telmedor.money.data.service.fragment.BankVerificationStatusFragmentImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.PaycheckSplitAccountFragmentImpl_ResponseAdapter
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.PlaidConnectionStatus
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.PlaidConnectionStatus_ResponseAdapter

/**
 * Groups the adapters so they can refer to each other by short names such as Member or
 * BankAccount. Each member is an object whose only state is its RESPONSE_NAMES list, so one
 * instance serves every parse.
 */
public object PaycheckSplitterAccountsQuery_ResponseAdapter {
  /**
   * Reads the root of the response. Both fields are nullable, so an absent or null member or
   * wallet leaves that model field null instead of failing.
   */
  public object Data : Adapter<PaycheckSplitterAccountsQuery.Data> {
    /**
     * A name's position in this list is the number its when branch in fromJson matches. The list
     * and the branches must change together; reordering the names alone would send each value to
     * the wrong adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "member",
      "wallet"
    )

    /**
     * Expects the reader to already be inside the root object. No beginObject call is made here,
     * so the caller opens and closes it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaycheckSplitterAccountsQuery.Data {
      var member: PaycheckSplitterAccountsQuery.Member? = null
      var wallet: PaycheckSplitterAccountsQuery.Wallet? = null
      // Fields can arrive in any order. Each pass asks selectName for the next known name and
      // stores that value, and any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> member = Member.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> wallet = Wallet.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PaycheckSplitterAccountsQuery.Data(
        member = member,
        wallet = wallet
      )
    }

    /**
     * Writes only field names and values; the surrounding object is opened and closed by the
     * caller, as the obj() wrappers do for the nested objects here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaycheckSplitterAccountsQuery.Data,
    ) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters,
          value.member)
      writer.name("wallet")
      Wallet.obj().nullable().toJson(writer, customScalarAdapters,
          value.wallet)
    }
  }

  /**
   * id and paymentMethods are required, while lockedUnpaidPaychecks may be absent or null. A
   * member with an empty paymentMethods array still parses and gets an empty list.
   */
  public object Member : Adapter<PaycheckSplitterAccountsQuery.Member> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "id",
      "paymentMethods",
      "lockedUnpaidPaychecks"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaycheckSplitterAccountsQuery.Member {
      var id: String? = null
      var paymentMethods: List<PaycheckSplitterAccountsQuery.PaymentMethod>? = null
      var lockedUnpaidPaychecks: List<PaycheckSplitterAccountsQuery.LockedUnpaidPaycheck>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is read by PaymentMethod through obj(), which opens and closes the
          // element's object around PaymentMethod.fromJson.
          1 -> paymentMethods =
              PaymentMethod.obj().list().fromJson(reader,
              customScalarAdapters)
          2 -> lockedUnpaidPaychecks =
              LockedUnpaidPaycheck.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField aborts the parse when a required key never appeared, so a half-filled Member
      // is never returned.
      return PaycheckSplitterAccountsQuery.Member(
        id = id ?: missingField(reader, "id"),
        paymentMethods = paymentMethods ?: missingField(reader, "paymentMethods"),
        lockedUnpaidPaychecks = lockedUnpaidPaychecks
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaycheckSplitterAccountsQuery.Member,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("paymentMethods")
      PaymentMethod.obj().list().toJson(writer, customScalarAdapters, value.paymentMethods)
      // lockedUnpaidPaychecks is written as JSON null when the model holds null, so the key is
      // always present in the output.
      writer.name("lockedUnpaidPaychecks")
      LockedUnpaidPaycheck.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.lockedUnpaidPaychecks)
    }
  }

  /**
   * Parses one payment method. id and hasEntriesNeedingUpdate must be present, and the three
   * nested objects default to null when absent.
   */
  public object PaymentMethod : Adapter<PaycheckSplitterAccountsQuery.PaymentMethod> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "id",
      "hasEntriesNeedingUpdate",
      "plaidConnection",
      "paymentAccount",
      "verificationStatus"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaycheckSplitterAccountsQuery.PaymentMethod {
      var id: String? = null
      var hasEntriesNeedingUpdate: Boolean? = null
      var plaidConnection: PaycheckSplitterAccountsQuery.PlaidConnection? = null
      var paymentAccount: PaycheckSplitterAccountsQuery.PaymentAccount? = null
      var verificationStatus: PaycheckSplitterAccountsQuery.VerificationStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasEntriesNeedingUpdate = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> plaidConnection = PlaidConnection.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> paymentAccount = PaymentAccount.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the whole verificationStatus object before
          // VerificationStatus.fromJson runs. That buffering is what lets that method rewind and
          // read the object a second time for its fragment.
          4 -> verificationStatus =
              VerificationStatus.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // plaidConnection, paymentAccount and verificationStatus stay null when their keys are
      // absent, with no error.
      return PaycheckSplitterAccountsQuery.PaymentMethod(
        id = id ?: missingField(reader, "id"),
        hasEntriesNeedingUpdate = hasEntriesNeedingUpdate
            ?: missingField(reader, "hasEntriesNeedingUpdate"),
        plaidConnection = plaidConnection,
        paymentAccount = paymentAccount,
        verificationStatus = verificationStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaycheckSplitterAccountsQuery.PaymentMethod,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("hasEntriesNeedingUpdate")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasEntriesNeedingUpdate)
      writer.name("plaidConnection")
      PlaidConnection.obj().nullable().toJson(writer,
          customScalarAdapters, value.plaidConnection)
      writer.name("paymentAccount")
      PaymentAccount.obj().nullable().toJson(writer,
          customScalarAdapters, value.paymentAccount)
      writer.name("verificationStatus")
      VerificationStatus.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.verificationStatus)
    }
  }

  /**
   * isVerified is read with the nullable Boolean adapter, so true, false and null are all kept as
   * distinct values. Only id is required.
   */
  public object PaymentAccount : Adapter<PaycheckSplitterAccountsQuery.PaymentAccount> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "id",
      "isVerified"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaycheckSplitterAccountsQuery.PaymentAccount {
      var id: String? = null
      var isVerified: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isVerified = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PaycheckSplitterAccountsQuery.PaymentAccount(
        id = id ?: missingField(reader, "id"),
        isVerified = isVerified
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaycheckSplitterAccountsQuery.PaymentAccount,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isVerified")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isVerified)
    }
  }

  /**
   * Holds only __typename itself. Every other field of this object belongs to
   * BankVerificationStatusFragment, which reads from the same JSON object.
   */
  public object VerificationStatus : Adapter<PaycheckSplitterAccountsQuery.VerificationStatus> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )

    /**
     * Runs two passes over one object. The loop picks out __typename and walks to the end, then
     * after the rewind the fragment adapter walks the object again from its first field. The
     * rewind depends on the reader being buffered, which PaymentMethod arranges with obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaycheckSplitterAccountsQuery.VerificationStatus {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object, so start over
      reader.rewind()
      val bankVerificationStatusFragment =
          BankVerificationStatusFragmentImpl_ResponseAdapter.BankVerificationStatusFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is checked only after the fragment has been read, so a missing typename still
      // fails the whole parse.
      return PaycheckSplitterAccountsQuery.VerificationStatus(
        __typename = __typename ?: missingField(reader, "__typename"),
        bankVerificationStatusFragment = bankVerificationStatusFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaycheckSplitterAccountsQuery.VerificationStatus,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go straight into this same object after __typename, with no nested
      // name, mirroring how fromJson read them from one object.
      BankVerificationStatusFragmentImpl_ResponseAdapter.BankVerificationStatusFragment.toJson(writer,
          customScalarAdapters, value.bankVerificationStatusFragment)
    }
  }

  /**
   * connectionStatus is decoded by the enum adapter for PlaidConnectionStatus and is required;
   * updateModeLinkToken may be null or absent.
   */
  public object PlaidConnection : Adapter<PaycheckSplitterAccountsQuery.PlaidConnection> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "connectionStatus",
      "updateModeLinkToken"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaycheckSplitterAccountsQuery.PlaidConnection {
      var connectionStatus: PlaidConnectionStatus? = null
      var updateModeLinkToken: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> connectionStatus = PlaidConnectionStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> updateModeLinkToken = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing connectionStatus fails the parse, and the token is passed through as read, null
      // included.
      return PaycheckSplitterAccountsQuery.PlaidConnection(
        connectionStatus = connectionStatus ?: missingField(reader, "connectionStatus"),
        updateModeLinkToken = updateModeLinkToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaycheckSplitterAccountsQuery.PlaidConnection,
    ) {
      writer.name("connectionStatus")
      PlaidConnectionStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.connectionStatus)
      writer.name("updateModeLinkToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.updateModeLinkToken)
    }
  }

  /**
   * checkDate and checkAmount are custom scalars. Their adapters are looked up in
   * customScalarAdapters by ISO8601Date.type and USDollars.type on each call, so the registration
   * for those types decides how they are parsed and written.
   */
  public object LockedUnpaidPaycheck : Adapter<PaycheckSplitterAccountsQuery.LockedUnpaidPaycheck> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "id",
      "checkDate",
      "checkAmount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaycheckSplitterAccountsQuery.LockedUnpaidPaycheck {
      var id: String? = null
      var checkDate: String? = null
      var checkAmount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // checkDate stays a String in the model and is required. Its adapter is not wrapped in
          // nullable().
          1 -> checkDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader,
              customScalarAdapters)
          // checkAmount is a Double wrapped in nullable(), so a JSON null and a missing key both
          // give null.
          2 -> checkAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PaycheckSplitterAccountsQuery.LockedUnpaidPaycheck(
        id = id ?: missingField(reader, "id"),
        checkDate = checkDate ?: missingField(reader, "checkDate"),
        checkAmount = checkAmount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaycheckSplitterAccountsQuery.LockedUnpaidPaycheck,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("checkDate")
      // Uses the same lookup as fromJson, so a value read here writes back through the adapter
      // registered for its scalar type.
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer,
          customScalarAdapters, value.checkDate)
      writer.name("checkAmount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer,
          customScalarAdapters, value.checkAmount)
    }
  }

  /**
   * Wallet holds a single required user. An absent user fails through missingField, even though
   * Data allows the whole wallet to be null.
   */
  public object Wallet : Adapter<PaycheckSplitterAccountsQuery.Wallet> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "user"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaycheckSplitterAccountsQuery.Wallet {
      var user: PaycheckSplitterAccountsQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaycheckSplitterAccountsQuery.Wallet(
        user = user ?: missingField(reader, "user")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaycheckSplitterAccountsQuery.Wallet,
    ) {
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * All three fields are required, and the bankAccounts array may be empty.
   */
  public object User : Adapter<PaycheckSplitterAccountsQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "bankAccounts",
      "id",
      "offerings"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaycheckSplitterAccountsQuery.User {
      var bankAccounts: List<PaycheckSplitterAccountsQuery.BankAccount>? = null
      var id: String? = null
      var offerings: PaycheckSplitterAccountsQuery.Offerings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each account may carry inline fragments that BankAccount reads by rewinding. obj(true)
          // buffers each element so those rewinds have something to return to.
          0 -> bankAccounts =
              BankAccount.obj(true).list().fromJson(reader,
              customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> offerings = Offerings.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PaycheckSplitterAccountsQuery.User(
        bankAccounts = bankAccounts ?: missingField(reader, "bankAccounts"),
        id = id ?: missingField(reader, "id"),
        offerings = offerings ?: missingField(reader, "offerings")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaycheckSplitterAccountsQuery.User,
    ) {
      writer.name("bankAccounts")
      BankAccount.obj(true).list().toJson(writer, customScalarAdapters, value.bankAccounts)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("offerings")
      Offerings.obj().toJson(writer, customScalarAdapters, value.offerings)
    }
  }

  /**
   * Models a polymorphic account. __typename decides which of the three inline fragment models is
   * filled, and the rest stay null.
   */
  public object BankAccount : Adapter<PaycheckSplitterAccountsQuery.BankAccount> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename",
      "paymentMethodId"
    )

    /**
     * Reads up to four passes over one buffered object: one for __typename and paymentMethodId,
     * then one more for each fragment whose type condition matches.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaycheckSplitterAccountsQuery.BankAccount {
      var __typename: String? = null
      var paymentMethodId: String? = null
      var onWalletManualEntryAccount: PaycheckSplitterAccountsQuery.OnWalletManualEntryAccount? =
          null
      var onWalletDebitAccount: PaycheckSplitterAccountsQuery.OnWalletDebitAccount? = null
      var onWalletGoalAccount: PaycheckSplitterAccountsQuery.OnWalletGoalAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> paymentMethodId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here with IllegalStateException rather than missingField,
      // before any fragment is tried, because the type checks below cannot run without it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each inline fragment re-reads the object when the typename matches it
      if (possibleTypes("WalletDebitAccount").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // evaluate is true when __typename is in the given possibleTypes set. For example, a
        // __typename of WalletGoalAccount skips this branch and the manual one, fills only
        // onWalletGoalAccount, and leaves the other two null.
        reader.rewind()
        // OnWalletDebitAccount reads from the object's first field because of the rewind above.
        // Without it the reader would sit at the end of the object, and the fragment would find no
        // fields.
        onWalletDebitAccount = OnWalletDebitAccount.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("WalletGoalAccount").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each check is separate and rewinds on its own, so its result does not depend on which
        // earlier check ran or how far it read.
        reader.rewind()
        onWalletGoalAccount = OnWalletGoalAccount.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("WalletManualEntryAccount").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onWalletManualEntryAccount = OnWalletManualEntryAccount.fromJson(reader,
            customScalarAdapters)
      }
      // paymentMethodId is kept whatever the type and may be null.
      return PaycheckSplitterAccountsQuery.BankAccount(
        __typename = __typename,
        paymentMethodId = paymentMethodId,
        onWalletManualEntryAccount = onWalletManualEntryAccount,
        onWalletDebitAccount = onWalletDebitAccount,
        onWalletGoalAccount = onWalletGoalAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaycheckSplitterAccountsQuery.BankAccount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("paymentMethodId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.paymentMethodId)
      // Only non-null fragment models are written, and their fields are appended to this same
      // object after __typename and paymentMethodId.
      if (value.onWalletDebitAccount !== null) {
        OnWalletDebitAccount.toJson(writer, customScalarAdapters, value.onWalletDebitAccount)
      }
      if (value.onWalletGoalAccount !== null) {
        OnWalletGoalAccount.toJson(writer, customScalarAdapters, value.onWalletGoalAccount)
      }
      if (value.onWalletManualEntryAccount !== null) {
        OnWalletManualEntryAccount.toJson(writer, customScalarAdapters,
            value.onWalletManualEntryAccount)
      }
    }
  }

  /**
   * earnedWageAccess is required here, even though its only field may be null.
   */
  public object Offerings : Adapter<PaycheckSplitterAccountsQuery.Offerings> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "earnedWageAccess"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaycheckSplitterAccountsQuery.Offerings {
      var earnedWageAccess: PaycheckSplitterAccountsQuery.EarnedWageAccess? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> earnedWageAccess = EarnedWageAccess.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PaycheckSplitterAccountsQuery.Offerings(
        earnedWageAccess = earnedWageAccess ?: missingField(reader, "earnedWageAccess")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaycheckSplitterAccountsQuery.Offerings,
    ) {
      writer.name("earnedWageAccess")
      EarnedWageAccess.obj().toJson(writer, customScalarAdapters,
          value.earnedWageAccess)
    }
  }

  /**
   * directDepositAmountSetting is a USDollars custom scalar read as a nullable Double through the
   * adapter registered in customScalarAdapters. With no required fields, an empty object yields a
   * model whose value is null.
   */
  public object EarnedWageAccess : Adapter<PaycheckSplitterAccountsQuery.EarnedWageAccess> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "directDepositAmountSetting"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaycheckSplitterAccountsQuery.EarnedWageAccess {
      var directDepositAmountSetting: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> directDepositAmountSetting = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PaycheckSplitterAccountsQuery.EarnedWageAccess(
        directDepositAmountSetting = directDepositAmountSetting
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaycheckSplitterAccountsQuery.EarnedWageAccess,
    ) {
      writer.name("directDepositAmountSetting")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer,
          customScalarAdapters, value.directDepositAmountSetting)
    }
  }

  /**
   * Read only after BankAccount has matched WalletManualEntryAccount and rewound. It keeps
   * __typename and hands every other field to PaycheckSplitAccountFragment.
   */
  public object OnWalletManualEntryAccount :
      Adapter<PaycheckSplitterAccountsQuery.OnWalletManualEntryAccount> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaycheckSplitterAccountsQuery.OnWalletManualEntryAccount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is a second rewind inside the same buffered object. The loop above has walked to its
      // end, and the fragment adapter must see the fields from the start.
      reader.rewind()
      val paycheckSplitAccountFragment =
          PaycheckSplitAccountFragmentImpl_ResponseAdapter.PaycheckSplitAccountFragment.fromJson(reader,
          customScalarAdapters)
      return PaycheckSplitterAccountsQuery.OnWalletManualEntryAccount(
        __typename = __typename ?: missingField(reader, "__typename"),
        paycheckSplitAccountFragment = paycheckSplitAccountFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaycheckSplitterAccountsQuery.OnWalletManualEntryAccount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PaycheckSplitAccountFragmentImpl_ResponseAdapter.PaycheckSplitAccountFragment.toJson(writer,
          customScalarAdapters, value.paycheckSplitAccountFragment)
    }
  }

  /**
   * Works like the manual entry case but also requires consumerBankingAccountId, read in the first
   * pass before the fragment pass.
   */
  public object OnWalletDebitAccount : Adapter<PaycheckSplitterAccountsQuery.OnWalletDebitAccount>
      {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename",
      "consumerBankingAccountId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaycheckSplitterAccountsQuery.OnWalletDebitAccount {
      var __typename: String? = null
      var consumerBankingAccountId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> consumerBankingAccountId = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val paycheckSplitAccountFragment =
          PaycheckSplitAccountFragmentImpl_ResponseAdapter.PaycheckSplitAccountFragment.fromJson(reader,
          customScalarAdapters)
      // __typename and consumerBankingAccountId are checked after both passes, so either one
      // missing fails the parse even if the fragment read succeeded.
      return PaycheckSplitterAccountsQuery.OnWalletDebitAccount(
        __typename = __typename ?: missingField(reader, "__typename"),
        consumerBankingAccountId = consumerBankingAccountId
            ?: missingField(reader, "consumerBankingAccountId"),
        paycheckSplitAccountFragment = paycheckSplitAccountFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaycheckSplitterAccountsQuery.OnWalletDebitAccount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("consumerBankingAccountId")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.consumerBankingAccountId)
      // Own fields are written first, and the fragment's fields follow in the same object.
      PaycheckSplitAccountFragmentImpl_ResponseAdapter.PaycheckSplitAccountFragment.toJson(writer,
          customScalarAdapters, value.paycheckSplitAccountFragment)
    }
  }

  /**
   * Adds an optional reason on top of the debit-account fields; consumerBankingAccountId stays
   * required.
   */
  public object OnWalletGoalAccount : Adapter<PaycheckSplitterAccountsQuery.OnWalletGoalAccount> {
    public val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename",
      "consumerBankingAccountId",
      "reason"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaycheckSplitterAccountsQuery.OnWalletGoalAccount {
      var __typename: String? = null
      var consumerBankingAccountId: String? = null
      var reason: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> consumerBankingAccountId = StringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The goal-account fields have already been taken, so the fragment adapter starts over at
      // the first field of the buffered object.
      reader.rewind()
      val paycheckSplitAccountFragment =
          PaycheckSplitAccountFragmentImpl_ResponseAdapter.PaycheckSplitAccountFragment.fromJson(reader,
          customScalarAdapters)
      return PaycheckSplitterAccountsQuery.OnWalletGoalAccount(
        __typename = __typename ?: missingField(reader, "__typename"),
        consumerBankingAccountId = consumerBankingAccountId
            ?: missingField(reader, "consumerBankingAccountId"),
        reason = reason,
        paycheckSplitAccountFragment = paycheckSplitAccountFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaycheckSplitterAccountsQuery.OnWalletGoalAccount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("consumerBankingAccountId")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.consumerBankingAccountId)
      writer.name("reason")
      // reason is written even when it is null, so the key is always present in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
      PaycheckSplitAccountFragmentImpl_ResponseAdapter.PaycheckSplitAccountFragment.toJson(writer,
          customScalarAdapters, value.paycheckSplitAccountFragment)
    }
  }
}
