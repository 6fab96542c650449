/*
 * Presents built field data as a Map by delegating each call.
 */
package com.telmedor.money.data.service.type

public class ClockInPayloadMap(
    __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
