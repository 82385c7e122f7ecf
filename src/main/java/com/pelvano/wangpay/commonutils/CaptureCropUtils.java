/*
 * Maps the scan frame's on-screen bounds into camera-resolution coordinates, scaling position and
 * size by camera size over container size.
 */
package com.pelvano.wangpay.commonutils;

import android.graphics.Rect;
import android.view.ViewGroup;

import com.pelvano.wangpay.zxing.camera.CameraManager;

public class CaptureCropUtils {

    public static Rect cropRect(CameraManager cameraManager, ViewGroup captureCropLayout,
                                ViewGroup contentParent, int statusBarHeight) {
        int cameraWidth = cameraManager.getCameraResolution().y;
        int cameraHeight = cameraManager.getCameraResolution().x;

        /** 获取布局中扫描框的位置信息 */
        int[] location = new int[2];
        captureCropLayout.getLocationInWindow(location);

        int cropLeft = location[0];
        // Window coordinates include the status bar, so its height is removed to measure from the
        // content top.
        int cropTop = location[1] - statusBarHeight;

        int cropWidth = captureCropLayout.getWidth();
        int cropHeight = captureCropLayout.getHeight();

        /** 获取布局容器的宽高 */
        int containerWidth = contentParent.getWidth();
        // Multiplying before dividing truncates once: cropLeft 180, camera width 720 and container
        // width 1080 give x = 180*720/1080 = 120. A zero-size container makes the division throw.
        int containerHeight = contentParent.getHeight();

        /** 计算最终截取的矩形的左上角顶点x坐标 */
        int x = cropLeft * cameraWidth / containerWidth;
        /** 计算最终截取的矩形的左上角顶点y坐标 */
        int y = cropTop * cameraHeight / containerHeight;

        /** 计算最终截取的矩形的宽度 */
        int width = cropWidth * cameraWidth / containerWidth;
        /** 计算最终截取的矩形的高度 */
        int height = cropHeight * cameraHeight / containerHeight;

        /** 生成最终的截取的矩形 */
        return new Rect(x, y, width + x, height + y);
    }
}
