/*
 * Converts the JSON response of the debit card reissue mutation to and from the
 * ReissueDebitCardMutation model classes, using Apollo's Adapter interface. Data reads the single
 * root field and passes that object to ReissueDebitCard. ReissueDebitCard reads only __typename,
 * then checks each type condition that name satisfies. For each match it rewinds the buffered
 * object and lets the matching branch adapter read it again. The success branch reads a nested
 * card through Card, while the failure branches and the shared user-error branch hand the rest of
 * the object to the ConsumerBankingUserErrorFields fragment adapter; toJson walks the same tree
 * back, writing only non-null branches.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.ReissueDebitCardMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingUserErrorFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.DebitCardLockReasonTypeCode
import com.telmedor.money.data.service.type.DebitCardLockStatus
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.adapter.DebitCardLockReasonTypeCode_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.DebitCardLockStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.DebitCardStatusType_ResponseAdapter

object ReissueDebitCardMutation_ResponseAdapter {
  object Data : Adapter<ReissueDebitCardMutation.Data> {
    /**
     * Positions in this list are what selectName returns, so index 0 in the when below stands for
     * reissueDebitCard.
     */
    val RESPONSE_NAMES: List<String> = listOf("reissueDebitCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): ReissueDebitCardMutation.Data {
      var _reissueDebitCard: ReissueDebitCardMutation.ReissueDebitCard? = null
      while (true) {
        // selectName returns the index of the next listed key; any other result, as at the end of
        // the object, ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested object is read through obj(true), which buffers it in memory so
          // ReissueDebitCard can call rewind and read it more than once.
          0 -> _reissueDebitCard = ReissueDebitCard.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The root field is required: if the key never appeared, missingField raises an error naming
      // it instead of building a partial Data.
      return ReissueDebitCardMutation.Data(
        reissueDebitCard = _reissueDebitCard ?: missingField(reader, "reissueDebitCard")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReissueDebitCardMutation.Data
    ) {
      // No beginObject here: the enclosing object is opened by the caller of this adapter, while
      // obj(true) opens and closes the nested reissueDebitCard object.
      writer.name("reissueDebitCard")
      ReissueDebitCard.obj(true).toJson(writer, customScalarAdapters, value.reissueDebitCard)
    }
  }

  object ReissueDebitCard : Adapter<ReissueDebitCardMutation.ReissueDebitCard> {
    /**
     * Only __typename is read directly; every other field of this object is read later by the
     * branch adapters after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ): ReissueDebitCardMutation.ReissueDebitCard {
      var __typename: String? = null
      // One slot per type condition; each stays null unless __typename satisfies that condition
      // below.
      var onReissueDebitCardSuccess: ReissueDebitCardMutation.OnReissueDebitCardSuccess? = null
      var onReissueDebitCardAlreadyReissued: ReissueDebitCardMutation.OnReissueDebitCardAlreadyReissued? = null
      var onReissueDebitCardFailed: ReissueDebitCardMutation.OnReissueDebitCardFailed? = null
      var onReissueDebitCardIneligibleRenewalStatus:
          ReissueDebitCardMutation.OnReissueDebitCardIneligibleRenewalStatus? = null
      var onReissueDebitCardNotInRenewalPeriod:
          ReissueDebitCardMutation.OnReissueDebitCardNotInRenewalPeriod? = null
      var onConsumerBankingUserError: ReissueDebitCardMutation.OnConsumerBankingUserError? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException, because none of the branches below can
      // be chosen without it.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // Each possibleTypes check is true when __typename is one of the listed names. Example: for
      // ReissueDebitCardSuccess only this first block runs, so the result carries a card and the
      // other five slots stay null.
      if (possibleTypes("ReissueDebitCardSuccess").evaluate(customScalarAdapters.falseVariables,
            __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding to the start of the object is needed because the loop above has already
        // consumed part of it; it works because Data reads this object with obj(true).
        reader.rewind()
        onReissueDebitCardSuccess =
            OnReissueDebitCardSuccess.fromJson(reader, customScalarAdapters)
      }
      // The checks are separate ifs, not else-ifs, so several of them can match the same typename
      // and fill several slots.
      if (possibleTypes("ReissueDebitCardAlreadyReissued").evaluate(customScalarAdapters.falseVariables,
            __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onReissueDebitCardAlreadyReissued =
            OnReissueDebitCardAlreadyReissued.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ReissueDebitCardFailed").evaluate(customScalarAdapters.falseVariables,
            __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onReissueDebitCardFailed =
            OnReissueDebitCardFailed.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ReissueDebitCardIneligibleRenewalStatus").evaluate(customScalarAdapters.falseVariables,
            __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onReissueDebitCardIneligibleRenewalStatus =
            OnReissueDebitCardIneligibleRenewalStatus.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ReissueDebitCardNotInRenewalPeriod").evaluate(customScalarAdapters.falseVariables,
            __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onReissueDebitCardNotInRenewalPeriod =
            OnReissueDebitCardNotInRenewalPeriod.fromJson(reader, customScalarAdapters)
      }
      // This list holds the four failure names checked above plus many others. For __typename
      // ReissueDebitCardFailed, both onReissueDebitCardFailed and onConsumerBankingUserError are
      // filled, each by its own rewind and full read. A typename found in no list leaves every
      // slot null.
      if (possibleTypes("InstantPayDebitCardAddressVerificationError",
            "InstantPayDebitCardCreationFailed", "InstantPayDebitCardIsGustoDebitCard",
            "InstantPayDebitCardLimitExceededError", "InstantPayDebitCardUnsupported",
            "InstantPayDebitCardCreationTokenExpired", "DisableRoundUpSavingsFailed",
            "EditNicknameInstantPayDebitCardFailed", "EditNicknameInstantPayDebitCardNotFound",
            "EnableRoundUpSavingsDebitAccountClosed", "EnableRoundUpSavingsDestinationAccountClosed",
            "EnableRoundUpSavingsDestinationAccountNotFound",
            "EnableRoundUpSavingsDestinationAccountRequired", "EnableRoundUpSavingsFailed",
            "InstantPayTransferDebitCardNotFoundError", "InstantPayTransferDefaultError",
            "InstantPayTransferDestinationExternalBankProviderError",
            "InstantPayTransferFailedAndReversed", "InstantPayTransferInsufficientBalanceError",
            "InstantPayTransferIrreversibleError", "InstantPayTransferLimitError",
            "InstantPayTransferVolumeExceededError", "ReissueDebitCardAlreadyReissued",
            "ReissueDebitCardFailed", "ReissueDebitCardIneligibleRenewalStatus",
            "ReissueDebitCardNotInRenewalPeriod", "RemoveInstantPayDebitCardFailed",
            "RemoveInstantPayDebitCardNotFound").evaluate(customScalarAdapters.falseVariables,
            __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onConsumerBankingUserError =
            OnConsumerBankingUserError.fromJson(reader, customScalarAdapters)
      }
      // __typename is always kept, so callers can still tell which concrete type arrived even when
      // no branch matched.
      return ReissueDebitCardMutation.ReissueDebitCard(
        __typename = __typename,
        onReissueDebitCardSuccess = onReissueDebitCardSuccess,
        onReissueDebitCardAlreadyReissued = onReissueDebitCardAlreadyReissued,
        onReissueDebitCardFailed = onReissueDebitCardFailed,
        onReissueDebitCardIneligibleRenewalStatus = onReissueDebitCardIneligibleRenewalStatus,
        onReissueDebitCardNotInRenewalPeriod = onReissueDebitCardNotInRenewalPeriod,
        onConsumerBankingUserError = onConsumerBankingUserError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReissueDebitCardMutation.ReissueDebitCard
    ) {
      // Branch fields go into the same object as __typename rather than under names of their own,
      // matching how fromJson read them from one flat object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A branch is written only when present; a null branch writes nothing at all, not a JSON
      // null.
      if (value.onReissueDebitCardSuccess != null) {
        OnReissueDebitCardSuccess.toJson(writer, customScalarAdapters,
            value.onReissueDebitCardSuccess)
      }
      if (value.onReissueDebitCardAlreadyReissued != null) {
        OnReissueDebitCardAlreadyReissued.toJson(writer, customScalarAdapters,
            value.onReissueDebitCardAlreadyReissued)
      }
      if (value.onReissueDebitCardFailed != null) {
        OnReissueDebitCardFailed.toJson(writer, customScalarAdapters,
            value.onReissueDebitCardFailed)
      }
      if (value.onReissueDebitCardIneligibleRenewalStatus != null) {
        OnReissueDebitCardIneligibleRenewalStatus.toJson(writer, customScalarAdapters,
            value.onReissueDebitCardIneligibleRenewalStatus)
      }
      if (value.onReissueDebitCardNotInRenewalPeriod != null) {
        OnReissueDebitCardNotInRenewalPeriod.toJson(writer, customScalarAdapters,
            value.onReissueDebitCardNotInRenewalPeriod)
      }
      if (value.onConsumerBankingUserError != null) {
        OnConsumerBankingUserError.toJson(writer, customScalarAdapters,
            value.onConsumerBankingUserError)
      }
    }
  }

  /**
   * Reads the success branch, whose only field here is the reissued card.
   */
  object OnReissueDebitCardSuccess :
      Adapter<ReissueDebitCardMutation.OnReissueDebitCardSuccess> {
    val RESPONSE_NAMES: List<String> = listOf("card")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ):
        ReissueDebitCardMutation.OnReissueDebitCardSuccess {
      var _card: ReissueDebitCardMutation.Card? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Card is read through obj() without buffering, since the Card adapter never rewinds.
          0 -> _card = Card.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // card is required in this branch; a missing key makes missingField raise an error.
      return ReissueDebitCardMutation.OnReissueDebitCardSuccess(
        card = _card ?: missingField(reader, "card")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReissueDebitCardMutation.OnReissueDebitCardSuccess
    ) {
      writer.name("card")
      Card.obj().toJson(writer, customScalarAdapters, value.card)
    }
  }

  /**
   * Maps the reissued card's id and its status, lock status and lock reason enums.
   */
  object Card : Adapter<ReissueDebitCardMutation.Card> {
    /**
     * Order matters: selectName results 0 to 3 map to id, status, lockStatus and lockReason in the
     * when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "status", "lockStatus", "lockReason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ):
        ReissueDebitCardMutation.Card {
      var _id: String? = null
      var _status: DebitCardStatusType? = null
      var _lockStatus: DebitCardLockStatus? = null
      var _lockReason: DebitCardLockReasonTypeCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets status accept a JSON null; a key that never appears also leaves it
          // null, so absence and null look the same after parsing.
          1 -> _status = DebitCardStatusType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _lockStatus = DebitCardLockStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _lockReason = DebitCardLockReasonTypeCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is required; the three enum fields may be null.
      return ReissueDebitCardMutation.Card(
        id = _id ?: missingField(reader, "id"),
        status = _status,
        lockStatus = _lockStatus,
        lockReason = _lockReason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReissueDebitCardMutation.Card
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // All four keys are always written, with JSON null for a null enum, so the output always has
      // the same shape.
      writer.name("status")
      DebitCardStatusType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
      writer.name("lockStatus")
      DebitCardLockStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.lockStatus)
      writer.name("lockReason")
      DebitCardLockReasonTypeCode_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.lockReason)
    }
  }

  /**
   * Reads a failure branch: __typename directly, then the whole object again through the shared
   * error fragment adapter.
   */
  object OnReissueDebitCardAlreadyReissued :
      Adapter<ReissueDebitCardMutation.OnReissueDebitCardAlreadyReissued> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ):
        ReissueDebitCardMutation.OnReissueDebitCardAlreadyReissued {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind goes back to the start of the object so the fragment adapter sees every field,
      // including those the loop above already passed.
      reader.rewind()
      val consumerBankingUserErrorFields =
          ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.fromJson(reader, customScalarAdapters)
      // The __typename check runs only after the fragment read, so a missing typename fails after
      // the fragment adapter has already run.
      return ReissueDebitCardMutation.OnReissueDebitCardAlreadyReissued(
        __typename = __typename ?: missingField(reader, "__typename"),
        consumerBankingUserErrorFields = consumerBankingUserErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReissueDebitCardMutation.OnReissueDebitCardAlreadyReissued
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields straight into the current object, after __typename.
      ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingUserErrorFields)
    }
  }

  /**
   * Same read and write pattern as OnReissueDebitCardAlreadyReissued; ReissueDebitCard uses it for
   * the ReissueDebitCardFailed typename.
   */
  object OnReissueDebitCardFailed :
      Adapter<ReissueDebitCardMutation.OnReissueDebitCardFailed> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ):
        ReissueDebitCardMutation.OnReissueDebitCardFailed {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start after the fields consumed by the loop
      // above.
      reader.rewind()
      val consumerBankingUserErrorFields =
          ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.fromJson(reader, customScalarAdapters)
      return ReissueDebitCardMutation.OnReissueDebitCardFailed(
        __typename = __typename ?: missingField(reader, "__typename"),
        consumerBankingUserErrorFields = consumerBankingUserErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReissueDebitCardMutation.OnReissueDebitCardFailed
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingUserErrorFields)
    }
  }

  /**
   * Same pattern again; ReissueDebitCard uses it for the ReissueDebitCardIneligibleRenewalStatus
   * typename.
   */
  object OnReissueDebitCardIneligibleRenewalStatus :
      Adapter<ReissueDebitCardMutation.OnReissueDebitCardIneligibleRenewalStatus> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ):
        ReissueDebitCardMutation.OnReissueDebitCardIneligibleRenewalStatus {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind before the fragment read, as in the other failure branches.
      reader.rewind()
      val consumerBankingUserErrorFields =
          ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.fromJson(reader, customScalarAdapters)
      return ReissueDebitCardMutation.OnReissueDebitCardIneligibleRenewalStatus(
        __typename = __typename ?: missingField(reader, "__typename"),
        consumerBankingUserErrorFields = consumerBankingUserErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReissueDebitCardMutation.OnReissueDebitCardIneligibleRenewalStatus
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingUserErrorFields)
    }
  }

  /**
   * Same pattern again; ReissueDebitCard uses it for the ReissueDebitCardNotInRenewalPeriod
   * typename.
   */
  object OnReissueDebitCardNotInRenewalPeriod :
      Adapter<ReissueDebitCardMutation.OnReissueDebitCardNotInRenewalPeriod> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ):
        ReissueDebitCardMutation.OnReissueDebitCardNotInRenewalPeriod {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind before the fragment read, as in the other failure branches.
      reader.rewind()
      val consumerBankingUserErrorFields =
          ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.fromJson(reader, customScalarAdapters)
      return ReissueDebitCardMutation.OnReissueDebitCardNotInRenewalPeriod(
        __typename = __typename ?: missingField(reader, "__typename"),
        consumerBankingUserErrorFields = consumerBankingUserErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReissueDebitCardMutation.OnReissueDebitCardNotInRenewalPeriod
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingUserErrorFields)
    }
  }

  /**
   * Shared branch chosen for the long list of error typenames in ReissueDebitCard. It parses the
   * same fragment as the specific failure branches, so for those four names the error fields are
   * parsed twice into separate objects.
   */
  object OnConsumerBankingUserError :
      Adapter<ReissueDebitCardMutation.OnConsumerBankingUserError> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, ):
        ReissueDebitCardMutation.OnConsumerBankingUserError {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets the fragment adapter re-read the whole buffered object from its first
      // field.
      reader.rewind()
      val consumerBankingUserErrorFields =
          ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.fromJson(reader, customScalarAdapters)
      return ReissueDebitCardMutation.OnConsumerBankingUserError(
        __typename = __typename ?: missingField(reader, "__typename"),
        consumerBankingUserErrorFields = consumerBankingUserErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReissueDebitCardMutation.OnConsumerBankingUserError
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's error fields into the current object, after __typename.
      ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingUserErrorFields)
    }
  }
}
