/*
 * Shows one chat room's messages from the local message database and sends text, location, image
 * and voice messages from it. onCreate reads the room id and chat type from the intent and loads
 * the title through a view model. It then fills the list either from an offset page or, when a
 * message key is passed, from the rows around that key via onNewIntent. The refresh and load-more
 * listeners share the paging fields: pageIndex, offset, firstNumber, lastNumber and roomMsgPk. A
 * new message goes through addMessage and then sendChatMsg; attachments pass through prepareUpload
 * and uploadAttachment first. After a send or delete, notifyRoomUpdate copies lastMessage into the
 * room row and posts that row on a LiveEventBus channel.
 */
package com.dorvolia.land.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.jpush.android.api.JPushInterface;

import com.dorvolia.base.bean.NoticeMsgResponse;
import com.dorvolia.base.image.FileAttachment;
import com.dorvolia.base.image.ImageAttachment;
import com.dorvolia.image.model.GLImage;
import com.dorvolia.land.R;
import com.dorvolia.land.android.model.ResultBody;
import com.dorvolia.land.android.model.SendMsgRequest;
import com.dorvolia.land.base.BasePermissionActivity;
import com.dorvolia.land.base.BaseRequest;
import com.dorvolia.land.base.UploadController;
import com.dorvolia.land.base.WrapContentLinearLayoutManager;
import com.dorvolia.land.dao.entitiy.MessageInfo;
import com.dorvolia.land.dao.entitiy.RoomInfo;
import com.dorvolia.land.network.controller.SendMsgController;
import com.dorvolia.land.network.model.BaseResponse;
import com.dorvolia.land.notice.bean.ChatMsg;
import com.dorvolia.land.notice.bean.LocationResponse;
import com.dorvolia.land.notice.bean.ResendResponse;
import com.dorvolia.land.notice.bean.UploadResponse;
import com.dorvolia.land.notice.controller.ResendController;
import com.dorvolia.land.notice.event.GroupUpdateEvent;
import com.dorvolia.land.notice.event.MemberEvent;
import com.dorvolia.land.notice.response.CreateGroupResponses;
import com.dorvolia.land.notice.response.PersonInfo;
import com.dorvolia.land.notice.ui.group.GroupSettingActivity;
import com.dorvolia.land.view.ChatInputView;
import com.dorvolia.land.view.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import unnamed.ActivityMessageBinding;
import unnamed.AppLogger;
import unnamed.ChatNavigator;
import unnamed.DatabaseManager;
import unnamed.EventBusHelper;
import unnamed.FileUtils;
import unnamed.ImageCompressor;
import unnamed.ImageSizeConfig;
import unnamed.JsonHelper;
import unnamed.LocationHelper;
import unnamed.LocationPicker;
import unnamed.MessageAdapter;
import unnamed.MessageViewModel;
import unnamed.RoomNavigator;
import unnamed.UserCache;
import unnamed.UserManager;
import androidx.databinding.DataBindingUtil;

/**
 * The activity is also the observer of the room_to_chat channel (onChanged), the title bar's
 * right-click listener and the chat input's recording listener (onRecordFinished).
 */
public class MessageActivity extends BasePermissionActivity implements Observer<Object>, TitleBar.OnRightClickListener, ChatInputView.AudioRecordListener {


    public ActivityMessageBinding binding;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    /**
     * In a single chat this is the peer user id and in a group chat the group id. loadRoomInfo
     * passes it to loadPerson or loadGroup to match, and every message and room query is keyed by
     * it.
     */
    public String roomId;
    /**
     * Only "1" marks a group chat (see isGroupChat). onCreate defaults a missing extra to "2";
     * onNewIntent reads the extra again.
     */
    public String chatType;

    public MessageAdapter adapter;
    public WrapContentLinearLayoutManager layoutManager;
    /**
     * Newest message the list knows of. addMessage compares the next message with it, and
     * notifyRoomUpdate copies it into the room row. It stays null until a page or a new message
     * sets it, and removeMessageAt may set it back to null.
     */
    public MessageInfo lastMessage;
    /**
     * Time of the message that last started a time group. addMessage starts a new group when a
     * message comes 300000 ms (5 minutes) or more after it.
     */
    public long lastMsgTime;
    /**
     * 1-based page number passed to queryPage. Each pull-down without a jump key increments it,
     * and page loads update lastMsgTime only while it is still 1.
     */
    public int pageIndex = 1;

    /**
     * Passed to queryPage together with pageIndex. addMessagesPage sets it to the number of rows
     * in the page just added.
     */
    public int offset = 0;
    /**
     * Number of the oldest loaded row in key mode. loadPrePageMessages queries before firstNumber
     * - 1 and then moves this back to the oldest row returned.
     */
    public long firstNumber;
    /**
     * Number of the newest loaded row in key mode, or 0 once the newest stored rows are shown.
     * While it is nonzero, onChanged drops live messages.
     */
    public long lastNumber;

    /**
     * Key of the message to jump to, read from the room_msg_pk extra. A value above 0 switches
     * pull-down and load-more to number-based paging.
     */
    public long roomMsgPk;

    public PopupWindow menuPopup; // 长按消息弹出菜单
    /**
     * MessageOptionsListener stores the delete confirmation here so that onDestroy can dismiss it.
     */
    public Dialog dialog; // 处理弹窗
    public PersonInfo personInfo;
    public MessageViewModel viewModel;
    /**
     * Set when groupLiveData emits. onRightClick opens settings only after groupInfo or personInfo
     * has been set.
     */
    public CreateGroupResponses groupInfo;


