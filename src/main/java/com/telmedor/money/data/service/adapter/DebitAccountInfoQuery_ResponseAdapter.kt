/*
 * Converts the JSON response of the debit-account query to and from the DebitAccountInfoQuery
 * model classes, with one adapter object per nested selection. Each fromJson walks an object's
 * keys through reader.selectName against its RESPONSE_NAMES, keeps each known value in a local,
 * and builds the model once the keys run out, throwing through missingField when a required value
 * never appeared. Nested objects are read and written by wrapping the child adapter with obj()
 * and, for nullable fields, nullable(). PaycheckSplit and Account read __typename first and then
 * rewind the reader to parse type-specific fragments, which is why their parents wrap them with
 * obj(true). Each toJson writes its own fields in RESPONSE_NAMES order and leaves opening and
 * closing the enclosing object to its caller.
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
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.DebitAccountInfoQuery
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedReason
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedType
import com.telmedor.money.data.service.type.DebitCardLockStatus
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.ConsumerBankingAccountLockedReason_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.ConsumerBankingAccountLockedType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.DebitCardLockStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.DebitCardStatusType_ResponseAdapter
import java.math.BigDecimal

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
        "REDUNDANT_PROJECTION", "RemoveRedundantBackticks", "FoldInitializerAndIfToElvis")
/**
 * Groups the adapters as singletons; none holds state beyond its constant RESPONSE_NAMES list, so
 * the same objects serve every call.
 */
public object DebitAccountInfoQuery_ResponseAdapter {
  public object Data : Adapter<DebitAccountInfoQuery.Data> {
    /**
     * Key order matters: selectName returns the index into this list, and the when branches in
     * fromJson are keyed by those indices, so reordering the list without the branches would put
     * values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("employee", "savings", "consumerBankingCustomer")

    /**
     * Does not call beginObject itself, so the reader must already be inside the data object when
     * this runs.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitAccountInfoQuery.Data {
      var employee: DebitAccountInfoQuery.Employee? = null
      var savings: DebitAccountInfoQuery.Savings? = null
      var consumerBankingCustomer: DebitAccountInfoQuery.ConsumerBankingCustomer? = null
      // selectName passes over keys not in RESPONSE_NAMES and yields an index with no branch once
      // the object has no more matching keys, which ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // All three top-level fields are nullable: a JSON null gives a null property and an
          // absent key leaves the local at null, so no missingField check follows for them.
          0 -> employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> savings = Savings.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DebitAccountInfoQuery.Data(
        employee = employee,
        savings = savings,
        consumerBankingCustomer = consumerBankingCustomer
      )
    }

    /**
     * Writes only name/value pairs; the caller must open the object on writer beforehand and close
     * it afterwards, as obj() does for the nested adapters below.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitAccountInfoQuery.Data
    ) {
      writer.name("employee")
      // nullable() writes a JSON null for a null property, so each of the three keys is always
      // present in the output.
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)

      writer.name("savings")
      Savings.obj().nullable().toJson(writer, customScalarAdapters, value.savings)

      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters, value.consumerBankingCustomer)
    }
  }

  public object Employee : Adapter<DebitAccountInfoQuery.Employee> {
    public val RESPONSE_NAMES: List<String> = listOf("isPaidByCheck")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitAccountInfoQuery.Employee {
      var isPaidByCheck: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isPaidByCheck = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isPaidByCheck is required: if the key never appeared, missingField throws instead of an
      // Employee being built with a default.
      return DebitAccountInfoQuery.Employee(
        isPaidByCheck = isPaidByCheck ?: missingField(reader, "isPaidByCheck")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitAccountInfoQuery.Employee
    ) {
      writer.name("isPaidByCheck")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaidByCheck)
    }
  }

  /**
   * __typename is read and required, but Savings has no type-specific fragments, so the value is
   * only stored and written back.
   */
  public object Savings : Adapter<DebitAccountInfoQuery.Savings> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "autoSavingsInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitAccountInfoQuery.Savings {
      var __typename: String? = null
      var autoSavingsInfo: DebitAccountInfoQuery.AutoSavingsInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // autoSavingsInfo may be null or absent; its own paycheckSplit is required, so an
          // autoSavingsInfo without one fails inside AutoSavingsInfo.fromJson.
          1 -> autoSavingsInfo =
              AutoSavingsInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DebitAccountInfoQuery.Savings(
        __typename = __typename ?: missingField(reader, "__typename"),
        autoSavingsInfo = autoSavingsInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitAccountInfoQuery.Savings
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("autoSavingsInfo")
      AutoSavingsInfo.obj().nullable().toJson(writer, customScalarAdapters, value.autoSavingsInfo)
    }
  }

