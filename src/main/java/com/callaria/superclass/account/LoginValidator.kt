package com.callaria.superclass.account

/** The checks of the login forms, after InputValidator's rules. */
object LoginValidator {
    fun isValidPassword(password: String): Boolean = InputValidator.isValidPassword(password)

    fun isPhoneValid(phone: String, countryCode: String): Boolean = InputValidator.isValidPhoneNumber(phone, countryCode)

    fun isValidPhone(phone: String, countryCode: String): Boolean = isPhoneValid(phone, countryCode)

    fun validatePhone(phone: String, countryCode: String): Boolean = isPhoneValid(phone, countryCode)

    /** A login password: 6 to 20 characters. */
    fun validatePasscode(password: String): Boolean = InputValidator.isValidPasswordLength(password)
}
