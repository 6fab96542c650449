/*
 * Builds the Apollo compiled selection lists that give the exact response shape of this query:
 * which fields are asked for, their GraphQL types, and whether each may be null. Each private list
 * is the field set of one object. A parent field attaches a child list through selections(), so
 * the lists nest from __root through the members-perks object down to each offer and its
 * sub-objects. Kotlin initializes object properties from top to bottom, so every child list is
 * declared above the parent that uses it. Only __root is public; the other lists are reached only
 * through it.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Decimal
import com.telmedor.money.data.service.type.GlicRx
import com.telmedor.money.data.service.type.GlicRxEligibilityStatus
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.Insurify
import com.telmedor.money.data.service.type.InsurifyEligibilityStatus
import com.telmedor.money.data.service.type.LadderLife
import com.telmedor.money.data.service.type.LadderLifeEligibilityStatus
import com.telmedor.money.data.service.type.Lemonade
import com.telmedor.money.data.service.type.LemonadeDiscount
import com.telmedor.money.data.service.type.LemonadeEligibilityStatus
import com.telmedor.money.data.service.type.LemonadePet
import com.telmedor.money.data.service.type.LemonadeRenters
import com.telmedor.money.data.service.type.MembersPerks
import com.telmedor.money.data.service.type.OEPCardStatus
import com.telmedor.money.data.service.type.Query
import com.telmedor.money.data.service.type.Savi
import com.telmedor.money.data.service.type.SaviEligibilityStatus
import com.telmedor.money.data.service.type.StrideHealth
import com.telmedor.money.data.service.type.StrideHealthDental
import com.telmedor.money.data.service.type.StrideHealthEligibilityStatus
import com.telmedor.money.data.service.type.StrideHealthHealth
import com.telmedor.money.data.service.type.StrideHealthVision

/**
 * Holds no behaviour, only immutable lists that are built once, when the object is first accessed,
 * and reused for every execution of the query.
 */
