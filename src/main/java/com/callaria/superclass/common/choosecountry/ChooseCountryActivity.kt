/*
 * Shows country names with their codes in one ListView built in code, and returns the code the
 * user picks. start opens the screen for a result under REQUEST_CODE. The caller reads the code
 * from the COUNTRY_CODE extra when that request code comes back.
 */
package com.callaria.superclass.common.choosecountry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.callaria.superclass.account.R

/** Picks the country of a phone number; answers request 10088 with its code in the extra "countryCode". */
class ChooseCountryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val countries = resources.getStringArray(R.array.choose_country_names)
        // The two arrays are paired by index, so they need the same length; a shorter codes array
        // throws at the first missing index.
        val codes = resources.getStringArray(R.array.choose_country_codes)
        val list = ListView(this)
        list.id = R.id.choose_country_list
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
            countries.indices.map { "${countries[it]}  ${codes[it]}" })
        // Tapping a row returns RESULT_OK with that row's code and closes the screen. Leaving with
        // back returns no code.
        list.setOnItemClickListener { _, _, position, _ ->
            setResult(RESULT_OK, Intent().putExtra(COUNTRY_CODE, codes[position]))
            finish()
        }
        setContentView(list)
    }

    companion object {
        const val REQUEST_CODE = 10088
        const val COUNTRY_CODE = "countryCode"

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivityForResult(Intent(activity, ChooseCountryActivity::class.java), REQUEST_CODE)
        }
    }
}
