/*
 * Converts the JSON response of the add-external-debit-card mutation to and from the
 * AddExternalDebitCardMutation model objects, using Apollo adapters. Data reads the single root
 * field and hands its object to AddEncryptedInstantPayDebitCard, which reads only __typename. For
 * each type condition that name matches, that adapter rewinds the buffered object and reads it
 * again with the matching variant adapter. Each error variant reads its own fields, rewinds once
 * more and reads the shared error fragment through
 * ConsumerBankingUserErrorFieldsImpl_ResponseAdapter. toJson walks the same tree, writing names
 * and values into objects opened by its caller.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.AddExternalDebitCardMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingUserErrorFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.ISO8601Date

@Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "UNCHECKED_CAST",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
)
/**
 * Holds one stateless Adapter object per selection set. Each keeps its own RESPONSE_NAMES list,
 * and the order of that list fixes the indexes that selectName returns in the matching fromJson.
 */
object AddExternalDebitCardMutation_ResponseAdapter {
  /**
   * @nodoc
   */
  object Data : Adapter<AddExternalDebitCardMutation.Data> {
    /**
     * Loops over the names of the root object. selectName returns the index of a known name in
     * RESPONSE_NAMES and skips unknown names. It returns -1 once no names remain, which ends the
     * loop with the reader at the end of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddExternalDebitCardMutation.Data {
      var _addEncryptedInstantPayDebitCard: AddExternalDebitCardMutation.AddEncryptedInstantPayDebitCard? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) makes the nested adapter open and close the object itself and read it in
          // buffered form. The nested adapter relies on that buffering when it calls rewind to
          // read the same object more than once.
          0 -> _addEncryptedInstantPayDebitCard = AddEncryptedInstantPayDebitCard.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField is reached only when the response had no addEncryptedInstantPayDebitCard
      // name; it raises an error that names the field instead of building a Data with a null
      // result.
      return AddExternalDebitCardMutation.Data(
        addEncryptedInstantPayDebitCard = _addEncryptedInstantPayDebitCard ?: missingField(reader, "addEncryptedInstantPayDebitCard")
      )
    }

    /**
     * Writes only the field name and delegates the value. The enclosing root object is begun and
     * ended by whoever calls this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddExternalDebitCardMutation.Data) {
      writer.name("addEncryptedInstantPayDebitCard")
      AddEncryptedInstantPayDebitCard.obj(true).toJson(writer, customScalarAdapters, value.addEncryptedInstantPayDebitCard)
    }

    /**
     * Index 0 is the only branch in fromJson, so any name added here needs a matching when branch
     * in the same position.
     */
    val RESPONSE_NAMES: List<String> = listOf("addEncryptedInstantPayDebitCard")
  }

