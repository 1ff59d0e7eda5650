/*
 * Pairs a file URL with a file name; the two are set separately and neither is derived from the
 * other.
 */
package cn.velrelor.union.bean.order;

public class ExcelFileUrlBean {
    private String fileUrl;
    private String fileName;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
