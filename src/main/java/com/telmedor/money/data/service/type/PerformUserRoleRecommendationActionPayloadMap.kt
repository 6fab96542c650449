/*
 * Sealed, so implementations must be in this module and package; the failure and success maps are
 * two of them.
 */
package com.telmedor.money.data.service.type

sealed interface PerformUserRoleRecommendationActionPayloadMap : Map<String, Any?>
