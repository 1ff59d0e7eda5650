/*
 * Keeps one Dagger component in static fields and rebuilds it only when it is asked from a
 * different Application instance. Every kind of owner is first reduced to its Application. The
 * getter is synchronized, so concurrent first calls build the component once, and all injections
 * share the same component until the Application changes.
 */
package cn.velrelor.union.helper;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.velrelor.union.di.component.ApplicationComponent;
import cn.velrelor.union.di.component.DaggerApplicationComponent;
import cn.velrelor.union.di.modules.AppModule;

/**
 * Hands screens, fragments, views and dialogs the app's component so that they can have their fields
 * injected: {@code InjectHelper.getComponent(this).inject(this)}.
 */
public final class InjectHelper {
    private static Application application;
    private static ApplicationComponent component;

    private InjectHelper() {
    }

    /** The component of the application that {@code owner} (an Activity, Fragment, View, Dialog or Context) runs in. */
    public static synchronized ApplicationComponent getComponent(Object owner) {
        Application app = application(owner);
        // The Application is compared by identity; without this check a new Application would keep
        // a component built around the old one's AppModule.
        if (component == null || app != application) {
            application = app;
            component = DaggerApplicationComponent.builder().appModule(new AppModule(app)).build();
        }
        return component;
    }

    private static Application application(Object owner) {
        Context context;
        // An Activity gives its Application directly, and the other kinds go through a Context.
        // requireContext throws while a Fragment is detached, and any other owner type is refused
        // with IllegalArgumentException.
        if (owner instanceof Activity) return ((Activity) owner).getApplication();
        else if (owner instanceof Fragment) context = ((Fragment) owner).requireContext();
        else if (owner instanceof View) context = ((View) owner).getContext();
        else if (owner instanceof Dialog) context = ((Dialog) owner).getContext();
        else if (owner instanceof Context) context = (Context) owner;
        else throw new IllegalArgumentException("no application to inject " + owner + " from");
        return (Application) context.getApplicationContext();
    }
}
