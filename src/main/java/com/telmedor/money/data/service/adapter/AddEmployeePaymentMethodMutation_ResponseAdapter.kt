/*
 * Converts the JSON response of the add-employee-payment-method mutation into nested Kotlin
 * objects and writes those objects back out as JSON. Data reads the top-level field and hands it
 * to AddEmployeePaymentMethod, which reads an optional employee and an optional list of errors.
 * Employee reads a list of payment methods, each of which may carry a payment account. Each
 * fromJson collects fields into local nullable variables in a selectName loop, then builds the
 * object, calling missingField for any required field that never appeared. Each toJson emits the
 * same fields in a fixed order, with obj(), list() and nullable() handling the braces, arrays and
 * nulls around each nested value.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * One adapter per nested type of the response; the calls between them follow the nesting of the
 * JSON, from Data down to PaymentAccount and Error.
 */
object AddEmployeePaymentMethodMutation_ResponseAdapter {
    object Data: com.apollographql.apollo.api.Adapter<com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.Data> {
        /**
         * Reads one JSON object whose only known field is addEmployeePaymentMethod; the result
         * stays null when that key is absent or its value is JSON null, because the field is
         * optional.
         */
        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.Data {
            var _addEmployeePaymentMethod : com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.AddEmployeePaymentMethod? = null
            while (true) {
              // selectName gives the field's position in RESPONSE_NAMES, so branch 0 must stay in
              // step with the order of that list; any other result, including the end of the
              // object, leaves the loop.
              when (reader.selectName(RESPONSE_NAMES)) {
                // obj() reads the surrounding braces of the nested object, and nullable() accepts
                // a JSON null in its place.
                0 -> _addEmployeePaymentMethod = AddEmployeePaymentMethod.obj(
                ).nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.Data(
                addEmployeePaymentMethod = _addEmployeePaymentMethod
            )
        }

        /**
         * Order matters: the when branches in fromJson match by position in this list, not by
         * name.
         */
        val RESPONSE_NAMES: List<String> = listOf("addEmployeePaymentMethod")

        /**
         * Always writes the key, writing null when the payload is absent, so the output holds the
         * field in either case.
         */
        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.Data) {
          writer.name("addEmployeePaymentMethod")
          AddEmployeePaymentMethod.obj(
            ).nullable().toJson(writer, customScalarAdapters, value.addEmployeePaymentMethod)
        }
    }

    object AddEmployeePaymentMethod: com.apollographql.apollo.api.Adapter<com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.AddEmployeePaymentMethod> {
        /**
         * Both fields are optional, so a response carrying only errors yields employee = null and
         * a list of Error values.
         */
        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.AddEmployeePaymentMethod {
            var _employee : com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.Employee? = null
            var _errors : List<com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.Error>? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _employee = Employee.obj(
                ).nullable().fromJson(reader, customScalarAdapters)
                // nullable() is outermost, so the whole array may be null; because the elements
                // are not wrapped in nullable(), each one must be a real object.
                1 -> _errors = Error.obj().list(
                ).nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.AddEmployeePaymentMethod(
                employee = _employee,
                errors = _errors
            )
        }

        /**
         * "employee" is index 0 and "errors" is index 1 in the when branches above.
         */
        val RESPONSE_NAMES: List<String> = listOf("employee", "errors")

        /**
         * Writes employee before errors, in the same order as RESPONSE_NAMES; reading does not
         * depend on this order, because each name is looked up as it arrives.
         */
        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.AddEmployeePaymentMethod) {
          writer.name("employee")
          Employee.obj(
            ).nullable().toJson(writer, customScalarAdapters, value.employee)
          writer.name("errors")
          Error.obj().list(
            ).nullable().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    object Employee: com.apollographql.apollo.api.Adapter<com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.Employee> {
        /**
         * paymentMethods is required: an empty array is accepted, but if the key never appears,
         * missingField is called with the reader and the field name, and no Employee is built.
         */
        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.Employee {
            var _paymentMethods : List<com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.PaymentMethod>? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // Neither the list nor its elements are wrapped in nullable(), so a JSON null is
                // not accepted here.
                0 -> _paymentMethods = PaymentMethod.obj(
                ).list().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // The elvis with missingField turns an absent key into a failure, so a null never
            // reaches the non-null property.
            return com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.Employee(
                paymentMethods = _paymentMethods ?: com.apollographql.apollo.api.missingField(reader, "paymentMethods")
            )
        }

        val RESPONSE_NAMES: List<String> = listOf("paymentMethods")

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.Employee) {
          writer.name("paymentMethods")
          // Writes every element in list order; an empty list produces an empty JSON array.
          PaymentMethod.obj(
            ).list().toJson(writer, customScalarAdapters, value.paymentMethods)
        }
    }

