package com.callaria.superclass.account

import com.callaria.superclass.common.util.PhoneUtils

/**
 * Phone number formatter utility
 */
object PhoneFormatter {

    /**
     * Format phone number according to the country rules
     * 
     * @param phoneNumber Phone number to format
     * @param countryCode Country code
     * @return Formatted phone number
     */
    fun formatPhone(phoneNumber: String, countryCode: String): String {
        // Input that fails validation is returned unchanged rather than formatted.
        return if (InputValidator.isValidPhoneNumber(phoneNumber, countryCode)) {
            PhoneUtils.formatForCountry(phoneNumber, countryCode)
        } else {
            phoneNumber
        }
    }

    /**
     * Normalize phone number
     * 
     * @param phoneNumber Phone number to normalize
     * @param countryCode Country code
     * @return Normalized phone number
     */
    fun normalizePhone(phoneNumber: String, countryCode: String): String {
        var result = phoneNumber
        // Domestic numbers are formatted only when valid; international numbers are always
        // stripped of formatting, even when invalid.
        if (PhoneUtils.isDomestic(countryCode)) { // Domestic
            if (InputValidator.isValidPhoneNumber(result, countryCode)) {
                result = PhoneUtils.formatForCountry(result, countryCode)
            }
        } else { // International
            result = PhoneUtils.stripFormat(result, countryCode)
        }
        return result
    }
}
