/*
 * Parcelable options for picking photos: whether to crop, how many images may be chosen, and
 * either a fixed output size or an aspect ratio for cropping. The Builder fills one instance
 * through the setters. writeToParcel and the Parcel constructor must use the same field order so
 * an instance survives a round trip through a Parcel.
 */
package com.veldeza.commonlib.popwindow;

import android.os.Parcel;
import android.os.Parcelable;

public class TakePhotoConfig implements Parcelable{

    /**
     * Defaults: no crop, up to 9 images, 800 by 800 output and no ratio scaling; aspectX and
     * aspectY start at 0.
     */
    private boolean crop = false;   // 是否裁剪
    private int MAX_SIZE = 9;   // 最大选择图片数量

    // 手动裁剪将要输出图片的宽
    private int outputX = 800;
    // 手动裁剪将要输出图片的高
    private int outputY = 800;
    // 手动裁剪时 保持宽高比 按比例缩放
    private boolean isScale = false;
    // 手动裁剪 宽度比例
    private int aspectX;
    // 手动裁剪 高度比例
    private int aspectY;

    public TakePhotoConfig() {}

    /**
     * Reads the fields in the exact order writeToParcel writes them: crop, MAX_SIZE, outputX,
     * outputY, aspectX, aspectY, isScale. A new field must be added at the same position in both
     * methods.
     */
    protected TakePhotoConfig(Parcel in) {
        crop = in.readByte() != 0;
        MAX_SIZE = in.readInt();
        outputX = in.readInt();
        outputY = in.readInt();
        aspectX = in.readInt();
        aspectY = in.readInt();
        isScale = in.readByte() != 0;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public int getMAX_SIZE() {
        return MAX_SIZE;
    }

    public void setMAX_SIZE(int MAX_SIZE) {
        this.MAX_SIZE = MAX_SIZE;
    }

    public int getOutputX() {
        return outputX;
    }

    public void setOutputX(int outputX) {
        this.outputX = outputX;
    }

    public int getOutputY() {
        return outputY;
    }

    public void setOutputY(int outputY) {
        this.outputY = outputY;
    }

    public int getAspectX() {
        return aspectX;
    }

    public void setAspectX(int aspectX) {
        this.aspectX = aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public void setAspectY(int aspectY) {
        this.aspectY = aspectY;
    }

    public boolean isScale() {
        return isScale;
    }

    public void setScale(boolean scale) {
        isScale = scale;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as one byte, 1 or 0, and read back as true when the byte is
        // nonzero.
        dest.writeByte(this.crop ? (byte) 1 : (byte) 0);
        dest.writeInt(this.MAX_SIZE);
        dest.writeInt(this.outputX);
        dest.writeInt(this.outputY);
        dest.writeInt(this.aspectX);
        dest.writeInt(this.aspectY);
        dest.writeByte(this.isScale ? (byte) 1 : (byte) 0);
    }

    /**
     * Creator that Parcelable requires, rebuilding instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<TakePhotoConfig> CREATOR = new Parcelable.Creator<TakePhotoConfig>() {
        @Override
        public TakePhotoConfig createFromParcel(Parcel source) {
            return new TakePhotoConfig(source);
        }

        @Override
        public TakePhotoConfig[] newArray(int size) {
            return new TakePhotoConfig[size];
        }
    };

    public static class Builder {

        /**
         * A Builder holds a single instance, and create() returns it without copying, so later
         * setter calls still change an object already handed out.
         */
        private TakePhotoConfig mTakePhotoConfig = new TakePhotoConfig();

        public Builder() {
        }

        public Builder setMaxSize(int maxSize) {
            mTakePhotoConfig.setMAX_SIZE(maxSize);
            return this;
        }

        public Builder setCrop(boolean crop) {
            mTakePhotoConfig.setCrop(crop);
            return this;
        }

        // 手动裁剪输出图片宽度
        public Builder setOutputX(int outputX) {
            mTakePhotoConfig.setOutputX(outputX);
            return this;
        }

        // 手动裁剪输出图片高度
        public Builder setOutputY(int outputY) {
            mTakePhotoConfig.setOutputY(outputY);
            return this;
        }

        // 手动裁剪按照宽高比缩放 高度缩放度
        public Builder setAspectY(int aspectY) {
            mTakePhotoConfig.setAspectY(aspectY);
            return this;
        }

        // 手动裁剪按照宽高比缩放 宽度缩放度
        public Builder setAspectX(int aspectX) {
            mTakePhotoConfig.setAspectX(aspectX);
            return this;
        }

        // 剪裁时是否按宽高比缩放
        public Builder setIsScale(boolean isScale) {
            mTakePhotoConfig.setScale(isScale);
            return this;
        }

        public TakePhotoConfig create() {
            return mTakePhotoConfig;
        }
    }
}
