/*
 * Wraps each answer body so that reading it reports progress to the listener, tagged with path.
 * Bytes are counted as they are pulled through the wrapper's source, so callbacks come on
 * whichever thread reads the body.
 */
package com.zenmerix.doctor.retrofit.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Reports how much of each answer body has been read to the listener, for the download going to
 * path.
 */
public class DownloadProgressInterceptor implements Interceptor {

    private final DownloadProgressListener listener;
    private final String path;

    public DownloadProgressInterceptor(DownloadProgressListener listener, String path) {
        this.listener = listener;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // With no listener or no body, the answer passes through untouched and no counting wrapper
        // is made.
        if (listener == null || response.body() == null) {
            return response;
        }
        return response.newBuilder().body(new CountingBody(response.body())).build();
    }

    private class CountingBody extends ResponseBody {
        private final ResponseBody delegate;
        private BufferedSource source;

        CountingBody(ResponseBody delegate) {
            this.delegate = delegate;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() {
            return delegate.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The wrapped source is built once and cached, so repeated source() calls share one
            // running total instead of starting over.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(delegate.source()) {
                    long read = 0;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long n = super.read(sink, byteCount);
                        // End of stream returns -1, which is not added, yet the listener is still
                        // called. A 10000-byte body read as 8192 and then 1808 bytes reports 8192,
                        // then 10000, then 10000 again at the end.
                        if (n != -1) {
                            read += n;
                        }
                        listener.onProgress(read, delegate.contentLength(), path);
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
