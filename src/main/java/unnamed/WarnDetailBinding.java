package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.dorvolia.land.view.SearchEmptyView;
import com.dorvolia.land.view.TitleBar;
import com.dorvolia.land.view.fly.FloatVideoView;
import com.dorvolia.land.view.fly.FloatingMagnetView;

/**
 * Binding for the warning detail layout; each view is handed in by the generated subclass and kept
 * final. Its variables are the view model (status, buttons, video) and the click listener.
 */
public abstract class WarnDetailBinding extends ViewDataBinding {
    /** One label/value row of the detail. */
    public static final class Row {
        public final TextView labelText;
        public final TextView valueText;
        public final ImageView iconView;

        public Row(View row) {
            labelText = row.findViewById(com.dorvolia.land.R.id.label_text);
            valueText = row.findViewById(com.dorvolia.land.R.id.value_text);
            iconView = row.findViewById(com.dorvolia.land.R.id.icon_view);
        }
    }

    public final TitleBar titleBar;
    public final DrawerLayout drawerLayout;
    public final View drawerContent;
    public final Row reasonRow;
    public final Row levelRow;
    public final Row positionRow;
    public final Row vehicleRow;
    public final Row companyRow;
    public final TextView secretText;
    public final TextView statusText;
    public final TextView photoToggle;
    public final LinearLayout attachmentLayout;
    public final View videoLayout;
    public final View downloadButton;
    public final JzvdStd videoPlayer;
    public final View sureButton;
    public final View confirmButton;
    public final View handleButton;
    public final View updateButton;
    public final View openDrawerButton;
    public final View closeDrawerButton;
    public final TextView recordStatusText;
    public final TextView recordTimeText;
    /** List view for the warning's record entries. */
    public final RecyclerView recordList;
    public final SearchEmptyView emptyView;
    public final FloatingMagnetView floatingView;
    public final FloatVideoView floatVideoView;

    public WarnViewModel viewModel;
    public View.OnClickListener clickListener;

    public WarnDetailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        titleBar = root.findViewById(com.dorvolia.land.R.id.title_bar);
        drawerLayout = (DrawerLayout) root;
        drawerContent = root.findViewById(com.dorvolia.land.R.id.drawer_content);
        reasonRow = new Row(root.findViewById(com.dorvolia.land.R.id.reason_row));
        levelRow = new Row(root.findViewById(com.dorvolia.land.R.id.level_row));
        positionRow = new Row(root.findViewById(com.dorvolia.land.R.id.position_row));
        vehicleRow = new Row(root.findViewById(com.dorvolia.land.R.id.vehicle_row));
        companyRow = new Row(root.findViewById(com.dorvolia.land.R.id.company_row));
        secretText = root.findViewById(com.dorvolia.land.R.id.secret_text);
        statusText = root.findViewById(com.dorvolia.land.R.id.status_text);
        photoToggle = root.findViewById(com.dorvolia.land.R.id.photo_toggle);
        attachmentLayout = root.findViewById(com.dorvolia.land.R.id.attachment_layout);
        videoLayout = root.findViewById(com.dorvolia.land.R.id.video_layout);
        downloadButton = root.findViewById(com.dorvolia.land.R.id.download_button);
        videoPlayer = root.findViewById(com.dorvolia.land.R.id.video_player);
        sureButton = root.findViewById(com.dorvolia.land.R.id.sure_button);
        confirmButton = root.findViewById(com.dorvolia.land.R.id.confirm_button);
        handleButton = root.findViewById(com.dorvolia.land.R.id.handle_button);
        updateButton = root.findViewById(com.dorvolia.land.R.id.update_button);
        openDrawerButton = root.findViewById(com.dorvolia.land.R.id.open_drawer_button);
        closeDrawerButton = root.findViewById(com.dorvolia.land.R.id.close_drawer_button);
        recordStatusText = root.findViewById(com.dorvolia.land.R.id.record_status_text);
        recordTimeText = root.findViewById(com.dorvolia.land.R.id.record_time_text);
        recordList = root.findViewById(com.dorvolia.land.R.id.record_list);
        emptyView = root.findViewById(com.dorvolia.land.R.id.empty_view);
        floatingView = root.findViewById(com.dorvolia.land.R.id.floating_view);
        floatVideoView = root.findViewById(com.dorvolia.land.R.id.float_video_view);
    }

    public abstract void setViewModel(WarnViewModel viewModel);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
