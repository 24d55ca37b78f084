/*
 * Serializable holder for a single int event type, which is set in the constructor and can be
 * changed later.
 */
package com.dorvolia.land.network;

import java.io.Serializable;

public class NetEvent implements Serializable {

    public int type;

    public NetEvent(int type) {
        this.type = type;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


}
