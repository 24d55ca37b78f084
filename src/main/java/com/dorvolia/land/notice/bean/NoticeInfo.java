/*
 * Plain Serializable holder for how a notice is shown: title, content, icon, background and font
 * colours, and a button's name and route. Every field is a String with no default and no
 * validation, so any unset value is null and colour text is kept exactly as it was set.
 */
package com.dorvolia.land.notice.bean;

import java.io.Serializable;

public class NoticeInfo implements Serializable{

    /**
     * The colour fields are Strings, so no format is enforced here; turning them into colours is
     * left to the code that reads them.
     */
    private String bgColor;
    private String buttonName;
    private String buttonRoute;
    private String content;
    private String fontColor;
    private String icon;
    private String title;

    public String getBgColor() {
        return bgColor;
    }

    public String getButtonName() {
        return buttonName;
    }

    /**
     * The route is returned as stored, and it is null if setButtonRoute was never called.
     */
    public String getButtonRoute() {
        return buttonRoute;
    }

    public String getContent() {
        return content;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setButtonRoute(String buttonRoute) {
        this.buttonRoute = buttonRoute;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