    /**
     * The adapter must exist before onNewIntent or loadHistoryPage runs, since both add items to
     * it. For that reason the list is set up before the first load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);

        // Registers the main-thread handlers onGroupUpdateEvent and onMemberEvent; onDestroy
        // unregisters them.
        EventBusHelper.register(this);
        // Removes all notifications posted through the push SDK once a chat screen opens.
        JPushInterface.clearAllNotifications(this);

        binding.titleBar.setMenuVisible(true);
        binding.titleBar.setClickListener(this);

        refreshLayout = binding.refreshLayout;

        roomId = getIntent().getStringExtra("room_id");
        chatType = getIntent().getStringExtra("chat_type");
        // Any value other than "1" makes isGroupChat false, so a missing extra is handled as a
        // single chat.
        if (chatType == null) {
            chatType = "2";
        }

        // This creates viewModel, which the group update handler and later reloads depend on.
        loadRoomInfo();

        // Each object posted on room_to_chat reaches onChanged, with the observation bound to this
        // activity's lifecycle.
        LiveEventBus.get("room_to_chat")
                .observe(this, this);


        // Resets the room's unread count to 0 and posts the row. lastMessage is still null at this
        // point, so the row's time and message are left as they are.
        notifyRoomUpdate("chat_to_room", false);

        // Load-more is only used in key mode. onNewIntent turns it on when a full 25 later rows
        // exist.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // With a jump key the list is a window of numbered rows, so older rows come from
                // queryBefore. Without one, the next offset page is loaded.
                if (roomMsgPk > 0L) {
                    AppLogger.d("MessageActivity", "onRefresh queryPrePageKey");
                    loadPrePageMessages();
                } else {
                    AppLogger.d("MessageActivity", "onRefresh queryNextPage");
                    loadNextPageAndIncrement();
                }

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Without a key the list already ends at the newest stored message, so load-more
                // only stops its animation.
                if (roomMsgPk > 0L) {
                    AppLogger.d("MessageActivity", "onLoadMore queryAfterPageKey");
                    loadAfterPage();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });

        // Change animations are turned off so that adapter.updateMessage redraws a status change
        // in place, without the default cross-fade.
        recyclerView = binding.recyclerView;
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setChangeDuration(0L);
        // New messages are appended at the last position, so scrolling to getItemCount() - 1 shows
        // the newest one.
        layoutManager = new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MessageAdapter(MessageActivity.this);
        recyclerView.setAdapter(adapter);
        // Any change in the list's bottom edge, for example when the view shrinks or grows,
        // scrolls to the last item.
        recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom != oldBottom) {
                    scrollToBottom();
                }
            }

        });

        adapter.setListener(new MessageAdapter.ItemListener() {
            // Resends a message the user chose to retry. An id starting with HK is sent again in
            // full: images and audio are uploaded again, and other actions are sent as a new
            // request. Any other id is passed to ResendController.resend. The item is shown as
            // sending before either request starts.
            @Override
            public void onResend(ChatMsg message) {
                message.getMessageInfo().setStatus("MSG_SEND");
                adapter.updateMessage(message);
                String msgId = message.getMessageInfo().getMsgId();
                if (msgId.startsWith("HK")) {
                    // Image ("1") and recorded audio ("3") messages go back through prepareUpload,
                    // since their content must carry the uploaded url before sendChatMsg sends it.
                    if ("1".equals(message.getMessageInfo().getAction())) {
                        prepareUpload(message);
                        return;
                    } else if ("3".equals(message.getMessageInfo().getAction())) {
                        prepareUpload(message);
                        return;
                    }
                    SendMsgRequest request = new SendMsgRequest();
                    request.setChatType(chatType);
                    request.setSender(message.getMessageInfo().getHkSend());
                    // A group send addresses the group id with an empty receiver; a single chat
                    // sends to the stored receiver.
                    if (isGroupChat()) {
                        request.setGroupId(roomId);
                        request.setReceiver("");
                    } else {
                        request.setReceiver(message.getMessageInfo().getHkReceiver());
                    }
                    request.setAction(message.getMessageInfo().getAction());
                    request.setContent(message.getMessageInfo().getContent());
                    new SendMsgController(MessageActivity.this, new SendMsgController.Callback() {
                        @Override
                        public void onResult(String status, ResultBody body) {
                            String old = message.getMessageInfo().getMsgId();
                            message.getMessageInfo().setStatus(status);
                            if (TextUtils.equals(status, "MSG_SUCCESS")) {
                                message.getMessageInfo().setSendWay(body.getSendWay());
                                message.getMessageInfo().setMsgId(body.getMessageId());
                            }
                            // The id may be replaced just above, so the stored row is found by the
                            // old id to keep its number.
                            if (message.getMessageInfo().getNumber() == null) {
                                List<MessageInfo> messages = DatabaseManager.getInstance().getMessageDao().queryByMsgId(old);
                                if (messages.size() > 0) {
                                    message.getMessageInfo().setNumber(messages.get(0).getNumber());
                                }
                            }
                            adapter.updateMessage(message);
                            // Status, send way, id and number are written back to the row, then
                            // the room is posted on chat_to_room_change_position.
                            DatabaseManager.getInstance().getMessageDao().update(message.getMessageInfo());
                            notifyRoomUpdate("chat_to_room_change_position", false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            String old = message.getMessageInfo().getMsgId();
                            // A failed request is stored as MSG_FAIL, so the row also shows as
                            // failed after a reload.
                            message.getMessageInfo().setStatus("MSG_FAIL");
                            if (message.getMessageInfo().getNumber() == null) {
                                List<MessageInfo> messages = DatabaseManager.getInstance().getMessageDao().queryByMsgId(old);
                                if (messages.size() > 0) {
                                    message.getMessageInfo().setNumber(messages.get(0).getNumber());
                                }
                            }
                            adapter.updateMessage(message);
                            DatabaseManager.getInstance().getMessageDao().update(message.getMessageInfo());
                            notifyRoomUpdate("chat_to_room_change_position", false);
                        }

                        @Override
                        public void onComplete() {

                        }
                    }).send(request);
                } else {
                    //重发原消息
                    ResendController controller = new ResendController(MessageActivity.this, new ResendController.Callback() {
                        @Override
                        public void onResult(BaseResponse<ResendResponse> t) {
                            // Success needs the wrapper flag, a non-null result and the result's
                            // own success flag. Only a success is written to the database; a
                            // failure changes only the shown status.
                            if (t.success && t.result != null && t.result.getSuccess()) {
                                message.getMessageInfo().setStatus("MSG_SUCCESS");
                                message.getMessageInfo().setSendWay(t.result.getSendWay());
                                adapter.updateMessage(message);

                                DatabaseManager.getInstance().getMessageDao().update(message.getMessageInfo());

                                notifyRoomUpdate("chat_to_room_change_position", false);
                            } else {
                                message.getMessageInfo().setStatus("MSG_FAIL");
                                adapter.updateMessage(message);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            message.getMessageInfo().setStatus("MSG_FAIL");
                            adapter.updateMessage(message);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                    controller.resend(msgId);
                }
            }

            @Override
            public void onItemLongClick(View v, ChatMsg message) {
                openMessageMenu(v, message);
            }
        });


        // 带有定位消息时跳转到该位置
        if (getIntent().hasExtra("room_msg_pk")) {
            // Fills the list from the rows around the key instead of the first page. onNewIntent
            // also re-reads room_id and chat_type from this same intent.
            onNewIntent(getIntent());
        } else {
            // Loads page 1 at offset 0. The scroll that follows runs only when there is an item,
            // because an empty list would give position -1.
            loadHistoryPage();
            if (adapter.getItemCount() > 0) {
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }
        }

        // 文字输入框状态监听
        binding.chatInput.binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input shows the add icon and any text shows the send icon. The same button
                // runs sendTextMessage, which ignores empty text.
                if (TextUtils.isEmpty(s)) {
                    binding.chatInput.binding.sendButton.setImageResource(R.drawable.lu_ic_add);
                } else {
                    binding.chatInput.binding.sendButton.setImageResource(R.drawable.lu_ic_send);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 发送文字消息
        binding.chatInput.binding.sendButton.setOnClickListener(this::sendTextMessage);
        // 定位
        binding.chatInput.binding.locationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Does nothing when location services are off.
                if (!LocationHelper.isLocationEnabled()) {
                    return;
                }
                pickLocation(new LocationPicker.Listener() {
                    @Override
                    public void onLocationPicked(double latitude, double longitude) {
                        dismissLoading();
                        LocationResponse response = new LocationResponse();
                        response.setLatitude(latitude + "");
                        response.setLongitude(longitude + "");
                        // The hemisphere letters come from the sign, and 0 counts as W and S.
                        // Example: latitude -33.9 and longitude 151.2 give "151.2E,33.9S".
                        String longitudeType = longitude > 0 ? "E" : "W";
                        String latitudeType = latitude > 0 ? "N" : "S";
                        response.setLocation(Math.abs(longitude) + longitudeType + "," + Math.abs(latitude) + latitudeType);
                        // The location is sent as JSON text with action "5". getMessageShowType
                        // displays it like text, and the copy menu copies only its location
                        // string.
                        String content = JsonHelper.getInstance().toJson(response);
                        MessageInfo messageInfo = RoomNavigator.getInstance()
                                .buildTextMessage(roomId, content, isGroupChat(),
                                        "5"
                                );
                        sendMessage(messageInfo);
                    }

                });
            }
        });

        // 语音
        binding.chatInput.setAudioAnimLayout(binding.audioAnimLayout);
        // Finished recordings come back through onRecordFinished.
        binding.chatInput.setListener(this);
    }

    // 加载单聊对象或群信息，用于标题栏和设置页面
    public final void loadRoomInfo() {

        // Marks this room as current in UserManager; onDestroy clears it. A new view model and new
        // observers are made on each call, and the method runs from onCreate, onNewIntent,
        // onMemberEvent and for every action "200" message.
        UserManager.getInstance().setCurrentRoomId(roomId);
        viewModel = new MessageViewModel(this);
        // A loaded person sets the title to the user name and the subtitle to the tenant name. It
        // is then saved to the user table and cache, and the room row is posted on chat_to_room.
        viewModel.personLiveData.observe(this, new Observer<PersonInfo>() {
            @Override
            public void onChanged(PersonInfo person) {
                personInfo = person;
                binding.titleBar.setTitle(person.getUserName());
                binding.titleBar.setSubTitleVisible(true);

                binding.titleBar.setSubTitle(person.getTenantName());

                DatabaseManager.getInstance().getUserDao().saveUser(person);
                UserCache.getInstance().cachePerson(person);
                notifyRoomUpdate("chat_to_room", false);
            }
        });

        // A loaded group sets the title and a member-count subtitle, saves both the group and its
        // room row, and posts the room. If the user is no longer in the group, the screen leaves
        // the room.
        viewModel.groupLiveData.observe(this, new Observer<CreateGroupResponses>() {
            @Override
            public void onChanged(CreateGroupResponses group) {
                groupInfo = group;
                binding.titleBar.setTitle(group.getName());
                binding.titleBar.setSubTitleVisible(true);
                binding.titleBar.setSubTitle(String.format(getString(R.string.lu_group_members), group.memberNum));

                DatabaseManager.getInstance().getUserDao().saveGroup(group);
                DatabaseManager.getInstance().getRoomDao().saveGroupRoom(group);

                notifyRoomUpdate("chat_to_room", false);
                // 不在群里则直接离开页面
                if (!group.isInGroup()) {
                    ChatNavigator.leaveRoom(MessageActivity.this, groupInfo.getId());
                }
            }
        });

        // The chat type decides whether roomId is loaded as a group id or as a person id.
        if (isGroupChat()) {
            viewModel.loadGroup(roomId);
        } else {
            viewModel.loadPerson(roomId);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        // Clears the current room id set in loadRoomInfo.
        UserManager.getInstance().setCurrentRoomId("");
        // 关闭弹窗
        if (menuPopup != null) {
            menuPopup.dismiss();
        }

        if (dialog != null) {
            dialog.dismiss();
        }

        // Stops any voice playback that the adapter started.
        if (adapter != null && adapter.audioPlayer != null) {
            adapter.audioPlayer.stop();
        }

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each touch-down above the top of the input bar, measured in window coordinates, the
        // input panels are hidden; the event is always passed on afterwards. Example: with the
        // bar's top at y 1600, a tap at y 900 hides the panels and a tap at y 1700 does not.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int[] location = {0, 0};
            binding.chatInput.binding.getRoot().getLocationInWindow(location);
            int top = location[1];
            if (event.getY() < top) {
                // 点击输入栏上方区域时收起输入面板
                binding.chatInput.hideInputPanels();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Turns a finished recording into an action "3" message holding its duration and local path,
     * shows it, then uploads the file directly, without the size check in prepareUpload.
     */
    @Override
    public void onRecordFinished(File file, int time) {
        FileAttachment attachment = new FileAttachment();
        attachment.setTime(time);
        attachment.setUrl(file.getAbsolutePath());
        MessageInfo messageInfo = RoomNavigator.getInstance()
                .buildFileMessage(roomId, file.getAbsolutePath(),
                        isGroupChat(), "3",
                        attachment
                );

        ChatMsg chatMsg = addMessage(messageInfo);
        uploadAttachment(chatMsg);
    }


