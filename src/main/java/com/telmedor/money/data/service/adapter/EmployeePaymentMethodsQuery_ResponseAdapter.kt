/*
 * Converts the JSON response of the payment-methods query to and from its Kotlin models, with one
 * Adapter object per nested type. Data holds an optional employee, Employee holds a required list
 * of payment methods, each PaymentMethod has an id and an optional PaymentAccount, and the account
 * carries five required string fields. Each fromJson collects named fields, in any order, into
 * local variables and builds the model once the loop ends, while toJson emits the same fields in a
 * fixed order. Nested objects pass through obj(), which reads and writes their braces around these
 * field loops.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.EmployeePaymentMethodsQuery

object EmployeePaymentMethodsQuery_ResponseAdapter {
    object Data : Adapter<EmployeePaymentMethodsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("employee")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePaymentMethodsQuery.Data {
            var employee: EmployeePaymentMethodsQuery.Employee? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // An absent or null employee leaves Data.employee null, because no
                    // missingField check applies at this level.
                    0 -> employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return EmployeePaymentMethodsQuery.Data(
                employee = employee
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeePaymentMethodsQuery.Data) {
            writer.name("employee")
            Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
        }
    }

    object Employee : Adapter<EmployeePaymentMethodsQuery.Employee> {
        val RESPONSE_NAMES: List<String> = listOf("paymentMethods")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePaymentMethodsQuery.Employee {
            var paymentMethods: List<EmployeePaymentMethodsQuery.PaymentMethod>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Neither the list nor its entries are wrapped in nullable(), so a null
                    // payment-method entry is not accepted, and an absent list is caught by
                    // missingField below. An empty array yields an empty list.
                    0 -> paymentMethods = PaymentMethod.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return EmployeePaymentMethodsQuery.Employee(
                paymentMethods = paymentMethods ?: missingField(reader, "paymentMethods")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeePaymentMethodsQuery.Employee) {
            writer.name("paymentMethods")
            // Writes the list as a JSON array in the list's own order, with each entry written as
            // an object.
            PaymentMethod.obj().list().toJson(writer, customScalarAdapters, value.paymentMethods)
        }
    }

    object PaymentAccount : Adapter<EmployeePaymentMethodsQuery.PaymentAccount> {
        /**
         * The order of these names fixes the selectName indexes 0 to 4 used by the branches below,
         * so inserting a name means renumbering those branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("accountNumberHidden", "accountType", "id", "name", "routingNumber")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePaymentMethodsQuery.PaymentAccount {
            var accountNumberHidden: String? = null
            var accountType: String? = null
            var id: String? = null
            var name: String? = null
            var routingNumber: String? = null
            // Fields may arrive in any order; each local variable stays null until its name is
            // read.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> accountNumberHidden = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> accountType = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> routingNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All five account fields are required. The null checks run in the order written, so
            // the first missing field among them raises the missingField error for that name.
            return EmployeePaymentMethodsQuery.PaymentAccount(
                accountNumberHidden = accountNumberHidden ?: missingField(reader, "accountNumberHidden"),
                accountType = accountType ?: missingField(reader, "accountType"),
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name"),
                routingNumber = routingNumber ?: missingField(reader, "routingNumber")
            )
        }

        /**
         * Writes all five fields in list order, including accountNumberHidden exactly as it is
         * held in the model.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeePaymentMethodsQuery.PaymentAccount) {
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

    object PaymentMethod : Adapter<EmployeePaymentMethodsQuery.PaymentMethod> {
        val RESPONSE_NAMES: List<String> = listOf("id", "paymentAccount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePaymentMethodsQuery.PaymentMethod {
            var id: String? = null
            var paymentAccount: EmployeePaymentMethodsQuery.PaymentAccount? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // paymentAccount may be absent or null, giving a PaymentMethod with only an
                    // id. For example, {"id":"m1","paymentAccount":null} reads as id m1 with a
                    // null account.
                    1 -> paymentAccount = PaymentAccount.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only id is checked with missingField; paymentAccount passes through exactly as it
            // was read.
            return EmployeePaymentMethodsQuery.PaymentMethod(
                id = id ?: missingField(reader, "id"),
                paymentAccount = paymentAccount
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeePaymentMethodsQuery.PaymentMethod) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("paymentAccount")
            // A null account is written as a JSON null, so the field name is still emitted.
            PaymentAccount.obj().nullable().toJson(writer, customScalarAdapters, value.paymentAccount)
        }
    }
}
