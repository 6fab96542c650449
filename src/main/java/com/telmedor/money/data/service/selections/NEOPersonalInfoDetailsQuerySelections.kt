/*
 * Describes, as a tree of Apollo compiled selections, which fields the personal-info query asks
 * for and how they nest. The root asks for a pronoun list plus employee, company, currentUser and
 * member objects, and employee fans out further into benefits, two addresses, an emergency contact
 * and employment eligibility. Each private list holds the sub-fields of one object-typed field and
 * is attached to its parent through selections(). Only __root is public, so every nested list is
 * reached through it. An object's properties initialize top to bottom, so each child list is
 * declared above the list that references it.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Address
import com.telmedor.money.data.service.type.BenefitsMember
import com.telmedor.money.data.service.type.Company
import com.telmedor.money.data.service.type.CompanyMember
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.EmergencyContact
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EmployeeLegalSex
import com.telmedor.money.data.service.type.EmploymentEligibility
import com.telmedor.money.data.service.type.EmploymentEligibilityAuthorizationStatusType
import com.telmedor.money.data.service.type.EmploymentEligibilityDocumentType
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.User
import com.telmedor.money.data.service.type.UserRoleOnboarder

/**
 * Holds only vals, so each list is built once, when the object is first accessed, and is never
 * reassigned.
 */
public object NEOPersonalInfoDetailsQuerySelections {
  /**
   * This is the only sub-field of benefitsMember. The flag is a non-null Boolean, but its parent
   * benefitsMember is nullable, so the whole branch can still come back null.
   */
  private val __benefitsMember: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showSexQuestionInOnboardingFlow",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Sub-fields of homeAddress, and every one is a nullable String, unlike the banking mailing
   * address in the onboarding mutation. The list is separate from __workAddress even though both
   * hold the same fields, so changing one address shape leaves the other untouched.
   */
  private val __homeAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "street1",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "street2",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Same five nullable String fields as __homeAddress, attached to workAddress. If both address
   * shapes must change, edit both lists.
   */
  private val __workAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "street1",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "street2",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Emergency-contact sub-fields. All of them are nullable, including the
   * notifyIfArrestedOrDetained Boolean, so any of them may be null independently.
   */
  private val __emergencyContact: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "relationship",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "notifyIfArrestedOrDetained",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * The authorizationStatus and documentType fields use schema enum types. expirationDate uses the
   * ISO8601Date scalar rather than the Date scalar that the employee's birthday uses.
   */
  private val __employmentEligibility: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "authorizationStatus",
      type = EmploymentEligibilityAuthorizationStatusType.type
    )
    .build(),
    CompiledField.Builder(
      name = "documentType",
      type = EmploymentEligibilityDocumentType.type
    )
    .build(),
    CompiledField.Builder(
      name = "documentNumber",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "passportNumber",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "expirationDate",
      type = ISO8601Date.type
    )
    .build()
  )

  /**
   * Adds one nesting level, so eligibility data sits at
   * employee.userRoleOnboarder.employmentEligibility. This list must stay between
   * __employmentEligibility and __employee in declaration order.
   */
  private val __userRoleOnboarder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employmentEligibility",
      type = EmploymentEligibility.type
    )
    .selections(__employmentEligibility)
    .build()
  )

  /**
   * Selection for the nullable employee root field. Five of its fields are object-typed
   * (benefitsMember, homeAddress, workAddress, emergencyContact, userRoleOnboarder) and pull in
   * the child lists declared above; the rest are leaves. Among the names, only legalFirstName,
   * preferredFirstName and lastName are non-null. exposePhoneNumber, exposeBirthday and
   * setInitialHomeAddressAsWorkAddress are declared as non-null Booleans.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "benefitsMember",
      type = BenefitsMember.type
    )
    .selections(__benefitsMember)
    .build(),
    CompiledField.Builder(
      name = "legalFirstName",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "preferredFirstName",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "middleInitial",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "otherLastNames",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "pronouns",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "phoneNumber",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "exposePhoneNumber",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "birthday",
      type = Date.type
    )
    .build(),
    CompiledField.Builder(
      name = "exposeBirthday",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "hiddenSsn",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "legalSex",
      type = EmployeeLegalSex.type
    )
    .build(),
    CompiledField.Builder(
      name = "homeAddress",
      type = Address.type
    )
    .selections(__homeAddress)
    .build(),
    CompiledField.Builder(
      name = "workAddress",
      type = Address.type
    )
    .selections(__workAddress)
    .build(),
    CompiledField.Builder(
      name = "setInitialHomeAddressAsWorkAddress",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "emergencyContact",
      type = EmergencyContact.type
    )
    .selections(__emergencyContact)
    .build(),
    CompiledField.Builder(
      name = "userRoleOnboarder",
      type = UserRoleOnboarder.type
    )
    .selections(__userRoleOnboarder)
    .build()
  )

  /**
   * Company is asked only for its non-null name.
   */
  private val __company: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * currentUser contributes a single nullable Boolean.
   */
  private val __currentUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasOptedIntoTextMessages",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * member contributes one non-null Boolean flag.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requiresOnboardingReview",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * Top-level fields of the query. predefinedPronouns is typed [String!]!, so neither the list nor
   * any element may be null; the list can still be empty. For example, [] and ["a","b"] fit that
   * type, while null and ["a",null] do not. The other four root fields are nullable, so each may
   * be null independently of the rest.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "predefinedPronouns",
      type = GraphQLString.type.notNull().list().notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    )
    .selections(__employee)
    .build(),
    CompiledField.Builder(
      name = "company",
      type = Company.type
    )
    .selections(__company)
    .build(),
    CompiledField.Builder(
      name = "currentUser",
      type = User.type
    )
    .selections(__currentUser)
    .build(),
    CompiledField.Builder(
      name = "member",
      type = CompanyMember.type
    )
    .selections(__member)
    .build()
  )
}
