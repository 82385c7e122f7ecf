/*
 * Holds one feedback entry with its reply and carries it across screens through an Android Parcel.
 * writeToParcel writes the six fields in a fixed order and the Parcel constructor reads them back
 * in that same order, so a field added to one must go at the same place in the other. getImageSize
 * counts the usable pictures in the images string.
 */
package com.pelvano.wangpay.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一条意见反馈及其回复 (FeedBack_selfFeedBack). Passed to the detail screen as a Parcelable extra.
 */
public class FeedBack implements Parcelable {

    /**
     * content : 反馈内容
     */
    private String content;
    /**
     * images : 反馈图片地址, comma separated
     */
    private String images;
    /**
     * createTime : 反馈时间 yyyy-MM-dd HH:mm:ss
     */
    private String createTime;
    /**
     * replyState : 回复状态, 0 = 未回复
     */
    private Integer replyState;
    /**
     * replyContent : 回复内容
     */
    private String replyContent;
    /**
     * replyTime : 回复时间, empty until replied
     */
    private String replyTime;

    public FeedBack() {
    }

    public String getContent() {
        return content;
    }

    public String getImages() {
        return images;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getReplyState() {
        return replyState;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    /**
     * 图片张数: the number of non-empty entries in the comma separated images.
     */
    public int getImageSize() {
        // With no images string the count is 0 instead of failing on split.
        if (images == null) {
            return 0;
        }
        int size = 0;
        // Example: "a.jpg,,b.jpg, " splits into "a.jpg", "", "b.jpg", " "; the trim test skips the
        // blank two, so the result is 2. An empty string gives 0.
        for (String image : images.split(",")) {
            if (image.trim().length() > 0) {
                size++;
            }
        }
        return size;
    }

    protected FeedBack(Parcel in) {
        this.content = in.readString();
        this.images = in.readString();
        this.createTime = in.readString();
        // readValue and writeValue keep a null replyState as null, which readInt could not.
        this.replyState = (Integer) in.readValue(Integer.class.getClassLoader());
        this.replyContent = in.readString();
        this.replyTime = in.readString();
    }

    public static final Creator<FeedBack> CREATOR = new Creator<FeedBack>() {
        @Override
        public FeedBack createFromParcel(Parcel source) {
            return new FeedBack(source);
        }

        @Override
        public FeedBack[] newArray(int size) {
            return new FeedBack[size];
        }
    };

    @Override
    public int describeContents() {
        // Nothing here holds a file descriptor, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.images);
        dest.writeString(this.createTime);
        dest.writeValue(this.replyState);
        dest.writeString(this.replyContent);
        dest.writeString(this.replyTime);
    }
}
