package cn.velrelor.union.bean.product;

import java.util.List;

public class SceneBean {
    private List<ScenesBean> scenes;

    public List<ScenesBean> getScenes() {
        return scenes;
    }

    public void setScenes(List<ScenesBean> scenes) {
        this.scenes = scenes;
    }

    public static class ScenesBean {
        private boolean title;
        private List<ScenesBean> sub_list;

        public boolean getTitle() {
            return title;
        }

        public void setTitle(boolean title) {
            this.title = title;
        }

        public List<ScenesBean> getSub_list() {
            return sub_list;
        }

        public void setSub_list(List<ScenesBean> sub_list) {
            this.sub_list = sub_list;
        }
    }
}
