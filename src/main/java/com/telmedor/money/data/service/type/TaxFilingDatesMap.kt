/*
 * Read-only map view of tax filing dates fields, delegating every lookup.
 */
package com.telmedor.money.data.service.type

class TaxFilingDatesMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