  /**
   * @nodoc
   */
  object AddEncryptedInstantPayDebitCard : Adapter<AddExternalDebitCardMutation.AddEncryptedInstantPayDebitCard> {
    /**
     * Resolves a result that can be one of several types. The first pass reads only __typename and
     * skips every other field. Each check below then tests that name against a type condition and,
     * on a match, rewinds so the variant adapter sees every field again. The checks are
     * independent, so more than one variant can be filled for one object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddExternalDebitCardMutation.AddEncryptedInstantPayDebitCard {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the variant adapters, this adapter throws IllegalStateException directly when
      // __typename is missing rather than going through missingField, because every type check
      // below needs the name.
      val __typename = _typename ?: throw IllegalStateException("__typename was not found")
      // evaluate is true when __typename is one of the listed names; the false-variable and
      // deferred-fragment sets from customScalarAdapters are passed along with it. For example,
      // "AddEncryptedInstantPayDebitCardSuccess" fills only this field, since that name is absent
      // from the long list at the last check.
      val onAddEncryptedInstantPayDebitCardSuccess = if (possibleTypes("AddEncryptedInstantPayDebitCardSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Needed because the name loop above leaves the reader at the end of the object; without
        // the rewind, the variant adapter would start there and read no fields.
        reader.rewind()
        OnAddEncryptedInstantPayDebitCardSuccess.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      val onInstantPayDebitCardAddressVerificationError = if (possibleTypes("InstantPayDebitCardAddressVerificationError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OnInstantPayDebitCardAddressVerificationError.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      val onInstantPayDebitCardCreationFailed = if (possibleTypes("InstantPayDebitCardCreationFailed").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OnInstantPayDebitCardCreationFailed.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // Example: __typename "InstantPayDebitCardLimitExceededError" matches here and again at the
      // last check. The result then carries both onInstantPayDebitCardLimitExceededError and
      // onConsumerBankingUserError, each parsed in its own pass over the object.
      val onInstantPayDebitCardLimitExceededError = if (possibleTypes("InstantPayDebitCardLimitExceededError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OnInstantPayDebitCardLimitExceededError.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      val onInstantPayDebitCardUnsupported = if (possibleTypes("InstantPayDebitCardUnsupported").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OnInstantPayDebitCardUnsupported.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      val onInstantPayDebitCardIsGustoDebitCard = if (possibleTypes("InstantPayDebitCardIsGustoDebitCard").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OnInstantPayDebitCardIsGustoDebitCard.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // This list includes all five specific error names checked above but not the success name,
      // so any specific error also fills onConsumerBankingUserError. A name found only here, such
      // as "InstantPayDebitCardCreationTokenExpired", fills this field alone, and a name in no
      // list leaves every variant null.
      val onConsumerBankingUserError = if (possibleTypes("InstantPayDebitCardAddressVerificationError", "InstantPayDebitCardCreationFailed", "InstantPayDebitCardIsGustoDebitCard", "InstantPayDebitCardLimitExceededError", "InstantPayDebitCardUnsupported", "InstantPayDebitCardCreationTokenExpired", "DisableRoundUpSavingsFailed", "EditNicknameInstantPayDebitCardFailed", "EditNicknameInstantPayDebitCardNotFound", "EnableRoundUpSavingsDebitAccountClosed", "EnableRoundUpSavingsDestinationAccountClosed", "EnableRoundUpSavingsDestinationAccountNotFound", "EnableRoundUpSavingsDestinationAccountRequired", "EnableRoundUpSavingsFailed", "InstantPayTransferDebitCardNotFoundError", "InstantPayTransferDefaultError", "InstantPayTransferDestinationExternalBankProviderError", "InstantPayTransferFailedAndReversed", "InstantPayTransferInsufficientBalanceError", "InstantPayTransferIrreversibleError", "InstantPayTransferLimitError", "InstantPayTransferVolumeExceededError", "ReissueDebitCardAlreadyReissued", "ReissueDebitCardFailed", "ReissueDebitCardIneligibleRenewalStatus", "ReissueDebitCardNotInRenewalPeriod", "RemoveInstantPayDebitCardFailed", "RemoveInstantPayDebitCardNotFound").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OnConsumerBankingUserError.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // __typename is kept even when every variant is null, so callers can still see which type
      // the server sent.
      return AddExternalDebitCardMutation.AddEncryptedInstantPayDebitCard(
        __typename = __typename,
        onAddEncryptedInstantPayDebitCardSuccess = onAddEncryptedInstantPayDebitCardSuccess,
        onInstantPayDebitCardAddressVerificationError = onInstantPayDebitCardAddressVerificationError,
        onInstantPayDebitCardCreationFailed = onInstantPayDebitCardCreationFailed,
        onInstantPayDebitCardLimitExceededError = onInstantPayDebitCardLimitExceededError,
        onInstantPayDebitCardUnsupported = onInstantPayDebitCardUnsupported,
        onInstantPayDebitCardIsGustoDebitCard = onInstantPayDebitCardIsGustoDebitCard,
        onConsumerBankingUserError = onConsumerBankingUserError
      )
    }

    /**
     * Writes __typename first. Each non-null variant then appends its fields into the same open
     * object, in the order the variants are declared, and null variants add nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddExternalDebitCardMutation.AddEncryptedInstantPayDebitCard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onAddEncryptedInstantPayDebitCardSuccess != null) {
        OnAddEncryptedInstantPayDebitCardSuccess.toJson(writer, customScalarAdapters, value.onAddEncryptedInstantPayDebitCardSuccess)
      }
      if (value.onInstantPayDebitCardAddressVerificationError != null) {
        OnInstantPayDebitCardAddressVerificationError.toJson(writer, customScalarAdapters, value.onInstantPayDebitCardAddressVerificationError)
      }
      if (value.onInstantPayDebitCardCreationFailed != null) {
        OnInstantPayDebitCardCreationFailed.toJson(writer, customScalarAdapters, value.onInstantPayDebitCardCreationFailed)
      }
      if (value.onInstantPayDebitCardLimitExceededError != null) {
        OnInstantPayDebitCardLimitExceededError.toJson(writer, customScalarAdapters, value.onInstantPayDebitCardLimitExceededError)
      }
      if (value.onInstantPayDebitCardUnsupported != null) {
        OnInstantPayDebitCardUnsupported.toJson(writer, customScalarAdapters, value.onInstantPayDebitCardUnsupported)
      }
      if (value.onInstantPayDebitCardIsGustoDebitCard != null) {
        OnInstantPayDebitCardIsGustoDebitCard.toJson(writer, customScalarAdapters, value.onInstantPayDebitCardIsGustoDebitCard)
      }
      if (value.onConsumerBankingUserError != null) {
        OnConsumerBankingUserError.toJson(writer, customScalarAdapters, value.onConsumerBankingUserError)
      }
    }

    /**
     * Only __typename is selected directly; all other fields arrive through the variant adapters
     * after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @nodoc
   */
  object OnAddEncryptedInstantPayDebitCardSuccess : Adapter<AddExternalDebitCardMutation.OnAddEncryptedInstantPayDebitCardSuccess> {
    /**
     * Reads the four success fields in whatever order the server sends them, skipping names not in
     * RESPONSE_NAMES. All four are required, so the first one left null makes missingField raise
     * an error and no partial success object is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddExternalDebitCardMutation.OnAddEncryptedInstantPayDebitCardSuccess {
      var _debitCardId: String? = null
      var _cardNumberLast4: String? = null
      var _expirationDate: String? = null
      var _nickname: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _debitCardId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _cardNumberLast4 = StringAdapter.fromJson(reader, customScalarAdapters)
          // The expiry date is a custom scalar: the adapter that customScalarAdapters supplies for
          // ISO8601Date decodes it, and the model keeps it as a String.
          2 -> _expirationDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          3 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AddExternalDebitCardMutation.OnAddEncryptedInstantPayDebitCardSuccess(
        debitCardId = _debitCardId ?: missingField(reader, "debitCardId"),
        cardNumberLast4 = _cardNumberLast4 ?: missingField(reader, "cardNumberLast4"),
        expirationDate = _expirationDate ?: missingField(reader, "expirationDate"),
        nickname = _nickname ?: missingField(reader, "nickname")
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order. The expiry date goes back out through the same
     * ISO8601Date adapter used when reading, so both directions share one format.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddExternalDebitCardMutation.OnAddEncryptedInstantPayDebitCardSuccess) {
      writer.name("debitCardId")
      StringAdapter.toJson(writer, customScalarAdapters, value.debitCardId)

      writer.name("cardNumberLast4")
      StringAdapter.toJson(writer, customScalarAdapters, value.cardNumberLast4)

      writer.name("expirationDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.expirationDate)

      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
    }

    /**
     * Indexes 0 to 3 select the when branches in fromJson, so the list order and the branch order
     * must stay aligned.
     */
    val RESPONSE_NAMES: List<String> = listOf("debitCardId", "cardNumberLast4", "expirationDate", "nickname")
  }

