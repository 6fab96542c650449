/*
 * Marks maps that hold a value of the HomepageTodos union.
 */
package com.telmedor.money.data.service.type

interface HomepageTodosMap : Map<String, Any?>
