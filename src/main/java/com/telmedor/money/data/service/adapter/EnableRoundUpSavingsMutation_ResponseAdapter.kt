/*
 * Converts the JSON response of the round-up savings enable mutation to and from its Kotlin model,
 * with one adapter object per nested selection. Reading starts at Data, which descends into
 * EnableRoundUpSavings. That adapter reads __typename, then rewinds the buffered object and hands
 * it to the success or user-error adapter whose type list contains that name. The success branch
 * nests ConsumerBankingCustomer, RoundUpSavings and Status, while the error branch passes its
 * fields to a shared fragment adapter. Writing retraces the same path and emits only the branches
 * that are non-null.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.EnableRoundUpSavingsMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingUserErrorFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.RoundUpSavingsPausedType
import com.telmedor.money.data.service.type.RoundUpSavingsStatusType
import com.telmedor.money.data.service.type.adapter.RoundUpSavingsPausedType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.RoundUpSavingsStatusType_ResponseAdapter

public object EnableRoundUpSavingsMutation_ResponseAdapter {

  public object EnableRoundUpSavings : com.apollographql.apollo.api.Adapter<EnableRoundUpSavingsMutation.EnableRoundUpSavings> {
    /**
     * selectName matches only the listed names and skips every other key, so this first pass
     * captures __typename alone before a branch adapter re-reads the whole object.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        EnableRoundUpSavingsMutation.EnableRoundUpSavings {
      var __typename: kotlin.String? = null

      // The loop ends when selectName returns a value outside the list, which happens once the
      // object has no more fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the object cannot be routed to a branch, so check throws
      // IllegalStateException rather than returning a partial result.
      check(__typename != null) {
        "__typename was not found"
      }

      var onEnableRoundUpSavingsSuccess: EnableRoundUpSavingsMutation.OnEnableRoundUpSavingsSuccess? = null
      // evaluate is true when __typename is one of the listed types. For example,
      // "EnableRoundUpSavingsSuccess" picks this branch and is false for the error list below,
      // which does not contain it. Any typename in neither list leaves both branches null.
      if (possibleTypes("EnableRoundUpSavingsSuccess").evaluate(
              customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass consumed the fields, so rewind restarts the object at its first field.
        // This works because Data reads this object through obj(true), which buffers it.
        reader.rewind()
        onEnableRoundUpSavingsSuccess = OnEnableRoundUpSavingsSuccess.fromJson(reader, customScalarAdapters)
      }

      var onConsumerBankingUserError: EnableRoundUpSavingsMutation.OnConsumerBankingUserError? = null
      if (possibleTypes("InstantPayDebitCardAddressVerificationError",
              "InstantPayDebitCardCreationFailed", "InstantPayDebitCardIsGustoDebitCard", "InstantPayDebitCardLimitExceededError",
              "InstantPayDebitCardUnsupported", "InstantPayDebitCardCreationTokenExpired", "DisableRoundUpSavingsFailed",
              "EditNicknameInstantPayDebitCardFailed", "EditNicknameInstantPayDebitCardNotFound", "EnableRoundUpSavingsDebitAccountClosed",
              "EnableRoundUpSavingsDestinationAccountClosed", "EnableRoundUpSavingsDestinationAccountNotFound",
              "EnableRoundUpSavingsDestinationAccountRequired", "EnableRoundUpSavingsFailed", "InstantPayTransferDebitCardNotFoundError",
              "InstantPayTransferDefaultError", "InstantPayTransferDestinationExternalBankProviderError",
              "InstantPayTransferFailedAndReversed", "InstantPayTransferInsufficientBalanceError",
              "InstantPayTransferIrreversibleError", "InstantPayTransferLimitError", "InstantPayTransferVolumeExceededError",
              "ReissueDebitCardAlreadyReissued", "ReissueDebitCardFailed", "ReissueDebitCardIneligibleRenewalStatus",
              "ReissueDebitCardNotInRenewalPeriod", "RemoveInstantPayDebitCardFailed", "RemoveInstantPayDebitCardNotFound").evaluate(customScalarAdapters.falseVariables,
              __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // As above, the error adapter must see the object from its start, including fields the
        // first pass skipped.
        reader.rewind()
        onConsumerBankingUserError = OnConsumerBankingUserError.fromJson(reader, customScalarAdapters)
      }

      // At most one branch is non-null, because the two type lists share no name; __typename is
      // kept regardless of which branch matched.
      return EnableRoundUpSavingsMutation.EnableRoundUpSavings(
        __typename = __typename,
        onEnableRoundUpSavingsSuccess = onEnableRoundUpSavingsSuccess,
        onConsumerBankingUserError = onConsumerBankingUserError
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      value: EnableRoundUpSavingsMutation.EnableRoundUpSavings
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each branch writes its keys into the object the caller already opened, not into a nested
      // one, so a null branch simply adds no keys.
      if (value.onEnableRoundUpSavingsSuccess != null) {
        OnEnableRoundUpSavingsSuccess.toJson(writer, customScalarAdapters, value.onEnableRoundUpSavingsSuccess)
      }
      if (value.onConsumerBankingUserError != null) {
        OnConsumerBankingUserError.toJson(writer, customScalarAdapters, value.onConsumerBankingUserError)
      }
    }
  }

  public object Data : com.apollographql.apollo.api.Adapter<EnableRoundUpSavingsMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "enableRoundUpSavings"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): EnableRoundUpSavingsMutation.Data {
      var _enableRoundUpSavings: EnableRoundUpSavingsMutation.EnableRoundUpSavings? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the entire nested object so the EnableRoundUpSavings adapter can
          // rewind and read it twice.
          0 -> _enableRoundUpSavings = EnableRoundUpSavings.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when the key never appeared, so a returned Data always holds a
      // non-null enableRoundUpSavings.
      if (_enableRoundUpSavings == null) missingField(reader, "enableRoundUpSavings")
      return EnableRoundUpSavingsMutation.Data(
        enableRoundUpSavings = _enableRoundUpSavings
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: EnableRoundUpSavingsMutation.Data) {
      writer.name("enableRoundUpSavings")
      // Writing also goes through obj(true), so the begin and end of the nested object are emitted
      // around the fields written by EnableRoundUpSavings.toJson.
      EnableRoundUpSavings.obj(true).toJson(writer, customScalarAdapters, value.enableRoundUpSavings)
    }
  }

  public object ConsumerBankingCustomer : com.apollographql.apollo.api.Adapter<EnableRoundUpSavingsMutation.ConsumerBankingCustomer> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "roundUpSavings"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        EnableRoundUpSavingsMutation.ConsumerBankingCustomer {
      var _roundUpSavings: EnableRoundUpSavingsMutation.RoundUpSavings? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // roundUpSavings is read through nullable() and has no missingField check, so a JSON
          // null and an absent key both give null.
          0 -> _roundUpSavings = RoundUpSavings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnableRoundUpSavingsMutation.ConsumerBankingCustomer(
        roundUpSavings = _roundUpSavings
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: EnableRoundUpSavingsMutation.ConsumerBankingCustomer) {
      writer.name("roundUpSavings")
      // nullable() writes a JSON null when roundUpSavings is null, so the key is always present in
      // the output.
      RoundUpSavings.obj().nullable().toJson(writer, customScalarAdapters, value.roundUpSavings)
    }
  }

  public object OnEnableRoundUpSavingsSuccess : com.apollographql.apollo.api.Adapter<EnableRoundUpSavingsMutation.OnEnableRoundUpSavingsSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "consumerBankingCustomer"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        EnableRoundUpSavingsMutation.OnEnableRoundUpSavingsSuccess {
      var _consumerBankingCustomer: EnableRoundUpSavingsMutation.ConsumerBankingCustomer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() reads the nested object in one pass, since no adapter below this point
          // calls rewind.
          0 -> _consumerBankingCustomer = ConsumerBankingCustomer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The success branch requires consumerBankingCustomer; if the key is absent, missingField
      // throws instead of building an empty success.
      if (_consumerBankingCustomer == null) missingField(reader, "consumerBankingCustomer")
      return EnableRoundUpSavingsMutation.OnEnableRoundUpSavingsSuccess(
        consumerBankingCustomer = _consumerBankingCustomer
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: EnableRoundUpSavingsMutation.OnEnableRoundUpSavingsSuccess) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().toJson(writer, customScalarAdapters, value.consumerBankingCustomer)
    }
  }

  public object RoundUpSavings : com.apollographql.apollo.api.Adapter<EnableRoundUpSavingsMutation.RoundUpSavings> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "status"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        EnableRoundUpSavingsMutation.RoundUpSavings {
      var _status: EnableRoundUpSavingsMutation.Status? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // status may be null or absent, and either way the result is null; RoundUpSavings itself
          // has no required field.
          0 -> _status = Status.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnableRoundUpSavingsMutation.RoundUpSavings(
        status = _status
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: EnableRoundUpSavingsMutation.RoundUpSavings) {
      writer.name("status")
      Status.obj().nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }

  public object Status : com.apollographql.apollo.api.Adapter<EnableRoundUpSavingsMutation.Status> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "pauseReason",
      "type"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        EnableRoundUpSavingsMutation.Status {
      var _pauseReason: RoundUpSavingsPausedType? = null
      var _type: RoundUpSavingsStatusType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // pauseReason and type are read independently, and either may be null; for example, a
          // response with only "type" gives a Status with a null pauseReason.
          0 -> _pauseReason = RoundUpSavingsPausedType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Both enum values are converted by their own type adapters, wrapped in nullable() so
          // that a JSON null is accepted.
          1 -> _type = RoundUpSavingsStatusType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnableRoundUpSavingsMutation.Status(
        pauseReason = _pauseReason,
        type = _type
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: EnableRoundUpSavingsMutation.Status) {
      // Both keys are always written, with JSON null for a missing value, so the output always
      // carries pauseReason and type.
      writer.name("pauseReason")
      RoundUpSavingsPausedType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.pauseReason)

      writer.name("type")
      RoundUpSavingsStatusType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }

  public object OnConsumerBankingUserError : com.apollographql.apollo.api.Adapter<EnableRoundUpSavingsMutation.OnConsumerBankingUserError> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        EnableRoundUpSavingsMutation.OnConsumerBankingUserError {
      var __typename: kotlin.String? = null

      // This pass reads only __typename; the fragment's own fields are left for the adapter called
      // after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns to the first field so the fragment adapter parses the full object from the
      // start. This depends on the buffering set up by Data.
      reader.rewind()
      val _consumerBankingUserErrorFields = ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.fromJson(reader, customScalarAdapters)
      // The typename check runs after the fragment is parsed, so an error inside the fragment
      // surfaces before a missing __typename would.
      if (__typename == null) missingField(reader, "__typename")
      return EnableRoundUpSavingsMutation.OnConsumerBankingUserError(
        __typename = __typename,
        consumerBankingUserErrorFields = _consumerBankingUserErrorFields
      )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: EnableRoundUpSavingsMutation.OnConsumerBankingUserError) {
      writer.name("__typename")
      // __typename is written first; the fragment's fields then follow in the same object rather
      // than under a key of their own.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingUserErrorFields)
    }
  }
}
