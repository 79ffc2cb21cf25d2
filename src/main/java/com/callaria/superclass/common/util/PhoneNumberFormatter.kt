package com.callaria.superclass.common.util

import android.content.Context

/** Country codes and the display form of phone numbers. */
object PhoneNumberFormatter {
    const val CHINA_CODE = "+86"

    fun defaultCountryCode(context: Context): String = CHINA_CODE

    fun isChinaCountryCode(countryCode: String?): Boolean = CHINA_CODE == countryCode

    fun isMainland(countryCode: String?): Boolean = isChinaCountryCode(countryCode)

    /** A number as the phone fields hold it: digits only, without spaces or dashes. */
    fun formatPhoneNumber(phone: String, countryCode: String): String = PhoneUtils.formatForCountry(phone, countryCode)

    fun formatPhone(phone: String, countryCode: String): String = formatPhoneNumber(phone, countryCode)
}

object PhoneUtils {
    fun isDomestic(countryCode: String?): Boolean = countryCode.isNullOrEmpty() || PhoneNumberFormatter.isChinaCountryCode(countryCode)

    fun formatForCountry(phone: String, countryCode: String): String = stripFormat(phone, countryCode)

    fun stripFormat(phone: String, countryCode: String): String = phone.replace(" ", "").replace("-", "")
}
