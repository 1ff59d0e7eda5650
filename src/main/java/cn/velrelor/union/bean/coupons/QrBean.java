/*
 * Pairs a QR code image address with a verification code.
 */
package cn.velrelor.union.bean.coupons;

public class QrBean {
    /**
     * verificationCode : 04111781
     */

    private String qrcodeUrl;
    /**
     * Kept as a String, so a code that begins with 0, like the one in the sample, keeps its
     * leading zero; an int would drop it.
     */
    private String verificationCode;

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
