/*
 * Declares a string-keyed map interface that adds no members of its own.
 */
package com.telmedor.money.data.service.type

interface AuthorizationPrincipalMap : Map<String, Any?>
