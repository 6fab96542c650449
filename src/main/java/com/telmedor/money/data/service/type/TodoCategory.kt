package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * rawValue is the only per-constant state, and it is the value safeValueOf compares against; the
 * Kotlin name property is not consulted there. Each constant passes a literal spelled like its own
 * name, so name and rawValue coincide today and code may use either. If a constant were renamed
 * without its string, the two would split, and only rawValue would keep matching incoming strings.
 * Declaration order fixes each ordinal, and therefore the natural compareTo order of the
 * constants.
 */
enum class TodoCategory(val rawValue: String) {
    /**
     * Being declared first, this constant has ordinal 0 and sorts before every other constant
     * under compareTo. safeValueOf("ADMIN_I9_DOCUMENT_ISSUE") succeeds on the first comparison of
     * its scan. A string that matches a later constant is first compared against each earlier
     * rawValue in turn.
     */
    ADMIN_I9_DOCUMENT_ISSUE("ADMIN_I9_DOCUMENT_ISSUE"),

    /**
     * The constants from the first one through WIRE_IN_DEADLINE_PASSED_CONTRACTOR_PAY are written
     * in capitals; the rest, apart from UNKNOWN__, are in lower case. Uppercase letters have lower
     * code points than the underscore and the lowercase letters, so placing this block first
     * agrees with plain code-point ordering of the raw strings. It also gives every capitalised
     * constant other than UNKNOWN__ a smaller ordinal than every lower-case one.
     */
    AUTOPAYROLL_PAYROLL_REMINDER("AUTOPAYROLL_PAYROLL_REMINDER"),

    /**
     * This constant and the next share their start and end, but safeValueOf tests whole-string
     * equality. Neither matches the other's string, and a partial value such as
     * "COMMS_PLATFORM_VARIANT" yields UNKNOWN__. In code-point order, "AGGREGATED" precedes
     * "VARIANT" at the first differing character, which is why this one comes first.
     */
    COMMS_PLATFORM_AGGREGATED_VARIANT_SANDBOX("COMMS_PLATFORM_AGGREGATED_VARIANT_SANDBOX"),

    /**
     * Case is never folded during lookup. Lowering the case of this rawValue gives
     * "comms_platform_variant_sandbox", which no constant declares, so safeValueOf would return
     * UNKNOWN__ for it. The lower-case comms_platform_sandbox further down is an unrelated entry
     * with its own string.
     */
    COMMS_PLATFORM_VARIANT_SANDBOX("COMMS_PLATFORM_VARIANT_SANDBOX"),

    /**
     * Two lower-case constants further down also end in pending_disconnect and reconnect_account.
     * Each keeps its own rawValue, and nothing in the enum relates them to this pair. Code that
     * must treat both spellings alike has to list all of them explicitly.
     */
    COMPANY_MEMBER_BANK_VERIFICATION_PROVIDER_PENDING_DISCONNECT("COMPANY_MEMBER_BANK_VERIFICATION_PROVIDER_PENDING_DISCONNECT"),

    COMPANY_MEMBER_BANK_VERIFICATION_PROVIDER_RECONNECT_ACCOUNT("COMPANY_MEMBER_BANK_VERIFICATION_PROVIDER_RECONNECT_ACCOUNT"),

    COMPLIANCE_MAIL("COMPLIANCE_MAIL"),

    CONFIRM_WIRE_IN_TRANSFER_CONTRACTOR_PAY("CONFIRM_WIRE_IN_TRANSFER_CONTRACTOR_PAY"),

    EMPLOYEE_ACKNOWLEDGE_HANDBOOK("EMPLOYEE_ACKNOWLEDGE_HANDBOOK"),

    FIRM_INTEGRATION_DISCONNECTED("FIRM_INTEGRATION_DISCONNECTED"),

    GBC_REQUIREMENT("GBC_REQUIREMENT"),

    MOVE_PAYROLL_FUNDING("MOVE_PAYROLL_FUNDING"),

    PAYROLL_CANADA_RECORD_OF_EMPLOYMENT_READY_FOR_DOWNLOAD("PAYROLL_CANADA_RECORD_OF_EMPLOYMENT_READY_FOR_DOWNLOAD"),

    PERSONAL_DOCUMENT_REQUEST_SIGNATURE("PERSONAL_DOCUMENT_REQUEST_SIGNATURE"),

    PRE_GUSTO_RECONCILIATION_REVIEW_REQUIRED("PRE_GUSTO_RECONCILIATION_REVIEW_REQUIRED"),

    REGISTER_PFML_AND_LOCAL_TAXES("REGISTER_PFML_AND_LOCAL_TAXES"),

    REVIEW_PLUS_PLAN_REMINDER("REVIEW_PLUS_PLAN_REMINDER"),

    REVIEW_SECTION_125_COMPLIANCE("REVIEW_SECTION_125_COMPLIANCE"),

    SCHEDULING_IMPORT_NO_SHIFTS_PUBLISHED("SCHEDULING_IMPORT_NO_SHIFTS_PUBLISHED"),

    SIGN_FEDERAL_W4("SIGN_FEDERAL_W4"),

    SOLO_CATCH_UP_REMINDER("SOLO_CATCH_UP_REMINDER"),

    STATE_BUSINESS_COMPLIANCE_REGISTRATION("STATE_BUSINESS_COMPLIANCE_REGISTRATION"),

    UPCOMING_PAYROLL_REMINDER("UPCOMING_PAYROLL_REMINDER"),

    UPDATE_OFF_CYCLE_PAYROLL("UPDATE_OFF_CYCLE_PAYROLL"),

    UPLOAD_SECTION_125_PLAN_DOCUMENT("UPLOAD_SECTION_125_PLAN_DOCUMENT"),

    WIRE_IN_DEADLINE_PASSED_CONTRACTOR_PAY("WIRE_IN_DEADLINE_PASSED_CONTRACTOR_PAY"),

    account_suspension("account_suspension"),

    accountant_anchor_paydate_reminder("accountant_anchor_paydate_reminder"),

    accountant_qbo_access("accountant_qbo_access"),

    activate_ardius_account("activate_ardius_account"),

    add_country_based_international_contractors("add_country_based_international_contractors"),

    add_employee_to_roth_benefit_for_section_603("add_employee_to_roth_benefit_for_section_603"),

    add_first_accounting_firm_client("add_first_accounting_firm_client"),

    add_international_contractors("add_international_contractors"),

    add_international_employees("add_international_employees"),

    add_sms_backup("add_sms_backup"),

    add_team_members_to_payroll("add_team_members_to_payroll"),

    admin_add_self_to_payroll("admin_add_self_to_payroll"),

    affordable_care_act_yearly_reporting("affordable_care_act_yearly_reporting"),

    al_sui_poa("al_sui_poa"),

    approve_tax_credits("approve_tax_credits"),

    april_tax_filing_has_errors("april_tax_filing_has_errors"),

    april_tax_filing_in_progress("april_tax_filing_in_progress"),

    /**
     * ar_state, like ga_state below, is a short string, but lookup is equality, not prefix or
     * substring search. "ar" or "ar_state_x" maps to UNKNOWN__, and only the exact "ar_state" maps
     * here.
     */
    ar_state("ar_state"),

    assign_company_signatory("assign_company_signatory"),

    assigned_onboarding_tasks("assigned_onboarding_tasks"),

    auto_pilot_disabled("auto_pilot_disabled"),

    auto_pilot_excluded_employees("auto_pilot_excluded_employees"),

    auto_pilot_failed("auto_pilot_failed"),

    automated_payroll_prep_member_review_missed_clock_out("automated_payroll_prep_member_review_missed_clock_out"),

    az_a4_confirm_employee_update("az_a4_confirm_employee_update"),

    az_a4_withholding_update("az_a4_withholding_update"),

    bank_account_change_cancelled_contractor_payments("bank_account_change_cancelled_contractor_payments"),

    bank_account_change_cancelled_payrolls("bank_account_change_cancelled_payrolls"),

    beneficial_ownership_information_required("beneficial_ownership_information_required"),

    benefit_correction_tasks("benefit_correction_tasks"),

    benefits_error("benefits_error"),

    benefits_sign_esignature_authorization_form("benefits_sign_esignature_authorization_form"),

    /**
     * boi_report_information_changed precedes boi_reporting_due because, when "boi_report_" is
     * compared with "boi_reporti", the underscore (code point 95) sorts below the letter i (105).
     * Inserting a constant anywhere in this list raises the ordinal of every constant declared
     * after it. Anything that stores or compares ordinals would then see shifted numbers.
     */
    boi_report_information_changed("boi_report_information_changed"),

    boi_report_pending_review("boi_report_pending_review"),

    boi_report_rejected("boi_report_rejected"),

    boi_reporting_due("boi_reporting_due"),

    boi_reporting_skipped("boi_reporting_skipped"),

    bor_cta("bor_cta"),

    broker_invite_acceptance("broker_invite_acceptance"),

    bystander_training_compliance("bystander_training_compliance"),

    california_workplace_rights_notice("california_workplace_rights_notice"),

    charity_matching("charity_matching"),

    co_city_tax_owners_field("co_city_tax_owners_field"),

    cobra_anuvi_sign_contract("cobra_anuvi_sign_contract"),

    colorado_department_of_labor_and_employment_third_party_authorization("colorado_department_of_labor_and_employment_third_party_authorization"),

    colorado_paid_family_and_medical_leave_third_party_authorization("colorado_paid_family_and_medical_leave_third_party_authorization"),

    comms_platform_aggregated_todo_sandbox("comms_platform_aggregated_todo_sandbox"),

