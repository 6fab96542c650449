/*
 * Converts the JSON response of StrideLatestSubsidyEstimateQuery to and from its nested Kotlin
 * data classes, with one adapter object for each level of the result tree. Data is the entry
 * point. Its fields are handled by Company and MembersPerks, MembersPerks hands off to
 * StrideHealth, and StrideHealth hands off to Dental, Vision, Health and LatestSubsidyEstimate.
 * Each fromJson gathers fields into local nullables in whatever order they arrive, then builds the
 * class, and missingField throws for any required field still null. Each toJson writes names in
 * RESPONSE_NAMES order and leaves opening and closing the object to its caller's obj() wrapper.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.StrideLatestSubsidyEstimateQuery
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.StrideHealthEligibilityStatus
import com.telmedor.money.data.service.type.adapter.StrideHealthEligibilityStatus_ResponseAdapter

/**
 * None of the nested adapters keeps state between calls, so each fromJson or toJson result depends
 * only on its arguments.
 */
public object StrideLatestSubsidyEstimateQuery_ResponseAdapter {
  public object Data : Adapter<StrideLatestSubsidyEstimateQuery.Data> {
    /**
     * The position of a name in this list is the number selectName returns and the when branch it
     * selects, so reordering or inserting entries means renumbering the branches in fromJson to
     * match.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "company",
      "membersPerks",
      "dismissedAdoptCompanyOfferingAlert",
      "dismissedEnrollInCompanyOfferingAlert"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StrideLatestSubsidyEstimateQuery.Data {
      // All four Data fields remain nullable in the result, so a field absent from the JSON is
      // simply left null rather than reported through missingField.
      var company: StrideLatestSubsidyEstimateQuery.Company? = null
      var membersPerks: StrideLatestSubsidyEstimateQuery.MembersPerks? = null
      var dismissedAdoptCompanyOfferingAlert: Boolean? = null
      var dismissedEnrollInCompanyOfferingAlert: Boolean? = null

      // Runs once per field name read. selectName returns 0 to 3 for the names above and any other
      // result ends the loop, so fields may arrive in any order. If a name repeats, the later
      // value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the object's opening and closing so Company.fromJson only sees field
          // names, and nullable() turns a JSON null into a null company before Company is ever
          // called.
          0 -> company = Company.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> membersPerks = MembersPerks.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // NullableBooleanAdapter accepts JSON null here, unlike the BooleanAdapter used for the
          // required flags inside StrideHealth and its children.
          2 -> dismissedAdoptCompanyOfferingAlert = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> dismissedEnrollInCompanyOfferingAlert = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return StrideLatestSubsidyEstimateQuery.Data(
        company = company,
        membersPerks = membersPerks,
        dismissedAdoptCompanyOfferingAlert = dismissedAdoptCompanyOfferingAlert,
        dismissedEnrollInCompanyOfferingAlert = dismissedEnrollInCompanyOfferingAlert
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StrideLatestSubsidyEstimateQuery.Data,
    ) {
      // Writes only name and value pairs; the surrounding object is opened and closed by whoever
      // calls this adapter, usually through obj(). A null company is written as JSON null by the
      // nullable() wrapper.
      writer.name("company")
      Company.obj().nullable().toJson(writer, customScalarAdapters, value.company)

      writer.name("membersPerks")
      MembersPerks.obj().nullable().toJson(writer, customScalarAdapters,
          value.membersPerks)

      writer.name("dismissedAdoptCompanyOfferingAlert")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.dismissedAdoptCompanyOfferingAlert)

      writer.name("dismissedEnrollInCompanyOfferingAlert")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.dismissedEnrollInCompanyOfferingAlert)
    }
  }

  public object Company : Adapter<StrideLatestSubsidyEstimateQuery.Company> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StrideLatestSubsidyEstimateQuery.Company {
      // Both fields start null so that, after the loop, a null value means the name never appeared
      // in the JSON.
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and name are required: if either is still null, missingField throws with that field's
      // name, so a built Company never holds a null id or name.
      return StrideLatestSubsidyEstimateQuery.Company(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StrideLatestSubsidyEstimateQuery.Company,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object MembersPerks : Adapter<StrideLatestSubsidyEstimateQuery.MembersPerks> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "strideHealth"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StrideLatestSubsidyEstimateQuery.MembersPerks {
      // strideHealth is the only field here and stays nullable, so an empty object or a JSON null
      // value both give MembersPerks(strideHealth = null).
      var strideHealth: StrideLatestSubsidyEstimateQuery.StrideHealth? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> strideHealth = StrideHealth.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return StrideLatestSubsidyEstimateQuery.MembersPerks(
        strideHealth = strideHealth
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StrideLatestSubsidyEstimateQuery.MembersPerks,
    ) {
      // Mirrors fromJson: the same obj().nullable() chain writes the nested object or a JSON null.
      writer.name("strideHealth")
      StrideHealth.obj().nullable().toJson(writer, customScalarAdapters,
          value.strideHealth)
    }
  }

  public object StrideHealth : Adapter<StrideLatestSubsidyEstimateQuery.StrideHealth> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "dental",
      "vision",
      "health",
      "latestSubsidyEstimate",
      "shouldAdoptCompanyOffering",
      "shouldEnrollInCompanyOffering"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StrideLatestSubsidyEstimateQuery.StrideHealth {
      // dental, vision and health are read without nullable() and must all be present;
      // latestSubsidyEstimate alone may stay null in the result.
      var dental: StrideLatestSubsidyEstimateQuery.Dental? = null
      var vision: StrideLatestSubsidyEstimateQuery.Vision? = null
      var health: StrideLatestSubsidyEstimateQuery.Health? = null
      var latestSubsidyEstimate: StrideLatestSubsidyEstimateQuery.LatestSubsidyEstimate? = null
      var shouldAdoptCompanyOffering: Boolean? = null
      var shouldEnrollInCompanyOffering: Boolean? = null

      // Six names map to branches 0 to 5; any other selectName result ends the loop, just as in
      // Data.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> dental = Dental.obj().fromJson(reader, customScalarAdapters)
          1 -> vision = Vision.obj().fromJson(reader, customScalarAdapters)
          2 -> health = Health.obj().fromJson(reader, customScalarAdapters)
          3 -> latestSubsidyEstimate = LatestSubsidyEstimate.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> shouldAdoptCompanyOffering = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> shouldEnrollInCompanyOffering = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // For example, a strideHealth object with dental, vision, health and both flags but no
      // latestSubsidyEstimate builds with latestSubsidyEstimate = null. One lacking
      // shouldAdoptCompanyOffering makes missingField throw, naming that field.
      return StrideLatestSubsidyEstimateQuery.StrideHealth(
        dental = dental ?: missingField(reader, "dental"),
        vision = vision ?: missingField(reader, "vision"),
        health = health ?: missingField(reader, "health"),
        latestSubsidyEstimate = latestSubsidyEstimate,
        shouldAdoptCompanyOffering = shouldAdoptCompanyOffering ?: missingField(reader,
            "shouldAdoptCompanyOffering"),
        shouldEnrollInCompanyOffering = shouldEnrollInCompanyOffering ?: missingField(reader,
            "shouldEnrollInCompanyOffering")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StrideLatestSubsidyEstimateQuery.StrideHealth,
    ) {
      // Field order here follows RESPONSE_NAMES; fromJson accepts any order, so this order only
      // affects how the output looks.
      writer.name("dental")
      Dental.obj().toJson(writer, customScalarAdapters, value.dental)

      writer.name("vision")
      Vision.obj().toJson(writer, customScalarAdapters, value.vision)

      writer.name("health")
      Health.obj().toJson(writer, customScalarAdapters, value.health)

      // Only this child is written through nullable(), matching the one optional field read in
      // fromJson.
      writer.name("latestSubsidyEstimate")
      LatestSubsidyEstimate.obj().nullable().toJson(writer, customScalarAdapters,
          value.latestSubsidyEstimate)

      writer.name("shouldAdoptCompanyOffering")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldAdoptCompanyOffering)

      writer.name("shouldEnrollInCompanyOffering")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.shouldEnrollInCompanyOffering)
    }
  }

  public object Dental : Adapter<StrideLatestSubsidyEstimateQuery.Dental> {
    /**
     * Dental and Vision use the same five names in the same order. Health drops partnerLink, so
     * its branch numbers differ from these.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "priority",
      "status",
      "partnerLink",
      "shouldAdoptCompanyOffering",
      "shouldEnrollInCompanyOffering"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StrideLatestSubsidyEstimateQuery.Dental {
      // Every field of Dental is required; each local starts null only to detect a missing name
      // after the loop.
      var priority: Int? = null
      var status: StrideHealthEligibilityStatus? = null
      var partnerLink: String? = null
      var shouldAdoptCompanyOffering: Boolean? = null
      var shouldEnrollInCompanyOffering: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> priority = IntAdapter.fromJson(reader, customScalarAdapters)
          // status is decoded by the shared StrideHealthEligibilityStatus_ResponseAdapter, which
          // Vision and Health also use; toJson writes it back through the same adapter.
          1 -> status = StrideHealthEligibilityStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> partnerLink = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> shouldAdoptCompanyOffering = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> shouldEnrollInCompanyOffering = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Any of the five still null after the loop makes missingField throw with that field's name,
      // so partial dental objects are rejected rather than defaulted.
      return StrideLatestSubsidyEstimateQuery.Dental(
        priority = priority ?: missingField(reader, "priority"),
        status = status ?: missingField(reader, "status"),
        partnerLink = partnerLink ?: missingField(reader, "partnerLink"),
        shouldAdoptCompanyOffering = shouldAdoptCompanyOffering ?: missingField(reader,
            "shouldAdoptCompanyOffering"),
        shouldEnrollInCompanyOffering = shouldEnrollInCompanyOffering ?: missingField(reader,
            "shouldEnrollInCompanyOffering")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StrideLatestSubsidyEstimateQuery.Dental,
    ) {
      writer.name("priority")
      IntAdapter.toJson(writer, customScalarAdapters, value.priority)

      writer.name("status")
      StrideHealthEligibilityStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.status)

      writer.name("partnerLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.partnerLink)

      writer.name("shouldAdoptCompanyOffering")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldAdoptCompanyOffering)

      writer.name("shouldEnrollInCompanyOffering")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.shouldEnrollInCompanyOffering)
    }
  }

  /**
   * Same shape and rules as Dental but kept as its own adapter, so a change to one leaves the
   * other as it was.
   */
  public object Vision : Adapter<StrideLatestSubsidyEstimateQuery.Vision> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "priority",
      "status",
      "partnerLink",
      "shouldAdoptCompanyOffering",
      "shouldEnrollInCompanyOffering"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StrideLatestSubsidyEstimateQuery.Vision {
      var priority: Int? = null
      var status: StrideHealthEligibilityStatus? = null
      var partnerLink: String? = null
      var shouldAdoptCompanyOffering: Boolean? = null
      var shouldEnrollInCompanyOffering: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> priority = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = StrideHealthEligibilityStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> partnerLink = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> shouldAdoptCompanyOffering = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> shouldEnrollInCompanyOffering = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // As in Dental, all five fields are required and a missing one makes missingField throw.
      return StrideLatestSubsidyEstimateQuery.Vision(
        priority = priority ?: missingField(reader, "priority"),
        status = status ?: missingField(reader, "status"),
        partnerLink = partnerLink ?: missingField(reader, "partnerLink"),
        shouldAdoptCompanyOffering = shouldAdoptCompanyOffering ?: missingField(reader,
            "shouldAdoptCompanyOffering"),
        shouldEnrollInCompanyOffering = shouldEnrollInCompanyOffering ?: missingField(reader,
            "shouldEnrollInCompanyOffering")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StrideLatestSubsidyEstimateQuery.Vision,
    ) {
      writer.name("priority")
      IntAdapter.toJson(writer, customScalarAdapters, value.priority)

      writer.name("status")
      StrideHealthEligibilityStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.status)

      writer.name("partnerLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.partnerLink)

      writer.name("shouldAdoptCompanyOffering")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldAdoptCompanyOffering)

      writer.name("shouldEnrollInCompanyOffering")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.shouldEnrollInCompanyOffering)
    }
  }

  public object Health : Adapter<StrideLatestSubsidyEstimateQuery.Health> {
    /**
     * Same as Dental without partnerLink. Here shouldAdoptCompanyOffering is index 2 and
     * shouldEnrollInCompanyOffering is index 3, while in Dental and Vision they are 3 and 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "priority",
      "status",
      "shouldAdoptCompanyOffering",
      "shouldEnrollInCompanyOffering"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StrideLatestSubsidyEstimateQuery.Health {
      var priority: Int? = null
      var status: StrideHealthEligibilityStatus? = null
      var shouldAdoptCompanyOffering: Boolean? = null
      var shouldEnrollInCompanyOffering: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> priority = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = StrideHealthEligibilityStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> shouldAdoptCompanyOffering = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> shouldEnrollInCompanyOffering = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // All four fields are required, and missingField throws for the first one found null.
      return StrideLatestSubsidyEstimateQuery.Health(
        priority = priority ?: missingField(reader, "priority"),
        status = status ?: missingField(reader, "status"),
        shouldAdoptCompanyOffering = shouldAdoptCompanyOffering ?: missingField(reader,
            "shouldAdoptCompanyOffering"),
        shouldEnrollInCompanyOffering = shouldEnrollInCompanyOffering ?: missingField(reader,
            "shouldEnrollInCompanyOffering")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StrideLatestSubsidyEstimateQuery.Health,
    ) {
      // Writes no partnerLink, matching the four names read in fromJson.
      writer.name("priority")
      IntAdapter.toJson(writer, customScalarAdapters, value.priority)

      writer.name("status")
      StrideHealthEligibilityStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.status)

      writer.name("shouldAdoptCompanyOffering")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldAdoptCompanyOffering)

      writer.name("shouldEnrollInCompanyOffering")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.shouldEnrollInCompanyOffering)
    }
  }

  public object LatestSubsidyEstimate : Adapter<StrideLatestSubsidyEstimateQuery.LatestSubsidyEstimate> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "createdDate"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StrideLatestSubsidyEstimateQuery.LatestSubsidyEstimate {
      // createdDate is held as a plain kotlin.String even though the schema type is the custom
      // scalar ISO8601Date.
      var createdDate: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter comes from customScalarAdapters by ISO8601Date.type on every read, so
          // whatever is registered for that type must produce a kotlin.String.
          0 -> createdDate = customScalarAdapters.responseAdapterFor<kotlin.String>(ISO8601Date.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // createdDate is required: an estimate object without it makes missingField throw, although
      // the whole estimate may still be null at the StrideHealth level.
      return StrideLatestSubsidyEstimateQuery.LatestSubsidyEstimate(
        createdDate = createdDate ?: missingField(reader, "createdDate")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StrideLatestSubsidyEstimateQuery.LatestSubsidyEstimate,
    ) {
      writer.name("createdDate")
      // Writing looks up the adapter for the same scalar type as reading, so a value read in by
      // fromJson is written back in the same form.
      customScalarAdapters.responseAdapterFor<kotlin.String>(ISO8601Date.type).toJson(writer,
          customScalarAdapters, value.createdDate)
    }
  }
}
