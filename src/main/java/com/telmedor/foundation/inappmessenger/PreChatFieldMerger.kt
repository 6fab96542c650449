package com.telmedor.foundation.inappmessenger

import android.util.Log
import com.fullstory.FS
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import java.util.Locale

private const val FIELD_DUMP_TAG = "PreChatFieldMerger"

/**
 * Expected pre-chat field names for the GUS AI Escalation form.
 */
private val GUS_ESCALATION_EXPECTED_FIELD_NAMES: Set<String> = setOf(
  "Salesforce_Bot_Type",
  "Source",
  "User_Agent",
  "Visitor_First_Name",
  "Visitor_Last_Name",
  "Visitor_Email_Address",
  "User_Role_Id",
  "Priority",
  "Record_Type_Id",
  "First_Level",
  "Case_Origin",
  "Gus_Session_Id",
  "Environment_Origin",
  "Customer_Intent",
  "Second_Level",
  "Third_Level",
  "Channel",
  "Direction",
  "Company_Id",
  "ZP_User_Id",
  "DIVR_Id",
  "Case_Type",
  "ORCA_Predicted_Type",
  "ORCA_Predicted_Type_Confidence",
  "ORCA_Predicted_Specialization",
  "ORCA_Predicted_Specialization_Confidence",
  "ORCA_Predicted_Case_Reason",
  "ORCA_Predicted_Case_Reason_Confidence",
  "ORCA_Predicted_Support_Level",
  "ORCA_Predicted_Support_Level_Confidence"
)

/**
 * Expected pre-chat field names for wallet-style contact types (Push, Debit Card,
 * Consumer Money Support, General Support).
 * Simpler form than GUS_ESCALATION — just the common identity fields, no ORCA / session metadata.
 */
private val WALLET_EXPECTED_FIELD_NAMES: Set<String> = setOf(
  "Salesforce_Bot_Type",
  "Source",
  "User_Agent",
  "Visitor_First_Name",
  "Visitor_Last_Name",
  "Visitor_Email_Address",
  "User_Role_Id",
  "Priority",
  "Record_Type_Id",
  "First_Level",
  "Case_Origin",
  "ORCA_Predicted_Specialization"
)

/** Format confidence as a decimal string with four fractional digits. */
private fun Double.toOrcaConfidenceString(): String = "%.4f".format(Locale.US, this)

/**
 * Fills Gusto Wallet pre-chat form fields.
 *
 * For [ContactType.GUS_AI_ESCALATION], GUS-specific fields (session ID, company ID,
 * ORCA predictions) are populated from [escalationFields] if provided.
 *
 * @param fields The pre-chat fields offered by the SDK; updated in place and returned.
 * @param contactType The contact type determining Record_Type_Id, Case_Origin, and First_Level.
 * @param firstName Visitor's first name.
 * @param lastName Visitor's last name.
 * @param email Visitor's email address.
 * @param roleId Visitor's role id.
 * @param userAgent Device/OS description.
 * @param escalationFields GUS-specific escalation data, or null for wallet contact types.
 */
