package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * Benefits estimator and optimizer launch statuses
 */
public enum class EstimatorOptimizerLaunchStatus(`rawValue`: String) {
  /**
   * Estimator and optimizer are disabled
   */
  DISABLED("DISABLED"),
  /**
   * Estimator is launched and optimizer is not
   */
  ESTIMATOR("ESTIMATOR"),
  /**
   * Company is not eligible for any feature launches
   */
  INELIGIBLE("INELIGIBLE"),
  /**
   * Optimizer is launched
   */
  OPTIMIZER("OPTIMIZER"),
  /**
   * Fallback for raw values this client does not recognise. It is left out of `type` and
   * knownEntries.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public val `rawValue`: String

  init {
    this.`rawValue` = `rawValue`
  }

  public companion object {
    public val type: EnumType = EnumType("EstimatorOptimizerLaunchStatus", listOf("DISABLED", "ESTIMATOR", "INELIGIBLE", "OPTIMIZER"))

    /**
     * all known values of the GraphQL enum
     */
    public val knownEntries: List<EstimatorOptimizerLaunchStatus>
      get() = listOf(DISABLED, ESTIMATOR, INELIGIBLE, OPTIMIZER)

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries", imports = []))
    public fun knownValues(): Array<EstimatorOptimizerLaunchStatus> = knownEntries.toTypedArray()

    /**
     * safely get the enum value from a raw GraphQL value
     */
    public fun safeValueOf(`rawValue`: String): EstimatorOptimizerLaunchStatus = entries.find {
      // Searches all entries, so a raw "UNKNOWN__" also maps to UNKNOWN__. Any unmatched string
      // yields UNKNOWN__ instead of throwing as valueOf would.
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
