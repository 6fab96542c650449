/*
 * Converts the JSON response of ExperimentLabFeaturesQuery to and from its Kotlin models. Data
 * holds a required list of feature entries, and GustoFfeFeature decodes each entry through obj().
 * fromJson gathers keys in any order and then calls missingField for the required ones. toJson
 * writes all six keys of each entry, with nullable values written as JSON null.
 */
package com.telmedor.money.data.service.adapter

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
import com.telmedor.money.data.service.ExperimentLabFeaturesQuery
import com.telmedor.money.data.service.type.FeatureFlagsProjectEntity
import com.telmedor.money.data.service.type.adapter.FeatureFlagsProjectEntity_ResponseAdapter

object ExperimentLabFeaturesQuery_ResponseAdapter {
  
  object Data : Adapter<ExperimentLabFeaturesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("gustoFfeFeatures")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExperimentLabFeaturesQuery.Data {
      var _gustoFfeFeatures: List<ExperimentLabFeaturesQuery.GustoFfeFeature>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is read through GustoFfeFeature.obj(). An empty array yields an
          // empty list, while an absent key fails at missingField below.
          0 -> _gustoFfeFeatures =
              GustoFfeFeature.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_gustoFfeFeatures == null) {
        missingField(reader, "gustoFfeFeatures")
      }
      return ExperimentLabFeaturesQuery.Data(
        gustoFfeFeatures = _gustoFfeFeatures
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExperimentLabFeaturesQuery.Data
    ) {
      writer.name("gustoFfeFeatures")
      GustoFfeFeature.obj().list().toJson(writer, customScalarAdapters,
          value.gustoFfeFeatures)
    }
  }

  object GustoFfeFeature : Adapter<ExperimentLabFeaturesQuery.GustoFfeFeature> {
    /**
     * Positions here fix the when indices in fromJson, from 0 for featureFlagKey to 5 for
     * entityType, so reordering one without the other would route values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "featureFlagKey",
      "isFeatureEnabled",
      "variationName",
      "projectEntity",
      "entityId",
      "entityType",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExperimentLabFeaturesQuery.GustoFfeFeature {
      var _featureFlagKey: String? = null
      var _isFeatureEnabled: Boolean? = null
      var _variationName: String? = null
      var _projectEntity: FeatureFlagsProjectEntity? = null
      var _entityId: String? = null
      var _entityType: FeatureFlagsProjectEntity? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _featureFlagKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isFeatureEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // variationName and entityId use NullableStringAdapter, which accepts JSON null, and
          // neither has a missingField check.
          2 -> _variationName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // projectEntity and entityType share the FeatureFlagsProjectEntity enum adapter. Only
          // entityType is wrapped in nullable(), and only projectEntity is checked by missingField
          // below.
          3 -> _projectEntity = FeatureFlagsProjectEntity_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _entityId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _entityType = FeatureFlagsProjectEntity_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only featureFlagKey, isFeatureEnabled and projectEntity are checked. isFeatureEnabled =
      // false is non-null and passes. A missing optional key leaves its variable null, which gives
      // the same result as an explicit null.
      if (_featureFlagKey == null) {
        missingField(reader, "featureFlagKey")
      }
      if (_isFeatureEnabled == null) {
        missingField(reader, "isFeatureEnabled")
      }
      if (_projectEntity == null) {
        missingField(reader, "projectEntity")
      }
      return ExperimentLabFeaturesQuery.GustoFfeFeature(
        featureFlagKey = _featureFlagKey,
        isFeatureEnabled = _isFeatureEnabled,
        variationName = _variationName,
        projectEntity = _projectEntity,
        entityId = _entityId,
        entityType = _entityType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExperimentLabFeaturesQuery.GustoFfeFeature
    ) {
      // Keys are written in RESPONSE_NAMES order. The nullable adapters emit JSON null for null
      // values, so each entry always carries all six keys.
      writer.name("featureFlagKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.featureFlagKey)
      writer.name("isFeatureEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isFeatureEnabled)
      writer.name("variationName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.variationName)
      writer.name("projectEntity")
      FeatureFlagsProjectEntity_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.projectEntity)
      writer.name("entityId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entityId)
      writer.name("entityType")
      FeatureFlagsProjectEntity_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.entityType)
    }
  }
}
