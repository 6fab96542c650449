/*
 * Read-only map view that forwards every call to the fields map given.
 */
package com.telmedor.money.data.service.type

class CustomerOnboardingApplicationMap(
  private val __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
