/*
 * Declares one integer priority that implementing types must expose.
 */
package com.telmedor.money.perks.model

interface Prioritized {
  val priority: Int
}
