/*
 * Holds only a private Api of its own and declares no methods, so nothing here sends a request.
 */
package cn.velrelor.union.module.flutter;

import cn.velrelor.union.api.Api;

/**
 * The Flutter pages' requests to the shop's server, through the app's {@link Api}. Made by FlutterApi_Factory;
 * no request of the Flutter pages goes through it in this version (their calls come on the bridge).
 */
public class FlutterApi {
    private final Api api = new Api();
}