    // 标题栏右事件（聊天设置）
    @Override
    public void onRightClick() {
        // Does nothing until the person or group has loaded. A group chat passes the group id and
        // info; a single chat passes the person.
        if (groupInfo != null || personInfo != null) {
            Intent intent = new Intent(this, GroupSettingActivity.class);
            if (isGroupChat()) {
                intent.putExtra("extra_group", roomId);
                intent.putExtra("extra_group_info", groupInfo);
            } else {
                intent.putExtra("extra_key", personInfo);
            }
            startActivity(intent);
        }
    }

    @Override
    public void scrollToBottom() {
        // Scrolls to the last adapter position; the layout-change listener calls this when the
        // list's bottom edge moves.
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    // 后续的消息
    public final void loadAfterPage() {
        // Reads up to 50 rows after lastNumber and moves lastNumber to the newest row returned.
        List<MessageInfo> list = DatabaseManager.getInstance().getMessageDao().queryAfter(roomId, UserManager.getInstance().getUserId(), lastNumber, 50);
        if (list.size() > 0) {
            lastNumber = list.get(list.size() - 1).getNumber(); // 新的位置
        }

        // Fewer than 50 rows means the end has been reached, so load-more is turned off and
        // lastNumber is set to 0, which lets onChanged add live messages again. Example: 30 rows
        // first set lastNumber to the 30th row's number, then to 0.
        if (list.size() < 50) {
            refreshLayout.setEnableLoadMore(false);
            // 最后一页
            lastNumber = 0L;
        }
        addLaterMessages(list);
    }

    public final void loadHistoryPage() {
        // Queries up to 50 rows for the current pageIndex and offset. addMessagesPage turns
        // refresh off when fewer than 50 rows come back.
        List<MessageInfo> list = DatabaseManager.getInstance().getMessageDao().queryPage(roomId, UserManager.getInstance().getUserId(), offset, pageIndex, 50);
        addMessagesPage(list, 50);
    }

    // 上一页
    public final void loadPrePageMessages() {
        // Reads up to 50 rows before firstNumber - 1 and moves firstNumber to the oldest row
        // returned.
        List<MessageInfo> list = DatabaseManager.getInstance().getMessageDao().queryBefore(roomId, UserManager.getInstance().getUserId(), firstNumber - 1, 50);
        if (list.size() > 0) {
            firstNumber = list.get(0).getNumber();
        }
        // The page size passed here is 25, so refresh stays on unless fewer than 25 rows come
        // back. Example: 30 rows keep it on, 20 turn it off.
        addMessagesPage(list, 25);
    }

    // 发送通用消息
    public void sendMessage(MessageInfo messageInfo) {

        // addMessage must run first: it shows the message and stores the row as failed, and
        // sendChatMsg's callbacks then update that row.
        ChatMsg chatMsg = addMessage(messageInfo);

        sendChatMsg(chatMsg);
    }

    public final int loadNextPageAndIncrement() {

        // Advances to the next page before querying. The method always returns 0.
        pageIndex++;

        loadHistoryPage();

        return 0;
    }


    private void sendTextMessage(View v) {

        String content = binding.chatInput.binding.inputEdit.getText().toString();
        // Clears the input before building an action "0" message; empty text sends nothing.
        if (!TextUtils.isEmpty(content)) {
            binding.chatInput.binding.inputEdit.setText("");
            MessageInfo messageInfo = RoomNavigator.getInstance()
                    .buildTextMessage(roomId, content, isGroupChat(),
                            "0");
            sendMessage(messageInfo);

        }
    }

    // 上传附件，超过10M先压缩
    public final void prepareUpload(final ChatMsg msg) {

        final String path = msg.getMessageInfo().getFileUrl();

        // getFileSize's result is divided by 1024 * 1024 and compared with 10. Example: a result
        // of 15728640 gives 15.0, so the file is compressed first.
        float length = FileUtils.getFileSize(path) / (1024 * 1024.0f);

        AppLogger.d("uploadFile", "before length:" + length);

        if (length > 10) {  // 超过10M压缩
            // Compression runs on the IO scheduler and its result is handled on the main thread.
            // The file is re-encoded as JPEG at quality 80 within the configured maximum width and
            // height.
            Observable.just(path)
                    .subscribeOn(Schedulers.io())
                    .map(new Func1<String, String>() {
                        @Override
                        public String call(String s) {
                            return ImageCompressor
                                    .compress(path,
                                            ImageSizeConfig.getMaxWidth(),
                                            ImageSizeConfig.getMaxHeight(),
                                            Bitmap.CompressFormat.JPEG,
                                            80
                                    );
                        }

                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // If compression fails, the message is shown as failed and nothing is
                            // uploaded.
                            msg.getMessageInfo().setStatus("MSG_FAIL");
                            adapter.updateMessage(msg);
                        }

                        @Override
                        public void onNext(String compressedPath) {
                            // 更新数据源中的地址
                            msg.getMessageInfo().setFileUrl(compressedPath);

                            AppLogger.d("uploadFile", "after length:" + FileUtils.getFileSize(compressedPath) / (1024 * 1024.0f));
                            uploadAttachment(msg);
                        }
                    });

        } else {
            uploadAttachment(msg);
        }

        AppLogger.d("uploadFile", "length:" + length);
    }