    comms_platform_cross_aggregation_sandbox_a("comms_platform_cross_aggregation_sandbox_a"),

    comms_platform_cross_aggregation_sandbox_b("comms_platform_cross_aggregation_sandbox_b"),

    comms_platform_sandbox("comms_platform_sandbox"),

    company_ach_debit_failure("company_ach_debit_failure"),

    company_address_invalid("company_address_invalid"),

    company_app_integration_disconnected("company_app_integration_disconnected"),

    company_applicant_information_required("company_applicant_information_required"),

    company_bank_transaction_failure("company_bank_transaction_failure"),

    company_bank_transaction_needs_review("company_bank_transaction_needs_review"),

    company_bank_verification_failure("company_bank_verification_failure"),

    company_bank_verification_needs_review("company_bank_verification_needs_review"),

    company_documents_unsigned("company_documents_unsigned"),

    company_member_plaid_pending_disconnect("company_member_plaid_pending_disconnect"),

    company_member_plaid_reconnect_account("company_member_plaid_reconnect_account"),

    company_ownership_required("company_ownership_required"),

    /**
     * A string that is a prefix of longer ones, like company_rejected, sorts before them and
     * matches only itself. safeValueOf stops at the first equal rawValue. Because the strings
     * differ, "company_rejected_for_bank_errors" still reaches its own constant rather than
     * stopping here.
     */
    company_rejected("company_rejected"),

    company_rejected_for_bank_errors("company_rejected_for_bank_errors"),

    company_rejected_for_likely_fraud("company_rejected_for_likely_fraud"),

    company_suspension_agent_payment_completed("company_suspension_agent_payment_completed"),

    company_suspension_quarterly_form_filed("company_suspension_quarterly_form_filed"),

    compensation_credit_failure_awaiting_refund("compensation_credit_failure_awaiting_refund"),

    complete_ardius_company_info("complete_ardius_company_info"),

    complete_ardius_four_part_survey("complete_ardius_four_part_survey"),

    complete_ardius_onboarding("complete_ardius_onboarding"),

    complete_ardius_rd_projects("complete_ardius_rd_projects"),

    complete_ardius_tax_period_activation("complete_ardius_tax_period_activation"),

    complete_benefits_renewal_survey("complete_benefits_renewal_survey"),

    complete_employment_onboarding("complete_employment_onboarding"),

    complete_international_employee_onboarding("complete_international_employee_onboarding"),

    complete_remaining_tasks_for_benefits_application("complete_remaining_tasks_for_benefits_application"),

    complete_state_registration_prerequisite("complete_state_registration_prerequisite"),

    confirm_bor_enrollments("confirm_bor_enrollments"),

    confirm_bor_plans("confirm_bor_plans"),

    confirm_direct_deposit_speed("confirm_direct_deposit_speed"),

    confirm_real_time_payment_transfer("confirm_real_time_payment_transfer"),

    confirm_recovery_wire_in_transfer("confirm_recovery_wire_in_transfer"),

    confirm_scorp_application_approval("confirm_scorp_application_approval"),

    /**
     * confirm_wire_in_transfer begins a run of constants that share the same opening text and
     * differ only in their endings. safeValueOf tells them apart solely by complete equality, so
     * each ending must arrive exactly as declared for the intended constant to be chosen.
     */
    confirm_wire_in_transfer("confirm_wire_in_transfer"),

    confirm_wire_in_transfer_contractor_payment("confirm_wire_in_transfer_contractor_payment"),

    confirm_wire_in_transfer_contractor_payment_svb("confirm_wire_in_transfer_contractor_payment_svb"),

    confirm_wire_in_transfer_earned_faster_payments_contractor_payment_group("confirm_wire_in_transfer_earned_faster_payments_contractor_payment_group"),

    confirm_wire_in_transfer_earned_faster_payments_payroll("confirm_wire_in_transfer_earned_faster_payments_payroll"),

    confirm_wire_in_transfer_international_contractor_payment("confirm_wire_in_transfer_international_contractor_payment"),

    confirm_wire_in_transfer_svb("confirm_wire_in_transfer_svb"),

    connect_firm_bank_account("connect_firm_bank_account"),

    continue_instant_verification("continue_instant_verification"),

    continue_verification_non_default("continue_verification_non_default"),

    contractor_ach_credit_failure("contractor_ach_credit_failure"),

    contractor_ach_debit_failure("contractor_ach_debit_failure"),

    contractor_ach_transaction_needs_review("contractor_ach_transaction_needs_review"),

    contractor_bank_verification_failure("contractor_bank_verification_failure"),

    customer_mailing_address_update("customer_mailing_address_update"),

    de_pfml_authorization("de_pfml_authorization"),

    de_pfml_missing_account_number("de_pfml_missing_account_number"),

    de_pfml_registration("de_pfml_registration"),

    debit_card_activation("debit_card_activation"),

    defined_contribution_participant_missing_eligibility_info("defined_contribution_participant_missing_eligibility_info"),

    discover_apps("discover_apps"),

    /**
     * discover_apps_v2 is its own constant, and the lookup does not strip version suffixes.
     * "discover_apps_v2" never resolves to discover_apps, or the reverse. Code that treats both
     * versions alike must name both.
     */
    discover_apps_v2("discover_apps_v2"),

    download_pre_tax_alegeus_account_data("download_pre_tax_alegeus_account_data"),

    download_scheduled_report("download_scheduled_report"),

    e_signature_tax_authorization_form("e_signature_tax_authorization_form"),

    earned_faster_payment("earned_faster_payment"),

    ein_application_update("ein_application_update"),

    elect_shareholders("elect_shareholders"),

    elevate_authorize_debits("elevate_authorize_debits"),

    employee_ach_credit_failure("employee_ach_credit_failure"),

    employee_ach_debit_failure("employee_ach_debit_failure"),

    employee_ach_transaction_needs_review("employee_ach_transaction_needs_review"),

    employee_address_invalid("employee_address_invalid"),

    employee_bank_verification_failure("employee_bank_verification_failure"),

    employee_contractor_bank_account_updated("employee_contractor_bank_account_updated"),

    employee_facing_credit_failure("employee_facing_credit_failure"),

    /**
     * These six employee_missing_*_occupational_code constants differ only in the two letters in
     * the middle. Nothing in the type groups them, so a check for the whole family must list each
     * constant or test the rawValue text itself.
     */
    employee_missing_ak_occupational_code("employee_missing_ak_occupational_code"),

    employee_missing_in_occupational_code("employee_missing_in_occupational_code"),

    employee_missing_la_occupational_code("employee_missing_la_occupational_code"),

    employee_missing_sc_occupational_code("employee_missing_sc_occupational_code"),

    employee_missing_wa_occupational_code("employee_missing_wa_occupational_code"),

    employee_missing_wv_occupational_code("employee_missing_wv_occupational_code"),

    employee_sign_i9("employee_sign_i9"),

    /**
     * employee_sign_i9_part2 directly follows employee_sign_i9 because a string that is a prefix
     * of another sorts before it. As a result, its ordinal is exactly one higher than
     * employee_sign_i9's.
     */
    employee_sign_i9_part2("employee_sign_i9_part2"),

    employees_incomplete_state("employees_incomplete_state"),

    employees_incomplete_state_wc_info("employees_incomplete_state_wc_info"),

    employees_new_hire_payroll("employees_new_hire_payroll"),

    employees_termination_payroll("employees_termination_payroll"),

    employees_waiting_for_review("employees_waiting_for_review"),

    end_of_quarter_compliance_gep_only("end_of_quarter_compliance_gep_only"),

    enrolled_in_earned_faster_payment("enrolled_in_earned_faster_payment"),

    enrollment_presentation("enrollment_presentation"),

    enter_previous_payroll("enter_previous_payroll"),

    eor_employee_verification("eor_employee_verification"),

    eor_resignation_start("eor_resignation_start"),

    eor_travel_letter_start("eor_travel_letter_start"),

    eor_work_authorization_request("eor_work_authorization_request"),

    explore_401k_plans("explore_401k_plans"),

    explore_401k_plans_v2("explore_401k_plans_v2"),

    external_tax_liabilities("external_tax_liabilities"),

    /**
     * The digits inside this string are ordinary characters. safeValueOf compares them one by one
     * just like letters, and no part of the name is parsed as a number.
     */
    fast_ach_debit_r01_first_failure("fast_ach_debit_r01_first_failure"),

    fast_ach_debit_r01_first_failure_contractor_payment("fast_ach_debit_r01_first_failure_contractor_payment"),

    fast_ach_status_reconnect_reverse_wire("fast_ach_status_reconnect_reverse_wire"),

    /**
     * Among file_form_6765, file_form_8846 and file_form_8881, the order is decided at the first
     * differing digit: '6' comes before '8', and then "884" comes before "888". The declaration
     * follows that order, which gives file_form_6765 the smallest ordinal of the three.
     */
    file_form_6765("file_form_6765"),

    file_form_8846("file_form_8846"),

    file_form_8881("file_form_8881"),

    file_rnd_tax_credits("file_rnd_tax_credits"),

    find_accounting_partner("find_accounting_partner"),

    finish_ardius_onboarding("finish_ardius_onboarding"),

    finish_onboarding_team_members("finish_onboarding_team_members"),

    finish_setting_up_401k("finish_setting_up_401k"),

    finish_setting_up_firm_revenue_share("finish_setting_up_firm_revenue_share"),

    finish_setting_up_time_off_policy("finish_setting_up_time_off_policy"),

    finish_setting_up_time_tracking("finish_setting_up_time_tracking"),

    free_firm_payroll_expiry("free_firm_payroll_expiry"),

    free_trial_ending_reminder("free_trial_ending_reminder"),

