/*
 * Converts the JSON response of the instant transfer program values query into typed objects, and
 * back again, with one Adapter object per selection level. The Data adapter reads the three
 * top-level keys and hands each nested object to the matching adapter here or to a fragment
 * adapter. Every fromJson loops on selectName against its RESPONSE_NAMES list and keeps matched
 * values in nullable locals. After the loop it builds the model and calls missingField for any
 * required value still null. ConsumerBankingProgram reads one object several times with rewind, so
 * Data must read it buffered.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.InstantTransferProgramValuesQuery
import com.telmedor.money.data.service.fragment.AchTransferLimitsImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.InstantTransferFeesImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.InstantTransferLimitsImpl_ResponseAdapter

public object InstantTransferProgramValuesQuery_ResponseAdapter {
  /**
   * ConsumerBankingCustomer
   */
  public object ConsumerBankingCustomer : Adapter<InstantTransferProgramValuesQuery.ConsumerBankingCustomer> {
    /**
     * selectName returns an index into this list and the when branches match on it, so reordering
     * names without reordering the branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("showAddDebitCardDialogOnWithdrawPage",
        "instantTransfer", "canAddExternalAccount", "plaidLinkToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstantTransferProgramValuesQuery.ConsumerBankingCustomer {
      // Every local starts null so a key that never appeared can be caught after the loop; the two
      // optional fields may stay null without error.
      var showAddDebitCardDialogOnWithdrawPage: Boolean? = null
      var instantTransfer: InstantTransferProgramValuesQuery.InstantTransfer? = null
      var canAddExternalAccount: Boolean? = null
      var plaidLinkToken: InstantTransferProgramValuesQuery.PlaidLinkToken? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This field allows null, so both an explicit JSON null and a missing key leave it null.
          0 -> showAddDebitCardDialogOnWithdrawPage = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)

          // This field is not wrapped in nullable(), unlike plaidLinkToken, so it is treated as
          // required; if its key never appears, the missingField call below fails.
          1 -> instantTransfer = InstantTransfer.obj().fromJson(reader, customScalarAdapters)

          2 -> canAddExternalAccount = BooleanAdapter.fromJson(reader, customScalarAdapters)

          3 -> plaidLinkToken = PlaidLinkToken.obj().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // Only instantTransfer and canAddExternalAccount are checked; for example,
      // {"instantTransfer":{...}} with no canAddExternalAccount key fails at the second elvis.
      return InstantTransferProgramValuesQuery.ConsumerBankingCustomer(
          showAddDebitCardDialogOnWithdrawPage = showAddDebitCardDialogOnWithdrawPage,
          instantTransfer = instantTransfer ?: missingField(reader, "instantTransfer"),
          canAddExternalAccount = canAddExternalAccount ?: missingField(reader,
          "canAddExternalAccount"),
          plaidLinkToken = plaidLinkToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstantTransferProgramValuesQuery.ConsumerBankingCustomer,
    ) {
      // Keys are written in RESPONSE_NAMES order, and nullable fields are written even when their
      // value is null.
      writer.name("showAddDebitCardDialogOnWithdrawPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.showAddDebitCardDialogOnWithdrawPage)

      writer.name("instantTransfer")
      InstantTransfer.obj().toJson(writer, customScalarAdapters, value.instantTransfer)

      writer.name("canAddExternalAccount")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canAddExternalAccount)

      writer.name("plaidLinkToken")
      PlaidLinkToken.obj().nullable().toJson(writer, customScalarAdapters,
          value.plaidLinkToken)
    }
  }

  /**
   * ConsumerBankingProgram
   */
  public object ConsumerBankingProgram : Adapter<InstantTransferProgramValuesQuery.ConsumerBankingProgram> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstantTransferProgramValuesQuery.ConsumerBankingProgram {
      // Only __typename is read by name here; the remaining keys of the same object are left to
      // the fragment adapters.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // After the name loop the reader has moved past the keys it scanned, so rewind returns it to
      // the start of this object before each fragment adapter reads it again.
      reader.rewind()
      val instantTransferLimits =
          InstantTransferLimitsImpl_ResponseAdapter.InstantTransferLimits.fromJson(reader,
          customScalarAdapters)

      reader.rewind()
      val instantTransferFees =
          InstantTransferFeesImpl_ResponseAdapter.InstantTransferFees.fromJson(reader,
          customScalarAdapters)

      reader.rewind()
      val achTransferLimits =
          AchTransferLimitsImpl_ResponseAdapter.AchTransferLimits.fromJson(reader,
          customScalarAdapters)

      // Only __typename goes through missingField; the three fragment values are used exactly as
      // their adapters return them.
      return InstantTransferProgramValuesQuery.ConsumerBankingProgram(
          __typename = __typename ?: missingField(reader, "__typename"),
          instantTransferLimits = instantTransferLimits,
          instantTransferFees = instantTransferFees, achTransferLimits = achTransferLimits
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstantTransferProgramValuesQuery.ConsumerBankingProgram,
    ) {
      // No key is written for the fragments: each fragment adapter writes its own fields into this
      // same object, next to __typename rather than nested under a name.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      InstantTransferLimitsImpl_ResponseAdapter.InstantTransferLimits.toJson(writer,
          customScalarAdapters, value.instantTransferLimits)
      InstantTransferFeesImpl_ResponseAdapter.InstantTransferFees.toJson(writer, customScalarAdapters,
          value.instantTransferFees)
      AchTransferLimitsImpl_ResponseAdapter.AchTransferLimits.toJson(writer, customScalarAdapters,
          value.achTransferLimits)
    }
  }

  public object Data : Adapter<InstantTransferProgramValuesQuery.Data> {
    /**
     * Of these three keys, only consumerBankingProgram is required in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("consumerBankingProgram",
        "consumerBankingCustomer", "employee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstantTransferProgramValuesQuery.Data {
      var consumerBankingProgram: InstantTransferProgramValuesQuery.ConsumerBankingProgram? = null
      var consumerBankingCustomer: InstantTransferProgramValuesQuery.ConsumerBankingCustomer? = null
      var employee: InstantTransferProgramValuesQuery.Employee? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) requests a buffered read of this object, which
          // ConsumerBankingProgram.fromJson needs because it calls rewind three times.
          0 -> consumerBankingProgram = ConsumerBankingProgram.obj(true).fromJson(reader,
              customScalarAdapters)

          // Wrapped in nullable(), so a JSON null here is kept as null.
          1 -> consumerBankingCustomer =
              ConsumerBankingCustomer.obj().nullable().fromJson(reader,
              customScalarAdapters)

          2 -> employee = Employee.obj().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // For example, {"consumerBankingCustomer":null,"employee":null} with no
      // consumerBankingProgram key fails here, but once that key is present the other two may stay
      // null.
      return InstantTransferProgramValuesQuery.Data(
          consumerBankingProgram = consumerBankingProgram ?: missingField(reader,
          "consumerBankingProgram"), consumerBankingCustomer = consumerBankingCustomer,
          employee = employee
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstantTransferProgramValuesQuery.Data,
    ) {
      writer.name("consumerBankingProgram")
      // This passes the same buffered flag used in fromJson, so reading and writing use the same
      // adapter setup.
      ConsumerBankingProgram.obj(true).toJson(writer, customScalarAdapters,
          value.consumerBankingProgram)

      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)

      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters,
          value.employee)
    }
  }

  /**
   * Employee
   */
  public object Employee : Adapter<InstantTransferProgramValuesQuery.Employee> {
    public val RESPONSE_NAMES: List<String> = listOf("preferredFullName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstantTransferProgramValuesQuery.Employee {
      // Stays null unless the preferredFullName key is matched, which leads to the missingField
      // check below.
      var preferredFullName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> preferredFullName = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The employee object itself may be null in Data, but once it is present, preferredFullName
      // is required.
      return InstantTransferProgramValuesQuery.Employee(
          preferredFullName = preferredFullName ?: missingField(reader, "preferredFullName")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstantTransferProgramValuesQuery.Employee,
    ) {
      writer.name("preferredFullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.preferredFullName)
    }
  }

  /**
   * InstantTransfer
   */
  public object InstantTransfer :
      Adapter<InstantTransferProgramValuesQuery.InstantTransfer> {
    /**
     * Index 0 fills isEligible and index 1 fills key in fromJson below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("isEligible", "key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstantTransferProgramValuesQuery.InstantTransfer {
      var isEligible: Boolean? = null
      var key: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isEligible = BooleanAdapter.fromJson(reader, customScalarAdapters)

          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Both fields are required; for example, {"isEligible":true} with no key fails at the key
      // elvis.
      return InstantTransferProgramValuesQuery.InstantTransfer(
          isEligible = isEligible ?: missingField(reader, "isEligible"), key =
          key ?: missingField(reader, "key")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstantTransferProgramValuesQuery.InstantTransfer,
    ) {
      // Writes both fields in the same order as RESPONSE_NAMES.
      writer.name("isEligible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEligible)

      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  /**
   * PlaidLinkToken
   */
  public object PlaidLinkToken : Adapter<InstantTransferProgramValuesQuery.PlaidLinkToken> {
    /**
     * This single name maps to index 0, the token field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstantTransferProgramValuesQuery.PlaidLinkToken {
      var token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // plaidLinkToken may be null in ConsumerBankingCustomer, but a plaidLinkToken object without
      // a token key fails here.
      return InstantTransferProgramValuesQuery.PlaidLinkToken(
          token = token ?: missingField(reader, "token")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstantTransferProgramValuesQuery.PlaidLinkToken,
    ) {
      writer.name("token")
      // Writes token as a plain string under the name used in RESPONSE_NAMES.
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
