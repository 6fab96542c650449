/*
 * Converts between JSON and the CompanyOnboardingStateQuery result classes, with one adapter per
 * nesting level: Data, then Company, then CompanyOnboardingInput. Each fromJson walks one JSON
 * object, matching key names against its RESPONSE_NAMES. It hands nested objects to the next
 * adapter through obj().nullable(). Each toJson writes the same keys in a fixed order.
 */
package com.telmedor.payrolladmin.onboarding.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.payrolladmin.onboarding.graphql.CompanyOnboardingStateQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object CompanyOnboardingStateQuery_ResponseAdapter {
  public object Data : Adapter<CompanyOnboardingStateQuery.Data> {
    /**
     * The position in this list is the index that selectName returns and that the when branches
     * match on.
     */
    public val RESPONSE_NAMES: List<String> = listOf("company")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompanyOnboardingStateQuery.Data {
      // Stays null if the company key never appears, giving Data(company = null) rather than an
      // error.
      var company: CompanyOnboardingStateQuery.Company? = null
      // The loop breaks on any selectName result without a branch, then builds the result from
      // what was read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces of the nested object, and nullable() maps a JSON null to a
          // Kotlin null before Company.fromJson runs.
          0 -> company = Company.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CompanyOnboardingStateQuery.Data(
        company = company
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompanyOnboardingStateQuery.Data,
    ) {
      writer.name("company")
      Company.obj().nullable().toJson(writer, customScalarAdapters, value.company)
    }
  }

  public object Company : Adapter<CompanyOnboardingStateQuery.Company> {
    /**
     * Order matters: slug is 0, isOnboarding is 1 and companyOnboardingInput is 2, matching the
     * fromJson branches. Reordering one without the other would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "slug",
      "isOnboarding",
      "companyOnboardingInput"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompanyOnboardingStateQuery.Company {
      var slug: String? = null
      var isOnboarding: Boolean? = null
      var companyOnboardingInput: CompanyOnboardingStateQuery.CompanyOnboardingInput? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isOnboarding = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> companyOnboardingInput =
              CompanyOnboardingInput.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing slug goes to missingField, which raises an error instead of building a Company.
      // The two nullable fields simply stay null.
      return CompanyOnboardingStateQuery.Company(
        slug = slug ?: missingField(reader, "slug"),
        isOnboarding = isOnboarding,
        companyOnboardingInput = companyOnboardingInput
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompanyOnboardingStateQuery.Company,
    ) {
      // Every key is written on each call, nulls included, in RESPONSE_NAMES order.
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("isOnboarding")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOnboarding)
      writer.name("companyOnboardingInput")
      CompanyOnboardingInput.obj().nullable().toJson(writer, customScalarAdapters,
          value.companyOnboardingInput)
    }
  }

  public object CompanyOnboardingInput : Adapter<CompanyOnboardingStateQuery.CompanyOnboardingInput>
      {
    public val RESPONSE_NAMES: List<String> = listOf("completed")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CompanyOnboardingStateQuery.CompanyOnboardingInput {
      // Ends as null both when the key is absent and when it is JSON null, so the two cases are
      // indistinguishable afterwards.
      var completed: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> completed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CompanyOnboardingStateQuery.CompanyOnboardingInput(
        completed = completed
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CompanyOnboardingStateQuery.CompanyOnboardingInput,
    ) {
      writer.name("completed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
    }
  }
}
