/*
 * A read-only view of a built payload, whose lookups go to the wrapped field map.
 */
package com.telmedor.money.data.service.type

public class CreateStrideSubsidyEstimatePayloadMap(__fields: Map<String, Any?>) : Map<String, Any?> by
    __fields
