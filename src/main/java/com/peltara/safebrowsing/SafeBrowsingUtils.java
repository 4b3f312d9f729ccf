package com.peltara.safebrowsing;

import com.peltara.androidcommons.util.UrlUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class SafeBrowsingUtils {

    private static final Logger log = LoggerFactory.getLogger(SafeBrowsingUtils.class);
    /**
     * Reset to false at the start of each strict parse and set to true only when the encoding path
     * runs.
     */
    private boolean usedFallback = false;

    private URI parseUrl(String url) {
        try {
            // Any string that begins with "http", including "https", is left without a prefix.
            if (!url.startsWith("http")) {
                url = "http://" + url;
            }
            return URI.create(url);
        } catch (IllegalArgumentException e) {
            return parseUrlFallback(url);
        }
    }

    private URI parseUrlFallback(String url) {
        usedFallback = true;
        String encodedUrl = UrlUtils.encodeUrl(url);
        // If encoding gives null, the parse result is null.
        if(encodedUrl != null)
            return URI.create(encodedUrl);
        return null;
    }

    private URI parseUriStrict(String url){
        try {
            usedFallback = false;
            URI encodedUri = URI.create(url);
            // A scheme of the literal text "null" counts as missing.
            if(encodedUri.getScheme() != null && !encodedUri.getScheme().equals("null"))
                return encodedUri;
            throw new IllegalArgumentException("Scheme is null");
        }catch(IllegalArgumentException e) {
            return parseUrl(url);
        }
    }

    public List<String> getHostSuffixes(String url) {
        List<String> hSuffixes = new ArrayList<>();
        URI uri = parseUriStrict(url);
        String host = uri.getHost();
        if (null != host) {
            hSuffixes.add(host);
            // Example: "a.b.example.com" has three dots, so the loop runs twice and adds
            // "b.example.com" and "example.com". Suffixes therefore stop at two labels.
            if(StringUtils.countMatches(host, ".") > 1) {
                for (int i = 1, cnt = (StringUtils.countMatches(host, ".")); i < cnt; i++) {
                    int index = host.indexOf(".");
                    // A host that begins with a dot is not shortened.
                    if (index > 0) {
                        host = host.substring(index + 1);
                        hSuffixes.add(host);
                    }
                }
            }
        } else {
            log.error("{} Unexpected null host: {}", "[SafeBrowsingUtils]", url);
        }
        return hSuffixes;
    }

    public String getHost(String url) {
        try {
            URI uri = parseUriStrict(url);
            return uri.getHost();
        } catch (IllegalArgumentException exception) {
            // Only IllegalArgumentException is caught; null is then returned.
            log.info("{} IllegalArgumentException on getHost ", "[SafeBrowsingUtils]", exception.getMessage());
        }
        return null;
    }

    public boolean isAboutBlank(String url) {
        if (StringUtils.isBlank(url)) {
            return false;
        }

        // Ignores surrounding whitespace and letter case.
        return "about:blank".equalsIgnoreCase(url.trim());
    }

    public String normalizeUrl(String url){
        URI uri = parseUriStrict(url);
        if(uri == null){
            return null;
        }
        String formattedUrl = "";
        // After the encoding fallback, only the path is kept; scheme, host and port are dropped.
        if(!usedFallback)
            formattedUrl += uri.getScheme() + "://" + uri.getHost() + ((uri.getPort()>0)?(":" + uri.getPort()):"");
        formattedUrl += uri.getPath();
        // Cuts from the first semicolon, but not when the semicolon is the first character.
        if(formattedUrl.indexOf(";") > 0)
            formattedUrl = formattedUrl.substring(0, formattedUrl.indexOf(";"));
        StringBuilder urlBuilder = new StringBuilder(formattedUrl);
        // getPath already leaves out the raw query and fragment, so these cuts catch "?" or "#"
        // that appear in the decoded path.
        if(urlBuilder.indexOf("?") > -1)
            urlBuilder.setLength(urlBuilder.indexOf("?"));
        if(urlBuilder.indexOf("#") > -1)
            urlBuilder.setLength(urlBuilder.indexOf("#"));
        while(urlBuilder.length() > 0 && urlBuilder.lastIndexOf("/") == urlBuilder.length()-1)
            urlBuilder.setLength(urlBuilder.length()-1);

        return  urlBuilder.toString();
    }
}
