/*
 * Describes, as a tree of Apollo CompiledSelection lists, every field the profile management query
 * reads from the response: employee details, the current user's login and role data, a list of
 * pronoun strings and wallet offerings. Each private list is the selection set of one nested
 * object field, and a parent field attaches it through selections(). That makes __root the only
 * entry point, and every other list is reached through it. Lists are declared child before parent
 * because the object's properties initialize in textual order and each parent reads its children
 * while it is being built. Type wrappers such as notNull() and list() record the nullability the
 * response must match.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.HomeAddressDetailsSelections
import com.telmedor.money.data.service.fragment.selections.ProfilePictureFragmentSelections
import com.telmedor.money.data.service.type.Address
import com.telmedor.money.data.service.type.Company
import com.telmedor.money.data.service.type.CustomerOfferings
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.DatedAddress
import com.telmedor.money.data.service.type.EarnedWageAccess
import com.telmedor.money.data.service.type.EarnedWageAccessEnrollmentStatus
import com.telmedor.money.data.service.type.EmergencyContact
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EmployeeTaxOptimization
import com.telmedor.money.data.service.type.Employment
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.OnboardingStatusType
import com.telmedor.money.data.service.type.ProfilePicture
import com.telmedor.money.data.service.type.SwitchableRole
import com.telmedor.money.data.service.type.User
import com.telmedor.money.data.service.type.UserRole
import com.telmedor.money.data.service.type.UserRoleOnboarder
import com.telmedor.money.data.service.type.UserRoleType
import com.telmedor.money.data.service.type.Wallet
import com.telmedor.money.data.service.type.WalletUser
import com.telmedor.money.data.service.type.WorkEmail

/**
 * Holds only read-only lists, built once when the object is first accessed and shared by every
 * later use of the query.
 */
