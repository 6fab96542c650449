/*
 * Read-only Faqs value that forwards every Map call to the map it receives.
 */
package com.telmedor.money.data.service.type

public class FaqsMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
