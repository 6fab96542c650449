/*
 * Collects id, title and type for a BaseRecommendationAction into the inherited __fields map and
 * wraps that map as a BaseRecommendationActionMap on build. __typename is preset in init.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
@Suppress("REDUNDANT_MODIFIER")
public class BaseRecommendationActionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<BaseRecommendationActionMap>(customScalarAdapters) {
  init {
    __typename = "BaseRecommendationAction"
  }

  /**
   * These aliases are taken from __fields at construction, and each setter stores its value under
   * the property's own name.
   */
  private val idFields: MutableMap<String, Any?> = __fields

  private val titleFields: MutableMap<String, Any?> = __fields

  private val typeFields: MutableMap<String, Any?> = __fields

  /**
   * Each getter throws if its field was never set and casts the stored value to String.
   */
  public var id: String
    get() = idFields.getValue("id") as String
    set(`value`) {
      idFields["id"] = value
    }

  public var title: String
    get() = titleFields.getValue("title") as String
    set(`value`) {
      titleFields["title"] = value
    }

  public var type: String
    get() = typeFields.getValue("type") as String
    set(`value`) {
      typeFields["type"] = value
    }

  public override fun build(): BaseRecommendationActionMap = BaseRecommendationActionMap(__fields)
}
