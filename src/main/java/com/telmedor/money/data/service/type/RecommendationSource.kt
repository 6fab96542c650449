/*
 * Maps the recommendation-source strings exchanged with the GraphQL server onto enum constants,
 * each carrying its exact wire string in rawValue. Server strings should go through safeValueOf,
 * which returns UNKNOWN__ for any unmatched string instead of throwing. The companion's EnumType
 * lists the same 32 names as schema metadata, and knownEntries returns those 32 constants in
 * declaration order without UNKNOWN__. Adding or renaming a value means changing the enum entry,
 * the EnumType list and knownEntries together, since nothing ties them to each other.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * An enumeration.
 */
@Suppress("NAME_SHADOWING", "EnumEntryName")
enum class RecommendationSource(
  val rawValue: String,
) {
  /**
   * Each rawValue is spelled exactly like its constant's name, but safeValueOf compares against
   * rawValue, so it is the string that must match the server.
   */
  ACCOUNTANT_DASHBOARD("ACCOUNTANT_DASHBOARD"),
  ADD_EMPLOYEE("ADD_EMPLOYEE"),
  ADD_EMPLOYEE_INVITE_SUCCESS("ADD_EMPLOYEE_INVITE_SUCCESS"),
  APP_DIRECTORY("APP_DIRECTORY"),
  CREATE_JOB_POSTING("CREATE_JOB_POSTING"),
  DASHBOARD("DASHBOARD"),
  DISMISS_EMPLOYEE("DISMISS_EMPLOYEE"),
  EDIT_EMPLOYEE_WAGE("EDIT_EMPLOYEE_WAGE"),
  EMPLOYEE_DASHBOARD("EMPLOYEE_DASHBOARD"),
  HIRE_AND_ONBOARD("HIRE_AND_ONBOARD"),
  HIRE_AND_ONBOARD_TOOLS("HIRE_AND_ONBOARD_TOOLS"),
  HIRE_EMPLOYEE("HIRE_EMPLOYEE"),
  MANAGE_TIME_OFF_RESTRICTED("MANAGE_TIME_OFF_RESTRICTED"),
  MEMBER_MOBILE_BENEFITS_DASHBOARD("MEMBER_MOBILE_BENEFITS_DASHBOARD"),
  MOBILE_EMPLOYEE_DASHBOARD("MOBILE_EMPLOYEE_DASHBOARD"),
  MOBILE_EMPLOYEE_PAYCHECK_DASHBOARD("MOBILE_EMPLOYEE_PAYCHECK_DASHBOARD"),
  MOBILE_EMPLOYEE_PAY_DASHBOARD("MOBILE_EMPLOYEE_PAY_DASHBOARD"),
  MOBILE_EMPLOYEE_WALLET_DASHBOARD("MOBILE_EMPLOYEE_WALLET_DASHBOARD"),
  PAYROLL_SUMMARY("PAYROLL_SUMMARY"),
  POST_ICP_PAYMENT_WORKFLOW("POST_ICP_PAYMENT_WORKFLOW"),
  RECOMMENDATION_CENTER("RECOMMENDATION_CENTER"),
  REVIEW_APPROVED_EXPENSE("REVIEW_APPROVED_EXPENSE"),
  RUN_FIRST_PAYROLL("RUN_FIRST_PAYROLL"),
  RUN_PAYROLL("RUN_PAYROLL"),
  RUN_PAYROLL_DASHBOARD("RUN_PAYROLL_DASHBOARD"),
  RUN_PAYROLL_DRAFT("RUN_PAYROLL_DRAFT"),
  RUN_REGULAR_PAYROLL_FLOW("RUN_REGULAR_PAYROLL_FLOW"),
  TALKSHOP_ARTICLE("TALKSHOP_ARTICLE"),
  TAX_DOCUMENTS_FEDERAL("TAX_DOCUMENTS_FEDERAL"),
  TEAM_MEMBERS("TEAM_MEMBERS"),
  TIME_TRACKING_DASHBOARD("TIME_TRACKING_DASHBOARD"),
  VIEW_ONBOARDING_CHECKLIST("VIEW_ONBOARDING_CHECKLIST"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Everything here is static: schema metadata plus lookup helpers. knownEntries builds a fresh
   * list on every access.
   */
  companion object {
    /**
     * Lists the 32 known values as plain strings under the schema type name and leaves out
     * UNKNOWN__; it must stay in step with the entries above.
     */
    val type: EnumType = EnumType(
      name = "RecommendationSource",
      values = listOf(
        "ACCOUNTANT_DASHBOARD",
        "ADD_EMPLOYEE",
        "ADD_EMPLOYEE_INVITE_SUCCESS",
        "APP_DIRECTORY",
        "CREATE_JOB_POSTING",
        "DASHBOARD",
        "DISMISS_EMPLOYEE",
        "EDIT_EMPLOYEE_WAGE",
        "EMPLOYEE_DASHBOARD",
        "HIRE_AND_ONBOARD",
        "HIRE_AND_ONBOARD_TOOLS",
        "HIRE_EMPLOYEE",
        "MANAGE_TIME_OFF_RESTRICTED",
        "MEMBER_MOBILE_BENEFITS_DASHBOARD",
        "MOBILE_EMPLOYEE_DASHBOARD",
        "MOBILE_EMPLOYEE_PAYCHECK_DASHBOARD",
        "MOBILE_EMPLOYEE_PAY_DASHBOARD",
        "MOBILE_EMPLOYEE_WALLET_DASHBOARD",
        "PAYROLL_SUMMARY",
        "POST_ICP_PAYMENT_WORKFLOW",
        "RECOMMENDATION_CENTER",
        "REVIEW_APPROVED_EXPENSE",
        "RUN_FIRST_PAYROLL",
        "RUN_PAYROLL",
        "RUN_PAYROLL_DASHBOARD",
        "RUN_PAYROLL_DRAFT",
        "RUN_REGULAR_PAYROLL_FLOW",
        "TALKSHOP_ARTICLE",
        "TAX_DOCUMENTS_FEDERAL",
        "TEAM_MEMBERS",
        "TIME_TRACKING_DASHBOARD",
        "VIEW_ONBOARDING_CHECKLIST",
      )
    )

    /**
     * Knows entries in the same order as they are defined in the schema. UNKNOWN__ is excluded
     */
    val knownEntries: List<RecommendationSource>
      get() = listOf(
        ACCOUNTANT_DASHBOARD, ADD_EMPLOYEE, ADD_EMPLOYEE_INVITE_SUCCESS, APP_DIRECTORY,
        CREATE_JOB_POSTING, DASHBOARD, DISMISS_EMPLOYEE, EDIT_EMPLOYEE_WAGE,
        EMPLOYEE_DASHBOARD, HIRE_AND_ONBOARD, HIRE_AND_ONBOARD_TOOLS, HIRE_EMPLOYEE,
        MANAGE_TIME_OFF_RESTRICTED, MEMBER_MOBILE_BENEFITS_DASHBOARD, MOBILE_EMPLOYEE_DASHBOARD,
        MOBILE_EMPLOYEE_PAYCHECK_DASHBOARD, MOBILE_EMPLOYEE_PAY_DASHBOARD, MOBILE_EMPLOYEE_WALLET_DASHBOARD,
        PAYROLL_SUMMARY, POST_ICP_PAYMENT_WORKFLOW, RECOMMENDATION_CENTER, REVIEW_APPROVED_EXPENSE,
        RUN_FIRST_PAYROLL, RUN_PAYROLL, RUN_PAYROLL_DASHBOARD, RUN_PAYROLL_DRAFT,
        RUN_REGULAR_PAYROLL_FLOW, TALKSHOP_ARTICLE, TAX_DOCUMENTS_FEDERAL, TEAM_MEMBERS,
        TIME_TRACKING_DASHBOARD, VIEW_ONBOARDING_CHECKLIST
      )

    /**
     * Knows entries in the same order as they are defined in the schema. UNKNOWN__ is excluded
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<RecommendationSource> = knownEntries.toTypedArray()

    /**
     * Safely converts a String from the server into an enum element, or UNKNOWN__ if it's not known
     * in this version of the client
     */
    fun safeValueOf(rawValue: String): RecommendationSource {
      // entries walks all 33 constants in declaration order, UNKNOWN__ included, so a lookup is a
      // linear scan.
      for (value in entries) {
        // The comparison is exact and case-sensitive: "RUN_PAYROLL" returns RUN_PAYROLL, while
        // "run_payroll" finds no match and falls through.
        if (value.rawValue == rawValue) {
          return value
        }
      }
      // Any string with no matching rawValue ends here, so unexpected server values never raise an
      // exception, unlike valueOf.
      return UNKNOWN__
    }
  }
}