    freshbooks_integration_missing_mappings("freshbooks_integration_missing_mappings"),

    freshbooks_integration_reactivate("freshbooks_integration_reactivate"),

    ga_state("ga_state"),

    ga_w4_filing("ga_w4_filing"),

    get_hiring_guidance("get_hiring_guidance"),

    get_started_with_plus("get_started_with_plus"),

    get_workers_comp("get_workers_comp"),

    get_workers_comp_quote("get_workers_comp_quote"),

    give_clients_access_accountant("give_clients_access_accountant"),

    google_reseller_buy_activate_account("google_reseller_buy_activate_account"),

    google_reseller_buy_connect_app("google_reseller_buy_connect_app"),

    google_reseller_buy_domain_verification("google_reseller_buy_domain_verification"),

    google_reseller_buy_match_accounts("google_reseller_buy_match_accounts"),

    google_reseller_connect_and_transfer("google_reseller_connect_and_transfer"),

    google_reseller_transfer("google_reseller_transfer"),

    hi_ui_registration("hi_ui_registration"),

    hiring_team_scorecards_due("hiring_team_scorecards_due"),

    home_and_work_address_are_far_apart("home_and_work_address_are_far_apart"),

    id_complete_id_withholding_reg("id_complete_id_withholding_reg"),

    import_previous_payroll("import_previous_payroll"),

    import_team_members_to_payroll("import_team_members_to_payroll"),

    /**
     * The in_progress_npa family that starts here is in text order. So ..._december precedes
     * ..._november, which precedes ..._october, and "one" precedes "two". Sorting these constants
     * with compareTo or sorted() therefore gives that textual order, not a calendar order.
     */
    in_progress_npa("in_progress_npa"),

    in_progress_npa_end_of_year_december("in_progress_npa_end_of_year_december"),

    in_progress_npa_end_of_year_november_part_one("in_progress_npa_end_of_year_november_part_one"),

    in_progress_npa_end_of_year_november_part_two("in_progress_npa_end_of_year_november_part_two"),

    in_progress_npa_end_of_year_october_part_one("in_progress_npa_end_of_year_october_part_one"),

    in_progress_npa_end_of_year_october_part_two("in_progress_npa_end_of_year_october_part_two"),

    in_progress_npa_end_of_year_one("in_progress_npa_end_of_year_one"),

    in_progress_npa_end_of_year_two("in_progress_npa_end_of_year_two"),

    in_progress_npa_evergreen("in_progress_npa_evergreen"),

    in_progress_npa_special_enrollment_period("in_progress_npa_special_enrollment_period"),

    incomplete_employee_information("incomplete_employee_information"),

    incorrect_firm_bank_details("incorrect_firm_bank_details"),

    information_request("information_request"),

    information_request_manual_double_payment_recovery_case("information_request_manual_double_payment_recovery_case"),

    information_request_manual_recovery_case("information_request_manual_recovery_case"),

    information_request_non_payroll_blocker("information_request_non_payroll_blocker"),

    information_request_persona_signatory_rfi_fraud("information_request_persona_signatory_rfi_fraud"),

    initiate_fica_tips_credit_flow("initiate_fica_tips_credit_flow"),

    initiate_sepp_credit_flow("initiate_sepp_credit_flow"),

    insufficient_balance_for_contractor_payment_options("insufficient_balance_for_contractor_payment_options"),

    insufficient_balance_for_payroll_options("insufficient_balance_for_payroll_options"),

    integrate_existing_health_benefits("integrate_existing_health_benefits"),

    international_contractor_account_verification_submit_new_bank_account("international_contractor_account_verification_submit_new_bank_account"),

    international_contractor_account_verification_talk_to_your_bank("international_contractor_account_verification_talk_to_your_bank"),

    international_contractor_account_verification_update_bank_account("international_contractor_account_verification_update_bank_account"),

    international_contractor_payment_compliance_information_request("international_contractor_payment_compliance_information_request"),

    international_contractor_payment_failure_submit_new_bank_account("international_contractor_payment_failure_submit_new_bank_account"),

    international_contractor_payment_failure_talk_to_your_bank("international_contractor_payment_failure_talk_to_your_bank"),

    international_contractor_payment_failure_update_bank_account("international_contractor_payment_failure_update_bank_account"),

    international_contractor_payment_failure_update_your_tax_id_number("international_contractor_payment_failure_update_your_tax_id_number"),

    international_employee_needs_a_new_start_date("international_employee_needs_a_new_start_date"),

    international_employee_probation_period_ending("international_employee_probation_period_ending"),

    international_onboarding_contract_needs_updating("international_onboarding_contract_needs_updating"),

    invalid_signatory("invalid_signatory"),

    invalid_ssn("invalid_ssn"),

    invite_accountant("invite_accountant"),

    labor_law_post_digital_posters("labor_law_post_digital_posters"),

    labor_law_post_physical_posters("labor_law_post_physical_posters"),

    labor_law_poster_view_digital_poster("labor_law_poster_view_digital_poster"),

    learn_more_about_new_health_benefits("learn_more_about_new_health_benefits"),

    learning_management_employee_due_date("learning_management_employee_due_date"),

    learning_management_employee_enroll("learning_management_employee_enroll"),

    learning_management_employees_admin_alert("learning_management_employees_admin_alert"),

    learning_management_employees_admin_due_date("learning_management_employees_admin_due_date"),

    ma_ui_registration("ma_ui_registration"),

    ma_withholding_tpa("ma_withholding_tpa"),

    manager_pending_time_off_requests("manager_pending_time_off_requests"),

    max_out_401k_contributions("max_out_401k_contributions"),

    member_add_schedule_availability("member_add_schedule_availability"),

    member_missing_job_title("member_missing_job_title"),

    member_missing_ttoc("member_missing_ttoc"),

    member_pending_expense_requests("member_pending_expense_requests"),

    /**
     * mi_form_5080_quarterly_reminder and the next constant's string diverge at the last digit of
     * the number. That single differing character is enough for safeValueOf to pick a different
     * constant, or UNKNOWN__ for a mistyped value.
     */
    mi_form_5080_quarterly_reminder("mi_form_5080_quarterly_reminder"),

    mi_form_5081_annual_reminder("mi_form_5081_annual_reminder"),

    mi_w4_filing("mi_w4_filing"),

    missed_anchor_pay_day("missed_anchor_pay_day"),

    missing_incorporation_date("missing_incorporation_date"),

    missing_mandatory_sick_time_policy("missing_mandatory_sick_time_policy"),

    missing_standard_occupational_classification_code("missing_standard_occupational_classification_code"),

    missing_state_ein_register_reminder_msr("missing_state_ein_register_reminder_msr"),

    missing_state_id("missing_state_id"),

    mn_pfml_small_employer_reduction("mn_pfml_small_employer_reduction"),

    mn_revenue_registration("mn_revenue_registration"),

    mn_revenue_registration_error("mn_revenue_registration_error"),

    mn_ui_registration("mn_ui_registration"),

    move_contractor_payment_ach_config("move_contractor_payment_ach_config"),

    move_payroll_ach_config("move_payroll_ach_config"),

    ms_needs_dor_letter_id("ms_needs_dor_letter_id"),

    multi_ein_identification("multi_ein_identification"),

    multi_state_retirement_mandates("multi_state_retirement_mandates"),

    multi_state_retirement_mandates_past_due("multi_state_retirement_mandates_past_due"),

    multi_state_retirement_mandates_past_due_v2("multi_state_retirement_mandates_past_due_v2"),

    multi_state_retirement_mandates_v2("multi_state_retirement_mandates_v2"),

    multnomah_pfa_election("multnomah_pfa_election"),

    native_performance_management_reviews_due("native_performance_management_reviews_due"),

    nc_w4_filing("nc_w4_filing"),

    needs_bank_information("needs_bank_information"),

    new_ein_issued("new_ein_issued"),

    new_hire_benefits_enrollment("new_hire_benefits_enrollment"),

    new_plan_in_app_sticky_cta("new_plan_in_app_sticky_cta"),

    nm_complete_unemployment_reg("nm_complete_unemployment_reg"),

    nm_complete_withholding_reg("nm_complete_withholding_reg"),

    nm_workers_comp_coverage("nm_workers_comp_coverage"),

    no_employees("no_employees"),

    no_payable_employees("no_payable_employees"),

    non_recovery_case_invalid_account_default_bank("non_recovery_case_invalid_account_default_bank"),

    non_recovery_case_unauthorized_default_bank("non_recovery_case_unauthorized_default_bank"),

    non_recovery_case_unauthorized_non_default_bank("non_recovery_case_unauthorized_non_default_bank"),

    notify_consistent_nsf_and_closure("notify_consistent_nsf_and_closure"),

    ny_ein_fein_mismatch("ny_ein_fein_mismatch"),

    ok_tap_grant("ok_tap_grant"),

    ok_tap_registration("ok_tap_registration"),

    onboard_firm_with_gusto("onboard_firm_with_gusto"),

    onboarding_company_documents_unsigned("onboarding_company_documents_unsigned"),

    onboarding_sign_company_documents("onboarding_sign_company_documents"),

    open_enrollment("open_enrollment"),

    or_w4_filing("or_w4_filing"),

    pa_sui_enrollment("pa_sui_enrollment"),

    pa_withholding_tpa("pa_withholding_tpa"),

    pa_withholding_tpa_shared_secret("pa_withholding_tpa_shared_secret"),

    pay_schedule("pay_schedule"),

    pay_schedule_missed_anchor_pay_day("pay_schedule_missed_anchor_pay_day"),

