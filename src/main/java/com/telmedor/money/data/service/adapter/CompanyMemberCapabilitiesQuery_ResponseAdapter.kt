/*
 * Converts the member-capabilities query response between JSON and Kotlin objects. Data reads an
 * optional member object and passes its contents to Member. Member reads a required id string and
 * a required list of capabilities, each decoded by the capability type adapter. Both readers loop
 * over field names by index until a name outside their list ends the loop, then check the required
 * fields.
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
import com.telmedor.money.data.service.CompanyMemberCapabilitiesQuery
import com.telmedor.money.data.service.type.CompanyMemberCapability
import com.telmedor.money.data.service.type.adapter.CompanyMemberCapability_ResponseAdapter

public object CompanyMemberCapabilitiesQuery_ResponseAdapter {
    public object Data : Adapter<CompanyMemberCapabilitiesQuery.Data> {
        /**
         * Positions in this list are the indexes selectName returns, so the when branches below
         * must follow the same order.
         */
        public val RESPONSE_NAMES: List<String> = listOf("member")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyMemberCapabilitiesQuery.Data {
            var member: CompanyMemberCapabilitiesQuery.Member? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() reads the nested JSON object and nullable() turns a JSON null into a
                    // null member, so Data is still built when the response has no member.
                    0 -> member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CompanyMemberCapabilitiesQuery.Data(member = member)
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: CompanyMemberCapabilitiesQuery.Data,
        ) {
            writer.name("member")
            Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
        }
    }

    public object Member : Adapter<CompanyMemberCapabilitiesQuery.Member> {
        /**
         * id is index 0 and capabilities is index 1. Reordering this list without also reordering
         * the branches would send values into the wrong field.
         */
        public val RESPONSE_NAMES: List<String> = listOf("id", "capabilities")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyMemberCapabilitiesQuery.Member {
            var id: String? = null
            var capabilities: List<CompanyMemberCapability>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> capabilities = CompanyMemberCapability_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField returns Nothing, so a response missing id or capabilities fails here
            // instead of producing a Member with null values.
            return CompanyMemberCapabilitiesQuery.Member(
                id = id ?: missingField(reader, "id"),
                capabilities = capabilities ?: missingField(reader, "capabilities")
            )
        }

        /**
         * Writes only the field names and values. The enclosing JSON object is opened and closed
         * by the obj() wrapper that Data uses around this adapter.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: CompanyMemberCapabilitiesQuery.Member,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("capabilities")
            CompanyMemberCapability_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.capabilities)
        }
    }
}
