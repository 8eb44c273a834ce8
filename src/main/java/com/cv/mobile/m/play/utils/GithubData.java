/*
 * Resolves a GitHub file page URL to a direct download link for a Git LFS object.
 * calculateVideoUrl splits the URL with parseFilePath into user, repository and a path that starts
 * with the branch. It then fetches the pointer text for that path from the server_host resource,
 * extracts the oid, requests that host's LFS objects endpoint and returns the download href from
 * the JSON reply. Both fetches are blocking network reads, and isSupportUrl is a separate prefix
 * check for screening URLs.
 */
package com.cv.mobile.m.play.utils;

import com.cv.media.aar.R;
import com.cv.media.lib.common_utils.provider.ContextProvider;
import com.cv.media.lib.log.Logger;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.apache.commons.lang3.tuple.Triple;

/**
 * Tools about github page data
 */
public class GithubData {
    private static final String TAG = GithubData.class.getSimpleName();

    private static final String HTTPS_HOST = "https://github.com/";
    private static final String DEFAULT_USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64; rv:10.0) Gecko/20150101 Firefox/44.0 (Chrome)";

    public static boolean isSupportUrl(final String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        if (StringUtils.startsWithIgnoreCase(url, HTTPS_HOST)) {
            return true;
        }
        return false;
    }

    /**
     * Sends the fixed desktop-browser User-Agent on the pointer request.
     */
    public static String calculateVideoUrl(final String webUrl) throws IOException {
        return calculateVideoUrl(webUrl, DEFAULT_USER_AGENT);
    }

    /**
     * Returns null when the URL cannot be split or no oid is found; network failures propagate as
     * IOException from openConnection or getInputStream.
     */
    public static String calculateVideoUrl(final String webUrl, final String userAgent) throws IOException {
        if (webUrl == null) return null;
        Triple<String, String, String> trilet = parseFilePath(webUrl);
        if (trilet == null) {
            return null;
        }
        String userName = trilet.getLeft();
        String repoName = trilet.getMiddle();
        String filePath = trilet.getRight();

        // filePath still begins with the branch, so this yields
        // {server_host}/user/repo/branch/path (the raw file host is the server setting).
        String host = ContextProvider.getContext().getString(R.string.server_host);
        String oidMetaUrl = host + "/" + userName + "/" + repoName + "/" + filePath;
        final URL url = URI.create(oidMetaUrl).toURL();
        URLConnection oidUrlConn = url.openConnection();
        // The custom User-Agent is applied only to this first request, not to the LFS metadata
        // request further down.
        if (userAgent != null) {
            oidUrlConn.setRequestProperty("User-Agent", userAgent);
        }
        final InputStream oidMetaStream = oidUrlConn.getInputStream();
        final String oidInfoStr = IOUtils.toString(oidMetaStream);
        if (oidInfoStr == null) {
            Logger.e(TAG, "Can't get content from server: %s", filePath);
            return null;
        }
        IOUtils.closeQuietly(oidMetaStream);

        // Captures everything after the first colon on an "oid <algorithm>:" line, e.g. "oid
        // sha256:abc" yields "abc".
        Pattern oidPatt = Pattern.compile("oid \\w*:(.*)");
        Matcher oidMatcher = oidPatt.matcher(oidInfoStr);
        String oid = null;
        if (oidMatcher.find()) {
            oid = oidMatcher.group(1);
        }
        if (oid == null) {
            Logger.e(TAG, "Can't parse oid from info content: %s", filePath);
            return null;
        }

        // Built from user, repo and the extracted oid, e.g. host/u/r.git/info/lfs/objects/abc; the
        // branch and file path play no part in this request.
        final String downloadMetaFormat = host + "/%s/%s.git/info/lfs/objects/%s";
        final String downloadMetaUrl = String.format(downloadMetaFormat, userName, repoName, oid);
        final URL downloadMeta = URI.create(downloadMetaUrl).toURL();
        final URLConnection downMetaConn = downloadMeta.openConnection();
        // The Git LFS media type asks the server for JSON object metadata instead of the file
        // bytes.
        downMetaConn.setRequestProperty("Accept", "application/vnd.git-lfs+json");
        final InputStream downMetaStream = downMetaConn.getInputStream();
        final String downMetaStr = IOUtils.toString(downMetaStream);
        IOUtils.closeQuietly(downMetaStream);
        if (downMetaStr == null) {
            Logger.e(TAG, "Can't get down meta from server: %s", filePath);
            return null;
        }

        // If _links, download or href is absent, the chain fails with an unchecked exception
        // instead of returning null.
        final JsonElement downMetaJson = new JsonParser().parse(downMetaStr);
        String downUrl = downMetaJson.getAsJsonObject()
                .getAsJsonObject("_links")
                .getAsJsonObject("download")
                .get("href")
                .getAsString();
        return downUrl;
    }

    // https://github.com/<user>/<repo>/blob/<branch>/<path>
    // -> user=<user>, repo=<repo>, path=<branch>/<path>
    private static Triple<String, String, String> parseFilePath(final String url) {
        if (url == null) return null;

        String workUrl = url;

        if (workUrl.startsWith(HTTPS_HOST)) {
            workUrl = workUrl.substring(HTTPS_HOST.length());
        }

        if (StringUtils.isEmpty(workUrl)) {
            return null;
        }

        final int paramPos = workUrl.indexOf("?");
        // The check requires a position greater than 0, so a "?" at index 0 is kept; any later
        // query string is cut off.
        if (paramPos > 0) {
            workUrl = workUrl.substring(0, paramPos);
        }

        String userName = null;
        String repoName = null;
        String filePath = null;

        final int userEndPos = workUrl.indexOf("/");
        // An empty segment, such as a leading slash, gives index 0, leaves the name null, and the
        // method then returns null.
        if (userEndPos > 0) {
            userName = workUrl.substring(0, userEndPos);
            if (workUrl.length() >= userEndPos + 1) {
                workUrl = workUrl.substring(userEndPos + 1);
            }
        }

        if (workUrl != null) {
            final int repoEndPos = workUrl.indexOf("/");
            if (repoEndPos > 0) {
                repoName = workUrl.substring(0, repoEndPos);
                if (workUrl.length() >= repoEndPos + 1) {
                    workUrl = workUrl.substring(repoEndPos + 1);
                }
            }
        }

        if (workUrl != null) {
            final int pathEndPos = workUrl.indexOf("/");
            // The third segment (e.g. "blob") is skipped whatever its text, and everything after
            // it becomes the path.
            if (pathEndPos > 0) {
                filePath = workUrl.substring(pathEndPos + 1);
            }
        }

        if (userName == null || repoName == null || filePath == null) {
            Logger.d(TAG, "Can not parse user/repo/path from path: %s", filePath);
            return null;
        }

        Triple<String, String, String> triple = new ImmutableTriple(userName, repoName, filePath);
        return triple;
    }
}
