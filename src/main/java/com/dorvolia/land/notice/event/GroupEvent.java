/*
 * Carries the CreateGroupResponses of a newly created group, which can be read through the public
 * field or through the getter and setter.
 */
package com.dorvolia.land.notice.event;

import com.dorvolia.land.notice.response.CreateGroupResponses;

import java.io.Serializable;

/**
 * 创建群事件
 *
 */


public class GroupEvent  implements Serializable {
    public CreateGroupResponses responses;

    public CreateGroupResponses getResponses() {
        return this.responses;
    }

    public void setResponses(CreateGroupResponses responses) {
        this.responses = responses;
    }
}
