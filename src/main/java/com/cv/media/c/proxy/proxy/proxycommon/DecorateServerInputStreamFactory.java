/*
 * A pluggable stage between the server stream and the proxy's reader. A key is set first, then
 * each stream is wrapped at its file offset, and the reader honours the reported block size.
 */
package com.cv.media.c.proxy.proxy.proxycommon;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps a stream read from a play server (e.g. to decrypt or unpack an index file) before the
 * proxy hands it on.
 */
public interface DecorateServerInputStreamFactory {

    /**
     * Must be called before decorateInputStream for any stream that needs the key.
     */
    void setDecodeKey(String decodeKey);

    /**
     * startPos is the byte offset of the stream within the whole file.
     */
    InputStream decorateInputStream(long startPos, InputStream in) throws IOException;

    /**
     * Block size the decorated stream must be read in; 0 means any size.
     */
    int getStreamBlockSize();
}
