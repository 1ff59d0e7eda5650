/*
 * Wraps one ClassificationPostListBean, stored at construction and returned as the same object, so
 * changes the sender makes afterwards are visible to the receiver.
 */
package cn.velrelor.union.event;

import cn.velrelor.union.bean.product.ClassificationPostListBean;

public class ClassificationPostEvent {
    private ClassificationPostListBean classificationPostListBean;

    public ClassificationPostEvent(ClassificationPostListBean classificationPostListBean) {
        this.classificationPostListBean = classificationPostListBean;
    }

    public ClassificationPostListBean getClassificationPostListBean() {
        return classificationPostListBean;
    }
}
