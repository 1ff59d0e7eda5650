/*
 * Supplies ChannelApi to dependency injection through a single enum instance, which builds a new
 * ChannelApi on each get call.
 */
package cn.velrelor.union.module.channel;

import dagger.internal.Factory;

public enum ChannelApi_Factory implements Factory<ChannelApi> {
  INSTANCE;

  @Override
  public ChannelApi get() {
    return new ChannelApi();
  }

  public static Factory<ChannelApi> create() {
    return INSTANCE;
  }
}
