/*
 * Models a filter as a list of blocks. Each block holds a name, a type string, an int code and its
 * own list of detail entries. The lists are stored and returned by reference, so calling setSelect
 * on an entry reached through getBlockList changes the same object that later callers see.
 */
package cn.velrelor.union.bean.newIndent;

import java.util.List;

public class NewIndentFilterBean {
    /**
     * Null until setBlockList runs; nothing here creates an empty list.
     */
    private List<BlockListBean> blockList;

    public List<BlockListBean> getBlockList() {
        return blockList;
    }

    public void setBlockList(List<BlockListBean> blockList) {
        this.blockList = blockList;
    }

    public static class BlockListBean {
        private String name;
        private String type;
        private List<DetailListBean> detailList;
        /**
         * The block's code is kept separately from each detail's code, and nothing here copies one
         * to the other, so they match only if whoever fills them sets both.
         */
        private int code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<DetailListBean> detailList) {
            this.detailList = detailList;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        /** One value of a block: its name, its id (a category's, for the block below) and whether it is chosen. */
        public static class DetailListBean {
            private String name;
            private int id;
            private int code;
            /**
             * Defaults to false; its getter uses the get prefix, getSelect, rather than is.
             */
            private boolean select;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /** The level of the block it is in (1-3 categories, 4 activity, 5 brand). */
            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public boolean getSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
