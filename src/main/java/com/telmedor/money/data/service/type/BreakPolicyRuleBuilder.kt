/*
 * Assembles a BreakPolicyRule as a field map, where each property reads and writes the inherited
 * __fields entry of its own name. A nullable property stores null as a value, which differs from
 * an entry never set, since reading a missing entry throws. build() wraps the map in a
 * BreakPolicyRuleMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class BreakPolicyRuleBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<BreakPolicyRuleMap>(customScalarAdapters) {
  /**
   * Set before the caller's block runs, so every result carries its type name.
   */
  init {
    __typename = "BreakPolicyRule"
  }

  public var uuid: String
    by __fields

  public var id: String
    by __fields

  public var name: String
    by __fields

  public var minimumTimeRequiredInMinutes: Int
    by __fields

  public var autoBreaksEnabled: Boolean?
    by __fields

  public var forHoursWorkedInMinutes: Int
    by __fields

  public var breakDurationInMinutes: Int
    by __fields

  public var isPaid: Boolean
    by __fields

  public var earlyBreakClockInBufferInMins: Int?
    by __fields

  public var preventEarlyBreakClockIn: Boolean?
    by __fields

  override fun build(): BreakPolicyRuleMap = BreakPolicyRuleMap(__fields)
}
