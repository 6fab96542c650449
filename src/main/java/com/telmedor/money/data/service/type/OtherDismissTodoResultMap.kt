/*
 * Exposes a field map as DismissTodoResultMap by forwarding every Map call to it.
 */
package com.telmedor.money.data.service.type

public class OtherDismissTodoResultMap(
  __fields: Map<String, Any?>,
) : DismissTodoResultMap, Map<String, Any?> by __fields