object PerksDashboardQuerySelections {
    /**
     * All four fields are notNull, so the response must supply every one of them whenever this
     * object is present. The parent field in __membersPerks is nullable, so the whole object may
     * still be absent.
     */
    private val __glicRx: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "priority",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "discountAmount",
            type = Decimal.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = GlicRxEligibilityStatus.type.notNull()
        ).build()
    )

    /**
     * Six fields, all required. Besides the id, priority and status found on every offer, it
     * carries the partnerLink, title and subtitle strings.
     */
    private val __insurify: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "partnerLink",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "priority",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = InsurifyEligibilityStatus.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "subtitle",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Has the same four fields as the renters list below, in a different order, but its status
     * uses its own enum type.
     */
    private val __ladderLife: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "priority",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = LadderLifeEligibilityStatus.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "partnerLink",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * This is the child of the pet entry's discount field. discountLink and errorMessage are the
     * only nullable scalars, so a discount can arrive with a percent but no link or message. The
     * Decimal discountPercent comes with a separate required string field.
     */
    private val __discount: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "discountLink",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "discountPercent",
            type = Decimal.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "errorMessage",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "humanReadableDiscountPercent",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * The pet branch has the four common fields plus isDiscountEligible and a nullable discount
     * object expanded with __discount. The flag and the object are independent, so a true flag can
     * still come with a null discount.
     */
    private val __pet: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "priority",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = LemonadeEligibilityStatus.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "partnerLink",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isDiscountEligible",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "discount",
            type = LemonadeDiscount.type
        ).selections(__discount).build()
    )

    /**
     * The renters branch has the same four fields and the same status type as pet, but no discount
     * data.
     */
    private val __renters: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "priority",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = LemonadeEligibilityStatus.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "partnerLink",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Groups two optional branches: pet and renters are each nullable, so either, both or neither
     * may be present. This object has no scalar fields of its own, not even an id.
     */
    private val __lemonade: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "pet",
            type = LemonadePet.type
        ).selections(__pet).build(),
        CompiledField.Builder(
            name = "renters",
            type = LemonadeRenters.type
        ).selections(__renters).build()
    )

    /**
     * Dental and vision select identical fields. The shouldAdoptCompanyOffering and
     * shouldEnrollInCompanyOffering flags here match the two aliased alert fields requested in
     * __root.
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
     * Its fields equal those of __dental, but it is a separate list, so changing one leaves the
     * other untouched.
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
     * Health has no partnerLink but adds enrollment-period data: coverageYear, a required day
     * count, required start and end dates, and a card status enum. endDateForStateOep is its only
     * nullable field, so it can be missing while the federal day count must always be present.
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
        ).build(),
        CompiledField.Builder(
            name = "coverageYear",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "endDateForStateOep",
            type = ISO8601Date.type
        ).build(),
        CompiledField.Builder(
            name = "numberOfDaysUntilFederalOepEnds",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "openEnrollmentEndDate",
            type = ISO8601Date.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "openEnrollmentPeriodCardStatus",
            type = OEPCardStatus.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "openEnrollmentStartDate",
            type = ISO8601Date.type.notNull()
        ).build()
    )

    /**
     * Unlike the other offers, its three sub-objects are notNull, so whenever this object is
     * present, dental, vision and health must all be present too. The open enrollment start and
     * end dates appear both at this level and inside health.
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
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "openEnrollmentEndDate",
            type = ISO8601Date.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "openEnrollmentStartDate",
            type = ISO8601Date.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = StrideHealthEligibilityStatus.type.notNull()
        ).build()
    )

    /**
     * Follows the four-field pattern of id, partnerLink, priority and status, all required, with
     * its own status enum type.
     */
    private val __savi: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "partnerLink",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "priority",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = SaviEligibilityStatus.type.notNull()
        ).build()
    )

    /**
     * Every offer field here is nullable and expanded with its own list, so any single offer can
     * be missing from a response, while id is always required.
     */
    private val __membersPerks: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "glicRx",
            type = GlicRx.type
        ).selections(__glicRx).build(),
        CompiledField.Builder(
            name = "insurify",
            type = Insurify.type
        ).selections(__insurify).build(),
        CompiledField.Builder(
            name = "ladderLife",
            type = LadderLife.type
        ).selections(__ladderLife).build(),
        CompiledField.Builder(
            name = "lemonade",
            type = Lemonade.type
        ).selections(__lemonade).build(),
        CompiledField.Builder(
            name = "strideHealth",
            type = StrideHealth.type
        ).selections(__strideHealth).build(),
        CompiledField.Builder(
            name = "savi",
            type = Savi.type
        ).selections(__savi).build()
    )

    /**
     * Requests three top-level fields. hasActiveAlertConfirmation is asked for twice with
     * different category arguments. GraphQL does not allow two such fields under one response key,
     * so each gets an alias, and the response carries dismissedAdoptCompanyOfferingAlert and
     * dismissedEnrollInCompanyOfferingAlert as separate nullable booleans. Each argument takes its
     * definition from Query.__hasActiveAlertConfirmation_category and a fixed string value, so the
     * query needs no variables.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "membersPerks",
            type = MembersPerks.type
        ).selections(__membersPerks).build(),
        CompiledField.Builder(
            name = "hasActiveAlertConfirmation",
            type = GraphQLBoolean.type
        ).alias("dismissedAdoptCompanyOfferingAlert").arguments(
            listOf(
                CompiledArgument.Builder(
                    Query.__hasActiveAlertConfirmation_category
                ).value("stride_health_adopt_company_offering").build()
            )
        ).build(),
        CompiledField.Builder(
            name = "hasActiveAlertConfirmation",
            type = GraphQLBoolean.type
        ).alias("dismissedEnrollInCompanyOfferingAlert").arguments(
            listOf(
                CompiledArgument.Builder(
                    Query.__hasActiveAlertConfirmation_category
                ).value("stride_health_enroll_in_company_offering").build()
            )
        ).build()
    )
}
