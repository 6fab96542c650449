/*
 * Maps the RecommendationContainerLocation GraphQL enum onto Kotlin constants, each carrying its
 * wire string as rawValue. The companion holds three parallel views of the values: the EnumType
 * descriptor, the knownEntries list, and the deprecated array form. Incoming strings go through
 * safeValueOf, which falls back to UNKNOWN__ instead of throwing for values this enum does not
 * list.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * For every constant, rawValue is identical to the constant name, so matching on rawValue is an
 * exact, case-sensitive string comparison.
 */
enum class RecommendationContainerLocation(
  val rawValue: String
) {
  ABOVE_DISMISS_EMPLOYEE_CTA("ABOVE_DISMISS_EMPLOYEE_CTA"),

  ABOVE_FIRST_TASK_CARD("ABOVE_FIRST_TASK_CARD"),

  ABOVE_NAME_PROFILE("ABOVE_NAME_PROFILE"),

  ABOVE_TAX_BREAKDOWN("ABOVE_TAX_BREAKDOWN"),

  BANNER("BANNER"),

  END_OF_FLOW("END_OF_FLOW"),

  FOOTER("FOOTER"),

  IN_DRAFT_PAYROLL_ALERTS("IN_DRAFT_PAYROLL_ALERTS"),

  MAIN_CONTENT("MAIN_CONTENT"),

  MODAL("MODAL"),

  RIGHT_SIDE_RAIL("RIGHT_SIDE_RAIL"),

  TOP_BAR("TOP_BAR"),

  UNDER_ADDITIONAL_COMPENSATION_CHECKBOX("UNDER_ADDITIONAL_COMPENSATION_CHECKBOX"),

  UNDER_CHOSE_TO_LEAVE("UNDER_CHOSE_TO_LEAVE"),

  UNDER_COMPENSATION_AMOUNT_FIELD("UNDER_COMPENSATION_AMOUNT_FIELD"),

  UNDER_COMPENSATION_SELECTION("UNDER_COMPENSATION_SELECTION"),

  UNDER_JOB_ABOUT_COMPANY("UNDER_JOB_ABOUT_COMPANY"),

  UNDER_JOB_TITLE_FIELD("UNDER_JOB_TITLE_FIELD"),

  UNDER_MANAGER_DROPDOWN("UNDER_MANAGER_DROPDOWN"),

  UNDER_PAID_BY_FIELD("UNDER_PAID_BY_FIELD"),

  UNDER_STATE("UNDER_STATE"),

  UNDER_WAGE_INFO("UNDER_WAGE_INFO"),

  UNDER_WORKER_TYPE("UNDER_WORKER_TYPE"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(
      "UNKNOWN__"
  )
  /**
   * UNKNOWN__ is the last constant and is left out of both the type list and knownEntries.
   */
  ;

  companion object {
    /**
     * These names mirror knownEntries in the same order and omit UNKNOWN__. The list is written
     * out by hand rather than derived from entries, so a new constant has to be added to the enum,
     * this list and knownEntries alike.
     */
    val type: EnumType = EnumType(
        "RecommendationContainerLocation", 
        listOf(
        "ABOVE_DISMISS_EMPLOYEE_CTA", 
        "ABOVE_FIRST_TASK_CARD", 
        "ABOVE_NAME_PROFILE", 
        "ABOVE_TAX_BREAKDOWN", 
        "BANNER", 
        "END_OF_FLOW", 
        "FOOTER", 
        "IN_DRAFT_PAYROLL_ALERTS", 
        "MAIN_CONTENT", 
        "MODAL", 
        "RIGHT_SIDE_RAIL", 
        "TOP_BAR", 
        "UNDER_ADDITIONAL_COMPENSATION_CHECKBOX", 
        "UNDER_CHOSE_TO_LEAVE", 
        "UNDER_COMPENSATION_AMOUNT_FIELD", 
        "UNDER_COMPENSATION_SELECTION", 
        "UNDER_JOB_ABOUT_COMPANY", 
        "UNDER_JOB_TITLE_FIELD", 
        "UNDER_MANAGER_DROPDOWN", 
        "UNDER_PAID_BY_FIELD", 
        "UNDER_STATE", 
        "UNDER_WAGE_INFO", 
        "UNDER_WORKER_TYPE"
        )
    )

    /**
     * The getter builds a fresh 23-element list on each access, covering every constant except
     * UNKNOWN__.
     */
    val knownEntries: List<RecommendationContainerLocation>
      get() = listOf(
      ABOVE_DISMISS_EMPLOYEE_CTA,
              ABOVE_FIRST_TASK_CARD,
              ABOVE_NAME_PROFILE,
              ABOVE_TAX_BREAKDOWN,
              BANNER,
              END_OF_FLOW,
              FOOTER,
              IN_DRAFT_PAYROLL_ALERTS,
              MAIN_CONTENT,
              MODAL,
              RIGHT_SIDE_RAIL,
              TOP_BAR,
              UNDER_ADDITIONAL_COMPENSATION_CHECKBOX,
              UNDER_CHOSE_TO_LEAVE,
              UNDER_COMPENSATION_AMOUNT_FIELD,
              UNDER_COMPENSATION_SELECTION,
              UNDER_JOB_ABOUT_COMPANY,
              UNDER_JOB_TITLE_FIELD,
              UNDER_MANAGER_DROPDOWN,
              UNDER_PAID_BY_FIELD,
              UNDER_STATE,
              UNDER_WAGE_INFO,
              UNDER_WORKER_TYPE
      )

    /**
     * Builds a new array from knownEntries on every call, so it holds the same 23 constants in the
     * same order.
     */
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<RecommendationContainerLocation> = knownEntries.toTypedArray()

    /**
     * Scans all entries in declaration order, UNKNOWN__ included. For example, "MODAL" gives
     * MODAL, "modal" gives UNKNOWN__ because case differs, and "UNKNOWN__" matches that constant
     * directly.
     */
    fun safeValueOf(rawValue: String): RecommendationContainerLocation = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
