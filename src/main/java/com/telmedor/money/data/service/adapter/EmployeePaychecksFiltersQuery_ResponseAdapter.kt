/*
 * Converts the JSON response of the paycheck-filter query to and from its Kotlin model classes,
 * with one Adapter object per nested level. Data holds an optional employee, Employee holds an id
 * and a paycheckFilters object, and that object holds an optional list of label/type nodes.
 * Reading goes top-down: each fromJson hands a nested field to the next adapter wrapped in obj(),
 * which reads and writes that object's braces, so the field loops here only handle names and
 * values. Writing mirrors reading and emits every field in a fixed order, whatever order the input
 * used.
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
import com.telmedor.money.data.service.EmployeePaychecksFiltersQuery

object EmployeePaychecksFiltersQuery_ResponseAdapter {
    object Data : Adapter<EmployeePaychecksFiltersQuery.Data> {
        /**
         * The position of each name in this list is the index selectName returns, so the when
         * branches below must keep the same order as these names.
         */
        val RESPONSE_NAMES: List<String> = listOf("employee")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePaychecksFiltersQuery.Data {
            var employee: EmployeePaychecksFiltersQuery.Employee? = null
            // Reads fields until selectName yields an index that no branch handles. If a field
            // appears twice, the later value replaces the earlier one.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing or null employee stays null here and raises no error, unlike the required
            // fields in the nested adapters.
            return EmployeePaychecksFiltersQuery.Data(
                employee = employee
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeePaychecksFiltersQuery.Data) {
            writer.name("employee")
            // nullable() writes a JSON null when employee is null, so the name is always followed
            // by a value.
            Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
        }
    }

    object Employee : Adapter<EmployeePaychecksFiltersQuery.Employee> {
        val RESPONSE_NAMES: List<String> = listOf("id", "paycheckFilters")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePaychecksFiltersQuery.Employee {
            var id: String? = null
            var paycheckFilters: EmployeePaychecksFiltersQuery.PaycheckFilters? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> paycheckFilters = PaycheckFilters.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id and paycheckFilters are required: if either never arrived, missingField raises an
            // error naming it instead of building a partial Employee.
            return EmployeePaychecksFiltersQuery.Employee(
                id = id ?: missingField(reader, "id"),
                paycheckFilters = paycheckFilters ?: missingField(reader, "paycheckFilters")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeePaychecksFiltersQuery.Employee) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("paycheckFilters")
            PaycheckFilters.obj().toJson(writer, customScalarAdapters, value.paycheckFilters)
        }
    }

    object PaycheckFilters : Adapter<EmployeePaychecksFiltersQuery.PaycheckFilters> {
        val RESPONSE_NAMES: List<String> = listOf("nodes")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePaychecksFiltersQuery.PaycheckFilters {
            var nodes: List<EmployeePaychecksFiltersQuery.Node?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both the list and each of its elements may be null. For example, "nodes":
                    // [{"label":"A","type":"B"}, null] gives a two-entry list whose second entry
                    // is null, and "nodes": null gives null.
                    0 -> nodes = Node.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return EmployeePaychecksFiltersQuery.PaycheckFilters(
                nodes = nodes
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeePaychecksFiltersQuery.PaycheckFilters) {
            writer.name("nodes")
            Node.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
        }
    }

    object Node : Adapter<EmployeePaychecksFiltersQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("label", "type")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePaychecksFiltersQuery.Node {
            var label: String? = null
            var type: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // label and type must both be present in every node object; a node lacking either one
            // aborts reading the whole response.
            return EmployeePaychecksFiltersQuery.Node(
                label = label ?: missingField(reader, "label"),
                type = type ?: missingField(reader, "type")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeePaychecksFiltersQuery.Node) {
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }
}
