package cn.velrelor.union.bean.setting;

public class QiniuUploadInfo {
}