    /**
     * Picks the adapter show type from the sender and the action. For the current user, actions 0
     * and 5 give 4101, 1 gives 4104 and 3 gives 4105. For others, 0 and 5 give 4102, 1 gives 4103,
     * 3 gives 4112 and 200 gives 4113. Any other action gives 0.
     */
    public final int getMessageShowType(MessageInfo messageInfo, MessageInfo lastMessage) {
        int showType = 0;
        if (TextUtils.equals(messageInfo.getHkSend(), UserManager.getInstance().getUserId())) {
            if (messageInfo.getAction().equals("0") || messageInfo.getAction().equals("5")) {
                showType = 4101;
            } else if (messageInfo.getAction().equals("1")) {
                showType = 4104;
            } else if (messageInfo.getAction().equals("3")) {
                showType = 4105;
            }
        } else {
            if (messageInfo.getAction().equals("0") || messageInfo.getAction().equals("5")) {
                showType = 4102;
            } else if (messageInfo.getAction().equals("1")) {
                showType = 4103;
            } else if (messageInfo.getAction().equals("3")) {
                showType = 4112;
            } else if (messageInfo.getAction().equals("200")) {
                showType = 4113;
            }
        }
        return showType;
    }

    /**
     * Builds ChatMsg items for rows after the loaded window and appends them through
     * adapter.addLaterMessages. The 5-minute grouping is the same as in addMessagesPage.
     */
    public void addLaterMessages(List<MessageInfo> messageInfo) {
        List<ChatMsg> chatMessages = new ArrayList<>();

        MessageInfo last = null;
        long lastTime = 0L;
        if (!messageInfo.isEmpty()) {
            for (int i = 0; i < messageInfo.size(); i++) {
                MessageInfo info = messageInfo.get(i);
                ChatMsg message = new ChatMsg();
                long time = info.getTime();
                // A row more than 300000 ms after the current group start gets type 4100 and
                // starts a new group; resetting last makes that row the group's first, with no
                // head check.
                if ((time - lastTime) > 5 * 60 * 1000) {
                    // 分发时间
                    lastTime = time;
                    if (pageIndex == 1) {
                        lastMsgTime = lastTime; // 更新lastTime
                    }
                    message.setType(4100);
                    last = null;
                }

                int messageType = getMessageShowType(info, lastMessage);
                message.setShowType(messageType);
                message.setMessageInfo(info);

                // Within a group, a row gets 4099 when the same sender sent the previous row less
                // than 5 minutes before, and 4097 otherwise. Example: A at 0, A at 2 min and B at
                // 3 min give 4100, 4099 and 4097.
                if (last != null) {
                    // 5分钟内同一个人发消息不展示头部头像
                    if (TextUtils.equals(last.getHkSend(), info.getHkSend()) && time - last.getTime() < 5 * 60 * 1000) {
                        message.setType(4099); // 不显示头部头像
                    } else {
                        message.setType(4097);
                    }
                }

                chatMessages.add(message);

                // lastMessage is set from the batch's last row only when it is still null.
                if (i == messageInfo.size() - 1) {
                    if (lastMessage == null) {
                        lastMessage = info;
                    }
                }

                last = info;

            }
            adapter.addLaterMessages(chatMessages);
        }
        // The load-more animation is always finished, even for an empty list.
        refreshLayout.finishLoadMore();
    }


