/*
 * Converts the JSON response of the UpsertPlaidPaymentMethod mutation to and from its Kotlin model
 * classes, with one adapter object per selection set. Reading starts at Data, which hands the
 * nested object to UpsertPlaidPaymentMethod. That adapter reads __typename, rewinds the buffered
 * object, and reads it again as the success or failure variant that matches. Success goes through
 * CompanyMember into a list of PaymentMethod, each with an optional PaymentAccount and
 * PlaidConnection; failure reads a list of Error whose fields come from the shared UserErrorFields
 * fragment adapter. Each fromJson matches keys against its own RESPONSE_NAMES by position, and
 * each toJson writes the same keys in the same order.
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
import com.telmedor.money.data.service.UpsertPlaidPaymentMethodMutation
import com.telmedor.money.data.service.fragment.UserErrorFieldsImpl_ResponseAdapter

/**
 * Holds no state of its own: every adapter below keeps only a constant RESPONSE_NAMES list, plus
 * local variables that live for a single fromJson call.
 */
public object UpsertPlaidPaymentMethodMutation_ResponseAdapter {
  public object Data : Adapter<UpsertPlaidPaymentMethodMutation.Data> {
    /**
     * The position in this list is the index that selectName returns, so 0 stands for
     * upsertPlaidPaymentMethod.
     */
    public val RESPONSE_NAMES: List<String> = listOf("upsertPlaidPaymentMethod")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertPlaidPaymentMethodMutation.Data {
      // Stays null if the key is absent or its value is JSON null; Data accepts that, unlike the
      // required fields further down, which go through missingField.
      var _upsertPlaidPaymentMethod: UpsertPlaidPaymentMethodMutation.UpsertPlaidPaymentMethod? =
          null

      // Reads keys until selectName yields something other than a listed index, which ends the
      // object's fields; the keys may arrive in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the nested object in buffered form, which the rewind calls inside
          // UpsertPlaidPaymentMethod.fromJson depend on; nullable() turns a JSON null into Kotlin
          // null without invoking the object adapter.
          0 -> _upsertPlaidPaymentMethod =
              UpsertPlaidPaymentMethod.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpsertPlaidPaymentMethodMutation.Data(
        upsertPlaidPaymentMethod = _upsertPlaidPaymentMethod
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpsertPlaidPaymentMethodMutation.Data,
    ) {
      writer.name("upsertPlaidPaymentMethod")
      // Uses the same obj(true).nullable() chain as fromJson, so a null field is written as JSON
      // null and a present one as a full object.
      UpsertPlaidPaymentMethod.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.upsertPlaidPaymentMethod)
    }
  }

