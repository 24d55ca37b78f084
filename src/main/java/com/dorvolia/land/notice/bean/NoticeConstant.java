/*
 * Shared constants for the notice code: group role strings, server status codes kept as Strings,
 * string keys named EXTRA_*, and small int codes for notice kinds, notice time types and up/down
 * direction.
 */
package com.dorvolia.land.notice.bean;

public class NoticeConstant {
    public static final String GROUP_OWNER = "owner";//群主
    /**
     * GROUP_MEMBER_ has the same value as EXTRA_NOTICE_DEPART_INFO, so the two compare equal as
     * strings.
     */
    public static final String GROUP_MEMBER_ = "extra_notice_depart_info";//群成员

    /**
     * These codes are Strings, so compare them with equals against a string code such as "200",
     * not with an int.
     */
    public static final String NET_OK = "200";//正常
    public static final String NET_LEAVE = "402";//离职
    public static final String NET_OVER = "401";//授权过期

    public static final String EXTRA_KEY = "extra_key";
    public static final String EXTRA_GROUP = "extra_group";
    public static final String EXTRA_GROUP_ADDRESS = "extra_group_address";
    public static final String EXTRA_GROUP_INFO = "extra_group_info";
    public static final String EXTRA_NOTICE_DEPART_ID = "extra_notice_depart_id";
    public static final String EXTRA_NOTICE_DEPART_INFO = "extra_notice_depart_info";

    public static final int NOTICE_LAUNCH_GROUP = 1;
    public static final int NOTICE_ADD_CONTACT = 2;

    public static final int NOTICE_TYPE_NO_TIME = 1;
    public static final int NOTICE_TYPE_TIME = 2;

    /**
     * UP and DOWN have opposite signs, and UP_DOWN is the zero between them.
     */
    public static final int UP = -1;
    public static final int DOWN = 1;
    public static final int UP_DOWN = 0;

}