    /**
     * Groups rows the same way as addLaterMessages but inserts them through
     * adapter.addHistoryMessages. It also tracks paging: offset becomes the row count, and refresh
     * is turned off when the page is empty or shorter than pageSize.
     */
    public void addMessagesPage(List<MessageInfo> messageInfo, int pageSize) {
        List<ChatMsg> chatMessages = new ArrayList<>();
        MessageInfo last = null;
        if (!messageInfo.isEmpty()) {
            long lastTime = 0L;
            for (int i = 0; i < messageInfo.size(); i++) {
                MessageInfo info = messageInfo.get(i);
                ChatMsg message = new ChatMsg();
                long time = info.getTime();
                if ((time - lastTime) > 5 * 60 * 1000) {
                    // 分发时间
                    lastTime = time;
                    if (pageIndex == 1) {
                        lastMsgTime = lastTime; // 更新lastTime
                    }
                    message.setType(4100);
                    last = null;
                }

                int messageType = getMessageShowType(info, lastMessage);
                message.setShowType(messageType);
                message.setMessageInfo(info);

                if (last != null) {
                    // 5分钟内同一个人发消息不展示头部头像
                    if (TextUtils.equals(last.getHkSend(), info.getHkSend()) && time - last.getTime() < 5 * 60 * 1000) {
                        message.setType(4099); // 不显示头部头像
                    } else {
                        message.setType(4097);
                    }
                }

                chatMessages.add(message);

                if (i == messageInfo.size() - 1) {
                    if (lastMessage == null) {
                        lastMessage = info;
                    }
                }

                last = info;

            }
            adapter.addHistoryMessages(chatMessages);

            // 向上偏移
            offset = messageInfo.size();

            // Example: with a pageSize of 50, a page of 37 rows turns refresh off.
            if (messageInfo.size() < pageSize) {
                refreshLayout.setEnableRefresh(false);
            }

        } else {
            refreshLayout.setEnableRefresh(false);
        }
        // Always ends the refresh animation, including for an empty page.
        refreshLayout.finishRefresh();
    }

