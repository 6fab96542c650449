/*
 * Converts the JSON response of the create-company-member-payment-method mutation to and from
 * nested Kotlin values, with one adapter object per level of nesting. Data hands its single field
 * to CreateCompanyMemberPaymentMethod, which reads an optional companyMember and a required errors
 * list; CompanyMember reads a list of payment methods, and each payment method may carry a
 * PaymentAccount. Each fromJson collects fields into local nullable variables inside a selectName
 * loop, then calls missingField for any required field that is still null before it builds the
 * value. Error reads __typename, rewinds the reader and lets the UserErrorFields fragment adapter
 * read the same object again.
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
import com.telmedor.money.data.service.CreateCompanyMemberPaymentMethodMutation
import com.telmedor.money.data.service.fragment.UserErrorFields
import com.telmedor.money.data.service.fragment.UserErrorFieldsImpl_ResponseAdapter

object CreateCompanyMemberPaymentMethodMutation_ResponseAdapter {

  /**
   * @link [Data]
   */
  object Data : Adapter<CreateCompanyMemberPaymentMethodMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCompanyMemberPaymentMethodMutation.Data {
      var _createCompanyMemberPaymentMethod: CreateCompanyMemberPaymentMethodMutation.CreateCompanyMemberPaymentMethod?
          = null
      while (true) {
        // selectName gives the position in RESPONSE_NAMES of the next field it recognises, and any
        // result that is not listed here ends the loop, so fields can arrive in any order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createCompanyMemberPaymentMethod =
              CreateCompanyMemberPaymentMethod.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing and throws, so the compiler can treat the variable as
      // non-null when it builds the value below.
      if (_createCompanyMemberPaymentMethod == null) {
          missingField(reader,
          "createCompanyMemberPaymentMethod")}
      return CreateCompanyMemberPaymentMethodMutation.Data(
          createCompanyMemberPaymentMethod = _createCompanyMemberPaymentMethod)
    }

    /**
     * The order of this list sets the indices in the when branches, so
     * "createCompanyMemberPaymentMethod" must stay at index 0; reordering it without changing the
     * branches would assign fields to the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "createCompanyMemberPaymentMethod"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        CreateCompanyMemberPaymentMethodMutation.Data) {
      // Only the name and value are written here; the obj() wrapper used by the parent writes the
      // enclosing beginObject and endObject.
      writer.name("createCompanyMemberPaymentMethod")
      CreateCompanyMemberPaymentMethod.obj().toJson(writer, customScalarAdapters,
          value.createCompanyMemberPaymentMethod)
    }
  }

  /**
   * @link [CreateCompanyMemberPaymentMethod]
   */
  object CreateCompanyMemberPaymentMethod : Adapter<CreateCompanyMemberPaymentMethodMutation.CreateCompanyMemberPaymentMethod> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCompanyMemberPaymentMethodMutation.CreateCompanyMemberPaymentMethod {
      var _companyMember: CreateCompanyMemberPaymentMethodMutation.CompanyMember? = null
      var _errors: List<CreateCompanyMemberPaymentMethodMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // companyMember is never checked with missingField, so an absent key and a JSON null
          // both give a null companyMember.
          0 -> _companyMember =
              CompanyMember.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers each error object. This is needed because Error.fromJson rewinds the
          // reader to read the same object a second time, and a reader that only streams forward
          // could not do that.
          1 -> _errors = Error.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only a missing key fails here; an empty errors array gives an empty list and passes.
      if (_errors == null) {
          missingField(reader, "errors")}
      return CreateCompanyMemberPaymentMethodMutation.CreateCompanyMemberPaymentMethod(
          companyMember = _companyMember, errors = _errors)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "companyMember",
        "errors"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        CreateCompanyMemberPaymentMethodMutation.CreateCompanyMemberPaymentMethod) {
      writer.name("companyMember")
      CompanyMember.obj().nullable().toJson(writer, customScalarAdapters,
          value.companyMember)

      writer.name("errors")
      Error.obj(true).list().toJson(writer, customScalarAdapters,
          value.errors)
    }
  }

  /**
   * @link [CompanyMember]
   */
  object CompanyMember : Adapter<CreateCompanyMemberPaymentMethodMutation.CompanyMember> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCompanyMemberPaymentMethodMutation.CompanyMember {
      var _id: String? = null
      var _paymentMethods: List<CreateCompanyMemberPaymentMethodMutation.PaymentMethod>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element of the paymentMethods array goes through the PaymentMethod adapter.
          // Elements are not wrapped in nullable(), so a null element is not accepted.
          1 -> _paymentMethods = PaymentMethod.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      if (_id == null) {
          missingField(reader, "id")}
      if (_paymentMethods == null) {
          missingField(reader, "paymentMethods")}
      return CreateCompanyMemberPaymentMethodMutation.CompanyMember(id = _id, paymentMethods =
          _paymentMethods)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "paymentMethods"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        CreateCompanyMemberPaymentMethodMutation.CompanyMember) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("paymentMethods")
      PaymentMethod.obj().list().toJson(writer, customScalarAdapters,
          value.paymentMethods)
    }
  }

  /**
   * @link [PaymentMethod]
   */
  object PaymentMethod : Adapter<CreateCompanyMemberPaymentMethodMutation.PaymentMethod> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCompanyMemberPaymentMethodMutation.PaymentMethod {
      var _id: String? = null
      var _accountNumberLastFourDigits: String? = null
      var _paymentAccount: CreateCompanyMemberPaymentMethodMutation.PaymentAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _accountNumberLastFourDigits = StringAdapter.fromJson(reader, customScalarAdapters)
          // paymentAccount is optional, while id and accountNumberLastFourDigits are both checked
          // below.
          2 -> _paymentAccount =
              PaymentAccount.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      if (_id == null) {
          missingField(reader, "id")}
      // A present key with a JSON null value still fails, because StringAdapter does not accept
      // null.
      if (_accountNumberLastFourDigits == null) {
          missingField(reader, "accountNumberLastFourDigits")}
      return CreateCompanyMemberPaymentMethodMutation.PaymentMethod(id = _id,
          accountNumberLastFourDigits = _accountNumberLastFourDigits, paymentAccount =
          _paymentAccount)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "accountNumberLastFourDigits",
        "paymentAccount"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        CreateCompanyMemberPaymentMethodMutation.PaymentMethod) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("accountNumberLastFourDigits")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.accountNumberLastFourDigits)

      writer.name("paymentAccount")
      PaymentAccount.obj().nullable().toJson(writer, customScalarAdapters,
          value.paymentAccount)
    }
  }

  /**
   * @link [PaymentAccount]
   */
  object PaymentAccount : Adapter<CreateCompanyMemberPaymentMethodMutation.PaymentAccount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCompanyMemberPaymentMethodMutation.PaymentAccount {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields of a payment account are required: if either one is absent, reading the whole
      // response fails.
      if (_id == null) {
          missingField(reader, "id")}
      if (_name == null) {
          missingField(reader, "name")}
      return CreateCompanyMemberPaymentMethodMutation.PaymentAccount(id = _id, name = _name)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        CreateCompanyMemberPaymentMethodMutation.PaymentAccount) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * @link [Error]
   */
  object Error : Adapter<CreateCompanyMemberPaymentMethodMutation.Error> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCompanyMemberPaymentMethodMutation.Error {
      var __typename: String? = null

      // Only __typename is selected at this point; every other field in the object is left for the
      // fragment adapter to read after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      // After the rewind, the fragment adapter reads the same JSON object from its first field, so
      // it sees __typename and every user-error field.
      val userErrorFields: UserErrorFields =
          UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.fromJson(reader, customScalarAdapters)

      // The check comes after the fragment read, so a missing __typename is reported only once the
      // reader has gone through the object a second time.
      if(__typename == null) {
        missingField(reader, "__typename")
      }

      return CreateCompanyMemberPaymentMethodMutation.Error(__typename = __typename, userErrorFields = userErrorFields)

    }

    /**
     * Because this list holds only __typename, selectName treats every other key as unknown during
     * the first pass.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        CreateCompanyMemberPaymentMethodMutation.Error) {
      writer.name("__typename")
      // __typename is written first, and the fragment adapter then adds its own fields to the same
      // open object without writing a name of its own. The result is one flat object, matching the
      // shape that fromJson reads.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.toJson(writer, customScalarAdapters, value.userErrorFields)
    }
  }
}
