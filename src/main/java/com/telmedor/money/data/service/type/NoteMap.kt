/*
 * Read-only Note data that forwards every Map call to the wrapped field map.
 */
package com.telmedor.money.data.service.type

public class NoteMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
