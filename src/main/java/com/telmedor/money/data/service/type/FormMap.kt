/*
 * Presents a field map as a BaseFormMap, with every Map member delegated to it.
 */
package com.telmedor.money.data.service.type

class FormMap(
  private val __fields: Map<String, Any?>
) : BaseFormMap, Map<kotlin.String, Any?> by __fields
