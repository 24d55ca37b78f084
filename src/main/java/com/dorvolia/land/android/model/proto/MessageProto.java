/*
 * Defines a protobuf-lite chat message, Model. It has string fields for id, action, title, sender,
 * receiver, group id, format, content and extra, an int32 chat type, an int64 timestamp, and two
 * more strings, at and isAt, carried as field numbers 12 and 13. Outside callers can only read a
 * Model: its setters are private and are reached through Model.Builder, which calls copyOnWrite
 * before passing each change to its wrapped instance. The protobuf runtime drives creation,
 * merging, parsing and parser lookup through dynamicMethod. writeTo and getSerializedSize encode
 * only non-empty strings and non-zero numbers, and a shared immutable DEFAULT_INSTANCE, holding
 * empty strings and zeros, backs most clear methods, the builders and every static parse overload.
 */
package com.dorvolia.land.android.model.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

public final class MessageProto {
    /**
     * Private, so the outer class is never instantiated; it only groups ModelOrBuilder and Model
     * under one name.
     */
    private MessageProto() {
    }

    /**
     * Registers nothing because the body is empty, so any registry passed in comes back unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read-side contract shared by Model and Model.Builder, so code that only reads fields can
     * accept either a built message or a builder still being filled. Each string field except id
     * has both a String getter and a ByteString getter that returns its UTF-8 encoding. Chat type
     * and timestamp are plain numbers whose zero value means absent on the wire. The at and isAt
     * fields are not in this contract and are read only through Model itself.
     */
    public interface ModelOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string id = 1;</code>
         */
        String getId();

        /**
         * 操作
         * <code>string action = 2;</code>
         */
        String getAction();

        /**
         * 操作
         * <code>string action = 2;</code>
         */
        com.google.protobuf.ByteString
        getActionBytes();

        /**
         * 标题
         * <code>string title = 3;</code>
         */
        String getTitle();

        /**
         * 标题
         * <code>string title = 3;</code>
         */
        com.google.protobuf.ByteString
        getTitleBytes();

        /**
         * 发送者
         * <code>string sender = 4;</code>
         */
        String getSender();

        /**
         * 发送者
         * <code>string sender = 4;</code>
         */
        com.google.protobuf.ByteString
        getSenderBytes();

        /**
         * 接收者
         * <code>string receiver = 5;</code>
         */
        String getReceiver();

        /**
         * 接收者
         * <code>string receiver = 5;</code>
         */
        com.google.protobuf.ByteString
        getReceiverBytes();

        /**
         * 消息类型
         * <code>int32 chat_type = 6;</code>
         */
        int getChatType();

        /**
         * 群ID
         * <code>string group_id = 7;</code>
         */
        String getGroupId();

        /**
         * 群ID
         * <code>string group_id = 7;</code>
         */
        com.google.protobuf.ByteString
        getGroupIdBytes();

        /**
         * 消息格式
         * <code>string format = 8;</code>
         */
        String getFormat();

        /**
         * 消息格式
         * <code>string format = 8;</code>
         */
        com.google.protobuf.ByteString
        getFormatBytes();

        /**
         * 内容
         * <code>string content = 9;</code>
         */
        String getContent();

        /**
         * 内容
         * <code>string content = 9;</code>
         */
        com.google.protobuf.ByteString
        getContentBytes();

        /**
         * 扩展
         * <code>string extra = 10;</code>
         */
        String getExtra();

        /**
         * 扩展
         * <code>string extra = 10;</code>
         */
        com.google.protobuf.ByteString
        getExtraBytes();

