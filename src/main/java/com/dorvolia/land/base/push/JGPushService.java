/*
 * An app subclass of the JPush common service that adds no behaviour.
 */
package com.dorvolia.land.base.push;

import cn.jpush.android.service.JCommonService;

public class JGPushService extends JCommonService {
}
