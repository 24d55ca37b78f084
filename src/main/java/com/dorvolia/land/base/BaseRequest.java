/*
 * Serializable pair of uid and token that the constructor fills with fixed values.
 */
package com.dorvolia.land.base;

import java.io.Serializable;

public class BaseRequest implements Serializable {
    public int uid;
    public String token;

    public BaseRequest(){
        uid = 52;
        token = "YOUR_TOKEN";
    }
}
