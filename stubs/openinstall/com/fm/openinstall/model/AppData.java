/*
 * Stand-in for the OpenInstall SDK's com.fm.openinstall.model.AppData (OpenInstall is not here).
 * A plain stand-in: the channel code and bound data the app reads.
 */
package com.fm.openinstall.model;

public class AppData {
    /**
     * Nothing sets these fields, so both getters always give null in this stub.
     */
    private String channel;
    private String data;

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AppData{channel='" + channel + "', data='" + data + "'}";
    }
}