    // 负责更新聊天室最新的消息
    public final void notifyRoomUpdate(String linkName, boolean clearNone) {
        // Updates each room row whose id equals roomId. It resets the unread count and copies
        // lastMessage's time and message when lastMessage is set. With clearNone and no
        // lastMessage, it removes the stored message. Each row is then saved, cached for group
        // chats and posted on the linkName channel.
        List<RoomInfo> roomInfoList = DatabaseManager.getInstance().getRoomDao().queryRooms(roomId);
        if (!roomInfoList.isEmpty()) {
            for (RoomInfo info : roomInfoList) {
                if (TextUtils.equals(info.getRoomId(), roomId)) {
                    info.setCount(0);
                    if (lastMessage != null) {
                        info.setTime(lastMessage.getTime());
                        info.setMessageInfo(lastMessage);
                    }
                    // 删除后已没有消息时清空
                    if (clearNone && lastMessage == null) {
                        info.setMessageInfo(null);
                    }

                    DatabaseManager.getInstance().getRoomDao().updateRoom(info);
                    // 顺便缓存
                    if (isGroupChat()) {
                        UserCache.getInstance().cacheRoom(info);
                    }
                    LiveEventBus.get(linkName)
                            .post(info);
                }
            }

        }
    }

    /**
     * Only "1" counts as a group chat; null or "2" is a single chat.
     */
    public final boolean isGroupChat() {
        return TextUtils.equals(chatType, "1");
    }


    public final void openMessageMenu(View v, final ChatMsg message) {
        String action = message.getMessageInfo().getAction();
        // 图片、语音和通知消息不提供复制
        boolean disableCopy = action.equals("3") || action.equals("1") || action.equals("200");
        // The popup is kept in menuPopup so that onDestroy can dismiss it. MessageOptionsListener
        // handles the chosen item for this message.
        menuPopup = ChatNavigator.showPopupMenu(this, v, !disableCopy, new MessageOptionsListener(this, message));

    }

    // 两条消息在5分钟以内算同一个消息
    public ChatMsg addMessage(MessageInfo messageInfo) {

        // Appends one new message and returns its ChatMsg. The first message, or one 5 minutes or
        // more after lastMsgTime, gets 4100 with a head and resets lastMsgTime. Within 5 minutes,
        // it gets 4099 without a head when sender and receiver match lastMessage, and 4097
        // otherwise. Example: with lastMsgTime at 10:00, a 10:04 message from the same pair gives
        // 4099; one at 10:06 gives 4100 and moves lastMsgTime.
        ChatMsg message = new ChatMsg();
        if (lastMessage != null) {
            long time = messageInfo.getTime();
            if ((time - lastMsgTime) < 5 * 60 * 1000) {
                if (TextUtils.equals(lastMessage.getHkSend(), messageInfo.getHkSend()) && TextUtils.equals(lastMessage.getHkReceiver(), messageInfo.getHkReceiver())) {
                    message.setType(4099);
                    message.setShowHead(false);
                } else {
                    message.setType(4097);
                }
            } else {
                lastMsgTime = time;// 更新lastTime
                message.setType(4100);
                message.setShowHead(true);
            }
        } else {
            lastMsgTime = messageInfo.getTime();
            message.setType(4100);
            message.setShowHead(true);
        }
        // lastMessage changes on every call, so notifyRoomUpdate posts this message as the room's
        // latest.
        lastMessage = messageInfo;
        message.setMessageInfo(messageInfo);
        message.setShowType(
                getMessageShowType(messageInfo, lastMessage)
        );

        // A message of this user's is stored as failed, while the list shows it as sending. Only a
        // send or resend callback updates the row, so an unfinished send reads as failed when
        // reloaded. A received message comes stored and keeps its status.
        if (!"MSG_SUCCESS".equals(messageInfo.getStatus())) {
            messageInfo.setStatus("MSG_FAIL");
            DatabaseManager.getInstance().getMessageDao().update(messageInfo);
            messageInfo.setStatus("MSG_SEND");
        }

        adapter.addMessage(message);

        recyclerView.scrollToPosition(adapter.getItemCount() - 1);

        return message;
    }

