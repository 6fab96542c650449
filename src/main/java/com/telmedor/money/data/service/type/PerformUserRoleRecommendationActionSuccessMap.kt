/*
 * Read-only map view of success fields that also counts as a member of the payload union.
 */
package com.telmedor.money.data.service.type

class PerformUserRoleRecommendationActionSuccessMap(__fields: Map<String, Any?>) :
    PerformUserRoleRecommendationActionPayloadMap,
    Map<String, Any?> by __fields
