/*
 * Exposes TaskTemplate data by forwarding every Map call to its fields.
 */
package com.telmedor.money.data.service.type

@Suppress("KotlinRedundantDiagnosticSuppress", "SuspiciousCollectionReassignment")
class TaskTemplateMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
