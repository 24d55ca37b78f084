/*
 * Screen for one SMS chat room: it reads the room id from the intent, loads stored messages page
 * by page into a ChatAdapter and sends or resends messages through controllers. Message rows (type
 * 4101) are interleaved with marker rows: 4100 rows that carry only a time, and 4099 or 4097 rows.
 * onMessagesLoaded and addSentMessage build these markers with the same five-minute rule, and
 * deleteMessage takes them apart. The fields lastMessage and lastMsgTime are shared by these paths
 * so that a new send continues the grouping already on screen. After a send or resend the result
 * is written back through the message DAO, and postRoomEvent posts the updated room record on
 * LiveEventBus.
 */
package com.dorvolia.land.sms;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvolia.land.R;
import com.dorvolia.land.android.model.Message;
import com.dorvolia.land.dao.entitiy.MessageInfo;
import com.dorvolia.land.dao.entitiy.RoomInfo;
import com.dorvolia.land.dao.entitiy.UserInfo;
import com.dorvolia.land.login.BaseFullActivity;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.notice.bean.ChatMsg;
import com.dorvolia.land.notice.bean.LocationResponse;
import com.dorvolia.land.sms.controller.ResendSmsController;
import com.dorvolia.land.sms.controller.SendSmsContactController;
import com.dorvolia.land.sms.request.SendSmsRequest;
import com.dorvolia.land.sms.response.SendSmsResponse;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivitySendSmsBinding;
import unnamed.ChatAdapter;
import unnamed.ChatNavigator;
import androidx.databinding.DataBindingUtil;
import unnamed.DatabaseManager;
import unnamed.JsonUtils;
import unnamed.Logger;
import unnamed.MenuItemListener;
import unnamed.UserCache;
import unnamed.UserManager;

/**
 * 发送短信聊天
 */
public class SendSMSActivity extends BaseFullActivity {

