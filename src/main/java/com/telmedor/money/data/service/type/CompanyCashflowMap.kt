/*
 * Exposes a field map through Map, delegating every lookup to it.
 */
package com.telmedor.money.data.service.type

class CompanyCashflowMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
