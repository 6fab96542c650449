package com.telmedor.money.data.service.type

/**
 * Sealed: implementors must live in this package and module.
 */
sealed interface TodosInterfaceMap : Map<String, Any?>
