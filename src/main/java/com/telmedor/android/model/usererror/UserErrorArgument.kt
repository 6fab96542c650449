package com.telmedor.android.model.usererror

/**
 * An enum for parsing different errors returned from the backend relative to fields in your form.
 * Currently, these errors are returned as a list of [UserErrorFields],
 * containing an `argument` String and a `message` String.
 *
 * Example of mapping UserErrorArgument to presentation:
 * ``` kotlin
 * val errorMap = UserErrorMap.fromUserErrors(response.errors)
 *
 * private fun updateValidation(errorMap: UserErrorMap){
 *    setTextFieldError(
 *      firstNameTextField,
 *      errorMap.errorForArgument(UserErrorArgument.LegalFirstName)
 *    )
 * }
 *
 * ```
 */
internal enum class UserErrorArgument(internal val argument: String) {
    /**
     * Each argument string is matched exactly against the backend field name, so entries must keep
     * distinct strings for lookups to stay unambiguous.
     */
    Base(argument = "base"),
    PreferredFirstName(argument = "profile.preferredFirstName"),
    LegalFirstName(argument = "firstName"),
    LastName(argument = "lastName"),
    MiddleInitial(argument = "middleInitial"),
    OtherLastNames(argument = "profile.otherLastNames"),
    PhoneNumber(argument = "phoneNumber"),
    Birthday(argument = "birthday"),
    SSN(argument = "socialSecurityNumber"),
    City(argument = "address.city"),
    State(argument = "address.state"),
    Street1(argument = "address.street1"),
    Street2(argument = "address.street2"),
    Zip(argument = "address.zip"),
    Courtesy(argument = "courtesy"),
    EffectiveFrom(argument = "effectiveFrom"),
    Name(argument = "name"),
    Relationship(argument = "relationship"),
    Email(argument = "email"),
    AuthorizationStatus(argument = "authorizationStatus"),
    Country(argument = "country"),
    DocumentNumber(argument = "documentNumber"),
    DocumentType(argument = "documentType"),
    ExpirationDate(argument = "expirationDate"),
    PassportNumber(argument = "passportNumber"),
    IntroductionMessage(argument = "introductionMessage"),
    FavoriteAnimal(argument = "favoriteAnimal"),
    FavoriteFood(argument = "favoriteFood"),
    FavoriteMovie(argument = "favoriteMovie"),
    /**
     * Catch-all for any argument with no entry above. Its string is a private package-qualified
     * constant rather than a backend field name.
     */
    NotHandled(argument = ARGUMENT_NOT_HANDLED);

    companion object {
        /**
         * Case-sensitive exact match that returns the first entry in declaration order. Unknown
         * strings map to NotHandled instead of throwing, so new backend fields never break
         * parsing.
         */
        fun fromArgString(argument: String): UserErrorArgument {
            val argument = values().firstOrNull { it.argument == argument }
            return argument ?: NotHandled
        }
    }
}

private const val ARGUMENT_NOT_HANDLED = "com.telmedor.android.model.usererror.ARGUMENT_NOT_HANDLED"
