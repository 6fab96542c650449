/*
 * Read-only view of EditAccessSetting fields, forwarding each Map call to the wrapped map.
 */
package com.telmedor.money.data.service.type

class EditAccessSettingMap(
  private val __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
