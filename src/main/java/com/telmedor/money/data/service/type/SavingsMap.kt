/*
 * Read-only Savings view whose Map members all forward to the given fields.
 */
package com.telmedor.money.data.service.type

class SavingsMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
