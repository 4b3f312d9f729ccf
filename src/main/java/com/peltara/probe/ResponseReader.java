package com.peltara.probe;

import android.util.Base64;

import com.peltara.androidcommons.util.Charsets;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.input.BoundedInputStream;
import org.apache.commons.lang3.StringUtils;

class ResponseReader {

    private static final Logger logger = LoggerFactory.getLogger(ResponseReader.class);

    private final CertificateUtil certUtil;
    private final int maxBodyBytes;

    /**
     * Uses a 4096-byte cap.
     */
    public ResponseReader() {
        this(new CertificateUtil(), 4096);
    }

    ResponseReader(CertificateUtil certUtil, int maxBodyBytes) {
        this.certUtil = certUtil;
        this.maxBodyBytes = maxBodyBytes;
    }

    public ResponseData readResponse(
            HttpURLConnection connection)
            throws IOException, NoSuchAlgorithmException {

        // HttpURLConnection throws IOException here for error statuses, which callers record as
        // the exception name; this method leaves the stream open for closeConnection.
        InputStream inputStream = connection.getInputStream();
        if (inputStream == null) {
            return new ResponseData("", "", 0, "");
        }

        // With the default cap a 5000-byte body gives only its first 4096 bytes; a multi-byte
        // UTF-8 character cut at the limit decodes as a replacement character in both the text and
        // the link count.
        byte[] responseBytes = readBounded(inputStream, maxBodyBytes);
        String rawContent = Base64.encodeToString(responseBytes, Base64.NO_WRAP);

        String hash = certUtil.computeHash(responseBytes);
        int contentLinks = countHttpsLinks(responseBytes);
        String content = new String(responseBytes, Charsets.UTF8);
        logger.debug("Received response from server with size " + responseBytes.length);
        return new ResponseData(hash, content, contentLinks, rawContent);

    }

    int countHttpsLinks(byte[] responseBytes) {
        String content = new String(responseBytes, Charsets.UTF8);
        return StringUtils.countMatches(content, "https://");
    }

    byte[] readBounded(InputStream inputStream, int maxBytes) throws IOException {
        BoundedInputStream boundedInput = new BoundedInputStream(inputStream,  maxBytes);
        return IOUtils.toByteArray(boundedInput);
    }

    /**
     * Constructor order is hash, body, link count, Base64 text, and readResponse passes them in
     * that order.
     */
    static class ResponseData {
        private final String hash;
        private final int httpsLinkCount;
        private final String body;
        private final String base64Body;

        public ResponseData(String hash, String body, int httpsLinkCount, String base64DecodedBody) {
            this.hash = hash;
            this.httpsLinkCount = httpsLinkCount;
            this.body = body;
            this.base64Body = base64DecodedBody;
        }

        public String getBase64Body(){
            return base64Body;
        }
        public String getBody(){
            return body;
        }

        public String getHash() {
            return hash;
        }

        public int getHttpsLinkCount() {
            return httpsLinkCount;
        }
    }
}