    object PaymentMethod: com.apollographql.apollo.api.Adapter<com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.PaymentMethod> {
        /**
         * id is required and paymentAccount is optional, so {"id": "x"} gives a PaymentMethod with
         * id "x" and no account, while an object lacking id fails.
         */
        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.PaymentMethod {
            var _id : String? = null
            var _paymentAccount : com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.PaymentAccount? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter reads the value as a JSON string.
                0 -> _id = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _paymentAccount = PaymentAccount.obj(
                ).nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.PaymentMethod(
                id = _id ?: com.apollographql.apollo.api.missingField(reader, "id"),
                paymentAccount = _paymentAccount
            )
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "paymentAccount")

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.PaymentMethod) {
          writer.name("id")
          com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("paymentAccount")
          PaymentAccount.obj(
            ).nullable().toJson(writer, customScalarAdapters, value.paymentAccount)
        }
    }

    object PaymentAccount: com.apollographql.apollo.api.Adapter<com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.PaymentAccount> {
        /**
         * All five fields are required strings; the loop fills them in whatever order the keys
         * arrive, and each elvis checks for a missing one only after the object ends.
         */
        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.PaymentAccount {
            var _accountNumberHidden : String? = null
            var _accountType : String? = null
            var _id : String? = null
            var _name : String? = null
            var _routingNumber : String? = null
            while (true) {
              // For the key "name", selectName returns 3, since it is the fourth entry in
              // RESPONSE_NAMES, and the value lands in _name.
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _accountNumberHidden = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _accountType = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _id = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _name = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _routingNumber = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.PaymentAccount(
                accountNumberHidden = _accountNumberHidden ?: com.apollographql.apollo.api.missingField(reader, "accountNumberHidden"),
                accountType = _accountType ?: com.apollographql.apollo.api.missingField(reader, "accountType"),
                id = _id ?: com.apollographql.apollo.api.missingField(reader, "id"),
                name = _name ?: com.apollographql.apollo.api.missingField(reader, "name"),
                routingNumber = _routingNumber ?: com.apollographql.apollo.api.missingField(reader, "routingNumber")
            )
        }

        /**
         * Indexes 0 to 4 of this list are the branches in fromJson; inserting a name shifts every
         * later index.
         */
        val RESPONSE_NAMES: List<String> = listOf("accountNumberHidden", "accountType", "id", "name", "routingNumber")

        /**
         * Each value is written as a non-null string, in the same order as RESPONSE_NAMES.
         */
        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.PaymentAccount) {
          writer.name("accountNumberHidden")
          com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.accountNumberHidden)
          writer.name("accountType")
          com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.accountType)
          writer.name("id")
          com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("name")
          com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.name)
          writer.name("routingNumber")
          com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.routingNumber)
        }
    }

    object Error: com.apollographql.apollo.api.Adapter<com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.Error> {
        /**
         * Builds one entry of the errors list; argument and message must both be present, and
         * argument is checked first when missingField is called for an absent key.
         */
        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.Error {
            var _argument : String? = null
            var _message : String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _argument = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _message = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.Error(
                argument = _argument ?: com.apollographql.apollo.api.missingField(reader, "argument"),
                message = _message ?: com.apollographql.apollo.api.missingField(reader, "message")
            )
        }

        val RESPONSE_NAMES: List<String> = listOf("argument", "message")

        /**
         * Writes argument, then message, both as plain strings.
         */
        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: com.telmedor.money.data.service.AddEmployeePaymentMethodMutation.Error) {
          writer.name("argument")
          com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.argument)
          writer.name("message")
          com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
