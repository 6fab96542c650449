/*
 * Converts the JSON of a paycheck record into the EmployeePayTrackerPaycheckBaseInfo model and
 * back, through Apollo adapters. The top-level adapter reads plain scalars directly, hands custom
 * scalars to adapters looked up by type in customScalarAdapters, and passes the nested milestones
 * and featured objects to the Milestones and Featured adapters below. Milestones in turn hands its
 * current entry and each progression element to Current and Progression. Current, Progression and
 * Featured each read __typename, rewind the reader, and let a fragment adapter read the rest of
 * the same object. Reads throw through missingField when a required key is absent, and every
 * toJson writes its fields in a fixed order into an object its caller has opened.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.USDollars

/**
 * An adapter for reading and writing 'fragment.EmployeePayTrackerPaycheckBaseInfo'
 */
public object EmployeePayTrackerPaycheckBaseInfoImpl_ResponseAdapter {
  /**
   * An adapter for reading and writing [EmployeePayTrackerPaycheckBaseInfo]
   */
  public object EmployeePayTrackerPaycheckBaseInfo : Adapter<com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo> {
    /**
     * The index of a name in this list is what selectName returns, so the when branches in
     * fromJson depend on this order: moving "amount" away from index 2 would send its value to
     * another field's adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "payItemDetailId", "amount", "checkDate", "isProjectedPaycheckAvailable", "payPeriodStartDate", "payPeriodEndDate", "milestones", "featured", "notice")

    /**
     * Keys may arrive in any order because each is matched by name; every value lands in its local
     * var, and a key seen twice keeps its later value. Only payItemDetailId, amount and notice may
     * stay null, while the other seven go through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo {
      var id: String? = null
      var payItemDetailId: String? = null
      var amount: Double? = null
      var checkDate: String? = null
      var isProjectedPaycheckAvailable: Boolean? = null
      var payPeriodStartDate: String? = null
      var payPeriodEndDate: String? = null
      var milestones: com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo.Milestones? = null
      var featured: com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo.Featured? = null
      var notice: String? = null
      // The loop ends once selectName returns no index of RESPONSE_NAMES, which the else branch
      // turns into a break.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> payItemDetailId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // USDollars is decoded as Double by the adapter customScalarAdapters holds for that
          // type, and nullable() lets a JSON null through, so amount can be null from either an
          // explicit null or an absent key.
          2 -> amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          // Dates are kept as String, as the type argument requires, and unlike amount this
          // adapter is not wrapped in nullable(), so a JSON null here is not accepted the way it
          // is for amount.
          3 -> checkDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          4 -> isProjectedPaycheckAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> payPeriodStartDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          6 -> payPeriodEndDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          7 -> milestones = Milestones.obj().fromJson(reader, customScalarAdapters)
          // The true argument asks obj for a buffered object, which Featured.fromJson needs
          // because it rewinds within that object; Milestones on the line above is read with plain
          // obj() because its adapter never rewinds.
          8 -> featured = Featured.obj(true).fromJson(reader, customScalarAdapters)
          9 -> notice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Worked case: if the payload has no "checkDate" key, checkDate is still null here and
      // missingField throws naming "checkDate", whereas an absent "notice" simply leaves notice
      // null in the result.
      return com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo(
      id = id ?: missingField(reader, "id"),
      payItemDetailId = payItemDetailId,
      amount = amount,
      checkDate = checkDate ?: missingField(reader, "checkDate"),
      isProjectedPaycheckAvailable = isProjectedPaycheckAvailable ?: missingField(reader, "isProjectedPaycheckAvailable"),
      payPeriodStartDate = payPeriodStartDate ?: missingField(reader, "payPeriodStartDate"),
      payPeriodEndDate = payPeriodEndDate ?: missingField(reader, "payPeriodEndDate"),
      milestones = milestones ?: missingField(reader, "milestones"),
      featured = featured ?: missingField(reader, "featured"),
      notice = notice)
    }

    /**
     * Writes the ten names in RESPONSE_NAMES order, each followed by its value; beginObject and
     * endObject are never called here, so the enclosing object has to come from the caller, as
     * obj() provides for the nested adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("payItemDetailId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.payItemDetailId)

      writer.name("amount")
      // Writing uses the same looked-up adapter as reading, and through nullable() a null amount
      // is written as JSON null rather than left out.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.amount)

      writer.name("checkDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.checkDate)

      writer.name("isProjectedPaycheckAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isProjectedPaycheckAvailable)

      writer.name("payPeriodStartDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.payPeriodStartDate)

      writer.name("payPeriodEndDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.payPeriodEndDate)

      writer.name("milestones")
      Milestones.obj().toJson(writer, customScalarAdapters, value.milestones)

      writer.name("featured")
      Featured.obj(true).toJson(writer, customScalarAdapters, value.featured)

      writer.name("notice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notice)
    }
  }

  /**
   * An adapter for reading and writing [Milestones]
   */
  public object Milestones : Adapter<com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo.Milestones> {
    public val RESPONSE_NAMES: List<String> = listOf("current", "progression")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo.Milestones {
      var current: com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo.Current? = null
      var progression: List<com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo.Progression>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> current = Current.obj(true).fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the buffered Progression adapter to each element
          // in turn, so an empty array gives an empty list rather than a missing field.
          1 -> progression = Progression.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo.Milestones(
      current = current ?: missingField(reader, "current"),
      progression = progression ?: missingField(reader, "progression"))
    }

