/*
 * Converts the onboarding mutation's JSON response to and from its Kotlin model, using Apollo's
 * streaming JsonReader and JsonWriter. Data reads the root field and passes its object to
 * OnboardCustomerToOnDemandPay. That adapter first reads __typename, then rewinds and parses the
 * same object again with each fragment adapter whose type matches. Each fromJson loops on
 * selectName until it gets an index with no branch, then calls missingField for any required field
 * that never appeared. toJson writes the same names back, and the fragment fields go into the
 * parent's object.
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
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.OnboardCustomerToOnDemandPayMutation
import com.telmedor.money.data.service.type.BankingCustomerApplicationReviewStatus
import com.telmedor.money.data.service.type.adapter.BankingCustomerApplicationReviewStatus_ResponseAdapter

object OnboardCustomerToOnDemandPayMutation_ResponseAdapter {
  object Data : Adapter<OnboardCustomerToOnDemandPayMutation.Data> {
    /**
     * The position of each name is the index selectName returns, and the when branches match on
     * that index, so this list and the branches must stay in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "onboardCustomerToOnDemandPay",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardCustomerToOnDemandPayMutation.Data {
      var onboardCustomerToOnDemandPay: OnboardCustomerToOnDemandPayMutation.OnboardCustomerToOnDemandPay? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) wraps the adapter so it opens and closes the JSON object around fromJson.
          // The true buffers the object so the inner adapter can rewind over it after reading
          // __typename.
          0 -> onboardCustomerToOnDemandPay = OnboardCustomerToOnDemandPay.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OnboardCustomerToOnDemandPayMutation.Data(
        onboardCustomerToOnDemandPay = onboardCustomerToOnDemandPay ?: missingField(reader, "onboardCustomerToOnDemandPay")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardCustomerToOnDemandPayMutation.Data) {
      writer.name("onboardCustomerToOnDemandPay")
      OnboardCustomerToOnDemandPay.obj(true).toJson(writer, customScalarAdapters, value.onboardCustomerToOnDemandPay)
    }
  }

  object OnOnboardCustomerToOnDemandPayInvalidInput : Adapter<OnboardCustomerToOnDemandPayMutation.OnOnboardCustomerToOnDemandPayInvalidInput> {
    /**
     * These names map to indices 0, 1 and 2 in the when below; any other key is handled by
     * selectName and never reaches a branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "invalidFields",
      "message",
      "suggestion",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardCustomerToOnDemandPayMutation.OnOnboardCustomerToOnDemandPayInvalidInput {
      var invalidFields: List<String>? = null
      var message: String? = null
      var suggestion: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter.list() reads a JSON array element by element, and neither the list nor
          // its elements may be null.
          0 -> invalidFields = StringAdapter.list().fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          // Because suggestion uses the nullable adapter, an explicit null and an absent key both
          // leave it null. It is the only field here that missingField does not check.
          2 -> suggestion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OnboardCustomerToOnDemandPayMutation.OnOnboardCustomerToOnDemandPayInvalidInput(
        invalidFields = invalidFields ?: missingField(reader, "invalidFields"),
        message = message ?: missingField(reader, "message"),
        suggestion = suggestion
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardCustomerToOnDemandPayMutation.OnOnboardCustomerToOnDemandPayInvalidInput) {
      writer.name("invalidFields")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.invalidFields)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("suggestion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suggestion)
    }
  }

  object OnOnboardCustomerToOnDemandPaySuccess : Adapter<OnboardCustomerToOnDemandPayMutation.OnOnboardCustomerToOnDemandPaySuccess> {
    val RESPONSE_NAMES: List<String> = listOf(
      "consumerBankingCustomerId",
      "customerApplicationStatus",
      "embedUrl",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardCustomerToOnDemandPayMutation.OnOnboardCustomerToOnDemandPaySuccess {
      var consumerBankingCustomerId: String? = null
      var customerApplicationStatus: BankingCustomerApplicationReviewStatus? = null
      var embedUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // consumerBankingCustomerId and embedUrl may be null or absent; only
          // customerApplicationStatus is required when the object is built below.
          0 -> consumerBankingCustomerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter maps the JSON string to a BankingCustomerApplicationReviewStatus
          // value.
          1 -> customerApplicationStatus = BankingCustomerApplicationReviewStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> embedUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OnboardCustomerToOnDemandPayMutation.OnOnboardCustomerToOnDemandPaySuccess(
        consumerBankingCustomerId = consumerBankingCustomerId,
        customerApplicationStatus = customerApplicationStatus ?: missingField(reader, "customerApplicationStatus"),
        embedUrl = embedUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardCustomerToOnDemandPayMutation.OnOnboardCustomerToOnDemandPaySuccess) {
      writer.name("consumerBankingCustomerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.consumerBankingCustomerId)

      writer.name("customerApplicationStatus")
      BankingCustomerApplicationReviewStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.customerApplicationStatus)

      writer.name("embedUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.embedUrl)
    }
  }

  object OnboardCustomerToOnDemandPay : Adapter<OnboardCustomerToOnDemandPayMutation.OnboardCustomerToOnDemandPay> {
    /**
     * Only __typename is selected in this first pass; fragment fields are passed over here and
     * read after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardCustomerToOnDemandPayMutation.OnboardCustomerToOnDemandPay {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException when the object has no __typename, because choosing a
      // fragment below depends on it.
      check(__typename != null) {
        "__typename was not found"
      }

      var onOnboardCustomerToOnDemandPayInvalidInput: OnboardCustomerToOnDemandPayMutation.OnOnboardCustomerToOnDemandPayInvalidInput? = null
      var onOnboardCustomerToOnDemandPaySuccess: OnboardCustomerToOnDemandPayMutation.OnOnboardCustomerToOnDemandPaySuccess? = null
      // evaluate returns true when __typename matches the named type, also taking false variables
      // and deferred fragments into account. For example, __typename
      // "OnboardCustomerToOnDemandPaySuccess" leaves the invalid-input field null and fills only
      // the success fragment.
      if (possibleTypes("OnboardCustomerToOnDemandPayInvalidInput").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind moves the reader back to the start of the buffered object, so the fragment
        // adapter sees every field again, including those passed over while reading __typename.
        reader.rewind()
        onOnboardCustomerToOnDemandPayInvalidInput = OnOnboardCustomerToOnDemandPayInvalidInput.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("OnboardCustomerToOnDemandPaySuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onOnboardCustomerToOnDemandPaySuccess = OnOnboardCustomerToOnDemandPaySuccess.fromJson(reader, customScalarAdapters)
      }

      // A __typename that matches neither type leaves both fragment fields null, and the result
      // holds only the typename.
      return OnboardCustomerToOnDemandPayMutation.OnboardCustomerToOnDemandPay(
        __typename = __typename,
        onOnboardCustomerToOnDemandPayInvalidInput = onOnboardCustomerToOnDemandPayInvalidInput,
        onOnboardCustomerToOnDemandPaySuccess = onOnboardCustomerToOnDemandPaySuccess
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardCustomerToOnDemandPayMutation.OnboardCustomerToOnDemandPay) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapters write their fields into the same open object as __typename, with no
      // nested name, so the output has the same flat shape as the response.
      if (value.onOnboardCustomerToOnDemandPayInvalidInput != null) {
        OnOnboardCustomerToOnDemandPayInvalidInput.toJson(writer, customScalarAdapters, value.onOnboardCustomerToOnDemandPayInvalidInput)
      }
      if (value.onOnboardCustomerToOnDemandPaySuccess != null) {
        OnOnboardCustomerToOnDemandPaySuccess.toJson(writer, customScalarAdapters, value.onOnboardCustomerToOnDemandPaySuccess)
      }
    }
  }
}
