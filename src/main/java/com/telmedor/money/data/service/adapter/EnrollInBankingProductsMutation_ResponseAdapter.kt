/*
 * Turns the JSON response of the EnrollInBankingProductsMutation into Kotlin result objects and
 * writes those objects back to JSON. Parsing starts at Data, which passes its
 * onboardCustomerForCashAccounts object to OnboardCustomerForCashAccounts. That adapter reads a
 * list of Error objects and a SpendingOnboardingPayload, and the payload reads a MailingAddress.
 * Error and MailingAddress each read their __typename first, then rewind so a shared fragment
 * adapter can read the rest of the same JSON object; this is why their callers wrap them with
 * obj(true). Each fromJson accepts keys in any order, while each toJson writes keys in the fixed
 * order of its RESPONSE_NAMES.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.EnrollInBankingProductsMutation
import com.telmedor.money.data.service.fragment.BankingBridgeErrorFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.MailingAddressFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.IdentityVerificationStatusType
import com.telmedor.money.data.service.type.adapter.IdentityVerificationStatusType_ResponseAdapter

object EnrollInBankingProductsMutation_ResponseAdapter {
  object OnboardCustomerForCashAccounts : Adapter<EnrollInBankingProductsMutation.OnboardCustomerForCashAccounts> {
    /**
     * selectName returns the position of the matched key in this list, and the when branches below
     * are keyed by those positions, so reordering the list without the branches would route values
     * into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("customerOnboardingVerificationStatus", "errors", "spendingOnboardingPayload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnrollInBankingProductsMutation.OnboardCustomerForCashAccounts {
      var _customerOnboardingVerificationStatus: IdentityVerificationStatusType? = null
      var _errors: List<EnrollInBankingProductsMutation.Error>? = null
      var _spendingOnboardingPayload: EnrollInBankingProductsMutation.SpendingOnboardingPayload? = null
      // The loop ends as soon as selectName yields anything other than 0, 1 or 2. A key that never
      // appears leaves its field null, which is allowed here because all three fields are
      // nullable.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customerOnboardingVerificationStatus = IdentityVerificationStatusType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each error object so Error.fromJson can rewind it. The whole list
          // may be null, but each element goes through the non-null Error adapter.
          1 -> _errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Plain obj() is enough here because SpendingOnboardingPayload never rewinds; only its
          // nested MailingAddress needs buffering.
          2 -> _spendingOnboardingPayload = SpendingOnboardingPayload.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return EnrollInBankingProductsMutation.OnboardCustomerForCashAccounts(
        customerOnboardingVerificationStatus = _customerOnboardingVerificationStatus,
        errors = _errors,
        spendingOnboardingPayload = _spendingOnboardingPayload
      )
    }

    /**
     * All three keys are written even when their values are null, using the same adapter chains as
     * fromJson so that fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnrollInBankingProductsMutation.OnboardCustomerForCashAccounts) {
      writer.name("customerOnboardingVerificationStatus")
      IdentityVerificationStatusType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.customerOnboardingVerificationStatus)
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
      writer.name("spendingOnboardingPayload")
      SpendingOnboardingPayload.obj().nullable().toJson(writer, customScalarAdapters, value.spendingOnboardingPayload)
    }
  }

  object SpendingOnboardingPayload : Adapter<EnrollInBankingProductsMutation.SpendingOnboardingPayload> {
    val RESPONSE_NAMES: List<String> = listOf("debitAccountId", "mailingAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnrollInBankingProductsMutation.SpendingOnboardingPayload {
      var _debitAccountId: String? = null
      var _mailingAddress: EnrollInBankingProductsMutation.MailingAddress? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _debitAccountId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mailingAddress = MailingAddress.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required. If, for example, mailingAddress was absent, missingField throws
      // and the whole parse fails instead of producing a partial payload.
      return EnrollInBankingProductsMutation.SpendingOnboardingPayload(
        debitAccountId = _debitAccountId ?: missingField(reader, "debitAccountId"),
        mailingAddress = _mailingAddress ?: missingField(reader, "mailingAddress")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnrollInBankingProductsMutation.SpendingOnboardingPayload) {
      writer.name("debitAccountId")
      StringAdapter.toJson(writer, customScalarAdapters, value.debitAccountId)
      writer.name("mailingAddress")
      MailingAddress.obj(true).toJson(writer, customScalarAdapters, value.mailingAddress)
    }
  }

  object MailingAddress : Adapter<EnrollInBankingProductsMutation.MailingAddress> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnrollInBankingProductsMutation.MailingAddress {
      var __typename: String? = null
      // This first pass only looks for __typename and stops at the first result other than 0.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      // The fragment adapter reads the object to its end, so this call must come after the rewind
      // and is the last read of this object.
      val mailingAddressFields = MailingAddressFieldsImpl_ResponseAdapter.MailingAddressFields.fromJson(reader, customScalarAdapters)
      return EnrollInBankingProductsMutation.MailingAddress(
        __typename = __typename ?: missingField(reader, "__typename"),
        mailingAddressFields = mailingAddressFields
      )
    }

    /**
     * Writes __typename and then the fragment's fields into one JSON object, mirroring the two
     * reads in fromJson. The caller's obj wrapper opens and closes that object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnrollInBankingProductsMutation.MailingAddress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MailingAddressFieldsImpl_ResponseAdapter.MailingAddressFields.toJson(writer, customScalarAdapters, value.mailingAddressFields)
    }
  }

  object Error : Adapter<EnrollInBankingProductsMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Uses the same two-pass read as MailingAddress.fromJson. The rewind works only because
     * OnboardCustomerForCashAccounts supplies a buffered reader through Error.obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnrollInBankingProductsMutation.Error {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      val bankingBridgeErrorFields = BankingBridgeErrorFieldsImpl_ResponseAdapter.BankingBridgeErrorFields.fromJson(reader, customScalarAdapters)
      return EnrollInBankingProductsMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        bankingBridgeErrorFields = bankingBridgeErrorFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnrollInBankingProductsMutation.Error) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BankingBridgeErrorFieldsImpl_ResponseAdapter.BankingBridgeErrorFields.toJson(writer, customScalarAdapters, value.bankingBridgeErrorFields)
    }
  }

  /**
   * Root adapter of the mutation result. A null or absent onboardCustomerForCashAccounts yields
   * Data with a null field rather than an error.
   */
  object Data : Adapter<EnrollInBankingProductsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("onboardCustomerForCashAccounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnrollInBankingProductsMutation.Data {
      var _onboardCustomerForCashAccounts: EnrollInBankingProductsMutation.OnboardCustomerForCashAccounts? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _onboardCustomerForCashAccounts = OnboardCustomerForCashAccounts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return EnrollInBankingProductsMutation.Data(
        onboardCustomerForCashAccounts = _onboardCustomerForCashAccounts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnrollInBankingProductsMutation.Data) {
      writer.name("onboardCustomerForCashAccounts")
      OnboardCustomerForCashAccounts.obj().nullable().toJson(writer, customScalarAdapters, value.onboardCustomerForCashAccounts)
    }
  }
}