        /**
         * 消息发送时间
         * <code>int64 timestamp = 11;</code>
         */
        long getTimestamp();
    }

    /**
     * Outside code reads this through the ModelOrBuilder getters and changes it only by building a
     * new one through Builder. Every string starts as the empty string and every number as zero,
     * and the encoding treats those values as absent, so an empty field and an unset field look
     * the same after a round trip through bytes.
     */
    public static final class Model extends
            com.google.protobuf.GeneratedMessageLite<
                    Model, Model.Builder> implements
            ModelOrBuilder {
        private Model() {
            // Empty strings rather than null are required here: writeTo, getSerializedSize and the
            // VISIT case all call isEmpty on every string field, so a null would throw
            // NullPointerException. These values also become the defaults that DEFAULT_INSTANCE
            // hands back to the clear methods.
            id_ = "";
            action_ = "";
            content_ = "";
            sender_ = "";
            receiver_ = "";
            extra_ = "";
            title_ = "";
            format_ = "";
            groupId_ = "";
            at = "";
            isAt = "";
        }

        /**
         * 标题
         * <code>string title = 3;</code>
         */
        public static final int TITLE_FIELD_NUMBER = 3;
        /**
         * <code>string id = 1;</code>
         */
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * <code>string id = 1;</code>
         */
        private String id_;

        /**
         * 操作
         * <code>string action = 2;</code>
         */
        public static final int ACTION_FIELD_NUMBER = 2;
        /**
         * 操作
         * <code>string action = 2;</code>
         */
        private String action_;
        /**
         * 发送者
         * <code>string sender = 4;</code>
         */
        public static final int SENDER_FIELD_NUMBER = 4;
        /**
         * 发送者
         * <code>string sender = 4;</code>
         */
        private String sender_;
        /**
         * 接收者
         * <code>string receiver = 5;</code>
         */
        public static final int RECEIVER_FIELD_NUMBER = 5;
        /**
         * 接收者
         * <code>string receiver = 5;</code>
         */
        private String receiver_;
        /**
         * 消息类型
         * <code>int32 chat_type = 6;</code>
         */
        public static final int CHATTYPE_FIELD_NUMBER = 6;
        /**
         * 消息类型
         * <code>int32 chat_type = 6;</code>
         */
        private int chatType_;
        /**
         * 群ID
         * <code>string group_id = 7;</code>
         */
        public static final int GROUP_ID_FIELD_NUMBER = 7;
        /**
         * 群ID
         * <code>string group_id = 7;</code>
         */
        private String groupId_;
        /**
         * 消息格式
         * <code>string format = 8;</code>
         */
        public static final int FORMAT_FIELD_NUMBER = 8;
        /**
         * 消息格式
         * <code>string format = 8;</code>
         */
        private String format_;

        /**
         * 标题
         * <code>string title = 3;</code>
         */
        public String getTitle() {
            return title_;
        }

        /**
         * 标题
         * <code>string title = 3;</code>
         */
        public com.google.protobuf.ByteString
        getTitleBytes() {
            // Encodes the stored String to UTF-8 on every call instead of keeping bytes, so each
            // call allocates a new ByteString; a title of "ab" gives two bytes.
            return com.google.protobuf.ByteString.copyFromUtf8(title_);
        }

        /**
         * 标题
         * <code>string title = 3;</code>
         */
        private void setTitle(
                String value) {
            // Calling getClass on a null argument throws NullPointerException, so a null title is
            // rejected before it can replace the empty-string default that writeTo relies on.
            value.getClass();

            title_ = value;
        }

        /**
         * 标题
         * <code>string title = 3;</code>
         */
        private void setTitleBytes(
                com.google.protobuf.ByteString value) {
            // Throws on byte strings that are not valid UTF-8, so title_ only ever holds text that
            // writeString can encode back to the same bytes.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            title_ = value.toStringUtf8();
        }

        /**
         * 标题
         * <code>string title = 3;</code>
         */
        private void clearTitle() {

            // Takes the default instance's title, the empty string, which makes writeTo leave
            // field 3 out entirely.
            title_ = getDefaultInstance().getTitle();
        }

        /**
         * 标题
         * <code>string title = 3;</code>
         */
        private String title_;

        /**
         * Wire field number for extra. writeTo and getSerializedSize use the literal 10 rather
         * than this constant, so a change here alone would not change the encoding.
         */
        public static final int EXTRA_FIELD_NUMBER = 10;
        /**
         * 扩展
         * <code>string extra = 10;</code>
         */
        private String extra_;

        /**
         * Field 11 is encoded as a varint, so its tag is 11 << 3 | 0 = 88, the value the
         * MERGE_FROM_STREAM case matches.
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 11;
        /**
         * 消息发送时间
         * <code>int64 timestamp = 11;</code>
         */
        private long timestamp_;


        /**
         * 消息发送时间
         * <code>int64 timestamp = 11;</code>
         */
        @Override
        public long getTimestamp() {
            // Zero is both the default and the value reported when field 11 was absent from parsed
            // input.
            return timestamp_;
        }

        /**
         * 消息发送时间
         * <code>int64 timestamp = 11;</code>
         */
        private void setTimestamp(long value) {

            // No range check: any long is accepted, including negatives, which writeTo encodes as
            // a ten-byte varint.
            timestamp_ = value;
        }

        /**
         * 消息发送时间
         * <code>int64 timestamp = 11;</code>
         */
        private void clearTimestamp() {

            // Zero makes both writeTo and getSerializedSize skip field 11.
            timestamp_ = 0L;
        }

        /**
         * Field 9 is length-delimited, so its tag is 9 << 3 | 2 = 74 in MERGE_FROM_STREAM.
         */
        public static final int CONTENT_FIELD_NUMBER = 9;
        /**
         * 内容
         * <code>string content = 9;</code>
         */
        private String content_;

        @Override
        public String getId() {
            return id_;
        }

        /**
         * <code>string id = 1;</code>
         */
        private void setId(
                String value) {
            // Same null guard as the other string setters: getClass throws before id_ can become
            // null.
            value.getClass();

            id_ = value;
        }

        /**
         * <code>string id = 1;</code>
         */
        private void clearId() {

            // Resets id to the empty string held by DEFAULT_INSTANCE, which drops field 1 from the
            // encoded output.
            id_ = getDefaultInstance().getId();
        }

        /**
         * 操作
         * <code>string action = 2;</code>
         */
        @Override
        public String getAction() {
            return action_;
        }

        /**
         * 操作
         * <code>string action = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getActionBytes() {
            // A fresh UTF-8 encoding of action_ on every call; an empty action gives an empty
            // ByteString.
            return com.google.protobuf.ByteString.copyFromUtf8(action_);
        }

        /**
         * 操作
         * <code>string action = 2;</code>
         */
        private void setAction(
                String value) {
            // A null action throws here, so action_ keeps its previous value.
            value.getClass();

            action_ = value;
        }

        /**
         * 操作
         * <code>string action = 2;</code>
         */
        private void setActionBytes(
                com.google.protobuf.ByteString value) {
            // Invalid UTF-8 throws before the assignment, so action_ is left unchanged on failure.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            action_ = value.toStringUtf8();
        }

        /**
         * 操作
         * <code>string action = 2;</code>
         */
        private void clearAction() {

            // Goes back to the default empty string, so field 2 is omitted on the next write.
            action_ = getDefaultInstance().getAction();
        }

        /**
         * 内容
         * <code>string content = 9;</code>
         */
        @Override
        public String getContent() {
            return content_;
        }

        /**
         * 内容
         * <code>string content = 9;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getContentBytes() {
            // Built from content_ on each call, so a large content body is re-encoded on every
            // call.
            return com.google.protobuf.ByteString.copyFromUtf8(content_);
        }

        /**
         * 内容
         * <code>string content = 9;</code>
         */
        private void setContent(
                String value) {
            // Rejects null with NullPointerException and stores the String itself otherwise.
            value.getClass();

            content_ = value;
        }

        /**
         * 内容
         * <code>string content = 9;</code>
         */
        private void setContentBytes(
                com.google.protobuf.ByteString value) {
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            // Reached only after the UTF-8 check passes; the bytes are decoded into the String
            // that all getters and writeTo use.
            content_ = value.toStringUtf8();
        }

        /**
         * 内容
         * <code>string content = 9;</code>
         */
        private void clearContent() {

            // Content goes back to the empty string from DEFAULT_INSTANCE.
            content_ = getDefaultInstance().getContent();
        }

        /**
         * 发送者
         * <code>string sender = 4;</code>
         */
        @Override
        public String getSender() {
            return sender_;
        }

        /**
         * 发送者
         * <code>string sender = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getSenderBytes() {
            // UTF-8 bytes of sender_, encoded on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(sender_);
        }

        /**
         * 发送者
         * <code>string sender = 4;</code>
         */
        private void setSender(
                String value) {
            // Null guard: getClass throws NullPointerException before sender_ is touched.
            value.getClass();

            sender_ = value;
        }

        /**
         * 发送者
         * <code>string sender = 4;</code>
         */
        private void setSenderBytes(
                com.google.protobuf.ByteString value) {
            // Rejects malformed UTF-8 by throwing, so sender_ is left unchanged on failure.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            sender_ = value.toStringUtf8();
        }

        /**
         * 发送者
         * <code>string sender = 4;</code>
         */
        private void clearSender() {

            // Empty sender means field 4 is not written.
            sender_ = getDefaultInstance().getSender();
        }

        /**
         * 接收者
         * <code>string receiver = 5;</code>
         */
        @Override
        public String getReceiver() {
            return receiver_;
        }

        /**
         * 接收者
         * <code>string receiver = 5;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getReceiverBytes() {
            // UTF-8 bytes of receiver_, computed per call.
            return com.google.protobuf.ByteString.copyFromUtf8(receiver_);
        }

        /**
         * 接收者
         * <code>string receiver = 5;</code>
         */
        private void setReceiver(
                String value) {
            // Null guard, as in the other setters.
            value.getClass();

            receiver_ = value;
        }

        /**
         * 接收者
         * <code>string receiver = 5;</code>
         */
        private void setReceiverBytes(
                com.google.protobuf.ByteString value) {
            // Validated as UTF-8 before decoding; failure leaves receiver_ unchanged.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            receiver_ = value.toStringUtf8();
        }

        /**
         * 接收者
         * <code>string receiver = 5;</code>
         */
        private void clearReceiver() {

            // Restores the empty default, which drops field 5 from the output.
            receiver_ = getDefaultInstance().getReceiver();
        }

        /**
         * 消息类型
         * <code>int32 chat_type = 6;</code>
         */
        @Override
        public int getChatType() {
            return chatType_;
        }

        /**
         * 群ID
         * <code>string group_id = 7;</code>
         */
        @Override
        public String getGroupId() {
            return groupId_;
        }

        /**
         * 群ID
         * <code>string group_id = 7;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getGroupIdBytes() {
            // Encodes groupId_ to UTF-8 on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(groupId_);
        }

        /**
         * Returns the same UTF-8 encoding of groupId_ as getGroupIdBytes. It is not declared in
         * ModelOrBuilder, so it can only be called on a Model.
         */
        public com.google.protobuf.ByteString
        getGroupIdTypeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(groupId_);
        }

        /**
         * 群ID
         * <code>string group_id = 7;</code>
         */
        private void setGroupId(
                String value) {
            // Null is rejected here, so groupId_ stays non-null for the isEmpty checks in writeTo.
            value.getClass();

            groupId_ = value;
        }

        /**
         * 群ID
         * <code>string group_id = 7;</code>
         */
        private void setGroupIdBytes(
                com.google.protobuf.ByteString value) {
            // Throws on invalid UTF-8 before groupId_ is replaced.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            groupId_ = value.toStringUtf8();
        }

        /**
         * 群ID
         * <code>string group_id = 7;</code>
         */
        private void clearGroupId() {

            // Empty group id means field 7 is skipped by writeTo.
            groupId_ = getDefaultInstance().getGroupId();
        }

        /**
         * 消息格式
         * <code>string format = 8;</code>
         */
        @Override
        public String getFormat() {
            return format_;
        }

        /**
         * 消息格式
         * <code>string format = 8;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getFormatBytes() {
            // UTF-8 bytes of format_, encoded fresh each time.
            return com.google.protobuf.ByteString.copyFromUtf8(format_);
        }

        /**
         * 消息格式
         * <code>string format = 8;</code>
         */
        private void setFormat(
                String value) {
            // Null guard through getClass, as with the other string fields.
            value.getClass();

            format_ = value;
        }

        /**
         * 消息格式
         * <code>string format = 8;</code>
         */
        private void setFormatBytes(
                com.google.protobuf.ByteString value) {
            // UTF-8 is checked before decoding, so format_ never holds text decoded from malformed
            // bytes.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            format_ = value.toStringUtf8();
        }

        /**
         * 消息格式
         * <code>string format = 8;</code>
         */
        private void clearFormat() {

            // Back to the default empty format, which omits field 8.
            format_ = getDefaultInstance().getFormat();
        }

        /**
         * 扩展
         * <code>string extra = 10;</code>
         */
        @Override
        public String getExtra() {
            return extra_;
        }

        /**
         * 扩展
         * <code>string extra = 10;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getExtraBytes() {
            // UTF-8 encoding of extra_, allocated per call.
            return com.google.protobuf.ByteString.copyFromUtf8(extra_);
        }

        /**
         * 扩展
         * <code>string extra = 10;</code>
         */
        private void setExtra(
                String value) {
            // Null is rejected; any other String, including an empty one, is stored as given.
            value.getClass();

            extra_ = value;
        }

        /**
         * 扩展
         * <code>string extra = 10;</code>
         */
        private void setExtraBytes(
                com.google.protobuf.ByteString value) {
            // Malformed UTF-8 throws, leaving extra_ unchanged.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            extra_ = value.toStringUtf8();
        }

        /**
         * 扩展
         * <code>string extra = 10;</code>
         */
        private void clearExtra() {

            // Empty extra is left out of the encoding as field 10.
            extra_ = getDefaultInstance().getExtra();
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Each field is written only when it is non-empty or non-zero, so a default message
            // writes zero bytes. The order of these checks sets the byte order on the wire:
            // content (field 9) comes before sender (field 4), and title (field 3) after format.
            // MERGE_FROM_STREAM accepts any order because it dispatches on each tag separately.
            if (!id_.isEmpty()) {
                // For id "abc" this emits tag byte 10 (1 << 3 | 2), length byte 3, then the three
                // UTF-8 bytes: five bytes in all.
                output.writeString(1, getId());
            }
            if (!action_.isEmpty()) {
                output.writeString(2, getAction());
            }
            if (!content_.isEmpty()) {
                output.writeString(9, getContent());
            }
            if (!sender_.isEmpty()) {
                output.writeString(4, getSender());
            }
            if (!receiver_.isEmpty()) {
                output.writeString(5, getReceiver());
            }
            if (chatType_ != 0) {
                // Zero is skipped, but a negative chat type is still written, as the tag byte 48
                // followed by a ten-byte sign-extended varint.
                output.writeInt32(6, getChatType());
            }
            if (!groupId_.isEmpty()) {
                output.writeString(7, getGroupId());
            }
            if (!format_.isEmpty()) {
                output.writeString(8, getFormat());
            }
            if (!title_.isEmpty()) {
                output.writeString(3, getTitle());
            }
            if (!extra_.isEmpty()) {
                output.writeString(10, getExtra());
            }
            if (timestamp_ != 0L) {
                // Tag byte 88, then the varint. A timestamp of 1 costs two bytes in total; a value
                // of 1,000,000,000,000 needs 40 bits, so six varint bytes plus the tag.
                output.writeInt64(11, timestamp_);
            }
            if (!at.isEmpty()) {
                // Fields 12 and 13 follow the same rule of skipping when empty, with tag bytes 98
                // and 106.
                output.writeString(12, getAt());
            }
            if (!isAt.isEmpty()) {
                output.writeString(13, getIsAt());
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize is the runtime's cache and holds -1 until the size is first
            // computed. After that, calls return the stored value without reading the fields
            // again, so the cached number does not follow later changes made to this same
            // instance.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Each term matches one branch of writeTo, so the count equals the bytes actually
            // written. For example, id "abc" adds 1 tag + 1 length + 3 = 5, and chatType 1 adds 1
            // + 1 = 2, giving 7 for a message with only those two fields.
            size = 0;
            if (!id_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getId());
            }
            if (!action_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getAction());
            }
            if (!title_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(3, getTitle());
            }
            if (!sender_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(4, getSender());
            }
            if (!receiver_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(5, getReceiver());
            }
            if (chatType_ != 0) {
                // A negative chat type counts as 1 + 10 = 11 bytes here, matching the
                // sign-extended varint that writeTo emits.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(6, chatType_);
            }
            if (!groupId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(7, groupId_);
            }
            if (!format_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(8, getFormat());
            }
            if (!content_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(9, getContent());
            }
            if (!extra_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(10, getExtra());
            }
            if (timestamp_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(11, timestamp_);
            }
            // Fields 12 and 13 are counted the same way; an at of "x" adds 1 + 1 + 1 = 3 bytes.
            if (!at.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(12, getAt());
            }
            if (!isAt.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(13, getIsAt());
            }
            // Stored before returning, so the next call takes the early exit above.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Mutable front end for Model that wraps a Model held in the inherited instance field.
         * Every setter and clear method first calls copyOnWrite, which in the protobuf-lite
         * runtime gives the builder its own copy if the current one was already handed out by
         * build(). It then calls the matching private method on Model. Getters read straight from
         * that instance, and each mutator returns this so calls can be chained.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Model, Model.Builder> implements
                ModelOrBuilder {
            private Builder() {
                // Created only from inside Model, through the NEW_BUILDER case of dynamicMethod,
                // so every builder is tied to DEFAULT_INSTANCE as its type's default.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string id = 1;</code>
             */
            @Override
            public String getId() {
                return instance.getId();
            }

            /**
             * <code>string id = 1;</code>
             */
            public Builder setId(
                    String value) {
                // copyOnWrite must run before the change so that a Model already returned by
                // build() is never altered; the null check in Model.setId then throws before
                // anything is stored.
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            /**
             * <code>string id = 1;</code>
             */
            public Builder clearId() {
                copyOnWrite();
                // Clearing sets id back to the empty string, which removes field 1 from the
                // message this builder produces.
                instance.clearId();
                return this;
            }

            /**
             * 操作
             * <code>string action = 2;</code>
             */
            @Override
            public String getAction() {
                // Reads the current value from the wrapped instance, so it reflects every change
                // made through this builder so far.
                return instance.getAction();
            }

            /**
             * 操作
             * <code>string action = 2;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getActionBytes() {
                return instance.getActionBytes();
            }

            /**
             * 操作
             * <code>string action = 2;</code>
             */
            public Builder setAction(
                    String value) {
                copyOnWrite();
                instance.setAction(value);
                // Returning this lets calls chain, as in
                // newBuilder().setAction(a).setContent(c).build().
                return this;
            }

            /**
             * 操作
             * <code>string action = 2;</code>
             */
            public Builder clearAction() {
                copyOnWrite();
                instance.clearAction();
                return this;
            }

            /**
             * 操作
             * <code>string action = 2;</code>
             */
            public Builder setActionBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                // Invalid UTF-8 makes Model.setActionBytes throw after copyOnWrite has run, so the
                // builder's copy keeps its previous action.
                instance.setActionBytes(value);
                return this;
            }

            /**
             * 内容
             * <code>string content = 9;</code>
             */
            @Override
            public String getContent() {
                return instance.getContent();
            }

            /**
             * 内容
             * <code>string content = 9;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getContentBytes() {
                return instance.getContentBytes();
            }

            /**
             * 内容
             * <code>string content = 9;</code>
             */
            public Builder setContent(
                    String value) {
                copyOnWrite();
                // Null content throws NullPointerException from Model.setContent; nothing is
                // stored.
                instance.setContent(value);
                return this;
            }

            /**
             * 内容
             * <code>string content = 9;</code>
             */
            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }

            /**
             * 内容
             * <code>string content = 9;</code>
             */
            public Builder setContentBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                // Validated as UTF-8 inside Model before content is replaced.
                instance.setContentBytes(value);
                return this;
            }

            /**
             * 发送者
             * <code>string sender = 4;</code>
             */
            @Override
            public String getSender() {
                return instance.getSender();
            }

            /**
             * 发送者
             * <code>string sender = 4;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getSenderBytes() {
                return instance.getSenderBytes();
            }

            /**
             * 发送者
             * <code>string sender = 4;</code>
             */
            public Builder setSender(
                    String value) {
                copyOnWrite();
                // Same copy-then-delegate order as every other builder setter; null is rejected by
                // Model.setSender.
                instance.setSender(value);
                return this;
            }

            /**
             * 发送者
             * <code>string sender = 4;</code>
             */
            public Builder clearSender() {
                copyOnWrite();
                instance.clearSender();
                return this;
            }

            /**
             * 发送者
             * <code>string sender = 4;</code>
             */
            public Builder setSenderBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                // Byte form of the sender setter; malformed UTF-8 throws and the sender is left as
                // it was.
                instance.setSenderBytes(value);
                return this;
            }

            /**
             * 接收者
             * <code>string receiver = 5;</code>
             */
            @Override
            public String getReceiver() {
                return instance.getReceiver();
            }

            /**
             * 接收者
             * <code>string receiver = 5;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getReceiverBytes() {
                return instance.getReceiverBytes();
            }

            /**
             * 接收者
             * <code>string receiver = 5;</code>
             */
            public Builder setReceiver(
                    String value) {
                copyOnWrite();
                // Receiver goes through the same null check as the other string fields.
                instance.setReceiver(value);
                return this;
            }

            /**
             * 接收者
             * <code>string receiver = 5;</code>
             */
            public Builder clearReceiver() {
                copyOnWrite();
                instance.clearReceiver();
                return this;
            }

            /**
             * 接收者
             * <code>string receiver = 5;</code>
             */
            public Builder setReceiverBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                // Decodes validated UTF-8 bytes into the receiver string.
                instance.setReceiverBytes(value);
                return this;
            }

            /**
             * 标题
             * <code>string title = 3;</code>
             */
            public String getTitle() {
                return instance.getTitle();
            }

            /**
             * 标题
             * <code>string title = 3;</code>
             */
            public com.google.protobuf.ByteString
            getTitleBytes() {
                return instance.getTitleBytes();
            }

            /**
             * 标题
             * <code>string title = 3;</code>
             */
            public Builder setTitle(
                    String value) {
                copyOnWrite();
                // Title setter; a null value throws before title_ changes.
                instance.setTitle(value);
                return this;
            }

            /**
             * 标题
             * <code>string title = 3;</code>
             */
            public Builder clearTitle() {
                copyOnWrite();
                instance.clearTitle();
                return this;
            }

            /**
             * 标题
             * <code>string title = 3;</code>
             */
            public Builder setTitleBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                // The UTF-8 check happens in Model.setTitleBytes, after the builder has taken its
                // copy.
                instance.setTitleBytes(value);
                return this;
            }

            /**
             * 消息发送时间
             * <code>int64 timestamp = 11;</code>
             */
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }

            /**
             * 消息发送时间
             * <code>int64 timestamp = 11;</code>
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                // Any long is accepted; setting zero has the same effect on the encoding as
                // clearTimestamp, because writeTo omits a zero timestamp.
                instance.setTimestamp(value);
                return this;
            }

            /**
             * 消息发送时间
             * <code>int64 timestamp = 11;</code>
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                // Resets the timestamp to 0L, so field 11 disappears from the output.
                instance.clearTimestamp();
                return this;
            }

            /**
             * 扩展
             * <code>string extra = 10;</code>
             */
            @Override
            public String getExtra() {
                return instance.getExtra();
            }

            /**
             * 扩展
             * <code>string extra = 10;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getExtraBytes() {
                return instance.getExtraBytes();
            }

            /**
             * 扩展
             * <code>string extra = 10;</code>
             */
            public Builder setExtra(
                    String value) {
                copyOnWrite();
                // Null extra is rejected by Model.setExtra.
                instance.setExtra(value);
                return this;
            }

            /**
             * 扩展
             * <code>string extra = 10;</code>
             */
            public Builder clearExtra() {
                copyOnWrite();
                instance.clearExtra();
                return this;
            }

            /**
             * 扩展
             * <code>string extra = 10;</code>
             */
            public Builder setExtraBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                // Malformed UTF-8 in the bytes throws, and the previous extra stays in place.
                instance.setExtraBytes(value);
                return this;
            }

            /**
             * 消息格式
             * <code>string format = 8;</code>
             */
            @Override
            public String getFormat() {
                return instance.getFormat();
            }

            /**
             * 消息格式
             * <code>string format = 8;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getFormatBytes() {
                return instance.getFormatBytes();
            }

            /**
             * 消息格式
             * <code>string format = 8;</code>
             */
            public Builder setFormat(
                    String value) {
                copyOnWrite();
                // Format is stored as given once it passes the null check.
                instance.setFormat(value);
                return this;
            }

            /**
             * 消息格式
             * <code>string format = 8;</code>
             */
            public Builder clearFormat() {
                copyOnWrite();
                instance.clearFormat();
                return this;
            }

            /**
             * 消息格式
             * <code>string format = 8;</code>
             */
            public Builder setFormatBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                // Bytes are decoded to the format string only after the UTF-8 check.
                instance.setFormatBytes(value);
                return this;
            }

            /**
             * 群ID
             * <code>string group_id = 7;</code>
             */
            @Override
            public String getGroupId() {
                return instance.getGroupId();
            }

            /**
             * 群ID
             * <code>string group_id = 7;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getGroupIdBytes() {
                return instance.getGroupIdBytes();
            }

            /**
             * 群ID
             * <code>string group_id = 7;</code>
             */
            public Builder setGroupId(
                    String value) {
                copyOnWrite();
                // Null is rejected by Model.setGroupId. To reset the group id through the builder,
                // set the empty string, which writeTo treats as absent.
                instance.setGroupId(value);
                return this;
            }

            /**
             * 消息类型
             * <code>int32 chat_type = 6;</code>
             */
            @Override
            public int getChatType() {
                return instance.getChatType();
            }

            /**
             * 消息类型
             * <code>int32 chat_type = 6;</code>
             */
            public Builder setChatType(int value) {
                copyOnWrite();
                // Delegates to setChatType_, which writes the same field that getChatType reads;
                // zero makes writeTo skip field 6.
                instance.setChatType_(value);
                return this;
            }

            public Builder setAt(String value) {
                copyOnWrite();
                // Null is rejected the same way as in the other setters. These two methods are how
                // a builder fills fields 12 and 13.
                instance.setAt(value);
                return this;
            }

            public Builder setIsAt(String value) {
                copyOnWrite();
                // Stores isAt on the builder's copy, which becomes field 13 when not empty.
                instance.setIsAt(value);
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            // The protobuf-lite runtime routes its generic operations through this switch. Cases
            // that return exit at once; MERGE_FROM_STREAM breaks out and reaches the final return
            // of DEFAULT_INSTANCE.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // A fresh mutable message with empty strings and zeros, which the runtime
                    // fills when parsing or building.
                    return new Model();
                }
                case IS_INITIALIZED: {
                    // A non-null result tells the runtime the message is initialized; with no
                    // required fields there is nothing to check.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze: all fields are Strings and primitives, so no nested state
                    // needs to be made immutable.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // The visitor decides for each field which value to keep, given whether each
                    // side is present; present means non-empty for strings and non-zero for
                    // numbers. With the runtime's merge visitor, a field present in other replaces
                    // this one, and an absent one leaves this one as it is. Merging {sender "a"}
                    // into {sender "b", title "t"} yields sender "a" and title "t".
                    Visitor visitor = (Visitor) arg0;
                    Model other = (Model) arg1;
                    id_ = visitor.visitString(!id_.isEmpty(), id_, !other.id_.isEmpty(), other.id_);
                    action_ = visitor.visitString(!action_.isEmpty(), action_, !other.action_.isEmpty(), other.action_);
                    content_ = visitor.visitString(!content_.isEmpty(), content_, !other.content_.isEmpty(), other.content_);
                    sender_ = visitor.visitString(!sender_.isEmpty(), sender_, !other.sender_.isEmpty(), other.sender_);
                    receiver_ = visitor.visitString(!receiver_.isEmpty(), receiver_, !other.receiver_.isEmpty(), other.receiver_);
                    extra_ = visitor.visitString(!extra_.isEmpty(), extra_, !other.extra_.isEmpty(), other.extra_);
                    title_ = visitor.visitString(!title_.isEmpty(), title_, !other.title_.isEmpty(), other.title_);
                    format_ = visitor.visitString(!format_.isEmpty(), format_, !other.format_.isEmpty(), other.format_);
                    chatType_ = visitor.visitInt(chatType_ != 0, chatType_, other.chatType_ != 0, other.chatType_);
                    groupId_ = visitor.visitString(!groupId_.isEmpty(), groupId_, !other.groupId_.isEmpty(), other.groupId_);
                    timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_, other.timestamp_ != 0L, other.timestamp_);
                    at = visitor.visitString(!at.isEmpty(), at, !other.at.isEmpty(), other.at);
                    isAt = visitor.visitString(!isAt.isEmpty(), isAt, !other.isAt.isEmpty(), other.isAt);
                    com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    // Reads tags until readTag returns 0, which it does at end of input. A field
                    // seen twice keeps its last value, because each case simply overwrites.
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Tags not listed below go to parseUnknownField, which keeps
                                    // or skips them; a false result, as for an end-group tag,
                                    // stops the loop. The default label is placed first, but Java
                                    // still matches the numbered cases by value.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // A tag is the field number << 3 | wire type, so 10 is field 1
                                // with wire type 2 (length-delimited). readStringRequireUtf8
                                // throws on invalid UTF-8, so malformed text fails the parse
                                // instead of being stored.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    id_ = s;
                                    break;
                                }
                                // 18 = 2 << 3 | 2, the action string.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    action_ = s;
                                    break;
                                }
                                // 26 = 3 << 3 | 2, the title string.
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    title_ = s;
                                    break;
                                }
                                case 34: {
                                    String s = input.readStringRequireUtf8();

                                    sender_ = s;
                                    break;
                                }
                                case 42: {
                                    String s = input.readStringRequireUtf8();

                                    receiver_ = s;
                                    break;
                                }
                                // 48 = 6 << 3 | 0: field 6 as a varint, read as int32.
                                case 48: {

                                    chatType_ = input.readInt32();
                                    break;
                                }
                                case 58: {
                                    String s = input.readStringRequireUtf8();

                                    groupId_ = s;
                                    break;
                                }
                                case 66: {
                                    String s = input.readStringRequireUtf8();

                                    format_ = s;
                                    break;
                                }
                                // 74 = 9 << 3 | 2, the content string, accepted in whatever
                                // position it appears.
                                case 74: {
                                    String s = input.readStringRequireUtf8();

                                    content_ = s;
                                    break;
                                }
                                case 82: {
                                    String s = input.readStringRequireUtf8();

                                    extra_ = s;
                                    break;
                                }
                                // 88 = 11 << 3 | 0: field 11 as a varint, read as int64.
                                case 88: {

                                    timestamp_ = input.readInt64();
                                    break;
                                }
                                // 98 and 106 are fields 12 and 13 with wire type 2, the at and
                                // isAt strings.
                                case 98: {
                                    String s = input.readStringRequireUtf8();

                                    at = s;
                                    break;
                                }
                                case 106:{
                                    String s = input.readStringRequireUtf8();

                                    isAt = s;
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so a parse error is
                            // wrapped in RuntimeException, carrying this partly filled message as
                            // the unfinished message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            // A plain IOException is first converted to
                            // InvalidProtocolBufferException with the same message, so every parse
                            // failure arrives in the same wrapped form.
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Leaves the switch; the method then returns DEFAULT_INSTANCE below.
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: PARSER is volatile, so the first caller creates one
                    // DefaultInstanceBasedParser under the class lock, and later callers read it
                    // without locking.
                    if (PARSER == null) {
                        synchronized (Model.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default:
                    // Any operation not handled above is refused with
                    // UnsupportedOperationException.
                    throw new UnsupportedOperationException();
            }
            // Reached only by MERGE_FROM_STREAM, the one case that breaks instead of returning.
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the same value as getChatType under a separate name; clearChatType_ reads the
         * default through it.
         */
        public int getChatType_() {
            return chatType_;
        }

        /**
         * The only setter for chatType_; Builder.setChatType calls it, and any int is accepted.
         */
        private void setChatType_(int chatType_) {
            this.chatType_ = chatType_;
        }

        private void clearChatType_() {
            // The default instance holds 0, so this resets the chat type to absent.
            this.chatType_ = getDefaultInstance().getChatType_();
        }

        public String getIsAt() {
            return isAt;
        }

        public ByteString getIsAtBytes() {
            // UTF-8 bytes of isAt, encoded on each call.
            return ByteString.copyFromUtf8(isAt);
        }

        public ByteString getAtBytes() {
            // UTF-8 bytes of at, encoded on each call.
            return ByteString.copyFromUtf8(at);
        }

        public String getAt() {
            return at;
        }

        private void setAt(String at) {
            // getClass throws NullPointerException for null, keeping at non-null for the isEmpty
            // checks.
            at.getClass();
            this.at = at;
        }

        private void setATBytes(ByteString atBytes) {
            // Throws on invalid UTF-8 before at is replaced.
            AbstractMessageLite.checkByteStringIsUtf8(atBytes);
            at = atBytes.toStringUtf8();
        }

        private void clearAt() {
            // Leaves at equal to the empty string held by DEFAULT_INSTANCE.
            this.at = getDefaultInstance().getFormat();
        }

        private void setIsAt(String isAt) {
            // Same null guard for isAt.
            isAt.getClass();
            this.isAt = isAt;
        }

        private void setIsATBytes(ByteString atBytes) {
            // Validates the bytes as UTF-8 before decoding them into isAt.
            AbstractMessageLite.checkByteStringIsUtf8(atBytes);
            isAt = atBytes.toStringUtf8();
        }

        private void clearIsAt() {
            // Sets isAt to the empty string from DEFAULT_INSTANCE, which drops field 13 from the
            // output.
            this.isAt = getDefaultInstance().getFormat();
        }

        /**
         * Fields 12 and 13. Like the other strings, they must stay non-null, as the constructor
         * ensures, because writeTo, getSerializedSize and VISIT call isEmpty on them.
         */
        private String at;
        private String isAt;

        /**
         * One shared empty message per class: clear methods copy values from it, builders start
         * from it, and the static parse overloads hand it to the runtime.
         */
        private static final Model DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Model();
            // makeImmutable runs inside the static initializer, so the shared default is finalized
            // before any caller can reach it through getDefaultInstance, a builder or a parser.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static Model getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created lazily by the GET_PARSER case; volatile so a parser published under the lock is
         * seen by other threads.
         */
        private static volatile com.google.protobuf.Parser<Model> PARSER;

        public static com.google.protobuf.Parser<Model> parser() {
            // Goes through getParserForType, which reaches the GET_PARSER case of dynamicMethod.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Model parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Each static overload passes DEFAULT_INSTANCE so the runtime can create a fresh
            // instance and fill it through MERGE_FROM_STREAM.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Model parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Model parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Array input, parsed the same way; malformed bytes are reported as
            // InvalidProtocolBufferException.
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Model parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Model parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads the stream to its end as one message, so the stream cannot hold data after
            // this message.
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Model parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Model parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads a varint length prefix first, then exactly that many bytes, so several
            // messages can share one stream; it returns null if the stream is already at its end.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Model parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Model parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            // Parses from an existing CodedInputStream, leaving the stream positioned after the
            // data consumed.
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Model parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Model.Builder newBuilder() {
            // Returns a builder holding empty strings and zeros, reached through the NEW_BUILDER
            // case.
            return (Model.Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Model.Builder newBuilder(Model prototype) {
            // Starts from the default and merges the prototype through the VISIT case, so every
            // field that is non-empty or non-zero in the prototype is copied. The prototype itself
            // is not changed.
            return (Model.Builder) ((Model.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }
    }
}
