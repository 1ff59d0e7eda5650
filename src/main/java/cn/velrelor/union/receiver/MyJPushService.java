/*
 * Empty JCommonService subclass that gives the app its own JPush service class.
 */
package cn.velrelor.union.receiver;

import cn.jpush.android.service.JCommonService;

public class MyJPushService extends JCommonService {
}