    pay_schedule_missed_anchor_pay_day_onboarding_new_flows("pay_schedule_missed_anchor_pay_day_onboarding_new_flows"),

    pay_schedule_setup_not_complete("pay_schedule_setup_not_complete"),

    pay_schedule_transition("pay_schedule_transition"),

    payroll_admin_notification_preferences("payroll_admin_notification_preferences"),

    /**
     * The five payroll_blocked_and_upcoming_account_suspension_from_pending_company_suspension_*
     * constants end in the same suffixes as the five
     * upcoming_payroll_block_from_pending_company_suspension_* constants further down. The enum
     * records no link between the two families, so mapping one onto the other has to be written
     * out constant by constant.
     */
    payroll_blocked_and_upcoming_account_suspension_from_pending_company_suspension_agency_authorization("payroll_blocked_and_upcoming_account_suspension_from_pending_company_suspension_agency_authorization"),

    payroll_blocked_and_upcoming_account_suspension_from_pending_company_suspension_generic("payroll_blocked_and_upcoming_account_suspension_from_pending_company_suspension_generic"),

    payroll_blocked_and_upcoming_account_suspension_from_pending_company_suspension_irs_form_rejection("payroll_blocked_and_upcoming_account_suspension_from_pending_company_suspension_irs_form_rejection"),

    payroll_blocked_and_upcoming_account_suspension_from_pending_company_suspension_missing_payroll_info("payroll_blocked_and_upcoming_account_suspension_from_pending_company_suspension_missing_payroll_info"),

    payroll_blocked_and_upcoming_account_suspension_from_pending_company_suspension_proactive("payroll_blocked_and_upcoming_account_suspension_from_pending_company_suspension_proactive"),

    payroll_blocked_set_up_state_taxes("payroll_blocked_set_up_state_taxes"),

    payroll_on_auto_pilot_may_be_blocked_due_to_insufficient_funds("payroll_on_auto_pilot_may_be_blocked_due_to_insufficient_funds"),

    pending_brex_reconnection("pending_brex_reconnection"),

    pending_expense_requests("pending_expense_requests"),

    pending_filing_survey("pending_filing_survey"),

    /**
     * pending_time_off_request and pending_time_off_requests differ by one trailing letter, and
     * equality matching keeps them apart. A value with or without the final s reaches a different
     * constant, and neither acts as a fallback for the other.
     */
    pending_time_off_request("pending_time_off_request"),

    pending_time_off_requests("pending_time_off_requests"),

    portland_shs_election("portland_shs_election"),

    post_labor_law_posters("post_labor_law_posters"),

    prepare_end_of_quarter("prepare_end_of_quarter"),

    previous_tax_liabilities("previous_tax_liabilities"),

    qbo_inactive_subscription("qbo_inactive_subscription"),

    qbo_integration_missing_mappings("qbo_integration_missing_mappings"),

    qbo_integration_reactivate("qbo_integration_reactivate"),

    qsehra_form_missing_signature("qsehra_form_missing_signature"),

    quickbooks_integration_missing_mappings("quickbooks_integration_missing_mappings"),

    quickbooks_integration_reactivate("quickbooks_integration_reactivate"),

    real_time_feedback_pending_requests("real_time_feedback_pending_requests"),

    reconciliation_payroll_ach_debit_failure("reconciliation_payroll_ach_debit_failure"),

    reconciliation_payroll_created("reconciliation_payroll_created"),

    reconnect_bank_account("reconnect_bank_account"),

    reconnect_bank_account_pending_disconnect("reconnect_bank_account_pending_disconnect"),

    recovery_case_connect_new_bank("recovery_case_connect_new_bank"),

    recovery_case_insufficient_funds("recovery_case_insufficient_funds"),

    recovery_case_insufficient_funds_for_eor("recovery_case_insufficient_funds_for_eor"),

    recovery_case_invalid_account_number("recovery_case_invalid_account_number"),

    recovery_case_redebit_successful("recovery_case_redebit_successful"),

    recovery_case_unfreeze_bank_account("recovery_case_unfreeze_bank_account"),

    recovery_case_verify_bank_account("recovery_case_verify_bank_account"),

    register_with_secretary_of_state("register_with_secretary_of_state"),

    renew_benefits("renew_benefits"),

    renew_benefits_byb("renew_benefits_byb"),

    renew_company_benefits_for_international_employees("renew_company_benefits_for_international_employees"),

    renew_rnd_tax_credits("renew_rnd_tax_credits"),

    renewal_plan_review_byb("renewal_plan_review_byb"),

    reopen_suspended_tax_agency_account("reopen_suspended_tax_agency_account"),

    report_external_previous_payrolls("report_external_previous_payrolls"),

    report_historical_payrolls("report_historical_payrolls"),

    resign_corrected_az_poa("resign_corrected_az_poa"),

    resign_form8655("resign_form8655"),

    resign_updated_form8655("resign_updated_form8655"),

    reverify_default_funding_method_plaid_disconnected("reverify_default_funding_method_plaid_disconnected"),

    reverse_wire("reverse_wire"),

    review_billing_for_plus_plan_promo("review_billing_for_plus_plan_promo"),

    review_ee_work_addresses_before_end_of_quarter("review_ee_work_addresses_before_end_of_quarter"),

    review_employee_home_and_work_address("review_employee_home_and_work_address"),

    review_eor_timesheet("review_eor_timesheet"),

    review_payroll_approval_request("review_payroll_approval_request"),

    review_payroll_funding("review_payroll_funding"),

    review_simple_pricing_plan_change_no_discount("review_simple_pricing_plan_change_no_discount"),

    review_simple_pricing_plan_change_with_discount("review_simple_pricing_plan_change_with_discount"),

    run_bank_holiday_payroll("run_bank_holiday_payroll"),

    run_bank_holiday_saturday_payroll("run_bank_holiday_saturday_payroll"),

    run_cancelled_payment("run_cancelled_payment"),

    run_cancelled_payroll("run_cancelled_payroll"),

    /**
     * safeValueOf("run_payroll") walks entries from ordinal 0, comparing each rawValue, and
     * returns this constant at the first equal one. safeValueOf("Run_Payroll") finds no equal
     * string, runs off the end of entries, and returns UNKNOWN__.
     */
    run_payroll("run_payroll"),

    s_corp_salary_compliance("s_corp_salary_compliance"),

    s_corp_salary_distribution("s_corp_salary_distribution"),

    sage_bca_integration_missing_mappings("sage_bca_integration_missing_mappings"),

    sage_bca_integration_reactivate("sage_bca_integration_reactivate"),

    sage_intacct_integration_missing_mappings("sage_intacct_integration_missing_mappings"),

    sage_intacct_integration_reactivate("sage_intacct_integration_reactivate"),

    scheduled_report_ready("scheduled_report_ready"),

    scheduling_import_add_timesheets_manually("scheduling_import_add_timesheets_manually"),

    scheduling_import_timesheets_ready_for_review("scheduling_import_timesheets_ready_for_review"),

    scorp_election("scorp_election"),

    select_industry("select_industry"),

    select_recovery_payment_plan("select_recovery_payment_plan"),

    select_scorp_status("select_scorp_status"),

    sepp_credit_estimate_updated("sepp_credit_estimate_updated"),

    /**
     * This constant and the two others ending in for_section_603 are scattered through the list,
     * because ordering follows each string's opening characters, not shared endings. The same
     * holds for add_employee_to_roth_benefit_for_section_603 near the top. Handling them together
     * needs an explicit set.
     */
    set_employees_high_earner_status_for_section_603("set_employees_high_earner_status_for_section_603"),

    set_pre_tax_retirement_benefit_catch_up_type_for_section_603("set_pre_tax_retirement_benefit_catch_up_type_for_section_603"),

    set_up_401k_contributions("set_up_401k_contributions"),

    set_up_benefits_deductions("set_up_benefits_deductions"),

    set_up_contractor_payments("set_up_contractor_payments"),

    set_up_new_health_benefits("set_up_new_health_benefits"),

    set_up_payroll("set_up_payroll"),

    set_up_state_taxes("set_up_state_taxes"),

    setup_background_checks("setup_background_checks"),

    setup_bill_pay("setup_bill_pay"),

    setup_bor("setup_bor"),

    setup_business_insurance("setup_business_insurance"),

    setup_commuter_benefits("setup_commuter_benefits"),

    setup_custom_document_e_signing("setup_custom_document_e_signing"),

    setup_expense_reimbursements("setup_expense_reimbursements"),

    setup_hsas_and_fsas("setup_hsas_and_fsas"),

    setup_learning_management_system("setup_learning_management_system"),

    setup_next_day_direct_deposit("setup_next_day_direct_deposit"),

    setup_payroll_for_accounting_firm("setup_payroll_for_accounting_firm"),

    setup_performance("setup_performance"),

    setup_project_tracking("setup_project_tracking"),

    setup_scheduling("setup_scheduling"),

    setup_team_insights("setup_team_insights"),

    setup_time_tracking("setup_time_tracking"),

    sf_payroll_expense("sf_payroll_expense"),

    share_existing_workers_comp_details("share_existing_workers_comp_details"),

    share_me_pfml_tax_info("share_me_pfml_tax_info"),

    shared_bank_account("shared_bank_account"),

    sign_company_documents("sign_company_documents"),

    sign_i9_document("sign_i9_document"),

    sign_or_w4("sign_or_w4"),

    sign_up_ardius("sign_up_ardius"),

    simple_ira_not_compliant("simple_ira_not_compliant"),

    slow_ach_bank_verification_debit_failure("slow_ach_bank_verification_debit_failure"),

