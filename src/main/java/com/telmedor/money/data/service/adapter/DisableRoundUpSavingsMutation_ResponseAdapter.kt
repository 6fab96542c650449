/*
 * Converts the JSON response of DisableRoundUpSavingsMutation to and from its model classes, with
 * one Adapter object for each nested type. Parsing starts at Data, which reads the
 * disableRoundUpSavings object buffered. DisableRoundUpSavings can therefore read __typename first
 * and then rewind to parse the same fields again as whichever inline fragment that type name
 * selects: OnDisableRoundUpSavingsSuccess or OnConsumerBankingUserError. The success branch goes
 * down through ConsumerBankingCustomer, RoundUpSavings and Status, while the error branch hands
 * its fields to the shared ConsumerBankingUserErrorFields fragment adapter. Each toJson mirrors
 * its fromJson and writes fragment fields flat into the parent object.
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
import com.telmedor.money.data.service.DisableRoundUpSavingsMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingUserErrorFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.RoundUpSavingsPausedType
import com.telmedor.money.data.service.type.RoundUpSavingsStatusType
import com.telmedor.money.data.service.type.adapter.RoundUpSavingsPausedType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.RoundUpSavingsStatusType_ResponseAdapter

object DisableRoundUpSavingsMutation_ResponseAdapter {
  /**
   * Adapter for [DisableRoundUpSavingsMutation.Data]
   */
  object Data : Adapter<DisableRoundUpSavingsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("disableRoundUpSavings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisableRoundUpSavingsMutation.Data {
      var disableRoundUpSavings: DisableRoundUpSavingsMutation.DisableRoundUpSavings? = null
      // The loop keeps reading while selectName returns a listed index and stops on any other
      // result. A key that appears twice overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which the DisableRoundUpSavings adapter needs
          // because it calls reader.rewind() to read that object more than once.
          0 -> disableRoundUpSavings = DisableRoundUpSavings.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // disableRoundUpSavings is required; if the key never appeared, missingField reports it
      // instead of Data being built.
      if (disableRoundUpSavings == null) {
        missingField(reader, "disableRoundUpSavings")
      }
      return DisableRoundUpSavingsMutation.Data(
        disableRoundUpSavings = disableRoundUpSavings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DisableRoundUpSavingsMutation.Data) {
      writer.name("disableRoundUpSavings")
      // The obj wrapper opens and closes the nested object, so DisableRoundUpSavings.toJson only
      // writes names and values inside it.
      DisableRoundUpSavings.obj(true).toJson(writer, customScalarAdapters, value.disableRoundUpSavings)
    }
  }

  /**
   * Adapter for [DisableRoundUpSavingsMutation.DisableRoundUpSavings]
   */
  object DisableRoundUpSavings : Adapter<DisableRoundUpSavingsMutation.DisableRoundUpSavings> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisableRoundUpSavingsMutation.DisableRoundUpSavings {
      var __typename: String? = null
      // Only __typename is read in this pass; the other keys are left for the fragment adapters
      // after a rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without a type name neither fragment can be chosen, so parsing stops here with an
      // IllegalStateException.
      check(__typename != null) { "__typename was not found" }

      var onDisableRoundUpSavingsSuccess: DisableRoundUpSavingsMutation.OnDisableRoundUpSavingsSuccess? = null
      // Selects the success fragment only when __typename is DisableRoundUpSavingsSuccess.
      // evaluate also receives the false variables and deferred fragment identifiers carried by
      // customScalarAdapters.
      if (possibleTypes("DisableRoundUpSavingsSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind returns to the start of the buffered object so the fragment adapter sees every
        // field, including any that came before __typename.
        reader.rewind()
        onDisableRoundUpSavingsSuccess = OnDisableRoundUpSavingsSuccess.fromJson(reader, customScalarAdapters)
      }

      var onConsumerBankingUserError: DisableRoundUpSavingsMutation.OnConsumerBankingUserError? = null
      // The error fragment matches any of the listed user error types. The two checks are
      // independent: DisableRoundUpSavingsFailed sets only onConsumerBankingUserError,
      // DisableRoundUpSavingsSuccess sets only onDisableRoundUpSavingsSuccess, and a name in
      // neither list leaves both null, keeping just __typename.
      if (possibleTypes("InstantPayDebitCardAddressVerificationError", "InstantPayDebitCardCreationFailed", "InstantPayDebitCardIsGustoDebitCard", "InstantPayDebitCardLimitExceededError", "InstantPayDebitCardUnsupported", "InstantPayDebitCardCreationTokenExpired", "DisableRoundUpSavingsFailed", "EditNicknameInstantPayDebitCardFailed", "EditNicknameInstantPayDebitCardNotFound", "EnableRoundUpSavingsDebitAccountClosed", "EnableRoundUpSavingsDestinationAccountClosed", "EnableRoundUpSavingsDestinationAccountNotFound", "EnableRoundUpSavingsDestinationAccountRequired", "EnableRoundUpSavingsFailed", "InstantPayTransferDebitCardNotFoundError", "InstantPayTransferDefaultError", "InstantPayTransferDestinationExternalBankProviderError", "InstantPayTransferFailedAndReversed", "InstantPayTransferInsufficientBalanceError", "InstantPayTransferIrreversibleError", "InstantPayTransferLimitError", "InstantPayTransferVolumeExceededError", "ReissueDebitCardAlreadyReissued", "ReissueDebitCardFailed", "ReissueDebitCardIneligibleRenewalStatus", "ReissueDebitCardNotInRenewalPeriod", "RemoveInstantPayDebitCardFailed", "RemoveInstantPayDebitCardNotFound").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The reader is rewound again because the success branch may already have consumed the
        // object.
        reader.rewind()
        onConsumerBankingUserError = OnConsumerBankingUserError.fromJson(reader, customScalarAdapters)
      }
      return DisableRoundUpSavingsMutation.DisableRoundUpSavings(
        __typename = __typename,
        onDisableRoundUpSavingsSuccess = onDisableRoundUpSavingsSuccess,
        onConsumerBankingUserError = onConsumerBankingUserError
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DisableRoundUpSavingsMutation.DisableRoundUpSavings) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same object as __typename under no name of their own, so a
      // null fragment adds no keys.
      if (value.onDisableRoundUpSavingsSuccess != null) {
        OnDisableRoundUpSavingsSuccess.toJson(writer, customScalarAdapters, value.onDisableRoundUpSavingsSuccess)
      }
      if (value.onConsumerBankingUserError != null) {
        OnConsumerBankingUserError.toJson(writer, customScalarAdapters, value.onConsumerBankingUserError)
      }
    }
  }

  /**
   * Adapter for [DisableRoundUpSavingsMutation.OnDisableRoundUpSavingsSuccess]
   */
  object OnDisableRoundUpSavingsSuccess : Adapter<DisableRoundUpSavingsMutation.OnDisableRoundUpSavingsSuccess> {
    val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisableRoundUpSavingsMutation.OnDisableRoundUpSavingsSuccess {
      var consumerBankingCustomer: DisableRoundUpSavingsMutation.ConsumerBankingCustomer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough here because this nested object is read only
          // once.
          0 -> consumerBankingCustomer = ConsumerBankingCustomer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // consumerBankingCustomer is required, unlike the fields nested below it, which all accept
      // null.
      if (consumerBankingCustomer == null) {
        missingField(reader, "consumerBankingCustomer")
      }
      return DisableRoundUpSavingsMutation.OnDisableRoundUpSavingsSuccess(
        consumerBankingCustomer = consumerBankingCustomer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DisableRoundUpSavingsMutation.OnDisableRoundUpSavingsSuccess) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().toJson(writer, customScalarAdapters, value.consumerBankingCustomer)
    }
  }

  /**
   * Adapter for [DisableRoundUpSavingsMutation.ConsumerBankingCustomer]
   */
  object ConsumerBankingCustomer : Adapter<DisableRoundUpSavingsMutation.ConsumerBankingCustomer> {
    val RESPONSE_NAMES: List<String> = listOf("roundUpSavings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisableRoundUpSavingsMutation.ConsumerBankingCustomer {
      var roundUpSavings: DisableRoundUpSavingsMutation.RoundUpSavings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // roundUpSavings may be null or absent, and either way the result holds null because
          // there is no missingField check.
          0 -> roundUpSavings = RoundUpSavings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DisableRoundUpSavingsMutation.ConsumerBankingCustomer(
        roundUpSavings = roundUpSavings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DisableRoundUpSavingsMutation.ConsumerBankingCustomer) {
      writer.name("roundUpSavings")
      // nullable() writes a null value as an explicit JSON null under roundUpSavings.
      RoundUpSavings.obj().nullable().toJson(writer, customScalarAdapters, value.roundUpSavings)
    }
  }

  /**
   * Adapter for [DisableRoundUpSavingsMutation.RoundUpSavings]
   */
  object RoundUpSavings : Adapter<DisableRoundUpSavingsMutation.RoundUpSavings> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisableRoundUpSavingsMutation.RoundUpSavings {
      var status: DisableRoundUpSavingsMutation.Status? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // status is optional in the same way: an absent key or a JSON null both leave it null.
          0 -> status = Status.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DisableRoundUpSavingsMutation.RoundUpSavings(
        status = status
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DisableRoundUpSavingsMutation.RoundUpSavings) {
      writer.name("status")
      Status.obj().nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Adapter for [DisableRoundUpSavingsMutation.Status]
   */
  object Status : Adapter<DisableRoundUpSavingsMutation.Status> {
    /**
     * Index 0 is pauseReason and index 1 is type; the when branches below depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("pauseReason", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisableRoundUpSavingsMutation.Status {
      var pauseReason: RoundUpSavingsPausedType? = null
      var type: RoundUpSavingsStatusType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Enum values go through their generated type adapters, wrapped in nullable() so that a
          // JSON null stays null.
          0 -> pauseReason = RoundUpSavingsPausedType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> type = RoundUpSavingsStatusType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DisableRoundUpSavingsMutation.Status(
        pauseReason = pauseReason,
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DisableRoundUpSavingsMutation.Status) {
      // Both keys are always written, with JSON null for any missing value.
      writer.name("pauseReason")
      RoundUpSavingsPausedType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.pauseReason)
      writer.name("type")
      RoundUpSavingsStatusType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Adapter for [DisableRoundUpSavingsMutation.OnConsumerBankingUserError]
   */
  object OnConsumerBankingUserError : Adapter<DisableRoundUpSavingsMutation.OnConsumerBankingUserError> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisableRoundUpSavingsMutation.OnConsumerBankingUserError {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is collected in this pass; the remaining keys are skipped until the
          // rewind below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the fragment adapter parses the whole object from the start. This relies on the
      // buffered reader that Data set up through obj(true).
      reader.rewind()
      val consumerBankingUserErrorFields = ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.fromJson(reader, customScalarAdapters)

      // The __typename check runs only after the fragment has been parsed, so an error inside the
      // fragment is raised first.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return DisableRoundUpSavingsMutation.OnConsumerBankingUserError(
        __typename = __typename,
        consumerBankingUserErrorFields = consumerBankingUserErrorFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DisableRoundUpSavingsMutation.OnConsumerBankingUserError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object right after __typename.
      ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingUserErrorFields)
    }
  }
}
