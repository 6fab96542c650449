/*
 * Converts the JSON response of PerksDashboardQuery to and from its Kotlin data classes through
 * Apollo's Adapter interface. Reading starts at Data and goes down the tree: Data reads
 * MembersPerks, MembersPerks reads each perk object, and StrideHealth and Lemonade read their own
 * nested objects. Each of those nested reads goes through the child adapter wrapped in obj() and,
 * where the field may be null, nullable(). Every fromJson collects fields into local nullable
 * variables in whatever order the keys arrive, then builds the result, throwing through
 * missingField for any required field that never appeared. Every toJson writes all fields back in
 * RESPONSE_NAMES order, with dates and decimals passing through custom scalar adapters looked up
 * in customScalarAdapters.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.PerksDashboardQuery
import com.telmedor.money.data.service.type.Decimal
import com.telmedor.money.data.service.type.GlicRxEligibilityStatus
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.InsurifyEligibilityStatus
import com.telmedor.money.data.service.type.LadderLifeEligibilityStatus
import com.telmedor.money.data.service.type.LemonadeEligibilityStatus
import com.telmedor.money.data.service.type.OEPCardStatus
import com.telmedor.money.data.service.type.SaviEligibilityStatus
import com.telmedor.money.data.service.type.StrideHealthEligibilityStatus

/**
 * Silences warnings about unused variables and objects and about the fully qualified names
 * repeated in every method below; it has no effect on how anything is read or written.
 */
@Suppress(
  "UNUSED_VARIABLE",
  "UNUSED_OBJECT",
  "RemoveRedundantQualifierName"
)
/**
 * Holds one adapter object per response type, none with mutable fields, so a single instance
 * serves every parse and write. No fromJson or toJson here begins or ends a JSON object itself:
 * for nested types the obj() wrapper supplies the braces, and callers of Data must open and close
 * the enclosing object themselves.
 */
object PerksDashboardQuery_ResponseAdapter {

