/*
 * Immutable holder for one environment's name and hosts, built by DevelopStorage and by
 * DevelopApp.
 */
package cn.velrelor.develop;

/**
 * The hosts of one server environment: the API host the network layer sends requests to, the host of
 * the web pages (h5) and the base of the live-room web socket.
 */
public class EnvConfig {
    public final String name;
    public final String apiHost;
    public final String h5Host;
    public final String wsBaseUrl;

    public EnvConfig(String name, String apiHost, String h5Host, String wsBaseUrl) {
        this.name = name;
        // Null hosts become empty strings so callers can test isEmpty without null checks; the
        // name is kept as given and may be null.
        this.apiHost = apiHost == null ? "" : apiHost;
        this.h5Host = h5Host == null ? "" : h5Host;
        this.wsBaseUrl = wsBaseUrl == null ? "" : wsBaseUrl;
    }
}
