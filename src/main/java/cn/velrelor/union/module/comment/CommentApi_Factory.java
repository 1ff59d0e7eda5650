/*
 * Singleton enum factory that hands Dagger a newly constructed CommentApi on each get call.
 */
package cn.velrelor.union.module.comment;

import dagger.internal.Factory;

public enum CommentApi_Factory implements Factory<CommentApi> {
    INSTANCE;

    public static Factory<CommentApi> create() {
        return INSTANCE;
    }

    @Override
    public CommentApi get() {
        return new CommentApi();
    }
}
