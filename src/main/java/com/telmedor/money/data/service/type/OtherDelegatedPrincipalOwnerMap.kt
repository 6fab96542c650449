/*
 * Exposes a field map as DelegatedPrincipalOwnerMap by forwarding every Map call to it.
 */
package com.telmedor.money.data.service.type

public class OtherDelegatedPrincipalOwnerMap(
  __fields: Map<String, Any?>,
) : DelegatedPrincipalOwnerMap, Map<String, Any?> by __fields
