/*
 * inflate is the only way to get one: it inflates warning_info_view, and the private constructor
 * looks up each view by id once. Each row's container is wrapped in an Item holding that row's
 * label, value and divider, so callers then read plain fields without searching again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvolia.land.R;

/** The views of a warning attachment (WarningInfoView): the image, six label/value rows, the secret line. */
public class WarningInfoBinding {
    /** One label/value row with its divider. */
    public static final class Item {
        public final TextView label;
        public final TextView value;
        public final View divider;

        /**
         * The lookups run inside the row, so all six rows can reuse the same child ids. A row that
         * lacks one of these ids leaves that field null, while a null row throws here.
         */
        Item(View row) {
            label = row.findViewById(R.id.label_text);
            value = row.findViewById(R.id.value_text);
            divider = row.findViewById(R.id.divider);
        }
    }

    public final ImageView imageView;
    public final Item shootingTimeItem;
    public final Item shipStatusItem;
    public final Item initialDirectionItem;
    public final Item speedItem;
    public final Item currentDirectionItem;
    public final Item shootingPositionItem;
    public final TextView secretText;

    private WarningInfoBinding(View root) {
        imageView = root.findViewById(R.id.image_view);
        shootingTimeItem = new Item(root.findViewById(R.id.shooting_time_item));
        shipStatusItem = new Item(root.findViewById(R.id.ship_status_item));
        initialDirectionItem = new Item(root.findViewById(R.id.initial_direction_item));
        speedItem = new Item(root.findViewById(R.id.speed_item));
        currentDirectionItem = new Item(root.findViewById(R.id.current_direction_item));
        shootingPositionItem = new Item(root.findViewById(R.id.shooting_position_item));
        secretText = root.findViewById(R.id.secret_text);
    }

    public static WarningInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true and a parent given, inflate returns the parent rather than the new
        // layout. The lookups still work because findViewById searches all descendants of the view
        // it is called on.
        View view = inflater.inflate(R.layout.warning_info_view, parent, attach);
        return new WarningInfoBinding(view);
    }
}
