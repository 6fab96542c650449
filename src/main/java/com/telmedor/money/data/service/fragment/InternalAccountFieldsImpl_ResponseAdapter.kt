/*
 * Converts the account fragment's JSON to and from InternalAccountFields and its nested types,
 * with one Adapter object per type. The top adapter reads the common account keys by name. Then,
 * depending on __typename, it rewinds the reader and runs the debit-account or goal-account
 * adapter over the same object. The debit path nests Card, RenewalEligibility, IneligibleReason
 * and CardChinstrap, while AccountLocked and CacheMetadata hang off the top level. Each fromJson
 * expects the reader to be inside the object already, collects keys into nullable locals, then
 * rejects missing required ones; each toJson writes only keys, and the caller or an obj() wrapper
 * adds the braces.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveExplicitTypeArguments", "PackageDirectoryMismatch", "UnusedImport", "unused", "ClassName",
    "REDUNDANT_PROJECTION", "DEPRECATION")

package com.telmedor.money.data.service.fragment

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
import com.telmedor.money.data.service.type.ChinstrapCategory
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedReason
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedType
import com.telmedor.money.data.service.type.DebitCardLockReasonTypeCode
import com.telmedor.money.data.service.type.DebitCardLockStatus
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.ChinstrapCategory_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.ConsumerBankingAccountLockedReason_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.ConsumerBankingAccountLockedType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.DebitCardLockReasonTypeCode_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.DebitCardLockStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.DebitCardStatusType_ResponseAdapter
import org.joda.time.DateTime

/**
 * Holds one adapter per type of the fragment. The adapters refer to each other by name, for
 * example AccountLocked.obj() or Card.obj(), so renaming one means updating its users inside this
 * object.
 */
