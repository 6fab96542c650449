/*
 * Converts the JSON response of GlicRxInfoQuery to and from nested Kotlin objects, with one
 * adapter object per level: Data holds membersPerks, MembersPerks holds glicRx, and GlicRx holds
 * discountCard. Each fromJson walks the keys of its object with selectName against its
 * RESPONSE_NAMES list. It stores each value in a local nullable variable and builds the result
 * once the loop ends. Nested levels are read by calling the next adapter through obj(). Each
 * toJson writes the same keys in list order and reaches the nested levels the same way. Required
 * fields that never arrive make missingField fail the read, while optional ones stay null.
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
import com.telmedor.money.data.service.GlicRxInfoQuery
import com.telmedor.money.data.service.type.Decimal
import com.telmedor.money.data.service.type.GlicRxEligibilityStatus
import com.telmedor.money.data.service.type.adapter.GlicRxEligibilityStatus_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object GlicRxInfoQuery_ResponseAdapter {
  object Data : Adapter<GlicRxInfoQuery.Data> {
    /**
     * A key's position in this list is the number selectName returns for it, and the when branch
     * with that number handles it, so list order and branch numbers must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "membersPerks"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GlicRxInfoQuery.Data {
      // Stays null both when the key is absent and when its value is JSON null, since nothing
      // after the loop checks it.
      var _membersPerks: GlicRxInfoQuery.MembersPerks? = null
      // The loop ends only through the else arm, once selectName returns a number with no branch;
      // every matched key is handled and the loop goes on to the next one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() has the MembersPerks adapter open and close the inner JSON object around its own
          // fromJson, and nullable() turns a JSON null here into a null result.
          0 -> _membersPerks = MembersPerks.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GlicRxInfoQuery.Data(
        membersPerks = _membersPerks
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GlicRxInfoQuery.Data) {
      // The key is written even when membersPerks is null; nullable() then writes a JSON null
      // instead of leaving the key out.
      writer.name("membersPerks")
      MembersPerks.obj().nullable().toJson(writer, customScalarAdapters, value.membersPerks)
    }
  }

  object MembersPerks : Adapter<GlicRxInfoQuery.MembersPerks> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "glicRx"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GlicRxInfoQuery.MembersPerks {
      var _id: String? = null
      var _glicRx: GlicRxInfoQuery.GlicRx? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _glicRx = GlicRx.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required: if the loop ended without ever matching index 0, missingField throws and
      // no MembersPerks is built. glicRx may be absent and then stays null, so {"id":"a"} gives
      // MembersPerks(id = "a", glicRx = null).
      return GlicRxInfoQuery.MembersPerks(
        id = _id ?: missingField(reader, "id"),
        glicRx = _glicRx
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GlicRxInfoQuery.MembersPerks) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("glicRx")
      GlicRx.obj().nullable().toJson(writer, customScalarAdapters, value.glicRx)
    }
  }

  object GlicRx : Adapter<GlicRxInfoQuery.GlicRx> {
    /**
     * Nine keys, handled by branches 0 through 8 below in this same order; for example, selectName
     * returning 3 means discountAmount.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "priority",
      "status",
      "discountAmount",
      "websiteUrl",
      "websiteReferralUrl",
      "phoneNumberSupport",
      "phoneNumberPharmacistSupport",
      "discountCard"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GlicRxInfoQuery.GlicRx {
      var _id: String? = null
      var _priority: Int? = null
      var _status: GlicRxEligibilityStatus? = null
      var _discountAmount: Double? = null
      var _websiteUrl: String? = null
      var _websiteReferralUrl: String? = null
      var _phoneNumberSupport: String? = null
      var _phoneNumberPharmacistSupport: String? = null
      var _discountCard: GlicRxInfoQuery.DiscountCard? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _priority = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = GlicRxEligibilityStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The value goes through whatever adapter customScalarAdapters holds for the Decimal
          // scalar type and is typed as Double here, so that registered adapter decides how the
          // amount is read from JSON.
          3 -> _discountAmount = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).fromJson(reader, customScalarAdapters)
          4 -> _websiteUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _websiteReferralUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _phoneNumberSupport = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _phoneNumberPharmacistSupport = StringAdapter.fromJson(reader, customScalarAdapters)
          // discountCard goes through obj() with no nullable(), unlike glicRx one level up, and it
          // is also checked with missingField below, so a card object is expected on every GlicRx.
          8 -> _discountCard = DiscountCard.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All nine fields are required. Arguments are checked left to right, and the first one still
      // null makes missingField throw with that field's name, so a GlicRx is built only when every
      // key arrived with a value.
      return GlicRxInfoQuery.GlicRx(
        id = _id ?: missingField(reader, "id"),
        priority = _priority ?: missingField(reader, "priority"),
        status = _status ?: missingField(reader, "status"),
        discountAmount = _discountAmount ?: missingField(reader, "discountAmount"),
        websiteUrl = _websiteUrl ?: missingField(reader, "websiteUrl"),
        websiteReferralUrl = _websiteReferralUrl ?: missingField(reader, "websiteReferralUrl"),
        phoneNumberSupport = _phoneNumberSupport ?: missingField(reader, "phoneNumberSupport"),
        phoneNumberPharmacistSupport = _phoneNumberPharmacistSupport ?: missingField(reader, "phoneNumberPharmacistSupport"),
        discountCard = _discountCard ?: missingField(reader, "discountCard")
      )
    }

    /**
     * Writes the nine keys in RESPONSE_NAMES order, with discountAmount going through the same
     * Decimal adapter lookup used when reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GlicRxInfoQuery.GlicRx) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("priority")
      IntAdapter.toJson(writer, customScalarAdapters, value.priority)
      writer.name("status")
      GlicRxEligibilityStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("discountAmount")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).toJson(writer, customScalarAdapters, value.discountAmount)
      writer.name("websiteUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)
      writer.name("websiteReferralUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.websiteReferralUrl)
      writer.name("phoneNumberSupport")
      StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumberSupport)
      writer.name("phoneNumberPharmacistSupport")
      StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumberPharmacistSupport)
      writer.name("discountCard")
      DiscountCard.obj().toJson(writer, customScalarAdapters, value.discountCard)
    }
  }

  object DiscountCard : Adapter<GlicRxInfoQuery.DiscountCard> {
    /**
     * Five string keys, at indices 0 to 4, matching the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "bin",
      "groupId",
      "pcn",
      "memberId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GlicRxInfoQuery.DiscountCard {
      var _id: String? = null
      var _bin: String? = null
      var _groupId: String? = null
      var _pcn: String? = null
      var _memberId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bin = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _groupId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _pcn = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _memberId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every card field is required. For example, an object with only id and bin passes those two
      // checks, then fails on groupId, the third argument, before pcn or memberId are looked at.
      return GlicRxInfoQuery.DiscountCard(
        id = _id ?: missingField(reader, "id"),
        bin = _bin ?: missingField(reader, "bin"),
        groupId = _groupId ?: missingField(reader, "groupId"),
        pcn = _pcn ?: missingField(reader, "pcn"),
        memberId = _memberId ?: missingField(reader, "memberId")
      )
    }

    /**
     * Writes only the five name/value pairs. When called through obj(), as GlicRx does, the
     * surrounding object brackets come from that wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GlicRxInfoQuery.DiscountCard) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("bin")
      StringAdapter.toJson(writer, customScalarAdapters, value.bin)
      writer.name("groupId")
      StringAdapter.toJson(writer, customScalarAdapters, value.groupId)
      writer.name("pcn")
      StringAdapter.toJson(writer, customScalarAdapters, value.pcn)
      writer.name("memberId")
      StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
    }
  }
}
