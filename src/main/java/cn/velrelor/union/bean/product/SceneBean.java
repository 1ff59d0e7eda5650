/*
 * Holds a tree of scenes. The top list holds ScenesBean nodes, and each node can hold its own
 * sub_list of the same type, so the tree has no fixed depth. Each node also carries an id, a name,
 * a cover image, a client_type string and a title flag.
 */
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
        /**
         * Null when no children have been set, so a walk over the tree must check for null as well
         * as for empty. Nothing stops a node from being placed in its own sub_list, which would
         * make a recursive walk endless.
         */
        private List<ScenesBean> sub_list;
        private String id;
        private String name;
        private String cover_image;
        private String client_type;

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

        public String getCover_image() {
            return cover_image;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public String getClient_type() {
            return client_type;
        }

        public void setClient_type(String client_type) {
            this.client_type = client_type;
        }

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
