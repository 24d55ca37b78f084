/*
 * Serializable holder for a single screenshot URL in its public url field.
 */
package com.dorvolia.land.person.request;

import java.io.Serializable;

public class ScreenShotInfo implements Serializable {

    public String url;

}
