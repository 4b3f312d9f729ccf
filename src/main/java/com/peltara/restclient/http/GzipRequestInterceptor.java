/*
 * Compresses outgoing request bodies with gzip when the request already carries a Content-Encoding
 * header of gzip, and passes every other request through unchanged. The body is first wrapped in
 * GzipRequestBody, which streams compressed bytes with an unknown length, and compress() then
 * writes that stream into a buffer so the replacement body reports the exact compressed size. The
 * original headers, method and URL are kept.
 */
package com.peltara.restclient.http;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import java.io.IOException;

public class GzipRequestInterceptor implements Interceptor {
  private static final Logger logger = LoggerFactory.getLogger(GzipRequestInterceptor.class);
  // Buffers the body so that its content length is known up front
  private RequestBody compress(final RequestBody body) throws IOException {
    final Buffer buffer = new Buffer();
    body.writeTo(buffer);


    return new RequestBody() {
      @Override
      public MediaType contentType() {
        return body.contentType();
      }

      @Override
      public long contentLength() {
        return buffer.size();
      }

      @Override
      public void writeTo(BufferedSink sink) throws IOException {
        sink.write(buffer.snapshot());
      }
    };
  }

  private RequestBody gzipBody(final RequestBody body) {
    return new GzipRequestBody(body);
  }


  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {


    Request originalRequest = chain.request();

    String headerContentEncoding = originalRequest.header("Content-Encoding");

    // The header match is exact and case-sensitive, so a value like "GZIP" or "gzip, br" leaves
    // the body uncompressed.
    if (originalRequest.body() == null || headerContentEncoding == null
            || !headerContentEncoding.equals("gzip")) {
      return chain.proceed(originalRequest);
    }

      // The original length is logged as -1 when the body does not know its size.
      logger.info("GzipInterceptor Original request.body().contentLength(): " + originalRequest.body().contentLength());

      RequestBody zippedBody = gzipBody(originalRequest.body());
      Request.Builder builder = originalRequest.newBuilder();
      // Order matters: gzipBody runs first and compress() then drains it, so compression happens
      // here, once, before the request proceeds.
      builder.method(originalRequest.method(), compress(zippedBody));
      Request compressedRequest = builder.build();
      logger.info("GzipInterceptor compressedRequest.body().contentLength(): " + compressedRequest.body().contentLength());


      return chain.proceed(compressedRequest);
  }


  static class GzipRequestBody extends RequestBody {
    private final RequestBody delegate;

    GzipRequestBody(RequestBody body) {
      this.delegate = body;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
      // Closing the gzip sink finishes the deflate stream and writes the gzip trailer; without it
      // the output would be truncated.
      BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
      delegate.writeTo(gzipSink);
      gzipSink.close();
    }

    @Override
    public MediaType contentType() {
      return delegate.contentType();
    }

    @Override
    public long contentLength() {
      // -1 tells OkHttp the compressed size is not known in advance.
      return -1;
    }
  }
}
