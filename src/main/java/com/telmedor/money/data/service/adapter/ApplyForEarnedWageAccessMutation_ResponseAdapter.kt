/*
 * Converts the ApplyForEarnedWageAccessMutation response between JSON and its model, a polymorphic
 * result chosen by __typename. Data reads the required applyForEarnedWageAccess object through a
 * buffered adapter. This lets ApplyForEarnedWageAccess read __typename first, then rewind and
 * reread the same object once for each fragment whose type set contains that name. The success
 * fragment carries an embedUrl; the fail and user-error fragments carry a required message and an
 * optional suggestion. Writing puts __typename first, then the fields of each non-null fragment
 * into the same object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.ApplyForEarnedWageAccessMutation

object ApplyForEarnedWageAccessMutation_ResponseAdapter {
  object Data : Adapter<ApplyForEarnedWageAccessMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("applyForEarnedWageAccess")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplyForEarnedWageAccessMutation.Data {
      // Remains null if the response lacks the field, and missingField below then throws.
      var applyForEarnedWageAccess: ApplyForEarnedWageAccessMutation.ApplyForEarnedWageAccess? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // rewind() in ApplyForEarnedWageAccess needs a reader that can replay this object, which
          // buffered = true provides.
          0 -> applyForEarnedWageAccess =
              ApplyForEarnedWageAccess.obj(buffered = true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      if (applyForEarnedWageAccess == null) {
        missingField(reader, "applyForEarnedWageAccess")
      }
      return ApplyForEarnedWageAccessMutation.Data(
          applyForEarnedWageAccess = applyForEarnedWageAccess!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ApplyForEarnedWageAccessMutation.Data
    ) {
      writer.name("applyForEarnedWageAccess")
      ApplyForEarnedWageAccess.obj(buffered = true).toJson(writer, customScalarAdapters,
          value.applyForEarnedWageAccess)
    }
  }

  object ApplyForEarnedWageAccess : Adapter<ApplyForEarnedWageAccessMutation.ApplyForEarnedWageAccess> {
    /**
     * Only __typename is listed, so the first pass reads nothing else; fragment fields are read
     * later, after rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplyForEarnedWageAccessMutation.ApplyForEarnedWageAccess {
      // Each fragment result defaults to null and stays null when __typename is not in that
      // fragment's type set.
      var __typename: String? = null
      var onApplyForEarnedWageAccessFail:
          ApplyForEarnedWageAccessMutation.OnApplyForEarnedWageAccessFail? = null
      var onApplyForEarnedWageAccessSuccess:
          ApplyForEarnedWageAccessMutation.OnApplyForEarnedWageAccessSuccess? = null
      var onBankingBridgeUserError:
          ApplyForEarnedWageAccessMutation.OnBankingBridgeUserError? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fragments cannot be chosen without __typename, so a missing one throws
      // IllegalStateException instead of going through missingField.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // evaluate is true when __typename is one of the listed types; the false variables and
      // deferred fragment identifiers from customScalarAdapters are passed along with it.
      if (possibleTypes("ApplyForEarnedWageAccessFail").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null))
          {
        // Returns the reader to the start of the object consumed by the __typename loop, so the
        // fragment adapter reads its fields from the beginning.
        reader.rewind()
        onApplyForEarnedWageAccessFail = OnApplyForEarnedWageAccessFail.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("ApplyForEarnedWageAccessSuccess").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null))
          {
        reader.rewind()
        onApplyForEarnedWageAccessSuccess = OnApplyForEarnedWageAccessSuccess.fromJson(reader,
            customScalarAdapters)
      }
      // ApplyForEarnedWageAccessFail is also in this set, so a Fail typename fills both
      // onApplyForEarnedWageAccessFail and onBankingBridgeUserError from the same message and
      // suggestion. For example, ApplyForEarnedWageAccessSuccess sets only the success fragment,
      // UpdateRepaymentDirectDepositFail sets only the user-error fragment, and an unlisted type
      // leaves all three null.
      if (possibleTypes("ApplyForEarnedWageAccessFail",
          "BankingBridgeOnboardCustomerFailed", "BankingBridgeOnboardCustomerInvalidInput",
          "OnboardCustomerToOnDemandPayInvalidInput",
          "BankingBridgeSaveCashAccountsOnboardingApplicationFailed",
          "BankingBridgeSaveCashAccountsOnboardingApplicationInvalidInput",
          "UpdateRepaymentDirectDepositFail").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBankingBridgeUserError = OnBankingBridgeUserError.fromJson(reader, customScalarAdapters)
      }
      // __typename is non-null here because the check above throws otherwise.
      return ApplyForEarnedWageAccessMutation.ApplyForEarnedWageAccess(
          __typename = __typename,
          onApplyForEarnedWageAccessFail = onApplyForEarnedWageAccessFail,
          onApplyForEarnedWageAccessSuccess = onApplyForEarnedWageAccessSuccess,
          onBankingBridgeUserError = onBankingBridgeUserError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ApplyForEarnedWageAccessMutation.ApplyForEarnedWageAccess
    ) {
      // __typename comes first, and each non-null fragment then writes its fields into the same
      // JSON object, without nesting.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onApplyForEarnedWageAccessFail != null) {
        OnApplyForEarnedWageAccessFail.toJson(writer, customScalarAdapters,
            value.onApplyForEarnedWageAccessFail)
      }
      if (value.onApplyForEarnedWageAccessSuccess != null) {
        OnApplyForEarnedWageAccessSuccess.toJson(writer, customScalarAdapters,
            value.onApplyForEarnedWageAccessSuccess)
      }
      if (value.onBankingBridgeUserError != null) {
        OnBankingBridgeUserError.toJson(writer, customScalarAdapters,
            value.onBankingBridgeUserError)
      }
    }
  }

  object OnApplyForEarnedWageAccessSuccess :
      Adapter<ApplyForEarnedWageAccessMutation.OnApplyForEarnedWageAccessSuccess> {
    val RESPONSE_NAMES: List<String> = listOf("embedUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplyForEarnedWageAccessMutation.OnApplyForEarnedWageAccessSuccess {
      var embedUrl: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> embedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a success object without embedUrl fails the whole parse instead of
      // producing a null URL.
      if (embedUrl == null) {
        missingField(reader, "embedUrl")
      }
      return ApplyForEarnedWageAccessMutation.OnApplyForEarnedWageAccessSuccess(
          embedUrl = embedUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ApplyForEarnedWageAccessMutation.OnApplyForEarnedWageAccessSuccess
    ) {
      writer.name("embedUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)
    }
  }

  object OnApplyForEarnedWageAccessFail :
      Adapter<ApplyForEarnedWageAccessMutation.OnApplyForEarnedWageAccessFail> {
    /**
     * message is required and suggestion is optional; NullableStringAdapter reads a JSON null
     * suggestion as null.
     */
    val RESPONSE_NAMES: List<String> = listOf("message", "suggestion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplyForEarnedWageAccessMutation.OnApplyForEarnedWageAccessFail {
      var message: String? = null
      var suggestion: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> suggestion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing message throws through missingField, while a missing suggestion just leaves it
      // null.
      if (message == null) {
        missingField(reader, "message")
      }
      return ApplyForEarnedWageAccessMutation.OnApplyForEarnedWageAccessFail(
          message = message!!,
          suggestion = suggestion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ApplyForEarnedWageAccessMutation.OnApplyForEarnedWageAccessFail
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("suggestion")
      // suggestion is always written, as JSON null when absent, so the name appears even without a
      // value.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suggestion)
    }
  }

  /**
   * Reads and writes the same message and suggestion shape as OnApplyForEarnedWageAccessFail, but
   * is applied to every typename in the user-error set.
   */
  object OnBankingBridgeUserError :
      Adapter<ApplyForEarnedWageAccessMutation.OnBankingBridgeUserError> {
    val RESPONSE_NAMES: List<String> = listOf("message", "suggestion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ApplyForEarnedWageAccessMutation.OnBankingBridgeUserError {
      var message: String? = null
      var suggestion: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> suggestion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (message == null) {
        missingField(reader, "message")
      }
      return ApplyForEarnedWageAccessMutation.OnBankingBridgeUserError(
          message = message!!,
          suggestion = suggestion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ApplyForEarnedWageAccessMutation.OnBankingBridgeUserError
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("suggestion")
      // Writes suggestion even when it is null, giving the same output as the fail fragment.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suggestion)
    }
  }
}
