/*
 * Wraps a field map as a PerformUserRoleRecommendationActionPayloadMap and hands every Map call to
 * that map.
 */
package com.telmedor.money.data.service.type

class OtherPerformUserRoleRecommendationActionPayloadMap(__fields: Map<String, Any?>) :
    PerformUserRoleRecommendationActionPayloadMap, Map<String, Any?> by __fields