  /**
   * @locatedAt [com.telmedor.money.data.service.PerksDashboardQuery.Data]
   */
  object Data : Adapter<PerksDashboardQuery.Data> {
    /**
     * Keys in the order that fromJson's when branches index them: selectName yields 0 for
     * membersPerks and 1 and 2 for the two alert flags. Reordering this list without renumbering
     * the branches would store values in the wrong variables, and the same holds for every
     * RESPONSE_NAMES list below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "membersPerks",
      "dismissedAdoptCompanyOfferingAlert",
      "dismissedEnrollInCompanyOfferingAlert"
    )

    /**
     * Loops over the keys of the current object; selectName gives each known key's index, and any
     * other result ends the loop. Keys can therefore arrive in any order, for example
     * dismissedEnrollInCompanyOfferingAlert (2) before membersPerks (0). All three fields are
     * optional here, so no missingField check follows the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.PerksDashboardQuery.Data {
      // These start as null and the result's fields are nullable too, so a key that never arrives
      // and a key set to JSON null end up the same.
      var _membersPerks: com.telmedor.money.data.service.PerksDashboardQuery.MembersPerks? = null
      var _dismissedAdoptCompanyOfferingAlert: Boolean? = null
      var _dismissedEnrollInCompanyOfferingAlert: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around MembersPerks.fromJson; nullable()
          // first checks for a null token and returns null without calling the inner adapter.
          0 -> _membersPerks = com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter.MembersPerks.obj().nullable().fromJson(reader, customScalarAdapters)
          // If a key were repeated, this branch would run again and the later value would
          // overwrite the earlier one, as in every branch in this file.
          1 -> _dismissedAdoptCompanyOfferingAlert = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _dismissedEnrollInCompanyOfferingAlert = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built without checks, so an empty object yields Data with all three fields null.
      return com.telmedor.money.data.service.PerksDashboardQuery.Data(
        membersPerks = _membersPerks,
        dismissedAdoptCompanyOfferingAlert = _dismissedAdoptCompanyOfferingAlert,
        dismissedEnrollInCompanyOfferingAlert = _dismissedEnrollInCompanyOfferingAlert
      )
    }

    /**
     * Writes the three fields as name/value pairs into an object the caller has already begun.
     * Nulls are written as JSON null rather than left out, so the output always carries all three
     * keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telmedor.money.data.service.PerksDashboardQuery.Data) {
      writer.name("membersPerks")
      com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter.MembersPerks.obj().nullable().toJson(writer, customScalarAdapters, value.membersPerks)

      writer.name("dismissedAdoptCompanyOfferingAlert")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.dismissedAdoptCompanyOfferingAlert)

      writer.name("dismissedEnrollInCompanyOfferingAlert")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.dismissedEnrollInCompanyOfferingAlert)
    }
  }

  /**
   * @locatedAt [com.telmedor.money.data.service.PerksDashboardQuery.Vision]
   */
  object Vision : Adapter<PerksDashboardQuery.Vision> {
    /**
     * Same five keys, in the same order, as Dental; status maps to StrideHealthEligibilityStatus
     * here, as it does in Dental, Health and StrideHealth.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "priority",
      "status",
      "partnerLink",
      "shouldAdoptCompanyOffering",
      "shouldEnrollInCompanyOffering"
    )

    /**
     * Every Vision field is required. Each branch uses a non-null adapter, and after the loop any
     * variable still null reaches missingField, whose Nothing result means it throws. An object
     * holding only priority and status therefore fails at partnerLink, the next field checked.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.PerksDashboardQuery.Vision {
      var _priority: Int? = null
      var _status: StrideHealthEligibilityStatus? = null
      var _partnerLink: String? = null
      var _shouldAdoptCompanyOffering: Boolean? = null
      var _shouldEnrollInCompanyOffering: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter has none of the null handling that the Nullable adapters and nullable()
          // wrappers add elsewhere, so only an absent key reaches the missingField check below.
          0 -> _priority = IntAdapter.fromJson(reader, customScalarAdapters)
          // Enum conversion goes through a separate adapter in the type.adapter package; Dental,
          // Health and StrideHealth use the same one.
          1 -> _status = com.telmedor.money.data.service.type.adapter.StrideHealthEligibilityStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _partnerLink = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _shouldAdoptCompanyOffering = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _shouldEnrollInCompanyOffering = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The elvis checks run in constructor order, so when several required fields are absent the
      // error names the first of them in this list.
      return com.telmedor.money.data.service.PerksDashboardQuery.Vision(
        priority = _priority ?: missingField(reader, "priority"),
        status = _status ?: missingField(reader, "status"),
        partnerLink = _partnerLink ?: missingField(reader, "partnerLink"),
        shouldAdoptCompanyOffering = _shouldAdoptCompanyOffering ?: missingField(reader, "shouldAdoptCompanyOffering"),
        shouldEnrollInCompanyOffering = _shouldEnrollInCompanyOffering ?: missingField(reader, "shouldEnrollInCompanyOffering")
      )
    }

    /**
     * Writes all five fields in RESPONSE_NAMES order, so reading the output back through fromJson
     * meets each index in sequence.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telmedor.money.data.service.PerksDashboardQuery.Vision) {
      writer.name("priority")
      IntAdapter.toJson(writer, customScalarAdapters, value.priority)

      writer.name("status")
      com.telmedor.money.data.service.type.adapter.StrideHealthEligibilityStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("partnerLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.partnerLink)

      writer.name("shouldAdoptCompanyOffering")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldAdoptCompanyOffering)

      writer.name("shouldEnrollInCompanyOffering")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldEnrollInCompanyOffering)
    }
  }

  /**
   * @locatedAt [com.telmedor.money.data.service.PerksDashboardQuery.Dental]
   */
  object Dental : Adapter<PerksDashboardQuery.Dental> {
    val RESPONSE_NAMES: List<String> = listOf(
      "priority",
      "status",
      "partnerLink",
      "shouldAdoptCompanyOffering",
      "shouldEnrollInCompanyOffering"
    )

