package cn.velrelor.union.bean.order;

/**
 * One action button as the data describes it. The client picks the behaviour from type and the
 * visual style from backgroundColorType and textColor.
 */
public class ButtonBean {
    /**
     * 按钮名称
     */
    private String text;
    /**
     * 鼠标浮动提示
     */
    private String bubble;
    /**
     * 按钮文字颜色
     */
    private String textColor;
    /**
     * 按钮样式,1-填充0-描边
     */
    private int backgroundColorType;
    /**
     * 操作按钮类型(
     * 1-扫码打卡(立即打卡, 补打卡),
     * 2-抽凭,
     * 3-分享,
     * 4-担保支付,
     * 5-支付剩余,
     * 6-拒绝
     * 7-代理通过
     * 8-确认收货
     * 9-查看物流
     * 10-删除订单
     * 11-上传凭证
     * 12-重新上传凭证
     * 13-立即出库
     * 14-立即发货
     * 15-通过
     * 16-驳回
     * 17-查看物流
     * 18-申请售后
     * 19-售后详情
     * 20-立即质押
     * 21-确认支付
     * 22-自己取消
     * 23-取消售后申请
     * 24-立即售后
     * 25-上传凭证
     * 26-上传证书
     * 27-立即付款
     * 28-重新上传证书
     * 29-撤回
     * 31-联系客服
     * 32-填写物流信息
     * 33-已退款
     * 34-注销补发
     * 35-确认质押
     * 36-在职证明
     */
    private int type;
    /**
     * 排序
     */
    private int sort;
    /**
     * 跳转链接
     */
    private String linkUrl;

    public String getBubble() {
        return bubble;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getBackgroundColorType() {
        return backgroundColorType;
    }

    public int getSort() {
        return sort;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setBackgroundColorType(int backgroundColorType) {
        this.backgroundColorType = backgroundColorType;
    }

    public void setBubble(String bubble) {
        this.bubble = bubble;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }
}
