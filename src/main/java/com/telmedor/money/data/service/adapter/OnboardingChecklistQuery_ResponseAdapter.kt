/*
 * Converts the onboarding checklist query's JSON response to and from typed objects, with one
 * adapter object for each level of the response. Data reads the top-level employee, company and
 * member objects and passes each to its own adapter. Employee passes its onboarder object to
 * UserRoleOnboarder, which reads a list of ChapterStatus items. Each ChapterStatus item is read
 * twice, once for __typename and once by the fragment adapter. Every fromJson collects fields into
 * local nullables until selectName gives an index outside its names list, and calls missingField
 * for required fields that never appeared, while toJson writes the same names back in a fixed
 * order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.OnboardingChecklistQuery
import com.telmedor.money.data.service.fragment.ChapterStatusFieldsImpl_ResponseAdapter

public object OnboardingChecklistQuery_ResponseAdapter {
  public object Data : Adapter<OnboardingChecklistQuery.Data> {
    /**
     * selectName returns a position in this list, so 0 is employee, 1 company and 2 member;
     * reordering it without changing the when branches below would swap fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("employee", "company", "member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardingChecklistQuery.Data {
      var employee: OnboardingChecklistQuery.Employee? = null

      var company: OnboardingChecklistQuery.Company? = null

      var member: OnboardingChecklistQuery.Member? = null

      // Any result other than 0, 1 or 2 hits the else branch, which ends the loop and finishes the
      // object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the adapter so it reads the nested object's braces, and nullable() lets a
          // JSON null through as null.
          0 -> employee = Employee.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> company = Company.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // None of these fields is checked with missingField, so a response that lacks any of the
      // three still builds a Data with that field null.
      return OnboardingChecklistQuery.Data(
        employee = employee,
        company = company,
        member = member
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnboardingChecklistQuery.Data,
    ) {
      // All three names are always written, and a null value goes out as JSON null through the
      // nullable() wrapper.
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
      writer.name("company")
      Company.obj().nullable().toJson(writer, customScalarAdapters, value.company)
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  public object Employee : Adapter<OnboardingChecklistQuery.Employee> {
    public val RESPONSE_NAMES: List<String> = listOf("preferredFirstName", "userRoleOnboarder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardingChecklistQuery.Employee {
      var preferredFirstName: String? = null

      var userRoleOnboarder: OnboardingChecklistQuery.UserRoleOnboarder? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike userRoleOnboarder, this string is read without a nullable() wrapper.
          0 -> preferredFirstName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userRoleOnboarder = UserRoleOnboarder.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField throws if preferredFirstName never appeared, but a missing userRoleOnboarder
      // just stays null.
      return OnboardingChecklistQuery.Employee(
        preferredFirstName = preferredFirstName ?: missingField(reader, "preferredFirstName")
        ,
        userRoleOnboarder = userRoleOnboarder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnboardingChecklistQuery.Employee,
    ) {
      writer.name("preferredFirstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.preferredFirstName)
      writer.name("userRoleOnboarder")
      UserRoleOnboarder.obj().nullable().toJson(writer, customScalarAdapters,
          value.userRoleOnboarder)
    }
  }

  public object UserRoleOnboarder : Adapter<OnboardingChecklistQuery.UserRoleOnboarder> {
    public val RESPONSE_NAMES: List<String> = listOf("chapterStatuses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardingChecklistQuery.UserRoleOnboarder {
      var chapterStatuses: List<OnboardingChecklistQuery.ChapterStatus>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list item so that ChapterStatus.fromJson can rewind and read
          // the same item a second time; a plain obj() would not give it that.
          0 -> chapterStatuses = ChapterStatus.obj(
              true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing chapterStatuses key throws, while an empty JSON array gives an empty list and
      // passes.
      return OnboardingChecklistQuery.UserRoleOnboarder(
        chapterStatuses = chapterStatuses ?: missingField(reader, "chapterStatuses")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnboardingChecklistQuery.UserRoleOnboarder,
    ) {
      writer.name("chapterStatuses")
      ChapterStatus.obj(true).list().toJson(writer, customScalarAdapters,
          value.chapterStatuses)
    }
  }

  public object ChapterStatus : Adapter<OnboardingChecklistQuery.ChapterStatus> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardingChecklistQuery.ChapterStatus {
      var __typename: String? = null

      // This pass takes only __typename, and the fragment's fields are filled by the second pass
      // below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again to fill the fragment fields
      reader.rewind()
      // This call depends on the rewind above and on the buffering set by obj(true). For an item
      // such as {"__typename": "A", ...}, the first pass takes "A" and this pass reads the same
      // keys again from the start.
      val chapterStatusFields = ChapterStatusFieldsImpl_ResponseAdapter.ChapterStatusFields.fromJson(reader, customScalarAdapters)
      // The __typename check runs only after both passes, so the fragment read happens even when
      // __typename is absent.
      return OnboardingChecklistQuery.ChapterStatus(
        __typename = __typename ?: missingField(reader, "__typename")
        ,
        chapterStatusFields = chapterStatusFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnboardingChecklistQuery.ChapterStatus,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, not
      // nested, matching the flat shape that fromJson reads twice.
      ChapterStatusFieldsImpl_ResponseAdapter.ChapterStatusFields.toJson(writer, customScalarAdapters, value.chapterStatusFields)
    }
  }

  public object Company : Adapter<OnboardingChecklistQuery.Company> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardingChecklistQuery.Company {
      var id: String? = null

      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required and id is checked first, so a response lacking both reports id.
      return OnboardingChecklistQuery.Company(
        id = id ?: missingField(reader, "id")
        ,
        name = name ?: missingField(reader, "name")
        
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnboardingChecklistQuery.Company,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Member : Adapter<OnboardingChecklistQuery.Member> {
    public val RESPONSE_NAMES: List<String> = listOf("requiresOnboardingReview")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardingChecklistQuery.Member {
      var requiresOnboardingReview: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Like the strings above, the boolean is read without a nullable() wrapper.
          0 -> requiresOnboardingReview = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing key throws and is not read as false.
      return OnboardingChecklistQuery.Member(
        requiresOnboardingReview = requiresOnboardingReview ?: missingField(reader, "requiresOnboardingReview")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnboardingChecklistQuery.Member,
    ) {
      writer.name("requiresOnboardingReview")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.requiresOnboardingReview)
    }
  }
}
