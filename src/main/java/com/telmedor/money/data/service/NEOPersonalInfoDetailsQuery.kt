/*
 * Describes a GraphQL query with no variables that fetches the pronoun choices, an employee's
 * personal details (names, contact data, home and work addresses, emergency contact, employment
 * eligibility), the company name, the current user's text-message opt-in and the member's
 * onboarding-review flag. The overridden Query methods give Apollo the id, document text, name,
 * root selection tree and response adapter. Apollo sends the document and parses the JSON reply
 * into the nested data classes below. The companion's Data builder produces the same Data shape
 * from a fake resolver, without any network call.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.NEOPersonalInfoDetailsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.NEOPersonalInfoDetailsQuerySelections
import com.telmedor.money.data.service.type.EmployeeLegalSex
import com.telmedor.money.data.service.type.EmploymentEligibilityAuthorizationStatusType
import com.telmedor.money.data.service.type.EmploymentEligibilityDocumentType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Holds no state, so every instance stands for the same request.
 */
public class NEOPersonalInfoDetailsQuery() : Query<NEOPersonalInfoDetailsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The adapter reads the reply into Data and the nested classes, following the fields listed in
   * OPERATION_DOCUMENT.
   */
  public override fun adapter(): Adapter<Data> =
      NEOPersonalInfoDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * The root is typed as the schema's Query type and carries the full selection tree, which Apollo
   * uses to walk the reply's fields.
   */
  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Query.type
    ).selections(
        selections = NEOPersonalInfoDetailsQuerySelections.__root
      ).build()
  }

  /**
   * Left empty because the query declares no variables, so withDefaultValues has nothing to act
   * on.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * Since there are no fields, any two instances of this class are equal, and hashCode depends
   * only on the class to stay consistent with that.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  /**
   * Only predefinedPronouns is non-null; the other four fields are null when the reply holds null
   * for them.
   */
  public data class Data(
    public val predefinedPronouns: List<String>,
    public val employee: Employee?,
    public val company: Company?,
    public val currentUser: CurrentUser?,
    public val member: Member?,
  ) : Query.Data

  /**
   * Names and the expose and setInitialHomeAddressAsWorkAddress flags are non-null; the remaining
   * fields and nested objects may be null.
   */
  public data class Employee(
    public val benefitsMember: BenefitsMember?,
    public val legalFirstName: String,
    public val preferredFirstName: String,
    public val middleInitial: String?,
    public val lastName: String,
    public val otherLastNames: String?,
    public val pronouns: String?,
    public val phoneNumber: String?,
    public val exposePhoneNumber: Boolean,
    public val birthday: String?,
    public val exposeBirthday: Boolean,
    public val hiddenSsn: String?,
    public val legalSex: EmployeeLegalSex?,
    public val homeAddress: HomeAddress?,
    public val workAddress: WorkAddress?,
    public val setInitialHomeAddressAsWorkAddress: Boolean,
    public val emergencyContact: EmergencyContact?,
    public val userRoleOnboarder: UserRoleOnboarder?,
  )

  public data class BenefitsMember(
    public val showSexQuestionInOnboardingFlow: Boolean,
  )

  public data class HomeAddress(
    public val city: String?,
    public val state: String?,
    public val street1: String?,
    public val street2: String?,
    public val zip: String?,
  )

  /**
   * Has the same fields as HomeAddress but is its own type, so a WorkAddress never equals a
   * HomeAddress even with identical values.
   */
  public data class WorkAddress(
    public val city: String?,
    public val state: String?,
    public val street1: String?,
    public val street2: String?,
    public val zip: String?,
  )

  public data class EmergencyContact(
    public val email: String?,
    public val name: String?,
    public val phone: String?,
    public val relationship: String?,
    public val notifyIfArrestedOrDetained: Boolean?,
  )

  public data class UserRoleOnboarder(
    public val employmentEligibility: EmploymentEligibility?,
  )

  /**
   * Every field is nullable, so an eligibility record may come back with any part missing.
   */
  public data class EmploymentEligibility(
    public val authorizationStatus: EmploymentEligibilityAuthorizationStatusType?,
    public val documentType: EmploymentEligibilityDocumentType?,
    public val documentNumber: String?,
    public val passportNumber: String?,
    public val country: String?,
    public val expirationDate: String?,
  )

  public data class Company(
    public val name: String,
  )

  public data class CurrentUser(
    public val hasOptedIntoTextMessages: Boolean?,
  )

  public data class Member(
    public val requiresOnboardingReview: Boolean,
  )

  public companion object {
    // Returned by id().
    public const val OPERATION_ID: String =
        "018412bbd190ee7d8631b0ff8cb0473c3c01ee4e7157e5b31bd85d81c53a87d3"

    // The getter returns this fixed text on each call. Its fields must match the Data classes and
    // the response adapter, or parsing will not line up with the reply.
    public val OPERATION_DOCUMENT: String
      get() = "query NEOPersonalInfoDetailsQuery { predefinedPronouns employee { benefitsMember { showSexQuestionInOnboardingFlow } legalFirstName preferredFirstName middleInitial lastName otherLastNames pronouns phoneNumber exposePhoneNumber birthday exposeBirthday hiddenSsn legalSex homeAddress { city state street1 street2 zip } workAddress { city state street1 street2 zip } setInitialHomeAddressAsWorkAddress emergencyContact { email name phone relationship notifyIfArrestedOrDetained } userRoleOnboarder { employmentEligibility { authorizationStatus documentType documentNumber passportNumber country expirationDate } } } company { name } currentUser { hasOptedIntoTextMessages } member { requiresOnboardingReview } }"

    public const val OPERATION_NAME: String = "NEOPersonalInfoDetailsQuery"

    // Builds Data for tests. The block sets chosen values through QueryBuilder, and the resolver,
    // by default a DefaultFakeResolver over __Schema.all, fills in every field the block leaves
    // unset. buildData then runs the result through the response adapter with the root selections
    // and the "Query" typename, and the result is cast to Data.
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): NEOPersonalInfoDetailsQuery.Data = buildData(
        com.telmedor.money.data.service.type.Query,
        block,
        NEOPersonalInfoDetailsQuery_ResponseAdapter.Data,
        NEOPersonalInfoDetailsQuerySelections.__root,
        "Query",
        resolver,
        __CustomScalarAdapters,
      ) as NEOPersonalInfoDetailsQuery.Data
  }
}
