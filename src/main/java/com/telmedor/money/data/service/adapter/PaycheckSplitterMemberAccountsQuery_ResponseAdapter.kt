/*
 * Converts the JSON response of the paycheck splitter member accounts query into its Kotlin model,
 * and converts the model back to JSON. Each nested object handles one level of the response, and
 * the levels nest as Data, then Member, then the payment methods, then their Plaid connection,
 * payment account, distribution election and verification status. Parsing moves down the tree: a
 * parent adapter hands the same reader to each child adapter, wrapped with obj(), list() or
 * nullable() to match the shape of the field. Every adapter follows the same pattern. It collects
 * the fields into local vars, stops when selectName returns an index that is not listed, and then
 * rejects any required field that is still null. The toJson side writes the same keys in the same
 * order as RESPONSE_NAMES.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.PaycheckSplitterMemberAccountsQuery
import com.telmedor.money.data.service.fragment.BankVerificationStatusFragment
import com.telmedor.money.data.service.fragment.BankVerificationStatusFragmentImpl_ResponseAdapter
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.PlaidConnectionStatus
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.PlaidConnectionStatus_ResponseAdapter

object PaycheckSplitterMemberAccountsQuery_ResponseAdapter {
  // Data

  object Data : Adapter<PaycheckSplitterMemberAccountsQuery.Data> {
    /**
     * The index of each name in RESPONSE_NAMES is the number that the when branches below match.
     * If a name is added or reordered here, the branch numbers in fromJson must be shifted to
     * match, in this object and in each sibling object.
     */
    val RESPONSE_NAMES: List<String> = listOf("member")

    /**
     * There is no missingField check here, so Data.member ends up null when the key is absent and
     * when the response holds a JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaycheckSplitterMemberAccountsQuery.Data {
      var _member: PaycheckSplitterMemberAccountsQuery.Member? = null
      // The loop keeps reading until selectName returns a value outside 0..size-1, and the else
      // branch handles that case. If a name appears twice, the later value overwrites the earlier
      // one because each branch just reassigns the var.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj() wrapper lets Member's fromJson read the fields inside the object. The
          // nullable() wrapper turns a JSON null into a Kotlin null instead of trying to read an
          // object.
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PaycheckSplitterMemberAccountsQuery.Data(member = _member)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaycheckSplitterMemberAccountsQuery.Data) {
      // The member key is always written, and a null member becomes a JSON null through
      // nullable(). The braces around the fields come from the obj() wrapper that the parent uses,
      // not from this method.
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  // LockedUnpaidPaycheck

  object LockedUnpaidPaycheck : Adapter<PaycheckSplitterMemberAccountsQuery.LockedUnpaidPaycheck> {
    /**
     * Three names map to indices 0, 1 and 2. For example, when the reader reaches "checkAmount",
     * selectName returns 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "checkDate", "checkAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaycheckSplitterMemberAccountsQuery.LockedUnpaidPaycheck {
      var _id: String? = null
      var _checkDate: String? = null
      var _checkAmount: Double? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // checkDate is a custom scalar. It is read by whichever adapter customScalarAdapters
          // holds for ISO8601Date, and the type argument asks for a String. Unlike checkAmount, it
          // is not wrapped in nullable().
          1 -> _checkDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          // For {"id":"p1","checkDate":"…","checkAmount":null}, this branch yields null and the
          // paycheck is still built, because checkAmount is never passed to missingField.
          2 -> _checkAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only id and checkDate are required, and missingField ends the parse with an error. A
      // paycheck object that lacks either field fails the whole response, not just this one entry.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_checkDate == null) {
        missingField(reader, "checkDate")
      }
      return PaycheckSplitterMemberAccountsQuery.LockedUnpaidPaycheck(id = _id, checkDate = _checkDate, checkAmount = _checkAmount)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaycheckSplitterMemberAccountsQuery.LockedUnpaidPaycheck) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("checkDate")
      // Writing uses the same scalar adapter lookups as reading. A JSON round trip therefore
      // depends on the same ISO8601Date and USDollars adapters being registered on both sides.
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.checkDate)
      writer.name("checkAmount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.checkAmount)
    }
  }

  // Member

  object Member : Adapter<PaycheckSplitterMemberAccountsQuery.Member> {
    /**
     * lockedUnpaidPaychecks is the only field of the four that may be missing or null.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "paycheckDistributionConfig", "paymentMethods", "lockedUnpaidPaychecks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaycheckSplitterMemberAccountsQuery.Member {
      var _id: String? = null
      var _paycheckDistributionConfig: PaycheckSplitterMemberAccountsQuery.PaycheckDistributionConfig? = null
      var _paymentMethods: List<PaycheckSplitterMemberAccountsQuery.PaymentMethod>? = null
      var _lockedUnpaidPaychecks: List<PaycheckSplitterMemberAccountsQuery.LockedUnpaidPaycheck>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // This field is read without nullable(), and the check below rejects it when it is
          // absent.
          1 -> _paycheckDistributionConfig = PaycheckDistributionConfig.obj().fromJson(reader, customScalarAdapters)
          // Each array element is parsed by PaymentMethod.fromJson. An empty array gives an empty
          // list, which passes the paymentMethods null check. A single invalid payment method
          // makes the whole member fail.
          2 -> _paymentMethods = PaymentMethod.obj().list().fromJson(reader, customScalarAdapters)
          // The nullable() is applied outside list(), so the array as a whole may be null. The
          // elements themselves are still parsed as non-null objects.
          3 -> _lockedUnpaidPaychecks = LockedUnpaidPaycheck.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The checks run in field order, so when several fields are missing, the error names id
      // first.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_paycheckDistributionConfig == null) {
        missingField(reader, "paycheckDistributionConfig")
      }
      if (_paymentMethods == null) {
        missingField(reader, "paymentMethods")
      }
      return PaycheckSplitterMemberAccountsQuery.Member(id = _id, paycheckDistributionConfig = _paycheckDistributionConfig, paymentMethods = _paymentMethods, lockedUnpaidPaychecks = _lockedUnpaidPaychecks)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaycheckSplitterMemberAccountsQuery.Member) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("paycheckDistributionConfig")
      PaycheckDistributionConfig.obj().toJson(writer, customScalarAdapters, value.paycheckDistributionConfig)
      writer.name("paymentMethods")
      PaymentMethod.obj().list().toJson(writer, customScalarAdapters, value.paymentMethods)
      writer.name("lockedUnpaidPaychecks")
      // The key is written even when the list is null, and in that case it is written as a JSON
      // null.
      LockedUnpaidPaycheck.obj().list().nullable().toJson(writer, customScalarAdapters, value.lockedUnpaidPaychecks)
    }
  }

  // PaycheckDistributionConfig

  object PaycheckDistributionConfig : Adapter<PaycheckSplitterMemberAccountsQuery.PaycheckDistributionConfig> {
    /**
     * A single required field. An empty object fails with amountType reported as missing.
     */
    val RESPONSE_NAMES: List<String> = listOf("amountType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaycheckSplitterMemberAccountsQuery.PaycheckDistributionConfig {
      var _amountType: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amountType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (_amountType == null) {
        missingField(reader, "amountType")
      }
      return PaycheckSplitterMemberAccountsQuery.PaycheckDistributionConfig(amountType = _amountType)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaycheckSplitterMemberAccountsQuery.PaycheckDistributionConfig) {
      writer.name("amountType")
      StringAdapter.toJson(writer, customScalarAdapters, value.amountType)
    }
  }

  // PaycheckDistributionElection

  object PaycheckDistributionElection : Adapter<PaycheckSplitterMemberAccountsQuery.PaycheckDistributionElection> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "priority")

    /**
     * Neither field is checked after the loop. An empty object {} therefore gives an election with
     * a null amount and a null priority.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaycheckSplitterMemberAccountsQuery.PaycheckDistributionElection {
      var _amount: String? = null
      var _priority: Int? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount is read as a nullable String and priority as a nullable Int, so JSON nulls are
          // accepted for both.
          0 -> _amount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _priority = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PaycheckSplitterMemberAccountsQuery.PaycheckDistributionElection(amount = _amount, priority = _priority)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaycheckSplitterMemberAccountsQuery.PaycheckDistributionElection) {
      writer.name("amount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("priority")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.priority)
    }
  }

  // PaymentAccount

  object PaymentAccount : Adapter<PaycheckSplitterMemberAccountsQuery.PaymentAccount> {
    /**
     * Four names map to indices 0 to 3. Only id and name are required.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "isVerified", "name", "bankName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaycheckSplitterMemberAccountsQuery.PaymentAccount {
      var _id: String? = null
      var _isVerified: Boolean? = null
      var _name: String? = null
      var _bankName: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // isVerified is read with the nullable Boolean adapter, so a JSON null gives a null
          // isVerified rather than false.
          1 -> _isVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _bankName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If a payment account lacks id or name, the whole enclosing payment method fails to parse.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_name == null) {
        missingField(reader, "name")
      }
      return PaycheckSplitterMemberAccountsQuery.PaymentAccount(id = _id, isVerified = _isVerified, name = _name, bankName = _bankName)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaycheckSplitterMemberAccountsQuery.PaymentAccount) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isVerified")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("bankName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bankName)
    }
  }

  // PaymentMethod

  object PaymentMethod : Adapter<PaycheckSplitterMemberAccountsQuery.PaymentMethod> {
    /**
     * Eight names map to indices 0 to 7, which the eight when branches below follow in order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "accountNumberLastFourDigits", "paymentAccountType", "hasEntriesNeedingUpdate", "plaidConnection", "paymentAccount", "paycheckDistributionElection", "verificationStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaycheckSplitterMemberAccountsQuery.PaymentMethod {
      var _id: String? = null
      var _accountNumberLastFourDigits: String? = null
      var _paymentAccountType: String? = null
      var _hasEntriesNeedingUpdate: Boolean? = null
      var _plaidConnection: PaycheckSplitterMemberAccountsQuery.PlaidConnection? = null
      var _paymentAccount: PaycheckSplitterMemberAccountsQuery.PaymentAccount? = null
      var _paycheckDistributionElection: PaycheckSplitterMemberAccountsQuery.PaycheckDistributionElection? = null
      var _verificationStatus: PaycheckSplitterMemberAccountsQuery.VerificationStatus? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _accountNumberLastFourDigits = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _paymentAccountType = StringAdapter.fromJson(reader, customScalarAdapters)
          // hasEntriesNeedingUpdate uses the non-nullable BooleanAdapter and is checked after the
          // loop, so it must be present.
          3 -> _hasEntriesNeedingUpdate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The Plaid connection, payment account and verification status are the optional
          // children. Each one accepts a JSON null or an absent key and becomes null.
          4 -> _plaidConnection = PlaidConnection.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _paymentAccount = PaymentAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          // The election object is required even though every field inside it is optional.
          6 -> _paycheckDistributionElection = PaycheckDistributionElection.obj().fromJson(reader, customScalarAdapters)
          // obj(true) makes a buffered object adapter. VerificationStatus.fromJson calls
          // reader.rewind() to read the same object a second time, and it relies on this buffering
          // to do so.
          7 -> _verificationStatus = VerificationStatus.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Five required fields are checked here. plaidConnection, paymentAccount and
      // verificationStatus are left as they were read.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_accountNumberLastFourDigits == null) {
        missingField(reader, "accountNumberLastFourDigits")
      }
      if (_paymentAccountType == null) {
        missingField(reader, "paymentAccountType")
      }
      if (_hasEntriesNeedingUpdate == null) {
        missingField(reader, "hasEntriesNeedingUpdate")
      }
      if (_paycheckDistributionElection == null) {
        missingField(reader, "paycheckDistributionElection")
      }
      return PaycheckSplitterMemberAccountsQuery.PaymentMethod(id = _id, accountNumberLastFourDigits = _accountNumberLastFourDigits, paymentAccountType = _paymentAccountType, hasEntriesNeedingUpdate = _hasEntriesNeedingUpdate, plaidConnection = _plaidConnection, paymentAccount = _paymentAccount, paycheckDistributionElection = _paycheckDistributionElection, verificationStatus = _verificationStatus)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaycheckSplitterMemberAccountsQuery.PaymentMethod) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("accountNumberLastFourDigits")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountNumberLastFourDigits)
      writer.name("paymentAccountType")
      StringAdapter.toJson(writer, customScalarAdapters, value.paymentAccountType)
      writer.name("hasEntriesNeedingUpdate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasEntriesNeedingUpdate)
      writer.name("plaidConnection")
      PlaidConnection.obj().nullable().toJson(writer, customScalarAdapters, value.plaidConnection)
      writer.name("paymentAccount")
      PaymentAccount.obj().nullable().toJson(writer, customScalarAdapters, value.paymentAccount)
      writer.name("paycheckDistributionElection")
      PaycheckDistributionElection.obj().toJson(writer, customScalarAdapters, value.paycheckDistributionElection)
      writer.name("verificationStatus")
      // The same obj(true) wrapping is used for writing, so both directions go through the same
      // adapter shape.
      VerificationStatus.obj(true).nullable().toJson(writer, customScalarAdapters, value.verificationStatus)
    }
  }

  // PlaidConnection

  object PlaidConnection : Adapter<PaycheckSplitterMemberAccountsQuery.PlaidConnection> {
    /**
     * Only connectionStatus is required. The link token and the tokenized flag may be null.
     */
    val RESPONSE_NAMES: List<String> = listOf("connectionStatus", "updateModeLinkToken", "isTokenizedAccountNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaycheckSplitterMemberAccountsQuery.PlaidConnection {
      var _connectionStatus: PlaidConnectionStatus? = null
      var _updateModeLinkToken: String? = null
      var _isTokenizedAccountNumber: Boolean? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // connectionStatus is decoded by the generated enum adapter for PlaidConnectionStatus,
          // not by a string adapter.
          0 -> _connectionStatus = PlaidConnectionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _updateModeLinkToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isTokenizedAccountNumber = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the Plaid connection object is present but has no connectionStatus, the enclosing
      // payment method fails to parse.
      if (_connectionStatus == null) {
        missingField(reader, "connectionStatus")
      }
      return PaycheckSplitterMemberAccountsQuery.PlaidConnection(connectionStatus = _connectionStatus, updateModeLinkToken = _updateModeLinkToken, isTokenizedAccountNumber = _isTokenizedAccountNumber)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaycheckSplitterMemberAccountsQuery.PlaidConnection) {
      writer.name("connectionStatus")
      PlaidConnectionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.connectionStatus)
      writer.name("updateModeLinkToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updateModeLinkToken)
      writer.name("isTokenizedAccountNumber")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTokenizedAccountNumber)
    }
  }

  // VerificationStatus

  object VerificationStatus : Adapter<PaycheckSplitterMemberAccountsQuery.VerificationStatus> {
    /**
     * Only __typename is listed here. The loop reads __typename from this list, and the fragment
     * adapter reads the object's remaining fields after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaycheckSplitterMemberAccountsQuery.VerificationStatus {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment is read from the start of the same object
      reader.rewind()
      // The fragment adapter reads the whole object from its start. It runs before the __typename
      // check, so an error raised by the fragment is reported before a missing __typename would
      // be.
      val bankVerificationStatusFragment: BankVerificationStatusFragment = BankVerificationStatusFragmentImpl_ResponseAdapter.BankVerificationStatusFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      // The model holds __typename and the parsed fragment side by side, both taken from one JSON
      // object.
      return PaycheckSplitterMemberAccountsQuery.VerificationStatus(__typename = __typename, bankVerificationStatusFragment = bankVerificationStatusFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaycheckSplitterMemberAccountsQuery.VerificationStatus) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same JSON object, after __typename and
      // without a key of its own, which mirrors how fromJson reads the fragment from the same
      // object.
      BankVerificationStatusFragmentImpl_ResponseAdapter.BankVerificationStatusFragment.toJson(writer, customScalarAdapters, value.bankVerificationStatusFragment)
    }
  }
}
