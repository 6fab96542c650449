/*
 * Presents a field map as an OnboardCustomerResultMap, forwarding every Map member to it through
 * Kotlin delegation.
 */
package com.telmedor.money.data.service.type

class OtherOnboardCustomerResultMap(
  __fields: Map<String, Any?>
) : OnboardCustomerResultMap, Map<String, Any?> by __fields
