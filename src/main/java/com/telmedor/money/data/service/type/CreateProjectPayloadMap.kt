/*
 * Map type for values of the create-project union result.
 */
package com.telmedor.money.data.service.type

interface CreateProjectPayloadMap : Map<String, Any?>
