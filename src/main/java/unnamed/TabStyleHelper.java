/*
 * Makes a selected tab's text bold and 10% larger by replacing it with a styled copy. Styler.apply
 * sets that copy on the tab, and selected builds it. For example, " Home " becomes "Home", and
 * both spans cover positions 0 to 4.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.google.android.material.tabs.TabLayout;

/**
 * The look of a selected tab: its text bold and a little larger (TabStyleListener sets it back).
 */
public class TabStyleHelper {

    public static class Styler {
        public static void apply(TabLayout.Tab tab) {
            // The tab's plain text is replaced, so going back to the plain look needs the text set
            // again.
            tab.setText(selected(tab.getText()));
        }
    }

    static SpannableString selected(CharSequence text) {
        // Surrounding whitespace is removed before the spans are laid over the whole string.
        String trimmed = String.valueOf(text).trim();
        SpannableString span = new SpannableString(trimmed);
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, trimmed.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // 1.1f draws the text at 110% of its normal size.
        span.setSpan(new RelativeSizeSpan(1.1f), 0, trimmed.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }
}
