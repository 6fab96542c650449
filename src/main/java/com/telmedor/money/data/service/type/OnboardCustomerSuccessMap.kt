/*
 * Wraps a given field map as a read-only OnboardCustomerResultMap value.
 */
package com.telmedor.money.data.service.type

class OnboardCustomerSuccessMap(
  private val `__fields`: Map<String, Any?>
) : OnboardCustomerResultMap,
    Map<String, Any?> by `__fields`