object InternalAccountFieldsImpl_ResponseAdapter {
  /**
   * Top-level adapter, and the only one here that dispatches on __typename and rewinds the reader
   * for inline fragments.
   */
  object InternalAccountFields : Adapter<com.telmedor.money.data.service.fragment.InternalAccountFields> {
    /**
     * A name's position in this list is the index selectName returns, and the when branches in
     * fromJson are keyed to those positions. Inserting a name shifts every later branch number;
     * for example, "nickname" at position 8 lands in branch 8.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "accountBalance",
      "accountLocked",
      "accountNumber",
      "accountNumberLast4",
      "availableBalance",
      "isLocked",
      "nickname",
      "routingNumber",
      "routingNumberLast4",
      "cacheMetadata"
    )

    /**
     * Reads one account object key by key, in whatever order the JSON gives. The reader must
     * already be inside the object, since no beginObject or endObject call is made here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.InternalAccountFields {
      // Every local starts null so that absent keys can be detected after the loop. If a key
      // appears twice, the later value overwrites the earlier one.
      var __typename: String? = null
      var id: String? = null
      var accountBalance: kotlin.Double? = null
      var accountLocked: com.telmedor.money.data.service.fragment.InternalAccountFields.AccountLocked? = null
      var accountNumber: String? = null
      var accountNumberLast4: String? = null
      var availableBalance: kotlin.Double? = null
      var isLocked: Boolean? = null
      var nickname: String? = null
      var routingNumber: String? = null
      var routingNumberLast4: String? = null
      var cacheMetadata: com.telmedor.money.data.service.fragment.InternalAccountFields.CacheMetadata? = null
      while (true) {
        // selectName gives the index of the next known name in RESPONSE_NAMES, and the reader
        // skips names not in the list. At the end of the object the result matches no branch, so
        // else ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The balance is the USDollars custom scalar, so its Double adapter is looked up in
          // customScalarAdapters rather than being a built-in one. nullable() turns a JSON null
          // into null.
          2 -> accountBalance = customScalarAdapters.responseAdapterFor<kotlin.Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested object around AccountLocked.fromJson, and nullable()
          // returns null for a JSON null without entering it.
          3 -> accountLocked = AccountLocked.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> accountNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> accountNumberLast4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> availableBalance = customScalarAdapters.responseAdapterFor<kotlin.Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          7 -> isLocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // nickname goes through the non-null StringAdapter, unlike the optional strings around
          // it. A missing key is then caught by the check after the loop.
          8 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> routingNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> routingNumberLast4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> cacheMetadata = CacheMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is needed to choose the inline fragments below. Without it an
      // IllegalStateException is thrown before any fragment is read.
      check(__typename != null) {
        "__typename was not found"
      }
      // Inline fragments are read again from the start of the object when the typename matches
      var onDebitAccount: com.telmedor.money.data.service.fragment.InternalAccountFields.OnDebitAccount? = null
      // True when __typename is in the type set, here only DebitAccount, given the false variables
      // and deferred fragment ids carried by customScalarAdapters. For __typename "GoalAccount"
      // this stays false and onDebitAccount remains null.
      if (possibleTypes("DebitAccount").evaluate(
        customScalarAdapters.falseVariables,
        __typename,
        customScalarAdapters.deferredFragmentIdentifiers,
        null
      )) {
        // The main loop has already consumed the whole object, so the reader is moved back to its
        // start. OnDebitAccount can then scan the same keys again for id, card and cardChinstraps,
        // which means the reader passed in must support rewind.
        reader.rewind()
        onDebitAccount = OnDebitAccount.fromJson(reader, customScalarAdapters)

      }

      // This is checked on its own, not as an else branch. For a typename that is neither
      // DebitAccount nor GoalAccount, both fragment fields end up null.
      var onGoalAccount: com.telmedor.money.data.service.fragment.InternalAccountFields.OnGoalAccount? = null
      if (possibleTypes("GoalAccount").evaluate(
        customScalarAdapters.falseVariables,
        __typename,
        customScalarAdapters.deferredFragmentIdentifiers,
        null
      )) {
        reader.rewind()
        onGoalAccount = OnGoalAccount.fromJson(reader, customScalarAdapters)

      }

      // missingField throws rather than returning, which is why id and nickname can be passed
      // below as non-null. Every other field may be absent and then stays null.
      if (id == null) {
        missingField(reader, "id")
      }
      if (nickname == null) {
        missingField(reader, "nickname")
      }
      // For any one __typename at most one of onDebitAccount and onGoalAccount is non-null,
      // because each type set holds a single, different name.
      return com.telmedor.money.data.service.fragment.InternalAccountFields(
        __typename = __typename,
        id = id,
        accountBalance = accountBalance,
        accountLocked = accountLocked,
        accountNumber = accountNumber,
        accountNumberLast4 = accountNumberLast4,
        availableBalance = availableBalance,
        isLocked = isLocked,
        nickname = nickname,
        routingNumber = routingNumber,
        routingNumberLast4 = routingNumberLast4,
        cacheMetadata = cacheMetadata,
        onDebitAccount = onDebitAccount,
        onGoalAccount = onGoalAccount
      )
    }

    /**
     * Writes the common keys in RESPONSE_NAMES order, then the keys of whichever fragment is
     * present, all into the same object. The caller must open and close that object around this
     * call.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telmedor.money.data.service.fragment.InternalAccountFields) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("accountBalance")
      // Uses the same custom scalar lookup as fromJson, so writing also needs a USDollars adapter
      // registered in customScalarAdapters.
      customScalarAdapters.responseAdapterFor<kotlin.Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.accountBalance)

      writer.name("accountLocked")
      AccountLocked.obj().nullable().toJson(writer, customScalarAdapters, value.accountLocked)

      writer.name("accountNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountNumber)

      writer.name("accountNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountNumberLast4)

      writer.name("availableBalance")
      customScalarAdapters.responseAdapterFor<kotlin.Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.availableBalance)

      writer.name("isLocked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLocked)

      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)

      writer.name("routingNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.routingNumber)

      writer.name("routingNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.routingNumberLast4)

      writer.name("cacheMetadata")
      CacheMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.cacheMetadata)

      // A null fragment writes nothing, not a JSON null. A present fragment adds its own keys,
      // such as id and card, beside the common ones.
      if (value.onDebitAccount != null) {
        OnDebitAccount.toJson(writer, customScalarAdapters, value.onDebitAccount)
      }
      if (value.onGoalAccount != null) {
        OnGoalAccount.toJson(writer, customScalarAdapters, value.onGoalAccount)
      }
    }
  }

  /**
   * Reads the account lock details. Both keys are required, and each is read through its enum
   * adapter without nullable(), so a JSON null is handed straight to that adapter.
   */
  object AccountLocked : Adapter<com.telmedor.money.data.service.fragment.InternalAccountFields.AccountLocked> {
    val RESPONSE_NAMES: List<String> = listOf(
      "reason",
      "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.InternalAccountFields.AccountLocked {
      var reason: ConsumerBankingAccountLockedReason? = null
      var type: ConsumerBankingAccountLockedType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reason = ConsumerBankingAccountLockedReason_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = ConsumerBankingAccountLockedType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A lock without a reason or a type is rejected as a missing field instead of being built
      // half empty.
      if (reason == null) {
        missingField(reader, "reason")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return com.telmedor.money.data.service.fragment.InternalAccountFields.AccountLocked(
        reason = reason,
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telmedor.money.data.service.fragment.InternalAccountFields.AccountLocked) {
      writer.name("reason")
      ConsumerBankingAccountLockedReason_ResponseAdapter.toJson(writer, customScalarAdapters, value.reason)

      writer.name("type")
      ConsumerBankingAccountLockedType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Reads debit card details nested under OnDebitAccount.card. Only id is required; every other
   * key may be absent or null and then stays null.
   */
  object Card : Adapter<com.telmedor.money.data.service.fragment.InternalAccountFields.Card> {
    val RESPONSE_NAMES: List<String> = listOf(
      "canBeReissued",
      "cardNumberLast4",
      "id",
      "lockReason",
      "lockStatus",
      "renewalEligibility",
      "status",
      "canActivateCard"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.InternalAccountFields.Card {
      var canBeReissued: Boolean? = null
      var cardNumberLast4: String? = null
      var id: String? = null
      var lockReason: DebitCardLockReasonTypeCode? = null
      var lockStatus: DebitCardLockStatus? = null
      var renewalEligibility: com.telmedor.money.data.service.fragment.InternalAccountFields.RenewalEligibility? = null
      var status: DebitCardStatusType? = null
      var canActivateCard: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> canBeReissued = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> cardNumberLast4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The card's enums are read through nullable() wrappers, unlike those in AccountLocked.
          // A JSON null for lockReason, lockStatus or status therefore gives null.
          3 -> lockReason = DebitCardLockReasonTypeCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> lockStatus = DebitCardLockStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // renewalEligibility is an optional nested object. When present, RenewalEligibility
          // parses it, and that object may in turn hold an IneligibleReason.
          5 -> renewalEligibility = RenewalEligibility.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> status = DebitCardStatusType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> canActivateCard = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is the only required card key, and its absence throws through missingField.
      if (id == null) {
        missingField(reader, "id")
      }
      return com.telmedor.money.data.service.fragment.InternalAccountFields.Card(
        canBeReissued = canBeReissued,
        cardNumberLast4 = cardNumberLast4,
        id = id,
        lockReason = lockReason,
        lockStatus = lockStatus,
        renewalEligibility = renewalEligibility,
        status = status,
        canActivateCard = canActivateCard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telmedor.money.data.service.fragment.InternalAccountFields.Card) {
      writer.name("canBeReissued")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canBeReissued)

      writer.name("cardNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardNumberLast4)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("lockReason")
      DebitCardLockReasonTypeCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.lockReason)

      writer.name("lockStatus")
      DebitCardLockStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.lockStatus)

      writer.name("renewalEligibility")
      RenewalEligibility.obj().nullable().toJson(writer, customScalarAdapters, value.renewalEligibility)

      writer.name("status")
      DebitCardStatusType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("canActivateCard")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canActivateCard)
    }
  }

  /**
   * Reads the reason a card cannot be renewed. message is required and suggestion is optional.
   */
  object IneligibleReason : Adapter<com.telmedor.money.data.service.fragment.InternalAccountFields.IneligibleReason> {
    val RESPONSE_NAMES: List<String> = listOf(
      "message",
      "suggestion"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.InternalAccountFields.IneligibleReason {
      var message: String? = null
      var suggestion: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> suggestion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only message is checked; suggestion stays null when it is absent.
      if (message == null) {
        missingField(reader, "message")
      }
      return com.telmedor.money.data.service.fragment.InternalAccountFields.IneligibleReason(
        message = message,
        suggestion = suggestion
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telmedor.money.data.service.fragment.InternalAccountFields.IneligibleReason) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("suggestion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suggestion)
    }
  }

  /**
   * Reads the account's update state. Both keys are required and are read with non-null adapters.
   */
  object CacheMetadata : Adapter<com.telmedor.money.data.service.fragment.InternalAccountFields.CacheMetadata> {
    val RESPONSE_NAMES: List<String> = listOf(
      "isUpdating",
      "lastUpdatedAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.InternalAccountFields.CacheMetadata {
      var isUpdating: Boolean? = null
      var lastUpdatedAt: DateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is BooleanAdapter rather than the nullable one, so isUpdating has to be a real
          // true or false.
          0 -> isUpdating = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // lastUpdatedAt is the ISO8601DateTime custom scalar mapped to a joda DateTime. Its
          // adapter must be registered in customScalarAdapters, and it is used here without
          // nullable().
          1 -> lastUpdatedAt = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either key missing throws, so every CacheMetadata built here has both a flag and a
      // timestamp.
      if (isUpdating == null) {
        missingField(reader, "isUpdating")
      }
      if (lastUpdatedAt == null) {
        missingField(reader, "lastUpdatedAt")
      }
      return com.telmedor.money.data.service.fragment.InternalAccountFields.CacheMetadata(
        isUpdating = isUpdating,
        lastUpdatedAt = lastUpdatedAt
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telmedor.money.data.service.fragment.InternalAccountFields.CacheMetadata) {
      writer.name("isUpdating")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isUpdating)

      writer.name("lastUpdatedAt")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.lastUpdatedAt)
    }
  }

  /**
   * Reads a card's renewal status. eligible is required and ineligibleReason is an optional nested
   * object.
   */
  object RenewalEligibility : Adapter<com.telmedor.money.data.service.fragment.InternalAccountFields.RenewalEligibility> {
    val RESPONSE_NAMES: List<String> = listOf(
      "eligible",
      "ineligibleReason"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.InternalAccountFields.RenewalEligibility {
      var eligible: Boolean? = null
      var ineligibleReason: com.telmedor.money.data.service.fragment.InternalAccountFields.IneligibleReason? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> eligible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> ineligibleReason = IneligibleReason.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only eligible is enforced. No check ties ineligibleReason to the flag, so eligible false
      // with no reason still parses.
      if (eligible == null) {
        missingField(reader, "eligible")
      }
      return com.telmedor.money.data.service.fragment.InternalAccountFields.RenewalEligibility(
        eligible = eligible,
        ineligibleReason = ineligibleReason
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telmedor.money.data.service.fragment.InternalAccountFields.RenewalEligibility) {
      writer.name("eligible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.eligible)

      writer.name("ineligibleReason")
      IneligibleReason.obj().nullable().toJson(writer, customScalarAdapters, value.ineligibleReason)
    }
  }

  /**
   * Wraps one category enum per entry and serves as the element type of
   * OnDebitAccount.cardChinstraps.
   */
  object CardChinstrap : Adapter<com.telmedor.money.data.service.fragment.InternalAccountFields.CardChinstrap> {
    val RESPONSE_NAMES: List<String> = listOf(
      "category"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.InternalAccountFields.CardChinstrap {
      var category: ChinstrapCategory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> category = ChinstrapCategory_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // category is required. An entry without it throws, which fails the whole list and with it
      // the whole account.
      if (category == null) {
        missingField(reader, "category")
      }
      return com.telmedor.money.data.service.fragment.InternalAccountFields.CardChinstrap(
        category = category
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telmedor.money.data.service.fragment.InternalAccountFields.CardChinstrap) {
      writer.name("category")
      ChinstrapCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.category)
    }
  }

  /**
   * Holds the keys used only when __typename matches DebitAccount. It reads from the rewound
   * reader, so it sees the same object as the top adapter, and its id is the same top-level id
   * key.
   */
  object OnDebitAccount : Adapter<com.telmedor.money.data.service.fragment.InternalAccountFields.OnDebitAccount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "card",
      "cardChinstraps"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.InternalAccountFields.OnDebitAccount {
      var id: String? = null
      var card: com.telmedor.money.data.service.fragment.InternalAccountFields.Card? = null
      var cardChinstraps: List<com.telmedor.money.data.service.fragment.InternalAccountFields.CardChinstrap>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // card is read with obj() but no nullable(), so the key must hold an object. A missing
          // key is rejected below.
          1 -> card = Card.obj().fromJson(reader, customScalarAdapters)
          // The list itself may be null, but its elements are wrapped without nullable(), so each
          // entry must be an object. An empty array gives an empty list.
          2 -> cardChinstraps = CardChinstrap.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (card == null) {
        missingField(reader, "card")
      }
      return com.telmedor.money.data.service.fragment.InternalAccountFields.OnDebitAccount(
        id = id,
        card = card,
        cardChinstraps = cardChinstraps
      )
    }

    /**
     * Writes id, card and cardChinstraps as plain keys into the object the top adapter is already
     * writing, not into a nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telmedor.money.data.service.fragment.InternalAccountFields.OnDebitAccount) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("card")
      Card.obj().toJson(writer, customScalarAdapters, value.card)

      writer.name("cardChinstraps")
      CardChinstrap.obj().list().nullable().toJson(writer, customScalarAdapters, value.cardChinstraps)
    }
  }

  /**
   * Holds the keys used only when __typename matches GoalAccount. id is required, while reason and
   * targetAmount may be null.
   */
  object OnGoalAccount : Adapter<com.telmedor.money.data.service.fragment.InternalAccountFields.OnGoalAccount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "reason",
      "targetAmount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.InternalAccountFields.OnGoalAccount {
      var id: String? = null
      var reason: String? = null
      var targetAmount: kotlin.Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // targetAmount uses the same USDollars Double adapter as the account balances, so all of
          // these amounts share one representation.
          2 -> targetAmount = customScalarAdapters.responseAdapterFor<kotlin.Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      return com.telmedor.money.data.service.fragment.InternalAccountFields.OnGoalAccount(
        id = id,
        reason = reason,
        targetAmount = targetAmount
      )
    }

    /**
     * Writes into the enclosing account object, as OnDebitAccount.toJson does. A null reason or
     * targetAmount is written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telmedor.money.data.service.fragment.InternalAccountFields.OnGoalAccount) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)

      writer.name("targetAmount")
      customScalarAdapters.responseAdapterFor<kotlin.Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.targetAmount)
    }
  }
}