public object ProfileManagementQuerySelections {
  /**
   * Pairs __typename with a fragment whose condition and only possible type is DatedAddress, so a
   * parsed element is checked against that type name before the fields from
   * HomeAddressDetailsSelections.__root are read into it.
   */
  private val __allDatedHomeAddresses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DatedAddress",
      possibleTypes = listOf("DatedAddress")
    ).selections(
      selections = HomeAddressDetailsSelections.__root
    ).build()
  )

  /**
   * Every address field here is nullable, so a partly filled address comes back with nulls in the
   * missing parts instead of failing the whole object.
   */
  private val __homeAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "street1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "street2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only id is non-null; each of the other contact fields, including the boolean flag, may be null
   * on its own.
   */
  private val __emergencyContact: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "relationship",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "notifyIfArrestedOrDetained",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * hiredAt must be present whenever currentEmployment is returned, but the parent field is
   * nullable. An employee with no current employment therefore yields null for the whole object.
   */
  private val __currentEmployment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hiredAt",
      type = Date.type.notNull()
    ).build()
  )

  /**
   * workEmail itself may be null, but when it is returned its email string must be non-null.
   */
  private val __workEmail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Uses the same Address type as homeAddress but also selects phone, which is why it is a
   * separate list; editing one set leaves the other unchanged.
   */
  private val __workAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "street1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "street2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type
    ).build()
  )

  private val __company: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tradeOrLegalName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * company is non-null here, so any userRole that is returned carries a company, and that
   * company's tradeOrLegalName is also non-null.
   */
  private val __userRole: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "company",
      type = Company.type.notNull()
    ).selections(
      selections = __company
    ).build()
  )

  private val __userRoleOnboarder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onboardingStatus",
      type = OnboardingStatusType.type.notNull()
    ).build()
  )

  /**
   * Only one required flag is read from the tax optimization object, and only when the nullable
   * parent field is present.
   */
  private val __taxOptimization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canViewAprilKnowledgeBase",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * profilePicture is non-null on the employee, but the fields from
   * ProfilePictureFragmentSelections.__root are read only when the returned __typename matches
   * ProfilePicture, the fragment's single possible type.
   */
  private val __profilePicture: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ProfilePicture",
      possibleTypes = listOf("ProfilePicture")
    ).selections(
      selections = ProfilePictureFragmentSelections.__root
    ).build()
  )

  /**
   * Fields wrapped in notNull() must be present in the response: the three name fields,
   * exposeBirthday, isVerified, allDatedHomeAddresses and profilePicture. The rest may be null.
   * allDatedHomeAddresses is a non-null list of non-null items, so two dated addresses yield two
   * entries and none yields an empty list, never null. Each nested object field takes its
   * subfields from the matching private list declared above.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "legalFullName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "preferredFirstName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pronouns",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phoneNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "birthday",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "exposeBirthday",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "canEmployeeUpdateBirthday",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hiddenSsn",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isVerified",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "allDatedHomeAddresses",
      type = DatedAddress.type.notNull().list().notNull()
    ).selections(
      selections = __allDatedHomeAddresses
    ).build(),
    CompiledField.Builder(
      name = "homeAddress",
      type = Address.type
    ).selections(
      selections = __homeAddress
    ).build(),
    CompiledField.Builder(
      name = "emergencyContact",
      type = EmergencyContact.type
    ).selections(
      selections = __emergencyContact
    ).build(),
    CompiledField.Builder(
      name = "currentTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "currentEmployment",
      type = Employment.type
    ).selections(
      selections = __currentEmployment
    ).build(),
    CompiledField.Builder(
      name = "workEmail",
      type = WorkEmail.type
    ).selections(
      selections = __workEmail
    ).build(),
    CompiledField.Builder(
      name = "workAddress",
      type = Address.type
    ).selections(
      selections = __workAddress
    ).build(),
    CompiledField.Builder(
      name = "userRole",
      type = UserRole.type
    ).selections(
      selections = __userRole
    ).build(),
    CompiledField.Builder(
      name = "userRoleOnboarder",
      type = UserRoleOnboarder.type
    ).selections(
      selections = __userRoleOnboarder
    ).build(),
    CompiledField.Builder(
      name = "taxOptimization",
      type = EmployeeTaxOptimization.type
    ).selections(
      selections = __taxOptimization
    ).build(),
    CompiledField.Builder(
      name = "profilePicture",
      type = ProfilePicture.type.notNull()
    ).selections(
      selections = __profilePicture
    ).build()
  )

  /**
   * Each switchable role needs an id, while its role type may be null.
   */
  private val __switchableRoles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "role",
      type = UserRoleType.type
    ).build()
  )

  /**
   * switchableRoles is a non-null list of non-null elements, so a user with no switchable roles
   * gets an empty list. secondFactorActive must be present even when secondFactorMobile is null.
   */
  private val __currentUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "secondFactorMobile",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "secondFactorActive",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "switchableRoles",
      type = SwitchableRole.type.notNull().list().notNull()
    ).selections(
      selections = __switchableRoles
    ).build()
  )

  /**
   * The enrollment status is the only field kept from earned wage access, and it must be non-null.
   */
  private val __earnedWageAccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = EarnedWageAccessEnrollmentStatus.type.notNull()
    ).build()
  )

  private val __offerings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "earnedWageAccess",
      type = EarnedWageAccess.type.notNull()
    ).selections(
      selections = __earnedWageAccess
    ).build()
  )

  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isEligibleForChatCx",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "offerings",
      type = CustomerOfferings.type.notNull()
    ).selections(
      selections = __offerings
    ).build()
  )

  /**
   * The chain runs wallet, user, offerings, earnedWageAccess, status. Only wallet itself is
   * nullable, so once a wallet is returned, every level below it must be present down to the
   * status.
   */
  private val __wallet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = WalletUser.type.notNull()
    ).selections(
      selections = __user
    ).build()
  )

  /**
   * employee, currentUser and wallet are nullable and are parsed independently, so any one can be
   * null without affecting the others. predefinedPronouns is a non-null list of non-null strings
   * and takes no subselections because its items are scalars.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(
      selections = __employee
    ).build(),
    CompiledField.Builder(
      name = "currentUser",
      type = User.type
    ).selections(
      selections = __currentUser
    ).build(),
    CompiledField.Builder(
      name = "predefinedPronouns",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "wallet",
      type = Wallet.type
    ).selections(
      selections = __wallet
    ).build()
  )
}
