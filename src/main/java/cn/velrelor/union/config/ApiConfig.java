package cn.velrelor.union.config;

/** Addresses of the server's other channels. */
public class ApiConfig {
    /** Base of the live room's web socket ({@code ws://...}); set from the chosen environment. */
    public static String WS_BASE_URL = "";
}
