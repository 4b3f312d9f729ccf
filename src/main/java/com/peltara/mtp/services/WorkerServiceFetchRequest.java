/*
 * Asks a worker service about one job by naming the worker and the job id, as two string fields of
 * an immutable Wire protobuf message. Values are set either through the public constructor or
 * through Builder. Builder's build() goes through the private constructor so that the base Message
 * also receives the builder. Neither path checks for null or empty strings.
 */
package com.peltara.mtp.services;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WorkerServiceFetchRequest extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Both defaults are empty strings, and the constructor does not put them in place of a null
     * argument.
     */
    public static final String DEFAULT_WORKER_NAME = "";
    public static final String DEFAULT_JOB_ID = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String worker_name;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String job_id;

    public WorkerServiceFetchRequest(String worker_name, String job_id) {
        this.worker_name = worker_name;
        this.job_id = job_id;
    }

    private WorkerServiceFetchRequest(Builder builder) {
        this(builder.worker_name, builder.job_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof WorkerServiceFetchRequest)) return false;
        WorkerServiceFetchRequest o = (WorkerServiceFetchRequest) other;
        // Uses the base class's null-safe comparison, so matching null fields count as equal.
        return equals(worker_name, o.worker_name)
                && equals(job_id, o.job_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Cached in the base class's hashCode field, where 0 triggers a recompute. For example,
        // worker_name "a" (hash 97) with a null job_id gives 97*37 + 0 = 3589.
        if (result == 0) {
            result = worker_name != null ? worker_name.hashCode() : 0;
            result = result * 37 + (job_id != null ? job_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<WorkerServiceFetchRequest> {

        public String worker_name;
        public String job_id;

        public Builder() {
        }

        /**
         * Takes over both field references from an existing message so that a changed copy can be
         * built, while the original stays as it was because its fields are final.
         */
        public Builder(WorkerServiceFetchRequest message) {
            super(message);
            if (message == null) return;
            this.worker_name = message.worker_name;
            this.job_id = message.job_id;
        }

        public Builder worker_name(String worker_name) {
            this.worker_name = worker_name;
            return this;
        }

        public Builder job_id(String job_id) {
            this.job_id = job_id;
            return this;
        }

        @Override
        public WorkerServiceFetchRequest build() {
            return new WorkerServiceFetchRequest(this);
        }
    }
}
