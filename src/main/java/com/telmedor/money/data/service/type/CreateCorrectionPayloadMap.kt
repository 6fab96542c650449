/*
 * Common map type for values of the CreateCorrectionPayload union; it adds no members to Map.
 */
package com.telmedor.money.data.service.type

interface CreateCorrectionPayloadMap : Map<String, Any?>
