/*
 * Asks a worker service to run a named worker with a Dictionary of options, as an immutable Wire
 * protobuf message. The options are a nested message, embedded whole on tag 2. Builder gathers
 * both values, and build() passes through the private constructor, which also hands the builder to
 * the base Message.
 */
package com.peltara.mtp.services;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import common.Dictionary;

public final class WorkerServicePerformRequest extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * There is no default constant for opts, so an unset opts stays null.
     */
    public static final String DEFAULT_WORKER_NAME = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String worker_name;

    /**
     * Stored as passed in, so equality and hashing of the request depend on Dictionary's own
     * equals and hashCode.
     */
    @ProtoField(tag = 2)
    public final Dictionary opts;

    public WorkerServicePerformRequest(String worker_name, Dictionary opts) {
        this.worker_name = worker_name;
        this.opts = opts;
    }

    private WorkerServicePerformRequest(Builder builder) {
        this(builder.worker_name, builder.opts);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof WorkerServicePerformRequest)) return false;
        WorkerServicePerformRequest o = (WorkerServicePerformRequest) other;
        return equals(worker_name, o.worker_name)
                && equals(opts, o.opts);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = worker_name != null ? worker_name.hashCode() : 0;
            // For example, worker_name "" (hash 0) with null opts gives 0*37 + 0 = 0, which leaves
            // the cache at 0, so this case is recomputed on every call.
            result = result * 37 + (opts != null ? opts.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<WorkerServicePerformRequest> {

        public String worker_name;
        public Dictionary opts;

        public Builder() {
        }

        public Builder(WorkerServicePerformRequest message) {
            super(message);
            if (message == null) return;
            this.worker_name = message.worker_name;
            // opts is the same reference as in the source message, not a rebuilt one.
            this.opts = message.opts;
        }

        public Builder worker_name(String worker_name) {
            this.worker_name = worker_name;
            return this;
        }

        public Builder opts(Dictionary opts) {
            this.opts = opts;
            return this;
        }

        @Override
        public WorkerServicePerformRequest build() {
            return new WorkerServicePerformRequest(this);
        }
    }
}
