/*
 * Converts the JSON response of the company-slug query into CompanySlugWebViewRequirementQuery
 * model objects and writes them back out. Data reads the top-level company and currentUser entries
 * and hands each nested object to the Company or CurrentUser adapter. CurrentUser in turn hands
 * each array element to SwitchableCompany. Every fromJson gathers fields in whatever order the
 * JSON gives them, then builds the model, throwing through missingField when a required field
 * never appeared, while toJson walks the same tree in RESPONSE_NAMES order.
 */
package com.telmedor.foundation.webview.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.foundation.webview.graphql.CompanySlugWebViewRequirementQuery

object CompanySlugWebViewRequirementQuery_ResponseAdapter {
  /**
   * @param company The Company that the current user has access to.
   * @param currentUser Information about the currently signed in user.
   */
  public object Data : Adapter<CompanySlugWebViewRequirementQuery.Data> {
    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson
     * depend on this order; reordering names without renumbering the branches would store values
     * into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "company",
      "currentUser"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompanySlugWebViewRequirementQuery.Data {
      // Both start as null and stay null if the key is absent or JSON null; unlike Company's
      // fields they are optional, so no missingField check follows.
      var company: CompanySlugWebViewRequirementQuery.Company? = null
      var currentUser: CompanySlugWebViewRequirementQuery.CurrentUser? = null
      // Reads keys until selectName yields an index outside the listed ones; JSON order is free,
      // e.g. currentUser arriving before company still fills both.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested object's braces around Company.fromJson, and nullable() turns a
          // JSON null into a Kotlin null instead of handing it to Company.
          0 -> company = Company.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> currentUser = CurrentUser.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CompanySlugWebViewRequirementQuery.Data(
        company = company,
        currentUser = currentUser
      )
    }

    /**
     * Writes no braces itself, so the caller must already have begun the enclosing JSON object, as
     * obj() does for the nested adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CompanySlugWebViewRequirementQuery.Data
    ) {
      writer.name("company")
      Company.obj().nullable().toJson(writer, customScalarAdapters,
          value.company)
      writer.name("currentUser")
      CurrentUser.obj().nullable().toJson(writer, customScalarAdapters,
          value.currentUser)
    }
  }

  /**
   * @param id The ID of the Company.
   * @param slug The slug of the Company.
   */
  public object Company : Adapter<CompanySlugWebViewRequirementQuery.Company> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "slug"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompanySlugWebViewRequirementQuery.Company {
      var id: String? = null
      var slug: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and slug are required: a company object holding only {"id":"7"} reaches missingField
      // for slug, which throws rather than building a Company.
      return CompanySlugWebViewRequirementQuery.Company(
        id = id ?: missingField(reader, "id"),
        slug = slug ?: missingField(reader, "slug")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CompanySlugWebViewRequirementQuery.Company
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }

  /**
   * @param switchableCompanies A list of companies that this session can switch to.
   */
  public object CurrentUser : Adapter<CompanySlugWebViewRequirementQuery.CurrentUser> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "switchableCompanies"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompanySlugWebViewRequirementQuery.CurrentUser {
      // Stays null only if the key never appears; an empty JSON array yields an empty list and
      // passes the missingField check.
      var switchableCompanies: List<CompanySlugWebViewRequirementQuery.SwitchableCompany>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array, running SwitchableCompany through obj() for every element;
          // unlike company, no nullable() wrapper is applied here.
          0 ->
              switchableCompanies =
              SwitchableCompany.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CompanySlugWebViewRequirementQuery.CurrentUser(
        switchableCompanies = switchableCompanies ?: missingField(reader, "switchableCompanies")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CompanySlugWebViewRequirementQuery.CurrentUser
    ) {
      writer.name("switchableCompanies")
      SwitchableCompany.obj().list().toJson(writer, customScalarAdapters,
          value.switchableCompanies)
    }
  }

  /**
   * @param id The ID of the Company.
   */
  public object SwitchableCompany : Adapter<CompanySlugWebViewRequirementQuery.SwitchableCompany> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompanySlugWebViewRequirementQuery.SwitchableCompany {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A switchable company element without an id fails through missingField.
      return CompanySlugWebViewRequirementQuery.SwitchableCompany(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CompanySlugWebViewRequirementQuery.SwitchableCompany
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
