/*
 * Converts the JSON response of RecommendationsQuery into its nested Kotlin types and back, with
 * one adapter object per type. Reading descends from Data to Employee to Recommendations, then to
 * a list of Node, then to each node's list of Action. Each level delegates to the next through
 * obj(), which supplies the enclosing braces, with list() for arrays and nullable() where a JSON
 * null is accepted. Every adapter matches keys by their position in its RESPONSE_NAMES, so each
 * list must stay in step with the index branches of its fromJson.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.RecommendationsQuery

object RecommendationsQuery_ResponseAdapter {

    object Action : Adapter<RecommendationsQuery.Action> {
        /**
         * The index of a name in this list is what selectName returns and what the when branches
         * dispatch on, so reordering it without the branches would, for example, store the title
         * text in id.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "title",
            "type"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.Action {
            var id: String? = null
            var title: String? = null
            var type: String? = null
            // Fields may arrive in any order; the loop keeps filling slots until selectName gives
            // an index outside 0..2, which ends reading this object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField returns Nothing by throwing, which is what lets id, title and type be
            // passed to the constructor below as non-null Strings; a response lacking any one of
            // them fails here instead of producing an Action.
            if (id == null) {
                missingField(reader, "id")
            }
            if (title == null) {
                missingField(reader, "title")
            }
            if (type == null) {
                missingField(reader, "type")
            }
            return RecommendationsQuery.Action(id, title, type)
        }

        /**
         * Only the fields are written, always in the order id, title, type whatever order they
         * were read in; the surrounding braces come from the obj() wrapper that Node uses for its
         * actions list.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationsQuery.Action) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    object Data : Adapter<RecommendationsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
            "employee"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.Data {
            var employee: RecommendationsQuery.Employee? = null
            // There is no missingField check here: employee is nullable, so both a missing key and
            // "employee": null produce Data(null).
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> employee =
                        Employee.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
			return RecommendationsQuery.Data(employee)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationsQuery.Data) {
            writer.name("employee")
            Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
        }
    }

    object Employee : Adapter<RecommendationsQuery.Employee> {
        val RESPONSE_NAMES: List<String> = listOf(
            "recommendations"
        )

        /**
         * As in Data, an absent or null recommendations value is accepted and stored as null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.Employee {
            var recommendations: RecommendationsQuery.Recommendations? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> recommendations =
                        Recommendations.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
			return RecommendationsQuery.Employee(recommendations)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationsQuery.Employee) {
            writer.name("recommendations")
            Recommendations.obj().nullable().toJson(writer, customScalarAdapters, value.recommendations)
        }
    }

    object Node : Adapter<RecommendationsQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "title",
            "content",
            "slug",
            "actions"
        )

        /**
         * Only title may be null, which is why it is the one field left out of the checks below.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.Node {
            var id: String? = null
            var title: String? = null
            var content: String? = null
            var slug: String? = null
            var actions: List<RecommendationsQuery.Action>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Reading {"id":"a","title":null,"content":"c","slug":"s","actions":[]} yields
                    // a Node with a null title, while leaving out "slug" throws at its
                    // missingField check.
                    1 -> title =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each array element is read by Action inside its own braces; an empty array
                    // gives an empty list and passes the check below, unlike a missing key.
                    4 -> actions = Action.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (id == null) {
                missingField(reader, "id")
            }
            if (content == null) {
                missingField(reader, "content")
            }
            if (slug == null) {
                missingField(reader, "slug")
            }
            if (actions == null) {
                missingField(reader, "actions")
            }
            return RecommendationsQuery.Node(id, title, content, slug, actions)
        }

        /**
         * Writing title through NullableStringAdapter emits a JSON null when value.title is null,
         * so the key is always present in the output.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationsQuery.Node) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("content")
            StringAdapter.toJson(writer, customScalarAdapters, value.content)
            writer.name("slug")
            StringAdapter.toJson(writer, customScalarAdapters, value.slug)
            writer.name("actions")
            Action.obj().list().toJson(writer, customScalarAdapters, value.actions)
        }
    }

    object Recommendations : Adapter<RecommendationsQuery.Recommendations> {
        val RESPONSE_NAMES: List<String> = listOf(
            "nodes"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationsQuery.Recommendations {
            var nodes: List<RecommendationsQuery.Node>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each node object in the array goes through Node.fromJson, so one node
                    // missing a required field fails the whole list.
                    0 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (nodes == null) {
                missingField(reader, "nodes")
            }
            // The missingField check above is what lets nodes be passed here as a non-null list.
            return RecommendationsQuery.Recommendations(nodes)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationsQuery.Recommendations) {
            writer.name("nodes")
            Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
        }
    }
}
