/*
 * Read-only view over the built fields, accepted wherever a RecommendationMap is expected.
 */
package com.telmedor.money.data.service.type

public class PayrollAdminRecommendationMap(
  __fields: Map<String, Any?>,
) : RecommendationMap,
    Map<String, Any?> by __fields
