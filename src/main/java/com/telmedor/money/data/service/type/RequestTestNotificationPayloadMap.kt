/*
 * Read-only payload result that delegates each lookup to its field map.
 */
package com.telmedor.money.data.service.type

class RequestTestNotificationPayloadMap(
  __fields: 
Map<String, Any?>
) : Map<String, Any?> by __fields
