package com.callaria.superclass.account

import com.callaria.superclass.common.util.PhoneUtils
import java.util.regex.Pattern

/**
 * Input validator utility
 */
object InputValidator {
    /**
     * Validate password
     * Rules:
     * 1. Must contain at least 8 characters
     * 2. Must contain at least 3 of these types: uppercase letters, lowercase letters, digits, special characters
     *
     * @param password Password to validate
     * @return Whether the password is valid
     */
    fun isValidPassword(password: String?): Boolean {
        if (password.isNullOrEmpty()) {
            return false
        }
        // Each lookahead rejects text built from only two character classes, so three are
        // required; "Abcdefg1" passes, "abcdefg1" fails.
        val regex = "^(?![a-zA-Z]+\$)(?![A-Z0-9]+\$)(?![A-Z\\W_]+\$)(?![a-z0-9]+\$)(?![a-z\\W_]+\$)(?![0-9\\W_]+\$)[a-zA-Z0-9\\W_]{8,}$"
        return Pattern.matches(regex, password)
    }

    /**
     * Validate passcode
     *
     * @param passcode Passcode to validate
     * @return Whether the passcode is valid
     */
    fun isValidPasscode(passcode: String?): Boolean {
        if (passcode.isNullOrEmpty()) {
            return false
        }
        // Exactly four digits: "0123" passes, "123" and "12345" fail.
        val regex = "^\\d{4}$"
        return Pattern.matches(regex, passcode)
    }

    /**
     * Validate password length
     *
     * @param password Password to validate
     * @return Whether the password length is valid
     */
    fun isValidPasswordLength(password: String?): Boolean {
        if (password.isNullOrEmpty()) {
            return false
        }
        // Counts any characters except line terminators, 6 to 20 of them.
        val regex = "^.{6,20}$"
        return Pattern.matches(regex, password)
    }

    const val MIN_PHONE_LENGTH = 7

    const val MAX_PHONE_LENGTH = 20

    /**
     * Validate phone number
     *
     * @param phoneNumber Phone number to validate
     * @param countryCode Country code
     * @return Whether the phone number is valid
     */
    fun isValidPhoneNumber(phoneNumber: String?, countryCode: String?): Boolean {
        // Outside the domestic region only the length is checked, after removing spaces; "123
        // 4567" passes as seven characters.
        if (!PhoneUtils.isDomestic(countryCode)) {
            val phoneNumberWeak =
                phoneNumber?.replace(" ", "")
            return phoneNumberWeak != null && phoneNumberWeak.length >= MIN_PHONE_LENGTH && phoneNumberWeak.length <= MAX_PHONE_LENGTH
        }
        if (phoneNumber.isNullOrEmpty()) {
            return false
        }
        // Domestic numbers must be a 1 followed by ten digits, such as "13800000000"; spaces are
        // not stripped here, so "138 0000 0000" fails.
        val regex = "^(1)\\d{10}$"
        return Pattern.matches(regex, phoneNumber)
    }
}
