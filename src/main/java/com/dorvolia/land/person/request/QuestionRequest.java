/*
 * Holds the fields of one feedback question, which UploadFeedbackActivity fills in and passes to
 * AddQuestionController.submitQuestion.
 */
package com.dorvolia.land.person.request;

import java.io.Serializable;

public class QuestionRequest implements Serializable {

    /**
     * 问题描述
     */
    public String complaintDesc;
    /**
     * 图片路径（逗号分割）
     */
    public String problemScreenshot;
    /**
     * 联系方式
     */
    public String customerTel;

    /**
     * 问题类型
     */
    public String problemType;

    /**
     * 投诉类型
     */
    public String complaintType;

}
