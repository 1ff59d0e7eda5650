/*
 * Carries one SignPicture, set once at construction and returned unchanged by its getter.
 */
package cn.velrelor.union.event;

import cn.velrelor.union.bean.guide.SignPicture;

public class SignPictureEvent {
    private SignPicture signPicture;

    public SignPictureEvent(SignPicture signPicture) {
        this.signPicture = signPicture;
    }

    public SignPicture getSignPicture() {
        return signPicture;
    }
}
