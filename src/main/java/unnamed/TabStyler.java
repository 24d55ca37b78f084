package unnamed;

import android.widget.TextView;

import com.dorvolia.land.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The look of a selected tab with a custom view (tab_text): bold, a little larger, the selected
 * colour (TixiFragment's listener sets it back).
 */
public class TabStyler {

    public static void styleSelected(TabLayout.Tab tab) {
        TextView text = tab.getCustomView().findViewById(R.id.tab_text);
        text.setText(TabStyleHelper.selected(text.getText()));
        text.setTextColor(text.getResources().getColor(R.color.tab_text_color_selected));
    }
}