public fun mergePreChatFields(
  fields: List<PreChatField>,
  contactType: ContactType,
  firstName: String? = null,
  lastName: String? = null,
  email: String? = null,
  roleId: String? = null,
  userAgent: String? = null,
  escalationFields: EscalationPreChatFields? = null
): List<PreChatField> {
  // Diagnostic dump of the field names the SDK offers; only active when debug logging is enabled.
  debugDumpFieldNames(contactType, fields)

  // Each field is checked against every name below, case-insensitively, and updated in place.
  // Fields whose names match nothing keep whatever the SDK supplied.
  fields.forEach { field ->
    if (field.name.contentEquals("Salesforce_Bot_Type", ignoreCase = true)) {
      // There is no else branch, so adding a ContactType value forces a decision here and in
      // Source.
      field.userInput = when (contactType) {
        ContactType.GUSTO_DEBIT_CARD -> "Gusto Wallet Debit Card"
        // Left empty for the other contact types
        ContactType.PUSH,
        ContactType.CONSUMER_MONEY_SUPPORT,
        ContactType.GUS_AI_ESCALATION,
        ContactType.GENERAL_SUPPORT -> ""
      }
    }
    // PUSH actively writes an empty string, replacing any value the SDK prefilled.
    if (field.name.contentEquals("Source", ignoreCase = true)) {
      field.userInput = when (contactType) {
        ContactType.GUS_AI_ESCALATION -> "Mobile - Customer Care"
        ContactType.CONSUMER_MONEY_SUPPORT -> "Mobile - Customer Care"
        ContactType.GUSTO_DEBIT_CARD -> "Mobile - Customer Care"
        ContactType.PUSH -> ""
        ContactType.GENERAL_SUPPORT -> "Mobile - Not Wallet Related"
      }
    }
    // A null or empty userAgent leaves the field's existing value untouched rather than clearing
    // it.
    if (field.name.contentEquals("User_Agent", ignoreCase = true)) {
      if (!userAgent.isNullOrEmpty()) {
        field.userInput = userAgent
      }
    }
    if (field.name.contentEquals("Visitor_First_Name", ignoreCase = true)) {
      if (!firstName.isNullOrEmpty()) field.userInput = firstName
    }
    if (field.name.contentEquals("Visitor_Last_Name", ignoreCase = true)) {
      if (!lastName.isNullOrEmpty()) field.userInput = lastName
    }
    if (field.name.contentEquals("Visitor_Email_Address", ignoreCase = true)) {
      if (!email.isNullOrEmpty()) field.userInput = email
    }
    // User_Role_Id is left untouched when null/empty.
    if (field.name.contentEquals("User_Role_Id", ignoreCase = true)) {
      if (!roleId.isNullOrEmpty()) field.userInput = roleId
    }
    // Priority is the same for every contact type.
    if (field.name.contentEquals("Priority", ignoreCase = true)) {
      field.userInput = "Medium"
    }
    // Record_Type_Id is derived from Environment_Origin for GUS escalations.
    // Non-GUS flows use a fixed id.
    if (field.name.contentEquals("Record_Type_Id", ignoreCase = true)) {
      field.userInput = when (contactType) {
        ContactType.GUS_AI_ESCALATION -> {
          // A null environmentOrigin is passed on as an empty string.
          val env = escalationFields?.environmentOrigin.orEmpty()
          gusEscalationRecordTypeId(env)
        }
        else -> "0121M0000014MjhQAE"
      }
    }
    // For GUS escalations, First_Level carries the customer intent truncated to
    // 255 characters (empty if absent); other flows use a fixed keyword.
    if (field.name.contentEquals("first_level", ignoreCase = true)) {
      field.userInput = when (contactType) {
        // Only First_Level is truncated: a 300-character intent becomes its first 255 characters.
        // Customer_Intent below receives the full text.
        ContactType.GUS_AI_ESCALATION -> escalationFields?.customerIntent?.take(255) ?: ""
        else -> "search_term"
      }
    }
    if (field.name.contentEquals("Case_Origin", ignoreCase = true)) {
      field.userInput = when (contactType) {
        ContactType.GUS_AI_ESCALATION -> "Gusto"
        else -> "Gusto Wallet"
      }
    }
    // Debit card and consumer money support use a fixed specialization instead of an ORCA prediction.
    if (field.name.contentEquals("ORCA_Predicted_Specialization", ignoreCase = true)) {
      // Other non-GUS types leave this field as offered. GUS escalations fill it in the block
      // below, so the two never write the same field.
      if (contactType == ContactType.GUSTO_DEBIT_CARD ||
        contactType == ContactType.CONSUMER_MONEY_SUPPORT
      ) {
        field.userInput = "Consumer Money Tier 1"
      }
    }
    // Without escalationFields, none of these fields are written, not even Channel or Direction.
    if (contactType == ContactType.GUS_AI_ESCALATION && escalationFields != null) {
      val r = escalationFields.orcaResponded
      val p = escalationFields.orcaPredictions
      // ORCA-dependent fields are only filled when ORCA responded; missing values become "null".
      when {
        field.name.contentEquals("Gus_Session_Id", ignoreCase = true) ->
          escalationFields.gusSessionId?.let { field.userInput = it }
        field.name.contentEquals("Environment_Origin", ignoreCase = true) ->
          escalationFields.environmentOrigin?.let { field.userInput = it }
        field.name.contentEquals("Customer_Intent", ignoreCase = true) ->
          escalationFields.customerIntent?.let { field.userInput = it }
        // Company_Id, ZP_User_Id, DIVR_Id and Case_Type are also gated on orcaResponded. By
        // contrast, session id, environment and intent above are written whenever non-null and are
        // never set to "null".
        field.name.contentEquals("Second_Level", ignoreCase = true) ->
          if (r) field.userInput = escalationFields.secondLevel ?: "null"
        field.name.contentEquals("Third_Level", ignoreCase = true) ->
          if (r) field.userInput = escalationFields.thirdLevel ?: "null"
        field.name.contentEquals("Company_Id", ignoreCase = true) ->
          if (r) field.userInput = escalationFields.companyId ?: "null"
        field.name.contentEquals("ZP_User_Id", ignoreCase = true) ->
          if (r) field.userInput = escalationFields.zpUserId ?: "null"
        field.name.contentEquals("DIVR_Id", ignoreCase = true) ->
          if (r) field.userInput = escalationFields.divrId ?: "null"
        field.name.contentEquals("Case_Type", ignoreCase = true) ->
          if (r) field.userInput = escalationFields.caseType ?: "null"
        field.name.contentEquals("Channel", ignoreCase = true) ->
          field.userInput = "Chat"
        field.name.contentEquals("Direction", ignoreCase = true) ->
          field.userInput = "Inbound"
        field.name.contentEquals("ORCA_Predicted_Type", ignoreCase = true) ->
          if (r) field.userInput = p?.productArea ?: "null"
        // Locale.US keeps a dot separator on every device locale. For example, 0.9 becomes
        // "0.9000" and 0.12345678 becomes "0.1235".
        field.name.contentEquals("ORCA_Predicted_Type_Confidence", ignoreCase = true) ->
          if (r) field.userInput = p?.productAreaConfidence?.toOrcaConfidenceString() ?: "null"
        field.name.contentEquals("ORCA_Predicted_Specialization", ignoreCase = true) ->
          if (r) field.userInput = p?.specialization ?: "null"
        field.name.contentEquals("ORCA_Predicted_Specialization_Confidence", ignoreCase = true) ->
          if (r) field.userInput = p?.specializationConfidence?.toOrcaConfidenceString() ?: "null"
        field.name.contentEquals("ORCA_Predicted_Case_Reason", ignoreCase = true) ->
          if (r) field.userInput = p?.caseReason ?: "null"
        field.name.contentEquals("ORCA_Predicted_Case_Reason_Confidence", ignoreCase = true) ->
          if (r) field.userInput = p?.caseReasonConfidence?.toOrcaConfidenceString() ?: "null"
        field.name.contentEquals("ORCA_Predicted_Support_Level", ignoreCase = true) ->
          if (r) field.userInput = p?.supportLevel ?: "null"
        field.name.contentEquals("ORCA_Predicted_Support_Level_Confidence", ignoreCase = true) ->
          if (r) field.userInput = p?.supportLevelConfidence?.toOrcaConfidenceString() ?: "null"
      }
    }
  }
  // This is the same list instance that was passed in, now mutated.
  return fields
}