    /**
     * Writes current and then progression into the object the caller opened, with the same
     * buffered wrappers that fromJson uses.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo.Milestones,
    ) {
      writer.name("current")
      Current.obj(true).toJson(writer, customScalarAdapters, value.current)

      writer.name("progression")
      Progression.obj(true).list().toJson(writer, customScalarAdapters, value.progression)
    }
  }

  /**
   * An adapter for reading and writing [Current]
   */
  public object Current : Adapter<com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo.Current> {
    /**
     * Only __typename is matched in the first pass; the fragment adapter reads the object's other
     * keys after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reading takes two passes over one object: first for __typename, then, after rewind, a full
     * pass by the milestone fields fragment adapter. For {"__typename":"X", ...} the loop sets
     * __typename to "X" and stops once selectName returns anything other than 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo.Current {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // rewind moves back to the start of the current object so the fragment adapter sees every
      // key again; the buffering that Milestones requests with obj(true) is what makes this rewind
      // possible.
      reader.rewind()
      val employeePayTrackerMilestoneFields = EmployeePayTrackerMilestoneFieldsImpl_ResponseAdapter.EmployeePayTrackerMilestoneFields.fromJson(reader, customScalarAdapters)
      return com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo.Current(
      __typename = __typename ?: missingField(reader, "__typename"),
      employeePayTrackerMilestoneFields = employeePayTrackerMilestoneFields)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo.Current,
    ) {
      // __typename and the fragment's fields are written into one object, with no nested object of
      // their own, matching how fromJson reads both from the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EmployeePayTrackerMilestoneFieldsImpl_ResponseAdapter.EmployeePayTrackerMilestoneFields.toJson(writer, customScalarAdapters, value.employeePayTrackerMilestoneFields)
    }
  }

  /**
   * An adapter for reading and writing [Progression]
   */
  public object Progression : Adapter<com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo.Progression> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass read as Current: __typename first, then rewind and the milestone fields
     * fragment. Each array element gets its own buffered object from obj(true) in Milestones.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo.Progression {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val employeePayTrackerMilestoneFields = EmployeePayTrackerMilestoneFieldsImpl_ResponseAdapter.EmployeePayTrackerMilestoneFields.fromJson(reader, customScalarAdapters)
      return com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo.Progression(
      __typename = __typename ?: missingField(reader, "__typename"),
      employeePayTrackerMilestoneFields = employeePayTrackerMilestoneFields)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo.Progression,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EmployeePayTrackerMilestoneFieldsImpl_ResponseAdapter.EmployeePayTrackerMilestoneFields.toJson(writer, customScalarAdapters, value.employeePayTrackerMilestoneFields)
    }
  }

  /**
   * An adapter for reading and writing [Featured]
   */
  public object Featured : Adapter<com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo.Featured> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Read like Current, but the rest of the object goes to the featured field fragment adapter,
     * and the buffering needed for rewind comes from obj(true) in the top-level adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo.Featured {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      val employeePayTrackerFeaturedField = EmployeePayTrackerFeaturedFieldImpl_ResponseAdapter.EmployeePayTrackerFeaturedField.fromJson(reader, customScalarAdapters)
      return com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo.Featured(
      __typename = __typename ?: missingField(reader, "__typename"),
      employeePayTrackerFeaturedField = employeePayTrackerFeaturedField)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo.Featured,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The featured fragment's fields follow __typename inside the same object, mirroring the two
      // passes in fromJson.
      EmployeePayTrackerFeaturedFieldImpl_ResponseAdapter.EmployeePayTrackerFeaturedField.toJson(writer, customScalarAdapters, value.employeePayTrackerFeaturedField)
    }
  }
}
