/*
 * Read-only map view of built TaxFormDocument fields, delegating every lookup.
 */
package com.telmedor.money.data.service.type

class TaxFormDocumentMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
