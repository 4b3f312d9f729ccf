/*
 * Reports a worker job's state to a caller as an immutable Wire protobuf message. It carries an
 * embedded ServiceResponse outcome, the job id, the worker name and a WorkerStatus. WorkerStatus
 * maps each state to the integer written on the wire, which getValue returns. Builder stages the
 * four fields in any order, and build() goes through the private constructor so that the base
 * Message also gets the builder. equals and hashCode cover all four fields in declaration order.
 */
package com.peltara.mtp.services;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class WorkerServiceResponse extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_JOB_ID = "";
    public static final String DEFAULT_WORKER_NAME = "";
    /**
     * UNKNOWN is both the first constant listed and the one numbered 0.
     */
    public static final WorkerStatus DEFAULT_STATUS = WorkerStatus.UNKNOWN;

    /**
     * The wire numbers run from 0 to 5 in declaration order, but getValue, not ordinal(), is what
     * gets encoded. Reordering or inserting constants must therefore keep each number with its
     * state.
     */
    public enum WorkerStatus implements ProtoEnum {
        UNKNOWN(0),
        QUEUED(1),
        SCHEDULED(2),
        RETRY(3),
        RUNNING(4),
        DONE(5);

        private final int value;

        private WorkerStatus(int value) {
            this.value = value;
        }

        @Override public int getValue() {
            return value;
        }
    }

    @ProtoField(tag = 1)
    public final ServiceResponse response;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String job_id;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String worker_name;

    /**
     * Written as its getValue number. When unset, null is stored as given.
     */
    @ProtoField(tag = 4, type = Datatype.ENUM)
    public final WorkerStatus status;

    public WorkerServiceResponse(ServiceResponse response, String job_id, String worker_name, WorkerStatus status) {
        this.response = response;
        this.job_id = job_id;
        this.worker_name = worker_name;
        this.status = status;
    }

    private WorkerServiceResponse(Builder builder) {
        this(builder.response, builder.job_id, builder.worker_name, builder.status);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof WorkerServiceResponse)) return false;
        WorkerServiceResponse o = (WorkerServiceResponse) other;
        return equals(response, o.response)
                && equals(job_id, o.job_id)
                && equals(worker_name, o.worker_name)
                && equals(status, o.status);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // For example, a null response, job_id "a" (97), a null worker_name and a null status
            // give 97*37 = 3589, then 3589*37 = 132793, then 132793*37 = 4913341.
            result = response != null ? response.hashCode() : 0;
            result = result * 37 + (job_id != null ? job_id.hashCode() : 0);
            result = result * 37 + (worker_name != null ? worker_name.hashCode() : 0);
            // Enum hashCode is based on identity, so this hash can differ between JVM runs even
            // for equal messages and holds only within one process.
            result = result * 37 + (status != null ? status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<WorkerServiceResponse> {

        public ServiceResponse response;
        public String job_id;
        public String worker_name;
        public WorkerStatus status;

        public Builder() {
        }

        /**
         * A null source gives an empty builder. Otherwise all four references are taken over, so
         * the new builder shares the same nested ServiceResponse instance.
         */
        public Builder(WorkerServiceResponse message) {
            super(message);
            if (message == null) return;
            this.response = message.response;
            this.job_id = message.job_id;
            this.worker_name = message.worker_name;
            this.status = message.status;
        }

        public Builder response(ServiceResponse response) {
            this.response = response;
            return this;
        }

        public Builder job_id(String job_id) {
            this.job_id = job_id;
            return this;
        }

        public Builder worker_name(String worker_name) {
            this.worker_name = worker_name;
            return this;
        }

        public Builder status(WorkerStatus status) {
            this.status = status;
            return this;
        }

        @Override
        public WorkerServiceResponse build() {
            return new WorkerServiceResponse(this);
        }
    }
}