    /**
     * slow_ach_debit_failure precedes its longer variants because it is their prefix. Among those
     * variants, "in_last_one" comes before "in_last_two" since 'o' < 't', and "in_last" comes
     * before "slow_recovery" since 'i' < 's'.
     */
    slow_ach_debit_failure("slow_ach_debit_failure"),

    slow_ach_debit_failure_in_last_one_year("slow_ach_debit_failure_in_last_one_year"),

    slow_ach_debit_failure_in_last_two_years("slow_ach_debit_failure_in_last_two_years"),

    slow_ach_debit_failure_slow_recovery("slow_ach_debit_failure_slow_recovery"),

    solo_explore_401k_plans("solo_explore_401k_plans"),

    solo_set_up_401k_contributions("solo_set_up_401k_contributions"),

    start_rnd_tax_credit_report("start_rnd_tax_credit_report"),

    start_rnd_tax_credit_report_cam("start_rnd_tax_credit_report_cam"),

    start_rnd_tax_credit_report_cam_end_of_payroll("start_rnd_tax_credit_report_cam_end_of_payroll"),

    start_rnd_tax_credit_report_cam_onboarding("start_rnd_tax_credit_report_cam_onboarding"),

    start_rnd_tax_credits_survey_with_estimate("start_rnd_tax_credits_survey_with_estimate"),

    start_rnd_tax_credits_survey_without_estimate("start_rnd_tax_credits_survey_without_estimate"),

    state_and_federal_withholding_revisions_out_of_sync("state_and_federal_withholding_revisions_out_of_sync"),

    state_compliance_management_task("state_compliance_management_task"),

    state_poa_documents_unsigned("state_poa_documents_unsigned"),

    /**
     * Under compareTo, state_retirement_mandates_compliance_v2 sorts between _compliance and
     * _past_due, not next to state_retirement_mandates_v2, because ordering follows the full
     * string. Grouping versions of one category together requires an explicit mapping.
     */
    state_retirement_mandates("state_retirement_mandates"),

    state_retirement_mandates_compliance("state_retirement_mandates_compliance"),

    state_retirement_mandates_compliance_v2("state_retirement_mandates_compliance_v2"),

    state_retirement_mandates_past_due("state_retirement_mandates_past_due"),

    state_retirement_mandates_past_due_v2("state_retirement_mandates_past_due_v2"),

    state_retirement_mandates_v2("state_retirement_mandates_v2"),

    state_tax_agency_ein_fein_mismatch("state_tax_agency_ein_fein_mismatch"),

    state_tax_setup_blank_ein("state_tax_setup_blank_ein"),

    state_tax_setup_blank_ein_with_failed_filing("state_tax_setup_blank_ein_with_failed_filing"),

    state_tax_setup_blank_ein_with_failed_filing_guided_refilings("state_tax_setup_blank_ein_with_failed_filing_guided_refilings"),

    state_tax_setup_ein_fails_validation_rules("state_tax_setup_ein_fails_validation_rules"),

    state_tax_setup_ein_fails_validation_rules_with_failed_filing("state_tax_setup_ein_fails_validation_rules_with_failed_filing"),

    state_tax_setup_ein_fails_validation_rules_with_failed_filing_guided_refilings("state_tax_setup_ein_fails_validation_rules_with_failed_filing_guided_refilings"),

    state_tax_setup_multi_step_request_authorization("state_tax_setup_multi_step_request_authorization"),

    state_tax_setup_request_authorization("state_tax_setup_request_authorization"),

    state_tax_setup_request_required_authorization("state_tax_setup_request_required_authorization"),

    state_training_mandates("state_training_mandates"),

    survey_employee_home_and_work_address("survey_employee_home_and_work_address"),

    suspicious_activity("suspicious_activity"),

    suspicious_bank_auto_reject("suspicious_bank_auto_reject"),

    tada_benefit_processed("tada_benefit_processed"),

    tax_authorization_forms("tax_authorization_forms"),

    tax_setup_problem_agency_authorization("tax_setup_problem_agency_authorization"),

    tax_setup_problem_generic("tax_setup_problem_generic"),

    tax_setup_problem_irs_form_rejection("tax_setup_problem_irs_form_rejection"),

    tax_setup_problem_proactive("tax_setup_problem_proactive"),

    terms_of_service("terms_of_service"),

    transition_payroll("transition_payroll"),

    tx_ui_registration("tx_ui_registration"),

    unfinished_review_cycle_setup("unfinished_review_cycle_setup"),

    unified_enrollments("unified_enrollments"),

    /**
     * Each unified_recovery_case_* base constant is immediately followed by its _eor variant,
     * since the base string is a prefix of the variant. Their ordinals are therefore consecutive,
     * for example unified_recovery_case_for_invalid_account and then
     * unified_recovery_case_for_invalid_account_eor.
     */
    unified_recovery_case_for_invalid_account("unified_recovery_case_for_invalid_account"),

    unified_recovery_case_for_invalid_account_eor("unified_recovery_case_for_invalid_account_eor"),

    unified_recovery_case_for_outstanding_balance("unified_recovery_case_for_outstanding_balance"),

    unified_recovery_case_for_outstanding_balance_eor("unified_recovery_case_for_outstanding_balance_eor"),

    unified_recovery_case_for_unauthorized_debit("unified_recovery_case_for_unauthorized_debit"),

    unified_recovery_case_for_unauthorized_debit_eor("unified_recovery_case_for_unauthorized_debit_eor"),

    unlinked_external_identities("unlinked_external_identities"),

    upcoming_filing_will_fail("upcoming_filing_will_fail"),

    upcoming_payroll_block_from_pending_company_suspension_agency_authorization("upcoming_payroll_block_from_pending_company_suspension_agency_authorization"),

    upcoming_payroll_block_from_pending_company_suspension_generic("upcoming_payroll_block_from_pending_company_suspension_generic"),

    upcoming_payroll_block_from_pending_company_suspension_irs_form_rejection("upcoming_payroll_block_from_pending_company_suspension_irs_form_rejection"),

    upcoming_payroll_block_from_pending_company_suspension_missing_payroll_info("upcoming_payroll_block_from_pending_company_suspension_missing_payroll_info"),

    upcoming_payroll_block_from_pending_company_suspension_proactive("upcoming_payroll_block_from_pending_company_suspension_proactive"),

    update_eoi_status("update_eoi_status"),

    update_min_wages("update_min_wages"),

    update_payroll("update_payroll"),

    upgrade_to_plus("upgrade_to_plus"),

    upload_tax_return("upload_tax_return"),

    upload_tax_return_with_payroll_offset("upload_tax_return_with_payroll_offset"),

    va_sui_authorization("va_sui_authorization"),

    verification_deposit_date("verification_deposit_date"),

    verify_company_bank_account("verify_company_bank_account"),

    verify_firm_bank_account("verify_firm_bank_account"),

    visit_hr_resources("visit_hr_resources"),

    visit_priority_support("visit_priority_support"),

    vt_employee_health_care_coverage("vt_employee_health_care_coverage"),

    vt_submit_notarized_poa("vt_submit_notarized_poa"),

    w2_is_ready("w2_is_ready"),

    wa_lni_poa("wa_lni_poa"),

    wa_lni_proactive_rcc_correction("wa_lni_proactive_rcc_correction"),

    wa_lni_rcc_correction("wa_lni_rcc_correction"),

    wet_signed_tax_authorization_form("wet_signed_tax_authorization_form"),

    wire_in_contractor_payment_group_confirmed("wire_in_contractor_payment_group_confirmed"),

    wire_in_deadline_passed("wire_in_deadline_passed"),

    wire_in_deadline_passed_contractor_payment("wire_in_deadline_passed_contractor_payment"),

    wire_in_payroll_confirmed("wire_in_payroll_confirmed"),

    wire_in_request("wire_in_request"),

    wire_in_request_contractor_payment("wire_in_request_contractor_payment"),

    workers_comp_compliance("workers_comp_compliance"),

    workers_comp_compliance_north_dakota("workers_comp_compliance_north_dakota"),

    workers_comp_compliance_ohio("workers_comp_compliance_ohio"),

    workers_comp_compliance_washington("workers_comp_compliance_washington"),

    workers_comp_compliance_wyoming("workers_comp_compliance_wyoming"),

    workers_comp_eligible_for_renewal("workers_comp_eligible_for_renewal"),

    workers_comp_policy_received("workers_comp_policy_received"),

    workers_comp_policy_transfer("workers_comp_policy_transfer"),

    workers_comp_policy_updated("workers_comp_policy_updated"),

    workers_comp_signatory("workers_comp_signatory"),

    wv_revenue_registration("wv_revenue_registration"),

    xero_integration_missing_mappings("xero_integration_missing_mappings"),

    xero_integration_reactivate("xero_integration_reactivate"),

    xero_integration_setup("xero_integration_setup"),

    /**
     * The year_round_tax_accuracy_ constants run consecutively from here up to the last constant
     * before UNKNOWN__. Filtering knownEntries by that rawValue prefix therefore yields a
     * contiguous tail of the list.
     */
    year_round_tax_accuracy_add_benefits("year_round_tax_accuracy_add_benefits"),

    year_round_tax_accuracy_add_contractor_payments("year_round_tax_accuracy_add_contractor_payments"),

    year_round_tax_accuracy_add_contractors("year_round_tax_accuracy_add_contractors"),

    year_round_tax_accuracy_add_dismissed_employees("year_round_tax_accuracy_add_dismissed_employees"),

    year_round_tax_accuracy_add_exemptions("year_round_tax_accuracy_add_exemptions"),

    year_round_tax_accuracy_add_external_benefits("year_round_tax_accuracy_add_external_benefits"),

