/*
 * Wraps built ClockOutPayload fields, delegating every Map call to them.
 */
package com.telmedor.money.data.service.type

public class ClockOutPayloadMap(
    __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
