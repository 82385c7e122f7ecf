/*
 * Request body that wraps another body, forwards its content type and length, and counts the bytes
 * as they are written. PhotoManager can listen for these counts under its TAG to follow the
 * progress of each file by name.
 */
package com.veldeza.commonlib.upload;

import org.simple.eventbus.EventBus;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps a file body and reports, on the EventBus tag PhotoManager.TAG, how many bytes of it were
 * written.
 */
public class UploadRequestBody extends RequestBody {
    private final RequestBody mRequestBody;
    private final String mFileName;

    public UploadRequestBody(RequestBody requestBody, String fileName) {
        this.mRequestBody = requestBody;
        this.mFileName = fileName;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Each write posts only that chunk's byteCount, not a running total. For example, writes
        // of 8192, 8192 and 100 bytes post three events that a listener must add up to 16484.
        Sink counting = new ForwardingSink(sink) {
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                EventBus.getDefault().post(new UploadStatus(mFileName, byteCount), PhotoManager.TAG);
            }
        };
        BufferedSink buffered = Okio.buffer(counting);
        mRequestBody.writeTo(buffered);
        // The buffered sink holds bytes that have not yet reached the counting sink. Without the
        // flush the tail of the body would be neither sent through it nor reported.
        buffered.flush();
    }
}
