/*
 * Describes one selectable property: a name and its list of choices, each choice carrying an id, a
 * display name and an int MOQ. The choices list is stored and returned as the same reference, so
 * edits made by a caller show up in the bean.
 */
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
        /**
         * An int here, while SkuInfoBean keeps its MOQ as a String; unset, it reads 0.
         */
        private int MOQ;
        /** What PropView shows on the choice's tag and hands back once picked. */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getMOQ() {
            return MOQ;
        }

        public void setMOQ(int MOQ) {
            this.MOQ = MOQ;
        }
    }
}
