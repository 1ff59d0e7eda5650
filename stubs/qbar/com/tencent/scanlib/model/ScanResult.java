/*
 * Stand-in for Tencent QBar's com.tencent.scanlib.model.ScanResult (the scanner is not here).
 * A plain stand-in: the decoded text and the code type name.
 */
package com.tencent.scanlib.model;

public class ScanResult {
    private String data;
    private String typeName;

    public ScanResult(String data, String typeName) {
        this.data = data;
        this.typeName = typeName;
    }

    public String getData() {
        return data;
    }

    public String getTypeName() {
        return typeName;
    }
}
