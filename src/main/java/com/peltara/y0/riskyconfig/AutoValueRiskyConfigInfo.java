/*
 * Immutable implementation of RiskyConfigInfo holding a status and an update time. Instances are
 * created only through the nested builder, which checks that both values are set before it calls
 * the private constructor. Equality, hashing and the string form use just these two values, so two
 * infos from separate builds are interchangeable when both values match.
 */
package com.peltara.y0.riskyconfig;

import com.peltara.riskyconfig.RiskyConfigStatus;

final class AutoValueRiskyConfigInfo extends RiskyConfigInfo {
    private final RiskyConfigStatus status;
    private final long updateTime;

    @Override
    public RiskyConfigStatus getStatus() {
        return status;
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matching on the abstract type lets any RiskyConfigInfo subclass compare equal; status is
        // never null here because the builder rejects null.
        if (o instanceof RiskyConfigInfo) {
            RiskyConfigInfo that = (RiskyConfigInfo) o;
            return (this.status.equals(that.getStatus()))
                    && (this.updateTime == that.getUpdateTime());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        // The long is folded into the int: the compound assignment keeps the low 32 bits of high
        // xor low, so an updateTime of 0x0000000100000002 contributes 1 ^ 2 = 3.
        h ^= (updateTime >>> 32) ^ updateTime;
        return h;
    }

    @Override
    public String toString() {
        return "RiskyConfigInfo{"
                + "status=" + status + ", "
                + "updateTime=" + updateTime + "}";
    }

    private AutoValueRiskyConfigInfo(
            RiskyConfigStatus status,
            long updateTime) {
        this.status = status;
        this.updateTime = updateTime;
    }

    static final class AutoValueRiskyConfigBuilder extends RiskyConfigInfo.RiskyConfigInfoBuilder {
        private RiskyConfigStatus status;
        /**
         * Boxed so that null marks an update time that was never set, which a primitive zero could
         * not show.
         */
        private Long updateTime;

        @Override
        public RiskyConfigInfoBuilder setStatus(RiskyConfigStatus status) {
            if (status == null) {
                throw new NullPointerException("Null status");
            }
            this.status = status;
            return this;
        }

        @Override
        public RiskyConfigInfoBuilder setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        @Override
        RiskyConfigInfo autoBuild() {
            // Collects every unset property; an empty builder fails with "Missing required
            // properties: status updateTime".
            String missing = "";
            if (status == null) {
                missing += " status";
            }
            if (updateTime == null) {
                missing += " updateTime";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValueRiskyConfigInfo(
                    this.status,
                    this.updateTime);
        }
    }
}
