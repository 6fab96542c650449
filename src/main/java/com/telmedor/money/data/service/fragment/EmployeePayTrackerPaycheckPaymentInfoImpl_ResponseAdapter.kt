/*
 * Converts the paycheck payment info fragment between JSON and its data classes. The outer adapter
 * reads the payment method type through its enum adapter and passes the recipient array to
 * RecipientAccount, wrapped by obj() and list(). Both fromJson methods work the same way. They
 * collect values into nullable locals while selectName matches a known name, then call
 * missingField for any required value still null. toJson writes the same names in the same order.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.EmployeePayTrackerPaymentMethodType
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.EmployeePayTrackerPaymentMethodType_ResponseAdapter

object EmployeePayTrackerPaycheckPaymentInfoImpl_ResponseAdapter {
  object EmployeePayTrackerPaycheckPaymentInfo :
      Adapter<com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckPaymentInfo> {
    /**
     * A name's position here is the index selectName returns, so this list must stay in step with
     * the when branches in fromJson; reordering only one of them puts values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "paymentMethodType",
      "recipientAccounts",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckPaymentInfo {
      // Locals start null so that a field absent from the JSON can be detected after the loop.
      var _paymentMethodType: EmployeePayTrackerPaymentMethodType? = null
      var _recipientAccounts: List<com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckPaymentInfo.RecipientAccount>? = null
      while(true) {
        // Any index other than 0 or 1 ends the loop. A key seen twice overwrites the earlier
        // value.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _paymentMethodType = EmployeePayTrackerPaymentMethodType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // list() walks the array and obj() reads each element as an object through
          // RecipientAccount.fromJson; an empty array gives an empty list, which passes the null
          // check.
          1 -> _recipientAccounts = RecipientAccount.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, which is why the locals can be passed below as non-null.
      if(_paymentMethodType == null) {
        missingField(reader, "paymentMethodType")
      }
      if(_recipientAccounts == null) {
        missingField(reader, "recipientAccounts")
      }
      return com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckPaymentInfo(
        _paymentMethodType,
        _recipientAccounts
      )
    }

    /**
     * Writes only name/value pairs; the enclosing object is opened and closed by the caller, as
     * obj() does for each recipient.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckPaymentInfo,
    ) {
      writer.name("paymentMethodType")
      EmployeePayTrackerPaymentMethodType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.paymentMethodType)
      writer.name("recipientAccounts")
      RecipientAccount.obj().list().toJson(writer, customScalarAdapters, value.recipientAccounts)
    }
  }

  object RecipientAccount :
      Adapter<com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckPaymentInfo.RecipientAccount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "accountNumberLastFourDigits",
      "amount",
      "bankName",
      "nickname",
      "hasSelfServiceBankError",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckPaymentInfo.RecipientAccount {
      var _id: String? = null
      var _accountNumberLastFourDigits: String? = null
      // amount is the only field without a missingField check: JSON that omits it or sends null
      // gives amount = null, while omitting nickname makes fromJson fail.
      var _amount: Double? = null
      var _bankName: String? = null
      var _nickname: String? = null
      var _hasSelfServiceBankError: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _accountNumberLastFourDigits = StringAdapter.fromJson(reader,
              customScalarAdapters)
          // The Double adapter is looked up in customScalarAdapters by the USDollars scalar type;
          // nullable() passes a JSON null through as null.
          2 -> _amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _bankName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _hasSelfServiceBankError = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checks run in this order, so when several fields are absent the failure names the first
      // missing one.
      if(_id == null) {
        missingField(reader, "id")
      }
      if(_accountNumberLastFourDigits == null) {
        missingField(reader, "accountNumberLastFourDigits")
      }
      if(_bankName == null) {
        missingField(reader, "bankName")
      }
      if(_nickname == null) {
        missingField(reader, "nickname")
      }
      if(_hasSelfServiceBankError == null) {
        missingField(reader, "hasSelfServiceBankError")
      }
      return com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckPaymentInfo.RecipientAccount(
        _id,
        _accountNumberLastFourDigits,
        _amount,
        _bankName,
        _nickname,
        _hasSelfServiceBankError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckPaymentInfo.RecipientAccount,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("accountNumberLastFourDigits")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.accountNumberLastFourDigits)
      writer.name("amount")
      // nullable() writes a null amount as JSON null and sends a non-null one through the
      // USDollars adapter.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer,
          customScalarAdapters, value.amount)
      writer.name("bankName")
      StringAdapter.toJson(writer, customScalarAdapters, value.bankName)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("hasSelfServiceBankError")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSelfServiceBankError)
    }
  }
}
