package com.peltara.plugin.ui.threateducationui.encyclopedia.model;

import com.peltara.plugin.ui.threateducationui.encyclopedia.threats.ThreatType;
import com.peltara.security.events.enums.Classification;

/**
 * Immutable value behind ThreatModel; level and classification may be null, no other property may.
 */
abstract class $AutoValue_ThreatModel extends ThreatModel {

  private final int titleRes;

  private final int descriptionRes;

  private final int iconRes;

  private final int colorRes;

  private final int order;

  private final int count;

  private final Integer level;

  private final Classification classification;

  private final ThreatType threat;

  private final String title;

  private final String description;

  $AutoValue_ThreatModel(
      int titleRes,
      int descriptionRes,
      int iconRes,
      int colorRes,
      int order,
      int count,
      Integer level,
      Classification classification,
      ThreatType threat,
      String title,
      String description) {
    this.titleRes = titleRes;
    this.descriptionRes = descriptionRes;
    this.iconRes = iconRes;
    this.colorRes = colorRes;
    this.order = order;
    this.count = count;
    this.level = level;
    this.classification = classification;
    if (threat == null) {
      throw new NullPointerException("Null threat");
    }
    this.threat = threat;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
  }

  @Override
  public int getTitleRes() {
    return titleRes;
  }

  @Override
  public int getDescriptionRes() {
    return descriptionRes;
  }

  @Override
  public int getIconRes() {
    return iconRes;
  }

  @Override
  public int getColorRes() {
    return colorRes;
  }

  @Override
  public int getOrder() {
    return order;
  }

  @Override
  public int getCount() {
    return count;
  }

  @Override
  public Integer getLevel() {
    return level;
  }

  @Override
  public Classification getClassification() {
    return classification;
  }

  @Override
  public ThreatType getThreat() {
    return threat;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public String toString() {
    return "ThreatModel{"
        + "titleRes=" + titleRes + ", "
        + "descriptionRes=" + descriptionRes + ", "
        + "iconRes=" + iconRes + ", "
        + "colorRes=" + colorRes + ", "
        + "order=" + order + ", "
        + "count=" + count + ", "
        + "level=" + level + ", "
        + "classification=" + classification + ", "
        + "threat=" + threat + ", "
        + "title=" + title + ", "
        + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ThreatModel) {
      ThreatModel that = (ThreatModel) o;
      return (this.titleRes == that.getTitleRes())
           && (this.descriptionRes == that.getDescriptionRes())
           && (this.iconRes == that.getIconRes())
           && (this.colorRes == that.getColorRes())
           && (this.order == that.getOrder())
           && (this.count == that.getCount())
           && ((this.level == null) ? (that.getLevel() == null) : this.level.equals(that.getLevel()))
           && ((this.classification == null) ? (that.getClassification() == null) : this.classification.equals(that.getClassification()))
           && (this.threat.equals(that.getThreat()))
           && (this.title.equals(that.getTitle()))
           && (this.description.equals(that.getDescription()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.titleRes;
    h *= 1000003;
    h ^= this.descriptionRes;
    h *= 1000003;
    h ^= this.iconRes;
    h *= 1000003;
    h ^= this.colorRes;
    h *= 1000003;
    h ^= this.order;
    h *= 1000003;
    h ^= this.count;
    h *= 1000003;
    h ^= (level == null) ? 0 : this.level.hashCode();
    h *= 1000003;
    h ^= (classification == null) ? 0 : this.classification.hashCode();
    h *= 1000003;
    h ^= this.threat.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.description.hashCode();
    return h;
  }

}
