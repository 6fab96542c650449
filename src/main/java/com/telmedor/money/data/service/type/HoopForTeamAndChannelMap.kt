/*
 * Read-only map of HoopForTeamAndChannel fields, delegating to the given map.
 */
package com.telmedor.money.data.service.type

class HoopForTeamAndChannelMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
