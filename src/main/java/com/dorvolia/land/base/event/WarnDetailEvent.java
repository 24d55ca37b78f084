/*
 * An empty serializable event type with no fields or behaviour.
 */
package com.dorvolia.land.base.event;

import java.io.Serializable;

public class WarnDetailEvent implements Serializable {
}