    /**
     * Sends the message's action and content. The callback stores the returned status, plus the
     * send way and the server message id on success. Since the id may change, the row's number is
     * looked up by the old id before the row is saved and the room is posted.
     */
    public final void sendChatMsg(ChatMsg message) {
        SendMsgRequest request = new SendMsgRequest();
        request.setSender(message.getMessageInfo().getHkSend());
        request.setChatType(chatType);
        if (isGroupChat()) {
            request.setGroupId(roomId);
            request.setReceiver("");
        } else {
            request.setReceiver(message.getMessageInfo().getHkReceiver());
        }
        request.setAction(message.getMessageInfo().getAction());
        request.setContent(message.getMessageInfo().getContent());
        new SendMsgController(this, new SendMsgController.Callback() {
            @Override
            public void onResult(String status, ResultBody body) {
                dismissLoading();
                String old = message.getMessageInfo().getMsgId();
                message.getMessageInfo().setStatus(status);
                if (TextUtils.equals(status, "MSG_SUCCESS")) {
                    message.getMessageInfo().setSendWay(body.getSendWay());
                    message.getMessageInfo().setMsgId(body.getMessageId());
                } else {
                    // A non-success result still replaces the id when the body carries a non-empty
                    // message id.
                    if (body != null) {
                        String mid = body.getMessageId();
                        if (!TextUtils.isEmpty(mid)) {
                            message.getMessageInfo().setMsgId(mid);
                        }
                    }
                }
                if (message.getMessageInfo().getNumber() == null) {
                    List<MessageInfo> messages = DatabaseManager.getInstance().getMessageDao().queryByMsgId(old);
                    if (messages.size() > 0) {
                        message.getMessageInfo().setNumber(messages.get(0).getNumber());
                    }
                }
                adapter.updateMessage(message);
                DatabaseManager.getInstance().getMessageDao().update(message.getMessageInfo());
                notifyRoomUpdate("chat_to_room_change_position", false);
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                String old = message.getMessageInfo().getMsgId();
                message.getMessageInfo().setStatus("MSG_FAIL");
                if (message.getMessageInfo().getNumber() == null) {
                    List<MessageInfo> messages = DatabaseManager.getInstance().getMessageDao().queryByMsgId(old);
                    if (messages.size() > 0) {
                        message.getMessageInfo().setNumber(messages.get(0).getNumber());
                    }
                }
                adapter.updateMessage(message);
                DatabaseManager.getInstance().getMessageDao().update(message.getMessageInfo());
                notifyRoomUpdate("chat_to_room_change_position", false);
            }

            @Override
            public void onComplete() {

            }
        }).send(request);
        // 始终停在底部
        layoutManager.scrollToPosition(adapter.getItemCount() - 1);
    }


    /**
     * Uploads the local file at fileUrl. On success the returned url goes into the message's JSON
     * content (ImageAttachment for action 1, FileAttachment for action 3), and the message is then
     * sent with sendChatMsg. A response without the success flag, a result or a url only marks the
     * item failed.
     */
    public void uploadAttachment(final ChatMsg message) {
        final String path = message.getMessageInfo().getFileUrl();

        UploadController controller = new UploadController(MessageActivity.this, new UploadController.UploadListener() {
            @Override
            public void onSuccess(BaseResponse<UploadResponse> response) {
                if (response.success && response.result != null && !TextUtils.isEmpty(response.result.url)) {

                    MessageInfo info = message.getMessageInfo();

                    message.getMessageInfo().setStatus("MSG_SEND");
                    if (message.getMessageInfo().getAction().equals("1")) {
                        ImageAttachment attachment = (ImageAttachment) JsonHelper.getInstance()
                                .readValue(info.getContent(), ImageAttachment.class);
                        attachment.setUrl(response.result.url);
                        info.setContent(JsonHelper.getInstance().toJson(attachment));
                    } else if (message.getMessageInfo().getAction().equals("3")) {

                        FileAttachment attachment = (FileAttachment) JsonHelper.getInstance()
                                .readValue(info.getContent(), FileAttachment.class);
                        attachment.setUrl(response.result.url);
                        info.setContent(JsonHelper.getInstance().toJson(attachment));
                    }
                    // Only when the number is missing and a row with this unchanged id exists is
                    // the row, with its new content, saved here before sending.
                    if (message.getMessageInfo().getNumber() == null) {
                        List<MessageInfo> messages = DatabaseManager.getInstance().getMessageDao().queryByMsgId(info.getMsgId());
                        if (messages.size() > 0) {
                            message.getMessageInfo().setNumber(messages.get(0).getNumber());
                            adapter.updateMessage(message);
                            DatabaseManager.getInstance().getMessageDao().update(message.getMessageInfo());
                            notifyRoomUpdate("chat_to_room_change_position", false);
                        }
                    }
                    sendChatMsg(message);
                } else {
                    message.getMessageInfo().setStatus("MSG_FAIL");
                }
                adapter.updateMessage(message);
            }

            @Override
            public void onError(Throwable e) {
                message.getMessageInfo().setStatus("MSG_FAIL");
                adapter.updateMessage(message);
            }
        });
        BaseRequest request = new BaseRequest();
        controller.upload(request, new File(path));
    }

