/*
 * Defines a variable-free GraphQL query for the Apollo Kotlin client that reads the member's perks
 * and two alert-confirmation flags, together with the typed model the response is parsed into.
 * Apollo takes document(), id() and name() to send the request, then uses adapter() to turn the
 * JSON "data" object into Data, and uses rootField() to describe the same selections for its
 * normalized cache. The nested data classes mirror the selection set one to one, and a field is
 * nullable exactly where the schema lets the server return null. The companion's Data() function
 * builds a Data instance from fake values for tests, with no server involved.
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
import com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.PerksDashboardQuerySelections
import com.telmedor.money.data.service.type.GlicRxEligibilityStatus
import com.telmedor.money.data.service.type.InsurifyEligibilityStatus
import com.telmedor.money.data.service.type.LadderLifeEligibilityStatus
import com.telmedor.money.data.service.type.LemonadeEligibilityStatus
import com.telmedor.money.data.service.type.OEPCardStatus
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.SaviEligibilityStatus
import com.telmedor.money.data.service.type.StrideHealthEligibilityStatus
import com.telmedor.money.data.service.type.__CustomScalarAdapters

public class PerksDashboardQuery : Query<PerksDashboardQuery.Data> {
  /**
   * Equality depends only on the class, because the query has no variables. Any two instances are
   * therefore interchangeable, and hashCode below returns the class hash to stay consistent with
   * this.
   */
  public override fun equals(other: Any?): Boolean =
      other != null && other::class == this::class
  public override fun hashCode(): Int = this::class.hashCode()
  /**
   * Returns the fixed operation identifier that Apollo sends with the document, or in place of it,
   * when persisted queries are used.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing to the writer. With no variables to write, withDefaultValues has no effect.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation doesn't have variables
  }

  /**
   * obj() wraps the generated object adapter as an Adapter<Data> that reads the whole "data" JSON
   * object. Any field added to the document must also be handled by
   * PerksDashboardQuery_ResponseAdapter, or parsing will not match.
   */
  public override fun adapter(): Adapter<Data> = PerksDashboardQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at the schema's Query type under the name "data", with
   * PerksDashboardQuerySelections.__root as its children. These selections must describe the same
   * fields as OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(PerksDashboardQuerySelections.__root).build()

  /**
   * Only id is required here. Each perk is nullable, so a member without a given perk gets null
   * for it rather than causing a parse failure.
   */
  public data class MembersPerks(
    public val id: String,
    public val glicRx: GlicRx?,
    public val insurify: Insurify?,
    public val ladderLife: LadderLife?,
    public val lemonade: Lemonade?,
    public val strideHealth: StrideHealth?,
    public val savi: Savi?,
  )

  public data class GlicRx(
    public val id: String,
    public val priority: Int,
    public val discountAmount: Double,
    public val status: GlicRxEligibilityStatus,
  )

  public data class Insurify(
    public val id: String,
    public val partnerLink: String,
    public val priority: Int,
    public val status: InsurifyEligibilityStatus,
    public val subtitle: String,
    public val title: String,
  )

  public data class LadderLife(
    public val id: String,
    public val priority: Int,
    public val status: LadderLifeEligibilityStatus,
    public val partnerLink: String,
  )

  /**
   * Groups two sub-perks that are each optional, and has no id of its own.
   */
  public data class Lemonade(
    public val pet: Pet?,
    public val renters: Renters?,
  )

  /**
   * dental, vision and health are non-nullable, so a null for any of them in the response fails
   * parsing. The enrollment dates are plain strings, and nothing in this class checks their
   * format.
   */
  public data class StrideHealth(
    public val dental: Dental,
    public val vision: Vision,
    public val health: Health,
    public val id: String,
    public val openEnrollmentEndDate: String,
    public val openEnrollmentStartDate: String,
    public val status: StrideHealthEligibilityStatus,
  )

  public data class Savi(
    public val id: String,
    public val partnerLink: String,
    public val priority: Int,
    public val status: SaviEligibilityStatus,
  )

  /**
   * discount is nullable and is set independently of isDiscountEligible. Callers should check both
   * fields instead of assuming that one implies the other.
   */
  public data class Pet(
    public val id: String,
    public val priority: Int,
    public val status: LemonadeEligibilityStatus,
    public val partnerLink: String,
    public val isDiscountEligible: Boolean,
    public val discount: Discount?,
  )

  public data class Renters(
    public val id: String,
    public val priority: Int,
    public val status: LemonadeEligibilityStatus,
    public val partnerLink: String,
  )

  public data class Dental(
    public val priority: Int,
    public val status: StrideHealthEligibilityStatus,
    public val partnerLink: String,
    public val shouldAdoptCompanyOffering: Boolean,
    public val shouldEnrollInCompanyOffering: Boolean,
  )

  public data class Vision(
    public val priority: Int,
    public val status: StrideHealthEligibilityStatus,
    public val partnerLink: String,
    public val shouldAdoptCompanyOffering: Boolean,
    public val shouldEnrollInCompanyOffering: Boolean,
  )

  /**
   * endDateForStateOep is the only nullable field in this class. Every other value, including
   * numberOfDaysUntilFederalOepEnds, must be present in the response.
   */
  public data class Health(
    public val priority: Int,
    public val status: StrideHealthEligibilityStatus,
    public val shouldAdoptCompanyOffering: Boolean,
    public val shouldEnrollInCompanyOffering: Boolean,
    public val coverageYear: Int,
    public val endDateForStateOep: String?,
    public val numberOfDaysUntilFederalOepEnds: Int,
    public val openEnrollmentEndDate: String,
    public val openEnrollmentPeriodCardStatus: OEPCardStatus,
    public val openEnrollmentStartDate: String,
  )

  /**
   * Holds the percentage both as a number, discountPercent, and as the server-formatted text
   * humanReadableDiscountPercent. discountLink and errorMessage can each be null.
   */
  public data class Discount(
    public val discountLink: String?,
    public val discountPercent: Double,
    public val errorMessage: String?,
    public val humanReadableDiscountPercent: String,
  )

  /**
   * All three top-level fields are nullable. The two booleans are aliases of
   * hasActiveAlertConfirmation, queried once per category string in the document, so the property
   * names come from the aliases and not from the schema field name.
   */
  public data class Data(
    public val membersPerks: MembersPerks?,
    public val dismissedAdoptCompanyOfferingAlert: Boolean?,
    public val dismissedEnrollInCompanyOfferingAlert: Boolean?,
  ) : Query.Data

  public companion object {
    /**
     * Held as a constant so that id() never has to recompute it.
     */
    public const val OPERATION_ID: String =
        "6786b321cecc23d9fb4dbc4c895ae94446f7fd7e1d87d54c187e0c160b2e3520"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query PerksDashboardQuery {
     *   membersPerks {
     *     id
     *     glicRx {
     *       id
     *       priority
     *       discountAmount
     *       status
     *     }
     *     insurify {
     *       id
     *       partnerLink
     *       priority
     *       status
     *       subtitle
     *       title
     *     }
     *     ladderLife {
     *       id
     *       priority
     *       status
     *       partnerLink
     *     }
     *     lemonade {
     *       pet {
     *         id
     *         priority
     *         status
     *         partnerLink
     *         isDiscountEligible
     *         discount {
     *           discountLink
     *           discountPercent
     *           errorMessage
     *           humanReadableDiscountPercent
     *         }
     *       }
     *       renters {
     *         id
     *         priority
     *         status
     *         partnerLink
     *       }
     *     }
     *     strideHealth {
     *       dental {
     *         priority
     *         status
     *         partnerLink
     *         shouldAdoptCompanyOffering
     *         shouldEnrollInCompanyOffering
     *       }
     *       vision {
     *         priority
     *         status
     *         partnerLink
     *         shouldAdoptCompanyOffering
     *         shouldEnrollInCompanyOffering
     *       }
     *       health {
     *         priority
     *         status
     *         shouldAdoptCompanyOffering
     *         shouldEnrollInCompanyOffering
     *         coverageYear
     *         endDateForStateOep
     *         numberOfDaysUntilFederalOepEnds
     *         openEnrollmentEndDate
     *         openEnrollmentPeriodCardStatus
     *         openEnrollmentStartDate
     *       }
     *       id
     *       openEnrollmentEndDate
     *       openEnrollmentStartDate
     *       status
     *     }
     *     savi {
     *       id
     *       partnerLink
     *       priority
     *       status
     *     }
     *   }
     *   dismissedAdoptCompanyOfferingAlert: hasActiveAlertConfirmation(category:
     *       "stride_health_adopt_company_offering")
     *   dismissedEnrollInCompanyOfferingAlert: hasActiveAlertConfirmation(category:
     *       "stride_health_enroll_in_company_offering")
     * }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query PerksDashboardQuery { membersPerks { id glicRx { id priority discountAmount status } insurify { id partnerLink priority status subtitle title } ladderLife { id priority status partnerLink } lemonade { pet { id priority status partnerLink isDiscountEligible discount { discountLink discountPercent errorMessage humanReadableDiscountPercent } } renters { id priority status partnerLink } } strideHealth { dental { priority status partnerLink shouldAdoptCompanyOffering shouldEnrollInCompanyOffering } vision { priority status partnerLink shouldAdoptCompanyOffering shouldEnrollInCompanyOffering } health { priority status shouldAdoptCompanyOffering shouldEnrollInCompanyOffering coverageYear endDateForStateOep numberOfDaysUntilFederalOepEnds openEnrollmentEndDate openEnrollmentPeriodCardStatus openEnrollmentStartDate } id openEnrollmentEndDate openEnrollmentStartDate status } savi { id partnerLink priority status } } dismissedAdoptCompanyOfferingAlert: hasActiveAlertConfirmation(category: \"stride_health_adopt_company_offering\") dismissedEnrollInCompanyOfferingAlert: hasActiveAlertConfirmation(category: \"stride_health_enroll_in_company_offering\") }"

    /**
     * Matches the operation name written after "query" in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "PerksDashboardQuery"

    /**
     * Builds a Data instance for tests. block sets chosen fields through QueryBuilder, and
     * resolver supplies values for every selected field left unset, drawing on the schema types in
     * __Schema.all. buildData then reads the result through the same response adapter and root
     * selections the real query uses, so the output has the shape a real response would. The
     * function shares its name with the Data class. A call with no arguments, or with only
     * resolver or block, resolves here, while a call with three positional values resolves to the
     * class constructor.
     */
    public fun Data(
      `resolver`: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      builderFactory = com.telmedor.money.data.service.type.Query,
      block = block,
      adapter = PerksDashboardQuery_ResponseAdapter.Data,
      selections = PerksDashboardQuerySelections.__root,
      typename = "Query",
      resolver = resolver,
      customScalarAdapters = __CustomScalarAdapters,
    )
  }
}
