/*
 * Inflates the item layout as a NewAssociationItemView and checks setData. The detail string is
 * rendered as HTML, and the third value decides the title's visibility: true gives VISIBLE and
 * false gives INVISIBLE, so the title keeps its space in the layout.
 */
package com.valdenix.course.ui.view

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import com.callaria.tutu.R
import com.valdenix.course.data.AssociationUIState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NewAssociationItemViewTest {
    @Test
    fun showsTheDetailAsHtmlAndTogglesTheTitle() {
        val row = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.item_new_association, null) as NewAssociationItemView
        // The bold tags become a single bold StyleSpan and drop out of the visible text.
        row.setData(AssociationUIState("课程", "<b>数学</b>思维课", true))
        val detail = row.detailText.text as Spanned
        assertEquals("数学思维课", detail.toString())
        assertEquals(Typeface.BOLD, detail.getSpans(0, detail.length, StyleSpan::class.java).single().style)
        assertEquals("课程", row.titleText.text.toString())
        assertEquals(View.VISIBLE, row.titleText.visibility)

        // Plain detail text passes through unchanged.
        row.setData(AssociationUIState("老师", "王老师", false))
        assertEquals("王老师", row.detailText.text.toString())
        assertEquals(View.INVISIBLE, row.titleText.visibility)
    }
}
