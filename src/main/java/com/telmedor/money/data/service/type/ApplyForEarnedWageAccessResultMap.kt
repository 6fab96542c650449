/*
 * Common map type implemented by both the failure and success result maps.
 */
package com.telmedor.money.data.service.type

interface ApplyForEarnedWageAccessResultMap : Map<String, Any?>
