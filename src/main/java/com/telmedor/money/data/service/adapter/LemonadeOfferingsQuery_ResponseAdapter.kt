/*
 * Converts the JSON response of LemonadeOfferingsQuery into its Kotlin data classes and back,
 * using Apollo's streaming JsonReader and JsonWriter. Each nested adapter handles one JSON object
 * level: Data holds membersPerks, which holds lemonade, which holds an id plus optional pet and
 * renters objects with four required fields each. Reading descends recursively, because each
 * parent calls the child adapter through obj(), which opens and closes the nested object around
 * it, and nullable(), which maps a JSON null to a Kotlin null. Writing emits each level's names in
 * a fixed order, and the adapters share no state beyond their constant name lists.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.LemonadeEligibilityStatus
import com.telmedor.money.data.service.type.adapter.LemonadeEligibilityStatus_ResponseAdapter

public object LemonadeOfferingsQuery_ResponseAdapter {
  /**
   * @see [com.telmedor.money.data.service.LemonadeOfferingsQuery.Data]
   */
  public object Data : Adapter<com.telmedor.money.data.service.LemonadeOfferingsQuery.Data> {
    /**
     * Each when branch in fromJson matches a position in this list, so reordering or inserting
     * names means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "membersPerks",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.LemonadeOfferingsQuery.Data {
      // Stays null when the response has no membersPerks field or has it as null, because Data
      // accepts a null value.
      var _membersPerks: com.telmedor.money.data.service.LemonadeOfferingsQuery.MembersPerks? = null
      while (true) {
        // selectName yields the index of the next field that is in RESPONSE_NAMES, and any other
        // result reaches the else branch and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _membersPerks =
              MembersPerks.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // No missingField check here, so an absent membersPerks gives a Data whose membersPerks is
      // null rather than an error.
      return com.telmedor.money.data.service.LemonadeOfferingsQuery.Data(
        membersPerks = _membersPerks
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telmedor.money.data.service.LemonadeOfferingsQuery.Data) {
      // Writes only the field name and value, so the caller must already have opened the enclosing
      // JSON object.
      writer.name("membersPerks")
      MembersPerks.obj().nullable().toJson(writer, customScalarAdapters, value.membersPerks)
    }
  }

  /**
   * @see
   * [com.telmedor.money.data.service.LemonadeOfferingsQuery.MembersPerks]
   */
  public object MembersPerks :
      Adapter<com.telmedor.money.data.service.LemonadeOfferingsQuery.MembersPerks> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "lemonade",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.LemonadeOfferingsQuery.MembersPerks {
      // As with Data, this stays null if the response has no lemonade field.
      var _lemonade: com.telmedor.money.data.service.LemonadeOfferingsQuery.Lemonade? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lemonade =
              Lemonade.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.telmedor.money.data.service.LemonadeOfferingsQuery.MembersPerks(
        lemonade = _lemonade
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telmedor.money.data.service.LemonadeOfferingsQuery.MembersPerks) {
      writer.name("lemonade")
      Lemonade.obj().nullable().toJson(writer, customScalarAdapters, value.lemonade)
    }
  }

  /**
   * @see [com.telmedor.money.data.service.LemonadeOfferingsQuery.Lemonade]
   */
  public object Lemonade : Adapter<com.telmedor.money.data.service.LemonadeOfferingsQuery.Lemonade> {
    /**
     * The indices are 0 for id, 1 for pet and 2 for renters, which must match the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "pet",
      "renters",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.LemonadeOfferingsQuery.Lemonade {
      var _id: String? = null
      var _pet: com.telmedor.money.data.service.LemonadeOfferingsQuery.Pet? = null
      var _renters: com.telmedor.money.data.service.LemonadeOfferingsQuery.Renters? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The plain StringAdapter is used without nullable(), unlike pet and renters, which
          // matches id being required below.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pet = Pet.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _renters = Renters.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so it throws if id never appeared, while pet and renters may
      // be absent and stay null.
      return com.telmedor.money.data.service.LemonadeOfferingsQuery.Lemonade(
        id = _id ?: missingField(reader, "id"),
        pet = _pet,
        renters = _renters
      )
    }

    /**
     * The fields are written in the fixed order id, pet, renters, whatever order they were read
     * in, and a null pet or renters is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telmedor.money.data.service.LemonadeOfferingsQuery.Lemonade) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("pet")
      Pet.obj().nullable().toJson(writer, customScalarAdapters, value.pet)
      writer.name("renters")
      Renters.obj().nullable().toJson(writer, customScalarAdapters, value.renters)
    }
  }

  /**
   * @see [com.telmedor.money.data.service.LemonadeOfferingsQuery.Pet]
   */
  public object Pet : Adapter<com.telmedor.money.data.service.LemonadeOfferingsQuery.Pet> {
    /**
     * Pet and Renters use the same four names and the same index mapping, so a change to one
     * usually applies to both.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "priority",
      "status",
      "partnerLink",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.LemonadeOfferingsQuery.Pet {
      var _id: String? = null
      var _priority: Int? = null
      var _status: LemonadeEligibilityStatus? = null
      var _partnerLink: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _priority = IntAdapter.fromJson(reader, customScalarAdapters)
          // The status text is turned into a LemonadeEligibilityStatus by the type's own response
          // adapter rather than by a generic string adapter.
          2 -> _status = LemonadeEligibilityStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)

          3 -> _partnerLink = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required. For example, a pet object with id, priority and status but
      // no partnerLink throws through missingField with "partnerLink", and no Pet is built.
      return com.telmedor.money.data.service.LemonadeOfferingsQuery.Pet(
        id = _id ?: missingField(reader, "id"),
        priority = _priority ?: missingField(reader, "priority"),
        status = _status ?: missingField(reader, "status"),
        partnerLink = _partnerLink ?: missingField(reader, "partnerLink")
      )
    }

    /**
     * The writer emits id, priority, status and partnerLink in this order, so the output order is
     * the same for every Pet.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telmedor.money.data.service.LemonadeOfferingsQuery.Pet) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("priority")
      IntAdapter.toJson(writer, customScalarAdapters, value.priority)
      writer.name("status")
      LemonadeEligibilityStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("partnerLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.partnerLink)
    }
  }

  /**
   * @see [com.telmedor.money.data.service.LemonadeOfferingsQuery.Renters]
   */
  public object Renters : Adapter<com.telmedor.money.data.service.LemonadeOfferingsQuery.Renters> {
    /**
     * This list is identical to the one in Pet, so index 2 again maps to status and index 3 to
     * partnerLink.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "priority",
      "status",
      "partnerLink",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.LemonadeOfferingsQuery.Renters {
      var _id: String? = null
      var _priority: Int? = null
      var _status: LemonadeEligibilityStatus? = null
      var _partnerLink: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _priority = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = LemonadeEligibilityStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)

          3 -> _partnerLink = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Pet, any of the four fields missing from the renters object throws rather than
      // producing a partly filled Renters.
      return com.telmedor.money.data.service.LemonadeOfferingsQuery.Renters(
        id = _id ?: missingField(reader, "id"),
        priority = _priority ?: missingField(reader, "priority"),
        status = _status ?: missingField(reader, "status"),
        partnerLink = _partnerLink ?: missingField(reader, "partnerLink")
      )
    }

    /**
     * The write order matches Pet.toJson, so both nested objects serialize with identical layouts.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telmedor.money.data.service.LemonadeOfferingsQuery.Renters) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("priority")
      IntAdapter.toJson(writer, customScalarAdapters, value.priority)
      writer.name("status")
      LemonadeEligibilityStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("partnerLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.partnerLink)
    }
  }
}
