/*
 * Builds the listener the main screen registers for calls from Flutter pages. It reads the call's
 * tag, api and optional other map from the arguments and hands them straight back to the
 * activity's onReplyResult with a null result.
 */
package cn.velrelor.union.util;

import android.app.Activity;

import com.idlefish.flutterboost.EventListener;

import java.util.Map;

import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.flutter.mvp.FlutterPresenter;
import cn.velrelor.union.module.flutter.mvp.FlutterView;
import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.module.order.mvp.OrderPresenter;

/**
 * Makes the main screen's listener for the Flutter pages' calls ("FLUTTER_CALL_NATIVE"). A call names
 * its request ({@code tag}) and its reply id ({@code api}); the screen, a {@link FlutterView}, answers
 * it on "NATIVE_CALL_FLUTTER". No request is served here yet: each call is answered with an empty
 * reply, so that the page does not wait for one.
 */
public class FlutterBridgeFactory {
    private static final FlutterBridgeFactory INSTANCE = new FlutterBridgeFactory();

    public static FlutterBridgeFactory getInstance() {
        return INSTANCE;
    }

    public EventListener create(Activity activity, FlutterPresenter flutterPresenter, OrderPresenter orderPresenter,
                                MainPresenter mainPresenter, UserHelper userHelper) {
        return (key, args) -> {
            // Calls reaching an activity that is not a FlutterView, or calls with no arguments,
            // are dropped with no reply at all.
            if (!(activity instanceof FlutterView) || args == null) return;
            // other is passed on only when it is a Map. String.valueOf turns a missing tag or api
            // into the text "null", not a null reference.
            Object other = args.get("other");
            ((FlutterView) activity).onReplyResult(null, String.valueOf(args.get("tag")), String.valueOf(args.get("api")),
                    other instanceof Map ? (Map) other : null);
        };
    }
}
