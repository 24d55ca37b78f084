/*
 * Empty Serializable type with no fields, so only its type carries meaning.
 */
package com.dorvolia.land.notice.event;

import java.io.Serializable;

public class MemberEvent implements Serializable {
}