  public object AutoSavingsInfo : Adapter<DebitAccountInfoQuery.AutoSavingsInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "paycheckSplit")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitAccountInfoQuery.AutoSavingsInfo {
      var __typename: String? = null
      var paycheckSplit: DebitAccountInfoQuery.PaycheckSplit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole paycheckSplit object before PaycheckSplit.fromJson runs,
          // because that method calls reader.rewind() to read the same object again for each
          // fragment; a streaming reader could not go back.
          1 -> paycheckSplit = PaycheckSplit.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DebitAccountInfoQuery.AutoSavingsInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        paycheckSplit = paycheckSplit ?: missingField(reader, "paycheckSplit")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitAccountInfoQuery.AutoSavingsInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("paycheckSplit")
      // No nullable() wrapper here, matching the required paycheckSplit, so it is always written
      // as an object.
      PaycheckSplit.obj(true).toJson(writer, customScalarAdapters, value.paycheckSplit)
    }
  }

  /**
   * Reads a polymorphic object: the concrete type comes from __typename, and each matching
   * fragment adapter fills its own nullable property while the others stay null.
   */
  public object PaycheckSplit : Adapter<DebitAccountInfoQuery.PaycheckSplit> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitAccountInfoQuery.PaycheckSplit {
      var __typename: String? = null
      // This first pass assigns only __typename; the fragment fields such as amount, percent or
      // description are passed over and picked up in the rewound passes below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike missingField, check throws IllegalStateException; __typename must be known before
      // any fragment can be chosen.
      check(__typename != null) {
        "__typename was not found"
      }
      // The three fragment properties start null and each is filled only if its type test passes;
      // the tests name different types, so at most one is set for a given __typename.
      var onDollarAmountPaycheckSplit: DebitAccountInfoQuery.OnDollarAmountPaycheckSplit?=
          null
      var onPercentPaycheckSplit: DebitAccountInfoQuery.OnPercentPaycheckSplit?=
          null
      var onRemainderPaycheckSplit: DebitAccountInfoQuery.OnRemainderPaycheckSplit?=
          null
      // Each matching fragment re-reads the buffered object from the start
      if(possibleTypes("DollarAmountPaycheckSplit").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)){
        // rewind returns the buffered reader to the start of the object, so the fragment loop sees
        // every key, including those the first pass passed over.
        reader.rewind()
        onDollarAmountPaycheckSplit = OnDollarAmountPaycheckSplit.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("PercentPaycheckSplit").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        onPercentPaycheckSplit = OnPercentPaycheckSplit.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("RemainderPaycheckSplit").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)){
        reader.rewind()
        onRemainderPaycheckSplit = OnRemainderPaycheckSplit.fromJson(reader, customScalarAdapters)
      }
      // Example: an object with __typename RemainderPaycheckSplit and a description sets
      // __typename in the first pass, passes only the third test, reads description after
      // rewinding, and yields onRemainderPaycheckSplit set with the other two fragments null.
      return DebitAccountInfoQuery.PaycheckSplit(
        __typename = __typename,
        onDollarAmountPaycheckSplit = onDollarAmountPaycheckSplit,
        onPercentPaycheckSplit = onPercentPaycheckSplit,
        onRemainderPaycheckSplit = onRemainderPaycheckSplit
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitAccountInfoQuery.PaycheckSplit
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment adapters write their fields straight into the current object with no key of their
      // own, so the output is one flat object that fromJson above can read back through the same
      // typename dispatch.
      if (value.onDollarAmountPaycheckSplit != null) {
        OnDollarAmountPaycheckSplit.toJson(writer, customScalarAdapters, value.onDollarAmountPaycheckSplit)
      }
      if (value.onPercentPaycheckSplit != null) {
        OnPercentPaycheckSplit.toJson(writer, customScalarAdapters, value.onPercentPaycheckSplit)
      }
      if (value.onRemainderPaycheckSplit != null) {
        OnRemainderPaycheckSplit.toJson(writer, customScalarAdapters, value.onRemainderPaycheckSplit)
      }
    }
  }

  /**
   * Parses the DollarAmountPaycheckSplit fields from the rewound PaycheckSplit object; like the
   * other fragment adapters it is called without obj(), because the reader is already inside that
   * object.
   */
  public object OnDollarAmountPaycheckSplit : Adapter<DebitAccountInfoQuery.OnDollarAmountPaycheckSplit> {
    public val RESPONSE_NAMES: List<String> = listOf("amount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitAccountInfoQuery.OnDollarAmountPaycheckSplit {
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // USDollars is a custom scalar: the Double comes from the adapter customScalarAdapters
          // holds for USDollars.type, so the JSON form of amount is decided where those adapters
          // are configured.
          0 -> amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // amount is required; a DollarAmountPaycheckSplit object without it throws through
      // missingField.
      return DebitAccountInfoQuery.OnDollarAmountPaycheckSplit(
        amount = amount ?: missingField(reader, "amount")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitAccountInfoQuery.OnDollarAmountPaycheckSplit
    ) {
      writer.name("amount")
      // Writing goes through the same USDollars adapter lookup as reading.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.amount)
    }
  }

  public object OnPercentPaycheckSplit : Adapter<DebitAccountInfoQuery.OnPercentPaycheckSplit> {
    public val RESPONSE_NAMES: List<String> = listOf("percent")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitAccountInfoQuery.OnPercentPaycheckSplit {
      var percent: BigDecimal? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Percentage is decoded to BigDecimal through the adapter registered for
          // Percentage.type, while the dollar amount above uses Double.
          0 -> percent = customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DebitAccountInfoQuery.OnPercentPaycheckSplit(
        percent = percent ?: missingField(reader, "percent")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitAccountInfoQuery.OnPercentPaycheckSplit
    ) {
      writer.name("percent")
      customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).toJson(writer, customScalarAdapters, value.percent)
    }
  }

  public object OnRemainderPaycheckSplit : Adapter<DebitAccountInfoQuery.OnRemainderPaycheckSplit> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitAccountInfoQuery.OnRemainderPaycheckSplit {
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // description is required; a RemainderPaycheckSplit without it throws through missingField.
      return DebitAccountInfoQuery.OnRemainderPaycheckSplit(
        description = description ?: missingField(reader, "description")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitAccountInfoQuery.OnRemainderPaycheckSplit
    ) {
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Reads the customer wrapper; its account is parsed through a buffered adapter because
   * Account.fromJson rewinds to parse the DebitAccount fragment.
   */
  public object ConsumerBankingCustomer : Adapter<DebitAccountInfoQuery.ConsumerBankingCustomer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "account")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitAccountInfoQuery.ConsumerBankingCustomer {
      var __typename: String? = null
      var id: String? = null
      var account: DebitAccountInfoQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // account may be null; obj(true) buffers it so that the rewind inside Account.fromJson
          // has a stored object to return to.
          2 -> account =
              Account.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename and id are required and throw through missingField when absent; account stays
      // null when absent or null.
      return DebitAccountInfoQuery.ConsumerBankingCustomer(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        account = account
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitAccountInfoQuery.ConsumerBankingCustomer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("account")
      Account.obj(true).nullable().toJson(writer, customScalarAdapters, value.account)
    }
  }

  /**
   * Reads the common account fields, then re-reads the same object as OnDebitAccount when
   * __typename names DebitAccount; for any other type onDebitAccount stays null.
   */
  public object Account : Adapter<DebitAccountInfoQuery.Account> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "nickname")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitAccountInfoQuery.Account {
      var __typename: String? = null
      var id: String? = null
      var nickname: String? = null
      var onDebitAccount: DebitAccountInfoQuery.OnDebitAccount? = null
      while (true) {
        // This first pass assigns only __typename, id and nickname; the DebitAccount-specific keys
        // are passed over until the rewound pass.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checked before the type test because possibleTypes evaluation needs a non-null __typename.
      check(__typename != null) {
        "__typename was not found"
      }
      // Example: __typename DebitAccount with a card object gives a non-null onDebitAccount;
      // another account type leaves it null and its card data goes unread.
      if (possibleTypes("DebitAccount").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onDebitAccount = OnDebitAccount.fromJson(reader, customScalarAdapters)
      }
      return DebitAccountInfoQuery.Account(
        __typename = __typename,
        id = id ?: missingField(reader, "id"),
        nickname = nickname ?: missingField(reader, "nickname"),
        onDebitAccount = onDebitAccount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitAccountInfoQuery.Account
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)

      // OnDebitAccount adds its fields to this same object, so a DebitAccount is written as one
      // flat object after nickname.
      if (value.onDebitAccount != null) {
        OnDebitAccount.toJson(writer, customScalarAdapters, value.onDebitAccount)
      }
    }
  }

  /**
   * Reads the DebitAccount-specific fields from the rewound Account object; it is called without
   * obj(), since the reader is already inside that object.
   */
  public object OnDebitAccount : Adapter<DebitAccountInfoQuery.OnDebitAccount> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "accountLocked", "accountNumber",
        "accountNumberLast4", "routingNumber", "card")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitAccountInfoQuery.OnDebitAccount {
      var id: String? = null
      var accountLocked: DebitAccountInfoQuery.AccountLocked? = null
      var accountNumber: String? = null
      var accountNumberLast4: String? = null
      var routingNumber: String? = null
      var card: DebitAccountInfoQuery.Card? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // accountLocked is optional, but when present AccountLocked requires both type and
          // reason.
          1 -> accountLocked =
              AccountLocked.obj().nullable().fromJson(reader, customScalarAdapters)
          // The three number fields use NullableStringAdapter, so a JSON null and an absent key
          // both leave them null.
          2 -> accountNumber =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> accountNumberLast4 =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> routingNumber =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // card uses obj() without buffering because Card reads no fragments and never rewinds;
          // an absent card throws through missingField below.
          5 -> card = Card.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DebitAccountInfoQuery.OnDebitAccount(
        id = id ?: missingField(reader, "id"),
        accountLocked = accountLocked,
        accountNumber = accountNumber,
        accountNumberLast4 = accountNumberLast4,
        routingNumber = routingNumber,
        card = card ?: missingField(reader, "card")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitAccountInfoQuery.OnDebitAccount
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("accountLocked")
      AccountLocked.obj().nullable().toJson(writer, customScalarAdapters, value.accountLocked)

      writer.name("accountNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountNumber)

      writer.name("accountNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountNumberLast4)

      writer.name("routingNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.routingNumber)

      writer.name("card")
      Card.obj().toJson(writer, customScalarAdapters, value.card)
    }
  }

  /**
   * Reads the debit card; only __typename and id are required, and the other four fields stay null
   * when absent or null.
   */
  public object Card : Adapter<DebitAccountInfoQuery.Card> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "cardNumberLast4",
        "lockStatus", "status", "canActivateCard")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitAccountInfoQuery.Card {
      var __typename: String? = null
      var id: String? = null
      var cardNumberLast4: String? = null
      var lockStatus: DebitCardLockStatus? = null
      var status: DebitCardStatusType? = null
      var canActivateCard: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> cardNumberLast4 =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // lockStatus and status go through the enum adapters wrapped in nullable(), so a JSON
          // null gives a null property.
          3 -> lockStatus =
              DebitCardLockStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> status =
              DebitCardStatusType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // canActivateCard uses NullableBooleanAdapter, unlike the required isPaidByCheck in
          // Employee.
          5 -> canActivateCard =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DebitAccountInfoQuery.Card(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        cardNumberLast4 = cardNumberLast4,
        lockStatus = lockStatus,
        status = status,
        canActivateCard = canActivateCard
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitAccountInfoQuery.Card
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("cardNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardNumberLast4)

      writer.name("lockStatus")
      DebitCardLockStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.lockStatus)

      writer.name("status")
      DebitCardStatusType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)

      writer.name("canActivateCard")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canActivateCard)
    }
  }

  /**
   * Reads the lock details; both enum values are required, so a present accountLocked without
   * either throws through missingField.
   */
  public object AccountLocked : Adapter<DebitAccountInfoQuery.AccountLocked> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "reason")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitAccountInfoQuery.AccountLocked {
      var type: ConsumerBankingAccountLockedType? = null
      var reason: ConsumerBankingAccountLockedReason? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapters are used without nullable(), matching the non-null type and reason
          // in the model.
          0 -> type =
              ConsumerBankingAccountLockedType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> reason =
              ConsumerBankingAccountLockedReason_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return DebitAccountInfoQuery.AccountLocked(
        type = type ?: missingField(reader, "type"),
        reason = reason ?: missingField(reader, "reason")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DebitAccountInfoQuery.AccountLocked
    ) {
      // Both values are written with the non-nullable enum adapters because the model holds them
      // as non-null.
      writer.name("type")
      ConsumerBankingAccountLockedType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.type)

      writer.name("reason")
      ConsumerBankingAccountLockedReason_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.reason)
    }
  }
}
