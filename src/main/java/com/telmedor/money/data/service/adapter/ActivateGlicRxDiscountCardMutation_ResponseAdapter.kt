/*
 * Parses and writes the response of the discount-card activation mutation: an object holding one
 * object that holds one boolean. Data reads "activateGlicRxDiscountCard" through
 * ActivateGlicRxDiscountCard, which reads "success". Both levels treat their field as required, so
 * an absent key at either level throws via missingField instead of producing a partial result.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ActivateGlicRxDiscountCardMutation

// Response adapters for ActivateGlicRxDiscountCardMutation GraphQL operation.
object ActivateGlicRxDiscountCardMutation_ResponseAdapter {
  @Suppress("UNUSED_PARAMETER")
  object Data: Adapter<ActivateGlicRxDiscountCardMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("activateGlicRxDiscountCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateGlicRxDiscountCardMutation.Data {
      var _activateGlicRxDiscountCard: ActivateGlicRxDiscountCardMutation.ActivateGlicRxDiscountCard?  = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No nullable() wrapper here, unlike the consumer-card result, so this result object
          // cannot be absent or null.
          0 -> _activateGlicRxDiscountCard = ActivateGlicRxDiscountCard.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ActivateGlicRxDiscountCardMutation.Data(
        activateGlicRxDiscountCard = _activateGlicRxDiscountCard ?: missingField(reader, "activateGlicRxDiscountCard")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivateGlicRxDiscountCardMutation.Data) {
      writer.name("activateGlicRxDiscountCard")
      ActivateGlicRxDiscountCard.obj().toJson(writer, customScalarAdapters, value.activateGlicRxDiscountCard)
    }
  }

  @Suppress("UNUSED_PARAMETER")
  object ActivateGlicRxDiscountCard: Adapter<ActivateGlicRxDiscountCardMutation.ActivateGlicRxDiscountCard> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateGlicRxDiscountCardMutation.ActivateGlicRxDiscountCard {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter reads a non-null boolean, so "success" must be true or false, not null.
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ActivateGlicRxDiscountCardMutation.ActivateGlicRxDiscountCard(
        success = _success ?: missingField(reader, "success")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivateGlicRxDiscountCardMutation.ActivateGlicRxDiscountCard) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