    /**
     * Takes the index from adapter.indexOf and reads the item after it before removing. A message
     * still in MSG_SEND is left in the database.
     */
    public final void removeMessageAt(final int position, final ChatMsg message) {
        int index = adapter.indexOf(message);

        if (!TextUtils.equals(message.getMessageInfo().getStatus(), "MSG_SEND")) {
            // 不在发送中的消息从数据库删除
            DatabaseManager.getInstance().getMessageDao().delete(message.getMessageInfo());
        }

        // 下一条消息
        ChatMsg nextMsg = adapter.getItem(index + 1);

        AppLogger.d("MessageActivity", "before adapter.getItemCount():" + adapter.getItemCount());

        // The removed item's type is copied below, so the next item is read before this removal.
        adapter.removeAt(index);

        // When the removed item was last, lastMessage becomes the new last item or null. The room
        // is then posted with clearNone true, so an emptied chat shows no message.
        if (nextMsg == null) { // 本身已经是最后一条了
            ChatMsg lastItem = adapter.getLastItem();
            this.lastMessage = lastItem == null ? null : lastItem.getMessageInfo();

            notifyRoomUpdate("chat_to_room", true);
        }

        if (nextMsg != null) { // 有下一条消息
            // The next item takes over the removed item's type, so a group start such as 4100
            // passes on to the message after it.
            nextMsg.setType(message.getType());
            int next = adapter.indexOf(nextMsg);
            adapter.notifyItemChanged(next);
        }

        AppLogger.d("MessageActivity", "after adapter.getItemCount():" + adapter.getItemCount());

    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Camera result: builds an image message from the capture path and the confirmed image
            // settings when they are present, shows it, and hands it to prepareUpload.
            case 4097: {
                // 拍照
                if (resultCode == RESULT_OK) {
                    String path = data.getStringExtra("RESULT_EXTRA_CAPTURE_PATH");
                    ImageAttachment config = null;
                    if (data.hasExtra("RESULT_EXTRA_CONFIRM_IMAGE")) {
                        config = (ImageAttachment) data.getSerializableExtra("RESULT_EXTRA_CONFIRM_IMAGE");
                    }
                    MessageInfo messageInfo = RoomNavigator.getInstance()
                            .buildImageMessage(roomId, path, isGroupChat(),
                                    "1", config);
                    ChatMsg chatMsg = addMessage(messageInfo);
                    prepareUpload(chatMsg);
                }
                break;
            }
            // Gallery result: each picked image becomes its own message with its width, height and
            // path, in list order, and each one is uploaded separately.
            case 4098: {
                //相册选取
                if (resultCode == RESULT_OK) {

                    @SuppressWarnings("unchecked")
                    ArrayList<GLImage> items = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
                    for (int i = 0; i < items.size(); i++) {
                        GLImage image = items.get(i);
                        ImageAttachment config = new ImageAttachment();
                        config.setWidth(image.getWidth());
                        config.setHeight(image.getHeight());
                        config.setUrl(image.getPath());
                        MessageInfo messageInfo = RoomNavigator.getInstance()
                                .buildImageMessage(roomId, image.getPath(),
                                        isGroupChat(), "1", config);
                        ChatMsg msg = addMessage(messageInfo);
                        prepareUpload(msg);
                    }
                }
                break;
            }
        } // switch
    }

    /**
     * lastNumber is 0 by default and is set to 0 once the newest stored rows are shown, by
     * loadAfterPage or onNewIntent. Any other value means an older window is on screen.
     */
    @Override
    public void onChanged(Object roomInfo) {
        // 不是主动到底部不刷新
        if (lastNumber != 0) {
            AppLogger.d("MessageActivity", "现在还不是最后一页：key" + lastNumber);
            return;
        }

        // Only MessageInfo objects are handled; anything else posted on room_to_chat is ignored.
        if (roomInfo instanceof MessageInfo) {

            MessageInfo messageInfo = (MessageInfo) roomInfo;

            addMessage(messageInfo);

            // 有新消息尝试滑动到底部
            recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);

            // 直接解析action为200的消息
            if ("200".equals(messageInfo.getAction())) {
                // Action "200" content is parsed as a notice. Every such notice reloads the room
                // info, and a remove notice that lists this user's id leaves the room.
                String content = messageInfo.getContent();
                NoticeMsgResponse response = JsonHelper.getInstance().fromJson(content, NoticeMsgResponse.class);
                loadRoomInfo();
                if ("remove".equals(response.code)) {
                    if (response.uids != null && response.uids.contains(UserManager.getInstance().getUserId())) {
                        ChatNavigator.leaveRoom(this, roomId); // 自己被移出则退出页面
                    }
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupUpdateEvent(GroupUpdateEvent event) {
        // Reloads the group, which updates the title through groupLiveData.
        viewModel.loadGroup(roomId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberEvent(MemberEvent event) {
        AppLogger.d("MessageActivity", "refresh member");
        // Runs loadRoomInfo again, so the person or group is fetched anew.
        loadRoomInfo();
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (adapter != null && adapter.audioPlayer != null) {
            adapter.audioPlayer.stop();
        }
        // Stored so that getIntent and a later recreation read the new extras.
        setIntent(intent);
        roomId = getIntent().getStringExtra("room_id");
        chatType = getIntent().getStringExtra("chat_type");
        // Defaults to 0 when the extra is absent, which keeps both refresh listeners on offset
        // paging.
        roomMsgPk = getIntent().getLongExtra("room_msg_pk", 0L);
        // 关键位置查询上下连续
        List<MessageInfo> before = DatabaseManager.getInstance().getMessageDao()
                .queryBefore(roomId, UserManager.getInstance().getUserId(), roomMsgPk, 25);
        List<MessageInfo> after = DatabaseManager.getInstance().getMessageDao()
                .queryAfter(roomId, UserManager.getInstance().getUserId(), roomMsgPk, 25);

        AppLogger.d("MessageActivity", "key:" + roomMsgPk + "," +
                "before:" + before.size() +
                ",after:" + after.size()
        );


        // A full 25 later rows means more may follow, so load-more is turned on and lastNumber
        // marks the newest row. Fewer rows means the newest rows are shown, and lastNumber is set
        // to 0. Example: 25 later rows set lastNumber to the 25th row's number.
        if (after.size() == 25) {
            refreshLayout.setEnableAutoLoadMore(true);
            refreshLayout.setEnableLoadMore(true);
        } else {
            lastNumber = 0L;
            // 已到达底部
            refreshLayout.setEnableLoadMore(false);
        }

        // 记住关键位置
        if (before.size() > 0) {
            // firstNumber becomes the anchor that loadPrePageMessages pages back from.
            firstNumber = before.get(0).getNumber();
        }
        if (after.size() == 25) {
            lastNumber = after.get(after.size() - 1).getNumber();
        }

        // Clearing first keeps earlier items out of the new window. addMessagesPage with 25 turns
        // refresh off if the combined list has fewer than 25 rows.
        adapter.clearMessages();
        // 查出前后两页消息，跳转到关键位置
        List<MessageInfo> list = new ArrayList<>();
        list.addAll(before);
        list.addAll(after);
        addMessagesPage(list, 25);

        // Scrolls to the last row returned by queryBefore, when there is one.
        if (before.size() > 0) {
            int position = adapter.findPosition(before.get(before.size() - 1));
            layoutManager.scrollToPosition(position);
        }

        // Reloads the title and room state for the room id that may have just changed.
        loadRoomInfo();
    }
}
