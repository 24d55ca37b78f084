/*
 * Restyles TabLayout tabs as their selection changes. A selected tab with text is passed to
 * TabStyleHelper.Styler, and a tab losing selection gets its text trimmed and rebuilt with
 * normal-weight, unscaled spans. Reselecting a tab does nothing, and tabs without text are
 * skipped.
 */
package com.dorvolia.land.tixi.ui

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import com.google.android.material.tabs.TabLayout
import unnamed.TabStyleHelper

class TabStyleListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.text == null) {
            return
        }
        TabStyleHelper.Styler.apply(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        if (tab.text == null) {
            return
        }
        // toString keeps only the characters, so any spans already on the tab text are dropped
        // before the new ones are added.
        val text = tab.text!!.toString()
        // Trim leading and trailing characters up to and including space
        var startIndex = 0
        var endIndex = text.length - 1
        var isFindEnd = false
        // The loop first advances startIndex past leading characters with code up to 0x20, then
        // walks endIndex back past trailing ones, as String.trim does; for example, " Ab " gives
        // startIndex 1 and endIndex 2, which yields "Ab".
        while (startIndex <= endIndex) {
            val charAt = if (isFindEnd) text[endIndex].code else text[startIndex].code
            val isWhitespace = charAt <= 0x20
            if (!isFindEnd) {
                if (!isWhitespace) isFindEnd = true else startIndex++
            } else {
                if (!isWhitespace) break else endIndex--
            }
        }
        // If the text is all blank, startIndex passes endIndex, and subSequence(length, length)
        // gives an empty string.
        val subStr = text.subSequence(startIndex, endIndex + 1).toString()

        val spannableString = SpannableString(subStr)
        val styleSpan = StyleSpan(Typeface.NORMAL)
        spannableString.setSpan(styleSpan, 0, subStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // A factor of 1.0f keeps the default text size, so any enlarged size is not carried over
        // from the selected state.
        val sizeSpan = RelativeSizeSpan(1.0f)
        spannableString.setSpan(sizeSpan, 0, subStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tab.text = spannableString
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }
}
