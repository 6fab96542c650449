/*
 * Sealed marker for map values that can fill the dismiss result union.
 */
package com.telmedor.money.data.service.type

public sealed interface DismissTodoResultMap : Map<String, Any?>
