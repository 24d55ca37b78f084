/*
 * Carries one outgoing SMS for SendSmsContactController: text content, target mobile number,
 * receiver and a display flag, set through setters and read by getters. Being Serializable, it can
 * be written with Java serialization.
 */
package com.dorvolia.land.sms.request;

import java.io.Serializable;

public class SendSmsRequest implements Serializable {

    /**
     * mobile 手机号
     * content  内容
     * receiver 接收信息人
     */

    private String content;
    /**
     * This is a primitive, so it stays false until setDisplay is called.
     */
    private boolean display;
    private String mobile;
    private String receiver;

    public String getContent() {
        return content;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReceiver() {
        return receiver;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }
}
