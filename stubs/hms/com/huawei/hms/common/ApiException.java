/*
 * Stand-in for Huawei HMS's com.huawei.hms.common.ApiException (HMS is not here). A plain stand-in.
 */
package com.huawei.hms.common;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
