/*
 * Converts the JSON response of the payment-method update mutation to and from its nested Kotlin
 * model types, with one adapter object per type. Parsing starts at Data, which hands off to
 * UpdateEmployeePaymentMethod, which hands off to Employee and Error; Employee reads a list of
 * PaymentMethod, and each of those may hold a PaymentAccount. Each fromJson loops over the
 * object's keys, matching them by position against its RESPONSE_NAMES, and stops when no known key
 * matches. It then rejects any absent required field through missingField before building the
 * model. Each toJson writes the same keys back in RESPONSE_NAMES order, going through the same
 * child adapters.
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
import com.telmedor.money.data.service.UpdateEmployeePaymentMethodMutation

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantVisibilityModifier",
  "RedundantVisibilityModifier",
  "RedundantVisibilityModifier",
  "RedundantVisibilityModifier",
  "RedundantVisibilityModifier",
  "SERIALIZER_TYPE_INCOMPATIBLE",
  "RemoveRedundantQualifierName",
  "WRONG_MODIFIER_TARGET",
  "UNUSED_ANONYMOUS_PARAMETER",
  "DEPRECATION",
  "OPT_IN_IS_NOT_ENABLED",
)
public object UpdateEmployeePaymentMethodMutation_ResponseAdapter {
  /**
   * @see [com.telmedor.money.data.service.UpdateEmployeePaymentMethodMutation.Data]
   */
  public object Data : Adapter<UpdateEmployeePaymentMethodMutation.Data> {
    /**
     * The position of each name in this list is the number that fromJson's when branches match on,
     * so reordering or inserting names without renumbering the branches would store values in the
     * wrong fields.
     */
    public val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "updateEmployeePaymentMethod",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEmployeePaymentMethodMutation.Data {
      // Starts as null and is never checked with missingField, so a response without this key
      // still yields a Data whose field is null rather than failing.
      var _updateEmployeePaymentMethod: UpdateEmployeePaymentMethodMutation.UpdateEmployeePaymentMethod?
          = null


      while (true) {
        // selectName gives the index of the current key in RESPONSE_NAMES, here 0 for
        // updateEmployeePaymentMethod, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the adapter so that it consumes the surrounding JSON object braces, which
          // is why the nested fromJson reads keys directly. nullable() turns an explicit JSON null
          // into a Kotlin null instead of trying to read an object.
          0 -> _updateEmployeePaymentMethod = UpdateEmployeePaymentMethod.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateEmployeePaymentMethodMutation.Data(
        updateEmployeePaymentMethod = _updateEmployeePaymentMethod
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEmployeePaymentMethodMutation.Data,
    ) {
      writer.name("updateEmployeePaymentMethod")
      // The key is written even when the value is null; the nullable wrapper then emits a JSON
      // null for it.
      UpdateEmployeePaymentMethod.obj().nullable().toJson(writer, customScalarAdapters, value.updateEmployeePaymentMethod)
    }
  }

  /**
   * @see [com.telmedor.money.data.service.UpdateEmployeePaymentMethodMutation.PaymentAccount]
   */
  public object PaymentAccount : Adapter<UpdateEmployeePaymentMethodMutation.PaymentAccount> {
    public val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "accountNumberHidden",
      "accountType",
      "id",
      "name",
      "routingNumber",
    )

    /**
     * All five string fields are required, so a single absent or null one makes parsing fail.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEmployeePaymentMethodMutation.PaymentAccount {
      var _accountNumberHidden: kotlin.String? = null
      var _accountType: kotlin.String? = null
      var _id: kotlin.String? = null
      var _name: kotlin.String? = null
      var _routingNumber: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accountNumberHidden = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _accountType = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _routingNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so each check either throws or lets the compiler treat the
      // variable as non-null in the constructor below. For example, an object holding only id and
      // name fails at the first check, on accountNumberHidden.
      if (_accountNumberHidden === null) {
        missingField(reader, "accountNumberHidden")
      }
      if (_accountType === null) {
        missingField(reader, "accountType")
      }
      if (_id === null) {
        missingField(reader, "id")
      }
      if (_name === null) {
        missingField(reader, "name")
      }
      if (_routingNumber === null) {
        missingField(reader, "routingNumber")
      }
      return UpdateEmployeePaymentMethodMutation.PaymentAccount(
        accountNumberHidden = _accountNumberHidden,
        accountType = _accountType,
        id = _id,
        name = _name,
        routingNumber = _routingNumber
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEmployeePaymentMethodMutation.PaymentAccount,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, so output and input use one key
      // layout.
      writer.name("accountNumberHidden")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountNumberHidden)
      writer.name("accountType")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountType)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("routingNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.routingNumber)
    }
  }

  /**
   * @see [com.telmedor.money.data.service.UpdateEmployeePaymentMethodMutation.Error]
   */
  public object Error : Adapter<UpdateEmployeePaymentMethodMutation.Error> {
    public val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "argument",
      "message",
    )

    /**
     * Both argument and message must be present; an error entry that lacks either one aborts the
     * whole parse.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEmployeePaymentMethodMutation.Error {
      var _argument: kotlin.String? = null
      var _message: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _argument = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_argument === null) {
        missingField(reader, "argument")
      }
      if (_message === null) {
        missingField(reader, "message")
      }
      return UpdateEmployeePaymentMethodMutation.Error(
        argument = _argument,
        message = _message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEmployeePaymentMethodMutation.Error,
    ) {
      writer.name("argument")
      StringAdapter.toJson(writer, customScalarAdapters, value.argument)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * @see [com.telmedor.money.data.service.UpdateEmployeePaymentMethodMutation.UpdateEmployeePaymentMethod]
   */
  public object UpdateEmployeePaymentMethod :
      Adapter<UpdateEmployeePaymentMethodMutation.UpdateEmployeePaymentMethod> {
    public val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "employee",
      "errors",
    )

    /**
     * Neither employee nor errors is checked after the loop, so a result may carry either one,
     * both or neither.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEmployeePaymentMethodMutation.UpdateEmployeePaymentMethod {
      var _employee: UpdateEmployeePaymentMethodMutation.Employee? = null
      var _errors: List<UpdateEmployeePaymentMethodMutation.Error>? = null


      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          // list().nullable() permits a null or absent errors list, but each element inside it
          // must be a full Error object, because the element adapter is not wrapped in nullable.
          1 -> _errors = Error.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateEmployeePaymentMethodMutation.UpdateEmployeePaymentMethod(
        employee = _employee,
        errors = _errors
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEmployeePaymentMethodMutation.UpdateEmployeePaymentMethod,
    ) {
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
      writer.name("errors")
      Error.obj().list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  /**
   * @see [com.telmedor.money.data.service.UpdateEmployeePaymentMethodMutation.PaymentMethod]
   */
  public object PaymentMethod : Adapter<UpdateEmployeePaymentMethodMutation.PaymentMethod> {
    public val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "id",
      "paymentAccount",
    )

    /**
     * Only id is required here; paymentAccount may be null or absent and then stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEmployeePaymentMethodMutation.PaymentMethod {
      var _id: kotlin.String? = null
      var _paymentAccount: UpdateEmployeePaymentMethodMutation.PaymentAccount? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nested account goes through PaymentAccount's own required-field checks, so a
          // present but incomplete account fails the whole response.
          1 -> _paymentAccount = PaymentAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_id === null) {
        missingField(reader, "id")
      }
      return UpdateEmployeePaymentMethodMutation.PaymentMethod(
        id = _id,
        paymentAccount = _paymentAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEmployeePaymentMethodMutation.PaymentMethod,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("paymentAccount")
      PaymentAccount.obj().nullable().toJson(writer, customScalarAdapters, value.paymentAccount)
    }
  }

  /**
   * @see [com.telmedor.money.data.service.UpdateEmployeePaymentMethodMutation.Employee]
   */
  public object Employee : Adapter<UpdateEmployeePaymentMethodMutation.Employee> {
    public val RESPONSE_NAMES: List<kotlin.String> = listOf(
      "paymentMethods",
    )

    /**
     * paymentMethods is required and has no nullable wrapper, so a JSON null for it fails, while
     * an empty array is accepted and yields an empty list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEmployeePaymentMethodMutation.Employee {
      var _paymentMethods: List<UpdateEmployeePaymentMethodMutation.PaymentMethod>? = null


      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _paymentMethods = PaymentMethod.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      if (_paymentMethods === null) {
        missingField(reader, "paymentMethods")
      }
      return UpdateEmployeePaymentMethodMutation.Employee(
        paymentMethods = _paymentMethods
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEmployeePaymentMethodMutation.Employee,
    ) {
      writer.name("paymentMethods")
      // Without a nullable wrapper, the list is written as-is and every PaymentMethod element is
      // serialized through obj(), with its own braces.
      PaymentMethod.obj().list().toJson(writer, customScalarAdapters, value.paymentMethods)
    }
  }
}