    public ActivitySendSmsBinding binding;
    /**
     * Room id from the "room_id" intent extra; it is used as the receiver, as the DAO query key
     * and as UserManager's current room.
     */
    public String roomId;
    public UserInfo user;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ChatAdapter adapter;
    /**
     * Menu opened by showMessageMenu, kept so onDestroy can dismiss it.
     */
    public PopupWindow popupWindow;
    /**
     * Newest message known to the screen: set from the first loaded batch, replaced by each sent
     * message and recomputed when the bottom row is deleted; postRoomEvent copies it into the room
     * record.
     */
    public MessageInfo lastMessage;
    /**
     * Time of the latest 4100 time row; addSentMessage measures each new send against it, and
     * onMessagesLoaded sets it only on page 1 so that older pages do not move it.
     */
    public long lastMsgTime;
    /**
     * Page passed to queryPage; starts at 1 and loadNextPage only increases it.
     */
    public int page = 1;
    /**
     * Size of the latest loaded batch, passed back into the next queryPage call.
     */
    public int lastLoadSize = 0;
    /**
     * Confirm dialog opened by MessageMenuListener, kept so onDestroy can dismiss it.
     */
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_sms);
        refreshLayout = binding.refreshLayout;

        roomId = getIntent().getStringExtra("room_id");
        // May be null when the cache has no user for this room; initView and sendSmsContact guard
        // against that.
        user = UserCache.getInstance().getUser(roomId);
        initView();
    }

    /**
     * Sets up the toolbar, refresh, list and input handlers, then loads the first page;
     * loadMessages needs adapter and refreshLayout to be ready, so it comes after them.
     */
    public final void initView() {
        if (user != null) {
            binding.toolbar.setTitle(user.getName());
        }
        binding.toolbar.setSubTitleVisible(true);
        binding.toolbar.setSubTitle(this.getString(R.string.sms_subtitle));
        // Marks this room as the current one; onDestroy sets it back to an empty string.
        UserManager.getInstance().setCurrentRoomId(roomId);
        // Runs before loadMessages, so lastMessage is still null here and the posted room record
        // only gets its unread count reset to 0.
        postRoomEvent("chat_to_room", false);

        // Older messages come through pull-to-refresh, not load-more; onMessagesLoaded disables
        // refresh once a batch reaches the end of the history.
        refreshLayout.setEnableLoadMore(false);
        // onRefresh goes to loadNextPage, which bumps page before querying.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                loadNextPage();
            }
        });
        recyclerView = binding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChatAdapter();
        recyclerView.setAdapter(adapter);
        ChatAdapter.ItemListener itemListener = new ChatAdapter.ItemListener() {
            @Override
            public void onMessageClick(ChatMsg message) {
                // Ids starting with "HK" are the local ones set in sendMessage, so such rows go
                // out again as new requests; other rows are resent by their stored id.
                if (message.getMessageInfo().getMsgId().startsWith("HK")) {
                    sendSmsContact(message);
                } else {
                    resendSms(message);
                }
            }

            @Override
            public void onMessageLongClick(View view, ChatMsg message) {
                //长安删除/复制事件
                showMessageMenu(view, message);

            }
        };
        adapter.setListener(itemListener);

        // Page 1 is loaded once the adapter and its listener are in place.
        loadMessages();

        binding.showLocationCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.inputEdit.setHint(R.string.sms_hint_location);
                } else {
                    binding.inputEdit.setHint(R.string.sms_hint);
                }
            }
        });
        // The layout manager is captured so sendMessage can scroll to the new bottom row.
        binding.sendButton.setOnClickListener(view -> sendMessage(layoutManager, view));
    }

    /**
     * Empty input is ignored; otherwise the field is cleared, a local MessageInfo is built, added
     * to the list and sent.
     */
    private void sendMessage(LinearLayoutManager layoutManager, View view) {
        String content = binding.inputEdit.getText().toString();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        binding.inputEdit.setText("");
        Message message = new Message();
        message.setSender(UserManager.getInstance().getUserId());
        message.setReceiver(roomId);
        message.setContent(content);
        message.setTimestamp(System.currentTimeMillis());
        MessageInfo messageInfo = new MessageInfo(message);
        // The "HK-SMS" prefix plus the current millis marks the row as a local send, which the
        // click handler tests with startsWith("HK"); a successful send replaces it with the
        // server's id.
        messageInfo.setMsgId("HK-SMS" + System.currentTimeMillis());
        messageInfo.setRoomId(roomId);
        messageInfo.setHkSend(UserManager.getInstance().getUserId());
        messageInfo.setStatus("MSG_SEND");
        // Stored as "1" or "0"; sendSmsContact turns it into the request's display flag by
        // comparing it with "1".
        messageInfo.setShowLocation(binding.showLocationCheckBox.isChecked() ? "1" : "0");

        //判断是否需要日期数据,发送消息
        ChatMsg chatMsg = addSentMessage(messageInfo);
        // addSentMessage adds the message row last, so getItemCount() - 1 is that row.
        layoutManager.scrollToPosition(adapter.getItemCount() - 1);
        sendSmsContact(chatMsg);
    }

    /**
     * Appends a marker row, then the message row, and returns the message row so the caller can
     * update its status. Example with lastMsgTime 1,000,000: a message at 1,200,000 is 200,000 ms
     * later, under 300,000, so a 4099 row is added and the head is hidden. A message at 1,400,000
     * is 400,000 ms later, so a 4100 row with that time is added, the head is shown and
     * lastMsgTime moves to 1,400,000.
     */
    public ChatMsg addSentMessage(MessageInfo messageInfo) {
        ChatMsg chatMsg = new ChatMsg();
        ChatMsg chatServerMsg = new ChatMsg();
        // With no lastMessage (an empty room, or nothing loaded yet) the message always starts a
        // new time block.
        if (lastMessage != null) {
            // 5 * 60 * 1000 = 300,000 ms, measured from the block start held in lastMsgTime, not
            // from the previous message.
            if (messageInfo.getTime() - lastMsgTime < 5 * 60 * 1000) {
                chatMsg.setType(4099);
                chatServerMsg.setShowHead(false);
                adapter.add(chatMsg);
            } else {
                lastMsgTime = messageInfo.getTime();
                chatMsg.setType(4100);
                MessageInfo info = new MessageInfo();
                info.setTime(messageInfo.getTime());
                chatMsg.setMessageInfo(info);
                adapter.add(chatMsg);
                chatServerMsg.setShowHead(true);
            }
        } else {
            lastMsgTime = messageInfo.getTime();
            chatMsg.setType(4100);
            MessageInfo info = new MessageInfo();
            info.setTime(messageInfo.getTime());
            chatMsg.setMessageInfo(info);
            adapter.add(chatMsg);
            chatServerMsg.setShowHead(true);
        }
        // The send becomes lastMessage, so postRoomEvent and the next send see it.
        lastMessage = messageInfo;
        chatServerMsg.setMessageInfo(messageInfo);
        chatServerMsg.setType(4101);
        adapter.add(chatServerMsg);
        return chatServerMsg;
    }

    /**
     * Turns a DAO batch into rows and then ends the refresh. A local lastMsgTime marks the start
     * of the current block. An item more than 300,000 ms after it opens a new block with a 4100
     * row, and the item right under that row gets no separator. Other items get a 4099 row and a
     * hidden head when they are under 300,000 ms after the previous item, and a 4097 row
     * otherwise. Example: items at T, T+120,000 and T+500,000 give the rows 4100, T, 4099,
     * T+120,000 (head hidden), 4100, T+500,000.
     */
    public void onMessagesLoaded(List<MessageInfo> messages) {
        List<ChatMsg> chatMsgs = new ArrayList<>();
        if (!messages.isEmpty()) {
            // Shadows the field and starts at 0, so the first item opens a block unless its time
            // is within 300,000 ms of zero.
            long lastMsgTime = 0;
            MessageInfo last = null;
            for (int i = 0; i < messages.size(); i++) {
                MessageInfo item = messages.get(i);
                if (item.getTime() - lastMsgTime > 5 * 60 * 1000) {
                    ChatMsg msg = new ChatMsg();
                    msg.setType(4100);
                    MessageInfo info = new MessageInfo();
                    lastMsgTime = item.getTime();
                    if (page == 1) {
                        this.lastMsgTime = lastMsgTime;
                    }
                    info.setTime(lastMsgTime);
                    msg.setMessageInfo(info);
                    msg.setShowHead(true);
                    chatMsgs.add(msg);
                    // Resetting last keeps a separator from being placed between a time row and
                    // the item below it.
                    last = null;
                }
                ChatMsg chatMsg = new ChatMsg();
                chatMsg.setType(4101);
                chatMsg.setMessageInfo(item);
                if (last != null) {
                    if (item.getTime() - last.getTime() < 5 * 60 * 1000) {
                        ChatMsg chatMsg1 = new ChatMsg();
                        chatMsg1.setType(4099);
                        chatMsgs.add(chatMsg1);
                        chatMsg.setShowHead(false);
                        chatMsgs.add(chatMsg);
                    } else {
                        ChatMsg chatMsg1 = new ChatMsg();
                        chatMsg1.setType(4097);
                        chatMsgs.add(chatMsg1);
                        chatMsgs.add(chatMsg);
                    }
                } else {
                    chatMsgs.add(chatMsg);
                }
                // Only the first non-empty batch fills lastMessage, with its final item; later
                // batches find it no longer null and leave it.
                if (i == messages.size() - 1 && this.lastMessage == null) {
                    this.lastMessage = item;
                }
                last = item;
            }
            // The whole batch's rows go to the adapter in one prependItems call.
            adapter.prependItems(chatMsgs);

            lastLoadSize = messages.size();
            // 50 is the page size passed to queryPage, so a shorter batch means no more pages.
            if (messages.size() < 50) {
                // 取完了
                refreshLayout.setEnableRefresh(false);
            }
        } else {
            refreshLayout.setEnableRefresh(false);

        }

        // Runs for empty and non-empty batches alike, so every pull-to-refresh is finished.
        refreshLayout.finishRefresh();

    }

    /**
     * Updates each stored room record whose id equals roomId and posts it on LiveEventBus under
     * key. The unread count is set to 0, and the time and summary message come from lastMessage
     * when it is set. With ignorePrevious true and no lastMessage the summary is cleared;
     * deleteMessage uses this when nothing is left above a deleted bottom row. With ignorePrevious
     * false and no lastMessage, the old summary stays.
     */
    public final void postRoomEvent(String key, boolean ignorePrevious) {
        List<RoomInfo> roomInfos = DatabaseManager.getInstance().getRoomDao().queryRooms(roomId);
        if (!roomInfos.isEmpty()) {
            for (RoomInfo roomInfo : roomInfos) {
                // queryRooms results are checked again with a null-safe comparison before being
                // changed.
                if (TextUtils.equals(roomInfo.getRoomId(), roomId)) {
                    roomInfo.setCount(0);
                    if (lastMessage != null) {
                        roomInfo.setTime(lastMessage.getTime());
                        roomInfo.setMessageInfo(lastMessage);
                    }
                    if (ignorePrevious) {
                        if (this.lastMessage == null) {
                            roomInfo.setMessageInfo(null);
                        }
                    }
                    // Saved, then posted, once per matching record; with no match nothing is
                    // stored or posted.
                    DatabaseManager.getInstance().getRoomDao().updateRoom(roomInfo);
                    LiveEventBus.get(key).post(roomInfo);
                }
            }
        }
    }

    /**
     * Reads one page of 50 for this room and the current user and renders it; the 50 here has to
     * match the end-of-history check in onMessagesLoaded.
     */
    public final void loadMessages() {
        List<MessageInfo> messages = DatabaseManager.getInstance().getMessageDao().queryPage(roomId, UserManager.getInstance().getUserId(), lastLoadSize, page, 50);
        onMessagesLoaded(messages);
    }

    /**
     * page is raised before loading, so the first pull-to-refresh asks for page 2.
     */
    public final int loadNextPage() {
        page += 1;
        loadMessages();
        return 0;
    }

    /**
     * Puts the row back to MSG_SEND and redraws it, then has ResendSmsController resend it by its
     * current msgId. The listener writes the outcome onto the same ChatMsg, updates the adapter
     * and the DAO, and posts the room change.
     */
    public void resendSms(ChatMsg msg) {
        msg.getMessageInfo().setStatus("MSG_SEND");
        adapter.update(msg);
        ResendSmsController controller = new ResendSmsController(this, new ResendSmsController.ResendSmsListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BaseResponse<SendSmsResponse> response) {
                // Read before msgId is overwritten below; the number lookup further down searches
                // by this pre-resend id.
                String originMessageId = msg.getMessageInfo().getMsgId();
                if (response.success && response.result != null) {
                    Logger.log("SendMsgActivity", "send sms success");
                    msg.getMessageInfo().setStatus("MSG_SUCCESS");
                    msg.getMessageInfo().setSendWay(response.result.getSendWay());
                    msg.getMessageInfo().setMsgId(response.result.getMessageId());
                    LocationResponse locationResponse = response.result.getLocation();
                    if (locationResponse != null) {
                        msg.getMessageInfo().setLocation(JsonUtils.getInstance().toJson(locationResponse));
                    }
                } else {
                    Logger.log("SendMsgActivity", "send sms fail");
                    msg.getMessageInfo().setStatus("MSG_FAIL");
                    // A failed response can still carry a message id, which then replaces the old
                    // one.
                    if (response.result != null) {
                        msg.getMessageInfo().setMsgId(response.result.getMessageId());
                    }
                }
                // When the message has no number, it is copied from the first local row with the
                // original id; if there is no such row, it stays null.
                if (msg.getMessageInfo().getNumber() == null) {
                    //查询本地数据库
                    List<MessageInfo> list = DatabaseManager.getInstance().getMessageDao().queryByMsgId(originMessageId);
                    if (list.size() > 0) {
                        msg.getMessageInfo().setNumber(list.get(0).getNumber());
                    }

                }
                adapter.update(msg);
                DatabaseManager.getInstance().getMessageDao().update(msg.getMessageInfo());
                postRoomEvent("chat_to_room_change_position", false);
            }

            // On error the message is marked MSG_FAIL and stored.
            @Override
            public void onError(Throwable e) {
                Logger.log("SendMsgActivity", "resend sms error");
                msg.getMessageInfo().setStatus("MSG_FAIL");
                adapter.update(msg);
                DatabaseManager.getInstance().getMessageDao().update(msg.getMessageInfo());
                postRoomEvent("chat_to_room_change_position", false);
            }
        });
        controller.resendSms(msg.getMessageInfo().getMsgId());
    }

    /**
     * Sends a message as a new request: it marks the row MSG_SEND and builds a SendSmsRequest from
     * user, roomId, the content and the show-location flag. Unlike resendSms, a failed response
     * leaves msgId unchanged, so a local row keeps its "HK" id and a later click routes it back
     * here.
     */
    public void sendSmsContact(ChatMsg msg) {
        msg.getMessageInfo().setStatus("MSG_SEND");
        adapter.update(msg);
        SendSmsContactController controller = new SendSmsContactController(this, new SendSmsContactController.SendSmsListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseResponse<SendSmsResponse> response) {
                if (response.success && response.result != null) {
                    Logger.log("SendMsgActivity", "send sms success");
                    msg.getMessageInfo().setStatus("MSG_SUCCESS");
                    msg.getMessageInfo().setSendWay(response.result.getSendWay());
                    msg.getMessageInfo().setMsgId(response.result.getMessageId());
                    LocationResponse locationResponse = response.result.getLocation();
                    if (locationResponse != null) {
                        msg.getMessageInfo().setLocation(JsonUtils.getInstance().toJson(locationResponse));
                    }
                } else {
                    Logger.log("SendMsgActivity", "send sms fail");
                    msg.getMessageInfo().setStatus("MSG_FAIL");
                }

                adapter.update(msg);
                DatabaseManager.getInstance().getMessageDao().update(msg.getMessageInfo());
                postRoomEvent("chat_to_room_change_position", false);
            }

            @Override
            public void onError(Throwable throwable) {
                Logger.log("SendMsgActivity", "send sms error");
                // The stored flag takes the checkbox state at the moment of the error.
                msg.getMessageInfo().setShowLocation(binding.showLocationCheckBox.isChecked() ? "1" : "0");
                msg.getMessageInfo().setStatus("MSG_FAIL");
                adapter.update(msg);
                DatabaseManager.getInstance().getMessageDao().update(msg.getMessageInfo());
                postRoomEvent("chat_to_room_change_position", false);
            }
        });
        SendSmsRequest request = new SendSmsRequest();
        // The mobile field is the user's name, or null when the cache had no user for the room.
        request.setMobile(user != null ? user.getName() : null);
        request.setReceiver(roomId);
        request.setContent(msg.getMessageInfo().getContent());
        // Only the exact string "1" turns display on; "0" or null turn it off.
        request.setDisplay(TextUtils.equals("1", msg.getMessageInfo().getShowLocation()));
        controller.sendSms(request);
    }

    /**
     * Opens the copy/delete menu at the pressed row; the window is kept so onDestroy can dismiss
     * it.
     */
    public final void showMessageMenu(View targetView, ChatMsg message) {
        MenuItemListener listener = new MessageMenuListener(this, message);
        popupWindow = ChatNavigator.showPopupMenu(this, targetView, true, listener);
    }

    /**
     * Deletes a message from the DAO and from the list, together with marker rows that would be
     * left without a message. The row before it is removed when it is a 4100 or 4099 row, or when
     * the message is the bottom row. A following 4099 row is removed too, and a message row after
     * that gets its head shown and a new 4100 time row. Example: rows [4100, A, 4099, B], delete A
     * at index 1: prev is 4100 and next is 4099, so 4100, A and 4099 go, and because B is a 4101
     * row a 4100 row with B's time is inserted before it.
     */
    public final void deleteMessage(int position, ChatMsg message) {
        List<ChatMsg> msgs = new ArrayList<>();
        int index = adapter.indexOf(message);
        DatabaseManager.getInstance().getMessageDao().delete(message.getMessageInfo());
        // Neighbours are read before anything is removed; a null result counts as no row there.
        final ChatMsg prev = adapter.getItem(index - 1);
        final ChatMsg next = adapter.getItem(index + 1);
        ChatMsg lastChatMsg = null;
        if (next == null) {
            // The deleted message is still the list's last item: the newest one left is two
            // rows up, past its time or gap row.
            lastChatMsg = adapter.getItem(index - 2);
            lastMessage = lastChatMsg == null ? null : lastChatMsg.getMessageInfo();
            // ignorePrevious true clears the room summary when no row is left above.
            postRoomEvent("chat_to_room", true);
        }

        if (prev != null) {
            ChatMsg last = null;
            boolean addTimeHead = false;
            if (prev.getType() == 4100 || prev.getType() == 4099 || next == null) {
                msgs.add(prev);
                msgs.add(message);
            }

            if (next != null && next.getType() == 4099) {
                msgs.add(next);
                last = adapter.getItem(index + 2);
                if (last.getType() == 4101) {
                    last.setShowHead(true);
                    addTimeHead = true;
                }

                // 把前面的对应的题头加回来
            }

            // The collected rows are removed starting at the row before the message.
            adapter.removeFrom(msgs, index - 1);

            if (addTimeHead) {
                // Looked up after the removal because the rows above last have shifted.
                int position2 = adapter.indexOf(last);
                ChatMsg chatMsg = new ChatMsg();
                chatMsg.setType(4100);
                MessageInfo info = new MessageInfo();
                info.setTime(last.getMessageInfo().getTime());
                chatMsg.setMessageInfo(info);
                adapter.insert(chatMsg, position2);
                // position2 + 1 is last itself, pushed down by the inserted row, and is redrawn so
                // its shown head appears.
                adapter.notifyItemChanged(position2 + 1);
            }
        }
    }


    /**
     * Clears the current room in UserManager and dismisses any open popup or confirm dialog so
     * neither stays attached to the finished screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        UserManager.getInstance().setCurrentRoomId("");
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
