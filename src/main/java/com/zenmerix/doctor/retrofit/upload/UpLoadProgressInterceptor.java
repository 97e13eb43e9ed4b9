/*
 * Swaps the request body for a counting wrapper when the request is a multipart upload holding
 * this file, and reports bytes as the body is written. Bytes are counted for the whole multipart
 * body, so the total includes boundaries and part headers, not only the file.
 */
package com.zenmerix.doctor.retrofit.upload;

import java.io.File;
import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Reports the progress of the multipart upload that carries the file at path, and leaves every
 * other request alone. Several of these may sit on the client at once, one per file; the upload's
 * owner removes it by path when done.
 */
public class UpLoadProgressInterceptor implements Interceptor {

    private final UploadListener listener;
    private final String path;

    public UpLoadProgressInterceptor(UploadListener listener, String path) {
        this.listener = listener;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        // The checks run in this order so carriesFile never sees a null path, which new File would
        // reject, or a body that is not multipart.
        if (listener == null || path == null || !(body instanceof MultipartBody) || !carriesFile((MultipartBody) body)) {
            return chain.proceed(request);
        }
        Request counted = request.newBuilder().method(request.method(), new CountingBody(body)).build();
        return chain.proceed(counted);
    }

    private boolean carriesFile(MultipartBody body) {
        // Matches by file name alone, quotes included. A path ending in img.jpg looks for
        // filename="img.jpg", so xyimg.jpg does not match, but an img.jpg in another folder does.
        String fileName = "filename=\"" + new File(path).getName() + "\"";
        for (MultipartBody.Part part : body.parts()) {
            if (part.headers() != null) {
                String disposition = part.headers().get("Content-Disposition");
                if (disposition != null && disposition.contains(fileName)) {
                    return true;
                }
            }
        }
        return false;
    }

    private class CountingBody extends RequestBody {
        private final RequestBody delegate;

        CountingBody(RequestBody delegate) {
            this.delegate = delegate;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Taken once before writing, and it is -1 when the wrapped body cannot tell its
            // length. Each writeTo call starts its count at 0.
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                long written = 0;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    listener.onRequestProgress(written, total, path);
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            // Without this flush, bytes left in the new buffer would never reach the real sink,
            // and the last progress call would fall short of the total.
            buffered.flush();
        }
    }
}
