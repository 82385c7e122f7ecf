package com.veldeza.commonlib.upload;

/**
 * Progress of one upload: bytes of the named file written since the last event.
 */
public class UploadStatus {
    public String fileName;
    public long currentLength;

    public UploadStatus(String fileName, long currentLength) {
        this.fileName = fileName;
        this.currentLength = currentLength;
    }
}
