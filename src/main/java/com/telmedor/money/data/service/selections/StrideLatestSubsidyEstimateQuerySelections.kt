/*
 * Declares, as nested CompiledSelection lists, the response shape of a query that reads the
 * company's id and name, the Stride Health block under membersPerks, and two alert-confirmation
 * flags. Leaf lists are plugged into their parents through selections(), building up to the public
 * __root that the Apollo runtime walks against the response. Kotlin initializes object properties
 * in textual order, so each child list must stay declared above the parent that uses it.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Company
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.LatestSubsidyEstimate
import com.telmedor.money.data.service.type.MembersPerks
import com.telmedor.money.data.service.type.Query
import com.telmedor.money.data.service.type.StrideHealth
import com.telmedor.money.data.service.type.StrideHealthDental
import com.telmedor.money.data.service.type.StrideHealthEligibilityStatus
import com.telmedor.money.data.service.type.StrideHealthHealth
import com.telmedor.money.data.service.type.StrideHealthVision

public object StrideLatestSubsidyEstimateQuerySelections {
  /**
   * The company field is nullable at the root, but when it is present both id and name are
   * required.
   */
  private val __company: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Dental eligibility: priority, status, partner link and the two company-offering flags, all
   * declared non-null.
   */
  private val __dental: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = StrideHealthEligibilityStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "partnerLink",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shouldAdoptCompanyOffering",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shouldEnrollInCompanyOffering",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Same five fields as __dental, kept separate because it is attached to the StrideHealthVision
   * field.
   */
  private val __vision: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = StrideHealthEligibilityStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "partnerLink",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shouldAdoptCompanyOffering",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shouldEnrollInCompanyOffering",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Like __dental and __vision but without partnerLink, so health coverage yields no partner link
   * in this query.
   */
  private val __health: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = StrideHealthEligibilityStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shouldAdoptCompanyOffering",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shouldEnrollInCompanyOffering",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Only the creation date is read; its parent field is nullable, so this selection applies only
   * when an estimate exists.
   */
  private val __latestSubsidyEstimate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createdDate",
      type = ISO8601Date.type.notNull()
    ).build()
  )

  /**
   * dental, vision and health are required objects, while latestSubsidyEstimate has no notNull()
   * and may be null; the two offering flags appear again here at the StrideHealth level, beside
   * the per-coverage ones.
   */
  private val __strideHealth: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dental",
      type = StrideHealthDental.type.notNull()
    ).selections(__dental).build(),
    CompiledField.Builder(
      name = "vision",
      type = StrideHealthVision.type.notNull()
    ).selections(__vision).build(),
    CompiledField.Builder(
      name = "health",
      type = StrideHealthHealth.type.notNull()
    ).selections(__health).build(),
    CompiledField.Builder(
      name = "latestSubsidyEstimate",
      type = LatestSubsidyEstimate.type
    ).selections(__latestSubsidyEstimate).build(),
    CompiledField.Builder(
      name = "shouldAdoptCompanyOffering",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shouldEnrollInCompanyOffering",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * membersPerks selects only strideHealth, which is itself nullable.
   */
  private val __membersPerks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "strideHealth",
      type = StrideHealth.type
    ).selections(__strideHealth).build()
  )

  /**
   * hasActiveAlertConfirmation is selected twice with different category arguments, which GraphQL
   * permits only under distinct aliases. Each answer lands under its alias key, so the
   * stride_health_adopt_company_offering check is read as dismissedAdoptCompanyOfferingAlert. Both
   * categories are literals, not variables, so the caller supplies nothing for them.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "company",
      type = Company.type
    ).selections(__company).build(),
    CompiledField.Builder(
      name = "membersPerks",
      type = MembersPerks.type
    ).selections(__membersPerks).build(),
    CompiledField.Builder(
      name = "hasActiveAlertConfirmation",
      type = GraphQLBoolean.type
    ).alias("dismissedAdoptCompanyOfferingAlert")
    .arguments(listOf(
      CompiledArgument.Builder(Query.__hasActiveAlertConfirmation_category).value("stride_health_adopt_company_offering").build()
    )).build(),
    CompiledField.Builder(
      name = "hasActiveAlertConfirmation",
      type = GraphQLBoolean.type
    ).alias("dismissedEnrollInCompanyOfferingAlert")
    .arguments(listOf(
      CompiledArgument.Builder(Query.__hasActiveAlertConfirmation_category).value("stride_health_enroll_in_company_offering").build()
    )).build()
  )
}
