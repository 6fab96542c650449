/*
 * Marker map type for built DelegatedPrincipalOwner field values.
 */
package com.telmedor.money.data.service.type

interface DelegatedPrincipalOwnerMap : Map<String, Any?>
