package com.dorvolia.land.bean;

import java.io.Serializable;

/**
 * The department of an organisation entry (OrganizationInfo).
 */
public class DepartInfo implements Serializable {
}
