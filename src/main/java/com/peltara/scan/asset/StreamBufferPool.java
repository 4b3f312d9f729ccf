package com.peltara.scan.asset;

import org.apache.commons.pool2.BasePooledObjectFactory;
import org.apache.commons.pool2.ObjectPool;
import org.apache.commons.pool2.PooledObject;
import org.apache.commons.pool2.impl.DefaultPooledObject;
import org.apache.commons.pool2.impl.GenericObjectPool;
import org.apache.commons.pool2.impl.GenericObjectPoolConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is an object pool containing StreamBuffers. We use / share the buffers
 * where ever possible to avoid unnecessary large allocations on the heap.
 * 
 */
public class StreamBufferPool {

   private static final Logger logger = LoggerFactory
         .getLogger(StreamBufferPool.class);

   /**
    * Built lazily by getInstance; synchronization ensures only one default pool is created.
    */
   private static StreamBufferPool instance;

   /**
    * Returns the default instance of the pool.
    * 
    * @return The default stream buffer pool instance
    */
   public static synchronized StreamBufferPool getInstance() {
      if (instance == null) {
         // Default pool: 1024 * 1024 = 1,048,576-byte buffers, zero filled, reuse on, at most 8
         // and at least 8 idle buffers.
         instance = StreamBufferPool.create(1024 * 1024, true, true, 8, 8);
      }
      return instance;
   }

   /**
    * Creates and returns a new instance of the pool.
    * 
    * @param bufferSize
    *           The buffer size in bytes
    * @param zeroFill
    *           Do we zero fill the byte array each time data is loaded
    * @param reuse
    *           passed on to each StreamBuffer
    * @param idle
    *           The maximum number of idle StreamBuffers kept in the pool
    * @param preAlloc
    *           The minimum number of idle StreamBuffers kept in the pool
    * @return the new StreamBufferPool instance
    */
   public static synchronized StreamBufferPool create(int bufferSize,
         boolean zeroFill, boolean reuse, int idle, int preAlloc) {
      // Each call builds an independent pool and never replaces the default instance.
      return new StreamBufferPool(bufferSize, zeroFill, reuse, idle, preAlloc);
   }

   private final ObjectPool<StreamBuffer> pool;

   /**
    * Creates a new pool.
    * 
    * @param bufferSize
    *           The buffer size in bytes
    * @param zeroFill
    *           Do we zero fill the byte array each time data is loaded
    * @param reuse
    *           passed on to each StreamBuffer
    * @param idle
    *           The maximum number of idle StreamBuffers kept in the pool
    * @param preAlloc
    *           The minimum number of idle StreamBuffers kept in the pool
    */
   private StreamBufferPool(int bufferSize, boolean zeroFill, boolean reuse,
         int idle, int preAlloc) {
      GenericObjectPoolConfig config = new GenericObjectPoolConfig();

      //no upper bound to number of buffers in the pool
      config.setMaxTotal(-1);
      // A buffer returned while this many buffers are already idle is destroyed rather than kept.
      config.setMaxIdle(idle);
      //warm up the pool
      config.setMinIdle(preAlloc);
      // No JMX MBean is registered for this pool.
      config.setJmxEnabled(false);

      this.pool = new GenericObjectPool<StreamBuffer>(new BufferFactory(
            bufferSize, zeroFill, reuse), config);

   }

   /**
    * Returns a StreamBuffer from the object pool
    * 
    * @return a StreamBuffer instance
    * @throws Exception upon error
    */
   public synchronized StreamBuffer borrow() throws Exception {
      // Never waits for capacity because the total is unbounded; a new buffer is created whenever
      // none is idle.
      return pool.borrowObject();
   }

   /**
    * Returns the stream buffer to the pool
    * 
    * @param buffer
    *           The buffer to return to the pool
    * @throws Exception upon error
    */
   public synchronized void release(StreamBuffer buffer) throws Exception {
      // Only a buffer borrowed from this pool may be returned, and only once; commons-pool throws
      // otherwise.
      pool.returnObject(buffer);
   }

   /**
    * The buffer factory keeps the buffer size and other attributes consistent
    * for the life of the pool
    * 
    */
   private class BufferFactory extends BasePooledObjectFactory<StreamBuffer> {

      private final int bufferSize;

      private final boolean zeroFill;

      private final boolean reuse;

      /**
       * Creates a new factory with the specified properties
       */
      public BufferFactory(int bufferSize, boolean zeroFill, boolean reuse) {
         super();
         this.bufferSize = bufferSize;
         this.zeroFill = zeroFill;
         this.reuse = reuse;
      }

      @Override
      public PooledObject<StreamBuffer> wrap(StreamBuffer obj) {
         return new DefaultPooledObject<StreamBuffer>(obj);
      }

      @Override
      public StreamBuffer create() throws Exception {
         // Every buffer in one pool gets the same size and flags; reuse is passed as the
         // StreamBuffer trim flag.
         return new StreamBuffer(bufferSize, zeroFill, reuse);
      }

   }

}
