/*
 * Immutable implementation of DrawerMenuModel that holds two int values in final fields. Its
 * Builder keeps them as nullable Integers until build() checks that both were set. equals,
 * hashCode and toString all use the two fields in the same order.
 */
package com.peltara.plugin.ui.common.drawermenu;

final class AutoValue_DrawerMenuModel extends DrawerMenuModel {

  private final int drawerLogoHeaderTitle;

  private final int drawerPoweredByLookoutLayoutId;

  private AutoValue_DrawerMenuModel(
      int drawerLogoHeaderTitle,
      int drawerPoweredByLookoutLayoutId) {
    this.drawerLogoHeaderTitle = drawerLogoHeaderTitle;
    this.drawerPoweredByLookoutLayoutId = drawerPoweredByLookoutLayoutId;
  }

  @Override
  public int drawerLogoHeaderTitle() {
    return drawerLogoHeaderTitle;
  }

  @Override
  public int drawerPoweredByLookoutLayoutId() {
    return drawerPoweredByLookoutLayoutId;
  }

  @Override
  public String toString() {
    return "DrawerMenuModel{"
        + "drawerLogoHeaderTitle=" + drawerLogoHeaderTitle + ", "
        + "drawerPoweredByLookoutLayoutId=" + drawerPoweredByLookoutLayoutId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any DrawerMenuModel counts, compared through its accessors, so equality does not depend on
    // the concrete class.
    if (o instanceof DrawerMenuModel) {
      DrawerMenuModel that = (DrawerMenuModel) o;
      return this.drawerLogoHeaderTitle == that.drawerLogoHeaderTitle()
           && this.drawerPoweredByLookoutLayoutId == that.drawerPoweredByLookoutLayoutId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seeds with 1, then for each field multiplies by 1000003 and XORs the int in. With
    // drawerLogoHeaderTitle 0, the value after the first field is 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= drawerLogoHeaderTitle;
    h$ *= 1000003;
    h$ ^= drawerPoweredByLookoutLayoutId;
    return h$;
  }

  static final class Builder extends DrawerMenuModel.Builder {
    /**
     * Null until the matching setter runs, which lets build() tell an unset value from a 0.
     */
    private Integer drawerLogoHeaderTitle;
    private Integer drawerPoweredByLookoutLayoutId;
    Builder() {
    }
    @Override
    public DrawerMenuModel.Builder drawerLogoHeaderTitle(int drawerLogoHeaderTitle) {
      this.drawerLogoHeaderTitle = drawerLogoHeaderTitle;
      return this;
    }
    @Override
    public DrawerMenuModel.Builder drawerPoweredByLookoutLayoutId(int drawerPoweredByLookoutLayoutId) {
      this.drawerPoweredByLookoutLayoutId = drawerPoweredByLookoutLayoutId;
      return this;
    }
    @Override
    public DrawerMenuModel build() {
      // Lists each unset name after a space. Calling build() with neither set throws with Missing
      // required properties: drawerLogoHeaderTitle drawerPoweredByLookoutLayoutId.
      String missing = "";
      if (drawerLogoHeaderTitle == null) {
        missing += " drawerLogoHeaderTitle";
      }
      if (drawerPoweredByLookoutLayoutId == null) {
        missing += " drawerPoweredByLookoutLayoutId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DrawerMenuModel(
          this.drawerLogoHeaderTitle,
          this.drawerPoweredByLookoutLayoutId);
    }
  }

}