    year_round_tax_accuracy_add_fringe_benefits("year_round_tax_accuracy_add_fringe_benefits"),

    year_round_tax_accuracy_company_exemptions("year_round_tax_accuracy_company_exemptions"),

    year_round_tax_accuracy_distribute_final_1099_forms("year_round_tax_accuracy_distribute_final_1099_forms"),

    year_round_tax_accuracy_distribute_final_w2_forms("year_round_tax_accuracy_distribute_final_w2_forms"),

    year_round_tax_accuracy_external_payroll("year_round_tax_accuracy_external_payroll"),

    year_round_tax_accuracy_pre_gusto_add_employees("year_round_tax_accuracy_pre_gusto_add_employees"),

    year_round_tax_accuracy_pre_gusto_add_external_payrolls("year_round_tax_accuracy_pre_gusto_add_external_payrolls"),

    year_round_tax_accuracy_review_and_fix_benefits("year_round_tax_accuracy_review_and_fix_benefits"),

    year_round_tax_accuracy_review_draft_1099s("year_round_tax_accuracy_review_draft_1099s"),

    year_round_tax_accuracy_review_draft_w2s("year_round_tax_accuracy_review_draft_w2s"),

    year_round_tax_accuracy_review_employee_tax_exemptions("year_round_tax_accuracy_review_employee_tax_exemptions"),

    year_round_tax_accuracy_review_employee_work_and_home_addresses("year_round_tax_accuracy_review_employee_work_and_home_addresses"),

    year_round_tax_accuracy_review_exemptions("year_round_tax_accuracy_review_exemptions"),

    year_round_tax_accuracy_review_nso("year_round_tax_accuracy_review_nso"),

    year_round_tax_accuracy_review_special_compensation_for_w2s("year_round_tax_accuracy_review_special_compensation_for_w2s"),

    /**
     * This is the last constant with a server-defined string. Its ordinal is entries.size - 2, and
     * it is the final element of knownEntries, since UNKNOWN__ is the only constant after it.
     */
    year_round_tax_accuracy_update_state_tax_account_info("year_round_tax_accuracy_update_state_tax_account_info"),

    UNKNOWN__("UNKNOWN__")
                    /**
                     * The semicolon closes the list of enum constants. Kotlin requires it before
                     * an enum body declares members such as the companion object, so removing it
                     * would break compilation.
                     */
                    ;

