/*
 * Exposes a string-keyed field map by delegating every Map call to it.
 */
package com.telmedor.money.data.service.type

class OnboardingStatusMap(
  private val __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
