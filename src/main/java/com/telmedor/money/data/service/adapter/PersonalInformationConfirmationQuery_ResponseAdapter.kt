/*
 * Converts the JSON of a personal-information query response to and from Kotlin models, with one
 * adapter object for each level of nesting. Data reads the single "employee" key and passes its
 * value to Employee, wrapped by obj() and nullable(). Employee does the same for "homeAddress"
 * with HomeAddress, so parsing descends Data, then Employee, then HomeAddress. Each fromJson
 * collects values into local nullables while selectName matches keys against that object's
 * RESPONSE_NAMES, then builds the model. Each toJson writes the same keys back in list order, and
 * the adapters share no state beyond these constant name lists.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.PersonalInformationConfirmationQuery
import com.telmedor.money.data.service.type.Date

object PersonalInformationConfirmationQuery_ResponseAdapter {

    /**
     * The `Data` adapter reads and writes a [com.telmedor.money.data.service.PersonalInformationConfirmationQuery.Data].
     * This object is used in Apollo for transforming network responses into the corresponding
     * PersonalInformationConfirmationQuery Data model, or vice versa, transforming the Data model into JSON
     */
    object Data : Adapter<PersonalInformationConfirmationQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): PersonalInformationConfirmationQuery.Data {
            // Stays null if the key is absent or its value is JSON null, so a Data can be built
            // with no employee.
            var _employee: PersonalInformationConfirmationQuery.Employee? = null
            loop@ while (true) {
                // selectName gives the index of the current key within RESPONSE_NAMES, and any
                // result other than a listed index ends the loop; branch 0 must stay aligned with
                // "employee" at position 0.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() handles the nested JSON object around Employee's own field loop, and
                    // nullable() returns null for a JSON null instead of passing it on to
                    // Employee.
                    0 -> _employee = Employee.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return PersonalInformationConfirmationQuery.Data(
                _employee
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PersonalInformationConfirmationQuery.Data,
        ) {
            // Only name/value pairs are written here, as in Employee and HomeAddress; the
            // enclosing braces for the nested objects come from the obj() wrapper.
            writer.name("employee")
            Employee.obj().nullable()
                .toJson(writer, customScalarAdapters, value.employee)
        }

        /**
         * A key's position in this list is the index that fromJson's when matches, so reordering
         * or inserting names without renumbering the branches would send values to the wrong
         * field.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "employee"
        )
    }

    object Employee : Adapter<PersonalInformationConfirmationQuery.Employee> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): PersonalInformationConfirmationQuery.Employee {
            // All eight values start null; after the loop only id, legalFullName and
            // preferredFirstName are required, and the others may remain null.
            var __id: String? = null
            var _birthday: String? = null
            var _legalFullName: String? = null
            var _hiddenSsn: String? = null
            var _homeAddress: PersonalInformationConfirmationQuery.HomeAddress? = null
            var _phoneNumber: String? = null
            var _pronouns: String? = null
            var __preferredFirstName: String? = null
            // Keys are accepted in whatever order the JSON uses; for example, a "phoneNumber" key
            // yields index 5 and lands in _phoneNumber wherever it appears in the object.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __id = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    // birthday is a Date custom scalar, so its adapter is looked up in
                    // customScalarAdapters by Date.type and typed as String; nullable() lets a
                    // JSON null through.
                    1 -> _birthday = customScalarAdapters.responseAdapterFor<String>(Date.type).nullable()
                        .fromJson(
                            reader,
                            customScalarAdapters
                        )
                    2 -> _legalFullName = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    3 -> _hiddenSsn =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _homeAddress = HomeAddress.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    5 -> _phoneNumber =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _pronouns =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> __preferredFirstName = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break@loop
                }
            }

            // missingField raises an error naming the absent key, so a response lacking id,
            // legalFullName or preferredFirstName fails here instead of producing an Employee.
            return PersonalInformationConfirmationQuery.Employee(
                __id ?: missingField(reader, "id"),
                _birthday,
                _legalFullName ?: missingField(reader, "legalFullName"),
                _hiddenSsn,
                _homeAddress,
                _phoneNumber,
                _pronouns,
                __preferredFirstName ?: missingField(reader, "preferredFirstName")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PersonalInformationConfirmationQuery.Employee,
        ) {
            // Every key is written in RESPONSE_NAMES order, and nullable fields are emitted as
            // JSON null instead of being left out.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("birthday")
            // Uses the same Date adapter lookup as fromJson, so a written birthday is read back
            // the same way.
            customScalarAdapters.responseAdapterFor<String>(Date.type).nullable()
                .toJson(writer, customScalarAdapters, value.birthday)
            writer.name("legalFullName")
            StringAdapter.toJson(writer, customScalarAdapters, value.legalFullName)
            writer.name("hiddenSsn")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.hiddenSsn
            )
            writer.name("homeAddress")
            HomeAddress.obj().nullable()
                .toJson(writer, customScalarAdapters, value.homeAddress)
            writer.name("phoneNumber")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.phoneNumber
            )
            writer.name("pronouns")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.pronouns
            )
            writer.name("preferredFirstName")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.preferredFirstName
            )
        }

        /**
         * Must keep the same order as the when branches in fromJson; for example, "hiddenSsn" at
         * index 3 feeds _hiddenSsn.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "birthday",
            "legalFullName",
            "hiddenSsn",
            "homeAddress",
            "phoneNumber",
            "pronouns",
            "preferredFirstName"
        )
    }

    object HomeAddress : Adapter<PersonalInformationConfirmationQuery.HomeAddress> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): PersonalInformationConfirmationQuery.HomeAddress {
            // Every address part is optional and there is no missingField check, so an empty
            // object or absent keys give a HomeAddress of five nulls.
            var _city: String? = null
            var _state: String? = null
            var _street1: String? = null
            var _street2: String? = null
            var _zip: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _city =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _state =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _street1 =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _street2 =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _zip =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return PersonalInformationConfirmationQuery.HomeAddress(
                _city,
                _state,
                _street1,
                _street2,
                _zip
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PersonalInformationConfirmationQuery.HomeAddress,
        ) {
            // Writes all five keys, nulls included, in the same order as RESPONSE_NAMES.
            writer.name("city")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.city
            )
            writer.name("state")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.state
            )
            writer.name("street1")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.street1
            )
            writer.name("street2")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.street2
            )
            writer.name("zip")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.zip
            )
        }

        /**
         * The order here fixes the indices 0 to 4 used in fromJson, with city at 0 and zip at 4.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "city",
            "state",
            "street1",
            "street2",
            "zip"
        )
    }
}
