/*
 * Converts the company-slug query response between JSON and Kotlin objects. Data reads two
 * optional top-level objects and hands them to two adapters. Company reads a required id and slug.
 * CurrentUser reads a required list of switchable companies, and each element is parsed by
 * SwitchableCompany, which needs only an id. Every reader loops on selectName indexes until an
 * unlisted name breaks the loop, and checks its required fields only after the loop. Every writer
 * emits fields in the same order as its name list.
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
import com.telmedor.money.data.service.CompanySlugWebViewRequirementQuery

public object CompanySlugWebViewRequirementQuery_ResponseAdapter {
    public object Data : Adapter<CompanySlugWebViewRequirementQuery.Data> {
        /**
         * Index 0 selects company and index 1 selects currentUser in the branches below, so this
         * list and the when cases must change together.
         */
        public val RESPONSE_NAMES: List<String> = listOf("company", "currentUser")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanySlugWebViewRequirementQuery.Data {
            var company: CompanySlugWebViewRequirementQuery.Company? = null
            var currentUser: CompanySlugWebViewRequirementQuery.CurrentUser? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // company and currentUser are each nullable, so either can be absent or JSON
                    // null without failing the parse. Data then carries null for that field.
                    0 -> company = Company.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> currentUser = CurrentUser.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CompanySlugWebViewRequirementQuery.Data(company = company, currentUser = currentUser)
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: CompanySlugWebViewRequirementQuery.Data,
        ) {
            writer.name("company")
            // Fields are written in the same order as RESPONSE_NAMES, and null values go through
            // nullable() so they appear as JSON null.
            Company.obj().nullable().toJson(writer, customScalarAdapters, value.company)
            writer.name("currentUser")
            CurrentUser.obj().nullable().toJson(writer, customScalarAdapters, value.currentUser)
        }
    }

    public object Company : Adapter<CompanySlugWebViewRequirementQuery.Company> {
        /**
         * Both fields are read as plain strings through StringAdapter, with id at index 0 and slug
         * at index 1.
         */
        public val RESPONSE_NAMES: List<String> = listOf("id", "slug")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanySlugWebViewRequirementQuery.Company {
            var id: String? = null
            var slug: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Required-field checks run only after the loop, so the order of id and slug in the
            // JSON does not matter, but a missing field throws through missingField.
            return CompanySlugWebViewRequirementQuery.Company(
                id = id ?: missingField(reader, "id"),
                slug = slug ?: missingField(reader, "slug")
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: CompanySlugWebViewRequirementQuery.Company,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("slug")
            StringAdapter.toJson(writer, customScalarAdapters, value.slug)
        }
    }

    public object CurrentUser : Adapter<CompanySlugWebViewRequirementQuery.CurrentUser> {
        /**
         * A single name, so any other name ends the loop right after switchableCompanies is read.
         */
        public val RESPONSE_NAMES: List<String> = listOf("switchableCompanies")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanySlugWebViewRequirementQuery.CurrentUser {
            var switchableCompanies: List<CompanySlugWebViewRequirementQuery.SwitchableCompany>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and obj() reads each element as an object through
                    // SwitchableCompany. Elements are not nullable, so a null element cannot
                    // become a null entry. An empty array yields an empty list, which passes the
                    // check below.
                    0 -> switchableCompanies = SwitchableCompany.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only an absent or null list reaches missingField. An empty list is kept as it is.
            return CompanySlugWebViewRequirementQuery.CurrentUser(
                switchableCompanies = switchableCompanies ?: missingField(reader, "switchableCompanies")
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: CompanySlugWebViewRequirementQuery.CurrentUser,
        ) {
            writer.name("switchableCompanies")
            SwitchableCompany.obj().list().toJson(writer, customScalarAdapters, value.switchableCompanies)
        }
    }

    /**
     * Parses one element of the switchableCompanies array and keeps only its id.
     */
    public object SwitchableCompany : Adapter<CompanySlugWebViewRequirementQuery.SwitchableCompany> {
        public val RESPONSE_NAMES: List<String> = listOf("id")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanySlugWebViewRequirementQuery.SwitchableCompany {
            var id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each array element must carry an id, or the whole CurrentUser parse fails through
            // missingField.
            return CompanySlugWebViewRequirementQuery.SwitchableCompany(
                id = id ?: missingField(reader, "id")
            )
        }

        /**
         * Called once per list element by the list() wrapper in CurrentUser, which also writes the
         * surrounding array and object brackets.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: CompanySlugWebViewRequirementQuery.SwitchableCompany,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