    /**
     * Parses exactly like Vision.fromJson but builds a Dental; nothing ties the two key lists
     * together, so a change to the shared fields has to be made in both adapters.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.PerksDashboardQuery.Dental {
      var _priority: Int? = null
      var _status: StrideHealthEligibilityStatus? = null
      var _partnerLink: String? = null
      var _shouldAdoptCompanyOffering: Boolean? = null
      var _shouldEnrollInCompanyOffering: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _priority = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = com.telmedor.money.data.service.type.adapter.StrideHealthEligibilityStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _partnerLink = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _shouldAdoptCompanyOffering = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _shouldEnrollInCompanyOffering = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Trace: an object with priority 2, a status, partnerLink and shouldAdoptCompanyOffering
      // false, but no shouldEnrollInCompanyOffering, passes the first four checks and throws at
      // the last one.
      return com.telmedor.money.data.service.PerksDashboardQuery.Dental(
        priority = _priority ?: missingField(reader, "priority"),
        status = _status ?: missingField(reader, "status"),
        partnerLink = _partnerLink ?: missingField(reader, "partnerLink"),
        shouldAdoptCompanyOffering = _shouldAdoptCompanyOffering ?: missingField(reader, "shouldAdoptCompanyOffering"),
        shouldEnrollInCompanyOffering = _shouldEnrollInCompanyOffering ?: missingField(reader, "shouldEnrollInCompanyOffering")
      )
    }

    /**
     * Writes the same five keys Vision writes, through the same adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telmedor.money.data.service.PerksDashboardQuery.Dental) {
      writer.name("priority")
      IntAdapter.toJson(writer, customScalarAdapters, value.priority)

      writer.name("status")
      com.telmedor.money.data.service.type.adapter.StrideHealthEligibilityStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("partnerLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.partnerLink)

      writer.name("shouldAdoptCompanyOffering")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldAdoptCompanyOffering)

      writer.name("shouldEnrollInCompanyOffering")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldEnrollInCompanyOffering)
    }
  }

  /**
   * @locatedAt [com.telmedor.money.data.service.PerksDashboardQuery.Health]
   */
  object Health : Adapter<PerksDashboardQuery.Health> {
    /**
     * Unlike Vision and Dental there is no partnerLink key. Instead, enrollment fields follow the
     * two flags, and the when branches 0 through 9 follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "priority",
      "status",
      "shouldAdoptCompanyOffering",
      "shouldEnrollInCompanyOffering",
      "coverageYear",
      "endDateForStateOep",
      "numberOfDaysUntilFederalOepEnds",
      "openEnrollmentEndDate",
      "openEnrollmentPeriodCardStatus",
      "openEnrollmentStartDate"
    )

    /**
     * Ten local slots, one per key; endDateForStateOep is the only one allowed to stay null, and
     * the other nine go through missingField after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.PerksDashboardQuery.Health {
      var _priority: Int? = null
      var _status: StrideHealthEligibilityStatus? = null
      var _shouldAdoptCompanyOffering: Boolean? = null
      var _shouldEnrollInCompanyOffering: Boolean? = null
      var _coverageYear: Int? = null
      var _endDateForStateOep: String? = null
      var _numberOfDaysUntilFederalOepEnds: Int? = null
      var _openEnrollmentEndDate: String? = null
      var _openEnrollmentPeriodCardStatus: OEPCardStatus? = null
      var _openEnrollmentStartDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _priority = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = com.telmedor.money.data.service.type.adapter.StrideHealthEligibilityStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _shouldAdoptCompanyOffering = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _shouldEnrollInCompanyOffering = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _coverageYear = IntAdapter.fromJson(reader, customScalarAdapters)
          // The only optional Health field. nullable() maps a JSON null to null, and any other
          // value goes to the adapter registered for ISO8601Date in customScalarAdapters,
          // requested here as producing String.
          5 -> _endDateForStateOep = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> _numberOfDaysUntilFederalOepEnds = IntAdapter.fromJson(reader, customScalarAdapters)
          // Same scalar lookup without nullable(), so the registered adapter alone decides what a
          // JSON null does here, while an absent key reaches missingField.
          7 -> _openEnrollmentEndDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          // The card status is a different enum from the eligibility status at index 1 and has its
          // own response adapter.
          8 -> _openEnrollmentPeriodCardStatus = com.telmedor.money.data.service.type.adapter.OEPCardStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          9 -> _openEnrollmentStartDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // endDateForStateOep is passed through unchecked and the other nine are checked. An object
      // missing only numberOfDaysUntilFederalOepEnds throws at that field, while one missing only
      // endDateForStateOep builds a Health with that field null.
      return com.telmedor.money.data.service.PerksDashboardQuery.Health(
        priority = _priority ?: missingField(reader, "priority"),
        status = _status ?: missingField(reader, "status"),
        shouldAdoptCompanyOffering = _shouldAdoptCompanyOffering ?: missingField(reader, "shouldAdoptCompanyOffering"),
        shouldEnrollInCompanyOffering = _shouldEnrollInCompanyOffering ?: missingField(reader, "shouldEnrollInCompanyOffering"),
        coverageYear = _coverageYear ?: missingField(reader, "coverageYear"),
        endDateForStateOep = _endDateForStateOep,
        numberOfDaysUntilFederalOepEnds = _numberOfDaysUntilFederalOepEnds ?: missingField(reader, "numberOfDaysUntilFederalOepEnds"),
        openEnrollmentEndDate = _openEnrollmentEndDate ?: missingField(reader, "openEnrollmentEndDate"),
        openEnrollmentPeriodCardStatus = _openEnrollmentPeriodCardStatus ?: missingField(reader, "openEnrollmentPeriodCardStatus"),
        openEnrollmentStartDate = _openEnrollmentStartDate ?: missingField(reader, "openEnrollmentStartDate")
      )
    }

    /**
     * Writes each date through the same ISO8601Date lookup used for reading, so reading and
     * writing use one registered adapter. endDateForStateOep is the only date wrapped in
     * nullable(), so it is the only one that may be written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telmedor.money.data.service.PerksDashboardQuery.Health) {
      writer.name("priority")
      IntAdapter.toJson(writer, customScalarAdapters, value.priority)

      writer.name("status")
      com.telmedor.money.data.service.type.adapter.StrideHealthEligibilityStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("shouldAdoptCompanyOffering")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldAdoptCompanyOffering)

      writer.name("shouldEnrollInCompanyOffering")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldEnrollInCompanyOffering)

      writer.name("coverageYear")
      IntAdapter.toJson(writer, customScalarAdapters, value.coverageYear)

      writer.name("endDateForStateOep")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer, customScalarAdapters, value.endDateForStateOep)

      writer.name("numberOfDaysUntilFederalOepEnds")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberOfDaysUntilFederalOepEnds)

      writer.name("openEnrollmentEndDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.openEnrollmentEndDate)

      writer.name("openEnrollmentPeriodCardStatus")
      com.telmedor.money.data.service.type.adapter.OEPCardStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.openEnrollmentPeriodCardStatus)

      writer.name("openEnrollmentStartDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.openEnrollmentStartDate)
    }
  }

  /**
   * @locatedAt [com.telmedor.money.data.service.PerksDashboardQuery.StrideHealth]
   */
  object StrideHealth : Adapter<PerksDashboardQuery.StrideHealth> {
    /**
     * The three nested objects come first, then the plan-wide id, the two enrollment dates and the
     * status.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "dental",
      "vision",
      "health",
      "id",
      "openEnrollmentEndDate",
      "openEnrollmentStartDate",
      "status"
    )

    /**
     * Dental, Vision and Health are read with obj() but not nullable(), so each must be a JSON
     * object, and an absent key throws through missingField after the loop. Parsing recurses: when
     * index 2 arrives, Health.fromJson consumes the whole health object, ten fields included,
     * before this loop asks for the next key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.PerksDashboardQuery.StrideHealth {
      var _dental: com.telmedor.money.data.service.PerksDashboardQuery.Dental? = null
      var _vision: com.telmedor.money.data.service.PerksDashboardQuery.Vision? = null
      var _health: com.telmedor.money.data.service.PerksDashboardQuery.Health? = null
      var _id: String? = null
      var _openEnrollmentEndDate: String? = null
      var _openEnrollmentStartDate: String? = null
      var _status: StrideHealthEligibilityStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces around the dental object, so Dental.fromJson sees only the
          // keys inside it.
          0 -> _dental = com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter.Dental.obj().fromJson(reader, customScalarAdapters)
          1 -> _vision = com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter.Vision.obj().fromJson(reader, customScalarAdapters)
          2 -> _health = com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter.Health.obj().fromJson(reader, customScalarAdapters)
          3 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The same ISO8601Date lookup Health uses for its enrollment dates. At this level both
          // dates are required, with no nullable() wrapper.
          4 -> _openEnrollmentEndDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          5 -> _openEnrollmentStartDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          6 -> _status = com.telmedor.money.data.service.type.adapter.StrideHealthEligibilityStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All seven fields are required, so every StrideHealth value carries all three nested
      // objects; a failure inside any of them stops this parse as well.
      return com.telmedor.money.data.service.PerksDashboardQuery.StrideHealth(
        dental = _dental ?: missingField(reader, "dental"),
        vision = _vision ?: missingField(reader, "vision"),
        health = _health ?: missingField(reader, "health"),
        id = _id ?: missingField(reader, "id"),
        openEnrollmentEndDate = _openEnrollmentEndDate ?: missingField(reader, "openEnrollmentEndDate"),
        openEnrollmentStartDate = _openEnrollmentStartDate ?: missingField(reader, "openEnrollmentStartDate"),
        status = _status ?: missingField(reader, "status")
      )
    }

    /**
     * Mirrors fromJson: each nested object is written through obj(), which emits the braces around
     * the child adapter's name/value pairs.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telmedor.money.data.service.PerksDashboardQuery.StrideHealth) {
      writer.name("dental")
      com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter.Dental.obj().toJson(writer, customScalarAdapters, value.dental)

      writer.name("vision")
      com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter.Vision.obj().toJson(writer, customScalarAdapters, value.vision)

      writer.name("health")
      com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter.Health.obj().toJson(writer, customScalarAdapters, value.health)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("openEnrollmentEndDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.openEnrollmentEndDate)

      writer.name("openEnrollmentStartDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.openEnrollmentStartDate)

      writer.name("status")
      com.telmedor.money.data.service.type.adapter.StrideHealthEligibilityStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * @locatedAt [com.telmedor.money.data.service.PerksDashboardQuery.Pet]
   */
  object Pet : Adapter<PerksDashboardQuery.Pet> {
    /**
     * Six keys; discount is the only one that may be null or absent.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "priority",
      "status",
      "partnerLink",
      "isDiscountEligible",
      "discount"
    )

    /**
     * status uses LemonadeEligibilityStatus, which Renters also uses. The discount sub-object is
     * read with obj().nullable(), so a discount of null and a missing discount key both give a Pet
     * with discount null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.PerksDashboardQuery.Pet {
      var _id: String? = null
      var _priority: Int? = null
      var _status: LemonadeEligibilityStatus? = null
      var _partnerLink: String? = null
      var _isDiscountEligible: Boolean? = null
      var _discount: com.telmedor.money.data.service.PerksDashboardQuery.Discount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _priority = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = com.telmedor.money.data.service.type.adapter.LemonadeEligibilityStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _partnerLink = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isDiscountEligible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _discount = com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter.Discount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isDiscountEligible is checked but discount is not, so an object with isDiscountEligible
      // true and no discount still parses.
      return com.telmedor.money.data.service.PerksDashboardQuery.Pet(
        id = _id ?: missingField(reader, "id"),
        priority = _priority ?: missingField(reader, "priority"),
        status = _status ?: missingField(reader, "status"),
        partnerLink = _partnerLink ?: missingField(reader, "partnerLink"),
        isDiscountEligible = _isDiscountEligible ?: missingField(reader, "isDiscountEligible"),
        discount = _discount
      )
    }

    /**
     * An absent discount is written as JSON null, so the discount key stays in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telmedor.money.data.service.PerksDashboardQuery.Pet) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("priority")
      IntAdapter.toJson(writer, customScalarAdapters, value.priority)

      writer.name("status")
      com.telmedor.money.data.service.type.adapter.LemonadeEligibilityStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("partnerLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.partnerLink)

      writer.name("isDiscountEligible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDiscountEligible)

      writer.name("discount")
      com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter.Discount.obj().nullable().toJson(writer, customScalarAdapters, value.discount)
    }
  }

  /**
   * @locatedAt [com.telmedor.money.data.service.PerksDashboardQuery.Discount]
   */
  object Discount : Adapter<PerksDashboardQuery.Discount> {
    /**
     * discountLink and errorMessage may be null; discountPercent and humanReadableDiscountPercent
     * are required.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "discountLink",
      "discountPercent",
      "errorMessage",
      "humanReadableDiscountPercent"
    )

    /**
     * Mixes built-in nullable string adapters with the Decimal custom scalar. customScalarAdapters
     * must supply an adapter for Decimal that produces Double, the type this call site requests.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.PerksDashboardQuery.Discount {
      var _discountLink: String? = null
      var _discountPercent: Double? = null
      var _errorMessage: String? = null
      var _humanReadableDiscountPercent: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _discountLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // discountPercent holds the number, and humanReadableDiscountPercent at index 3 is a
          // separate required string; nothing here checks that the two agree.
          1 -> _discountPercent = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).fromJson(reader, customScalarAdapters)
          2 -> _errorMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _humanReadableDiscountPercent = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object with only discountPercent and humanReadableDiscountPercent present still parses,
      // with discountLink and errorMessage null.
      return com.telmedor.money.data.service.PerksDashboardQuery.Discount(
        discountLink = _discountLink,
        discountPercent = _discountPercent ?: missingField(reader, "discountPercent"),
        errorMessage = _errorMessage,
        humanReadableDiscountPercent = _humanReadableDiscountPercent ?: missingField(reader, "humanReadableDiscountPercent")
      )
    }

    /**
     * Writes the Decimal through the same looked-up adapter used when reading, and the two
     * nullable strings as JSON null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telmedor.money.data.service.PerksDashboardQuery.Discount) {
      writer.name("discountLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.discountLink)

      writer.name("discountPercent")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).toJson(writer, customScalarAdapters, value.discountPercent)

      writer.name("errorMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)

      writer.name("humanReadableDiscountPercent")
      StringAdapter.toJson(writer, customScalarAdapters, value.humanReadableDiscountPercent)
    }
  }

  /**
   * @locatedAt [com.telmedor.money.data.service.PerksDashboardQuery.Renters]
   */
  object Renters : Adapter<PerksDashboardQuery.Renters> {
    /**
     * Same four keys, in the same order, as LadderLife; only the status enum type differs.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "priority",
      "status",
      "partnerLink"
    )

    /**
     * All four fields are required and read with non-null adapters.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.PerksDashboardQuery.Renters {
      var _id: String? = null
      var _priority: Int? = null
      var _status: LemonadeEligibilityStatus? = null
      var _partnerLink: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _priority = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = com.telmedor.money.data.service.type.adapter.LemonadeEligibilityStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _partnerLink = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Trace: an object with id, priority and status but no partnerLink passes three checks and
      // throws at partnerLink.
      return com.telmedor.money.data.service.PerksDashboardQuery.Renters(
        id = _id ?: missingField(reader, "id"),
        priority = _priority ?: missingField(reader, "priority"),
        status = _status ?: missingField(reader, "status"),
        partnerLink = _partnerLink ?: missingField(reader, "partnerLink")
      )
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telmedor.money.data.service.PerksDashboardQuery.Renters) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("priority")
      IntAdapter.toJson(writer, customScalarAdapters, value.priority)

      writer.name("status")
      com.telmedor.money.data.service.type.adapter.LemonadeEligibilityStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("partnerLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.partnerLink)
    }
  }

  /**
   * @locatedAt [com.telmedor.money.data.service.PerksDashboardQuery.Lemonade]
   */
  object Lemonade : Adapter<PerksDashboardQuery.Lemonade> {
    /**
     * Two nested objects, both optional.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "pet",
      "renters"
    )

    /**
     * Either child may be null or absent without error. An empty object ends the loop on the first
     * selectName call and yields a Lemonade with pet and renters both null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.PerksDashboardQuery.Lemonade {
      var _pet: com.telmedor.money.data.service.PerksDashboardQuery.Pet? = null
      var _renters: com.telmedor.money.data.service.PerksDashboardQuery.Renters? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Pet.fromJson runs inside obj(), and Pet itself nests a Discount read the same way, so
          // this one branch may consume three levels of braces.
          0 -> _pet = com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter.Pet.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _renters = com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter.Renters.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.PerksDashboardQuery.Lemonade(
        pet = _pet,
        renters = _renters
      )
    }

    /**
     * Both children are written through obj().nullable(), so a null child becomes JSON null
     * instead of an empty object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telmedor.money.data.service.PerksDashboardQuery.Lemonade) {
      writer.name("pet")
      com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter.Pet.obj().nullable().toJson(writer, customScalarAdapters, value.pet)

      writer.name("renters")
      com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter.Renters.obj().nullable().toJson(writer, customScalarAdapters, value.renters)
    }
  }

  /**
   * @locatedAt [com.telmedor.money.data.service.PerksDashboardQuery.Insurify]
   */
  object Insurify : Adapter<PerksDashboardQuery.Insurify> {
    /**
     * Here partnerLink comes before priority, unlike Pet, Renters and LadderLife, so the indices
     * differ. Branches copied from those adapters must be renumbered against this list.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "partnerLink",
      "priority",
      "status",
      "subtitle",
      "title"
    )

    /**
     * All six fields are required, including the subtitle and title strings.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.PerksDashboardQuery.Insurify {
      var _id: String? = null
      var _partnerLink: String? = null
      var _priority: Int? = null
      var _status: InsurifyEligibilityStatus? = null
      var _subtitle: String? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _partnerLink = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _priority = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _status = com.telmedor.money.data.service.type.adapter.InsurifyEligibilityStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent subtitle or title fails the whole parse just as an absent id does.
      return com.telmedor.money.data.service.PerksDashboardQuery.Insurify(
        id = _id ?: missingField(reader, "id"),
        partnerLink = _partnerLink ?: missingField(reader, "partnerLink"),
        priority = _priority ?: missingField(reader, "priority"),
        status = _status ?: missingField(reader, "status"),
        subtitle = _subtitle ?: missingField(reader, "subtitle"),
        title = _title ?: missingField(reader, "title")
      )
    }

    /**
     * Writes the six fields in this adapter's own key order, partnerLink second.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telmedor.money.data.service.PerksDashboardQuery.Insurify) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("partnerLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.partnerLink)

      writer.name("priority")
      IntAdapter.toJson(writer, customScalarAdapters, value.priority)

      writer.name("status")
      com.telmedor.money.data.service.type.adapter.InsurifyEligibilityStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * @locatedAt [com.telmedor.money.data.service.PerksDashboardQuery.GlicRx]
   */
  object GlicRx : Adapter<PerksDashboardQuery.GlicRx> {
    /**
     * Four keys; discountAmount is the only custom scalar.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "priority",
      "discountAmount",
      "status"
    )

    /**
     * discountAmount is a Decimal read as Double through customScalarAdapters, as in Discount, and
     * here it is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.PerksDashboardQuery.GlicRx {
      var _id: String? = null
      var _priority: Int? = null
      var _discountAmount: Double? = null
      var _status: GlicRxEligibilityStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _priority = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _discountAmount = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).fromJson(reader, customScalarAdapters)
          3 -> _status = com.telmedor.money.data.service.type.adapter.GlicRxEligibilityStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Trace: an object with id, priority and status but no discountAmount throws at
      // discountAmount, the third check.
      return com.telmedor.money.data.service.PerksDashboardQuery.GlicRx(
        id = _id ?: missingField(reader, "id"),
        priority = _priority ?: missingField(reader, "priority"),
        discountAmount = _discountAmount ?: missingField(reader, "discountAmount"),
        status = _status ?: missingField(reader, "status")
      )
    }

    /**
     * Writes the Decimal back through the same looked-up adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telmedor.money.data.service.PerksDashboardQuery.GlicRx) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("priority")
      IntAdapter.toJson(writer, customScalarAdapters, value.priority)

      writer.name("discountAmount")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).toJson(writer, customScalarAdapters, value.discountAmount)

      writer.name("status")
      com.telmedor.money.data.service.type.adapter.GlicRxEligibilityStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * @locatedAt [com.telmedor.money.data.service.PerksDashboardQuery.Savi]
   */
  object Savi : Adapter<PerksDashboardQuery.Savi> {
    /**
     * Same keys as Insurify minus subtitle and title, in Insurify's order, with partnerLink before
     * priority.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "partnerLink",
      "priority",
      "status"
    )

    /**
     * All four fields are required; status uses SaviEligibilityStatus through its own adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.PerksDashboardQuery.Savi {
      var _id: String? = null
      var _partnerLink: String? = null
      var _priority: Int? = null
      var _status: SaviEligibilityStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _partnerLink = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _priority = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _status = com.telmedor.money.data.service.type.adapter.SaviEligibilityStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any absent key among the four ends in missingField.
      return com.telmedor.money.data.service.PerksDashboardQuery.Savi(
        id = _id ?: missingField(reader, "id"),
        partnerLink = _partnerLink ?: missingField(reader, "partnerLink"),
        priority = _priority ?: missingField(reader, "priority"),
        status = _status ?: missingField(reader, "status")
      )
    }

    /**
     * Writes the four fields in this adapter's key order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telmedor.money.data.service.PerksDashboardQuery.Savi) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("partnerLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.partnerLink)

      writer.name("priority")
      IntAdapter.toJson(writer, customScalarAdapters, value.priority)

      writer.name("status")
      com.telmedor.money.data.service.type.adapter.SaviEligibilityStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * @locatedAt [com.telmedor.money.data.service.PerksDashboardQuery.LadderLife]
   */
  object LadderLife : Adapter<PerksDashboardQuery.LadderLife> {
    /**
     * Same key order as Renters: id, priority, status, partnerLink.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "priority",
      "status",
      "partnerLink"
    )

    /**
     * All four fields are required; status uses LadderLifeEligibilityStatus through its own
     * adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.PerksDashboardQuery.LadderLife {
      var _id: String? = null
      var _priority: Int? = null
      var _status: LadderLifeEligibilityStatus? = null
      var _partnerLink: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _priority = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = com.telmedor.money.data.service.type.adapter.LadderLifeEligibilityStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _partnerLink = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any absent key among the four ends in missingField, checked in constructor order.
      return com.telmedor.money.data.service.PerksDashboardQuery.LadderLife(
        id = _id ?: missingField(reader, "id"),
        priority = _priority ?: missingField(reader, "priority"),
        status = _status ?: missingField(reader, "status"),
        partnerLink = _partnerLink ?: missingField(reader, "partnerLink")
      )
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telmedor.money.data.service.PerksDashboardQuery.LadderLife) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("priority")
      IntAdapter.toJson(writer, customScalarAdapters, value.priority)

      writer.name("status")
      com.telmedor.money.data.service.type.adapter.LadderLifeEligibilityStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("partnerLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.partnerLink)
    }
  }

  /**
   * @locatedAt [com.telmedor.money.data.service.PerksDashboardQuery.MembersPerks]
   */
  object MembersPerks : Adapter<PerksDashboardQuery.MembersPerks> {
    /**
     * id first, then one key per perk object, with the branches 0 to 6 following this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "glicRx",
      "insurify",
      "ladderLife",
      "lemonade",
      "strideHealth",
      "savi"
    )

    /**
     * Only id is required. Each perk object is read with obj().nullable(), so a member with no
     * perks still parses, and each perk that is present is fully checked by its own adapter. For
     * example, a glicRx object lacking discountAmount throws from GlicRx.fromJson and ends the
     * whole MembersPerks parse.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.PerksDashboardQuery.MembersPerks {
      var _id: String? = null
      var _glicRx: com.telmedor.money.data.service.PerksDashboardQuery.GlicRx? = null
      var _insurify: com.telmedor.money.data.service.PerksDashboardQuery.Insurify? = null
      var _ladderLife: com.telmedor.money.data.service.PerksDashboardQuery.LadderLife? = null
      var _lemonade: com.telmedor.money.data.service.PerksDashboardQuery.Lemonade? = null
      var _strideHealth: com.telmedor.money.data.service.PerksDashboardQuery.StrideHealth? = null
      var _savi: com.telmedor.money.data.service.PerksDashboardQuery.Savi? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _glicRx = com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter.GlicRx.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _insurify = com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter.Insurify.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _ladderLife = com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter.LadderLife.obj().nullable().fromJson(reader, customScalarAdapters)
          // Lemonade and StrideHealth each add further levels of nesting below this one.
          4 -> _lemonade = com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter.Lemonade.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _strideHealth = com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter.StrideHealth.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _savi = com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter.Savi.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Trace: an object holding only id yields MembersPerks with all six perks null; one lacking
      // id throws here even if every perk parsed.
      return com.telmedor.money.data.service.PerksDashboardQuery.MembersPerks(
        id = _id ?: missingField(reader, "id"),
        glicRx = _glicRx,
        insurify = _insurify,
        ladderLife = _ladderLife,
        lemonade = _lemonade,
        strideHealth = _strideHealth,
        savi = _savi
      )
    }

    /**
     * Writes all seven keys; any perk that is null in the value is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.telmedor.money.data.service.PerksDashboardQuery.MembersPerks) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("glicRx")
      com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter.GlicRx.obj().nullable().toJson(writer, customScalarAdapters, value.glicRx)

      writer.name("insurify")
      com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter.Insurify.obj().nullable().toJson(writer, customScalarAdapters, value.insurify)

      writer.name("ladderLife")
      com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter.LadderLife.obj().nullable().toJson(writer, customScalarAdapters, value.ladderLife)

      writer.name("lemonade")
      com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter.Lemonade.obj().nullable().toJson(writer, customScalarAdapters, value.lemonade)

      writer.name("strideHealth")
      com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter.StrideHealth.obj().nullable().toJson(writer, customScalarAdapters, value.strideHealth)

      writer.name("savi")
      com.telmedor.money.data.service.adapter.PerksDashboardQuery_ResponseAdapter.Savi.obj().nullable().toJson(writer, customScalarAdapters, value.savi)
    }
  }
}
