/*
 * Keeps the chat messages in one ordered list and maps each one to a row. The show type doubles as
 * the RecyclerView view type: 4103 and 4104 get the picture layout, and every other type gets the
 * text layout. Messages can be appended, prepended as history or added as later ones, and each
 * change sends the matching insert notification so positions stay in step. Binding reads the
 * stored MessageInfo for time, status and content, sends resend taps and long presses to
 * ItemListener, and plays voice rows through one shared MediaPlayer.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.base.image.FileAttachment;
import com.dorvolia.base.image.ImageAttachment;
import com.dorvolia.land.R;
import com.dorvolia.land.dao.entitiy.MessageInfo;
import com.dorvolia.land.notice.bean.ChatMsg;
import com.dorvolia.land.notice.bean.LocationResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat list: each message as its show type (MessageActivity.getMessageShowType) says, own ones
 * (4101 text or location, 4104 picture, 4105 voice) on the right and others' (4102, 4103, 4112) on
 * the left, a group notice (4113) in the middle; its time above it when it starts a group (type
 * 4100), an own failed one marked "!" (a tap resends it), a voice message played on tap; long press
 * opens the message menu.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {
    /**
     * Must be set before rows are tapped, because resend taps and long presses call it directly.
     */
    public interface ItemListener {
        void onResend(ChatMsg message);

        void onItemLongClick(View v, ChatMsg message);
    }

    public final List<ChatMsg> items = new ArrayList<>();
    /**
     * Holds the player of the voice message tapped last. Each new play releases the previous
     * player first, so at most one voice plays at a time.
     */
    public MediaPlayer audioPlayer;
    private final Context context;
    private ItemListener listener;

    public MessageAdapter(Context context) {
        this.context = context;
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    public void addMessage(ChatMsg message) {
        items.add(message);
        // The new message sits at the last index: after adding, a size of 5 means position 4.
        notifyItemInserted(items.size() - 1);
    }

    /** Older messages, above the list. */
    public void addHistoryMessages(List<ChatMsg> messages) {
        // The batch is inserted at index 0 in its given order, so it must already be in display
        // order.
        items.addAll(0, messages);
        notifyItemRangeInserted(0, messages.size());
    }

    /** Newer messages, below the list. */
    public void addLaterMessages(List<ChatMsg> messages) {
        // Captured before addAll so the notification starts at the first new row; e.g. 10 existing
        // messages plus 3 new ones notify start 10 with count 3.
        int start = items.size();
        items.addAll(messages);
        notifyItemRangeInserted(start, messages.size());
    }

    public void updateMessage(ChatMsg message) {
        // The lookup uses equals, so a message not in the list yields -1 and is ignored.
        int index = indexOf(message);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    public int indexOf(ChatMsg message) {
        return items.indexOf(message);
    }

    /** The item at position, or null past either end. */
    public ChatMsg getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public ChatMsg getLastItem() {
        // On an empty list the index is -1, which getItem turns into null.
        return getItem(items.size() - 1);
    }

    public void removeAt(int index) {
        items.remove(index);
        notifyItemRemoved(index);
    }

    public void clearMessages() {
        items.clear();
        notifyDataSetChanged();
    }

    /** Position of the stored message (by its number), or -1. */
    public int findPosition(MessageInfo info) {
        for (int i = 0; i < items.size(); i++) {
            MessageInfo m = items.get(i).getMessageInfo();
            // Skips messages that have no info or no number, then compares numbers with equals;
            // the first match wins.
            if (m != null && m.getNumber() != null && m.getNumber().equals(info.getNumber())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the show type here means onCreateViewHolder receives it as viewType.
        return items.get(position).getShowType();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A picture has its own row; every other show type is a line of text.
        int layout = viewType == 4103 || viewType == 4104 ? R.layout.chat_item_image : R.layout.item_chat_message;
        return new Holder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ChatMsg message = items.get(position);
        MessageInfo info = message.getMessageInfo();
        int showType = message.getShowType();
        // Only messages of type 4100 show the time. Other rows still get the text, but their time
        // view is hidden.
        holder.time.setVisibility(message.getType() == 4100 ? View.VISIBLE : View.GONE);
        holder.time.setText(DateFormat.format("MM-dd HH:mm", info.getTime()));
        // Own show types 4101, 4104 and 4105 sit at the end, 4113 is centred, and every other type
        // sits at the start; e.g. 4102 lands at START.
        holder.row.setGravity(Gravity.CENTER_VERTICAL | (showType == 4101 || showType == 4104 || showType == 4105 ? Gravity.END
                : showType == 4113 ? Gravity.CENTER_HORIZONTAL : Gravity.START));
        // A message counts as failed only when its status is MSG_FAIL and its sender is the
        // current user, so a failed message from someone else gets no mark.
        boolean failed = TextUtils.equals(info.getStatus(), "MSG_FAIL")
                && TextUtils.equals(info.getHkSend(), UserManager.getInstance().getUserId());
        holder.status.setText(failed ? "!" : "");
        // Non-failed rows get a null listener, so a recycled holder does not keep an earlier row's
        // resend tap.
        holder.status.setOnClickListener(failed ? v -> listener.onResend(message) : null);
        View body;
        // picture is non-null only when the inflated layout has a picture_image view, which tells
        // the two row kinds apart.
        if (holder.picture != null) {
            // A picture message's content is ImageAttachment JSON, and its url is what gets
            // loaded.
            ImageLoader.load(holder.picture, JsonHelper.getInstance().fromJson(info.getContent(), ImageAttachment.class).getUrl());
            body = holder.picture;
        } else {
            holder.content.setText(text(showType, info));
            body = holder.content;
        }
        boolean voice = showType == 4105 || showType == 4112;
        // Only 4105 and 4112 play on tap. Every other row gets null, so a recycled holder loses an
        // earlier play listener.
        body.setOnClickListener(voice ? v -> play(info) : null);
        // Returning true consumes the long press, so no click fires after it.
        body.setOnLongClickListener(v -> {
            listener.onItemLongClick(v, message);
            return true;
        });
    }

    /** A text row's words: a voice message's length, a notice, a location's text, or the text. */
    private CharSequence text(int showType, MessageInfo info) {
        // Voice content is FileAttachment JSON, and its time fills the length string.
        if (showType == 4105 || showType == 4112) {
            FileAttachment voice = JsonHelper.getInstance().fromJson(info.getContent(), FileAttachment.class);
            return context.getString(R.string.chat_voice_length, voice.getTime());
        }
        if (showType == 4113) {
            return context.getString(R.string.chat_notice);
        }
        // For action "5" the content is LocationResponse JSON, and its location text is shown
        // instead of the raw JSON.
        if ("5".equals(info.getAction())) {
            return JsonHelper.getInstance().fromJson(info.getContent(), LocationResponse.class).getLocation();
        }
        return info.getContent();
    }

    private void play(MessageInfo info) {
        FileAttachment attachment = JsonHelper.getInstance().fromJson(info.getContent(), FileAttachment.class);
        // Releasing the old player first stops any voice still playing and frees that player.
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        audioPlayer = new MediaPlayer();
        try {
            audioPlayer.setDataSource(attachment.getUrl());
            // Playback starts only when the asynchronous prepare completes, so loading the url
            // does not block the main thread.
            audioPlayer.setOnPreparedListener(MediaPlayer::start);
            audioPlayer.prepareAsync();
        } catch (IOException e) {
            AppLogger.d("MessageAdapter", "play: " + e.getMessage());
        }
    }

    /**
     * Looks up all five ids in either layout; a view that the inflated layout lacks stays null.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        final TextView time;
        final LinearLayout row;
        final TextView status;
        final TextView content; // a text row's
        final ImageView picture; // a picture row's

        Holder(View view) {
            super(view);
            time = view.findViewById(R.id.time_text);
            row = view.findViewById(R.id.message_row);
            status = view.findViewById(R.id.status_text);
            content = view.findViewById(R.id.content_text);
            picture = view.findViewById(R.id.picture_image);
        }
    }
}
