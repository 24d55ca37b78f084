package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.core.content.ContextCompat;

/**
 * A clickable link inside text: link colour, no underline. Callers give onClick.
 */
public abstract class LinkSpan extends ClickableSpan {
    public Context context;

    public LinkSpan(Context context) {
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ContextCompat.getColor(context, R.color.agreement_link));
        ds.setUnderlineText(false);
    }
}
