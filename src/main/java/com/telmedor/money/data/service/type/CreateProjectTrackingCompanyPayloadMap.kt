/*
 * Map type for values of the tracking-company union result.
 */
package com.telmedor.money.data.service.type

interface CreateProjectTrackingCompanyPayloadMap : Map<String, Any?>
