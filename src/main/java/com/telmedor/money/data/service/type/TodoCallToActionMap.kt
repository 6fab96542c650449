/*
 * Common map type shared by every call-to-action member result.
 */
package com.telmedor.money.data.service.type

sealed interface TodoCallToActionMap : kotlin.collections.Map<kotlin.String, Any?>
