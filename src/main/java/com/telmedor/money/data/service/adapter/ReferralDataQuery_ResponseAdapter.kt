/*
 * Converts the JSON response of the referral data query to and from its ReferralDataQuery model
 * classes, using one nested adapter object per level: Data holds Employee, which holds
 * SpendingReferralProgram, which holds RewardEligibilityCriteria. Each fromJson reads fields by
 * their index into local nullable variables and then builds the model. Nested objects are handed
 * to the next adapter through obj() and, where the field may be null, through nullable(). Dollar
 * amounts go through whatever adapter the caller's CustomScalarAdapters has registered for the
 * USDollars scalar, in both directions, and each toJson writes its names in the order of its
 * RESPONSE_NAMES list.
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
import com.telmedor.money.data.service.ReferralDataQuery
import com.telmedor.money.data.service.type.USDollars

public object ReferralDataQuery_ResponseAdapter {
  public object Data : Adapter<ReferralDataQuery.Data> {
    /**
     * selectName returns the position of a matched name in this list, so the single entry
     * 'employee' maps to 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("employee")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReferralDataQuery.Data {
      // Stays null if the key never appears, which is allowed because Data.employee is read and
      // written through nullable().
      var employee: ReferralDataQuery.Employee? = null
      // The loop runs only while selectName returns 0, and any other result ends reading; a
      // repeated 'employee' key overwrites the earlier value.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        // obj() supplies the object's opening and closing around Employee.fromJson, which does not
        // do this itself, and nullable() turns a JSON null into a null employee.
        employee = Employee.obj().nullable().fromJson(reader,
            customScalarAdapters)
      }
      return ReferralDataQuery.Data(
        employee = employee
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReferralDataQuery.Data
    ) {
      // Only the field name and value are written here, and the enclosing object is opened and
      // closed by the caller, as in every toJson in this file.
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters,
          value.employee)
    }
  }

  public object Employee : Adapter<ReferralDataQuery.Employee> {
    public val RESPONSE_NAMES: List<String> = listOf("spendingReferralProgram")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReferralDataQuery.Employee {
      var spendingReferralProgram: ReferralDataQuery.SpendingReferralProgram? = null
      // Same single-field loop as Data: a missing or null spendingReferralProgram gives an
      // Employee with a null program rather than an error.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        spendingReferralProgram =
            SpendingReferralProgram.obj().nullable().fromJson(reader,
            customScalarAdapters)
      }
      return ReferralDataQuery.Employee(
        spendingReferralProgram = spendingReferralProgram
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReferralDataQuery.Employee
    ) {
      writer.name("spendingReferralProgram")
      SpendingReferralProgram.obj().nullable().toJson(writer,
          customScalarAdapters, value.spendingReferralProgram)
    }
  }

  public object SpendingReferralProgram : Adapter<ReferralDataQuery.SpendingReferralProgram> {
    /**
     * Order matters because each name's position is the case number in fromJson's when; for
     * example, 'referrerAnnualLimit' is 3 and 'rewardEligibilityCriteria' is 5.
     */
    public val RESPONSE_NAMES: List<String> = listOf("referralUrl", "refereeRewardDollarAmount",
        "referrerRewardDollarAmount", "referrerAnnualLimit", "legalTermsUrl",
        "rewardEligibilityCriteria")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReferralDataQuery.SpendingReferralProgram {
      var referralUrl: String? = null
      var refereeRewardDollarAmount: Double? = null
      var referrerRewardDollarAmount: Double? = null
      var referrerAnnualLimit: Int? = null
      var legalTermsUrl: String? = null
      var rewardEligibilityCriteria: ReferralDataQuery.RewardEligibilityCriteria? = null
      // Unlike the single-field loops, these fields may arrive in any order; each matched index
      // assigns its local, and any result outside 0..5 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> referralUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // The reward amount is parsed by the adapter registered for the USDollars scalar and
          // typed as Double, and that adapter is looked up in customScalarAdapters on each call.
          1 -> refereeRewardDollarAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type)
              .fromJson(reader, customScalarAdapters)
          2 -> referrerRewardDollarAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type)
              .fromJson(reader, customScalarAdapters)
          3 -> referrerAnnualLimit = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> legalTermsUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // Not wrapped in nullable(), so this nested object is required, which matches the
          // missingField check below.
          5 -> rewardEligibilityCriteria = RewardEligibilityCriteria.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required; for example, a response without 'referrerAnnualLimit' leaves
      // that local null, and the elvis passes the reader and that name to missingField instead of
      // building the object.
      return ReferralDataQuery.SpendingReferralProgram(
        referralUrl = referralUrl ?: missingField(reader, "referralUrl"),
        refereeRewardDollarAmount = refereeRewardDollarAmount ?: missingField(reader,
            "refereeRewardDollarAmount"),
        referrerRewardDollarAmount = referrerRewardDollarAmount ?: missingField(reader,
            "referrerRewardDollarAmount"),
        referrerAnnualLimit = referrerAnnualLimit ?: missingField(reader, "referrerAnnualLimit"),
        legalTermsUrl = legalTermsUrl ?: missingField(reader, "legalTermsUrl"),
        rewardEligibilityCriteria = rewardEligibilityCriteria ?: missingField(reader,
            "rewardEligibilityCriteria")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReferralDataQuery.SpendingReferralProgram
    ) {
      writer.name("referralUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.referralUrl)
      writer.name("refereeRewardDollarAmount")
      // Written through the same registered USDollars adapter that fromJson uses for reading.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters,
          value.refereeRewardDollarAmount)
      writer.name("referrerRewardDollarAmount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters,
          value.referrerRewardDollarAmount)
      writer.name("referrerAnnualLimit")
      IntAdapter.toJson(writer, customScalarAdapters, value.referrerAnnualLimit)
      writer.name("legalTermsUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.legalTermsUrl)
      writer.name("rewardEligibilityCriteria")
      RewardEligibilityCriteria.obj().toJson(writer, customScalarAdapters,
          value.rewardEligibilityCriteria)
    }
  }

  public object RewardEligibilityCriteria : Adapter<ReferralDataQuery.RewardEligibilityCriteria> {
    public val RESPONSE_NAMES: List<String> = listOf("refereeDirectDepositAmount",
        "qualificationWindowDays")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReferralDataQuery.RewardEligibilityCriteria {
      // Both criteria fields are required; if either is absent, it goes to missingField below.
      var refereeDirectDepositAmount: Double? = null
      var qualificationWindowDays: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The deposit amount is a USDollars scalar read as Double, like the reward amounts
          // above.
          0 -> refereeDirectDepositAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type)
              .fromJson(reader, customScalarAdapters)
          1 -> qualificationWindowDays = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReferralDataQuery.RewardEligibilityCriteria(
        refereeDirectDepositAmount = refereeDirectDepositAmount ?: missingField(reader,
            "refereeDirectDepositAmount"),
        qualificationWindowDays = qualificationWindowDays ?: missingField(reader,
            "qualificationWindowDays")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReferralDataQuery.RewardEligibilityCriteria
    ) {
      writer.name("refereeDirectDepositAmount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters,
          value.refereeDirectDepositAmount)
      writer.name("qualificationWindowDays")
      // qualificationWindowDays is written as a plain Int, with no scalar lookup.
      IntAdapter.toJson(writer, customScalarAdapters, value.qualificationWindowDays)
    }
  }
}
