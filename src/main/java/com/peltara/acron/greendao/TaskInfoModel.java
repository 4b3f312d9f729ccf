package com.peltara.acron.greendao;

import java.util.Date;

/**
 * Entity mapped to table "tasks": one row per scheduled task. The id is the task's own id (from
 * its tag), not one the database assigns. The whole task is kept as JSON in {@code info}; tag,
 * factory class and schedule time are also kept in their own columns for queries and migrations.
 */
public class TaskInfoModel {

    private Long id;
    private String tag;
    private String factoryClass;
    private Date scheduledAt;
    private String info;

    public TaskInfoModel() {
    }

    public TaskInfoModel(Long id) {
        this.id = id;
    }

    public TaskInfoModel(Long id, String tag, String factoryClass, Date scheduledAt, String info) {
        this.id = id;
        this.tag = tag;
        this.factoryClass = factoryClass;
        this.scheduledAt = scheduledAt;
        this.info = info;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getFactoryClass() {
        return factoryClass;
    }

    public void setFactoryClass(String factoryClass) {
        this.factoryClass = factoryClass;
    }

    public Date getScheduledAt() {
        return scheduledAt;
    }

    public void setScheduledAt(Date scheduledAt) {
        this.scheduledAt = scheduledAt;
    }

    /** The task serialized as JSON. */
    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
