/*
 * Keeps one shared pool of ResettableBufferedInputStream objects so their buffers can be reused
 * across streams. borrowStream takes a stream from an Apache Commons Pool GenericObjectPool and
 * attaches the caller's InputStream to it. Callers hand it back through release, which logs
 * failures, or returnStream, which throws them. returnOrInvalidate then keeps the stream for
 * reuse, or discards it when its buffer has grown past maxBufferSize.
 */
package com.peltara.buffer;

import java.io.BufferedInputStream;
import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.apache.commons.pool2.BasePooledObjectFactory;
import org.apache.commons.pool2.ObjectPool;
import org.apache.commons.pool2.PooledObject;
import org.apache.commons.pool2.impl.DefaultPooledObject;
import org.apache.commons.pool2.impl.GenericObjectPool;
import org.apache.commons.pool2.impl.GenericObjectPoolConfig;

/**
 * Pool of BufferedInputStreams that we can use to recycle large input buffers.
 */
public class BufferedStreamPool {
    private static final Logger LOG = LoggerFactory.getLogger(BufferedStreamPool.class);
    /**
     * Created on the first getInstance call; that method is synchronized, so concurrent first
     * calls still build only one pool.
     */
    private static BufferedStreamPool instance;

    public static synchronized BufferedStreamPool getInstance() {
        if (instance == null) {
            // Keeps up to 64 idle streams and discards any whose buffer exceeds 10485760 bytes (10
            // * 1024 * 1024).
            instance = new BufferedStreamPool(64, 10485760);
        }

        return instance;
    }

    private final ObjectPool<ResettableBufferedInputStream> pool;
    /**
     * Overwritten by the constructor; a stream whose buffer is larger than this is not pooled
     * again.
     */
    private int maxBufferSize = 10485760;

    private class PooledStreamFactory extends BasePooledObjectFactory<ResettableBufferedInputStream> {
        @Override
        public ResettableBufferedInputStream create() throws Exception {
            return new ResettableBufferedInputStream();
        }

        @Override
        public PooledObject<ResettableBufferedInputStream> wrap(ResettableBufferedInputStream bufferedInputStream) {
            return new DefaultPooledObject<ResettableBufferedInputStream>(bufferedInputStream);
        }
    }

    /**
     * Create a buffered stream pool.
     *
     * @param size          the number of idle streams to keep in the pool.
     * @param maxBufferSize the max buffer size.  Streams larger than this are discarded instead of returned to
     *                      the pool.
     */
    private BufferedStreamPool(int size, int maxBufferSize) {
        GenericObjectPoolConfig cfg = new GenericObjectPoolConfig();
        cfg.setMaxIdle(size);
        // A max total of -1 removes the cap on streams borrowed at once, so borrowObject creates a
        // new stream instead of waiting when no idle one exists; only the idle count is bounded.
        cfg.setMaxTotal(-1);
        cfg.setJmxEnabled(false);
        this.pool = new GenericObjectPool<ResettableBufferedInputStream>(new PooledStreamFactory(), cfg);
        this.maxBufferSize = maxBufferSize;
    }

    public synchronized BufferedInputStream borrowStream(InputStream in) throws Exception {
        ResettableBufferedInputStream s = pool.borrowObject();
        s.setInputStream(in);

        return s;
    }

    public void release(BufferedInputStream s) {
        if (s != null) {
            try {
                returnStream(s);
            } catch (Exception ex) {
                // Any failure from returnStream, including a stream of the wrong type, ends here
                // as a warning and is not rethrown.
                LOG.warn(String.format("While returning StreamBuffer to pool - [%s]: %s",
                        ex.getClass().getName(), ex.getMessage()));
            }
        }
    }

    public void returnStream(BufferedInputStream s) throws Exception {
        if (!(s instanceof ResettableBufferedInputStream)) {
            throw new IllegalArgumentException("Returned something other than ReusableBufferedInputStream");
        }

        ResettableBufferedInputStream cast = (ResettableBufferedInputStream) s;
        returnOrInvalidate(cast);
    }

    /*
     * Streams whose buffer size exceeds maxBufferSize are discarded instead of returned to the pool.
     */
    protected void returnOrInvalidate(ResettableBufferedInputStream s) throws Exception {
        // The test is strictly greater, so a buffer of exactly maxBufferSize is returned; a 12 MiB
        // buffer is invalidated, the pool drops it, and a later borrow creates a fresh stream.
        if (s.getBufferSize() > maxBufferSize) {
            pool.invalidateObject(s);
        } else {
            pool.returnObject(s);
        }
    }
}
