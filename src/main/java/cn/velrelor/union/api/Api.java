/*
 * Each verb method forwards to call with only the parts that verb uses: GET a query, POST and PUT
 * a body, DELETE neither. call wraps ApiClient.execute so nothing is sent until someone
 * subscribes.
 */
package cn.velrelor.union.api;

import java.lang.reflect.Type;
import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The shop's API as every module's {@code *Api} class uses it: one method per HTTP verb, a path under
 * AppConfig's API host, and the bean type to read the answer as ({@code Foo.class}, or
 * {@code new TypeReference<List<Foo>>() {}.getType()}). Each returns a cold RxJava 1 Observable that
 * sends the request on the io scheduler when subscribed and emits the bean once; a server refusal
 * arrives as the sdk's ServerException, a failed connection as an IOException. The presenters add the
 * main thread and the screen's lifecycle (RxTransformers.bind).
 */
public class Api {

    /**
     * ApiClient drops query entries with null values and turns the rest into text.
     */
    public <T> Observable<T> get(String path, Map<String, ?> query, Type type) {
        return call("GET", path, query, null, type);
    }

    /** Sends {@code body} (a map or a bean) as JSON. */
    public <T> Observable<T> post(String path, Object body, Type type) {
        return call("POST", path, null, body, type);
    }

    public <T> Observable<T> put(String path, Object body, Type type) {
        return call("PUT", path, null, body, type);
    }

    public <T> Observable<T> delete(String path, Type type) {
        // DELETE carries no query and no body.
        return call("DELETE", path, null, null, type);
    }

    private <T> Observable<T> call(String method, String path, Map<String, ?> query, Object body, Type type) {
        // fromCallable runs execute afresh on each subscription, passes its exception to onError,
        // and emits null when the answer is empty.
        return Observable.<T>fromCallable(() -> ApiClient.<T>execute(method, path, query, body, type))
                .subscribeOn(Schedulers.io());
    }
}
