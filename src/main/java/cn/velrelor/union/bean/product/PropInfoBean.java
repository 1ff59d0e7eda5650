package cn.velrelor.union.bean.product;

import java.util.List;

public class PropInfoBean {
    private String name;
    private List<ChoiceBean> choice;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChoiceBean> getChoice() {
        return choice;
    }

    public void setChoice(List<ChoiceBean> choice) {
        this.choice = choice;
    }

    public static class ChoiceBean {
        private int MOQ;

        public int getMOQ() {
            return MOQ;
        }

        public void setMOQ(int MOQ) {
            this.MOQ = MOQ;
        }
    }
}
