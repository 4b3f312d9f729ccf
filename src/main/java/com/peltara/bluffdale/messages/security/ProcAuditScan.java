/*
 * Records the findings of a process-audit scan as an immutable Wire protobuf message. It holds the
 * pids of logd, zygote and the process that triggered the event, the scan interval, the lowest and
 * highest active pid, and the audit log text. Callers either set fields on the Builder and call
 * build(), or pass all seven values to the public constructor; both store them unchanged, with
 * nulls allowed. equals compares all seven fields, and hashCode folds them in declaration order
 * and caches the result.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Relevant information for an event triggered by /proc/pid for magisk
 */
public final class ProcAuditScan extends Message {

    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_LOGD_PID = 0;
    /**
     * Each integer default refers to the one declared before it, so all six are 0. Changing
     * DEFAULT_LOGD_PID alone would change every one of them.
     */
    public static final Integer DEFAULT_ZYGOTE_PID = DEFAULT_LOGD_PID;
    public static final Integer DEFAULT_MAGISK_PID = DEFAULT_ZYGOTE_PID;
    public static final Integer DEFAULT_SCAN_INTERVAL = DEFAULT_MAGISK_PID;
    public static final Integer DEFAULT_MIN_ACTIVE_PID = DEFAULT_SCAN_INTERVAL;
    public static final Integer DEFAULT_MAX_ACTIVE_PID = DEFAULT_MIN_ACTIVE_PID;
    /**
     * The constructors never substitute these defaults, so an unset field stays null rather than 0
     * or empty.
     */
    public static final String DEFAULT_AUDIT_LOG = "";

    /**
     * The pid of the logd process while the scan is happening.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer logd_pid;

    /**
     * The pid of the zygote process while the scan is happening.
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer zygote_pid;

    /**
     * The pid that triggered the audit event.
     */
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer magisk_pid;

    /**
     * The scan interval.
     */
    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer scan_interval;

    /**
     * The minimum active pid.
     */
    @ProtoField(tag = 5, type = Message.Datatype.UINT32)
    public final Integer min_active_pid;

    /**
     * The maximum active pid.
     */
    @ProtoField(tag = 6, type = Message.Datatype.UINT32)
    public final Integer max_active_pid;

    /**
     * The audit log generated during the scan.
     */
    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String audit_log;

    private ProcAuditScan(Builder builder) {
        this(builder.logd_pid, builder.zygote_pid, builder.magisk_pid, builder.scan_interval, builder.min_active_pid, builder.max_active_pid, builder.audit_log);
        setBuilder(builder);
    }

    /**
     * The pid fields are protobuf uint32 but are held in a signed Integer, so a value above
     * 2147483647 appears negative in Java; 4294967295 would read as -1. Values are accepted as
     * given, with no range or ordering check between min_active_pid and max_active_pid.
     */
    public ProcAuditScan(Integer logd_pid, Integer zygote_pid, Integer magisk_pid, Integer scan_interval, Integer min_active_pid, Integer max_active_pid, String audit_log) {
        this.logd_pid = logd_pid;
        this.zygote_pid = zygote_pid;
        this.magisk_pid = magisk_pid;
        this.scan_interval = scan_interval;
        this.min_active_pid = min_active_pid;
        this.max_active_pid = max_active_pid;
        this.audit_log = audit_log;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ProcAuditScan)) return false;
        ProcAuditScan other = (ProcAuditScan) o;
        // Comparison runs in declaration order and stops at the first differing field, so
        // audit_log is compared only when all six integers match.
        return equals(logd_pid, other.logd_pid)
                && equals(zygote_pid, other.zygote_pid)
                && equals(magisk_pid, other.magisk_pid)
                && equals(scan_interval, other.scan_interval)
                && equals(min_active_pid, other.min_active_pid)
                && equals(max_active_pid, other.max_active_pid)
                && equals(audit_log, other.audit_log);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Integer.hashCode is the value itself. For logd_pid 5, zygote_pid 7 and the rest
            // null, the steps give 192, 7104, 262848, 9725376 and 359838912. The last multiply,
            // 359838912*37 = 13314039744, overflows int and wraps to 429137856.
            result = logd_pid != null ? logd_pid.hashCode() : 0;
            result = result * 37 + (zygote_pid != null ? zygote_pid.hashCode() : 0);
            result = result * 37 + (magisk_pid != null ? magisk_pid.hashCode() : 0);
            result = result * 37 + (scan_interval != null ? scan_interval.hashCode() : 0);
            result = result * 37 + (min_active_pid != null ? min_active_pid.hashCode() : 0);
            result = result * 37 + (max_active_pid != null ? max_active_pid.hashCode() : 0);
            result = result * 37 + (audit_log != null ? audit_log.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ProcAuditScan> {
        public Integer logd_pid;
        public Integer zygote_pid;
        public Integer magisk_pid;
        public Integer scan_interval;
        public Integer min_active_pid;
        public Integer max_active_pid;
        public String audit_log;

        public Builder() {
        }

        /**
         * A null message yields a builder with all seven fields null.
         */
        public Builder(ProcAuditScan message) {
            super(message);
            if (message == null) return;
            this.logd_pid = message.logd_pid;
            this.zygote_pid = message.zygote_pid;
            this.magisk_pid = message.magisk_pid;
            this.scan_interval = message.scan_interval;
            this.min_active_pid = message.min_active_pid;
            this.max_active_pid = message.max_active_pid;
            this.audit_log = message.audit_log;
        }

        public Builder logd_pid(Integer logd_pid) {
            this.logd_pid = logd_pid;
            return this;
        }

        public Builder zygote_pid(Integer zygote_pid) {
            this.zygote_pid = zygote_pid;
            return this;
        }

        public Builder magisk_pid(Integer magisk_pid) {
            this.magisk_pid = magisk_pid;
            return this;
        }

        public Builder scan_interval(Integer scan_interval) {
            this.scan_interval = scan_interval;
            return this;
        }

        public Builder min_active_pid(Integer min_active_pid) {
            this.min_active_pid = min_active_pid;
            return this;
        }

        public Builder max_active_pid(Integer max_active_pid) {
            this.max_active_pid = max_active_pid;
            return this;
        }

        public Builder audit_log(String audit_log) {
            this.audit_log = audit_log;
            return this;
        }

        @Override
        public ProcAuditScan build() {
            // No field is REQUIRED, so build() accepts a builder with nothing set.
            return new ProcAuditScan(this);
        }
    }
}
