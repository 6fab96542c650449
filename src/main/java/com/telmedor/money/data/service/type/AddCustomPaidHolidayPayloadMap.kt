/*
 * Map-typed interface for union values; it adds no members.
 */
package com.telmedor.money.data.service.type

interface AddCustomPaidHolidayPayloadMap : Map<String, Any?>
