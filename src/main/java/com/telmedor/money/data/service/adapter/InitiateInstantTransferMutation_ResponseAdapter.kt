/*
 * Turns the JSON response of the instant-transfer mutation into InitiateInstantTransferMutation
 * model objects and back. Data reads the single root field and hands its object to
 * InitiateInstantTransfer. That adapter reads an optional transactionId, an optional errors list
 * and a required userErrors list, passing each element to Error or UserError. Those two read
 * __typename first, then rewind the reader and parse the same object again through shared fragment
 * adapters. This is why their list elements are wrapped with obj(true), which buffers each object
 * so it can be read twice.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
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
import com.telmedor.money.data.service.InitiateInstantTransferMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.ConsumerBankingUserErrorFieldsImpl_ResponseAdapter

object InitiateInstantTransferMutation_ResponseAdapter {
  /**
   * @see InitiateInstantTransferMutation.Data
   */
  public object Data : Adapter<InitiateInstantTransferMutation.Data> {
    /**
     * Names are matched by position: selectName returns an index into this list, so the when
     * branches must keep this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("initiateInstantTransfer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiateInstantTransferMutation.Data {
      var initiateInstantTransfer: InitiateInstantTransferMutation.InitiateInstantTransfer? = null

      // Fields may arrive in any order; selectName skips keys not in RESPONSE_NAMES and returns -1
      // at the end of the object, which falls to else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> initiateInstantTransfer =
              InitiateInstantTransfer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing or null initiateInstantTransfer key leaves the field null instead of failing,
      // since the model field is nullable.
      return InitiateInstantTransferMutation.Data(
              initiateInstantTransfer = initiateInstantTransfer)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitiateInstantTransferMutation.Data,
    ) {
      writer.name("initiateInstantTransfer")
      // A null value is written as an explicit JSON null, so the key is always present in the
      // output.
      InitiateInstantTransfer.obj().nullable().toJson(writer, customScalarAdapters,
          value.initiateInstantTransfer)
    }
  }

  /**
   * @see InitiateInstantTransferMutation.UserError
   */
  public object UserError : Adapter<InitiateInstantTransferMutation.UserError> {
    /**
     * Only __typename is read in the loop; the other fields of the same object are read after the
     * rewind below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiateInstantTransferMutation.UserError {
      var __typename: String? = null
      var onConsumerBankingUserError: InitiateInstantTransferMutation.OnConsumerBankingUserError? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other adapters here, a missing __typename throws IllegalStateException from
      // check instead of going through missingField.
      check(__typename != null) {
        "__typename was not found"
      }

      // Decides whether the inline fragment applies by testing __typename against the listed
      // concrete types. For example, InstantPayTransferLimitError matches and the fragment is
      // parsed, while a name not in the list leaves onConsumerBankingUserError null. The false
      // variables and deferred fragment identifiers passed to evaluate come from
      // customScalarAdapters.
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
          "RemoveInstantPayDebitCardNotFound").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding to the start of the object lets the fragment adapter see __typename and every
        // other field again; this works only because the element adapter is buffered with
        // obj(true).
        reader.rewind()
        onConsumerBankingUserError = OnConsumerBankingUserError.fromJson(reader, customScalarAdapters)
      }
      return InitiateInstantTransferMutation.UserError(__typename = __typename,
          onConsumerBankingUserError = onConsumerBankingUserError)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitiateInstantTransferMutation.UserError,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object as __typename, because the obj()
      // wrapper around this adapter opens and closes it; with a null fragment only __typename is
      // written.
      if (value.onConsumerBankingUserError != null) {
        OnConsumerBankingUserError.toJson(writer, customScalarAdapters,
            value.onConsumerBankingUserError)
      }
    }
  }

  /**
   * @see InitiateInstantTransferMutation.Error
   */
  public object Error : Adapter<InitiateInstantTransferMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiateInstantTransferMutation.Error {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The error fragment applies to every Error, so the rewind and fragment parse run with no
      // type check.
      reader.rewind()
      val consumerBankingErrorFields =
          ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.fromJson(reader, customScalarAdapters)
      // The missingField check runs only after the fragment has been parsed, so a missing
      // __typename fails after the whole object has been read.
      return InitiateInstantTransferMutation.Error(__typename = __typename ?: missingField(reader, "__typename"),
          consumerBankingErrorFields = consumerBankingErrorFields)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitiateInstantTransferMutation.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.toJson(writer,
          customScalarAdapters, value.consumerBankingErrorFields)
    }
  }

  /**
   * @see InitiateInstantTransferMutation.InitiateInstantTransfer
   */
  public object InitiateInstantTransfer : Adapter<InitiateInstantTransferMutation.InitiateInstantTransfer> {
    /**
     * transactionId and errors may be null, while userErrors must be present in the response.
     */
    public val RESPONSE_NAMES: List<String> = listOf("transactionId", "errors", "userErrors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiateInstantTransferMutation.InitiateInstantTransfer {
      var transactionId: String? = null
      var errors: List<InitiateInstantTransferMutation.Error>? = null
      var userErrors: List<InitiateInstantTransferMutation.UserError>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> transactionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each element is buffered with obj(true) because Error rewinds the reader partway
          // through its object; the whole list may be null.
          1 -> errors =
              Error.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          // The list is not wrapped in nullable, so its elements are buffered but the value itself
          // must be an array.
          2 -> userErrors =
              UserError.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without a userErrors key ends in missingField, which throws instead of building
      // the object.
      return InitiateInstantTransferMutation.InitiateInstantTransfer(transactionId = transactionId,
          errors = errors, userErrors = userErrors ?: missingField(reader, "userErrors"))
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitiateInstantTransferMutation.InitiateInstantTransfer,
    ) {
      writer.name("transactionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
      writer.name("errors")
      // The same adapter chain as in fromJson is used, so output written here can be parsed back
      // by fromJson.
      Error.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.errors)
      writer.name("userErrors")
      UserError.obj(true).list().toJson(writer, customScalarAdapters,
          value.userErrors)
    }
  }

  /**
   * @see InitiateInstantTransferMutation.OnConsumerBankingUserError
   */
  public object OnConsumerBankingUserError : Adapter<InitiateInstantTransferMutation.OnConsumerBankingUserError> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiateInstantTransferMutation.OnConsumerBankingUserError {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This fragment covers the whole object, so after rewinding its adapter reads it again from
      // the start; it relies on the reader being buffered, as it is when UserError calls this
      // adapter.
      reader.rewind()
      val consumerBankingUserErrorFields =
          ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.fromJson(reader, customScalarAdapters)
      return InitiateInstantTransferMutation.OnConsumerBankingUserError(__typename =
          __typename ?: missingField(reader, "__typename"), consumerBankingUserErrorFields =
          consumerBankingUserErrorFields)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitiateInstantTransferMutation.OnConsumerBankingUserError,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the object that __typename was written into, not into a
      // nested object.
      ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.toJson(writer,
          customScalarAdapters, value.consumerBankingUserErrorFields)
    }
  }
}
