package cn.velrelor.union.di.component;

import javax.inject.Singleton;

import cn.velrelor.union.di.modules.AppModule;
import cn.velrelor.union.module.web.SnsH5Activity;
import dagger.Component;

/**
 * The app's one component: {@code InjectHelper.getComponent(this).inject(this)} fills a screen's
 * {@code @Inject} fields. One {@code inject(X)} a class, added with the class (and made in
 * {@link DaggerApplicationComponent}).
 */
@Singleton
@Component(modules = AppModule.class)
public interface ApplicationComponent {
    void inject(SnsH5Activity activity);
}
