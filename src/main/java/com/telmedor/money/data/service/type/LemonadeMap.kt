/*
 * Read-only map that forwards every Map operation to the field map it receives.
 */
package com.telmedor.money.data.service.type

class LemonadeMap(__fields: Map<String, Any?>) :
  Map<String, Any?> by __fields