    /**
     * The companion holds only immutable vals and functions that read entries. None of them keeps
     * mutable state between calls.
     */
    companion object {
        /**
         * EnumType receives the GraphQL enum name and a literal list of the raw strings, written
         * separately from the constants above. Nothing in this file checks that the two stay in
         * step, so adding or removing a constant requires editing this list as well. UNKNOWN__ is
         * deliberately absent here, just as knownEntries leaves it out.
         */
        val type: EnumType = EnumType(
                    "TodoCategory",
                    listOf("ADMIN_I9_DOCUMENT_ISSUE",
                        "AUTOPAYROLL_PAYROLL_REMINDER",
                        "COMMS_PLATFORM_AGGREGATED_VARIANT_SANDBOX",
                        "COMMS_PLATFORM_VARIANT_SANDBOX",
                        "COMPANY_MEMBER_BANK_VERIFICATION_PROVIDER_PENDING_DISCONNECT",
                        "COMPANY_MEMBER_BANK_VERIFICATION_PROVIDER_RECONNECT_ACCOUNT",
                        "COMPLIANCE_MAIL",
                        "CONFIRM_WIRE_IN_TRANSFER_CONTRACTOR_PAY",
                        "EMPLOYEE_ACKNOWLEDGE_HANDBOOK",
                        "FIRM_INTEGRATION_DISCONNECTED",
                        "GBC_REQUIREMENT",
                        "MOVE_PAYROLL_FUNDING",
                        "PAYROLL_CANADA_RECORD_OF_EMPLOYMENT_READY_FOR_DOWNLOAD",
                        "PERSONAL_DOCUMENT_REQUEST_SIGNATURE",
                        "PRE_GUSTO_RECONCILIATION_REVIEW_REQUIRED",
                        "REGISTER_PFML_AND_LOCAL_TAXES",
                        "REVIEW_PLUS_PLAN_REMINDER",
                        "REVIEW_SECTION_125_COMPLIANCE",
                        "SCHEDULING_IMPORT_NO_SHIFTS_PUBLISHED",
                        "SIGN_FEDERAL_W4",
                        "SOLO_CATCH_UP_REMINDER",
                        "STATE_BUSINESS_COMPLIANCE_REGISTRATION",
                        "UPCOMING_PAYROLL_REMINDER",
                        "UPDATE_OFF_CYCLE_PAYROLL",
                        "UPLOAD_SECTION_125_PLAN_DOCUMENT",
                        "WIRE_IN_DEADLINE_PASSED_CONTRACTOR_PAY",
                        "account_suspension",
                        "accountant_anchor_paydate_reminder",
                        "accountant_qbo_access",
                        "activate_ardius_account",
                        "add_country_based_international_contractors",
                        "add_employee_to_roth_benefit_for_section_603",
                        "add_first_accounting_firm_client",
                        "add_international_contractors",
                        "add_international_employees",
                        "add_sms_backup",
                        "add_team_members_to_payroll",
                        "admin_add_self_to_payroll",
                        "affordable_care_act_yearly_reporting",
                        "al_sui_poa",
                        "approve_tax_credits",
                        "april_tax_filing_has_errors",
                        "april_tax_filing_in_progress",
                        "ar_state",
                        "assign_company_signatory",
                        "assigned_onboarding_tasks",
                        "auto_pilot_disabled",
                        "auto_pilot_excluded_employees",
                        "auto_pilot_failed",
                        "automated_payroll_prep_member_review_missed_clock_out",
                        "az_a4_confirm_employee_update",
                        "az_a4_withholding_update",
                        "bank_account_change_cancelled_contractor_payments",
                        "bank_account_change_cancelled_payrolls",
                        "beneficial_ownership_information_required",
                        "benefit_correction_tasks",
                        "benefits_error",
                        "benefits_sign_esignature_authorization_form",
                        "boi_report_information_changed",
                        "boi_report_pending_review",
                        "boi_report_rejected",
                        "boi_reporting_due",
                        "boi_reporting_skipped",
                        "bor_cta",
                        "broker_invite_acceptance",
                        "bystander_training_compliance",
                        "california_workplace_rights_notice",
                        "charity_matching",
                        "co_city_tax_owners_field",
                        "cobra_anuvi_sign_contract",
                        "colorado_department_of_labor_and_employment_third_party_authorization",
                        "colorado_paid_family_and_medical_leave_third_party_authorization",
                        "comms_platform_aggregated_todo_sandbox",
                        "comms_platform_cross_aggregation_sandbox_a",
                        "comms_platform_cross_aggregation_sandbox_b",
                        "comms_platform_sandbox",
                        "company_ach_debit_failure",
                        "company_address_invalid",
                        "company_app_integration_disconnected",
                        "company_applicant_information_required",
                        "company_bank_transaction_failure",
                        "company_bank_transaction_needs_review",
                        "company_bank_verification_failure",
                        "company_bank_verification_needs_review",
                        "company_documents_unsigned",
                        "company_member_plaid_pending_disconnect",
                        "company_member_plaid_reconnect_account",
                        "company_ownership_required",
                        "company_rejected",
                        "company_rejected_for_bank_errors",
                        "company_rejected_for_likely_fraud",
                        "company_suspension_agent_payment_completed",
                        "company_suspension_quarterly_form_filed",
                        "compensation_credit_failure_awaiting_refund",
                        "complete_ardius_company_info",
                        "complete_ardius_four_part_survey",
                        "complete_ardius_onboarding",
                        "complete_ardius_rd_projects",
                        "complete_ardius_tax_period_activation",
                        "complete_benefits_renewal_survey",
                        "complete_employment_onboarding",
                        "complete_international_employee_onboarding",
                        "complete_remaining_tasks_for_benefits_application",
                        "complete_state_registration_prerequisite",
                        "confirm_bor_enrollments",
                        "confirm_bor_plans",
                        "confirm_direct_deposit_speed",
                        "confirm_real_time_payment_transfer",
                        "confirm_recovery_wire_in_transfer",
                        "confirm_scorp_application_approval",
                        "confirm_wire_in_transfer",
                        "confirm_wire_in_transfer_contractor_payment",
                        "confirm_wire_in_transfer_contractor_payment_svb",
                        "confirm_wire_in_transfer_earned_faster_payments_contractor_payment_group",
                        "confirm_wire_in_transfer_earned_faster_payments_payroll",
                        "confirm_wire_in_transfer_international_contractor_payment",
                        "confirm_wire_in_transfer_svb",
                        "connect_firm_bank_account",
                        "continue_instant_verification",
                        "continue_verification_non_default",
                        "contractor_ach_credit_failure",
                        "contractor_ach_debit_failure",
                        "contractor_ach_transaction_needs_review",
                        "contractor_bank_verification_failure",
                        "customer_mailing_address_update",
                        "de_pfml_authorization",
                        "de_pfml_missing_account_number",
                        "de_pfml_registration",
                        "debit_card_activation",
                        "defined_contribution_participant_missing_eligibility_info",
                        "discover_apps",
                        "discover_apps_v2",
                        "download_pre_tax_alegeus_account_data",
                        "download_scheduled_report",
                        "e_signature_tax_authorization_form",
                        "earned_faster_payment",
                        "ein_application_update",
                        "elect_shareholders",
                        "elevate_authorize_debits",
                        "employee_ach_credit_failure",
                        "employee_ach_debit_failure",
                        "employee_ach_transaction_needs_review",
                        "employee_address_invalid",
                        "employee_bank_verification_failure",
                        "employee_contractor_bank_account_updated",
                        "employee_facing_credit_failure",
                        "employee_missing_ak_occupational_code",
                        "employee_missing_in_occupational_code",
                        "employee_missing_la_occupational_code",
                        "employee_missing_sc_occupational_code",
                        "employee_missing_wa_occupational_code",
                        "employee_missing_wv_occupational_code",
                        "employee_sign_i9",
                        "employee_sign_i9_part2",
                        "employees_incomplete_state",
                        "employees_incomplete_state_wc_info",
                        "employees_new_hire_payroll",
                        "employees_termination_payroll",
                        "employees_waiting_for_review",
                        "end_of_quarter_compliance_gep_only",
                        "enrolled_in_earned_faster_payment",
                        "enrollment_presentation",
                        "enter_previous_payroll",
                        "eor_employee_verification",
                        "eor_resignation_start",
                        "eor_travel_letter_start",
                        "eor_work_authorization_request",
                        "explore_401k_plans",
                        "explore_401k_plans_v2",
                        "external_tax_liabilities",
                        "fast_ach_debit_r01_first_failure",
                        "fast_ach_debit_r01_first_failure_contractor_payment",
                        "fast_ach_status_reconnect_reverse_wire",
                        "file_form_6765",
                        "file_form_8846",
                        "file_form_8881",
                        "file_rnd_tax_credits",
                        "find_accounting_partner",
                        "finish_ardius_onboarding",
                        "finish_onboarding_team_members",
                        "finish_setting_up_401k",
                        "finish_setting_up_firm_revenue_share",
                        "finish_setting_up_time_off_policy",
                        "finish_setting_up_time_tracking",
                        "free_firm_payroll_expiry",
                        "free_trial_ending_reminder",
                        "freshbooks_integration_missing_mappings",
                        "freshbooks_integration_reactivate",
                        "ga_state",
                        "ga_w4_filing",
                        "get_hiring_guidance",
                        "get_started_with_plus",
                        "get_workers_comp",
                        "get_workers_comp_quote",
                        "give_clients_access_accountant",
                        "google_reseller_buy_activate_account",
                        "google_reseller_buy_connect_app",
                        "google_reseller_buy_domain_verification",
                        "google_reseller_buy_match_accounts",
                        "google_reseller_connect_and_transfer",
                        "google_reseller_transfer",
                        "hi_ui_registration",
                        "hiring_team_scorecards_due",
                        "home_and_work_address_are_far_apart",
                        "id_complete_id_withholding_reg",
                        "import_previous_payroll",
                        "import_team_members_to_payroll",
                        "in_progress_npa",
                        "in_progress_npa_end_of_year_december",
                        "in_progress_npa_end_of_year_november_part_one",
                        "in_progress_npa_end_of_year_november_part_two",
                        "in_progress_npa_end_of_year_october_part_one",
                        "in_progress_npa_end_of_year_october_part_two",
                        "in_progress_npa_end_of_year_one",
                        "in_progress_npa_end_of_year_two",
                        "in_progress_npa_evergreen",
                        "in_progress_npa_special_enrollment_period",
                        "incomplete_employee_information",
                        "incorrect_firm_bank_details",
                        "information_request",
                        "information_request_manual_double_payment_recovery_case",
                        "information_request_manual_recovery_case",
                        "information_request_non_payroll_blocker",
                        "information_request_persona_signatory_rfi_fraud",
                        "initiate_fica_tips_credit_flow",
                        "initiate_sepp_credit_flow",
                        "insufficient_balance_for_contractor_payment_options",
                        "insufficient_balance_for_payroll_options",
                        "integrate_existing_health_benefits",
                        "international_contractor_account_verification_submit_new_bank_account",
                        "international_contractor_account_verification_talk_to_your_bank",
                        "international_contractor_account_verification_update_bank_account",
                        "international_contractor_payment_compliance_information_request",
                        "international_contractor_payment_failure_submit_new_bank_account",
                        "international_contractor_payment_failure_talk_to_your_bank",
                        "international_contractor_payment_failure_update_bank_account",
                        "international_contractor_payment_failure_update_your_tax_id_number",
                        "international_employee_needs_a_new_start_date",
                        "international_employee_probation_period_ending",
                        "international_onboarding_contract_needs_updating",
                        "invalid_signatory",
                        "invalid_ssn",
                        "invite_accountant",
                        "labor_law_post_digital_posters",
                        "labor_law_post_physical_posters",
                        "labor_law_poster_view_digital_poster",
                        "learn_more_about_new_health_benefits",
                        "learning_management_employee_due_date",
                        "learning_management_employee_enroll",
                        "learning_management_employees_admin_alert",
                        "learning_management_employees_admin_due_date",
                        "ma_ui_registration",
                        "ma_withholding_tpa",
                        "manager_pending_time_off_requests",
                        "max_out_401k_contributions",
                        "member_add_schedule_availability",
                        "member_missing_job_title",
                        "member_missing_ttoc",
                        "member_pending_expense_requests",
                        "mi_form_5080_quarterly_reminder",
                        "mi_form_5081_annual_reminder",
                        "mi_w4_filing",
                        "missed_anchor_pay_day",
                        "missing_incorporation_date",
                        "missing_mandatory_sick_time_policy",
                        "missing_standard_occupational_classification_code",
                        "missing_state_ein_register_reminder_msr",
                        "missing_state_id",
                        "mn_pfml_small_employer_reduction",
                        "mn_revenue_registration",
                        "mn_revenue_registration_error",
                        "mn_ui_registration",
                        "move_contractor_payment_ach_config",
                        "move_payroll_ach_config",
                        "ms_needs_dor_letter_id",
                        "multi_ein_identification",
                        "multi_state_retirement_mandates",
                        "multi_state_retirement_mandates_past_due",
                        "multi_state_retirement_mandates_past_due_v2",
                        "multi_state_retirement_mandates_v2",
                        "multnomah_pfa_election",
                        "native_performance_management_reviews_due",
                        "nc_w4_filing",
                        "needs_bank_information",
                        "new_ein_issued",
                        "new_hire_benefits_enrollment",
                        "new_plan_in_app_sticky_cta",
                        "nm_complete_unemployment_reg",
                        "nm_complete_withholding_reg",
                        "nm_workers_comp_coverage",
                        "no_employees",
                        "no_payable_employees",
                        "non_recovery_case_invalid_account_default_bank",
                        "non_recovery_case_unauthorized_default_bank",
                        "non_recovery_case_unauthorized_non_default_bank",
                        "notify_consistent_nsf_and_closure",
                        "ny_ein_fein_mismatch",
                        "ok_tap_grant",
                        "ok_tap_registration",
                        "onboard_firm_with_gusto",
                        "onboarding_company_documents_unsigned",
                        "onboarding_sign_company_documents",
                        "open_enrollment",
                        "or_w4_filing",
                        "pa_sui_enrollment",
                        "pa_withholding_tpa",
                        "pa_withholding_tpa_shared_secret",
                        "pay_schedule",
                        "pay_schedule_missed_anchor_pay_day",
                        "pay_schedule_missed_anchor_pay_day_onboarding_new_flows",
                        "pay_schedule_setup_not_complete",
                        "pay_schedule_transition",
                        "payroll_admin_notification_preferences",
                        "payroll_blocked_and_upcoming_account_suspension_from_pending_company_suspension_agency_authorization",
                        "payroll_blocked_and_upcoming_account_suspension_from_pending_company_suspension_generic",
                        "payroll_blocked_and_upcoming_account_suspension_from_pending_company_suspension_irs_form_rejection",
                        "payroll_blocked_and_upcoming_account_suspension_from_pending_company_suspension_missing_payroll_info",
                        "payroll_blocked_and_upcoming_account_suspension_from_pending_company_suspension_proactive",
                        "payroll_blocked_set_up_state_taxes",
                        "payroll_on_auto_pilot_may_be_blocked_due_to_insufficient_funds",
                        "pending_brex_reconnection",
                        "pending_expense_requests",
                        "pending_filing_survey",
                        "pending_time_off_request",
                        "pending_time_off_requests",
                        "portland_shs_election",
                        "post_labor_law_posters",
                        "prepare_end_of_quarter",
                        "previous_tax_liabilities",
                        "qbo_inactive_subscription",
                        "qbo_integration_missing_mappings",
                        "qbo_integration_reactivate",
                        "qsehra_form_missing_signature",
                        "quickbooks_integration_missing_mappings",
                        "quickbooks_integration_reactivate",
                        "real_time_feedback_pending_requests",
                        "reconciliation_payroll_ach_debit_failure",
                        "reconciliation_payroll_created",
                        "reconnect_bank_account",
                        "reconnect_bank_account_pending_disconnect",
                        "recovery_case_connect_new_bank",
                        "recovery_case_insufficient_funds",
                        "recovery_case_insufficient_funds_for_eor",
                        "recovery_case_invalid_account_number",
                        "recovery_case_redebit_successful",
                        "recovery_case_unfreeze_bank_account",
                        "recovery_case_verify_bank_account",
                        "register_with_secretary_of_state",
                        "renew_benefits",
                        "renew_benefits_byb",
                        "renew_company_benefits_for_international_employees",
                        "renew_rnd_tax_credits",
                        "renewal_plan_review_byb",
                        "reopen_suspended_tax_agency_account",
                        "report_external_previous_payrolls",
                        "report_historical_payrolls",
                        "resign_corrected_az_poa",
                        "resign_form8655",
                        "resign_updated_form8655",
                        "reverify_default_funding_method_plaid_disconnected",
                        "reverse_wire",
                        "review_billing_for_plus_plan_promo",
                        "review_ee_work_addresses_before_end_of_quarter",
                        "review_employee_home_and_work_address",
                        "review_eor_timesheet",
                        "review_payroll_approval_request",
                        "review_payroll_funding",
                        "review_simple_pricing_plan_change_no_discount",
                        "review_simple_pricing_plan_change_with_discount",
                        "run_bank_holiday_payroll",
                        "run_bank_holiday_saturday_payroll",
                        "run_cancelled_payment",
                        "run_cancelled_payroll",
                        "run_payroll",
                        "s_corp_salary_compliance",
                        "s_corp_salary_distribution",
                        "sage_bca_integration_missing_mappings",
                        "sage_bca_integration_reactivate",
                        "sage_intacct_integration_missing_mappings",
                        "sage_intacct_integration_reactivate",
                        "scheduled_report_ready",
                        "scheduling_import_add_timesheets_manually",
                        "scheduling_import_timesheets_ready_for_review",
                        "scorp_election",
                        "select_industry",
                        "select_recovery_payment_plan",
                        "select_scorp_status",
                        "sepp_credit_estimate_updated",
                        "set_employees_high_earner_status_for_section_603",
                        "set_pre_tax_retirement_benefit_catch_up_type_for_section_603",
                        "set_up_401k_contributions",
                        "set_up_benefits_deductions",
                        "set_up_contractor_payments",
                        "set_up_new_health_benefits",
                        "set_up_payroll",
                        "set_up_state_taxes",
                        "setup_background_checks",
                        "setup_bill_pay",
                        "setup_bor",
                        "setup_business_insurance",
                        "setup_commuter_benefits",
                        "setup_custom_document_e_signing",
                        "setup_expense_reimbursements",
                        "setup_hsas_and_fsas",
                        "setup_learning_management_system",
                        "setup_next_day_direct_deposit",
                        "setup_payroll_for_accounting_firm",
                        "setup_performance",
                        "setup_project_tracking",
                        "setup_scheduling",
                        "setup_team_insights",
                        "setup_time_tracking",
                        "sf_payroll_expense",
                        "share_existing_workers_comp_details",
                        "share_me_pfml_tax_info",
                        "shared_bank_account",
                        "sign_company_documents",
                        "sign_i9_document",
                        "sign_or_w4",
                        "sign_up_ardius",
                        "simple_ira_not_compliant",
                        "slow_ach_bank_verification_debit_failure",
                        "slow_ach_debit_failure",
                        "slow_ach_debit_failure_in_last_one_year",
                        "slow_ach_debit_failure_in_last_two_years",
                        "slow_ach_debit_failure_slow_recovery",
                        "solo_explore_401k_plans",
                        "solo_set_up_401k_contributions",
                        "start_rnd_tax_credit_report",
                        "start_rnd_tax_credit_report_cam",
                        "start_rnd_tax_credit_report_cam_end_of_payroll",
                        "start_rnd_tax_credit_report_cam_onboarding",
                        "start_rnd_tax_credits_survey_with_estimate",
                        "start_rnd_tax_credits_survey_without_estimate",
                        "state_and_federal_withholding_revisions_out_of_sync",
                        "state_compliance_management_task",
                        "state_poa_documents_unsigned",
                        "state_retirement_mandates",
                        "state_retirement_mandates_compliance",
                        "state_retirement_mandates_compliance_v2",
                        "state_retirement_mandates_past_due",
                        "state_retirement_mandates_past_due_v2",
                        "state_retirement_mandates_v2",
                        "state_tax_agency_ein_fein_mismatch",
                        "state_tax_setup_blank_ein",
                        "state_tax_setup_blank_ein_with_failed_filing",
                        "state_tax_setup_blank_ein_with_failed_filing_guided_refilings",
                        "state_tax_setup_ein_fails_validation_rules",
                        "state_tax_setup_ein_fails_validation_rules_with_failed_filing",
                        "state_tax_setup_ein_fails_validation_rules_with_failed_filing_guided_refilings",
                        "state_tax_setup_multi_step_request_authorization",
                        "state_tax_setup_request_authorization",
                        "state_tax_setup_request_required_authorization",
                        "state_training_mandates",
                        "survey_employee_home_and_work_address",
                        "suspicious_activity",
                        "suspicious_bank_auto_reject",
                        "tada_benefit_processed",
                        "tax_authorization_forms",
                        "tax_setup_problem_agency_authorization",
                        "tax_setup_problem_generic",
                        "tax_setup_problem_irs_form_rejection",
                        "tax_setup_problem_proactive",
                        "terms_of_service",
                        "transition_payroll",
                        "tx_ui_registration",
                        "unfinished_review_cycle_setup",
                        "unified_enrollments",
                        "unified_recovery_case_for_invalid_account",
                        "unified_recovery_case_for_invalid_account_eor",
                        "unified_recovery_case_for_outstanding_balance",
                        "unified_recovery_case_for_outstanding_balance_eor",
                        "unified_recovery_case_for_unauthorized_debit",
                        "unified_recovery_case_for_unauthorized_debit_eor",
                        "unlinked_external_identities",
                        "upcoming_filing_will_fail",
                        "upcoming_payroll_block_from_pending_company_suspension_agency_authorization",
                        "upcoming_payroll_block_from_pending_company_suspension_generic",
                        "upcoming_payroll_block_from_pending_company_suspension_irs_form_rejection",
                        "upcoming_payroll_block_from_pending_company_suspension_missing_payroll_info",
                        "upcoming_payroll_block_from_pending_company_suspension_proactive",
                        "update_eoi_status",
                        "update_min_wages",
                        "update_payroll",
                        "upgrade_to_plus",
                        "upload_tax_return",
                        "upload_tax_return_with_payroll_offset",
                        "va_sui_authorization",
                        "verification_deposit_date",
                        "verify_company_bank_account",
                        "verify_firm_bank_account",
                        "visit_hr_resources",
                        "visit_priority_support",
                        "vt_employee_health_care_coverage",
                        "vt_submit_notarized_poa",
                        "w2_is_ready",
                        "wa_lni_poa",
                        "wa_lni_proactive_rcc_correction",
                        "wa_lni_rcc_correction",
                        "wet_signed_tax_authorization_form",
                        "wire_in_contractor_payment_group_confirmed",
                        "wire_in_deadline_passed",
                        "wire_in_deadline_passed_contractor_payment",
                        "wire_in_payroll_confirmed",
                        "wire_in_request",
                        "wire_in_request_contractor_payment",
                        "workers_comp_compliance",
                        "workers_comp_compliance_north_dakota",
                        "workers_comp_compliance_ohio",
                        "workers_comp_compliance_washington",
                        "workers_comp_compliance_wyoming",
                        "workers_comp_eligible_for_renewal",
                        "workers_comp_policy_received",
                        "workers_comp_policy_transfer",
                        "workers_comp_policy_updated",
                        "workers_comp_signatory",
                        "wv_revenue_registration",
                        "xero_integration_missing_mappings",
                        "xero_integration_reactivate",
                        "xero_integration_setup",
                        "year_round_tax_accuracy_add_benefits",
                        "year_round_tax_accuracy_add_contractor_payments",
                        "year_round_tax_accuracy_add_contractors",
                        "year_round_tax_accuracy_add_dismissed_employees",
                        "year_round_tax_accuracy_add_exemptions",
                        "year_round_tax_accuracy_add_external_benefits",
                        "year_round_tax_accuracy_add_fringe_benefits",
                        "year_round_tax_accuracy_company_exemptions",
                        "year_round_tax_accuracy_distribute_final_1099_forms",
                        "year_round_tax_accuracy_distribute_final_w2_forms",
                        "year_round_tax_accuracy_external_payroll",
                        "year_round_tax_accuracy_pre_gusto_add_employees",
                        "year_round_tax_accuracy_pre_gusto_add_external_payrolls",
                        "year_round_tax_accuracy_review_and_fix_benefits",
                        "year_round_tax_accuracy_review_draft_1099s",
                        "year_round_tax_accuracy_review_draft_w2s",
                        "year_round_tax_accuracy_review_employee_tax_exemptions",
                        "year_round_tax_accuracy_review_employee_work_and_home_addresses",
                        "year_round_tax_accuracy_review_exemptions",
                        "year_round_tax_accuracy_review_nso",
                        "year_round_tax_accuracy_review_special_compensation_for_w2s",
                        "year_round_tax_accuracy_update_state_tax_account_info")
                )

        /**
         * knownValues is kept only as a deprecated alias. ReplaceWith lets an IDE rewrite call
         * sites to knownEntries. Each call builds a new Array from a freshly filtered knownEntries
         * list, so callers may modify the result without affecting later calls.
         */
        @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<TodoCategory> = TodoCategory.knownEntries.toTypedArray()

        /**
         * The getter re-runs the filter on every access, returning a new List in declaration order
         * with UNKNOWN__ removed. The != test compares enum constants, so only the single
         * UNKNOWN__ constant is dropped. Callers that read this in a loop should store the result
         * once.
         */
        val knownEntries: List<TodoCategory>
            get() = TodoCategory.entries.filter { it != UNKNOWN__ }

        /**
         * The lookup scans entries in ordinal order and returns the first constant whose rawValue
         * equals the argument exactly, with case and length both significant. If nothing matches,
         * it returns UNKNOWN__, so it never throws for an unrecognised string. Because the
         * declared strings are distinct, at most one constant can match. If a duplicate were ever
         * added, the earlier-declared constant would win.
         */
        fun safeValueOf(rawValue: String): TodoCategory = TodoCategory.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
