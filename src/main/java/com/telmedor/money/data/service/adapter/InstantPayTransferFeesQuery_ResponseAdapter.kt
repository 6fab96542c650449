/*
 * Converts an instant-transfer fee query response between JSON and typed objects, with one adapter
 * for each nesting level. Data reads "consumerBankingProgram" through ConsumerBankingProgram. That
 * adapter reads "instantTransferFees" through InstantTransferFees, which reads the three scalar
 * fields. Each nested adapter is used through obj(), which opens and closes that level's JSON
 * object, so the adapters themselves only handle the names inside. The same CustomScalarAdapters
 * instance passes unchanged from the top call down to the leaf scalars.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.InstantPayTransferFeesQuery
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.USDollars
import java.math.BigDecimal

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "UNCHECKED_CAST", "REDUNDANT_PROJECTION")

object InstantPayTransferFeesQuery_ResponseAdapter {
  /**
   * @see com.telmedor.money.data.service.InstantPayTransferFeesQuery.ConsumerBankingProgram
   */
  object ConsumerBankingProgram : Adapter<InstantPayTransferFeesQuery.ConsumerBankingProgram> {
    /**
     * Positions matter here: selectName returns the index of a matched name in this list, and the
     * when branches in fromJson are keyed to those indices. Reordering or inserting names shifts
     * which variable receives each value.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "instantTransferFees"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstantPayTransferFeesQuery.ConsumerBankingProgram {
      var instantTransferFees: InstantPayTransferFeesQuery.InstantTransferFees? = null

      // Loops until selectName returns an index with no branch here, and that result ends the
      // reading of this object's names.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> instantTransferFees = InstantTransferFees.obj().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }

      // missingField throws, so a response that lacks this key fails here instead of building an
      // object with a null child.
      if (instantTransferFees == null) {
        missingField(reader, "instantTransferFees")
      }

      return InstantPayTransferFeesQuery.ConsumerBankingProgram(
        instantTransferFees = instantTransferFees
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstantPayTransferFeesQuery.ConsumerBankingProgram,
    ) {
      // Writes only the field name and its value, because the enclosing braces come from the
      // caller's obj() wrapper.
      writer.name("instantTransferFees")
      InstantTransferFees.obj().toJson(writer, customScalarAdapters,
          value.instantTransferFees)
    }
  }

  /**
   * @see com.telmedor.money.data.service.InstantPayTransferFeesQuery.Data
   */
  object Data : Adapter<InstantPayTransferFeesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "consumerBankingProgram"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstantPayTransferFeesQuery.Data {
      var consumerBankingProgram: InstantPayTransferFeesQuery.ConsumerBankingProgram? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> consumerBankingProgram = ConsumerBankingProgram.obj().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }

      if (consumerBankingProgram == null) {
        missingField(reader, "consumerBankingProgram")
      }

      return InstantPayTransferFeesQuery.Data(
        consumerBankingProgram = consumerBankingProgram
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstantPayTransferFeesQuery.Data,
    ) {
      writer.name("consumerBankingProgram")
      ConsumerBankingProgram.obj().toJson(writer, customScalarAdapters,
          value.consumerBankingProgram)
    }
  }

  /**
   * @see com.telmedor.money.data.service.InstantPayTransferFeesQuery.InstantTransferFees
   */
  object InstantTransferFees : Adapter<InstantPayTransferFeesQuery.InstantTransferFees> {
    /**
     * Example: if an object's keys arrive as "minimum", "percentage", "maximum", selectName yields
     * 1, 2, 0, and the loop fills minimum, then percentage, then maximum.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "maximum",
      "minimum",
      "percentage"
    )

    /**
     * Money amounts come back as Double and the rate as BigDecimal. The adapters that do this
     * conversion are looked up by scalar type for each field, so a client with no adapter
     * registered for USDollars or Percentage cannot parse this object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstantPayTransferFeesQuery.InstantTransferFees {
      var maximum: Double? = null
      var minimum: Double? = null
      var percentage: BigDecimal? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> maximum = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          1 -> minimum = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          2 -> percentage = customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required, and the checks run in list order, so the first absent field
      // is the one reported.
      if (maximum == null) {
        missingField(reader, "maximum")
      }

      if (minimum == null) {
        missingField(reader, "minimum")
      }

      if (percentage == null) {
        missingField(reader, "percentage")
      }

      return InstantPayTransferFeesQuery.InstantTransferFees(
        maximum = maximum,
        minimum = minimum,
        percentage = percentage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstantPayTransferFeesQuery.InstantTransferFees,
    ) {
      // Writes the fields in RESPONSE_NAMES order using the same scalar lookups as fromJson, so
      // the output takes whatever representation those registered adapters produce.
      writer.name("maximum")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.maximum)
      writer.name("minimum")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.minimum)
      writer.name("percentage")
      customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).toJson(writer, customScalarAdapters, value.percentage)
    }
  }
}
