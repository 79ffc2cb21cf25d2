package com.callaria.superclass.common.util

import android.content.Context

/** Country codes and the display form of phone numbers. */
object PhoneNumberFormatter {
    const val CHINA_CODE = "+86"

    fun defaultCountryCode(context: Context): String = CHINA_CODE

    fun isChinaCountryCode(countryCode: String?): Boolean = CHINA_CODE == countryCode

    fun isMainland(countryCode: String?): Boolean = isChinaCountryCode(countryCode)

    /** A mainland number as "138 0013 8000"; others as they are. */
    fun formatPhoneNumber(phone: String, countryCode: String): String = PhoneUtils.formatForCountry(phone, countryCode)

    fun formatPhone(phone: String, countryCode: String): String = formatPhoneNumber(phone, countryCode)
}

object PhoneUtils {
    fun isDomestic(countryCode: String?): Boolean = countryCode.isNullOrEmpty() || PhoneNumberFormatter.isChinaCountryCode(countryCode)

    fun formatForCountry(phone: String, countryCode: String): String {
        val digits = stripFormat(phone, countryCode)
        if (!isDomestic(countryCode) || digits.length != 11) return phone
        return digits.substring(0, 3) + " " + digits.substring(3, 7) + " " + digits.substring(7)
    }

    fun stripFormat(phone: String, countryCode: String): String = phone.replace(" ", "").replace("-", "")
}
