/*
 * Mutable holder of photo settings, with a Builder that chains setters on one instance. Defaults
 * are no crop, MAX_SIZE 9, output 800 × 800, aspect 0 × 0 and no scaling. Any value not set
 * through the builder keeps its default.
 */
package com.pelvano.wangpay.popwindow;

public class TakePhotoConfig {
    private boolean crop = false;
    private int MAX_SIZE = 9;
    private int outputX = 800;
    private int outputY = 800;
    /**
     * Left at 0 unless set, since these fields have no initializer.
     */
    private int aspectX;
    private int aspectY;
    private boolean isScale = false;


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

    /**
     * Each setter changes the single config the builder owns and returns the builder for chaining.
     */
    public static class Builder {
        /**
         * Created along with the builder, so its field defaults are the starting values.
         */
        private TakePhotoConfig mTakePhotoConfig = new TakePhotoConfig();


        public Builder setMaxSize(int maxSize) {
            mTakePhotoConfig.setMAX_SIZE(maxSize);
            return this;
        }
        public Builder setCrop(boolean crop) {
            mTakePhotoConfig.setCrop(crop);
            return this;
        }
        public Builder setOutputX(int outputX) {
            mTakePhotoConfig.setOutputX(outputX);
            return this;
        }
        public Builder setOutputY(int outputY) {
            mTakePhotoConfig.setOutputY(outputY);
            return this;
        }
        public Builder setAspectY(int aspectY) {
            mTakePhotoConfig.setAspectY(aspectY);
            return this;
        }
        public Builder setAspectX(int aspectX) {
            mTakePhotoConfig.setAspectX(aspectX);
            return this;
        }
        public Builder setIsScale(boolean isScale) {
            mTakePhotoConfig.setScale(isScale);
            return this;
        }
        /**
         * Returns that same instance on every call, so setters used after create() still change a
         * config already handed out.
         */
        public TakePhotoConfig create() {

            return mTakePhotoConfig;
        }
    }
}
