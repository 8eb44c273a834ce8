/*
 * Turns a page URL from one video site into a direct media URL by fetching the page HTML and
 * scraping it with two regular expressions. isSupportUrl decides which URLs apply.
 * calculateVideoUrl returns null whenever a step finds nothing, and it never reads its quality or
 * fallback arguments.
 */
package com.cv.mobile.m.play.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;

public class EroshareData {
    public static boolean isSupportUrl(String url) {
        if (!StringUtils.isEmpty(url)
                && (StringUtils.startsWithIgnoreCase(url, "http://eroshare.com/")
                || StringUtils.startsWithIgnoreCase(url, "https://eroshare.com/"))) {
            return true;
        }

        return false;
    }


    /**
     * Opening and reading the connection blocks on the network, and I/O failures are thrown to the
     * caller.
     */
    public static String calculateVideoUrl(String url, String quality, boolean fallback) throws IOException {
        URL u = URI.create(url).toURL();
        URLConnection connection = u.openConnection();
        InputStream connectionInputStream = connection.getInputStream();
        String infoStr = IOUtils.toString(connectionInputStream);
        if (infoStr == null) {
            return null;
        }

        // Captures the first <video id=...> block up to its closing tag. Flag 32 is
        // Pattern.DOTALL, so the lazy match can cross line breaks.
        Pattern pattern = Pattern.compile("(<video id=.*?)<\\/video>", 32);
        Matcher matcher = pattern.matcher(infoStr);

        if (!matcher.find()) {
            return null;
        }

        String postBody = matcher.group(1);
        if (postBody == null) {
            return null;
        }

        // Takes the first http URL in that block on the i. or v. subdomain, up to the next double
        // quote.
        Pattern pattern1 = Pattern.compile("(http.*//(?:i|v)\\.eroshare\\.com/[^\"]+)");
        Matcher matcher1 = pattern1.matcher(postBody);
        if (!matcher1.find()) {
            return null;
        }

        String videoUrl = matcher1.group(1);

        return videoUrl;
    }
}
