/*
 * Because the interface is sealed, its implementations must be in this package and module.
 */
package com.telmedor.money.data.service.type

sealed interface GustoRecruitingModelEventActorMap : Map<String, Any?>
