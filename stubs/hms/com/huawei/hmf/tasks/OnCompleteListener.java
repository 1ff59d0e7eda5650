/*
 * Stand-in for Huawei's com.huawei.hmf.tasks.OnCompleteListener (HMS is not here). A plain stand-in.
 */
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
