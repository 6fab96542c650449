/*
 * Exposes the built payload fields as a read-only map by delegating to __fields.
 */
package com.telmedor.money.data.service.type

public class UpdateOnboardingChapterStatusPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
