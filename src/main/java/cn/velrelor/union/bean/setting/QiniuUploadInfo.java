/*
 * Holds one key string with a plain getter and setter; unset, it reads null.
 */
package cn.velrelor.union.bean.setting;

/** The file store's answer to an upload: the key the file is stored under. */
public class QiniuUploadInfo {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
