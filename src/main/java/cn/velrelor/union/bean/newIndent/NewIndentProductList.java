/*
 * Models a product list as three lists: filter activities, filter category strings and items. The
 * two nested element classes can be written to an Android Parcel. Each Parcelable class writes its
 * fields in writeToParcel and reads them back in a Parcel constructor in the same order. Its
 * static CREATOR calls that constructor, so the write order and the read order form one format
 * that must change together. ItemListBean nests ActivityTagListBean and parcels it as a typed list
 * through that class's CREATOR. The outer NewIndentProductList itself is neither Parcelable nor
 * Serializable, so only its elements can be sent that way.
 */
package cn.velrelor.union.bean.newIndent;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Plain holder with no logic. Each getter returns the stored list reference as it is, so a caller
 * that modifies a returned list changes this object's list. A list that was never set stays null.
 */
public class NewIndentProductList {

    private List<FilterActivitySetBean> filterActivitySet;
    private List<ItemListBean> itemList;
    private List<String> filterCategorySet;

    public List<FilterActivitySetBean> getFilterActivitySet() {
        return filterActivitySet;
    }

    public List<String> getFilterCategorySet() {
        return filterCategorySet;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setFilterActivitySet(List<FilterActivitySetBean> filterActivitySet) {
        this.filterActivitySet = filterActivitySet;
    }

    public void setFilterCategorySet(List<String> filterCategorySet) {
        this.filterCategorySet = filterCategorySet;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * One selectable filter activity: a description, a tag and a selection flag. All three fields
     * take part in parcelling, while ItemListBean's tag entries carry no flag at all.
     */
    public static class FilterActivitySetBean implements Serializable, Parcelable, Cloneable {
        private String activityDesc;
        private String activityTag;

        /**
         * A primitive boolean, so it starts as false and can never be null, unlike the boxed
         * fields in ItemListBean.
         */
        private boolean isSelected;

        public String getActivityDesc() {
            return activityDesc;
        }

        public String getActivityTag() {
            return activityTag;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
        }

        public void setActivityTag(String activityTag) {
            this.activityTag = activityTag;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.activityDesc);
            dest.writeString(this.activityTag);
            // The flag travels as one byte, 1 for true and 0 for false. The reader treats any
            // nonzero byte as true.
            dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        }

        public FilterActivitySetBean() {
        }

        /**
         * Rebuilds an instance by reading two strings and one byte in the order writeToParcel
         * wrote them. Reading them in another order would put the tag into activityDesc and the
         * description into activityTag.
         */
        protected FilterActivitySetBean(Parcel in) {
            this.activityDesc = in.readString();
            this.activityTag = in.readString();
            this.isSelected = in.readByte() != 0;
        }

        /**
         * Android looks up this public static field by the name CREATOR to rebuild instances from
         * a Parcel. newArray only allocates an array of nulls of the requested size.
         */
        public static final Creator<FilterActivitySetBean> CREATOR = new Creator<FilterActivitySetBean>() {
            @Override
            public FilterActivitySetBean createFromParcel(Parcel source) {
                return new FilterActivitySetBean(source);
            }

            @Override
            public FilterActivitySetBean[] newArray(int size) {
                return new FilterActivitySetBean[size];
            }
        };
    }

    /**
     * One listed product. Its four numeric fields are boxed Integer so they can be null, and its
     * Parcel format keeps that null instead of turning it into 0.
     */
    public static class ItemListBean implements Serializable, Parcelable, Cloneable {

        private String activityTag;
        private String brandName;
        private List<String> filterCategoryList;
        private String coverImageUrl;
        private Integer currentSummary;
        private Integer dhFormId;
        private Integer index;
        private String itemName;
        private String itemNo;
        private String mainCategoryName;
        private Integer moq;
        private String orgSummary;
        private String price;
        private String subCategoryName;
        private String thirdCategoryName;

        /**
         * Parcelled first, ahead of every other field, through ActivityTagListBean.CREATOR.
         */
        private List<ActivityTagListBean> activityTagList;
        private String targetMdm;// 降价目标mdm
        private String upstreamPrice;// 商品上游价格信息

        public List<ActivityTagListBean> getActivityTagList() {
            return activityTagList;
        }

        public void setActivityTagList(List<ActivityTagListBean> activityTagList) {
            this.activityTagList = activityTagList;
        }

        public String getActivityTag() {
            return activityTag;
        }

        public String getBrandName() {
            return brandName;
        }

        public List<String> getFilterCategoryList() {
            return filterCategoryList;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public Integer getCurrentSummary() {
            return currentSummary;
        }

        public Integer getDhFormId() {
            return dhFormId;
        }

        public Integer getIndex() {
            return index;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemNo() {
            return itemNo;
        }

        public String getMainCategoryName() {
            return mainCategoryName;
        }

        public Integer getMoq() {
            return moq;
        }

        public String getOrgSummary() {
            return orgSummary;
        }

        public String getPrice() {
            return price;
        }

        public String getSubCategoryName() {
            return subCategoryName;
        }

        public String getThirdCategoryName() {
            return thirdCategoryName;
        }

        public String getTargetMdm() {
            return targetMdm;
        }

        public String getUpstreamPrice() {
            return upstreamPrice;
        }

        public void setActivityTag(String activityTag) {
            this.activityTag = activityTag;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setFilterCategoryList(List<String> filterCategoryList) {
            this.filterCategoryList = filterCategoryList;
        }

        public void setCoverImageUrl(String coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
        }

        public void setCurrentSummary(Integer currentSummary) {
            this.currentSummary = currentSummary;
        }

        public void setDhFormId(Integer dhFormId) {
            this.dhFormId = dhFormId;
        }

        public void setIndex(Integer index) {
            this.index = index;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public void setMainCategoryName(String mainCategoryName) {
            this.mainCategoryName = mainCategoryName;
        }

        public void setMoq(Integer moq) {
            this.moq = moq;
        }

        public void setOrgSummary(String orgSummary) {
            this.orgSummary = orgSummary;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSubCategoryName(String subCategoryName) {
            this.subCategoryName = subCategoryName;
        }

        public void setThirdCategoryName(String thirdCategoryName) {
            this.thirdCategoryName = thirdCategoryName;
        }

        public void setTargetMdm(String targetMdm) {
            this.targetMdm = targetMdm;
        }

        public void setUpstreamPrice(String upstreamPrice) {
            this.upstreamPrice = upstreamPrice;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Sends the two lists first, then the ten strings, then the four nullable Integers, then
         * targetMdm and upstreamPrice. Every
         * read of a Parcel is positional, so reordering any write changes what the reader sees.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList records the list length before the elements, and for a null list it
            // writes -1. createTypedArrayList turns that back into null, so an absent tag list
            // comes back as null rather than empty.
            dest.writeTypedList(this.activityTagList);
            // writeStringList pairs with createStringArrayList in the same way: null stays null
            // and an empty list stays empty.
            dest.writeStringList(this.filterCategoryList);
            dest.writeString(this.activityTag);
            dest.writeString(this.brandName);
            dest.writeString(this.coverImageUrl);
            dest.writeString(this.itemName);
            dest.writeString(this.itemNo);
            dest.writeString(this.orgSummary);
            dest.writeString(this.price);
            dest.writeString(this.mainCategoryName);
            dest.writeString(this.subCategoryName);
            dest.writeString(this.thirdCategoryName);

            // Each Integer is sent as a presence byte followed, only when present, by an int. A
            // currentSummary of 5 writes byte 1 then int 5, while null writes byte 0 alone.
            // Calling writeInt on a null Integer would unbox it and throw NullPointerException.
            // The same pattern repeats for dhFormId, index and moq.
            if (this.currentSummary == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.currentSummary);
            }

            if (this.dhFormId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.dhFormId);
            }

            if (this.index == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.index);
            }

            if (this.moq == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.moq);
            }
            // These two strings come after the four Integers, so the reader must also take them
            // last.
            dest.writeString(this.targetMdm);
            dest.writeString(this.upstreamPrice);

        }

        public ItemListBean() {
        }

        /**
         * Reads every field back in the order writeToParcel wrote them. One extra or missing read
         * shifts every later value onto the wrong field.
         */
        protected ItemListBean(Parcel in) {
            this.activityTagList = in.createTypedArrayList(ActivityTagListBean.CREATOR);
            this.filterCategoryList = in.createStringArrayList();
            this.activityTag = in.readString();
            this.brandName = in.readString();
            this.coverImageUrl = in.readString();
            this.itemName = in.readString();
            this.itemNo = in.readString();
            this.orgSummary = in.readString();
            this.price = in.readString();
            this.mainCategoryName = in.readString();
            this.subCategoryName = in.readString();
            this.thirdCategoryName = in.readString();
            // A zero flag means the writer sent no int, so the field becomes null and nothing more
            // is read for it. Any other flag value is followed by one int.
            if (in.readByte() == 0) {
                this.currentSummary = null;
            } else {
                this.currentSummary = in.readInt();
            }
            if (in.readByte() == 0) {
                this.dhFormId = null;
            } else {
                this.dhFormId = in.readInt();
            }
            if (in.readByte() == 0) {
                this.index = null;
            } else {
                this.index = in.readInt();
            }
            if (in.readByte() == 0) {
                this.moq = null;
            } else {
                this.moq = in.readInt();
            }
            this.targetMdm = in.readString();
            this.upstreamPrice = in.readString();
        }


        /**
         * Copies this item with Object.clone, which copies each field reference. The clone and the
         * original therefore share the same activityTagList and filterCategoryList objects: adding
         * to one shows in the other, while calling a setter on one does not. ItemListBean
         * implements Cloneable, so super.clone does not throw here; the catch would print the
         * trace and return null.
         */
        @Override
        public ItemListBean clone() {
            ItemListBean itemListBean = null;
            try {
                itemListBean = (ItemListBean) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return itemListBean;
        }

        /**
         * Forwards each Parcel to the protected constructor, so the read order is kept in one
         * place.
         */
        public static final Creator<ItemListBean> CREATOR = new Creator<ItemListBean>() {
            @Override
            public ItemListBean createFromParcel(Parcel source) {
                return new ItemListBean(source);
            }

            @Override
            public ItemListBean[] newArray(int size) {
                return new ItemListBean[size];
            }
        };

        /**
         * Tag entry of an item, parcelled as two strings, description first and tag second. It is
         * a separate class from SkuListBean.ActivityTagListBean in NewIndentQuickPurchaseBean,
         * which has the same fields but cannot be parcelled.
         */
        public static class ActivityTagListBean implements Serializable, Parcelable, Cloneable {

            private String activityDesc;
            private String activityTag;

            public String getActivityDesc() {
                return activityDesc;
            }

            public String getActivityTag() {
                return activityTag;
            }

            public void setActivityDesc(String activityDesc) {
                this.activityDesc = activityDesc;
            }

            public void setActivityTag(String activityTag) {
                this.activityTag = activityTag;
            }


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.activityDesc);
                dest.writeString(this.activityTag);
            }

            public ActivityTagListBean() {
            }

            /**
             * Reads the description and then the tag, matching writeToParcel. Swapping either side
             * swaps the two values.
             */
            protected ActivityTagListBean(Parcel in) {
                this.activityDesc = in.readString();
                this.activityTag = in.readString();
            }

            public static final Creator<ActivityTagListBean> CREATOR = new Creator<ActivityTagListBean>() {
                @Override
                public ActivityTagListBean createFromParcel(Parcel source) {
                    return new ActivityTagListBean(source);
                }

                @Override
                public ActivityTagListBean[] newArray(int size) {
                    return new ActivityTagListBean[size];
                }
            };
        }

    }


}
