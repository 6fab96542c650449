/*
 * Converts the JSON response of the managed linked accounts dashboard query to and from its Kotlin
 * data classes. Data reads the top-level keys and hands each nested object to its own adapter
 * here, so parsing goes Data → ConsumerBankingCustomer → InstantTransfer, Data →
 * ConsumerBankingProgram, and Data → Savings → OnboardingStatus. Each fromJson gathers values into
 * nullable locals while selectName matches keys, then builds the result and calls missingField for
 * any required value that never appeared. ConsumerBankingCustomer and ConsumerBankingProgram also
 * rewind the reader so that fragment adapters can parse the same object, which is why Data reads
 * them through obj(true). Each toJson writes fields in the order its fromJson reads them.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ManagedLinkedAccountsDashboardQuery
import com.telmedor.money.data.service.fragment.ExternalAccounts
import com.telmedor.money.data.service.fragment.ExternalAccountsImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.InstantTransferFees
import com.telmedor.money.data.service.fragment.InstantTransferFeesImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.InternalAccounts
import com.telmedor.money.data.service.fragment.InternalAccountsImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.ManageAccountsCustomerDetails
import com.telmedor.money.data.service.fragment.ManageAccountsCustomerDetailsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.data.service.type.adapter.ConsumerBankingCustomerOnboardingStatus_ResponseAdapter

/**
 * Holds one adapter object per selection set of the query; each keeps only a constant list of
 * names, so the same objects serve every call.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object ManagedLinkedAccountsDashboardQuery_ResponseAdapter {

  /**
   * @return a [Data] fetched from the given [reader]
   */
  public object Data : Adapter<ManagedLinkedAccountsDashboardQuery.Data> {
    /**
     * selectName returns a position in this list, and the when branches below switch on that
     * position, so reordering entries without renumbering the branches would route values to the
     * wrong field; for example a "savings" key yields 2 and goes to the Savings adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer",
        "consumerBankingProgram", "savings")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ManagedLinkedAccountsDashboardQuery.Data {
      // Every field starts as null so that a key absent from the response can be detected once the
      // loop ends.
      var _consumerBankingCustomer: ManagedLinkedAccountsDashboardQuery.ConsumerBankingCustomer? = null
      var _consumerBankingProgram: ManagedLinkedAccountsDashboardQuery.ConsumerBankingProgram? =
          null
      var _savings: ManagedLinkedAccountsDashboardQuery.Savings? = null

      // Keys are read until selectName returns something other than a listed position; any such
      // result ends the loop, and the object is built from what was seen.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that ConsumerBankingCustomer.fromJson can
          // rewind within it, and nullable() turns a JSON null into a null customer.
          0 -> _consumerBankingCustomer = ConsumerBankingCustomer.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // Buffered for the fragment rewind like the customer, but with no nullable() wrapper, so
          // a JSON null is not accepted here.
          1 -> _consumerBankingProgram = ConsumerBankingProgram.obj(true).fromJson(reader,
              customScalarAdapters)
          // Savings has no fragments and never rewinds, so it is read without buffering.
          2 -> _savings = Savings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only consumerBankingProgram is required at this level; a missing customer or savings stays
      // null, while a missing program makes missingField throw.
      return ManagedLinkedAccountsDashboardQuery.Data(
        _consumerBankingCustomer,
        _consumerBankingProgram ?: missingField(reader, "consumerBankingProgram"),
        _savings
      )
    }

    /**
     * Writes the same keys, in the same order and through the same wrappers, that fromJson reads.
     * Opening and closing the object is left to the obj() wrapper that calls this adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ManagedLinkedAccountsDashboardQuery.Data
    ) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)
      writer.name("consumerBankingProgram")
      ConsumerBankingProgram.obj(true).toJson(writer, customScalarAdapters,
          value.consumerBankingProgram)
      writer.name("savings")
      Savings.obj().nullable().toJson(writer, customScalarAdapters, value.savings)
    }
  }

  /**
   * @return a [ConsumerBankingCustomer] fetched from the given [reader]
   */
  public object ConsumerBankingCustomer :
      Adapter<ManagedLinkedAccountsDashboardQuery.ConsumerBankingCustomer> {
    /**
     * Only these two keys are read directly; the three fragments collect their own fields in
     * separate passes after rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "instantTransfer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ManagedLinkedAccountsDashboardQuery.ConsumerBankingCustomer {
      var __typename: String? = null
      var _instantTransfer: ManagedLinkedAccountsDashboardQuery.InstantTransfer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // instantTransfer is non-null here, so it is read without nullable().
          1 -> _instantTransfer = InstantTransfer.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Fragments are read from the start of the same object
      reader.rewind()
      // Each fragment adapter scans the whole object from its first key for its own fields.
      // Rewinding before each pass is needed because the previous pass left the reader at the end
      // of the object.
      val internalAccounts: InternalAccounts =
          InternalAccountsImpl_ResponseAdapter.InternalAccounts.fromJson(reader, customScalarAdapters)
      // Reset again because the InternalAccounts pass consumed the object.
      reader.rewind()
      val externalAccounts: ExternalAccounts =
          ExternalAccountsImpl_ResponseAdapter.ExternalAccounts.fromJson(reader, customScalarAdapters)
      // Same reset before the third and last fragment pass.
      reader.rewind()
      val manageAccountsCustomerDetails: ManageAccountsCustomerDetails =
          ManageAccountsCustomerDetailsImpl_ResponseAdapter.ManageAccountsCustomerDetails.fromJson(reader, customScalarAdapters)
      // __typename and instantTransfer are checked only after all the fragment passes, so a
      // missing one throws after the fragments have already been parsed.
      return ManagedLinkedAccountsDashboardQuery.ConsumerBankingCustomer(
        __typename ?: missingField(reader, "__typename"),
        _instantTransfer ?: missingField(reader, "instantTransfer"),
        internalAccounts,
        externalAccounts,
        manageAccountsCustomerDetails
      )
    }

    /**
     * The fragment fields are written into this same object right after instantTransfer, with no
     * key of their own, in the way they were read back out of it.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ManagedLinkedAccountsDashboardQuery.ConsumerBankingCustomer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("instantTransfer")
      InstantTransfer.obj().toJson(writer, customScalarAdapters, value.instantTransfer)
      InternalAccountsImpl_ResponseAdapter.InternalAccounts.toJson(writer, customScalarAdapters, value.internalAccounts)
      ExternalAccountsImpl_ResponseAdapter.ExternalAccounts.toJson(writer, customScalarAdapters, value.externalAccounts)
      ManageAccountsCustomerDetailsImpl_ResponseAdapter.ManageAccountsCustomerDetails.toJson(writer, customScalarAdapters, value.manageAccountsCustomerDetails)
    }
  }

  /**
   * @return a [InstantTransfer] fetched from the given [reader]
   */
  public object InstantTransfer : Adapter<ManagedLinkedAccountsDashboardQuery.InstantTransfer> {
    public val RESPONSE_NAMES: List<String> = listOf("isEligible")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ManagedLinkedAccountsDashboardQuery.InstantTransfer {
      var _isEligible: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isEligible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isEligible is required; a missing key throws instead of defaulting to false.
      return ManagedLinkedAccountsDashboardQuery.InstantTransfer(
        _isEligible ?: missingField(reader, "isEligible")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ManagedLinkedAccountsDashboardQuery.InstantTransfer
    ) {
      writer.name("isEligible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEligible)
    }
  }

  /**
   * @return a [ConsumerBankingProgram] fetched from the given [reader]
   */
  public object ConsumerBankingProgram :
      Adapter<ManagedLinkedAccountsDashboardQuery.ConsumerBankingProgram> {
    /**
     * Positions 0 to 2 match the when branches; for example a "numberOfAtmsNationwide" key yields
     * 2 and is parsed as an Int.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "maxNumberSavingsGoals",
        "numberOfAtmsNationwide")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ManagedLinkedAccountsDashboardQuery.ConsumerBankingProgram {
      var __typename: String? = null
      var _maxNumberSavingsGoals: Int? = null
      var _numberOfAtmsNationwide: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _maxNumberSavingsGoals = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _numberOfAtmsNationwide = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fragment is read from the start of the same object
      reader.rewind()
      // The loop above stopped at the end of the object, while the fee fragment must scan it from
      // its first key, hence the rewind before this call.
      val instantTransferFees: InstantTransferFees =
          InstantTransferFeesImpl_ResponseAdapter.InstantTransferFees.fromJson(reader, customScalarAdapters)
      // All three scalar values are required, and any one of them missing makes missingField
      // throw.
      return ManagedLinkedAccountsDashboardQuery.ConsumerBankingProgram(
        __typename ?: missingField(reader, "__typename"),
        _maxNumberSavingsGoals ?: missingField(reader, "maxNumberSavingsGoals"),
        _numberOfAtmsNationwide ?: missingField(reader, "numberOfAtmsNationwide"),
        instantTransferFees
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ManagedLinkedAccountsDashboardQuery.ConsumerBankingProgram
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("maxNumberSavingsGoals")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxNumberSavingsGoals)
      writer.name("numberOfAtmsNationwide")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberOfAtmsNationwide)
      // The fee fragment's fields are added to this same object after the scalar fields.
      InstantTransferFeesImpl_ResponseAdapter.InstantTransferFees.toJson(writer, customScalarAdapters, value.instantTransferFees)
    }
  }

  /**
   * @return a [Savings] fetched from the given [reader]
   */
  public object Savings : Adapter<ManagedLinkedAccountsDashboardQuery.Savings> {
    public val RESPONSE_NAMES: List<String> = listOf("onboardingStatus")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ManagedLinkedAccountsDashboardQuery.Savings {
      var _onboardingStatus: ManagedLinkedAccountsDashboardQuery.OnboardingStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // onboardingStatus is non-null inside Savings, even though Savings itself may be null in
          // Data.
          0 -> _onboardingStatus = OnboardingStatus.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ManagedLinkedAccountsDashboardQuery.Savings(
        _onboardingStatus ?: missingField(reader, "onboardingStatus")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ManagedLinkedAccountsDashboardQuery.Savings
    ) {
      writer.name("onboardingStatus")
      OnboardingStatus.obj().toJson(writer, customScalarAdapters, value.onboardingStatus)
    }
  }

  /**
   * @return a [OnboardingStatus] fetched from the given [reader]
   */
  public object OnboardingStatus : Adapter<ManagedLinkedAccountsDashboardQuery.OnboardingStatus> {
    public val RESPONSE_NAMES: List<String> = listOf("spendingOnboardingStatus")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ManagedLinkedAccountsDashboardQuery.OnboardingStatus {
      var _spendingOnboardingStatus: ConsumerBankingCustomerOnboardingStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is wrapped in nullable(), so a JSON null yields null instead of an
          // error.
          0 -> _spendingOnboardingStatus =
              ConsumerBankingCustomerOnboardingStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The status passes through as null both when the key is absent and when its value is JSON
      // null; no missingField check applies to it.
      return ManagedLinkedAccountsDashboardQuery.OnboardingStatus(
        _spendingOnboardingStatus
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ManagedLinkedAccountsDashboardQuery.OnboardingStatus
    ) {
      writer.name("spendingOnboardingStatus")
      ConsumerBankingCustomerOnboardingStatus_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.spendingOnboardingStatus)
    }
  }
}