/**
 * Logs the pre-chat field names the SDK is offering, plus two diffs against the
 * expected names for [contactType]: expected fields the SDK did NOT offer, and
 * offered fields we have no constant for.
 */
private fun debugDumpFieldNames(contactType: ContactType, fields: List<PreChatField>) {
  // When debug logging is off for this tag, nothing is built or written. Output goes through FS,
  // not Log.
  if (!Log.isLoggable(FIELD_DUMP_TAG, Log.DEBUG)) return

  val expected = when (contactType) {
    ContactType.GUS_AI_ESCALATION -> GUS_ESCALATION_EXPECTED_FIELD_NAMES
    else -> WALLET_EXPECTED_FIELD_NAMES
  }

  // Unlike the merge, these diffs compare names exactly, so a name offered in different casing
  // shows up as both missing and unexpected.
  val offered = fields.map { it.name }
  FS.log_d(FIELD_DUMP_TAG, "contactType=$contactType — SDK offered ${offered.size} pre-chat field(s):")
  for (f in fields) {
    FS.log_d(FIELD_DUMP_TAG, "  - name=\"${f.name}\"")
  }

  val missing = expected - offered.toSet()
  if (missing.isNotEmpty()) {
    FS.log_w(FIELD_DUMP_TAG, "⚠️  Constants we'd match but SDK did NOT offer: ${missing.joinToString()}. " +
      "Either the deployment config differs (FMX-10349 #5) or those fields aren't in this form.")
  }
  val unexpected = offered - expected
  if (unexpected.isNotEmpty()) {
    FS.log_w(FIELD_DUMP_TAG, "⚠️  SDK offered fields we have NO constant for: ${unexpected.joinToString()}. " +
      "Add constants in InAppMessenger.kt if these are needed.")
  }
}
