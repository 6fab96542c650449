/*
 * Describes, as Apollo compiled selections, the response shape of a query for the current
 * employee's enrolled internal benefits. The shape nests inward from __root at the bottom. __root
 * selects employee, __employee selects hasInternalBenefits and benefitsMember, and
 * __benefitsMember selects a non-null list of benefits. Each benefit carries __typename and id,
 * plus one inline fragment per concrete benefit type that adds the fields for that type. Every
 * list is built once, when the object is initialized.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.BenefitsMember
import com.telmedor.money.data.service.type.BenefitsPlan
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EnrolledInternalBenefit
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date

/**
 * Object properties are initialized in declaration order, so each nested list must stay declared
 * above the list that passes it to selections(). Moving __root or any parent list above its
 * children would reference a property that is not yet initialized.
 */
public object EnrolledInternalBenefitsQuerySelections {
  /**
   * The medical benefit's plan is asked only for documentLink, which is typed non-null, matching a
   * String! in the schema.
   */
  private val __benefitsPlan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "documentLink",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Applies only when __typename is MedicalEnrolledInternalBenefit. groupNumber and memberId may
   * be null, while name and benefitsPlan are non-null. Dental and vision request the same four
   * fields, but each nests its own copy of the plan list (__benefitsPlan, __benefitsPlan1,
   * __benefitsPlan2). Editing one copy leaves the others unchanged.
   */
  private val __onMedicalEnrolledInternalBenefit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "groupNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "memberId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "benefitsPlan",
      type = BenefitsPlan.type.notNull()
    ).selections(__benefitsPlan).build()
  )

  private val __benefitsPlan1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "documentLink",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onDentalEnrolledInternalBenefit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "groupNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "memberId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "benefitsPlan",
      type = BenefitsPlan.type.notNull()
    ).selections(__benefitsPlan1).build()
  )

  private val __benefitsPlan2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "documentLink",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onVisionEnrolledInternalBenefit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "groupNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "memberId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "benefitsPlan",
      type = BenefitsPlan.type.notNull()
    ).selections(__benefitsPlan2).build()
  )

  private val __benefitsPlan3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "documentLink",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Life, LTD and STD benefits request no groupNumber or memberId. Instead they add a non-null
   * effectiveDate of type ISO8601Date, and each again has its own plan list.
   */
  private val __onLifeEnrolledInternalBenefit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "effectiveDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "benefitsPlan",
      type = BenefitsPlan.type.notNull()
    ).selections(__benefitsPlan3).build()
  )

  private val __benefitsPlan4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "documentLink",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onLtdEnrolledInternalBenefit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "effectiveDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "benefitsPlan",
      type = BenefitsPlan.type.notNull()
    ).selections(__benefitsPlan4).build()
  )

  private val __benefitsPlan5: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "documentLink",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onStdEnrolledInternalBenefit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "effectiveDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "benefitsPlan",
      type = BenefitsPlan.type.notNull()
    ).selections(__benefitsPlan5).build()
  )

  /**
   * FSA, DCA and HSA fragments select no benefitsPlan at all. They carry only effectiveDate and a
   * non-null elevateSingleSignOnEntryUrl string.
   */
  private val __onFsaEnrolledInternalBenefit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "effectiveDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "elevateSingleSignOnEntryUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onDcaEnrolledInternalBenefit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "effectiveDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "elevateSingleSignOnEntryUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onHsaEnrolledInternalBenefit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "effectiveDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "elevateSingleSignOnEntryUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename is requested for every benefit because the runtime matches it against each
   * fragment's possibleTypes to choose which fields apply. For example, a benefit whose __typename
   * is FsaEnrolledInternalBenefit gets __typename, id, effectiveDate and
   * elevateSingleSignOnEntryUrl, and no fields from the other eight fragments. A benefit of a type
   * not listed here gets only __typename and id.
   */
  private val __enrolledInternalBenefits: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MedicalEnrolledInternalBenefit",
      possibleTypes = listOf("MedicalEnrolledInternalBenefit")
    ).selections(__onMedicalEnrolledInternalBenefit).build(),
    CompiledFragment.Builder(
      typeCondition = "DentalEnrolledInternalBenefit",
      possibleTypes = listOf("DentalEnrolledInternalBenefit")
    ).selections(__onDentalEnrolledInternalBenefit).build(),
    CompiledFragment.Builder(
      typeCondition = "VisionEnrolledInternalBenefit",
      possibleTypes = listOf("VisionEnrolledInternalBenefit")
    ).selections(__onVisionEnrolledInternalBenefit).build(),
    CompiledFragment.Builder(
      typeCondition = "LifeEnrolledInternalBenefit",
      possibleTypes = listOf("LifeEnrolledInternalBenefit")
    ).selections(__onLifeEnrolledInternalBenefit).build(),
    CompiledFragment.Builder(
      typeCondition = "LtdEnrolledInternalBenefit",
      possibleTypes = listOf("LtdEnrolledInternalBenefit")
    ).selections(__onLtdEnrolledInternalBenefit).build(),
    CompiledFragment.Builder(
      typeCondition = "StdEnrolledInternalBenefit",
      possibleTypes = listOf("StdEnrolledInternalBenefit")
    ).selections(__onStdEnrolledInternalBenefit).build(),
    CompiledFragment.Builder(
      typeCondition = "FsaEnrolledInternalBenefit",
      possibleTypes = listOf("FsaEnrolledInternalBenefit")
    ).selections(__onFsaEnrolledInternalBenefit).build(),
    CompiledFragment.Builder(
      typeCondition = "DcaEnrolledInternalBenefit",
      possibleTypes = listOf("DcaEnrolledInternalBenefit")
    ).selections(__onDcaEnrolledInternalBenefit).build(),
    CompiledFragment.Builder(
      typeCondition = "HsaEnrolledInternalBenefit",
      possibleTypes = listOf("HsaEnrolledInternalBenefit")
    ).selections(__onHsaEnrolledInternalBenefit).build()
  )

  /**
   * The type reads as [EnrolledInternalBenefit!]!. The first notNull() marks each item non-null,
   * list() wraps it, and the outer notNull() marks the list itself non-null. An empty list is
   * still a valid value.
   */
  private val __benefitsMember: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enrolledInternalBenefits",
      type =
          EnrolledInternalBenefit.type.notNull().list().notNull()
    ).selections(__enrolledInternalBenefits).build()
  )

  /**
   * benefitsMember is nullable, so an employee can come back with hasInternalBenefits set and no
   * member object. The benefit list is reachable only through a non-null member.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasInternalBenefits",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "benefitsMember",
      type = BenefitsMember.type
    ).selections(__benefitsMember).build()
  )

  /**
   * This is the only public list. Every other selection here is private and reachable only through
   * the nesting that starts at employee, which is itself nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(__employee).build()
  )
}