  /**
   * @nodoc
   */
  object OnInstantPayDebitCardUnsupported : Adapter<AddExternalDebitCardMutation.OnInstantPayDebitCardUnsupported> {
    /**
     * This variant has no field of its own beyond __typename. The loop reads that name, then a
     * rewind lets the shared error fragment adapter read the whole object from its start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddExternalDebitCardMutation.OnInstantPayDebitCardUnsupported {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required because the loop above leaves the reader at the end of the object, and the
      // fragment adapter must see every field, including those this loop skipped.
      reader.rewind()
      val consumerBankingUserErrorFields = ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment has been read, so an error from the fragment
      // parse surfaces before a missing-name error.
      return AddExternalDebitCardMutation.OnInstantPayDebitCardUnsupported(
        __typename = _typename ?: missingField(reader, "__typename"),
        consumerBankingUserErrorFields = consumerBankingUserErrorFields
      )
    }

    /**
     * The fragment fields are written flat into the same object after __typename, with no extra
     * nesting, mirroring how fromJson read them from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddExternalDebitCardMutation.OnInstantPayDebitCardUnsupported) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingUserErrorFields)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @nodoc
   */
  object OnInstantPayDebitCardIsGustoDebitCard : Adapter<AddExternalDebitCardMutation.OnInstantPayDebitCardIsGustoDebitCard> {
    /**
     * Follows the same two-pass reading as the unsupported-card variant: __typename first, then a
     * rewind and the shared fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddExternalDebitCardMutation.OnInstantPayDebitCardIsGustoDebitCard {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val consumerBankingUserErrorFields = ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.fromJson(reader, customScalarAdapters)
      return AddExternalDebitCardMutation.OnInstantPayDebitCardIsGustoDebitCard(
        __typename = _typename ?: missingField(reader, "__typename"),
        consumerBankingUserErrorFields = consumerBankingUserErrorFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddExternalDebitCardMutation.OnInstantPayDebitCardIsGustoDebitCard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingUserErrorFields)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @nodoc
   */
  object OnInstantPayDebitCardLimitExceededError : Adapter<AddExternalDebitCardMutation.OnInstantPayDebitCardLimitExceededError> {
    /**
     * Reads __typename and cardLimit in the first pass, then rewinds for the fragment. Both fields
     * are required, but they are checked only in the constructor call below, after the fragment
     * parse has run.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddExternalDebitCardMutation.OnInstantPayDebitCardLimitExceededError {
      var _typename: String? = null
      var _cardLimit: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // cardLimit goes through IntAdapter and is the only non-string field read directly by
          // any adapter here.
          1 -> _cardLimit = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename = _typename
      val cardLimit = _cardLimit

      // Without this rewind the fragment adapter would start at the end of the object and find
      // none of its fields.
      reader.rewind()
      val consumerBankingUserErrorFields = ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.fromJson(reader, customScalarAdapters)
      return AddExternalDebitCardMutation.OnInstantPayDebitCardLimitExceededError(
        __typename = __typename ?: missingField(reader, "__typename"),
        cardLimit = cardLimit ?: missingField(reader, "cardLimit"),
        consumerBankingUserErrorFields = consumerBankingUserErrorFields
      )
    }

    /**
     * Writes __typename, then cardLimit, then the fragment fields, all at one level of the object
     * that the caller opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddExternalDebitCardMutation.OnInstantPayDebitCardLimitExceededError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("cardLimit")
      IntAdapter.toJson(writer, customScalarAdapters, value.cardLimit)

      ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingUserErrorFields)
    }

    /**
     * Index 0 fills __typename and index 1 fills cardLimit in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "cardLimit")
  }

  /**
   * @nodoc
   */
  object OnInstantPayDebitCardCreationFailed : Adapter<AddExternalDebitCardMutation.OnInstantPayDebitCardCreationFailed> {
    /**
     * Uses the same two-pass pattern as the other error variants: only __typename is read
     * directly, and all error detail comes from the fragment after a rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddExternalDebitCardMutation.OnInstantPayDebitCardCreationFailed {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val consumerBankingUserErrorFields = ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.fromJson(reader, customScalarAdapters)
      return AddExternalDebitCardMutation.OnInstantPayDebitCardCreationFailed(
        __typename = _typename ?: missingField(reader, "__typename"),
        consumerBankingUserErrorFields = consumerBankingUserErrorFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddExternalDebitCardMutation.OnInstantPayDebitCardCreationFailed) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingUserErrorFields)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @nodoc
   */
  object OnConsumerBankingUserError : Adapter<AddExternalDebitCardMutation.OnConsumerBankingUserError> {
    /**
     * Catch-all error variant. The parent fills it for any name in its long list, so it is parsed
     * alongside a specific variant whenever that one also matches. It carries only __typename and
     * the shared fragment fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddExternalDebitCardMutation.OnConsumerBankingUserError {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val consumerBankingUserErrorFields = ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.fromJson(reader, customScalarAdapters)
      return AddExternalDebitCardMutation.OnConsumerBankingUserError(
        __typename = _typename ?: missingField(reader, "__typename"),
        consumerBankingUserErrorFields = consumerBankingUserErrorFields
      )
    }

    /**
     * When the parent writes this variant after a specific error variant, both write __typename
     * and the fragment fields into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddExternalDebitCardMutation.OnConsumerBankingUserError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingUserErrorFields)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @nodoc
   */
  object OnInstantPayDebitCardAddressVerificationError : Adapter<AddExternalDebitCardMutation.OnInstantPayDebitCardAddressVerificationError> {
    /**
     * Uses the same two-pass pattern again: no fields of its own, so all detail for this error
     * type comes from the shared fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddExternalDebitCardMutation.OnInstantPayDebitCardAddressVerificationError {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val consumerBankingUserErrorFields = ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.fromJson(reader, customScalarAdapters)
      return AddExternalDebitCardMutation.OnInstantPayDebitCardAddressVerificationError(
        __typename = _typename ?: missingField(reader, "__typename"),
        consumerBankingUserErrorFields = consumerBankingUserErrorFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddExternalDebitCardMutation.OnInstantPayDebitCardAddressVerificationError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingUserErrorFields)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
