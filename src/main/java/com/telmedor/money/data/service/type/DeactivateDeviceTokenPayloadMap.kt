/*
 * A read-only map over the payload's collected fields, with every Map call delegated to them.
 */
package com.telmedor.money.data.service.type

public class DeactivateDeviceTokenPayloadMap(
    __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
