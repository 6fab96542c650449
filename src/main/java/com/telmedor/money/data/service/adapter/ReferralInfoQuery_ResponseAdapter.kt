/*
 * Converts the JSON response of the referral info query to and from its ReferralInfoQuery models,
 * nesting the Data, CurrentUser, ReferralCopy and ReferralRewards adapters in that order. Each
 * fromJson gathers fields by their index in RESPONSE_NAMES into nullable locals and then
 * constructs the model, and each toJson writes the same names in list order. Nullability differs
 * by level: currentUser and referralRewards may be null, while CurrentUser's id and referralCopy
 * and all three copy strings are required and checked with missingField. Every reward field is
 * optional, and no custom scalars are involved, so the dollar amounts here are plain Ints.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ReferralInfoQuery

public object ReferralInfoQuery_ResponseAdapter {
  public object Data : Adapter<ReferralInfoQuery.Data> {
    /**
     * 'currentUser' is index 0, the only value the read loop accepts.
     */
    public val RESPONSE_NAMES: List<String> = listOf("currentUser")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReferralInfoQuery.Data {
      var currentUser: ReferralInfoQuery.CurrentUser? = null
      // Reading continues only while selectName returns 0, so a null or absent currentUser gives a
      // Data with a null user.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        currentUser = CurrentUser.obj().nullable().fromJson(reader,
            customScalarAdapters)
      }
      return ReferralInfoQuery.Data(
        currentUser = currentUser
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReferralInfoQuery.Data
    ) {
      writer.name("currentUser")
      CurrentUser.obj().nullable().toJson(writer, customScalarAdapters,
          value.currentUser)
    }
  }

  public object CurrentUser : Adapter<ReferralInfoQuery.CurrentUser> {
    /**
     * Positions 0, 1 and 2 are the when cases in fromJson, so reordering this list without
     * changing the cases would assign values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "referralCopy", "referralRewards")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReferralInfoQuery.CurrentUser {
      var id: String? = null
      var referralCopy: ReferralInfoQuery.ReferralCopy? = null
      var referralRewards: ReferralInfoQuery.ReferralRewards? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // referralCopy uses obj() without nullable(), so it must be a non-null object.
          1 -> referralCopy = ReferralCopy.obj().fromJson(reader, customScalarAdapters)
          // referralRewards is wrapped in nullable(), so a JSON null is accepted and the field
          // skips the missingField check below.
          2 -> referralRewards = ReferralRewards.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id and referralCopy go to missingField when absent, while referralRewards is passed
      // through as read, possibly null.
      return ReferralInfoQuery.CurrentUser(
        id = id ?: missingField(reader, "id"),
        referralCopy = referralCopy ?: missingField(reader, "referralCopy"),
        referralRewards = referralRewards
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReferralInfoQuery.CurrentUser
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("referralCopy")
      // The non-nullable adapter matches the model, where referralCopy always holds an object.
      ReferralCopy.obj().toJson(writer, customScalarAdapters, value.referralCopy)
      writer.name("referralRewards")
      ReferralRewards.obj().nullable().toJson(writer, customScalarAdapters,
          value.referralRewards)
    }
  }

  public object ReferralCopy : Adapter<ReferralInfoQuery.ReferralCopy> {
    /**
     * All three entries are required strings, with 'erMobileReferralUrl' at index 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("mobileReferralUrl", "erMobileReferralUrl",
        "rewardSchemeContent")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReferralInfoQuery.ReferralCopy {
      var mobileReferralUrl: String? = null
      var erMobileReferralUrl: String? = null
      var rewardSchemeContent: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mobileReferralUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> erMobileReferralUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> rewardSchemeContent = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If, say, 'rewardSchemeContent' never appears, it stays null and missingField is called
      // with that name instead of building the copy.
      return ReferralInfoQuery.ReferralCopy(
        mobileReferralUrl = mobileReferralUrl ?: missingField(reader, "mobileReferralUrl"),
        erMobileReferralUrl = erMobileReferralUrl ?: missingField(reader, "erMobileReferralUrl"),
        rewardSchemeContent = rewardSchemeContent ?: missingField(reader, "rewardSchemeContent")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReferralInfoQuery.ReferralCopy
    ) {
      writer.name("mobileReferralUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.mobileReferralUrl)
      writer.name("erMobileReferralUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.erMobileReferralUrl)
      writer.name("rewardSchemeContent")
      StringAdapter.toJson(writer, customScalarAdapters, value.rewardSchemeContent)
    }
  }

  public object ReferralRewards : Adapter<ReferralInfoQuery.ReferralRewards> {
    public val RESPONSE_NAMES: List<String> = listOf("referrerTerms", "refereeDollarAmount",
        "referrerDollarAmount", "totalRefereeDollarAmount", "totalReferrerDollarAmount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReferralInfoQuery.ReferralRewards {
      // All five reward fields are nullable, so unlike the other adapters, an absent key or a JSON
      // null simply leaves the value null.
      var referrerTerms: String? = null
      var refereeDollarAmount: Int? = null
      var referrerDollarAmount: Int? = null
      var totalRefereeDollarAmount: Int? = null
      var totalReferrerDollarAmount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable adapters accept JSON null, and a duplicate key overwrites the earlier
          // value.
          0 -> referrerTerms = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> refereeDollarAmount = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> referrerDollarAmount = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> totalRefereeDollarAmount = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> totalReferrerDollarAmount = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // No missingField checks are made: a response holding only 'referrerTerms' yields a
      // ReferralRewards with four null dollar amounts.
      return ReferralInfoQuery.ReferralRewards(
        referrerTerms = referrerTerms,
        refereeDollarAmount = refereeDollarAmount,
        referrerDollarAmount = referrerDollarAmount,
        totalRefereeDollarAmount = totalRefereeDollarAmount,
        totalReferrerDollarAmount = totalReferrerDollarAmount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReferralInfoQuery.ReferralRewards
    ) {
      // The nullable adapters write JSON null for null values, so all five names are always
      // written.
      writer.name("referrerTerms")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.referrerTerms)
      writer.name("refereeDollarAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.refereeDollarAmount)
      writer.name("referrerDollarAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.referrerDollarAmount)
      writer.name("totalRefereeDollarAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.totalRefereeDollarAmount)
      writer.name("totalReferrerDollarAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.totalReferrerDollarAmount)
    }
  }
}
