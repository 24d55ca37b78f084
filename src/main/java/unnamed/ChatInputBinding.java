/*
 * Binding for chat_input_layout. inflate inflates the layout, finds the root_layout view in the
 * result, and the constructor looks up every other view by id inside that view. getRoot returns
 * that inner root_layout view rather than the inflated top view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvolia.land.R;

/**
 * Views of the chat input bar (chat_input_layout): text, voice, send, and the menu panel with
 * the album, camera and location buttons.
 */
public class ChatInputBinding {
    public final LinearLayout rootLayout;
    public final EditText inputEdit;
    public final ImageView audioButton;
    public final TextView audioTouchView;
    public final ImageView menuIcon;
    public final ImageView sendButton;
    public final ImageView plusButton;
    public final FrameLayout menuViewContainer;
    public final LinearLayout menuContent;
    public final Button pickImageButton;
    public final Button cameraButton;
    public final Button locationButton;

    private ChatInputBinding(View root) {
        rootLayout = root.findViewById(R.id.root_layout);
        inputEdit = root.findViewById(R.id.input_edit);
        audioButton = root.findViewById(R.id.audio_button);
        audioTouchView = root.findViewById(R.id.audio_touch_view);
        menuIcon = root.findViewById(R.id.menu_icon);
        // Both fields refer to the one menu_icon view, so a click listener set through either one
        // replaces a listener set through the other.
        plusButton = menuIcon;
        sendButton = root.findViewById(R.id.send_button);
        menuViewContainer = root.findViewById(R.id.menu_view_container);
        menuContent = root.findViewById(R.id.menu_content);
        pickImageButton = root.findViewById(R.id.pick_image_button);
        cameraButton = root.findViewById(R.id.camera_button);
        locationButton = root.findViewById(R.id.location_button);
    }

    public static ChatInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.chat_input_layout, parent, attach);
        // With attach true, inflate returns the parent, and the lookup still finds root_layout
        // because findViewById searches the parent's whole tree.
        return new ChatInputBinding(view.findViewById(R.id.root_layout));
    }

    public View getRoot() {
        return rootLayout;
    }
}
