/*
 * Collects the fields of one TimeOffEnrolledPolicy object in the __fields map inherited from
 * ObjectBuilder and turns them into a TimeOffEnrolledPolicyMap. Plain fields are Kotlin properties
 * delegated to that map and keyed by property name. Decimal and Date fields go through
 * BuilderProperty instances built from the registered scalar adapters. Callers set properties
 * inside a builder block, and build() then wraps the same map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

@DataBuilderDsl
@Suppress(
  "UNCHECKED_CAST",
  "NAME_SHADOWING",
)
public class TimeOffEnrolledPolicyBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<TimeOffEnrolledPolicyMap>(customScalarAdapters) {
  /**
   * Each of these map fields is just another reference to __fields, so every map-delegated
   * property writes into the one shared map under its own name.
   */
  private val idDelegate: MutableMap<String, Any?> = __fields

  private val labelDelegate: MutableMap<String, Any?> = __fields

  private val descriptionDelegate: MutableMap<String, Any?> = __fields

  private val earningPolicyDescriptionDelegate: MutableMap<String, Any?> = __fields

  private val auditLogEntriesDelegate: MutableMap<String, Any?> = __fields

  /**
   * Wraps the adapter registered for the Decimal scalar, made nullable so that null can be stored;
   * the other hour fields below follow the same pattern.
   */
  private val availableHoursDelegate: BuilderProperty<Double?> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable())

  private val availableHoursTooltipDelegate: MutableMap<String, Any?> = __fields

  private val balanceHoursDelegate: BuilderProperty<Double?> = BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable())

  private val allowNegativeBalanceDelegate: MutableMap<String, Any?> = __fields

  private val unlimitedDelegate: MutableMap<String, Any?> = __fields

  private val maxHoursDelegate: BuilderProperty<Double?> = BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable())

  private val requestedHoursDelegate: BuilderProperty<Double?> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable())

  private val carryoverLimitHoursDelegate: BuilderProperty<Double?> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable())

  /**
   * Date fields are typed String here because the adapter for the Date scalar is requested as an
   * adapter for String.
   */
  private val usageWaitingPeriodDateDelegate: BuilderProperty<String?> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<String>(Date.type).nullable())

  private val outOfWaitingPeriodDateDelegate: BuilderProperty<String?> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<String>(Date.type).nullable())

  private val maximumAnnualAccrualDescriptionDelegate: MutableMap<String, Any?> = __fields

  private val maximumAnnualAccrualTooltipDelegate: MutableMap<String, Any?> = __fields

  private val earningPolicyTooltipDelegate: MutableMap<String, Any?> = __fields

  /**
   * Reading a map-delegated property casts the stored value to its declared type. Reading one that
   * was never set throws NoSuchElementException unless the map supplies a default, and a value of
   * another type stored under the same key fails with ClassCastException.
   */
  public var id: String by idDelegate

  public var label: String by labelDelegate

  public var description: String? by descriptionDelegate

  public var earningPolicyDescription: String? by earningPolicyDescriptionDelegate

  /**
   * Audit log entries are stored as already-built maps, not as nested builders.
   */
  public var auditLogEntries: List<TimeOffAuditLogEntryMap>? by auditLogEntriesDelegate

  /**
   * The getter and setter pass the property reference, as a delegate normally receives it, so the
   * delegate knows which property is being accessed.
   */
  public var availableHours: Double?
    get() = availableHoursDelegate.getValue(this, ::availableHours)
    set(`value`) {
      availableHoursDelegate.setValue(this, ::availableHours, value)
    }

  public var availableHoursTooltip: String? by availableHoursTooltipDelegate

  public var balanceHours: Double?
    get() = balanceHoursDelegate.getValue(this, ::balanceHours)
    set(`value`) {
      balanceHoursDelegate.setValue(this, ::balanceHours, value)
    }

  public var allowNegativeBalance: Boolean by allowNegativeBalanceDelegate

  public var unlimited: Boolean? by unlimitedDelegate

  public var maxHours: Double?
    get() = maxHoursDelegate.getValue(this, ::maxHours)
    set(`value`) {
      maxHoursDelegate.setValue(this, ::maxHours, value)
    }

  public var requestedHours: Double?
    get() = requestedHoursDelegate.getValue(this, ::requestedHours)
    set(`value`) {
      requestedHoursDelegate.setValue(this, ::requestedHours, value)
    }

  public var carryoverLimitHours: Double?
    get() = carryoverLimitHoursDelegate.getValue(this, ::carryoverLimitHours)
    set(`value`) {
      carryoverLimitHoursDelegate.setValue(this, ::carryoverLimitHours, value)
    }

  public var usageWaitingPeriodDate: String?
    get() = usageWaitingPeriodDateDelegate.getValue(this, ::usageWaitingPeriodDate)
    set(`value`) {
      usageWaitingPeriodDateDelegate.setValue(this, ::usageWaitingPeriodDate, value)
    }

  public var outOfWaitingPeriodDate: String?
    get() = outOfWaitingPeriodDateDelegate.getValue(this, ::outOfWaitingPeriodDate)
    set(`value`) {
      outOfWaitingPeriodDateDelegate.setValue(this, ::outOfWaitingPeriodDate, value)
    }

  public var maximumAnnualAccrualDescription: String? by maximumAnnualAccrualDescriptionDelegate

  public var maximumAnnualAccrualTooltip: String? by maximumAnnualAccrualTooltipDelegate

  public var earningPolicyTooltip: String? by earningPolicyTooltipDelegate

  init {
    // Sets __typename at construction so the built map carries the GraphQL type name even if the
    // caller sets no other field.
    __typename = "TimeOffEnrolledPolicy"
  }

  /**
   * Returns a TimeOffEnrolledPolicyMap over the fields set so far; required fields such as id and
   * label are not checked here.
   */
  public override fun build(): TimeOffEnrolledPolicyMap = TimeOffEnrolledPolicyMap(__fields)
}
