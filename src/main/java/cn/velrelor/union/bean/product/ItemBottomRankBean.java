/*
 * Carries a rank number together with head text, tail text and a code as plain getter and setter
 * pairs; HomeProductBean holds one as its bottomBlock.
 */
package cn.velrelor.union.bean.product;

public class ItemBottomRankBean {
    private String code;
    private String headText;
    /**
     * 0 until setRank runs, and any int is stored unchanged.
     */
    private int rank;
    private String tailText;

    public String getCode() {
        return code;
    }

    public String getHeadText() {
        return headText;
    }

    public int getRank() {
        return rank;
    }

    public String getTailText() {
        return tailText;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHeadText(String headText) {
        this.headText = headText;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTailText(String tailText) {
        this.tailText = tailText;
    }
}
