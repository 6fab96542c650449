/*
 * Presents a RetirementParticipant field map under its own type, delegating all reads to it.
 */
package com.telmedor.money.data.service.type

class RetirementParticipantMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
