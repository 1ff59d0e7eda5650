/*
 * Singleton factory whose get builds a new ColumnApi on every call; create always returns the
 * single INSTANCE.
 */
package cn.velrelor.union.module.column;

import dagger.internal.Factory;

public enum ColumnApi_Factory implements Factory<ColumnApi> {
   INSTANCE;

   public static Factory<ColumnApi> create() {
      return INSTANCE;
   }

   @Override
   public ColumnApi get() {
      return new ColumnApi();
   }
}
