/*
 * Unchecked, so it can pass through Rx error paths; the message goes to RuntimeException and the
 * code is kept alongside.
 */
package cn.velrelor.sdk.exception;

/**
 * An error answered by the shop's server: the response's code and message, handed to the
 * screens' showError, which branch on getCode().
 */
public class ServerException extends RuntimeException {
    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
