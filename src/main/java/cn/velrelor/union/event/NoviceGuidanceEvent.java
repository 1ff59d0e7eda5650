/*
 * Wraps one NoviceGuidanceBean given to the constructor. There is no setter, so that reference is
 * the only one ever returned.
 */
package cn.velrelor.union.event;

import cn.velrelor.union.bean.user.NoviceGuidanceBean;

public class NoviceGuidanceEvent {
    private NoviceGuidanceBean noviceGuidanceBean;

    public NoviceGuidanceEvent(NoviceGuidanceBean noviceGuidanceBean) {
        this.noviceGuidanceBean = noviceGuidanceBean;
    }

    public NoviceGuidanceBean getNoviceGuidanceBean() {
        return noviceGuidanceBean;
    }
}
