/*
 * Carries a room id and whether that conversation is pinned to the top.
 */
package com.dorvolia.land.notice.event;

import java.io.Serializable;

/**
 * 置顶事件
 *
 */

public class ConversationEvent implements Serializable {
    public String roomId;
    public boolean top;
}
