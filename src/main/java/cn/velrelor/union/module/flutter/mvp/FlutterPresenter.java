/*
 * Only stores the FlutterView and the LifecycleProvider it is built with. It declares no methods,
 * so no request passes through it.
 */
package cn.velrelor.union.module.flutter.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

/**
 * The main screen's presenter for the Flutter pages' requests, handed to their bridge
 * (FlutterBridgeFactory); the answers go to the {@link FlutterView}.
 */
public class FlutterPresenter {
    private final FlutterView view;
    private final LifecycleProvider<?> lifecycle;

    public FlutterPresenter(FlutterView view, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.lifecycle = lifecycle;
    }
}
