/*
 * Defines a parameterless GraphQL query that fetches the signed-in person's employee profile,
 * current user, predefined pronouns and wallet offerings in one request. The nested data classes
 * mirror the selection set in OPERATION_DOCUMENT, and ProfileManagementQuery_ResponseAdapter turns
 * the JSON response into Data. The companion object holds the operation's id, text and name, which
 * the Query overrides return. The companion's Data factory builds a response through a
 * FakeResolver instead of a server.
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
import com.telmedor.money.data.service.adapter.ProfileManagementQuery_ResponseAdapter
import com.telmedor.money.data.service.fragment.HomeAddressDetails
import com.telmedor.money.data.service.fragment.ProfilePictureFragment
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ProfileManagementQuerySelections
import com.telmedor.money.data.service.type.EarnedWageAccessEnrollmentStatus
import com.telmedor.money.data.service.type.OnboardingStatusType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.UserRoleType
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Has no constructor arguments or variables, so every instance sends the same request.
 */
class ProfileManagementQuery : Query<ProfileManagementQuery.Data> {

  /**
   * Both the __typename field and the fragment object are needed here, because the selection
   * spreads HomeAddressDetails on DatedAddress next to __typename.
   */
  data class AllDatedHomeAddress(
    val __typename: String,
    val homeAddressDetails: HomeAddressDetails,
  )

  data class Company(
    val tradeOrLegalName: String,
  )

  data class CurrentEmployment(
    val hiredAt: String,
  )

  /**
   * switchableRoles is non-null, so an empty list and not null means the user has no other roles.
   */
  data class CurrentUser(
    val email: String?,
    val secondFactorMobile: String?,
    val secondFactorActive: Boolean,
    val switchableRoles: List<SwitchableRole>,
  )

  /**
   * Root of the response. employee, currentUser and wallet can each be null on their own, while
   * predefinedPronouns is always present as a list.
   */
  data class Data(
    val employee: Employee?,
    val currentUser: CurrentUser?,
    val predefinedPronouns: List<String>,
    val wallet: Wallet?,
  ) : Query.Data

  data class EarnedWageAccess(
    val status: EarnedWageAccessEnrollmentStatus,
  )

  /**
   * Only id is required, so a contact may come back with every other field null.
   */
  data class EmergencyContact(
    val id: String,
    val email: String?,
    val name: String?,
    val phone: String?,
    val relationship: String?,
    val notifyIfArrestedOrDetained: Boolean?,
  )

  /**
   * The field order and nullability here must match the employee selection in OPERATION_DOCUMENT
   * and the response adapter, or parsing will fail. profilePicture is non-null, unlike most nested
   * objects.
   */
  data class Employee(
    val legalFullName: String,
    val preferredFirstName: String,
    val lastName: String,
    val pronouns: String?,
    val phoneNumber: String?,
    val birthday: String?,
    val exposeBirthday: Boolean,
    val canEmployeeUpdateBirthday: Boolean?,
    val hiddenSsn: String?,
    val isVerified: Boolean,
    val allDatedHomeAddresses: List<AllDatedHomeAddress>,
    val homeAddress: HomeAddress?,
    val emergencyContact: EmergencyContact?,
    val currentTitle: String?,
    val currentEmployment: CurrentEmployment?,
    val workEmail: WorkEmail?,
    val workAddress: WorkAddress?,
    val userRole: UserRole?,
    val userRoleOnboarder: UserRoleOnboarder?,
    val taxOptimization: TaxOptimization?,
    val profilePicture: ProfilePicture,
  )

  data class HomeAddress(
    val city: String?,
    val state: String?,
    val street1: String?,
    val street2: String?,
    val zip: String?,
  )

  data class Offerings(
    val earnedWageAccess: EarnedWageAccess,
  )

  /**
   * Like AllDatedHomeAddress, it keeps __typename beside the data of the spread
   * ProfilePictureFragment.
   */
  data class ProfilePicture(
    val __typename: String,
    val profilePictureFragment: ProfilePictureFragment,
  )

  /**
   * role is nullable even though id is always present.
   */
  data class SwitchableRole(
    val id: String,
    val role: UserRoleType?,
  )

  data class TaxOptimization(
    val canViewAprilKnowledgeBase: Boolean,
  )

  data class User(
    val isEligibleForChatCx: Boolean,
    val offerings: Offerings,
  )

  data class UserRole(
    val id: String,
    val company: Company,
  )

  data class UserRoleOnboarder(
    val onboardingStatus: OnboardingStatusType,
  )

  data class Wallet(
    val user: User,
  )

  data class WorkAddress(
    val city: String?,
    val phone: String?,
    val state: String?,
    val street1: String?,
    val street2: String?,
    val zip: String?,
  )

  data class WorkEmail(
    val email: String,
  )

  companion object {
    // id() returns this value.
    const val OPERATION_ID: String =
        "c48273f35b7acff85efdcffcc7b0c689d32737ec71c3fc29f4f5dfaae31369bd"

    // The text contains the AddressDetails fragment as well as HomeAddressDetails and
    // ProfilePictureFragment, because HomeAddressDetails spreads AddressDetails. Removing any of
    // them would leave a fragment spread with no definition.
    val OPERATION_DOCUMENT: String
      get() = "query ProfileManagement { employee { legalFullName preferredFirstName lastName pronouns phoneNumber birthday exposeBirthday canEmployeeUpdateBirthday hiddenSsn isVerified allDatedHomeAddresses { __typename ...HomeAddressDetails } homeAddress { city state street1 street2 zip } emergencyContact { id email name phone relationship notifyIfArrestedOrDetained } currentTitle currentEmployment { hiredAt } workEmail { email } workAddress { city phone state street1 street2 zip } userRole { id company { tradeOrLegalName } } userRoleOnboarder { onboardingStatus } taxOptimization { canViewAprilKnowledgeBase } profilePicture { __typename ...ProfilePictureFragment } } currentUser { email secondFactorMobile secondFactorActive switchableRoles { id role } } predefinedPronouns wallet { user { isEligibleForChatCx offerings { earnedWageAccess { status } } } } }  fragment AddressDetails on Address { city state street1 street2 zip }  fragment HomeAddressDetails on DatedAddress { address { __typename ...AddressDetails } effectiveFrom editable deletable }  fragment ProfilePictureFragment on ProfilePicture { id fullUrl thumbnailUrl }"

    const val OPERATION_NAME: String = "ProfileManagement"

    // Builds a Data from the root selections and the response adapter, with field values filled by
    // the resolver. The default resolver works from all schema types in __Schema.all, and block
    // can set chosen fields through QueryBuilder before the result is built.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      ProfileManagementQuery_ResponseAdapter.Data,
      ProfileManagementQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }

  /**
   * Equality depends only on the class, because the query carries no variables. Any two instances
   * are equal, and hashCode below matches this.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the object adapter so it reads and writes the whole Data object.
   */
  override fun adapter(): Adapter<Data> = ProfileManagementQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named "data" of the schema's Query type, carrying the same root selections
   * used by the Data factory.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      com.telmedor.money.data.service.type.Query.type).selections(ProfileManagementQuerySelections.__root).build()

  /**
   * Writes nothing, because the operation declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }
}
