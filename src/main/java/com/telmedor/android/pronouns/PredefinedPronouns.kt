package com.telmedor.android.pronouns

/** Util object to manage pre-defined pronouns */
object PredefinedPronouns {
  /**
   * Prefix of the name option; the first name or "my name" is appended after a space.
   */
  const val USE_LEGAL_NAME = "Just use"
  private val DEFAULT_PRONOUNS =
      arrayOf(
          "he/him/his",
          "she/her/hers",
          "they/them/theirs",
          "ze/zir/zirs",
      )

  /** Option for people whose pronouns aren't in the list. */
  const val OTHER_PRONOUN = "Other (my pronouns aren't listed)"

  /**
   * Returns the default fallback pronouns with ability to inject a person's first name
   *
   * <p>If no first name is injectable it will be replaced with "my name"</p>
   *
   * @param employeeFirstName the first name of the person, null to have string replaced with "my
   * name"
   * @return the default pronouns followed by the name option and the other option
   */
  fun getDefaultPronouns(employeeFirstName: String? = null): List<String> {
    // Copied into a new list so the additions below never change the shared array.
    val pronouns = DEFAULT_PRONOUNS.toMutableList()
    // offers the person's own name in place of pronouns
    pronouns.add("$USE_LEGAL_NAME ${employeeFirstName ?: "my name"}")
    pronouns.add(OTHER_PRONOUN)
    // Always six entries: the four defaults, then the name option, then OTHER_PRONOUN.
    return pronouns.toList()
  }
}