  public object UpsertPlaidPaymentMethod :
      Adapter<UpsertPlaidPaymentMethodMutation.UpsertPlaidPaymentMethod> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertPlaidPaymentMethodMutation.UpsertPlaidPaymentMethod {
      // Remains null until the __typename key is seen in the first pass.
      var __typename: String? = null

      // Only __typename is selected in this pass; the other keys of the object are passed over
      // here and read by the variant adapters after a rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The variant choice below needs the concrete type name, so a response without it fails here
      // instead of producing an object with neither variant.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var onUpsertPlaidPaymentMethodSuccess:
          UpsertPlaidPaymentMethodMutation.OnUpsertPlaidPaymentMethodSuccess? = null
      // possibleTypes builds a set holding one type name, and evaluate is true when __typename is
      // in it. For example, __typename UpsertPlaidPaymentMethodSuccess fills only the success
      // field and leaves the failure field null.
      if (possibleTypes("UpsertPlaidPaymentMethodSuccess").evaluate(
              customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Moves the buffered reader back to the start of the object, because the first pass
        // already consumed it; without this the variant adapter would find no fields left.
        reader.rewind()
        onUpsertPlaidPaymentMethodSuccess =
            OnUpsertPlaidPaymentMethodSuccess.fromJson(reader, customScalarAdapters)
      }
      var onUpsertPlaidPaymentMethodFailure:
          UpsertPlaidPaymentMethodMutation.OnUpsertPlaidPaymentMethodFailure? = null
      // Checked independently of the success branch, so a type name in neither set leaves both
      // variant fields null while __typename keeps the value that was read.
      if (possibleTypes("UpsertPlaidPaymentMethodFailure").evaluate(
              customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onUpsertPlaidPaymentMethodFailure =
            OnUpsertPlaidPaymentMethodFailure.fromJson(reader, customScalarAdapters)
      }
      return UpsertPlaidPaymentMethodMutation.UpsertPlaidPaymentMethod(
        __typename = __typename,
        onUpsertPlaidPaymentMethodSuccess = onUpsertPlaidPaymentMethodSuccess,
        onUpsertPlaidPaymentMethodFailure = onUpsertPlaidPaymentMethodFailure
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpsertPlaidPaymentMethodMutation.UpsertPlaidPaymentMethod,
    ) {
      // Writes __typename first, then the fields of whichever variant is present into the same
      // object, merging again what fromJson split apart.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null variant is left out entirely rather than written as null, because its fields belong
      // to the parent object and not to a key of their own.
      if (value.onUpsertPlaidPaymentMethodSuccess != null) {
        OnUpsertPlaidPaymentMethodSuccess.toJson(writer, customScalarAdapters,
            value.onUpsertPlaidPaymentMethodSuccess)
      }
      if (value.onUpsertPlaidPaymentMethodFailure != null) {
        OnUpsertPlaidPaymentMethodFailure.toJson(writer, customScalarAdapters,
            value.onUpsertPlaidPaymentMethodFailure)
      }
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  public object OnUpsertPlaidPaymentMethodSuccess :
      Adapter<UpsertPlaidPaymentMethodMutation.OnUpsertPlaidPaymentMethodSuccess> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertPlaidPaymentMethodMutation.OnUpsertPlaidPaymentMethodSuccess {
      var _companyMember: UpsertPlaidPaymentMethodMutation.CompanyMember? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough here, because no adapter under CompanyMember
          // rewinds.
          0 -> _companyMember = CompanyMember.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField raises an error naming the key when companyMember never appeared, so a
      // success result read here always carries a member.
      return UpsertPlaidPaymentMethodMutation.OnUpsertPlaidPaymentMethodSuccess(
        companyMember = _companyMember ?: missingField(reader, "companyMember")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpsertPlaidPaymentMethodMutation.OnUpsertPlaidPaymentMethodSuccess,
    ) {
      writer.name("companyMember")
      CompanyMember.obj().toJson(writer, customScalarAdapters, value.companyMember)
    }

    public val RESPONSE_NAMES: List<String> = listOf("companyMember")
  }

  public object CompanyMember : Adapter<UpsertPlaidPaymentMethodMutation.CompanyMember> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertPlaidPaymentMethodMutation.CompanyMember {
      var _id: String? = null
      var _paymentMethods: List<UpsertPlaidPaymentMethodMutation.PaymentMethod>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The indexes follow RESPONSE_NAMES: 0 is id, and 1 is paymentMethods, read as a list of
          // non-null PaymentMethod objects.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _paymentMethods = PaymentMethod.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. An empty paymentMethods list is accepted, because only an absent
      // key reaches missingField.
      return UpsertPlaidPaymentMethodMutation.CompanyMember(
        id = _id ?: missingField(reader, "id"),
        paymentMethods = _paymentMethods ?: missingField(reader, "paymentMethods")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpsertPlaidPaymentMethodMutation.CompanyMember,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("paymentMethods")
      PaymentMethod.obj().list().toJson(writer, customScalarAdapters, value.paymentMethods)
    }

    public val RESPONSE_NAMES: List<String> = listOf("id", "paymentMethods")
  }

  public object PaymentMethod :
      Adapter<UpsertPlaidPaymentMethodMutation.PaymentMethod> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertPlaidPaymentMethodMutation.PaymentMethod {
      // Both stay null unless their keys carry objects, since each is read through nullable().
      var _paymentAccount: UpsertPlaidPaymentMethodMutation.PaymentAccount? = null
      var _plaidConnection: UpsertPlaidPaymentMethodMutation.PlaidConnection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _paymentAccount =
              PaymentAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _plaidConnection =
              PlaidConnection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either reference or both may be null; nothing here requires an account and a connection to
      // appear together.
      return UpsertPlaidPaymentMethodMutation.PaymentMethod(
        paymentAccount = _paymentAccount,
        plaidConnection = _plaidConnection
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpsertPlaidPaymentMethodMutation.PaymentMethod,
    ) {
      writer.name("paymentAccount")
      PaymentAccount.obj().nullable().toJson(writer, customScalarAdapters, value.paymentAccount)
      writer.name("plaidConnection")
      PlaidConnection.obj().nullable().toJson(writer, customScalarAdapters, value.plaidConnection)
    }

    public val RESPONSE_NAMES: List<String> = listOf("paymentAccount", "plaidConnection")
  }

  public object PaymentAccount :
      Adapter<UpsertPlaidPaymentMethodMutation.PaymentAccount> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertPlaidPaymentMethodMutation.PaymentAccount {
      var _id: String? = null
      var _routingNumber: String? = null
      var _name: String? = null
      var _accountType: String? = null
      var _accountNumberHidden: String? = null

      while (true) {
        // Index 4 is the fifth name, accountNumberHidden. Reordering RESPONSE_NAMES without
        // reordering these branches would store values in the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _routingNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _accountType = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _accountNumberHidden = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required. Kotlin evaluates these arguments in the order written, so when
      // several keys are absent the first one in this list, such as id before name, is the one
      // reported.
      return UpsertPlaidPaymentMethodMutation.PaymentAccount(
        id = _id ?: missingField(reader, "id"),
        routingNumber = _routingNumber ?: missingField(reader, "routingNumber"),
        name = _name ?: missingField(reader, "name"),
        accountType = _accountType ?: missingField(reader, "accountType"),
        accountNumberHidden = _accountNumberHidden ?: missingField(reader, "accountNumberHidden")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpsertPlaidPaymentMethodMutation.PaymentAccount,
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, although fromJson accepts them in
      // any order.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("routingNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.routingNumber)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("accountType")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountType)
      writer.name("accountNumberHidden")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountNumberHidden)
    }

    public val RESPONSE_NAMES: List<String> = listOf("id", "routingNumber", "name", "accountType",
        "accountNumberHidden")
  }

  public object PlaidConnection :
      Adapter<UpsertPlaidPaymentMethodMutation.PlaidConnection> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertPlaidPaymentMethodMutation.PlaidConnection {
      var _id: String? = null
      var _plaidAccountId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts JSON null, so plaidAccountId may be absent or null,
          // while id goes through StringAdapter and must be present.
          1 -> _plaidAccountId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpsertPlaidPaymentMethodMutation.PlaidConnection(
        id = _id ?: missingField(reader, "id"),
        plaidAccountId = _plaidAccountId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpsertPlaidPaymentMethodMutation.PlaidConnection,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("plaidAccountId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.plaidAccountId)
    }

    public val RESPONSE_NAMES: List<String> = listOf("id", "plaidAccountId")
  }

  public object OnUpsertPlaidPaymentMethodFailure :
      Adapter<UpsertPlaidPaymentMethodMutation.OnUpsertPlaidPaymentMethodFailure> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertPlaidPaymentMethodMutation.OnUpsertPlaidPaymentMethodFailure {
      var _errors: List<UpsertPlaidPaymentMethodMutation.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each error object so that Error.fromJson can rewind it. The list
          // itself is required, but an empty list passes.
          0 -> _errors = Error.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpsertPlaidPaymentMethodMutation.OnUpsertPlaidPaymentMethodFailure(
        errors = _errors ?: missingField(reader, "errors")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpsertPlaidPaymentMethodMutation.OnUpsertPlaidPaymentMethodFailure,
    ) {
      writer.name("errors")
      // Writes every error with the same buffered list adapter used for reading, so each entry
      // goes through Error.toJson.
      Error.obj(true).list().toJson(writer, customScalarAdapters, value.errors)
    }

    public val RESPONSE_NAMES: List<String> = listOf("errors")
  }

  public object Error : Adapter<UpsertPlaidPaymentMethodMutation.Error> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertPlaidPaymentMethodMutation.Error {
      var __typename: String? = null

      // The first pass takes only __typename. The remaining keys are read by the fragment adapter
      // after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the buffered reader to the start of the error object, so the fragment adapter sees
      // all of its keys from the beginning.
      reader.rewind()
      val userErrorFields = UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.fromJson(reader,
          customScalarAdapters)
      return UpsertPlaidPaymentMethodMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        userErrorFields = userErrorFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpsertPlaidPaymentMethodMutation.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object directly after __typename, without a
      // key of its own, mirroring how fromJson read both from one object.
      UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.toJson(writer, customScalarAdapters,
          value.userErrorFields)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
